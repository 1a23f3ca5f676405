/*
 * Builds server image URLs for media items. getItemImageUrl tries the requested image types in
 * order, looks for a tag on the item itself before falling back to a related item's id and tag,
 * and returns the first URL produced. buildImageUrl turns one id and tag into a path, passes it
 * through buildApiUrl, may add the token through addApiKey, and then appends rounded size limits.
 * Its useSnakeCase flag is also passed to buildApiUrl as omitEmbyPrefix, so one flag both drops
 * the /emby segment and skips the token step.
 */
package app.player;

import com.ixvivan.player.models.ImageTags;
import com.ixvivan.player.models.ImageType;
import com.ixvivan.player.models.Item;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ImageUrls {
    /**
     * Matches a scheme at the start of a string, for example http: or content: (a letter, then
     * letters, digits, plus, dot or hyphen, then a colon).
     */
    public static final kn.m_2 schemePattern = new kn.m_2("^[A-Za-z][A-Za-z0-9+.-]*:");

    /**
     * If the so.n_2 step throws IllegalArgumentException or yields null, url is returned
     * unchanged. The name written follows the flag as coded: true writes ApiKey and false writes
     * api_key.
     */
    public static String addApiKey(String url, String apiKey, boolean useSnakeCase) {
        so.o_2 httpUrl;
        try {
            so.n_2 parser = new so.n_2(0);
            parser.f(null, url);
            httpUrl = parser.c();
        } catch (IllegalArgumentException e) {
            httpUrl = null;
        }
        if (httpUrl == null) {
            return url;
        }
        so.n_2 builder = httpUrl.f();
        // Remove both spellings of the key before adding it once
        builder.g(useSnakeCase ? "api_key" : "ApiKey");
        builder.g(useSnakeCase ? "ApiKey" : "api_key");
        builder.a(useSnakeCase ? "ApiKey" : "api_key", apiKey);
        String result = builder.c().i;
        // If the rebuilt value's i field is null, the input url is returned instead.
        return result != null ? result : url;
    }

    /**
     * The segment inserted between serverUrl and path is /emby, or nothing when omitEmbyPrefix is
     * true; path carries its own leading slash, as /Items/ does in buildImageUrl.
     */
    public static String buildApiUrl(String serverUrl, String path, boolean omitEmbyPrefix) {
        return mi.a_2.p(new StringBuilder().append(serverUrl), (omitEmbyPrefix ? "" : "/emby"), path);
    }

    /**
     * Returns null for an empty list, or when no type yields a URL. Only the four types in the
     * switch are handled; any other ImageType throws a3.e_2 and stops the loop.
     */
    public static String getItemImageUrl(String serverUrl, boolean useSnakeCase, String accessToken, Item item, List imageTypes, Integer maxWidth, Integer maxHeight) {
        String url;
        Iterator it = imageTypes.iterator();
        while (it.hasNext()) {
            switch ((ImageType) it.next()) {
                case Primary:
                    // Primary tries three sources in turn. The item's own tag is accepted when it
                    // is non-null, even if it is empty. Next comes the series image, when seriesId
                    // is set and its tag is non-empty. Last comes the primary image item, when its
                    // id is set and its tag is non-empty. The breaks in the first two branches
                    // leave the switch at once.
                    ImageTags imageTags = item.getImageTags();
                    String primary = imageTags != null ? imageTags.getPrimary() : null;
                    if (primary != null) {
                        url = buildImageUrl(serverUrl, useSnakeCase, accessToken, "Primary", item.getId(), item.getImageTags().getPrimary(), maxWidth, maxHeight);
                        break;
                    } else if (item.getSeriesId() != null) {
                        String seriesPrimaryImageTag = item.getSeriesPrimaryImageTag();
                        if (seriesPrimaryImageTag != null && seriesPrimaryImageTag.length() > 0) {
                            url = buildImageUrl(serverUrl, useSnakeCase, accessToken, "Primary", item.getSeriesId(), item.getSeriesPrimaryImageTag(), maxWidth, maxHeight);
                            break;
                        } else {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                    // Example: with no own tag, no seriesId, and primaryImageItemId 42 with tag
                    // abc, the result is a Primary URL for item 42 rather than null.
                    if (url == null && item.getPrimaryImageItemId() != null) {
                        String primaryImageTag = item.getPrimaryImageTag();
                        if (primaryImageTag == null || primaryImageTag.length() <= 0) {
                            url = null;
                        } else {
                            url = buildImageUrl(serverUrl, useSnakeCase, accessToken, "Primary", item.getPrimaryImageItemId(), item.getPrimaryImageTag(), maxWidth, maxHeight);
                        }
                    }
                    break;
                case Backdrop:
                    // Backdrop takes a tag from the item's own backdrop tags via gk.q.y0. Only
                    // when that collection is null or empty does it try the parent backdrop item.
                    Collection backdropImageTags = item.getBackdropImageTags();
                    if (backdropImageTags != null && !backdropImageTags.isEmpty()) {
                        url = buildImageUrl(serverUrl, useSnakeCase, accessToken, "Backdrop", item.getId(), (String) gk.q.y0(item.getBackdropImageTags()), maxWidth, maxHeight);
                    } else if (item.getParentBackdropItemId() != null) {
                        Collection parentBackdropImageTags = item.getParentBackdropImageTags();
                        if (parentBackdropImageTags != null && !parentBackdropImageTags.isEmpty()) {
                            url = buildImageUrl(serverUrl, useSnakeCase, accessToken, "Backdrop", item.getParentBackdropItemId(), (String) gk.q.y0(item.getParentBackdropImageTags()), maxWidth, maxHeight);
                        } else {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                    break;
                case Thumb:
                    // Thumb and Logo each have two sources: the item's own non-null tag, then the
                    // parent item when its id is set and its tag is non-empty.
                    ImageTags imageTags2 = item.getImageTags();
                    String thumb = imageTags2 != null ? imageTags2.getThumb() : null;
                    if (thumb != null) {
                        url = buildImageUrl(serverUrl, useSnakeCase, accessToken, "Thumb", item.getId(), item.getImageTags().getThumb(), maxWidth, maxHeight);
                        break;
                    } else if (item.getParentThumbItemId() != null) {
                        String parentThumbImageTag = item.getParentThumbImageTag();
                        if (parentThumbImageTag != null && parentThumbImageTag.length() > 0) {
                            url = buildImageUrl(serverUrl, useSnakeCase, accessToken, "Thumb", item.getParentThumbItemId(), item.getParentThumbImageTag(), maxWidth, maxHeight);
                            break;
                        } else {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                    break;
                case Logo:
                    ImageTags imageTags3 = item.getImageTags();
                    String logo = imageTags3 != null ? imageTags3.getLogo() : null;
                    if (logo != null) {
                        url = buildImageUrl(serverUrl, useSnakeCase, accessToken, "Logo", item.getId(), item.getImageTags().getLogo(), maxWidth, maxHeight);
                        break;
                    } else if (item.getParentLogoItemId() != null) {
                        String parentLogoImageTag = item.getParentLogoImageTag();
                        if (parentLogoImageTag != null && parentLogoImageTag.length() > 0) {
                            url = buildImageUrl(serverUrl, useSnakeCase, accessToken, "Logo", item.getParentLogoItemId(), item.getParentLogoImageTag(), maxWidth, maxHeight);
                            break;
                        } else {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                    break;
                default:
                    throw new a3.e_2(6);
            }
            // A type that yields nothing moves on to the next one. For example, [Logo, Primary] on
            // an item with only a primary tag returns the Primary URL.
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    public static String buildImageUrl(String serverUrl, boolean useSnakeCase, String accessToken, String imageType, String id, String tag, Integer maxWidth, Integer maxHeight) {
        StringBuilder sb = new StringBuilder("/Items/");
        d6.g_2.q(sb, id, "/Images/", imageType, "?tag=");
        // The tag is appended as given, with no escaping, followed by a fixed quality of 90.
        String buildApiUrl = buildApiUrl(serverUrl, sb.append(tag).append("&quality=90").toString(), useSnakeCase);
        // The token is added only when useSnakeCase is false, and then under the api_key name,
        // because false is passed on.
        if (!useSnakeCase) {
            buildApiUrl = addApiKey(buildApiUrl, accessToken, false);
        }
        // Sizes are rounded up to the next multiple of 100
        if (maxWidth != null) {
            // Worked numbers: maxWidth 250 gives 2.5, ceil 3, so &maxWidth=300; 300 stays 300, 1
            // becomes 100 and 0 stays 0. The leading & relies on the ? already placed before the
            // tag.
            buildApiUrl = buildApiUrl + "&maxWidth=" + (((int) ((float) Math.ceil(((float) maxWidth.intValue()) / 100.0f))) * 100);
        }
        // maxHeight is rounded the same way: 721 gives 7.21, ceil 8, so &maxHeight=800.
        return maxHeight != null ? buildApiUrl + "&maxHeight=" + (((int) ((float) Math.ceil(((float) maxHeight.intValue()) / 100.0f))) * 100) : buildApiUrl;
    }
}
