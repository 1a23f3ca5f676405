/*
 * Declares methods to store an Android Context and read it back.
 */
package context;

import android.content.Context;

public interface ContextHolder {
    void setContext(Context context);
    Context getContext();
}
