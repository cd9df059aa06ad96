/*
 * Stand-in for RxHttp's form request (not served): n(path) posts to ApiConfig.BaseUrl + path,
 * d(key, value) adds a form field.
 */
package i.f.i;

import com.alnorio.transfoprma.entity.ApiConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class p extends r {

    private p(String url) {
        super(url);
    }

    public static p n(String path) {
        return new p(ApiConfig.BaseUrl + path);
    }

    public p d(String key, Object value) {
        try {
            form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(key, "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return this;
    }
}
