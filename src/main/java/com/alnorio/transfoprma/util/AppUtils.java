/*
 * Provides two helpers: an in-place sort of file names by their leading number, and reading a
 * whole asset as UTF-8 text.
 */
package com.alnorio.transfoprma.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public class AppUtils {

    /**
     * Sorts names in place by the number they start with, so "2.lrc" comes before "10.lrc".
     * Names with no leading number go last.
     */
    public static void sortByNumericPrefix(List<String> names) {
        Collections.sort(names, (a, b) -> Long.compare(numericPrefix(a), numericPrefix(b)));
    }

    private static long numericPrefix(String name) {
        int end = 0;
        while (end < name.length() && Character.isDigit(name.charAt(end))) {
            end++;
        }
        // A name with no leading digit gets Long.MAX_VALUE, which places it last; "10.lrc" yields
        // 10 and "notes.txt" yields MAX_VALUE. A run of digits beyond the range of long makes
        // parseLong throw.
        return end == 0 ? Long.MAX_VALUE : Long.parseLong(name.substring(0, end));
    }

    public static String readAssetText(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure callers get an empty string, not an exception.
            return "";
        }
    }
}
