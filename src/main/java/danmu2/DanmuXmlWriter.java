/*
 * Writes comment records out as an XML document of <d> tags. Each p starts with time, mode, size
 * and color, in the order DanmuXmlHandler and DanmuHeatmapBuilder read, followed by four zeros.
 * toXml takes those values from each comment's p, whose layout depends on its field count.
 * buildTag escapes the text and formats the tag. Comments without text or p are dropped, and null
 * is returned when none remain.
 */
package danmu2;

import app.dispatch.StringFormatUtils;
import app.text.StringBuilderUtils;

import com.ixvivan.player.models.DanmuContentData;

import collections.ListExtensions;

import java.util.ArrayList;
import java.util.List;

import strings.SourceInfo;
import strings.StringNumberUtils;
import strings.StringUtils;

public final class DanmuXmlWriter {

    public static String toXml(List<DanmuContentData> list) {
        ArrayList<String> xmlList = new ArrayList<>();
        for (Object it : list) {
            DanmuContentData comment = (DanmuContentData) it;
            String tag = null;
            String text = comment.getM();
            // Comments whose text is null or empty produce no tag.
            if (text != null && text.length() != 0) {
                String paramString = comment.getP();
                List raw;
                if (paramString != null) {
                    raw = StringUtils.split(paramString, new String[]{","});
                } else {
                    raw = null;
                }
                // An empty split result is treated like a missing p.
                if (raw == null || raw.isEmpty()) {
                    raw = null;
                }
                if (raw != null) {
                    // Nine fields hold time, mode, font size and color; other lists hold time, mode and color.
                    if (raw.size() == 9) {
                        // Defaults for a field that is missing or not a number: time 0, mode 1,
                        // size 25, color 16777215.
                        float time = 0;
                        String timeText = (String) ListExtensions.getOrNull(0, raw);
                        if (timeText != null) {
                            Float parsedTime = SourceInfo.toFloatOrNull(timeText);
                            if (parsedTime != null) {
                                time = parsedTime;
                            }
                        }
                        String modeText = (String) ListExtensions.getOrNull(1, raw);
                        int mode = 1;
                        if (modeText != null) {
                            Integer parsedMode = StringNumberUtils.toIntOrNull(modeText);
                            if (parsedMode != null) {
                                mode = parsedMode;
                            }
                        }
                        String sizeText = (String) ListExtensions.getOrNull(2, raw);
                        int fontSize = 25;
                        if (sizeText != null) {
                            Integer safeFontSize = StringNumberUtils.toIntOrNull(sizeText);
                            if (safeFontSize != null) {
                                fontSize = safeFontSize;
                            }
                        }
                        String colorText = (String) ListExtensions.getOrNull(3, raw);
                        int defaultColor = 16777215;
                        if (colorText != null) {
                            Integer parsedColor = StringNumberUtils.toIntOrNull(colorText);
                            if (parsedColor != null) {
                                defaultColor = parsedColor;
                            }
                        }
                        // 480 has bit 3 clear, so the parsed font size is kept.
                        tag = buildTag(comment.getM(), time, mode, fontSize, defaultColor, 480);
                    } else {
                        float time = 0;
                        String timeText = (String) ListExtensions.getOrNull(0, raw);
                        if (timeText != null) {
                            Float parsedTime = SourceInfo.toFloatOrNull(timeText);
                            if (parsedTime != null) {
                                time = parsedTime;
                            }
                        }
                        String modeText = (String) ListExtensions.getOrNull(1, raw);
                        int mode = 1;
                        if (modeText != null) {
                            Integer parsedMode = StringNumberUtils.toIntOrNull(modeText);
                            if (parsedMode != null) {
                                mode = parsedMode;
                            }
                        }
                        // In this layout the color is the third field, and no size is read.
                        String colorText = (String) ListExtensions.getOrNull(2, raw);
                        int defaultColor = 16777215;
                        if (colorText != null) {
                            Integer parsedColor = StringNumberUtils.toIntOrNull(colorText);
                            if (parsedColor != null) {
                                defaultColor = parsedColor;
                            }
                        }
                        // 488 is 480 plus 8, so bit 3 is set and buildTag replaces the 0 passed
                        // here with 25.
                        tag = buildTag(comment.getM(), time, mode, 0, defaultColor, 488);
                    }
                }
            }
            if (tag != null) {
                xmlList.add(tag);
            }
        }
        if (xmlList.isEmpty()) {
            return null;
        }
        // Tags are joined by newlines inside an <i> root that follows the XML declaration.
        return StringFormatUtils.concat("<?xml version=\"1.0\" encoding=\"utf-8\"?><i>\n", ListExtensions.joinToString(xmlList, "\n", null, null, null, 62), "\n</i>");
    }

    /**
     * Returns null for empty text and turns a color of -1 or 0 into 16777215. Text "a<b" with time
     * 3.0, mode 1, size 25, color 0 and mask 480 gives <d
     * p="3.0,1,25,16777215,0,0,0,0">a&lt;b</d>.
     */
    public static String buildTag(String text, float time, int mode, int fontSize, int color, int defaultsMask) {
        // Bit 3 of the mask selects the default font size.
        if ((defaultsMask & 8) != 0) {
            fontSize = 25;
        }
        if (text.length() == 0) {
            return null;
        }
        if (color == -1 || color == 0) {
            color = 16777215;
        }
        String escaped = text;
        // & is escaped first. Escaping it later would turn the &quot;, &gt; and &lt; inserted
        // below into &amp;quot; and similar.
        if (StringUtils.contains(escaped, "&", false)) {
            escaped = StringNumberUtils.replace(escaped, "&", "&amp;");
        }
        if (StringUtils.contains(escaped, "\"", false)) {
            escaped = StringNumberUtils.replace(escaped, "\"", "&quot;");
        }
        if (StringUtils.contains(escaped, ">", false)) {
            escaped = StringNumberUtils.replace(escaped, ">", "&gt;");
        }
        if (StringUtils.contains(escaped, "<", false)) {
            escaped = StringNumberUtils.replace(escaped, "<", "&lt;");
        }
        // The float time is printed with Java's float formatting, so 12 becomes "12.0".
        return StringBuilderUtils.concat(new StringBuilder("<d p=\"").append(time).append(',').append(mode).append(',')
                .append(fontSize).append(',').append(color).append(',').append(0).append(',').append(0).append(',')
                .append(0).append(',').append(0).append("\">"), escaped, "</d>");
    }
}
