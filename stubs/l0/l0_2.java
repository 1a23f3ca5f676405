package l0;

/**
 * Plain stand-in for Compose foundation's LegacyTextFieldState (internal; R8's `l0.l0_2`) with the members the
 * merged focus collector (app.player.ui2.StateCollector variant 1) uses: hasFocus {@code b()} and the input
 * session that l0.h0_2's s/j start and end. Nothing in the build makes one.
 */
public class l0_2 {
    public boolean hasFocus;
    public androidx.compose.ui.text.input.TextInputSession inputSession;

    /** hasFocus */
    public boolean b() {
        return hasFocus;
    }
}
