package app.player4;

/**
 * Holds a single PreloadController reference.
 */
public final class PreloadHolder {
    public final PreloadController preloader;

    public PreloadHolder(PreloadController controller) {
        this.preloader = controller;
    }
}
