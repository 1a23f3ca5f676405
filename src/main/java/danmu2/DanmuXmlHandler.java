/*
 * SAX callbacks that build DanmuItems from <d p="..."> elements. startDocument makes a fresh
 * collector. startElement parses p into time, type, size and color and asks the config's cache for
 * an item, which it keeps in current. characters appends the element text to that item and, for
 * type 7, reads a JSON array of position, fade, motion and path values. endElement adds the
 * finished item to the collector and clears current. These callbacks share current and the running
 * index.
 */
package danmu2;

import textutil.ItemTextUtils;

import android.text.TextUtils;

import java.util.Locale;

import model.DanmuTime;
import model.DanmuItem;
import model.ScrollItem;

import engine.DanmuCache;
import engine.DanmuCollector;
import engine.DanmuConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class DanmuXmlHandler extends DefaultHandler {
    /**
     * Created in startDocument and read by DanmuContext.parse once the document has been parsed.
     */
    public DanmuCollector collector;
    /**
     * The item between a valid <d> start tag and its end tag. While it is null, element text is
     * ignored.
     */
    public DanmuItem current = null;
    /**
     * Next sequence number. Each item receives one on its first text chunk.
     */
    public int index = 0;
    /**
     * Supplies the scale factors, base text size, config, cache and source used for every item.
     */
    public final DanmuContext context;

    public DanmuXmlHandler(DanmuContext context) {
        this.context = context;
    }

    @Override
    public final void characters(char[] chars, int start, int length) {
        if (this.current != null) {
            String text = new String(chars, start, length);
            // Entity sequences still present in the chunk text are turned back into characters.
            if (text.contains("&amp;")) {
                text = text.replace("&amp;", "&");
            }
            if (text.contains("&quot;")) {
                text = text.replace("&quot;", "\"");
            }
            if (text.contains("&gt;")) {
                text = text.replace("&gt;", ">");
            }
            if (text.contains("&lt;")) {
                text = text.replace("&lt;", "<");
            }
            // SAX can split one element's text across several calls. Later chunks are appended,
            // and only the first chunk assigns an index.
            boolean firstChunk = this.current.text == null;
            if (!firstChunk) {
                text = String.valueOf(this.current.text) + text;
            }
            ItemTextUtils.setText(this.current, text);
            DanmuItem danmuItem = this.current;
            if (firstChunk) {
                int itemIndex = this.index;
                this.index = itemIndex + 1;
                danmuItem.index = itemIndex;
            }
            // The type 7 test runs on the text gathered so far, so it fires once that text is a
            // bracketed array.
            String trimmed = String.valueOf(danmuItem.text).trim();
            // Type 7 items carry their parameters as a JSON array in the element text.
            if (this.current.getType() == 7 && trimmed.startsWith("[") && trimmed.endsWith("]")) {
                String[] fields = null;
                try {
                    JSONArray jsonArray = new JSONArray(trimmed);
                    int count = jsonArray.length();
                    fields = new String[count];
                    for (int k = 0; k < count; k++) {
                        fields[k] = jsonArray.getString(k);
                    }
                } catch (JSONException e) {
                    // A malformed array leaves fields null, and the next check then drops the
                    // item.
                    e.printStackTrace();
                }
                // Fewer than five fields, or an empty text field, drops the item. current becomes
                // null, so endElement adds nothing.
                if (fields == null || fields.length < 5 || TextUtils.isEmpty(fields[4])) {
                    this.current = null;
                    return;
                }
                // Field 4 is the visible text. Fields 0 and 1 are the start position, field 2 the
                // fade and field 3 the lifetime in seconds.
                ItemTextUtils.setText(this.current, fields[4]);
                DanmuContext danmuContext = this.context;
                float startX = DanmuContext.parseFloatSafe(danmuContext, fields[0]);
                String startYText = fields[1];
                float startY;
                try {
                    startY = Float.parseFloat(startYText);
                } catch (NumberFormatException e) {
                    startY = 0.0f;
                }
                // The fade is "start-end" as fractions of 255, so "1-0.5" gives 255 and 127.
                // Without a second part the end equals the start.
                String[] alphaParts = fields[2].split("-");
                int alphaStart;
                if (alphaParts.length > 0) {
                    float maxAlpha = 255;
                    String alphaStartText = alphaParts[0];
                    float alphaStartRatio = 0.0f;
                    try {
                        alphaStartRatio = Float.parseFloat(alphaStartText);
                    } catch (NumberFormatException e) {
                    }
                    alphaStart = (int) (maxAlpha * alphaStartRatio);
                } else {
                    alphaStart = 0;
                }
                int alphaEnd;
                if (alphaParts.length > 1) {
                    float maxAlpha = 255;
                    String alphaEndText = alphaParts[1];
                    float alphaEndRatio = 0.0f;
                    try {
                        alphaEndRatio = Float.parseFloat(alphaEndText);
                    } catch (NumberFormatException e) {
                    }
                    alphaEnd = (int) (maxAlpha * alphaEndRatio);
                } else {
                    alphaEnd = alphaStart;
                }
                String durationText = fields[3];
                long duration;
                try {
                    // Seconds become milliseconds, so "4.5" gives 4500. Unparsable text gives 0.
                    duration = (long) (1000.0f * Float.parseFloat(durationText));
                } catch (NumberFormatException e) {
                    duration = 0;
                }
                float rotateX;
                float rotateY;
                // Rotation is read only when fields 5 and 6 exist. Otherwise both angles are 0.
                if (fields.length >= 7) {
                    String rotateXText = fields[5];
                    try {
                        rotateX = Float.parseFloat(rotateXText);
                    } catch (NumberFormatException e) {
                        rotateX = 0.0f;
                    }
                    String rotateYText = fields[6];
                    try {
                        rotateY = Float.parseFloat(rotateYText);
                    } catch (NumberFormatException e) {
                        rotateY = 0.0f;
                    }
                } else {
                    rotateX = 0.0f;
                    rotateY = 0.0f;
                }
                float endX;
                float endY;
                long moveDuration;
                long moveDelay;
                // The end point (fields 7 and 8), move time (field 9) and move delay (field 10)
                // are read only when all eleven fields exist.
                if (fields.length >= 11) {
                    String endXText = fields[7];
                    try {
                        endX = Float.parseFloat(endXText);
                    } catch (NumberFormatException e) {
                        endX = 0.0f;
                    }
                    String endYText = fields[8];
                    try {
                        endY = Float.parseFloat(endYText);
                    } catch (NumberFormatException e) {
                        endY = 0.0f;
                    }
                    if (!"".equals(fields[9])) {
                        String moveDurationText = fields[9];
                        // The move time is parsed as an integer, so "1.5" fails and becomes 0. An
                        // empty field falls back to the lifetime in milliseconds.
                        int parsedDuration = 0;
                        try {
                            parsedDuration = Integer.parseInt(moveDurationText);
                        } catch (NumberFormatException e) {
                        }
                        moveDuration = parsedDuration;
                    } else {
                        moveDuration = duration;
                    }
                    if (!"".equals(fields[10])) {
                        String moveDelayText = fields[10];
                        float parsedDelay;
                        try {
                            parsedDelay = Float.parseFloat(moveDelayText);
                        } catch (NumberFormatException e) {
                            parsedDelay = 0.0f;
                        }
                        // The delay is parsed as a float and truncated toward zero.
                        moveDelay = (long) parsedDelay;
                    } else {
                        moveDelay = 0L;
                    }
                } else {
                    // Without the motion fields, the end point takes the start values as parsed so
                    // far, before any stage scaling, and the lifetime becomes the move time.
                    endX = startX;
                    endY = startY;
                    moveDuration = duration;
                    moveDelay = 0L;
                }
                // Values written with a decimal point are scaled by 682 x 438.
                if (DanmuContext.hasDecimal(danmuContext, fields[0])) {
                    // So "0.5" and "341" land at the same stage x, 341.
                    startX *= 682.0f;
                }
                if (DanmuContext.hasDecimal(danmuContext, fields[1])) {
                    startY *= 438.0f;
                }
                if (fields.length >= 8 && DanmuContext.hasDecimal(danmuContext, fields[7])) {
                    endX *= 682.0f;
                }
                if (fields.length >= 9 && DanmuContext.hasDecimal(danmuContext, fields[8])) {
                    endY *= 438.0f;
                }
                DanmuItem item = this.current;
                // The item's time is set to the lifetime in milliseconds.
                item.time = new DanmuTime(duration);
                item.rotateX = rotateX;
                item.rotateY = rotateY;
                DanmuCache danmuCache = danmuContext.config.cache;
                float scaleX = danmuContext.scaleX;
                float scaleY = danmuContext.scaleY;
                if (item.getType() == 7) {
                    ScrollItem scrollItem = (ScrollItem) item;
                    // Stage units become pixels: startX 341 with scaleX 2.0 gives 682.
                    float scaledStartX = startX * scaleX;
                    float scaledStartY = startY * scaleY;
                    float scaledEndX = endX * scaleX;
                    float scaledEndY = endY * scaleY;
                    scrollItem.startX = scaledStartX;
                    scrollItem.startY = scaledStartY;
                    scrollItem.endX = scaledEndX;
                    scrollItem.endY = scaledEndY;
                    // The deltas are taken after scaling, so they are in pixels.
                    scrollItem.deltaX = scaledEndX - scaledStartX;
                    scrollItem.deltaY = scaledEndY - scaledStartY;
                    scrollItem.moveDuration = moveDuration;
                    scrollItem.moveDelay = moveDelay;
                    DanmuTime lastTime = danmuCache.lastTime;
                    // The cache keeps the largest item time seen. It refreshes whenever that time
                    // was unset or grows.
                    if (lastTime != null) {
                        DanmuTime itemTime = item.time;
                        if (itemTime != null && itemTime.timeMs > lastTime.timeMs) {
                            danmuCache.lastTime = item.time;
                            danmuCache.refresh();
                        }
                    } else {
                        danmuCache.lastTime = item.time;
                        danmuCache.refresh();
                    }
                }
                DanmuCache alphaCache = this.context.config.cache;
                DanmuItem alphaItem = this.current;
                if (alphaItem.getType() == 7) {
                    ScrollItem scrollItem = (ScrollItem) alphaItem;
                    scrollItem.alphaStart = alphaStart;
                    scrollItem.alphaEnd = alphaEnd;
                    scrollItem.alphaDelta = alphaEnd - alphaStart;
                    scrollItem.alphaTime = duration;
                    // At 255 the item's existing alpha is kept. Any other start value replaces it.
                    if (alphaStart != 255) {
                        scrollItem.alpha = alphaStart;
                    }
                    if (alphaCache.lastTime == null
                            || (alphaItem.time != null && alphaItem.time.timeMs > alphaCache.lastTime.timeMs)) {
                        alphaCache.lastTime = alphaItem.time;
                        alphaCache.refresh();
                    }
                }
                // A field 11 of "true", in any letter case, clears the shadow color to 0.
                if (fields.length >= 12 && !TextUtils.isEmpty(fields[11]) && "true".equalsIgnoreCase(fields[11])) {
                    this.current.shadowColor = 0;
                }
                // A field 13 equal to "0" sets locked. Any other value clears it.
                if (fields.length >= 14) {
                    ((ScrollItem) this.current).locked = "0".equals(fields[13]);
                }
                if (fields.length >= 15 && !"".equals(fields[14])) {
                    // Path: a leading command character, then x,y points separated by "L".
                    String path = fields[14].substring(1);
                    if (!TextUtils.isEmpty(path)) {
                        String[] segments = path.split("L");
                        if (segments.length > 0) {
                            float[][] points = new float[segments.length][];
                            for (int k = 0; k < segments.length; k++) {
                                points[k] = new float[2];
                                String[] coords = segments[k].split(",");
                                // A segment without two comma-separated parts stays at (0,0).
                                if (coords.length >= 2) {
                                    float[] xPoint = points[k];
                                    String xText = coords[0];
                                    float x = 0.0f;
                                    try {
                                        x = Float.parseFloat(xText);
                                    } catch (NumberFormatException e) {
                                    }
                                    xPoint[0] = x;
                                    float[] yPoint = points[k];
                                    String yText = coords[1];
                                    float y = 0.0f;
                                    try {
                                        y = Float.parseFloat(yText);
                                    } catch (NumberFormatException e) {
                                    }
                                    yPoint[1] = y;
                                }
                            }
                            DanmuItem pathItem = this.current;
                            float pathScaleX = this.context.scaleX;
                            float pathScaleY = this.context.scaleY;
                            if (pathItem.getType() == 7 && points.length != 0 && points[0].length == 2) {
                                for (int k = 0; k < points.length; k++) {
                                    // Path points are multiplied by the display scale only. Unlike
                                    // the start and end points, they never get the 682 x 438 stage
                                    // scaling.
                                    points[k][0] = points[k][0] * pathScaleX;
                                    float[] point = points[k];
                                    point[1] = point[1] * pathScaleY;
                                }
                                ((ScrollItem) pathItem).setPoints(points);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void endDocument() {
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        // An item is kept only if it received text and a time, and only when a d tag closes.
        if (this.current != null && this.current.text != null) {
            if (this.current.time != null) {
                if ((localName.length() == 0 ? qName : localName).equalsIgnoreCase("d")) {
                    // Each item records the context's source and the config's time offset when it
                    // is added.
                    this.current.sourceId = this.context.source;
                    this.current.timeOffset = this.context.config.timeOffset;
                    // Adding holds collector.lock, so the add runs one at a time with any other
                    // code that synchronizes on that lock.
                    synchronized (this.collector.lock) {
                        this.collector.add(this.current);
                    }
                }
            }
            // Cleared after any end tag, so later text cannot reach the finished item.
            this.current = null;
        }
    }

    @Override
    public final void startDocument() {
        // A new collector for each document, so a second parse never mixes in earlier items.
        this.collector = new DanmuCollector(0, 0);
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        String value;
        float textSize;
        String name = localName.length() == 0 ? qName : localName;
        Locale locale = Locale.getDefault();
        // The element name is matched case-insensitively after trimming. A missing or empty p
        // skips the element and leaves current unchanged.
        if (!name.toLowerCase(locale).trim().equals("d") || (value = attributes.getValue("p")) == null || TextUtils.isEmpty(value)) {
            return;
        }
        String[] parts = value.split(",");
        // Fewer than four comma-separated parts also leaves current unchanged.
        if (parts.length >= 4) {
            DanmuContext danmuContext = this.context;
            String timeText = parts[0];
            // Seconds become milliseconds, so "12.5" gives 12500.
            long time = (long) (DanmuContext.parseFloatSafe(danmuContext, timeText) * 1000.0f);
            int type = 0;
            String typeText = parts[1];
            // A non-numeric type stays 0 and is passed to createItem as it is.
            try {
                type = Integer.parseInt(typeText);
            } catch (NumberFormatException e) {
            }
            String sizeText = parts[2];
            try {
                textSize = Float.parseFloat(sizeText);
            } catch (NumberFormatException e) {
                textSize = 0.0f;
            }
            String colorText = parts[3];
            long color = 0;
            try {
                // The color is parsed as a long and only its low 32 bits are kept. Decimal
                // 16777215 (0xFFFFFF) becomes 0xFFFFFFFF, which is -1, after the alpha OR below.
                color = Long.parseLong(colorText);
            } catch (NumberFormatException e) {
            }
            // Force the alpha byte to fully opaque.
            int argb = ((int) color) | (-16777216);
            DanmuCache danmuCache = this.context.config.cache;
            DanmuConfig danmuConfig = this.context.config;
            // When the cache returns no item, current stays null and the element's text is
            // ignored.
            this.current = danmuCache.createItem(type, danmuConfig);
            if (this.current != null) {
                this.current.setTime(time);
                // With baseSize 1.0 and size 25, the text size is 0.4 × 25 = 10.0.
                this.current.textSize = (this.context.baseSize - 0.6f) * textSize;
                this.current.textColor = argb;
                // Black text gets a white shadow, any other color a black one.
                this.current.shadowColor = argb <= -16777216 ? -1 : -16777216;
            }
        }
    }
}
