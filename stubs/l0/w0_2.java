package l0;

/** The switch map of l0.d0_2 that R8 left under `l0.w0_2`: a command's ordinal to its case in androidx.datastore.core.j kind 13 (ordinal + 1). */
public final class w0_2 {
    public static final int[] $SwitchMap$l0$d0_2 = new int[d0_2.values().length];

    static {
        for (d0_2 command : d0_2.values()) {
            $SwitchMap$l0$d0_2[command.ordinal()] = command.ordinal() + 1;
        }
    }

    private w0_2() {}
}
