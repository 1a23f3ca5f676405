package app.ui.actions;

/**
 * Stand-in for activity-compose's ActivityResultLauncherHolder (internal there), which the library kind 0 of
 * app.ui.actions.PlayerAction fills and DisposeAction kind 0 unregisters: the launcher once registered.
 */
public final class LauncherHolder {
    public androidx.activity.result.ActivityResultLauncher launcher;
}
