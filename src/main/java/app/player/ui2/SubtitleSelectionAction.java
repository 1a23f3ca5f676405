/*
 * Updates a set of selected subtitle ids held in a state. When a() is invoked, it reads the set in
 * selectedIdsState and writes back a value computed from that set and this file's id, through
 * qp.a_2.L when selected is true and qp.a_2.P when it is false.
 */
package app.player.ui2;

import com.ixvivan.player.models.OnlineSubtitleFile;

import java.util.Set;

public final class SubtitleSelectionAction implements sk.a_2 {
    public final boolean selected;
    public final j1.a1 selectedIdsState;
    public final OnlineSubtitleFile subtitleFile;

    public SubtitleSelectionAction(boolean z, OnlineSubtitleFile onlineSubtitleFile, j1.a1 mutableState) {
        this.selected = z;
        this.subtitleFile = onlineSubtitleFile;
        this.selectedIdsState = mutableState;
    }

    @Override
    public final Object a() {
        boolean z = this.selected;
        OnlineSubtitleFile onlineSubtitleFile = this.subtitleFile;
        j1.a1 mutableState = this.selectedIdsState;
        // The flag captured at construction decides which call is made. The set's current contents
        // play no part in that choice.
        mutableState.setValue(z ? qp.a_2.L((Set) mutableState.getValue(), onlineSubtitleFile.getId()) : qp.a_2.P((Set) mutableState.getValue(), onlineSubtitleFile.getId()));
        return fk.c0_2.a;
    }
}
