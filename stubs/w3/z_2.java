package w3;

/** Wrapper adapter: ui's PopupProperties as R8 names it (`w3.z_2`), holding the real one. */
public final class z_2 {
    public final androidx.compose.ui.window.PopupProperties real;

    public z_2(androidx.compose.ui.window.PopupProperties real) {
        this.real = real;
    }

    /** The real PopupProperties behind a wrapper; null stays null (the library's default is used). */
    public static androidx.compose.ui.window.PopupProperties unwrap(z_2 properties) {
        return properties == null ? null : properties.real;
    }
}
