package app.install;

/** Stand-in for Play Core app-update's InstallStateUpdatedListener (not in the build's dependencies). */
public interface InstallStateListener {
    /** onStateUpdate */
    void onState(com.google.android.play.core.install.zza state);
}
