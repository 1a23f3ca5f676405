package app.player.ui2;

import androidx.compose.foundation.lazy.LazyListScope;

import com.ixvivan.player.models.OnlineSubtitleFileSelection;

import java.util.List;

/**
 * Lazy-list contents that R8 merged into one class; kind 1 is the download sheet's file list
 * (SubtitleUiKt.SubtitleFileSelection): one row per file of the selection (ItemContent type 1), with the chosen ids
 * in selectedIds and the rows disabled while a download runs.
 */
public final class FileListContent implements sk.k_2 {
    private final int kind;
    private final OnlineSubtitleFileSelection selection;
    private final j1.a1 selectedIds;
    private final boolean downloading;

    public FileListContent(int kind, OnlineSubtitleFileSelection selection, j1.a1 selectedIds, boolean downloading) {
        this.kind = kind;
        this.selection = selection;
        this.selectedIds = selectedIds;
        this.downloading = downloading;
    }

    @Override
    public final Object invoke(Object scope) {
        if (kind != 1) {
            throw new IllegalStateException("FileListContent kind " + kind + " is not written yet");
        }
        List files = selection.getFiles();
        ((LazyListScope) scope).items(files.size(), null, null,
                (kotlin.jvm.functions.Function4) r1.c_2.content(new r1.c_2(-1203547592,
                        new ItemContent(files, downloading, selectedIds, 1), true)));
        return kotlin.Unit.INSTANCE;
    }
}
