/*
 * Updates PlayerViewModel state flows from a no-argument callback, with the action fixed by the
 * tag passed at construction. Tag 0 sets subtitleSearchVisible to true. Tag 1 sets it to false and
 * then sets panel to Panels.Subtitle. Any other tag flips tracksExpanded. Every write is a
 * getValue/compareAndSet retry loop, so if another writer changes the flow between the read and
 * the write, the loop reads again rather than overwriting that change.
 */
package app.player.ui2;

import app.player.PlayerViewModel;
import com.ixvivan.player.models.Panels;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowCollector implements sk.a_2 {
    /**
     * Set once at construction and switched on in a(); every value other than 0 and 1 takes the
     * toggle branch.
     */
    public final int tag;
    public final PlayerViewModel viewModel;

    public StateFlowCollector(PlayerViewModel playerViewModel, int i) {
        this.tag = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object a() {
        Object value;
        Object value2;
        Object value3;
        Object value4;
        int i = this.tag;
        PlayerViewModel playerViewModel = this.viewModel;
        switch (i) {
            case 0:
                MutableStateFlow mutableStateFlow = playerViewModel.subtitleSearchVisible;
                do {
                    // The read value is only cast to Boolean and null-checked through getClass();
                    // the value written is Boolean.TRUE whatever was read.
                    value = mutableStateFlow.getValue();
                    ((Boolean) value).getClass();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.TRUE));
                return Unit.INSTANCE;
            case 1:
                Boolean bool = Boolean.FALSE;
                // subtitleSearchVisible is cleared before panel becomes Subtitle. These are two separate
                // writes, so observers can see the first without the second.
                MutableStateFlow mutableStateFlow2 = playerViewModel.subtitleSearchVisible;
                do {
                    value2 = mutableStateFlow2.getValue();
                    ((Boolean) value2).getClass();
                } while (!mutableStateFlow2.compareAndSet(value2, bool));
                MutableStateFlow mutableStateFlow3 = playerViewModel.panel;
                do {
                    value3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value3, Panels.Subtitle));
                return Unit.INSTANCE;
            default:
                MutableStateFlow mutableStateFlow4 = playerViewModel.tracksExpanded;
                do {
                    value4 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value4, Boolean.valueOf(!((Boolean) value4).booleanValue())));
                return Unit.INSTANCE;
        }
    }
}
