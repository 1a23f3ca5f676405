package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Adapter: activity's result contracts that R8 merged into `androidx.fragment.app.c1`, kind selecting which.
 * Kind 2 is StartActivityForResult (an Intent in, an ActivityResult out); it hands on to the real one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class c1 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    public c1(int kind) {
        if (kind != 2) throw new IllegalArgumentException("c1 kind " + kind + " is not written yet");
        this.real = new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
