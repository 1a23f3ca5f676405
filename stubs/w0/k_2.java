package w0;

import android.view.textclassifier.TextClassificationContext;

/** Adapter, not Android itself: TextClassificationContext.Builder under R8's outline class `w0.k_2`. */
public final class k_2 {
    private k_2() {}

    /** A call R8 left with no argument and no result just before the builder; what it was is not known, so it does nothing. */
    public static void C() {
    }

    /** new TextClassificationContext.Builder(packageName, widgetType) */
    public static TextClassificationContext.Builder k(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
