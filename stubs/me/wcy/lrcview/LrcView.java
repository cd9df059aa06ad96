/*
 * Stand-in for me.wcy.lrcview.LrcView (not served), under the names the app calls: L(text) reads
 * LRC lines ("[mm:ss.xx]line"), S(time) shows the line sung at that time in milliseconds.
 */
package me.wcy.lrcview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends TextView {

    private static final Pattern LINE = Pattern.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)\\](.*)");

    private final TreeMap<Long, String> lines = new TreeMap<>();

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void L(String text) {
        lines.clear();
        for (String line : text.split("\r?\n")) {
            Matcher m = LINE.matcher(line);
            if (m.matches()) {
                lines.put(Long.parseLong(m.group(1)) * 60000 + Math.round(Double.parseDouble(m.group(2)) * 1000), m.group(3).trim());
            }
        }
        S(0);
    }

    /** Before the first line's time, the first line is shown. */
    public void S(long time) {
        Map.Entry<Long, String> line = lines.floorEntry(time);
        if (line == null) {
            line = lines.firstEntry();
        }
        setText(line == null ? "" : line.getValue());
    }
}
