/*
 * Turns Media3 player callbacks into updates on the shared ExoPlayerSession and its BasePlayer
 * state: the paused, playing and speed flows, keep-screen-on, seek and retry bookkeeping, track
 * lists and prepared notifications. Two session flags gate one-time work. onMediaItemTransition
 * clears both, onPlaybackStateChanged sets ready on the first ready state, and onTracksChanged
 * sets ready2 on the first track change while the player is not idle. Track groups become ExoTrack
 * lists for audio and subtitles. The audio list is sorted only when its ids share one numeric
 * pattern, and a message is shown when video tracks exist but none is supported.
 */
package app.player4;

import android.net.Uri;
import android.util.Log;

import app.player.BasePlayer;

import com.google.common.collect.ImmutableList;

import com.ixvivan.hills.R;
import com.ixvivan.player.exo.ExoPlayerView;
import com.ixvivan.player.models.ExoTrack;

import comparators.ComparatorAdapter;

import app.player.ui2.LambdaDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;

import vd.ResultUtils;

public final class PlayerEventListener implements Player.Listener {
    /**
     * Used only to show the unsupported-video-format message at the end of onTracksChanged.
     */
    public final PlayerViewModel notifier;
    /**
     * Session whose view, player, log tag, ready flags and BasePlayer state every callback reads
     * or updates.
     */
    public final ExoPlayerSession controller;

    public PlayerEventListener(ExoPlayerSession controller, PlayerViewModel listener) {
        this.controller = controller;
        this.notifier = listener;
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        ExoPlayerSession controller = this.controller;
        ExoPlayerView playerView = controller.getPlayerView();
        // A missing view skips only the subtitle sync; tracks are refreshed regardless.
        if (playerView != null) {
            playerView.syncSubtitleImage();
        }
        controller.refreshTracks();
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        ImmutableList<Cue> list = cueGroup.cues;
        // Only the first cue sets the subtitle aspect. An empty group changes nothing, because
        // firstOrNull returns null.
        Cue subtitleCue = (Cue) CollectionsKt.firstOrNull(list);
        if (subtitleCue != null) {
            ExoPlayerView exoPlayerView = this.controller.getPlayerView();
            if (exoPlayerView != null) {
                exoPlayerView.updateSubtitleAspect(subtitleCue);
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        playbackException.printStackTrace();
        // The error is printed and handed to the shared BasePlayer state; this method neither
        // stops nor retries the player itself.
        this.controller.state.onFailure(playbackException);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        ExoPlayerSession exoPlayerSession = this.controller;
        Log.d(exoPlayerSession.logTag, "onPlayWhenReadyChanged:" + playWhenReady + ", reason:" + reason);
        // base.paused receives the inverse of playWhenReady. The read/compareAndSet loop is an
        // unconditional set that keeps retrying until no concurrent writer gets in between.
        boolean paused = !playWhenReady;
        MutableStateFlow mutableStateFlow = exoPlayerSession.state.paused;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, paused));
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        ExoPlayerSession exoPlayerSession = this.controller;
        BasePlayer basePlayer = exoPlayerSession.state;

        Log.d(exoPlayerSession.logTag, "onPlaybackStateChanged:" + state);
        // Defaults to true, so a ready state with no ExoPlayer attached still marks playingState
        // as playing.
        boolean isPlaying = true;
        // 2 = buffering, 3 = ready, 4 = ended
        exoPlayerSession.setKeepScreenOn(state == 2);

        if (state == 4) {
            // When playback ends, a playable with a next item plays it. Otherwise the player
            // closes.
            if (basePlayer.getPlayableMedia().hasNextItem()) {
                basePlayer.playNext();
            } else {
                // With no next item, pollPosition is the only call made for the ended state.
                basePlayer.pollPosition();
            }
        }

        // ready latches this setup to the first ready state after each media item transition.
        // It cancels any pending seek, clears the retry count and stores a fresh snapshot.
        if (state == 3 && !exoPlayerSession.ready) {
            exoPlayerSession.ready = true;
            basePlayer.cancelSeekJob();
            basePlayer.retryCount = 0;
            basePlayer.getPlayableMedia().onPlaybackStart(basePlayer.createSnapshot(null));
        }

        // Runs on every ready state, not just the first, so playingState follows playWhenReady
        // each time the player becomes ready. For example, reaching ready while paused sets it to
        // false.
        if (state == 3) {
            ExoPlayer player = exoPlayerSession.exoPlayer;
            if (player != null) {
                isPlaying = player.getPlayWhenReady();
            }
            MutableStateFlow mutableStateFlow = basePlayer.playingState;
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, isPlaying));
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem item, int reason) {
        ExoPlayerSession exoPlayerSession = this.controller;
        String str = exoPlayerSession.logTag;
        StringBuilder sb = new StringBuilder();
        sb.append("onMediaItemTransition:");
        MediaItem.LocalConfiguration localConfiguration;
        Uri uri;
        // A null item, or one without a local configuration, logs a null uri.
        if (item != null && (localConfiguration = item.localConfiguration) != null) {
            uri = localConfiguration.uri;
        } else {
            uri = null;
        }
        sb.append(uri);
        sb.append(',');
        sb.append(reason);
        Log.d(str, sb.toString());
        // Clearing both flags re-arms the first-ready setup in onPlaybackStateChanged and the
        // onPrepared call in onTracksChanged for the new item.
        exoPlayerSession.ready2 = false;
        exoPlayerSession.ready = false;
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // Rounds the speed to one decimal. Locale.ROOT keeps a dot separator so parseDouble works
        // in any device locale; for example, 1.73 becomes 1.7.
        double parseDouble = Double.parseDouble(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(playbackParameters.speed)}, 1)));
        StateFlow speedState = this.controller.state.getSpeedState();
        MutableStateFlow speedFlow;
        Object value;
        do {
            speedFlow = (MutableStateFlow) speedState;
            value = speedFlow.getValue();
        } while (!speedFlow.compareAndSet(value, parseDouble));
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        ExoPlayerSession exoPlayerSession = this.controller;
        BasePlayer basePlayer = exoPlayerSession.state;
        String str = exoPlayerSession.logTag;
        StringBuilder sb = new StringBuilder("onTracksChanged, audioSize:");
        // Media3 track types 1, 2 and 3 are audio, video and text. These counts come from the
        // callback's tracks and are only logged, while the lists passed on below are rebuilt from
        // player.getCurrentTracks().
        Iterable groups = tracks.getGroups();
        ArrayList audioGroups = new ArrayList();
        for (Object element : groups) {
            if (((Tracks.Group) element).getMediaTrackGroup().type == 1) {
                audioGroups.add(element);
            }
        }
        sb.append(audioGroups.size()).append(", subtitleSize:");
        ArrayList subtitleGroups = new ArrayList();
        for (Object element : groups) {
            if (((Tracks.Group) element).getMediaTrackGroup().type == 3) {
                subtitleGroups.add(element);
            }
        }
        Log.d(str, sb.append(subtitleGroups.size()).toString());

        ExoPlayerView playerView = exoPlayerSession.getPlayerView();
        if (playerView != null) {
            playerView.syncSubtitleImage();
        }

        ArrayList<ExoTrack> outGroups = new ArrayList<>();
        ArrayList<ExoTrack> outSubTracks = new ArrayList<>();

        ExoPlayer player = exoPlayerSession.exoPlayer;
        if (player != null) {
            Tracks currentTracks = player.getCurrentTracks();
            if (currentTracks != null) {
                Iterable currentGroups = currentTracks.getGroups();
                if (currentGroups != null) {
                    ArrayList<Tracks.Group> audioTracks = new ArrayList<>();
                    for (Object next : currentGroups) {
                        Tracks.Group group = (Tracks.Group) next;
                        // Empty groups are skipped because getTrackFormat(0) below needs at least
                        // one track.
                        if (group.getMediaTrackGroup().type == 1 && group.length > 0) {
                            audioTracks.add(group);
                        }
                    }
                    for (Tracks.Group group : audioTracks) {
                        // Each group becomes one ExoTrack described by its first track's format,
                        // together with the group's selection state.
                        Format format = group.getTrackFormat(0);
                        outGroups.add(new ExoTrack(group, format.id, format.label, format.sampleMimeType, group.isSelected(), null));
                    }
                }
            }
        }

        try {
            // Sort only when every id is a plain number, or else every id has the "n:m" form
            ArrayList<ExoTrack> sortable = outGroups;
            // Trace: ids "1","2" stay sortable; "0:1","0:2" reach the inner check, which passes
            // for all, so they stay sortable; "1","0:2" fail because "1" does not match n:m. A
            // null id never matches either pattern, and an empty list is sorted trivially.
            idCheck:
            for (ExoTrack track : outGroups) {
                String id = track.getId();
                if (id != null) {
                    Pattern pattern = Pattern.compile("^\\d+$");
                    if (pattern.matcher(id).matches()) {
                        continue;
                    }
                }
                for (ExoTrack other : outGroups) {
                    String otherId = other.getId();
                    if (otherId != null) {
                        Pattern pattern = Pattern.compile("^\\d+:\\d+$");
                        if (pattern.matcher(otherId).matches()) {
                            continue;
                        }
                    }
                    sortable = null;
                    break idCheck;
                }
                break;
            }
            if (sortable != null) {
                LambdaDispatcher comparison = new LambdaDispatcher(12, (byte) 0);
                CollectionsKt.sortWith(sortable, new ComparatorAdapter(comparison, 2));
            }
        } catch (Throwable th) {
            ResultUtils.createFailure(th);
        }

        // Subtitle tracks are collected the same way from the current tracks, but are never
        // sorted.
        ExoPlayer subtitlePlayer = exoPlayerSession.exoPlayer;
        if (subtitlePlayer != null) {
            Tracks currentTracks = subtitlePlayer.getCurrentTracks();
            if (currentTracks != null) {
                Iterable currentGroups = currentTracks.getGroups();
                if (currentGroups != null) {
                    ArrayList<Tracks.Group> subtitleSubTracks = new ArrayList<>();
                    for (Object next : currentGroups) {
                        Tracks.Group group = (Tracks.Group) next;
                        if (group.getMediaTrackGroup().type == 3 && group.length > 0) {
                            subtitleSubTracks.add(group);
                        }
                    }
                    for (Tracks.Group group : subtitleSubTracks) {
                        Format format = group.getTrackFormat(0);
                        outSubTracks.add(new ExoTrack(group, format.id, format.label, format.sampleMimeType, group.isSelected(), null));
                    }
                }
            }
        }

        // Both lists go to BasePlayer together on every track change, even when they are empty.
        basePlayer.onTracksChanged(outGroups, outSubTracks);

        // onPrepared fires once per media item, on the first track change while the player is not
        // idle (state 1) or when there is no ExoPlayer at all.
        if (!exoPlayerSession.ready2) {
            ExoPlayer current = exoPlayerSession.exoPlayer;
            if (current == null || current.getPlaybackState() != 1) {
                exoPlayerSession.ready2 = true;
                basePlayer.onPrepared();
            }
        }

        // Video groups come from the callback's tracks, not the player's current ones.
        ArrayList<Tracks.Group> videoGroups = new ArrayList<>();
        for (Object element : groups) {
            if (((Tracks.Group) element).getMediaTrackGroup().type == 2) {
                videoGroups.add((Tracks.Group) element);
            }
        }

        // Warn when there are video tracks but none of them can be played
        boolean noSupportedTrack = false;
        // The labeled break exits as soon as any track of any video group is supported with
        // exceeded capabilities allowed. Only when none is does noSupportedTrack become true. No
        // video groups means no warning.
        supportCheck:
        if (!videoGroups.isEmpty()) {
            for (Tracks.Group group : videoGroups) {
                for (int i = 0; i < group.length; i++) {
                    if (group.isTrackSupported(i, true)) {
                        break supportCheck;
                    }
                }
            }
            noSupportedTrack = true;
        }

        if (noSupportedTrack) {
            this.notifier.showFormattedMessage(
                    R.string.notSupportVideoFormat, new Object[0]);
        }
    }
}
