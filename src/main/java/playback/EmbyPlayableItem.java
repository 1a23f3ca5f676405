/*
 * Holds one playable media-server item as an immutable record. It carries ids, type, year, running
 * time, chapters, series and season placement, episode numbers, watch progress, and external ids
 * for the item and its series. It also keeps the server URL, access token, jellyfin flag and raw
 * Item that image URLs are built from. Most MediaItemInfo methods return a field directly, while
 * the image methods pass the connection fields and raw Item to ImageUrls with a per-use order of
 * image types. Two copy methods rebuild the record with a few fields swapped, and equals, hashCode
 * and toString cover all 25 fields.
 */
package playback;

import com.ixvivan.player.models.ImageType;
import com.ixvivan.player.models.Item;

import app.player.ImageUrls;

import java.util.List;

import tk.k_2;

public final class EmbyPlayableItem implements MediaItemInfo {
    public final String itemId;
    public final String serverId;
    public final String itemName;
    public final String itemType;
    public final Integer productionYear;
    /**
     * Nullable running time, held as a kotlin.time.Duration object even though the name says
     * ticks.
     */
    public final kotlin.time.Duration runTimeTicks;
    /**
     * Stored exactly as passed, so the record keeps the caller's list object and getChapters hands
     * out that same object.
     */
    public final List chapters;
    public final String seriesId;
    public final String seasonId;
    public final String seriesName;
    public final Integer episodeNumber;
    public final Integer episodeNumberEnd;
    public final Integer seasonNumber;
    public final Double playedPercentage;
    /**
     * A flag separate from playedPercentage; nothing here derives one from the other.
     */
    public final boolean played;
    public final String imdbId;
    public final String tmdbId;
    public final String tvdbId;
    public final String seriesImdbId;
    public final String seriesTmdbId;
    public final String seriesTvdbId;
    public final String serverUrl;
    /**
     * This flag, serverUrl and accessToken travel together into every ImageUrls call in this
     * class.
     */
    public final boolean jellyfin;
    public final String accessToken;
    /**
     * The image methods read type, series id and image tags from this raw Item, not from the
     * copied fields above, so those fields have no effect on image URLs.
     */
    public final Item item;

    public EmbyPlayableItem(String id,
                            String serverId,
                            String name,
                            String type,
                            Integer productionYear,
                            kotlin.time.Duration runTimeTicks,
                            List chapters,
                            String seriesId,
                            String seasonId,
                            String seriesName,
                            Integer episodeNumber,
                            Integer episodeNumberEnd,
                            Integer seasonNumber,
                            Double playedPercentage,
                            boolean played,
                            String imdbId,
                            String tmdbId,
                            String tvdbId,
                            String seriesImdbId,
                            String seriesTmdbId,
                            String seriesTvdbId,
                            String serverUrl,
                            boolean jellyfin,
                            String accessToken,
                            Item item) {
        // Only these five arguments go through k_2.f; every other reference argument is stored as
        // given, null included.
        k_2.f(id, "id");
        k_2.f(name, "name");
        k_2.f(serverUrl, "serverUrl");
        k_2.f(accessToken, "accessToken");
        k_2.f(item, "item");
        itemId = id;
        this.serverId = serverId;
        itemName = name;
        itemType = type;
        this.productionYear = productionYear;
        this.runTimeTicks = runTimeTicks;
        this.chapters = chapters;
        this.seriesId = seriesId;
        this.seasonId = seasonId;
        this.seriesName = seriesName;
        this.episodeNumber = episodeNumber;
        this.episodeNumberEnd = episodeNumberEnd;
        this.seasonNumber = seasonNumber;
        this.playedPercentage = playedPercentage;
        this.played = played;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.tvdbId = tvdbId;
        this.seriesImdbId = seriesImdbId;
        this.seriesTmdbId = seriesTmdbId;
        this.seriesTvdbId = seriesTvdbId;
        this.serverUrl = serverUrl;
        this.jellyfin = jellyfin;
        this.accessToken = accessToken;
        this.item = item;
    }

    /**
     * Returns a copy of item in which only the three series external ids change, set to the
     * arguments even when they are null. The other 22 fields come from item unchanged.
     */
    public static EmbyPlayableItem copyWith$default(EmbyPlayableItem item,
                                                    String seriesImdb,
                                                    String seriesTmdb,
                                                    String seriesTvdb) {
        String id = item.itemId;
        String serverId = item.serverId;
        String name = item.itemName;
        String type = item.itemType;
        Integer productionYear = item.productionYear;
        kotlin.time.Duration duration = item.runTimeTicks;
        List chapters = item.chapters;
        String seriesId = item.seriesId;
        String seasonId = item.seasonId;
        String seriesName = item.seriesName;
        Integer episodeNumber = item.episodeNumber;
        Integer episodeNumberEnd = item.episodeNumberEnd;
        Integer seasonNumber = item.seasonNumber;
        Double playedPercentage = item.playedPercentage;
        boolean played = item.played;
        String imdbId = item.imdbId;
        String tmdbId = item.tmdbId;
        String tvdbId = item.tvdbId;
        String serverUrl = item.serverUrl;
        boolean jellyfin = item.jellyfin;
        String accessToken = item.accessToken;
        Item rawItem = item.item;
        // The constructor called below checks these same five values again.
        k_2.f(id, "id");
        k_2.f(name, "name");
        k_2.f(serverUrl, "serverUrl");
        k_2.f(accessToken, "accessToken");
        k_2.f(rawItem, "item");
        // Arguments follow the constructor's order, with the three new series ids in the 19th to
        // 21st positions.
        return new EmbyPlayableItem(id,
                serverId,
                name,
                type,
                productionYear,
                duration,
                chapters,
                seriesId,
                seasonId,
                seriesName,
                episodeNumber,
                episodeNumberEnd,
                seasonNumber,
                playedPercentage,
                played,
                imdbId,
                tmdbId,
                tvdbId,
                seriesImdb,
                seriesTmdb,
                seriesTvdb,
                serverUrl,
                jellyfin,
                accessToken,
                rawItem);
    }

    /** Copy with the series id, season id and series name replaced, null included. */
    public final EmbyPlayableItem copy(String seriesId, String seasonId, String seriesName) {
        // Every other field, including the raw Item and the chapters list, goes to the new record
        // as the same object.
        return new EmbyPlayableItem(itemId, serverId, itemName, itemType, productionYear, runTimeTicks, chapters,
                seriesId, seasonId, seriesName, episodeNumber, episodeNumberEnd, seasonNumber, playedPercentage, played,
                imdbId, tmdbId, tvdbId, seriesImdbId, seriesTmdbId, seriesTvdbId, serverUrl, jellyfin, accessToken, item);
    }

    @Override
    public final String getSeriesImdb() {
        return seriesImdbId;
    }

    @Override
    public final Integer getSeasonNumber() {
        return seasonNumber;
    }

    @Override
    public final String getServerId() {
        return serverId;
    }

    /**
     * For an episode whose raw Item has a series id and a non-empty series primary tag, the
     * series' Primary image is used at the requested size. Otherwise the item's own images are
     * tried in the order Primary, Backdrop, Thumb.
     */
    @Override
    public final String getPrimaryImageUrl(Integer width, Integer height) {
        String url = null;
        // The check reads the raw Item's type, not itemType, and needs the exact value "Episode".
        if (k_2.b(item.getType(), "Episode")) {
            if (item.getSeriesId() != null) {
                String tag = item.getSeriesPrimaryImageTag();
                // An empty tag counts as absent, so an episode whose series tag is "" falls
                // through to the item's own images.
                if (tag != null && tag.length() > 0) {
                    kn.m_2 pattern = ImageUrls.schemePattern;
                    String seriesId = item.getSeriesId();
                    String primaryImageTag = item.getSeriesPrimaryImageTag();
                    url = ImageUrls.buildImageUrl(
                            serverUrl,
                            jellyfin,
                            accessToken,
                            "Primary",
                            seriesId,
                            primaryImageTag,
                            width,
                            height);
                }
            }
        }
        // url is still null here when the item is not an episode, has no series id, or has no
        // usable series tag; this branch passes null for both sizes.
        if (url == null) {
            kn.m_2 pattern2 = ImageUrls.schemePattern;
            List images = gk.r.I(new ImageType[]{ImageType.Primary, ImageType.Backdrop, ImageType.Thumb});
            url = ImageUrls.getItemImageUrl(
                    serverUrl,
                    jellyfin,
                    accessToken,
                    item,
                    images,
                    null,
                    null);
        }
        return url;
    }

    @Override
    public final boolean isPlayed() {
        return played;
    }

    @Override
    public final boolean equals(Object other) {
        // Two records are equal only when all 25 fields match: the 23 reference fields go through
        // k_2.b and the two booleans use ==.
        if (this == other) return true;
        if (!(other instanceof EmbyPlayableItem)) return false;
        EmbyPlayableItem that = (EmbyPlayableItem) other;
        if (!k_2.b(itemId, that.itemId)) return false;
        if (!k_2.b(serverId, that.serverId)) return false;
        if (!k_2.b(itemName, that.itemName)) return false;
        if (!k_2.b(itemType, that.itemType)) return false;
        if (!k_2.b(productionYear, that.productionYear)) return false;
        if (!k_2.b(runTimeTicks, that.runTimeTicks)) return false;
        if (!k_2.b(chapters, that.chapters)) return false;
        if (!k_2.b(seriesId, that.seriesId)) return false;
        if (!k_2.b(seasonId, that.seasonId)) return false;
        if (!k_2.b(seriesName, that.seriesName)) return false;
        if (!k_2.b(episodeNumber, that.episodeNumber)) return false;
        if (!k_2.b(episodeNumberEnd, that.episodeNumberEnd)) return false;
        if (!k_2.b(seasonNumber, that.seasonNumber)) return false;
        if (!k_2.b(playedPercentage, that.playedPercentage)) return false;
        if (played != that.played) return false;
        if (!k_2.b(imdbId, that.imdbId)) return false;
        if (!k_2.b(tmdbId, that.tmdbId)) return false;
        if (!k_2.b(tvdbId, that.tvdbId)) return false;
        if (!k_2.b(seriesImdbId, that.seriesImdbId)) return false;
        if (!k_2.b(seriesTmdbId, that.seriesTmdbId)) return false;
        if (!k_2.b(seriesTvdbId, that.seriesTvdbId)) return false;
        if (!k_2.b(serverUrl, that.serverUrl)) return false;
        if (jellyfin != that.jellyfin) return false;
        if (!k_2.b(accessToken, that.accessToken)) return false;
        if (!k_2.b(item, that.item)) return false;
        return true;
    }

    @Override
    public final Integer getEpisodeNumber() {
        return episodeNumber;
    }

    @Override
    public final String getImdb() {
        return imdbId;
    }

    @Override
    public final String getId() {
        return itemId;
    }

    @Override
    public final String getName() {
        return itemName;
    }

    @Override
    public final String getType() {
        return itemType;
    }

    @Override
    public final Double getPlayedPercentage() {
        return playedPercentage;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 after each. A null nullable
        // field adds 0, so null and "" in the same field add the same amount while equals still
        // tells them apart. itemId, itemName, serverUrl, accessToken and item are hashed without
        // null guards, matching the five constructor checks.
        int result = itemId.hashCode() * 31;
        result = (result + (serverId == null ? 0 : serverId.hashCode())) * 31;
        result = v0.h_2.f(itemName, result, 31);
        result = (result + (itemType == null ? 0 : itemType.hashCode())) * 31;
        result = (result + (productionYear == null ? 0 : productionYear.hashCode())) * 31;
        result = (result + (runTimeTicks == null ? 0 : runTimeTicks.hashCode())) * 31;
        result = (result + (chapters == null ? 0 : chapters.hashCode())) * 31;
        result = (result + (seriesId == null ? 0 : seriesId.hashCode())) * 31;
        result = (result + (seasonId == null ? 0 : seasonId.hashCode())) * 31;
        result = (result + (seriesName == null ? 0 : seriesName.hashCode())) * 31;
        result = (result + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        result = (result + (episodeNumberEnd == null ? 0 : episodeNumberEnd.hashCode())) * 31;
        result = (result + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        result = mi.a_2.f((result + (playedPercentage == null ? 0 : playedPercentage.hashCode())) * 31, 31, played);
        result = (result + (imdbId == null ? 0 : imdbId.hashCode())) * 31;
        result = (result + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        result = (result + (tvdbId == null ? 0 : tvdbId.hashCode())) * 31;
        result = (result + (seriesImdbId == null ? 0 : seriesImdbId.hashCode())) * 31;
        result = (result + (seriesTmdbId == null ? 0 : seriesTmdbId.hashCode())) * 31;
        result = (result + (seriesTvdbId == null ? 0 : seriesTvdbId.hashCode())) * 31;
        result = mi.a_2.f(v0.h_2.f(serverUrl, result, 31), 31, jellyfin);
        result = v0.h_2.f(accessToken, result, 31);
        // The raw Item's hash is added last, with no further multiply by 31.
        return item.hashCode() + result;
    }

    @Override
    public final String getSeriesName() {
        return seriesName;
    }

    @Override
    public final String getThumbImageUrl(Integer width, Integer height) {
        kn.m_2 pattern = ImageUrls.schemePattern;
        // Thumbnails prefer Primary, then Thumb, then Backdrop, and pass both requested sizes.
        List images = gk.r.I(new ImageType[]{ImageType.Primary, ImageType.Thumb, ImageType.Backdrop});
        return ImageUrls.getItemImageUrl(
                serverUrl,
                jellyfin,
                accessToken,
                item,
                images,
                width,
                height);
    }

    @Override
    public final String getTmdb() {
        return tmdbId;
    }

    @Override
    public final List getChapters() {
        return chapters;
    }

    @Override
    public final String getSeriesId() {
        return seriesId;
    }

    @Override
    public final String getSeriesTvdb() {
        return seriesTvdbId;
    }

    @Override
    public final Integer getEpisodeNumberEnd() {
        return episodeNumberEnd;
    }

    @Override
    public final Object getCoverUrl(Integer width) {
        kn.m_2 pattern = ImageUrls.schemePattern;
        // Covers use the Primary, Backdrop, Thumb order with only a width; height stays null.
        List images = gk.r.I(new ImageType[]{ImageType.Primary, ImageType.Backdrop, ImageType.Thumb});
        return ImageUrls.getItemImageUrl(
                serverUrl,
                jellyfin,
                accessToken,
                item,
                images,
                width,
                null);
    }

    @Override
    public final Object getLogoUrl(Integer height) {
        kn.m_2 pattern = ImageUrls.schemePattern;
        // Only the Logo type is requested, with a height and no width, so there is no other type
        // to fall back to.
        List images = gk.r.H(ImageType.Logo);
        return ImageUrls.getItemImageUrl(
                serverUrl,
                jellyfin,
                accessToken,
                item,
                images,
                null,
                height);
    }

    @Override
    public final String getSeriesTmdb() {
        return seriesTmdbId;
    }

    @Override
    public final String getSeasonId() {
        return seasonId;
    }

    @Override
    public final kotlin.time.Duration getRunTimeTicks() {
        return runTimeTicks;
    }

    @Override
    public final String toString() {
        // Prints every field, accessToken included, under names such as isPlayed, imdb and
        // isJellyfin rather than the field names.
        return "EmbyPlayableItem(id=" + itemId
                + ", serverId=" + serverId
                + ", name=" + itemName
                + ", type=" + itemType
                + ", productionYear=" + productionYear
                + ", runTimeTicks=" + runTimeTicks
                + ", chapters=" + chapters
                + ", seriesId=" + seriesId
                + ", seasonId=" + seasonId
                + ", seriesName=" + seriesName
                + ", episodeNumber=" + episodeNumber
                + ", episodeNumberEnd=" + episodeNumberEnd
                + ", seasonNumber=" + seasonNumber
                + ", playedPercentage=" + playedPercentage
                + ", isPlayed=" + played
                + ", imdb=" + imdbId
                + ", tmdb=" + tmdbId
                + ", tvdb=" + tvdbId
                + ", seriesImdb=" + seriesImdbId
                + ", seriesTmdb=" + seriesTmdbId
                + ", seriesTvdb=" + seriesTvdbId
                + ", serverUrl=" + serverUrl
                + ", isJellyfin=" + jellyfin
                + ", accessToken=" + accessToken
                + ", item=" + item
                + ")";
    }

    @Override
    public final Integer getProductionYear() {
        return productionYear;
    }
}
