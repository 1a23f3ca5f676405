package danmu2;

import parser.DanmuBase;

public final class DanmuContext extends DanmuBase {
    public DanmuListener listener;
    public float scaleX;
    public float scaleY;

    // Use the XmlPull based SAX driver.
    static {
        System.setProperty("org.xml.sax.driver", "org.xmlpull.v1.sax2.Driver");
    }

    /**
     * Unparsable text yields 0; a null value throws NullPointerException, which is not caught
     * here.
     */
    public static float parseFloatSafe(DanmuContext danmuContext, String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }

    /**
     * A dot anywhere in the text is enough to count as a decimal.
     */
    public static boolean hasDecimal(DanmuContext danmuContext, String value) {
        return value != null && value.contains(".");
    }
}
