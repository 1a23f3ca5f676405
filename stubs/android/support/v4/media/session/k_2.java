package android.support.v4.media.session;

/** Adapter, not androidx.media itself: MediaSessionCompat.Callback under R8's name `k_2`; b = onPlay, c = onPause, d = onSeekTo, e = onSkipToNext, f = onSkipToPrevious. */
public abstract class k_2 extends MediaSessionCompat.Callback {
    /** onPlay */
    public void b() {}

    /** onPause */
    public void c() {}

    /** onSeekTo(positionMs) */
    public void d(long positionMs) {}

    /** onSkipToNext */
    public void e() {}

    /** onSkipToPrevious */
    public void f() {}

    @Override
    public final void onPlay() {
        b();
    }

    @Override
    public final void onPause() {
        c();
    }

    @Override
    public final void onSeekTo(long pos) {
        d(pos);
    }

    @Override
    public final void onSkipToNext() {
        e();
    }

    @Override
    public final void onSkipToPrevious() {
        f();
    }
}
