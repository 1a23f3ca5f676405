/*
 * Turns each emitted DanmuAnimeDetailsData into a DanmuAnimeDetailsState on the owner's state
 * flow. A success publishes SuccessState with the bangumi's episodes. A failure first passes any
 * error message to the owner's onError callback, then publishes FailureState. Every emission
 * returns Unit.
 */
package app.playback2;

import com.ixvivan.player.models.DanmuAnimeDetailsData;
import com.ixvivan.player.models.DanmuAnimeDetailsState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flow.Collector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DanmuDetailsCollector implements Collector {
    public final DanmuAnimeDetailsViewModel owner;

    public DanmuDetailsCollector(DanmuAnimeDetailsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        DanmuAnimeDetailsData data = (DanmuAnimeDetailsData) value;
        if (data.getSuccess()) {
            MutableStateFlow state = this.owner.getMutableUrlFlowA();

            // The compare-and-set loop retries until the write lands; the new state does not
            // depend on the one read, so it acts as an atomic overwrite.
            while(true) {
                MutableStateFlow stateFlow = (MutableStateFlow)state;
                Object current = stateFlow.getValue();
                DanmuAnimeDetailsData.Bangumi bangumi = data.getBangumi();
                // A successful response without a bangumi still yields SuccessState, carrying null
                // episodes.
                if (!stateFlow.compareAndSet(current, new DanmuAnimeDetailsState.SuccessState(bangumi != null ? bangumi.getEpisodes() : null))) {
                    continue;
                }
                break;
            }
        } else {
            String errorMessage = data.getErrorMessage();
            // A null message skips the callback but still records FailureState.
            if (errorMessage != null) {
                this.owner.onError.invoke(errorMessage);
            }

            MutableStateFlow state = this.owner.getMutableUrlFlowA();

            while(true) {
                MutableStateFlow stateFlow = (MutableStateFlow)state;
                Object current = stateFlow.getValue();
                if (!stateFlow.compareAndSet(current, DanmuAnimeDetailsState.FailureState.INSTANCE)) {
                    continue;
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
