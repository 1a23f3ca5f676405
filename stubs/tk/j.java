package tk;

/**
 * Plain stand-in for the owner class that R8 gave the app's function references (`tk.j`, the file facade
 * the referenced composable functions lived in); only its class literal is read, as the reference's owner.
 */
public final class j {
    private j() {}
}
