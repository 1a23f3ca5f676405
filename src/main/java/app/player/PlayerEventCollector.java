/*
 * A flow collector bound to a player activity that applies each emitted event to it, in one of two
 * modes. In mode 0 each PlaybackMarker is dispatched by its type. The possible actions are
 * finishing the activity, starting the picture-in-picture state observer, changing window flags,
 * brightness or orientation, posting a message to the main thread, or moving playback to another
 * player activity. That move gathers the start position and track indices from the current player
 * and serializes its config and playback data to JSON with Moshi. It then releases the player and
 * starts the new activity. In any other mode each emitted Unit only starts the picture-in-picture
 * state observer.
 */
package app.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.ixvivan.player.exo.ExoPlayerActivity;
import com.ixvivan.player.models.Media;
import com.ixvivan.player.models.PlaybackData;
import com.ixvivan.player.models.PlayerConfig;
import com.ixvivan.player.models.PlayerDataBinder;
import com.ixvivan.player.mpv.MpvPlayerActivity;
import com.squareup.moshi.Moshi;

import java.util.Arrays;
import java.util.List;

import app.core.DispatchRunnable;
import app.playback2.PlayerConfigBridge;
import app.utils.Tracks;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.FlowCollector;

public final class PlayerEventCollector implements FlowCollector {
    /**
     * 0 dispatches PlaybackMarker events; any other value treats each emission as a Unit trigger.
     */
    public final int kind;
    public final BasePlayerActivity activity;

    public PlayerEventCollector(BasePlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BasePlayerActivity activity = this.activity;
        switch (kind) {
            case 0: {
                PlaybackMarker marker = (PlaybackMarker) value;
                if (marker instanceof FindEntryContinuation) {
                    activity.finish();
                } else if (marker instanceof ResumeEvent) {
                    activity.startPipStateObserver();
                } else if (marker instanceof StartEvent) {
                    int defaultInt = BasePlayerActivity.DEFAULT_INT;
                    // Remote players continue in ExoPlayerActivity, all others in
                    // MpvPlayerActivity.
                    Class activityClass = activity.getViewModel().isRemotePlayer() ? ExoPlayerActivity.class : MpvPlayerActivity.class;
                    Intent intent = new Intent(activity, activityClass);
                    BasePlayer player = activity.getViewModel().getPlayer();
                    // May be null; each track index below also falls back when its own field here
                    // is null.
                    TrackSelection2 trackSelection = Tracks.findRememberedTracks((List) player.audioTrackState.getValue(), (List) player.selectedTrackState.getValue());

                    // Start position in microseconds
                    Long startTime;
                    // A nonzero duration selects the player's live position; otherwise the media
                    // item's position is used, or failing that the position already in the
                    // playback data.
                    boolean independentDbCall = ((Number)player.durationSeconds.getValue()).intValue() != 0;

                    if (independentDbCall) {
                        int durationFlag = ln.a_2.F;
                        // Seconds become a microsecond count; for example 90 seconds gives
                        // 90,000,000.
                        startTime = ln.a_2.k(a.a_2.n0(((Number)player.positionSeconds.getValue()).intValue(), DurationUnit.SECONDS), DurationUnit.MICROSECONDS);
                    } else {
                        Media media = player.media;
                        if (media != null) {
                            Integer position = media.getPosition();
                            if (position != null) {
                                int i = position;
                                int durationFlag = ln.a_2.F;
                                startTime = ln.a_2.k(a.a_2.n0(i, DurationUnit.SECONDS), DurationUnit.MICROSECONDS);
                            } else {
                                startTime = player.getPlaybackData().getPosition();
                            }
                        } else {
                            startTime = player.getPlaybackData().getPosition();
                        }
                    }

                    // Each track index prefers the remembered selection, then the player's current
                    // index, then the index stored in the playback data; the two blocks below
                    // follow the same order.
                    Integer audioIndex1;
                    if (trackSelection == null || (audioIndex1 = trackSelection.audioIndex) == null) {
                        audioIndex1 = player.audioIndex;
                        if (audioIndex1 == null) {
                            audioIndex1 = player.getPlaybackData().getAudioStreamIndex();
                        }
                    }

                    Integer subtitleIndex1;
                    if (trackSelection == null || (subtitleIndex1 = trackSelection.subtitleIndex) == null) {
                        subtitleIndex1 = player.subtitleIndex;
                        if (subtitleIndex1 == null) {
                            subtitleIndex1 = player.getPlaybackData().getSubtitleStreamIndex();
                        }
                    }

                    Integer secondarySubtitleIndex1;
                    if (trackSelection == null || (secondarySubtitleIndex1 = trackSelection.secondarySubtitleIndex) == null) {
                        secondarySubtitleIndex1 = player.secondarySubtitleIndex;
                        if (secondarySubtitleIndex1 == null) {
                            secondarySubtitleIndex1 = player.getPlaybackData().getSecondarySubtitleStreamIndex();
                        }
                    }

                    // When the copy comes back null, the player's existing playback data is sent
                    // unchanged.
                    PlaybackData data = player.getPlayableMedia().createPlaybackDataCopy(startTime, audioIndex1, subtitleIndex1, secondarySubtitleIndex1);
                    PlaybackData resolved = data == null ? player.getPlaybackData() : data;
                    Pair[] pairs = new Pair[1];

                    PlayerConfig config = player.getPlayerConfig();
                    Moshi moshi = PlayerConfigBridge.moshi;

                    // Config and data go to the next activity as JSON strings, together with
                    // player.proof, inside a PlayerDataBinder under the "data" bundle extra.
                    String configJson = moshi.adapter(PlayerConfig.class).toJson(config);
                    Intrinsics.checkNotNullExpressionValue(configJson, "toJson(...)");

                    String dataJson = moshi.adapter(PlaybackData.class).toJson(resolved);
                    Intrinsics.checkNotNullExpressionValue(dataJson, "toJson(...)");

                    PlayerDataBinder binder = new PlayerDataBinder(configJson, dataJson, player.proof);

                    pairs[0] = new Pair("playerDataBinder", binder);

                    Bundle bundle = u4.c_2.c(pairs);
                    intent.putExtra("data", bundle);

                    // The current player is released before the next activity starts;
                    // overridePendingTransition(0, 0) turns off the switch animation.
                    activity.getViewModel().getPlayer().release();
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                    activity.finish();
                } else if (marker instanceof SetKeepScreenOn) {
                    if (((SetKeepScreenOn)marker).keep) {
                        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
                        activity.getWindow().addFlags(128);
                    } else {
                        activity.getWindow().clearFlags(128);
                    }
                } else if (marker instanceof SetBrightness) {
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                    SetBrightness brightness = (SetBrightness)marker;
                    // The changed attributes take effect only once they are set back on the
                    // window.
                    layoutParams.screenBrightness = brightness.brightness;
                    window.setAttributes(layoutParams);
                } else if (marker instanceof SetOrientation) {
                    activity.setRequestedOrientation(((SetOrientation)marker).orientation);
                } else if (marker instanceof ShowToast) {
                    String message = ((ShowToast)marker).message;
                    KProperty[] delegates = MediaUtils.dataStoreDelegates;
                    Intrinsics.checkNotNullParameter(message, "message");
                    Looper mainLooper = Looper.getMainLooper();
                    Handler mainHandler = new Handler(mainLooper);
                    // The message is posted to the main looper through DispatchRunnable kind 21,
                    // so emit need not run on the main thread.
                    DispatchRunnable runnable = new DispatchRunnable(21, activity, message);
                    mainHandler.post(runnable);
                } else {
                    if (!(marker instanceof ShowFormattedToast)) {
                        // Reached only by a marker type that none of the branches above handles.
                        throw new a3.e_2(6);
                    }
                    ShowFormattedToast toast = (ShowFormattedToast)marker;
                    int resId = toast.resId;
                    Object[] formatArgs = toast.formatArgs;
                    // The string resource is formatted with the marker's arguments, then posted
                    // the same way as ShowToast.
                    String text = activity.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");

                    KProperty[] delegates = MediaUtils.dataStoreDelegates;
                    Looper looper = Looper.getMainLooper();
                    new Handler(looper).post(new DispatchRunnable(21, activity, text));
                }
                return unit;
            }
            default:
                // A non-null value that is not Unit fails this cast with ClassCastException.
                Unit ignored = (Unit) value;
                activity.startPipStateObserver();
                return unit;
        }
    }
}
