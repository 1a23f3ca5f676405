package g;

import androidx.activity.result.ActivityResultCallback;

/** Adapter, not androidx.activity itself: ActivityResultCallback under R8's name `g.b_2`. */
public interface b_2 extends ActivityResultCallback<Object> {
    /** onActivityResult */
    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}
