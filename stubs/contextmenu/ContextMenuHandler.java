package contextmenu;

/**
 * Stand-in for compose-foundation's internal context-menu gesture handler (invented name
 * {@code contextmenu.ContextMenuHandler}), whose pointer block app.player.ui.PointerInputHandler kind 4 is; no app
 * code makes one.
 */
public interface ContextMenuHandler {
    /** Shows the context menu at the packed offset, when it can. */
    void tryShowContextMenu(long offset);
}
