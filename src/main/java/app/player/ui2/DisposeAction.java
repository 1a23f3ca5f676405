package app.player.ui2;

import androidx.lifecycle.LifecycleOwner;

import app.player.PlayerViewModel;

import java.util.Map;

/**
 * A dispose callback whose work is selected by kind: 0 to 3, plus a default for any other value.
 */
public final class DisposeAction implements j1.h0_2 {
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object handle;

    public DisposeAction(Object target, Object key, Object handle, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.target;
                // Writes the seek position and the initialized flag back to the view model so that
                // a later composition can read them.
                playerViewModel.pendingSeekPosition = ((x.l1_2) this.key).a.g();
                playerViewModel.initialized = (Boolean) ((j1.a1) this.handle).getValue();
                return;
            case 1:
                ((LifecycleOwner) this.target).getLifecycle().c((r5.a_2) this.key);
                d.h_2 callback = (d.h_2) ((tk.x_2) this.handle).C;
                if (callback != null) {
                    callback.a();
                    return;
                }
                return;
            case 2:
                s1.d_2 stateMapHolder = (s1.d_2) this.target;
                s.g0_2 keyIndex = stateMapHolder.D;
                Object entryKey = this.key;
                Object current = keyIndex.k(entryKey);
                s1.i_2 valueEntry = (s1.i_2) this.handle;
                // The values are written back only when the index still maps the key to this
                // entry. An empty map removes the key instead of storing an empty map.
                if (current == valueEntry) {
                    Map map = stateMapHolder.C;
                    Map values = valueEntry.b();
                    if (values.isEmpty()) {
                        map.remove(entryKey);
                    } else {
                        map.put(entryKey, values);
                    }
                    return;
                }
                return;
            case 3:
                s8.y_2 navigator = (t8.m_2) this.target;
                s8.d_2 backStackEntry = (s8.d_2) this.key;
                // The entry is handed to the navigator's state first, then dropped from the
                // tracked list.
                navigator.b().c(backStackEntry);
                ((t1.q) this.handle).remove(backStackEntry);
                return;
            default:
                t1.q itemList = (t1.q) this.target;
                Object removedKey = this.key;
                // The key is dropped from the list and then from the holder's second index.
                itemList.remove(removedKey);
                ((u.o_2) this.handle).d.k(removedKey);
                return;
        }
    }
}
