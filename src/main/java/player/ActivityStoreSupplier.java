/*
 * Hands the activity's ViewModel store or its default creation extras to the caller through a().
 * The kind is fixed at construction, and each call reads from the activity again without caching.
 */
package player;

import com.ixvivan.player.mpv.MpvPlayerActivity;

/**
 * kind 为 0 时返回 Activity 的 ViewModelStore，否则返回默认的 ViewModel 创建参数。
 */
public final class ActivityStoreSupplier implements sk.a_2 {
    public final int kind;
    public final MpvPlayerActivity activity;

    public ActivityStoreSupplier(MpvPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
