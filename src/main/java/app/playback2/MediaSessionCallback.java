/*
 * Turns the media session's transport-control callbacks into the Function0 and PlayerCallbacks
 * actions held by MediaSessionManager, which installs this callback in initSession.
 */
package app.playback2;

public final class MediaSessionCallback extends android.support.v4.media.session.k_2 {
    public final MediaSessionManager controller;

    public MediaSessionCallback(MediaSessionManager mediaSessionManager) {
        this.controller = mediaSessionManager;
    }

    @Override
    public final void b() {
        this.controller.playAction.invoke();
    }

    @Override
    public final void c() {
        this.controller.pauseAction.invoke();
    }

    @Override
    public final void d(long positionMs) {
        // Milliseconds become whole seconds, truncated: 90500 becomes 90, the unit that
        // updateSession multiplies back by 1000.
        this.controller.seekAction.invoke((int) (positionMs / 1000));
    }

    @Override
    public final void e() {
        this.controller.nextAction.invoke();
    }

    @Override
    public final void f() {
        this.controller.previousAction.invoke();
    }
}
