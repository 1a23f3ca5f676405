/*
 * Serves two flows of a skip-intro feature, chosen by kind. With kind 0, each emitted media item
 * cancels the owner's running job and launches a new one for that item. With any other kind, each
 * emitted playback position in seconds is matched against the owner's intro range and outro range
 * to pick a SkipIntroState, which is written to the owner's skip state flow. The isIntroShown and
 * isOutroShown flags on the owner make each button appear once per visit to its range, and they
 * are cleared when the position leaves it.
 */
package app.playback2;

import androidx.lifecycle.i0_2;

import com.ixvivan.player.models.IntroSkipMode;
import com.ixvivan.player.models.SkipIntroState;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import collections.CollectionBuilders;
import kotlin.coroutines.Continuation;
import durations.DurationConverter;
import errors.WhenBranchError;
import flow.Collector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.jobs2.CoroutineLauncher;
import kotlinx.coroutines.Job;
import playback.MediaItemInfo;
import runtime.Intrinsics;
import app.player.ConfigProvider;
import time.Duration;

public final class SkipIntroCollector implements Collector {
    /**
     * Zero selects the media-item branch; every other value selects the position branch.
     */
    public final int kind;
    public final IntroSkipper viewModel;

    public SkipIntroCollector(IntroSkipper viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        IntroSkipper owner = this.viewModel;
        switch (kind) {
            case 0: {
                // a new media item restarts the job of the skipper
                MediaItemInfo mediaItem = (MediaItemInfo) value;
                // The previous job is cancelled before the new handle replaces it, so its handle
                // is not lost while it still runs.
                Job job = owner.jobHandle;
                if (job != null) {
                    job.cancel(null);
                }
                owner.jobHandle = CoroutineLauncher.launch(owner.scope, null, new i0_2(owner, mediaItem, null, 26), 3);
                return unit;
            }
            default: {
                // the value is the playback position in seconds
                int position = ((Number) value).intValue();
                MutableStateFlow introRangeState = owner.introRangeState;
                // Duration is read in whole seconds. Zero means it is not known yet, so the state
                // is forced to Idle and both flags are cleared, letting the buttons show again
                // once a duration arrives.
                int durationSeconds = ((Number) owner.duration.getValue()).intValue();
                ConfigProvider configStore = owner.configStore;
                MutableStateFlow skipState = owner.skipStateState;
                if (durationSeconds == 0) {
                    Object current;
                    // Retries until compareAndSet succeeds; the value written does not depend on
                    // the one read, so this is an atomic overwrite.
                    do {
                        current = skipState.getValue();
                    } while (!skipState.compareAndSet(current, SkipIntroState.Idle));
                    owner.isIntroShown = false;
                    owner.isOutroShown = false;
                } else {
                    kotlin.time.DurationUnit seconds = kotlin.time.DurationUnit.SECONDS;
                    // The position becomes a Duration so it can be compared with the raw range
                    // bounds.
                    long positionDuration = DurationConverter.toDuration(position, seconds);
                    SkipIntroState idle = SkipIntroState.Idle;
                    // The triple holds the intro start, end and mode; with no triple, the intro
                    // yields Idle.
                    Triple introRange = owner.introRange;
                    SkipIntroState newState;
                    if (introRange != null) {
                        long introStart = ln.a_2.raw((kotlin.time.Duration) introRange.getFirst());
                        long introEnd = ln.a_2.raw((kotlin.time.Duration) introRange.getSecond());
                        IntroSkipMode introMode = (IntroSkipMode) introRange.getThird();
                        switch (introMode) {
                            case off:
                                newState = idle;
                                break;
                            case showSkipButton: {
                                Duration start = new Duration(introStart);
                                Duration end = new Duration(introEnd);
                                Duration currentPosition = new Duration(positionDuration);
                                // The range is half-open: for an intro from 30s to 90s, positions
                                // 30 through 89 give SkipIntroButton and 90 gives Idle.
                                if (currentPosition.compareTo(start) >= 0 && currentPosition.compareTo(end) < 0) {
                                    newState = SkipIntroState.SkipIntroButton;
                                    break;
                                }
                                // Clearing the flag outside the range lets the button appear again
                                // if playback seeks back into it.
                                owner.isIntroShown = false;
                                newState = idle;
                                break;
                            }
                            // The countdown window is the intro range shifted five seconds earlier
                            // and is half-open: for 30s to 90s it covers positions 25 through 84.
                            case autoSkip:
                                // the countdown runs five seconds ahead of the intro range
                                if (Duration.compare(Duration.minus(introStart, DurationConverter.toDuration(5, seconds)), positionDuration) <= 0
                                        && Duration.compare(positionDuration, Duration.minus(introEnd, DurationConverter.toDuration(5, seconds))) < 0) {
                                    newState = SkipIntroState.SkipIntroCountdownButton;
                                    break;
                                }
                                owner.isIntroShown = false;
                                newState = idle;
                                break;
                            default:
                                // Any mode other than the three listed throws.
                                throw new WhenBranchError(6);
                        }
                    } else {
                        newState = idle;
                    }
                    // The outro is checked only when the intro gave Idle, so an intro button wins
                    // wherever both ranges overlap. This state holds a pair of outro length and
                    // mode.
                    if (introRangeState.getValue() != null && newState == idle) {
                        Pair outroRange = (Pair) introRangeState.getValue();
                        Intrinsics.checkNotNull(outroRange);
                        long outroLength = ln.a_2.raw((kotlin.time.Duration) outroRange.getFirst());
                        IntroSkipMode outroMode = (IntroSkipMode) outroRange.getSecond();
                        // The outro range is the last stretch of the video: with a duration of
                        // 1440s and a length of 90s, it runs from 1350s up to but not including
                        // 1440s.
                        long outroStart = Duration.minus(DurationConverter.toDuration(durationSeconds, seconds), outroLength);
                        long outroEnd = DurationConverter.toDuration(durationSeconds, seconds);
                        switch (outroMode) {
                            case off:
                                // With the outro off, the state stays Idle and isOutroShown is
                                // left unchanged.
                                break;
                            case showSkipButton: {
                                Duration start = new Duration(outroStart);
                                Duration end = new Duration(outroEnd);
                                Duration currentPosition = new Duration(positionDuration);
                                // The outro button also needs the config provider to return true;
                                // when it does not, or the position is outside the range, the
                                // outro flag is cleared.
                                if (currentPosition.compareTo(start) >= 0 && currentPosition.compareTo(end) < 0 && (Boolean) configStore.get()) {
                                    newState = SkipIntroState.SkipOutroButton;
                                    break;
                                }
                                owner.isOutroShown = false;
                                break;
                            }
                            case autoSkip:
                                // As for the intro, the countdown window starts and ends five
                                // seconds earlier; for the 1350s to 1440s outro it covers
                                // positions 1345 through 1434.
                                if (Duration.compare(Duration.minus(outroStart, DurationConverter.toDuration(5, seconds)), positionDuration) <= 0
                                        && Duration.compare(positionDuration, Duration.minus(outroEnd, DurationConverter.toDuration(5, seconds))) < 0
                                        && (Boolean) configStore.get()) {
                                    newState = SkipIntroState.SkipOutroCountdownButton;
                                    break;
                                }
                                owner.isOutroShown = false;
                                break;
                            default:
                                throw new WhenBranchError(6);
                        }
                    }
                    // Idle is written on every position update that yields it.
                    if (newState == idle) {
                        Object current;
                        do {
                            current = skipState.getValue();
                        } while (!skipState.compareAndSet(current, SkipIntroState.Idle));
                    } else {
                        // Only the first update inside a range writes the button state. While the
                        // flag stays set, later positions in that range leave the skip state as it
                        // is, whatever it has since become.
                        boolean isIntroState = CollectionBuilders.listOf(new SkipIntroState[]{SkipIntroState.SkipIntroButton,
                                SkipIntroState.SkipIntroCountdownButton}).contains(newState);
                        boolean isOutroState = CollectionBuilders.listOf(new SkipIntroState[]{SkipIntroState.SkipOutroButton,
                                SkipIntroState.SkipOutroCountdownButton}).contains(newState);
                        // each button is shown only once until its range is left
                        if (isIntroState && !owner.isIntroShown) {
                            owner.isIntroShown = true;
                            Object current;
                            do {
                                current = skipState.getValue();
                            } while (!skipState.compareAndSet(current, newState));
                        } else if (isOutroState && !owner.isOutroShown) {
                            owner.isOutroShown = true;
                            Object current;
                            do {
                                current = skipState.getValue();
                            } while (!skipState.compareAndSet(current, newState));
                        }
                    }
                }
                return unit;
            }
        }
    }
}
