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

    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)\\]");

    private final TreeMap<Long, String> lines = new TreeMap<>();

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A line may carry several time tags; lines without one, such as [ti:..], are skipped. */
    public void L(String text) {
        lines.clear();
        for (String line : text.split("\r?\n")) {
            Matcher tag = TIME_TAG.matcher(line);
            int end = 0;
            TreeMap<Long, String> tagged = new TreeMap<>();
            while (tag.find() && tag.start() == end) {
                long time = Long.parseLong(tag.group(1)) * 60000
                        + Math.round(Double.parseDouble(tag.group(2)) * 1000);
                tagged.put(time, null);
                end = tag.end();
            }
            for (Long time : tagged.keySet()) {
                lines.put(time, line.substring(end).trim());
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
