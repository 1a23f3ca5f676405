package app.player4;

import com.ixvivan.player.exo.ExoPlayerActivity;

/**
 * Supplies one of two objects owned by the activity. Which one is fixed by kind at construction.
 */
public final class ExoActivityStoreSupplier implements sk.a_2 {
	public final int kind;
	public final ExoPlayerActivity activity;

	/**
	 * Only the activity is stored, so each call to a() reads it again.
	 */
	public ExoActivityStoreSupplier(ExoPlayerActivity exoPlayerActivity, int kind) {
		this.kind = kind;
		this.activity = exoPlayerActivity;
	}

	// Kind 0 supplies the view model store, any other kind the default creation extras.
	@Override
	public final Object a() {
		switch (this.kind) {
			case 0:
				return this.activity.getViewModelStore();
			default:
				return this.activity.getDefaultViewModelCreationExtras();
		}
	}
}
