/*
 * Computes, in a(), a value for SubtitleManager chosen by variant. Variant 0 gives the
 * OpenSubtitles language to search in; any other variant gives an idle search state holding a
 * keyword plus the manager's current language and provider. Everything is read at call time, so
 * each result is a snapshot of the config, media item and flows.
 */
package app.playback2;

import android.content.res.Configuration;

import com.ixvivan.player.models.OnlineSubtitleProvider;
import com.ixvivan.player.models.OpenSubtitlesLanguage;
import com.ixvivan.player.models.SubtitleSearchState;
import playback.MediaItemInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class SubtitleSearchStateFactory implements sk.a_2 {
  public final int variant;
  public final SubtitleManager manager;

  public SubtitleSearchStateFactory(SubtitleManager subtitleManager, int variant) {
    this.variant = variant;
    this.manager = subtitleManager;
  }

  @Override
  public final Object a() {
    String parentId;
    OpenSubtitlesLanguage openSubtitlesLanguage;
    int i = this.variant;
    OpenSubtitlesLanguage openSubtitlesLanguage2 = OpenSubtitlesLanguage.English;
    SubtitleManager subtitleManager = this.manager;
    switch (i) {
      case 0:
        String language = ((com.ixvivan.player.models.PlayerConfig) subtitleManager.itemSource.invoke()).getLanguage();
        // A switch on a String throws NullPointerException when getLanguage() returns null.
        switch (language) {
          case "auto":
            Configuration configuration = new Configuration(subtitleManager.context.getResources().getConfiguration());
            ArrayList arrayList = new ArrayList();
            int size = configuration.getLocales().size();
            for (int i2 = 0; i2 < size; i2++) {
              Locale locale = configuration.getLocales().get(i2);
              tk.k_2.e(locale, "get(...)");
              arrayList.add(locale);
            }
            // The first Chinese or English locale decides; otherwise English is used.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
              Locale locale2 = (Locale) it.next();
              if (tk.k_2.b(locale2.getLanguage(), "zh")) {
                // zh counts as Simplified when the script is Hans or the country is CN, otherwise
                // as Traditional: zh-CN and zh-Hans-TW give Simplified, zh-TW and zh-HK give
                // Traditional. With locales fr-FR, zh-TW, en-US, the scan skips French and stops
                // on zh-TW.
                openSubtitlesLanguage2 = (tk.k_2.b(locale2.getScript(), "Hans") || tk.k_2.b(locale2.getCountry(), "CN")) ? OpenSubtitlesLanguage.SimplifiedChinese : OpenSubtitlesLanguage.TraditionalChinese;
                break;
              } else if (tk.k_2.b(locale2.getLanguage(), "en")) {
                // An English locale ends the scan with the English default, so ja-JP, en-GB, zh-CN
                // yields English.
                break;
              }
            }
            openSubtitlesLanguage = openSubtitlesLanguage2;
            break;
          case "hant":
            openSubtitlesLanguage = OpenSubtitlesLanguage.TraditionalChinese;
            openSubtitlesLanguage2 = openSubtitlesLanguage;
            break;
          case "hans":
            openSubtitlesLanguage = OpenSubtitlesLanguage.SimplifiedChinese;
            openSubtitlesLanguage2 = openSubtitlesLanguage;
            break;
          default:
            openSubtitlesLanguage = OpenSubtitlesLanguage.English;
            openSubtitlesLanguage2 = openSubtitlesLanguage;
            break;
        }
        return qn.k_2.b(openSubtitlesLanguage2);
      default:
        MediaItemInfo mediaItem = (MediaItemInfo) subtitleManager.mediaItemSource.invoke();
        // parentId, or the name when parentId is null, becomes the keyword only for an Episode
        // with no album and no type2, or for a non-Episode with no seriesName and no genres; other
        // items get "". An Episode with album and type2 null and parentId "Show" gives "Show";
        // with an album set, it gives "".
        if ((!tk.k_2.b(mediaItem.getType(), "Episode") || mediaItem.getAlbum() != null || mediaItem.getType2() != null) && (tk.k_2.b(mediaItem.getType(), "Episode") || mediaItem.getSeriesName() != null || mediaItem.getGenres() != null)) {
          parentId = "";
        } else {
          parentId = mediaItem.getParentId();
          if (parentId == null) {
            parentId = mediaItem.getName();
          }
        }
        return qn.k_2.b(new SubtitleSearchState.IdleState(parentId, (OpenSubtitlesLanguage) subtitleManager.getLanguageFlow().getValue(), (OnlineSubtitleProvider) subtitleManager.getProviderFlow().getValue()));
    }
  }
}
