package n4;

/** Adapter: View.getContentCaptureSession (API 29) under the name DeferredFocusAction kind 17 gives it. */
public final class ContentCaptureSessions {
    private ContentCaptureSessions() {}

    @android.annotation.TargetApi(29)
    public static android.view.contentcapture.ContentCaptureSession get(android.view.View view) {
        return view.getContentCaptureSession();
    }
}
