package f1;

import com.ixvivan.player.models.OnlineSubtitleFile;
import com.ixvivan.player.models.OnlineSubtitleFileSelection;

/** The file list's select-all button (SubtitleUiKt.SubtitleFileSelection): clears the choice when all are chosen, else chooses every file. */
public final class m1_2 implements sk.a_2 {
    private final boolean allSelected;
    private final OnlineSubtitleFileSelection selection;
    private final j1.a1 selectedIds;

    public m1_2(boolean allSelected, OnlineSubtitleFileSelection selection, j1.a1 selectedIds) {
        this.allSelected = allSelected;
        this.selection = selection;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object a() {
        if (allSelected) {
            selectedIds.setValue(kotlin.collections.SetsKt.emptySet());
        } else {
            java.util.LinkedHashSet ids = new java.util.LinkedHashSet();
            for (OnlineSubtitleFile file : selection.getFiles()) {
                ids.add(file.getId());
            }
            selectedIds.setValue(ids);
        }
        return kotlin.Unit.INSTANCE;
    }
}
