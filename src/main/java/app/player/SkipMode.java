/*
 * Protobuf enum; UNRECOGNIZED (-1) stands for unknown wire values.
 */
package app.player;

public enum SkipMode implements com.google.protobuf.u_2
{
    SHOW_SKIP_BUTTON(0),
    AUTO_SKIP(1),
    UNRECOGNIZED(-1);

    public final int number;

    SkipMode(int number) {
        this.number = number;
    }

}
