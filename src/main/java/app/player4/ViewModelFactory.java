/*
 * Builds the player view model for the kind given at construction: kind 0 gives PlayerViewModel2,
 * and any other value gives MpvViewModel. The requested class is ignored, so the result depends
 * only on kind.
 */
package app.player4;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import player.MpvViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final int kind;

    public ViewModelFactory(Application application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.kind) {
            case 0:
                return new PlayerViewModel2(this.application);
            default:
                return new MpvViewModel(this.application);
        }
    }
}
