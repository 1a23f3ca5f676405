package io.github.peerless2012.ass;

/**
 * Stand-in for libass's Java side in ass-media (io.github.peerless2012:ass-media, not served). Without
 * the native library it holds no tracks; release has nothing to free.
 */
public final class Ass {
    public final Object context;
    public final Object fontPath;
    public boolean released;

    public Ass(Object context, Object fontPath) {
        this.context = context;
        this.fontPath = fontPath;
    }

    public void release() {
        released = true;
    }
}
