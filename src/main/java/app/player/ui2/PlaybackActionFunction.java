/*
 * Runs one of five player actions selected by caseId, each returning Unit. Cases 0 and 1 read the
 * track list from stateHolder and select or remove the track at the given index. Case 2 sets or
 * clears the player's countdown state, and case 3 fills a LazyRow with eight fixed values from 10
 * to 180. The default case pushes a rounded zoom value to the player.
 */
package app.player.ui2;

import com.ixvivan.player.models.BaseTrack;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.player.PlayerViewModel;

/**
 * Callback shared by five actions picked by caseId. Any caseId other than 0 to 3 runs the zoom
 * branch, so caseId also fixes the type that obj is cast to.
 */
public final class PlaybackActionFunction implements sk.k_2 {
    public final int caseId;
    /**
     * Its value type depends on caseId: a List of BaseTrack for cases 0 and 1, a nullable Pair for
     * case 2, and a Number for the zoom branch. Case 3 only passes it on to AnimeEpisodeList.
     */
    public final j1.a1 stateHolder;
    public final PlayerViewModel playerHolder;

    public PlaybackActionFunction(int i, PlayerViewModel playerViewModel, j1.a1 state) {
        this.caseId = i;
        this.playerHolder = playerViewModel;
        this.stateHolder = state;
    }

    public PlaybackActionFunction(PlayerViewModel it, j1.a1 parsedLinkHolder) {
        this.caseId = 3;
        this.stateHolder = parsedLinkHolder;
        this.playerHolder = it;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                int it = (Integer) obj;
                // An index outside the list makes get throw before the player is touched.
                BaseTrack track = (BaseTrack) ((List) this.stateHolder.getValue()).get(it);
                playerHolder.getPlayer().selectTrack(track);
                return Unit.INSTANCE;
            case 1:
                int it2 = (Integer) obj;
                BaseTrack track2 = (BaseTrack) ((List) this.stateHolder.getValue()).get(it2);
                playerHolder.getPlayer().removeTrack(track2);
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).getClass();
                if ((Pair) stateHolder.getValue() == null) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = playerHolder.getPlayer().getCountdownState();
                    // The loop retries until compareAndSet succeeds against the value just read.
                    // The value it stores never depends on the one it read, and the clearing
                    // branch below uses the same loop to store null.
                    Pair keyValuePair = new Pair(10, 600999L);
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        Pair keyValuePair2 = (Pair) value;
                        if (mutableStateFlow.compareAndSet(value, keyValuePair)) {
                            break;
                        }
                    }
                } else {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = playerHolder.getPlayer().getCountdownState();
                    while (true) {
                        Object value2 = mutableStateFlow2.getValue();
                        Pair keyValuePair3 = (Pair) value2;
                        if (mutableStateFlow2.compareAndSet(value2, null)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                // The item count comes from items1.size(), so adding a value to this list adds a
                // row item with no other change.
                List<Integer> items1 = gk.r.I(new Integer[]{10, 20, 30, 45, 60, 90, 120, 180});
                lazyListScope.items(
                        items1.size(),
                        null,
                        new ListIndexAccessor(items1, 6),
                        new r1.c_2(802480018,
                                    new AnimeEpisodeList(items1, stateHolder, playerHolder, 1),
                                    true));
                return Unit.INSTANCE;
            default:
                Float volume = (Float) obj;
                volume.getClass();
                // Values are compared at two decimals so that tiny changes do not trigger an update
                if (Double.parseDouble(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf((((Number) stateHolder.getValue())).floatValue())}, 1))) != Double.parseDouble(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{volume}, 1)))) {
                    // Locale.US makes the format use '.' so that parseFloat and parseDouble accept
                    // it. Example: a held zoom of 1.004 and a new 1.0049 both give 1.00, so
                    // nothing is set; a new 1.006 gives 1.01, and setZoom(1.01) is called with the
                    // rounded value.
                    float floatValue = Float.parseFloat(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{volume}, 1)));
                    playerHolder.getPlayer().getPlayer().setZoom(floatValue);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
