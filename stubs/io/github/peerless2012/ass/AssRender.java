package io.github.peerless2012.ass;

/**
 * Stand-in for ass-media's renderer of libass frames (not served). It keeps the settings the player
 * gives it; without the native library it renders no frame.
 */
public final class AssRender {
    public float fontScale = 1.0f;
    public int linePosition;
    public int frameWidth;
    public int frameHeight;
    public boolean released;

    public void setFontScale(float scale) {
        this.fontScale = scale;
    }

    public void setLinePosition(int position) {
        this.linePosition = position;
    }

    public void setFrameSize(int width, int height) {
        this.frameWidth = width;
        this.frameHeight = height;
    }

    public void release() {
        released = true;
    }
}
