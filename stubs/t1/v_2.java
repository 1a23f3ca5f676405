package t1;

/** Plain stand-in for compose-runtime's snapshot state observer under R8's `t1.v_2`, read by a merged lambda of player.SwitchCallback (kind 28). */
public class v_2 {
    /** The apply-observer handle while observing (applyUnsubscribe). */
    public ni.g0_2 h;

    /** clear(): drops what was observed; this stand-in keeps nothing. */
    public void a() {
    }

    public void d(Object scope, Object onChanged, Object block) {
        if (block instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) block).invoke();
        }
    }
}
