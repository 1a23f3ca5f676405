package w3;

/** Stand-in for compose-ui's DialogLayout (internal, R8's `w3.r`): the dialog's content view and its composition {@code E}. No app code makes one. */
public class r extends android.widget.FrameLayout {
    public v2.v2_2 E;

    public r(android.content.Context context) {
        super(context);
    }
}
