/*
 * Implements the player screen's action callbacks as one Function0 whose constructor fixes a
 * PlayerViewModel and caseIndex. Most cases write fixed values into the view model's
 * MutableStateFlows: loading, panel, settingsVisible, danmuSearchVisible, castingActive and
 * subtitlesEnabled. Panel-opening cases clear loading before setting panel, and cases 10, 11 and
 * 15 to 18 also clear settingsVisible first. The other cases call into the player or its helpers:
 * they re-run the danmaku load, rebuild the active URL set, adjust the delay, apply tracks, reset
 * the intro skipper or build PlaybackCoroutine instances.
 */
package app.player.ui2;

import com.ixvivan.player.models.DanmuUrl;
import com.ixvivan.player.models.Panels;
import com.ixvivan.player.models.SkipIntroState;

import dev.jdtech.mpv.MPVLib;

import java.util.ArrayList;
import java.util.Set;

import app.player.BasePlayer;
import app.player.PlaybackCoroutine;
import app.player.PlayerViewModel;
import app.playback2.DanmuAnimeDetailsViewModel;
import app.player4.PlayerViewModel2;
import player.MpvLibAccess;
import player.MpvViewModel;
import playback.MediaItemInfo;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import sk.Function0;

// Player UI action callbacks; caseIndex selects the action.
// Each do/while loop is an atomic state update: it retries compareAndSet until it succeeds.
public final class PlayerActions implements Function0 {
    /**
     * Indexes 0, 1, 4 and 8 clear loading and open the Audio, Chapter, Danmu and Episodes panels.
     * 2 and 3 both close the danmaku search, 6 opens it. 19 and 20 both set castingActive (the speed list is shown) true, and 21 sets it false.
     * Any index above 28 or below 0 toggles subtitles.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * Every case reaches its flows, player and config through this reference, which is final and
     * set only in the constructor.
     */
    public final /* synthetic */ PlayerViewModel viewModel;
    /**
     * Always returns Unit; the effects go only into state flows, the player, the danmaku manager
     * or the mpv library.
     */
    @Override public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                MutableStateFlow loading = viewModel.loading;
                Boolean current;
                // The value written never depends on the one read, so a retry only happens when
                // another writer changed loading between getValue and compareAndSet, and the final
                // value is FALSE either way.
                do {
                    current = (Boolean) loading.getValue();
                    // Throws NullPointerException if the flow holds null, so loading must always
                    // hold a Boolean when this runs.
                    current.getClass();
                } while (!loading.compareAndSet(current, Boolean.FALSE));
                // loading is written before panel as two separate writes, so an observer can
                // briefly see loading false while the old panel is still set.
                MutableStateFlow panel = viewModel.panel;
                Panels currentPanel;
                do {
                    currentPanel = (Panels) panel.getValue();
                } while (!panel.compareAndSet(currentPanel, Panels.Audio));
                return Unit.INSTANCE;
            }
            // Same two steps as case 0, ending with Chapter instead of Audio.
            case 1: {
                MutableStateFlow loading = viewModel.loading;
                Boolean current;
                do {
                    current = (Boolean) loading.getValue();
                    current.getClass();
                } while (!loading.compareAndSet(current, Boolean.FALSE));
                MutableStateFlow panel = viewModel.panel;
                Panels currentPanel;
                do {
                    currentPanel = (Panels) panel.getValue();
                } while (!panel.compareAndSet(currentPanel, Panels.Chapter));
                return Unit.INSTANCE;
            }
            case 2: {
                // Only the search flag changes here; panel and loading keep their values.
                MutableStateFlow visible = viewModel.danmuSearchVisible;
                Boolean current;
                do {
                    current = (Boolean) visible.getValue();
                    current.getClass();
                } while (!visible.compareAndSet(current, Boolean.FALSE));
                return Unit.INSTANCE;
            }
            case 3: {
                // Same body as case 2, so each must be changed separately to keep them in step.
                MutableStateFlow visible = viewModel.danmuSearchVisible;
                Boolean current;
                do {
                    current = (Boolean) visible.getValue();
                    current.getClass();
                } while (!visible.compareAndSet(current, Boolean.FALSE));
                return Unit.INSTANCE;
            }
            // Same two steps as case 0, ending with Danmu.
            case 4: {
                MutableStateFlow loading = viewModel.loading;
                Boolean current;
                do {
                    current = (Boolean) loading.getValue();
                    current.getClass();
                } while (!loading.compareAndSet(current, Boolean.FALSE));
                MutableStateFlow panel = viewModel.panel;
                Panels currentPanel;
                do {
                    currentPanel = (Panels) panel.getValue();
                } while (!panel.compareAndSet(currentPanel, Panels.Danmu));
                return Unit.INSTANCE;
            }
            case 5: {
                // All three values passed to startDanmuLoad are read from this one manager at call
                // time.
                DanmuAnimeDetailsViewModel danmuAnimeDetailsViewModel = viewModel.getPlayer().getDanmuManager();
                String str = danmuAnimeDetailsViewModel.getSearchKeyword();
                // Re-runs the last query only when both the query text and the media item are
                // present. The last playable item is passed through without any check.
                if (str != null) {
                    // An empty keyword still passes the null check above and starts a load; a null
                    // media item makes the whole action a no-op with no state change.
                    MediaItemInfo mediaItemInfo = danmuAnimeDetailsViewModel.getCurrentProgress();
                    if (mediaItemInfo != null) {
                        danmuAnimeDetailsViewModel.startDanmuLoad(str, mediaItemInfo, danmuAnimeDetailsViewModel.getLastPlayableItem());
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                PlayerViewModel playerViewModel = viewModel;
                // Opens the danmaku search and closes any panel, and leaves loading as it was.
                MutableStateFlow visible = playerViewModel.danmuSearchVisible;
                Boolean current;
                do {
                    current = (Boolean) visible.getValue();
                    current.getClass();
                } while (!visible.compareAndSet(current, Boolean.TRUE));
                // Panel is set to None only after the search flag is true, so this action never
                // leaves a panel open alongside the search.
                MutableStateFlow panel = playerViewModel.panel;
                Panels currentPanel;
                do {
                    currentPanel = (Panels) panel.getValue();
                } while (!panel.compareAndSet(currentPanel, Panels.None));
                return Unit.INSTANCE;
            }
            case 7: {
                DanmuAnimeDetailsViewModel danmuAnimeDetailsViewModel = viewModel.getPlayer().getDanmuManager();
                // The manager's URL holder is a flow of flows: getValue yields the inner
                // StateFlow, which is then cast to MutableStateFlow and written, so the cast fails
                // if the inner flow is read-only.
                StateFlow urlsState = (StateFlow) danmuAnimeDetailsViewModel.getActiveUrlsFlow().getValue();
                MutableStateFlow urlsFlow;
                Set currentUrls;
                ArrayList list;
                // Each retry re-reads the danmaku config and rebuilds the list, so a config change
                // made during the loop is picked up on the next attempt.
                do {
                    urlsFlow = (MutableStateFlow) urlsState;
                    currentUrls = (Set) urlsFlow.getValue();
                    Iterable urls = danmuAnimeDetailsViewModel.getConfig().getDanmuConfig().getUrls();
                    // The list takes its initial capacity from gk.r.q(urls, 10) and is filled with
                    // each DanmuUrl's getUrl string in config order; an empty config yields an
                    // empty list.
                    list = new ArrayList<>(gk.r.q(urls, 10));
                    for (DanmuUrl url : (Iterable<DanmuUrl>) urls) {
                        list.add(url.getUrl());
                    }
                } while (!urlsFlow.compareAndSet(currentUrls, gk.q.i1(list)));
                return Unit.INSTANCE;
            }
            case 8: {
                MutableStateFlow loading = viewModel.loading;
                Boolean current;
                do {
                    current = (Boolean) loading.getValue();
                    current.getClass();
                } while (!loading.compareAndSet(current, Boolean.FALSE));
                MutableStateFlow panel = viewModel.panel;
                Panels currentPanel;
                do {
                    currentPanel = (Panels) panel.getValue();
                } while (!panel.compareAndSet(currentPanel, Panels.Episodes));
                return Unit.INSTANCE;
            }
            case 9: {
                // Only settingsVisible becomes true; loading and panel keep their values.
                MutableStateFlow settingsVisible = viewModel.settingsVisible;
                Boolean current;
                do {
                    current = (Boolean) settingsVisible.getValue();
                    current.getClass();
                } while (!settingsVisible.compareAndSet(current, Boolean.TRUE));
                return Unit.INSTANCE;
            }
            case 10: {
                // Closes settings, then clears loading, then sets the panel, in that order; cases
                // 11 and 15 to 18 repeat these three steps with other panels.
                MutableStateFlow settingsVisible = viewModel.settingsVisible;
                Boolean current;
                do {
                    current = (Boolean) settingsVisible.getValue();
                    current.getClass();
                } while (!settingsVisible.compareAndSet(current, Boolean.FALSE));
                MutableStateFlow loading = viewModel.loading;
                Boolean currentLoading;
                do {
                    currentLoading = (Boolean) loading.getValue();
                    currentLoading.getClass();
                } while (!loading.compareAndSet(currentLoading, Boolean.FALSE));
                MutableStateFlow panel = viewModel.panel;
                Panels currentPanel;
                do {
                    currentPanel = (Panels) panel.getValue();
                } while (!panel.compareAndSet(currentPanel, Panels.SkipIntroOutro));
                return Unit.INSTANCE;
            }
            case 11: {
                // Same three steps as case 10, ending with TimedShutdown.
                MutableStateFlow settingsVisible = viewModel.settingsVisible;
                Boolean current;
                do {
                    current = (Boolean) settingsVisible.getValue();
                    current.getClass();
                } while (!settingsVisible.compareAndSet(current, Boolean.FALSE));
                MutableStateFlow loading = viewModel.loading;
                Boolean currentLoading;
                do {
                    currentLoading = (Boolean) loading.getValue();
                    currentLoading.getClass();
                } while (!loading.compareAndSet(currentLoading, Boolean.FALSE));
                MutableStateFlow panel = viewModel.panel;
                Panels currentPanel;
                do {
                    currentPanel = (Panels) panel.getValue();
                } while (!panel.compareAndSet(currentPanel, Panels.TimedShutdown));
                return Unit.INSTANCE;
            }
            case 12: {
                // Clears settings and loading but leaves panel as it was, unlike the neighbouring
                // cases.
                MutableStateFlow settingsVisible = viewModel.settingsVisible;
                Boolean current;
                do {
                    current = (Boolean) settingsVisible.getValue();
                    current.getClass();
                } while (!settingsVisible.compareAndSet(current, Boolean.FALSE));
                MutableStateFlow loading = viewModel.loading;
                Boolean currentLoading;
                do {
                    currentLoading = (Boolean) loading.getValue();
                    currentLoading.getClass();
                } while (!loading.compareAndSet(currentLoading, Boolean.FALSE));
                BasePlayer basePlayer = viewModel.getPlayer();
                // Passes basePlayer.scope, null, a PlaybackCoroutine built with the player, null
                // and the int 9, and the value 3 to nn.w_2.u, and discards its return value.
                nn.w_2.u(basePlayer.scope, null, new PlaybackCoroutine(basePlayer, null, 9), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                PlayerViewModel playerViewModel = viewModel;
                // Chooses the stats step by view model type: PlayerViewModel2 flips its player's
                // statsVisible flow, MpvViewModel sends an mpv command, and any other type skips
                // to closing settings and loading.
                if (playerViewModel instanceof PlayerViewModel2) {
                    MutableStateFlow statsVisible = ((PlayerViewModel2) playerViewModel).player.statsVisible;
                    Boolean bool;
                    do {
                        // This loop has no getClass check, so a null value fails later at
                        // booleanValue rather than here; true becomes false and false becomes
                        // true.
                        bool = (Boolean) statsVisible.getValue();
                    } while (!statsVisible.compareAndSet(bool, Boolean.valueOf(!bool.booleanValue())));
                } else if (playerViewModel instanceof MpvViewModel) {
                    ((MpvViewModel) playerViewModel).player.getEngine().getClass();
                    // The mpv script-binding command for stats/display-stats-toggle; no state flow
                    // here records whether stats are showing.
                    String[] command = {"script-binding", "stats/display-stats-toggle"};
                    MPVLib mpvLib = MpvLibAccess.lib;
                    // The library handle counts as absent when MpvLibAccess.lib is null or
                    // MpvLibAccess.disabled is set, and then the command is skipped without any
                    // error.
                    if (mpvLib == null || MpvLibAccess.disabled) {
                        mpvLib = null;
                    }
                    if (mpvLib != null) {
                        mpvLib.command(command);
                    }
                }
                // Settings and loading are closed for every view model type, after the stats step.
                MutableStateFlow settingsVisible = playerViewModel.settingsVisible;
                Boolean current;
                do {
                    current = (Boolean) settingsVisible.getValue();
                    current.getClass();
                } while (!settingsVisible.compareAndSet(current, Boolean.FALSE));
                MutableStateFlow loading = playerViewModel.loading;
                Boolean currentLoading;
                do {
                    currentLoading = (Boolean) loading.getValue();
                    currentLoading.getClass();
                } while (!loading.compareAndSet(currentLoading, Boolean.FALSE));
                return Unit.INSTANCE;
            }
            case 14: {
                // Closes settings only; loading and panel keep their values.
                MutableStateFlow settingsVisible = viewModel.settingsVisible;
                Boolean current;
                do {
                    current = (Boolean) settingsVisible.getValue();
                    current.getClass();
                } while (!settingsVisible.compareAndSet(current, Boolean.FALSE));
                return Unit.INSTANCE;
            }
            case 15: {
                // Same three steps as case 10, ending with Source.
                MutableStateFlow settingsVisible = viewModel.settingsVisible;
                Boolean current;
                do {
                    current = (Boolean) settingsVisible.getValue();
                    current.getClass();
                } while (!settingsVisible.compareAndSet(current, Boolean.FALSE));
                MutableStateFlow loading = viewModel.loading;
                Boolean currentLoading;
                do {
                    currentLoading = (Boolean) loading.getValue();
                    currentLoading.getClass();
                } while (!loading.compareAndSet(currentLoading, Boolean.FALSE));
                MutableStateFlow panel = viewModel.panel;
                Panels currentPanel;
                do {
                    currentPanel = (Panels) panel.getValue();
                } while (!panel.compareAndSet(currentPanel, Panels.Source));
                return Unit.INSTANCE;
            }
            case 16: {
                // Same three steps as case 10, ending with Bitrate.
                MutableStateFlow settingsVisible = viewModel.settingsVisible;
                Boolean current;
                do {
                    current = (Boolean) settingsVisible.getValue();
                    current.getClass();
                } while (!settingsVisible.compareAndSet(current, Boolean.FALSE));
                MutableStateFlow loading = viewModel.loading;
                Boolean currentLoading;
                do {
                    currentLoading = (Boolean) loading.getValue();
                    currentLoading.getClass();
                } while (!loading.compareAndSet(currentLoading, Boolean.FALSE));
                MutableStateFlow panel = viewModel.panel;
                Panels currentPanel;
                do {
                    currentPanel = (Panels) panel.getValue();
                } while (!panel.compareAndSet(currentPanel, Panels.Bitrate));
                return Unit.INSTANCE;
            }
            case 17: {
                // Same three steps as case 10, ending with Routing.
                MutableStateFlow settingsVisible = viewModel.settingsVisible;
                Boolean current;
                do {
                    current = (Boolean) settingsVisible.getValue();
                    current.getClass();
                } while (!settingsVisible.compareAndSet(current, Boolean.FALSE));
                MutableStateFlow loading = viewModel.loading;
                Boolean currentLoading;
                do {
                    currentLoading = (Boolean) loading.getValue();
                    currentLoading.getClass();
                } while (!loading.compareAndSet(currentLoading, Boolean.FALSE));
                MutableStateFlow panel = viewModel.panel;
                Panels currentPanel;
                do {
                    currentPanel = (Panels) panel.getValue();
                } while (!panel.compareAndSet(currentPanel, Panels.Routing));
                return Unit.INSTANCE;
            }
            case 18: {
                // Same three steps as case 10, ending with Anime4K.
                MutableStateFlow settingsVisible = viewModel.settingsVisible;
                Boolean current;
                do {
                    current = (Boolean) settingsVisible.getValue();
                    current.getClass();
                } while (!settingsVisible.compareAndSet(current, Boolean.FALSE));
                MutableStateFlow loading = viewModel.loading;
                Boolean currentLoading;
                do {
                    currentLoading = (Boolean) loading.getValue();
                    currentLoading.getClass();
                } while (!loading.compareAndSet(currentLoading, Boolean.FALSE));
                MutableStateFlow panel = viewModel.panel;
                Panels currentPanel;
                do {
                    currentPanel = (Panels) panel.getValue();
                } while (!panel.compareAndSet(currentPanel, Panels.Anime4K));
                return Unit.INSTANCE;
            }
            case 19: {
                // The write does not depend on the old value, so repeating the action leaves
                // castingActive true rather than toggling it.
                MutableStateFlow castingActive = viewModel.castingActive;
                Boolean current;
                do {
                    current = (Boolean) castingActive.getValue();
                    current.getClass();
                } while (!castingActive.compareAndSet(current, Boolean.TRUE));
                return Unit.INSTANCE;
            }
            case 20: {
                MutableStateFlow castingActive = viewModel.castingActive;
                Boolean current;
                do {
                    current = (Boolean) castingActive.getValue();
                    current.getClass();
                } while (!castingActive.compareAndSet(current, Boolean.TRUE));
                return Unit.INSTANCE;
            }
            case 21: {
                // The only case that sets castingActive back to false.
                MutableStateFlow castingActive = viewModel.castingActive;
                Boolean current;
                do {
                    current = (Boolean) castingActive.getValue();
                    current.getClass();
                } while (!castingActive.compareAndSet(current, Boolean.FALSE));
                return Unit.INSTANCE;
            }
            case 22: {
                // Only the panel closes; loading, settings and the search flag are untouched.
                MutableStateFlow panel = viewModel.panel;
                Panels currentPanel;
                do {
                    currentPanel = (Panels) panel.getValue();
                } while (!panel.compareAndSet(currentPanel, Panels.None));
                return Unit.INSTANCE;
            }
            case 23: {
                PlayerViewModel playerViewModel = viewModel;
                // Moves the delay forward by the configured fast-forward duration; case 24 passes
                // the negated fast-rewind duration, so with values 10 and 5 the two actions move
                // it by +10 and -5.
                playerViewModel.adjustDelay(playerViewModel.getPlayerConfig().getFastForwardDuration());
                return Unit.INSTANCE;
            }
            case 24: {
                PlayerViewModel playerViewModel = viewModel;
                // A stored rewind of 0 gives 0, and a negative stored value would move the delay
                // forward.
                playerViewModel.adjustDelay(-playerViewModel.getPlayerConfig().getFastRewindDuration());
                return Unit.INSTANCE;
            }
            case 25: {
                BasePlayer basePlayer = viewModel.getPlayer();
                // Same call shape as case 12, but with the int 7, and no flag is changed first.
                nn.w_2.u(basePlayer.scope, null, new PlaybackCoroutine(basePlayer, null, 7), 3);
                return Unit.INSTANCE;
            }
            case 26:
                // Passes null for both arguments; no flow or panel changes in this case.
                viewModel.getPlayer().tryApplyTracks(null, null);
                return Unit.INSTANCE;
            case 27: {
                // Sets the intro skipper's state to Idle whatever it was, reaching the flow
                // through the player on each call.
                MutableStateFlow skipIntroState = viewModel.getPlayer().getIntroSkipper().skipStateState;
                SkipIntroState currentState;
                do {
                    currentState = (SkipIntroState) skipIntroState.getValue();
                } while (!skipIntroState.compareAndSet(currentState, SkipIntroState.Idle));
                return Unit.INSTANCE;
            }
            case 28: {
                // Forces subtitles off, whereas the default branch below flips the current value.
                MutableStateFlow subtitlesEnabled = viewModel.subtitlesEnabled;
                Boolean current;
                do {
                    current = (Boolean) subtitlesEnabled.getValue();
                    current.getClass();
                } while (!subtitlesEnabled.compareAndSet(current, Boolean.FALSE));
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow subtitlesEnabled = viewModel.subtitlesEnabled;
                Boolean bool;
                do {
                    // Like case 13's stats loop, this has no getClass check, so a null value fails
                    // at booleanValue.
                    bool = (Boolean) subtitlesEnabled.getValue();
                } while (!subtitlesEnabled.compareAndSet(bool, Boolean.valueOf(!bool.booleanValue())));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The view model comes first and the index second.
     */
    public PlayerActions(PlayerViewModel playerViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = playerViewModel;
    }
}
