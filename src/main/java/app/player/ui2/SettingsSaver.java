/*
 * On dispose, turns the skip settings held in Compose states into a new SkipMarkers message for
 * the item now playing. It then hands that message and the player's IntroSkipper to a call on the
 * skipper's scope. Nothing is written when no markers are stored and both Boolean states are
 * false. Item identity fields come from the MediaItemInfo in the player's playable item state, and
 * every setter on the builder is preceded by a c() call on it.
 */
package app.player.ui2;

import app.player.PlayerViewModel;
import app.player.SkipMarkers;
import app.player.SkipMode;

import app.playback2.IntroSkipper;

import com.ixvivan.player.models.IntroSkipMode;

import playback.MediaItemInfo;

public final class SettingsSaver implements j1.h0_2 {
    public final PlayerViewModel store;
    /**
     * Holds the markers already stored for this item, or null. It is only tested for null, and the
     * new message copies nothing from it.
     */
    public final j1.w2 savedState;
    /**
     * Its Boolean value is written as skipIntro, while autoSkipEnabled's value is written as
     * skipOutro.
     */
    public final j1.a1 subtitleEnabled;
    public final j1.a1 autoSkipEnabled;
    public final j1.a1 introSkipMode;
    /**
     * Integer states for introStart, introEnd and outroDuration, each read through
     * Number.intValue.
     */
    public final j1.a1 startOffset;
    public final j1.a1 endOffset;
    public final j1.a1 skipDuration;

    public SettingsSaver(PlayerViewModel store, j1.w2 savedState, j1.a1 subtitleEnabled, j1.a1 autoSkipEnabled, j1.a1 introSkipMode, j1.a1 startOffset, j1.a1 endOffset, j1.a1 skipDuration) {
        this.store = store;
        this.savedState = savedState;
        this.subtitleEnabled = subtitleEnabled;
        this.autoSkipEnabled = autoSkipEnabled;
        this.introSkipMode = introSkipMode;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.skipDuration = skipDuration;
    }

    // Stores the skip settings of the current item when the effect leaves
    @Override
    public final void dispose() {
        SkipMarkers skipMarkers = (SkipMarkers) this.savedState.getValue();
        j1.w2 autoSkipState = this.autoSkipEnabled;
        j1.w2 subtitleState = this.subtitleEnabled;
        // For example, null markers with both states false skips the save. Turning either state
        // on, or having stored markers, writes a full new message.
        if (skipMarkers != null || ((Boolean) subtitleState.getValue()).booleanValue() || ((Boolean) autoSkipState.getValue()).booleanValue()) {
            MediaItemInfo playerViewable = (MediaItemInfo) this.store.getPlayer().getPlayableItemState().getValue();
            String studio = playerViewable.getStudio();
            String subtitle = playerViewable.getSubtitle();
            Integer seasonNumber = playerViewable.getSeasonNumber();
            // A missing season number is stored as season index -1.
            int seasonIndex = seasonNumber != null ? seasonNumber.intValue() : -1;
            // A fresh builder is used each time, so every field comes from the current states
            // rather than being merged with the stored markers.
            com.google.protobuf.p_2 newBuilder = SkipMarkers.newBuilder();
            boolean skipIntro = ((Boolean) subtitleState.getValue()).booleanValue();
            // Keep this c() call before each setter on instance(); every setter below follows the
            // same pairing.
            newBuilder.c();
            SkipMarkers.setSkipIntro((SkipMarkers) newBuilder.instance(), skipIntro);
            boolean skipOutro = ((Boolean) autoSkipState.getValue()).booleanValue();
            newBuilder.c();
            SkipMarkers.setSkipOutro((SkipMarkers) newBuilder.instance(), skipOutro);
            // The IntroSkipMode in the state is mapped to the proto SkipMode through the
            // IntroSkipMode companion.
            SkipMode skipMode = IntroSkipMode.Companion.toProto((IntroSkipMode) this.introSkipMode.getValue());
            newBuilder.c();
            SkipMarkers.setSkipMode((SkipMarkers) newBuilder.instance(), skipMode);
            int introStart = ((Number) this.startOffset.getValue()).intValue();
            newBuilder.c();
            SkipMarkers.setIntroStart((SkipMarkers) newBuilder.instance(), introStart);
            int introEnd = ((Number) this.endOffset.getValue()).intValue();
            newBuilder.c();
            SkipMarkers.setIntroEnd((SkipMarkers) newBuilder.instance(), introEnd);
            int outroDuration = ((Number) this.skipDuration.getValue()).intValue();
            newBuilder.c();
            SkipMarkers.setOutroDuration((SkipMarkers) newBuilder.instance(), outroDuration);
            newBuilder.c();
            // Studio is stored as the series id and subtitle as the season id; the ids are the ones
            // IntroSkipper matches (imdb, tmdb, series tvdb).
            SkipMarkers.setSeriesId((SkipMarkers) newBuilder.instance(), studio);
            newBuilder.c();
            SkipMarkers.setSeasonId((SkipMarkers) newBuilder.instance(), subtitle);
            newBuilder.c();
            SkipMarkers.setSeasonIndex((SkipMarkers) newBuilder.instance(), seasonIndex);
            String imdb = playerViewable.getImdb();
            // The setters are never given null for imdb, tmdb or series tvdb; each falls back to
            // an empty string.
            if (imdb == null) {
                imdb = "";
            }
            newBuilder.c();
            SkipMarkers.setImdb((SkipMarkers) newBuilder.instance(), imdb);
            String type = playerViewable.getTmdb();
            if (type == null) {
                type = "";
            }
            newBuilder.c();
            SkipMarkers.setTmdb((SkipMarkers) newBuilder.instance(), type);
            String tvdb = playerViewable.getSeriesTvdb();
            if (tvdb == null) {
                tvdb = "";
            }
            newBuilder.c();
            SkipMarkers.setTvdb((SkipMarkers) newBuilder.instance(), tvdb);
            // The message is taken from a() after all the setters, so any field set after this
            // line would not be in it.
            SkipMarkers markersToSave = (SkipMarkers) newBuilder.a();
            IntroSkipper introSkipper = this.store.getPlayer().getIntroSkipper();
            nn.w_2.u(introSkipper.scope, null, new androidx.lifecycle.i0_2(introSkipper, markersToSave, null, 27), 3);
        }
    }
}
