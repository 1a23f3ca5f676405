package a5;

/** Adapter: the content-capture setup Compose's AndroidComposeView makes (DeferredFocusAction kind 17, a library kind nothing in the build makes). */
public final class ContentCaptureSupport {
    private ContentCaptureSupport() {}

    public static void setup(android.view.View view) {
        androidx.core.view.ViewCompat.setImportantForContentCapture(view, 1);
    }
}
