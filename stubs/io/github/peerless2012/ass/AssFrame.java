package io.github.peerless2012.ass;

/**
 * Stand-in for ass-media's rendered libass frame (not served): the frame's images and whether they
 * changed since the last frame (0 = unchanged). Without the native library none is made.
 */
public final class AssFrame {
    private final AssTex[] images;
    private final int changed;

    public AssFrame(AssTex[] images, int changed) {
        this.images = images;
        this.changed = changed;
    }

    public AssTex[] getImages() {
        return images;
    }

    public int getChanged() {
        return changed;
    }
}
