package w3;

/**
 * Stand-in for compose-ui's PopupLayout (internal, R8's `w3.v_2`): the popup's view, added to the window
 * manager {@code P} with the layout params {@code Q}, and its composition {@code E}. No app code makes one.
 */
public class v_2 extends android.widget.FrameLayout {
    public final android.view.WindowManager P;
    public final android.view.WindowManager.LayoutParams Q = new android.view.WindowManager.LayoutParams();
    public v2.v2_2 E;

    public v_2(android.content.Context context, android.view.WindowManager windowManager) {
        super(context);
        this.P = windowManager;
    }
}
