package app.player.ui2;

/** Restart block (composer, changed) of SubtitleUiKt.SubtitleFileSelection: runs it again with the same arguments. */
public final class FileSelectionUpdate implements kotlin.jvm.functions.Function2 {
    private final com.ixvivan.player.models.OnlineSubtitleFileSelection selection;
    private final com.ixvivan.player.models.OnlineSubtitleDownloadProgress progress;
    private final sk.k_2 onDownload;
    private final sk.a_2 onClose;
    private final int changed;

    public FileSelectionUpdate(com.ixvivan.player.models.OnlineSubtitleFileSelection selection,
            com.ixvivan.player.models.OnlineSubtitleDownloadProgress progress, sk.k_2 onDownload, sk.a_2 onClose,
            int changed) {
        this.selection = selection;
        this.progress = progress;
        this.onDownload = onDownload;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        SubtitleUiKt.SubtitleFileSelection(selection, progress, onDownload, onClose, (j1.s_2) composer,
                j1.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
