package app.core3;

/** Shell of androidx.core's ContentCaptureSessionCompat as R8 merged it (kind 18): the session and its view (DeferredFocusAction kind 17). */
public final class ContentCaptureHolder {
    public final int kind;
    public final Object session;
    public final android.view.View view;

    public ContentCaptureHolder(int kind, Object session, android.view.View view) {
        this.kind = kind;
        this.session = session;
        this.view = view;
    }
}
