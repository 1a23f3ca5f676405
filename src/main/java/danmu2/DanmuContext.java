/*
 * Parses danmaku XML bytes into a DanmuCollector: parse sets the stage-to-display scale factors,
 * then feeds the bytes through a SAX reader to DanmuXmlHandler, which reads those factors while it
 * builds items.
 */
package danmu2;

import parser.DanmuBase;

import engine.DanmuCollector;

import java.io.ByteArrayInputStream;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public final class DanmuContext extends DanmuBase {
    public DanmuListener listener;
    /**
     * Display pixels per stage unit. parse sets both factors before any element is read.
     */
    public float scaleX;
    public float scaleY;

    // Use the XmlPull based SAX driver.
    static {
        // The no-argument createXMLReader looks this property up, so it must be set before parse
        // runs.
        System.setProperty("org.xml.sax.driver", "org.xmlpull.v1.sax2.Driver");
    }

    public static float parseFloatSafe(DanmuContext danmuContext, String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }

    public static boolean hasDecimal(DanmuContext danmuContext, String value) {
        return value != null && value.contains(".");
    }

    /**
     * Reads the source bytes as bilibili XML through DanmuXmlHandler. Positions in the file are on
     * a 682 x 438 stage, scaled to the display.
     */
    @Override
    public DanmuCollector parse() {
        // For example, a display 1364 pixels wide gives scaleX 2.0.
        scaleX = displayWidth / 682.0f;
        scaleY = displayHeight / 438.0f;
        DanmuXmlHandler handler = new DanmuXmlHandler(this);
        try {
            XMLReader reader = XMLReaderFactory.createXMLReader();
            reader.setContentHandler(handler);
            reader.parse(new InputSource(new ByteArrayInputStream((byte[]) source)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The handler creates this collector in startDocument.
        return handler.collector;
    }
}
