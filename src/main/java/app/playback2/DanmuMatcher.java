/*
 * Chooses which entry from a danmu match result or episode search response belongs to a playable
 * media item. Titles are normalized (NFKC width folding, movie prefix and season suffix removal,
 * lowercasing, punctuation dropped) and scored by equality, prefix or containment against the
 * item's search name, with a bonus when a parsed year equals the production year. Items with a
 * series name and index number are handled as episodes: candidates must not classify as movies,
 * must agree on season, and must hold an episode whose parsed number equals the index. Other items
 * accept movie-like or single-episode exact matches. Candidates are ranked by score descending,
 * ties kept in response order, and only the top one is examined further.
 */
package app.playback2;

import com.ixvivan.player.models.DanmuEpisodeSearchData;
import com.ixvivan.player.models.DanmuMatchData;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import playback.MediaItemInfo;

/**
 * Holds only static members and constants, so it is used as a namespace rather than instantiated.
 */
public abstract class DanmuMatcher {

    /**
     * Marks episode titles as specials; matchFromSearch skips these when picking a default episode
     * for a non-episode item. The leading alternative only fires when the title starts with an
     * s-plus-digits token.
     */
    public static final Regex specialPattern = new Regex(
            "(?:^s\\d+\\b|特典|预告|預告|pv|cm|music video|mv|ncop|nced|预热视频|幕间|访谈|舞台|宣传)",
            RegexOption.IGNORE_CASE);

    /**
     * Marks documentary and making-of style episodes, which matchFromSearch passes over when
     * picking a default episode, unlike specials, which it skips outright.
     */
    public static final Regex extraPattern = new Regex(
            "(?:メイキング|ドキュメンタリー|纪录|紀錄|behind the scenes|making of|采访|訪談|特辑|特輯)",
            RegexOption.IGNORE_CASE);

    /**
     * Anchored at the start, so normalizeTitle strips only a leading movie keyword and the
     * whitespace after it, never one in the middle of a title.
     */
    public static final Regex moviePrefixPattern = new Regex(
            "^(剧场版|劇場版|映画版|电影版|the movie|movie)\\s*",
            RegexOption.IGNORE_CASE);

    /**
     * Checked before seriesPattern in classify, so a text hitting both, such as one naming an OVA
     * series, classifies as Movie.
     */
    public static final Regex moviePattern = new Regex(
            "(?:剧场版|劇場版|映画版|电影版|電影版|电影|電影|the\\s*movie|theatrical|movie|film|tmdbmovie|ova|oad|music\\s*video|musicvideo)",
            RegexOption.IGNORE_CASE);

    public static final Regex seriesPattern = new Regex(
            "(?:电视剧|電視劇|连续剧|連續劇|网络放送|網絡放送|tv动画|tv動畫|tv\\s*animation|web动画|web動畫|series)",
            RegexOption.IGNORE_CASE);

    /**
     * Matches the whole of "Title (2019)【label】from source", with half- or full-width parentheses
     * and a year from 1900 to 2099. Group 1 is the title and group 2 the year; the label and
     * source groups are captured but not read.
     */
    public static final Regex titleYearSourcePattern = new Regex(
            "^\\s*(.+?)\\s*[\\(（]\\s*((?:19|20)\\d{2})\\s*[\\)）]\\s*【\\s*([^】]+?)\\s*】\\s*from\\s+(.+?)\\s*$",
            RegexOption.IGNORE_CASE);


    /**
     * Joins the non-null name and type description with a space and tests the movie keywords
     * first, then the series keywords. When both inputs are null the joined text is empty and the
     * result is Unknown.
     */
    public static MediaType classify(String name, String typeDescription) {
        String combined = Stream.of(name, typeDescription).filter(Objects::nonNull).collect(Collectors.joining(" "));
        if (moviePattern.containsMatchIn(combined)) return MediaType.Movie;
        if (seriesPattern.containsMatchIn(combined)) return MediaType.Series;
        return MediaType.Unknown;
    }

    /**
     * Decides which path every other method takes: true means the item is treated as an episode,
     * false as a standalone title.
     */
    public static boolean hasSearchableEpisode(MediaItemInfo playableItem) {
        String seriesName = playableItem.getSeriesName();
        return seriesName != null && !StringsKt.isBlank(seriesName)
                && playableItem.getIndexNumber() != null;
    }


    /**
     * For episodes the series name is what gets searched and scored; otherwise the item's own name
     * is used, which may be null and then normalizes to an empty string.
     */
    public static String getSearchName(MediaItemInfo playableItem) {
        if (hasSearchableEpisode(playableItem)) {
            String seriesName = playableItem.getSeriesName();
            return seriesName != null ? seriesName : "";
        }
        return playableItem.getName();
    }

    /**
     * Tries three patterns in order and returns the number from the first one that matches, even
     * if that number does not parse. For example "EP 05" matches the second pattern and gives 5,
     * and "e12" falls through to the third and gives 12. A digit run too long for an int makes
     * toIntOrNull return null rather than moving on to the next pattern.
     */
    public static Integer parseEpisodeNumber(String text) {
        if (text == null || StringsKt.isBlank(text)) return null;
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFKC);

        for (Regex regex : Arrays.asList(
                new Regex("第\\s*(\\d+)\\s*[话話集]"),
                new Regex("\\bep(?:isode)?\\s*(\\d+)\\b", RegexOption.IGNORE_CASE),
                new Regex("\\be(\\d+)\\b", RegexOption.IGNORE_CASE)
        )) {
            // NFKC has already turned full-width digits and letters into ASCII, so the ASCII-only
            // patterns also catch full-width episode markers.
            MatchResult match = regex.find(normalized, 0);
            if (match != null) {
                return StringsKt.toIntOrNull(match.getGroupValues().get(1));
            }
        }

        return null;
    }

    /**
     * Returns the bare title and year only when the whole trimmed string fits
     * titleYearSourcePattern; a partial match or a blank title gives null.
     */
    public static TitleYearKey parseTitleYear(String title) {
        MatchResult regexMatch = titleYearSourcePattern.matchEntire(StringsKt.trim(title).toString());
        if (regexMatch != null) {
            String group = CollectionsKt.getOrNull(regexMatch.getGroupValues(), 1);
            if (group != null) {
                String normalizedTitle = StringsKt.trim(group).toString();
                if (normalizedTitle.length() > 0) {
                    String yearStr = CollectionsKt.getOrNull(regexMatch.getGroupValues(), 2);
                    if (yearStr != null) {
                        Integer year = StringsKt.toIntOrNull(yearStr);
                        if (year != null) {
                            return new TitleYearKey(normalizedTitle, year);
                        }
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Builds a comparison key in stages. NFKC and trim, drop a title-year-source wrapper, drop a
     * leading movie keyword, optionally drop trailing season markers, then lowercase and keep only
     * letters, digits and the CJK range. Example with stripSeason true: "Movie Foo Season 2"
     * becomes "Foo Season 2", then "Foo", and finally "foo". Null or blank input gives "".
     */
    public static String normalizeTitle(String name, boolean stripSeason) {
        if (name == null || StringsKt.isBlank(name)) return "";

        String normalized = Normalizer.normalize(name, Normalizer.Form.NFKC);
        normalized = StringsKt.trim(normalized).toString();

        // Stripping the "(year)【label】from source" wrapper here keeps the year and source out of
        // the key, so candidates from different sources compare on title alone.
        TitleYearKey titleYear = parseTitleYear(normalized);
        String baseTitle = titleYear != null ? titleYear.title : normalized;

        String result = moviePrefixPattern.replaceFirst(baseTitle, "");

        // Only episodes strip season markers; the season is instead checked separately by
        // matchesSeason, so "Foo Season 2" and "Foo" can share a base score.
        if (stripSeason) {
            if (StringsKt.isBlank(result)) {
                result = "";
            } else {
                String cleaned = result;

                cleaned = Normalizer.normalize(cleaned, Normalizer.Form.NFKC);
                // The four patterns are applied in order and each is anchored to the end. They
                // remove an ordinal season marker written with digits or CJK numerals, then
                // "season N", then "sN" with one or two digits, then two to four Roman numerals
                // after whitespace, such as "Foo II".
                cleaned = Pattern.compile("\\s*第\\s*[零一二两三四五六七八九十\\d]+\\s*[季部]\\s*$").matcher(cleaned).replaceAll("");
                cleaned = Pattern.compile("\\s*season\\s*\\d+\\s*$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(cleaned).replaceAll("");
                cleaned = Pattern.compile("\\s*s\\d{1,2}\\s*$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(cleaned).replaceAll("");
                cleaned = Pattern.compile("\\s+[IVX]{2,4}\\s*$").matcher(cleaned).replaceAll("");

                cleaned = StringsKt.trim(cleaned).toString();

                result = cleaned;
            }
        }

        if (result == null || StringsKt.isBlank(result)) {
            return "";
        }

        String clean = Normalizer.normalize(result, Normalizer.Form.NFKC);
        clean = clean.toLowerCase(Locale.ROOT);
        // The multiplication sign becomes a letter x so titles written with either form compare
        // equal, while the two middle-dot separators are dropped outright.
        clean = clean.replace("×", "x")
                .replace("・", "")
                .replace("·", "");
        // keep only letters, digits and CJK ideographs
        StringBuilder pass1 = new StringBuilder();
        for (char c : clean.toCharArray()) {
            // Anything outside letters, digits and the U+4E00 to U+9FFF block is removed,
            // including spaces and punctuation, so "Foo: Bar" and "foo bar" both become "foobar".
            if (Character.isLetterOrDigit(c) || c >= '\u4E00' && c < '\uA000') {
                pass1.append(c);
            }
        }
        return pass1.toString();
    }

    /**
     * Both sides go through normalizeTitle with the same stripSeason flag. An exact key match
     * scores 100. A candidate that extends the search key scores 60 minus the extra length, capped
     * at 30; the reverse prefix case scores 50 minus the difference. Containment scores 30 or 20
     * minus the difference, capped at 20. For example, search "Foo" and candidate "Foo Bar" give
     * keys "foo" and "foobar", a prefix with diff 3, so 57.
     */
    public static int scoreTitle(MediaItemInfo playableItem, String candidateTitle) {
        String searchName = getSearchName(playableItem);
        boolean stripSeason = hasSearchableEpisode(playableItem);

        String searchNorm = normalizeTitle(searchName, stripSeason);
        String candNorm = normalizeTitle(candidateTitle, stripSeason);

        // An empty key on either side would be a prefix of everything, so it is rejected here
        // before the prefix checks run.
        if (candNorm.isEmpty() || searchNorm.isEmpty()) return 0;

        int baseScore;
        if (candNorm.equals(searchNorm)) {
            baseScore = 100;
        } else if (candNorm.startsWith(searchNorm)) {
            int diff = candNorm.length() - searchNorm.length();
            baseScore = 60 - Math.min(diff, 30);
        } else if (searchNorm.startsWith(candNorm)) {
            int diff = searchNorm.length() - candNorm.length();
            baseScore = 50 - Math.min(diff, 30);
        } else if (candNorm.contains(searchNorm)) {
            int diff = Math.abs(candNorm.length() - searchNorm.length());
            // A difference of 20 or more drives the containment scores to zero or below, and these
            // are then rejected by the check that follows.
            baseScore = 30 - Math.min(diff, 20);
        } else if (searchNorm.contains(candNorm)) {
            int diff = Math.abs(searchNorm.length() - candNorm.length());
            baseScore = 20 - Math.min(diff, 20);
        } else {
            baseScore = 0;
        }

        // Any candidate without a positive base score returns 0 here, so the year alone can never
        // make an unrelated title acceptable.
        if (baseScore <= 0) return 0;

        // bonus when the year in the candidate title matches the item
        int yearBonus = 0;

        Integer productionYear = playableItem.getProductionYear();
        if (productionYear != null) {
            // The year is parsed from the raw candidate title, since the normalized key has
            // already lost it. For example, a candidate "Foo (2020)【TV】from X" for an item
            // produced in 2020 gets 20 added, so an exact title reaches 120.
            if (candidateTitle != null && !StringsKt.isBlank(candidateTitle)) {
                String normalizedCandidate = Normalizer.normalize(candidateTitle, Normalizer.Form.NFKC);
                normalizedCandidate = StringsKt.trim(normalizedCandidate).toString();
                TitleYearKey titleYear = parseTitleYear(normalizedCandidate);
                if (titleYear != null && titleYear.year == productionYear) {
                    yearBonus = 20;
                }
            }
        }

        return Math.max(baseScore + yearBonus, 1);
    }


    /**
     * Movies are accepted and series rejected outright. An Unknown type is accepted only with
     * exactly one episode and a score of at least 100, which means an exact title key. Passing
     * null for the count or score therefore rejects every Unknown candidate.
     */
    public static boolean isAcceptableMatch(String animeTitle, String typeDescription, Integer episodeCount, Integer searchScore) {
        switch (classify(animeTitle, typeDescription)) {
            case Movie:
                return true;
            case Series:
                return false;
            case Unknown:
                return episodeCount != null && episodeCount.equals(1) && searchScore != null && searchScore >= 100;
        }
        // Reached only if classify returns a value that none of the three cases handle.
        throw new NoWhenBranchMatchedException();
    }


    /**
     * When the response reports a confident match, its first entry is returned unchecked.
     * Otherwise every entry is scored and filtered. Episodes need a non-movie type and an agreeing
     * season; other items go through isAcceptableMatch without a count or score, so only
     * Movie-classified entries pass. The best entry must then carry the wanted episode number, or
     * the result is null.
     */
    public static DanmuCandidate matchFromMatchData(MediaItemInfo playableItem, DanmuMatchData danmuMatchData) {
        if (!danmuMatchData.isMatched()) {
            List<DanmuMatchData.Match> matches = danmuMatchData.getMatches();
            if (matches == null) matches = Collections.emptyList();

            List<ScoredDanmuAnime> scoredMatches = new ArrayList<>();
            int index = 0;
            for (DanmuMatchData.Match candidate : matches) {
                int searchScore = scoreTitle(playableItem, candidate.getAnimeTitle());

                boolean acceptable = searchScore > 0 && (hasSearchableEpisode(playableItem)
                        ? (classify(candidate.getAnimeTitle(), candidate.getTypeDescription()) != MediaType.Movie && matchesSeason(playableItem, candidate.getAnimeTitle()))
                        : isAcceptableMatch(candidate.getAnimeTitle(), candidate.getTypeDescription(), null, null));

                if (acceptable) {
                    // The original position is stored so the sort can break score ties in favor of
                    // the earlier result.
                    scoredMatches.add(new ScoredDanmuAnime(candidate, searchScore, index));
                }
                index++;
            }

            // Sorts highest score first, then lowest original index, so among equal scores the
            // response's own order decides.
            Comparator<ScoredDanmuAnime> compareBy = Comparator
                    .comparingInt((ScoredDanmuAnime m) -> m.score).reversed()
                    .thenComparingInt(m -> m.resultIndex);
            scoredMatches.sort(compareBy);

            ScoredDanmuAnime bestMatch = CollectionsKt.firstOrNull(scoredMatches);
            if (bestMatch == null) {
                return null;
            }
            // Only Match entries were added to scoredMatches in this branch, so this cast holds.
            DanmuMatchData.Match match = (DanmuMatchData.Match) bestMatch.data;

            if (hasSearchableEpisode(playableItem)) {
                Integer targetEp = playableItem.getIndexNumber();
                if (targetEp == null) {
                    return null;
                }
                // Only the top-ranked entry is checked. If its episode title parses to a different
                // number, or none, null is returned rather than trying the next entry.
                Integer episodeNumber = parseEpisodeNumber(match.getEpisodeTitle());
                if (episodeNumber == null || episodeNumber.intValue() != targetEp) {
                    return null;
                }
            }

            return new DanmuCandidate(match.getAnimeTitle(), match.getEpisodeTitle(), match.getEpisodeId(), match.getAnimeId(), match.getTypeDescription());
        }

        List<DanmuMatchData.Match> danmuMatchResult = danmuMatchData.getMatches();
        if (danmuMatchResult != null) {
            DanmuMatchData.Match match = CollectionsKt.firstOrNull(danmuMatchResult);
            if (match != null) {
                return new DanmuCandidate(match.getAnimeTitle(), match.getEpisodeTitle(), match.getEpisodeId(), match.getAnimeId(), match.getTypeDescription());
            }
        }

        return null;
    }


    /**
     * Always true for non-episode items. For episodes it derives a season number from the
     * candidate title. The sources are tried in order: an ordinal season marker, "season N", an
     * "sN" token, trailing Roman numerals, and finally a bare one- or two-digit suffix after the
     * series title. A missing item season counts as season 1.
     */
    public static boolean matchesSeason(MediaItemInfo playableItem, String animeTitle) {
        if (hasSearchableEpisode(playableItem)) {
            Integer seasonNumber = playableItem.getSeasonNumber();
            int targetSeason = seasonNumber != null ? seasonNumber : 1;
            String searchName = getSearchName(playableItem);
            Integer seasonFromTitle = null;
            if (animeTitle != null && !StringsKt.isBlank(animeTitle)) {
                String title = Normalizer.normalize(animeTitle, Normalizer.Form.NFKC);

                Regex pattern = new Regex("第\\s*([零一二两三四五六七八九十\\d]+)\\s*[季部]");
                MatchResult seasonMatch = pattern.find(title, 0);
                if (seasonMatch != null) {
                    // The marker's value may be ASCII digits or CJK numerals; digits are parsed
                    // directly after the loop below.
                    String currentValue = seasonMatch.getGroupValues().get(1);
                    String cleanString = StringsKt.trim(currentValue).toString();

                    if (cleanString.length() != 0) {
                        boolean allDigits = true;
                        // Every outcome is settled at the first non-digit character, which always
                        // ends the loop. Worked cases: "十二" is not a key in the table, starts with
                        // the ten numeral, and gives 10+2=12. "二十" gives 2*10=20. "二十三" gives 23.
                        // A lone "十" is found directly and gives 10.
                        for (int i = 0; i < cleanString.length(); i++) {
                            char charAt = cleanString.charAt(i);
                            if (!Character.isDigit(charAt)) {
                                allDigits = false;

                                @SuppressWarnings("unchecked")
                                Map<String, Integer> chineseNumerals = (Map<String, Integer>) DanmuMatcher.chineseNumerals;
                                Integer matchVal = chineseNumerals.get(cleanString);
                                if (matchVal != null) {
                                    seasonFromTitle = matchVal;
                                    break;
                                } else if (cleanString.length() == 2 && cleanString.charAt(0) == '十') {
                                    Integer unit = chineseNumerals.get(String.valueOf(cleanString.charAt(1)));
                                    if (unit != null) seasonFromTitle = 10 + unit;
                                    break;
                                } else if (cleanString.length() == 2 && cleanString.charAt(1) == '十') {
                                    Integer ten = chineseNumerals.get(String.valueOf(cleanString.charAt(0)));
                                    if (ten != null) seasonFromTitle = ten * 10;
                                    break;
                                } else if (cleanString.length() == 3 && cleanString.charAt(1) == '十') {
                                    Integer ten = chineseNumerals.get(String.valueOf(cleanString.charAt(0)));
                                    Integer unit = chineseNumerals.get(String.valueOf(cleanString.charAt(2)));
                                    if (ten != null && unit != null) seasonFromTitle = ten * 10 + unit;
                                    break;
                                }
                                // A non-digit value that fits none of the numeral shapes leaves
                                // the season unknown.
                                break;
                            }
                        }
                        if (allDigits) {
                            seasonFromTitle = StringsKt.toIntOrNull(cleanString);
                        }
                    }

                } else {
                    Regex regexPattern = new Regex("\\bseason\\s*(\\d+)\\b", RegexOption.IGNORE_CASE);
                    MatchResult regexMatch = regexPattern.find(title, 0);

                    if (regexMatch != null) {
                        seasonFromTitle = StringsKt.toIntOrNull(regexMatch.getGroupValues().get(1));
                    } else {
                        Regex sPattern = new Regex("\\bs(\\d{1,2})\\b", RegexOption.IGNORE_CASE);
                        MatchResult sMatch = sPattern.find(title, 0);
                        if (sMatch != null) {
                            seasonFromTitle = StringsKt.toIntOrNull(sMatch.getGroupValues().get(1));
                        } else {
                            // Case-sensitive and anchored to the end, so only a trailing run of
                            // two to four uppercase I, V or X letters counts. A run that is not a
                            // key in romanNumerals gives null.
                            Regex p = new Regex("\\b([IVX]{2,4})\\b$");
                            MatchResult m = p.find(title, 0);
                            if (m != null) {
                                String roman = m.getGroupValues().get(1);
                                roman = roman.toUpperCase(Locale.ROOT);
                                seasonFromTitle = (Integer) ((Map<?, ?>) romanNumerals).get(roman);
                            } else if (searchName != null && !StringsKt.isBlank(searchName)) {
                                // a bare number right after the series title, e.g. "Title 2"
                                String baseSearch = normalizeTitle(searchName, true);
                                String baseCandidate = normalizeTitle(animeTitle, true);
                                if (baseSearch.length() > 0 && baseCandidate.startsWith(baseSearch)) {
                                    String suffix = StringsKt.removePrefix(baseCandidate, baseSearch);
                                    Pattern suffixPattern = Pattern.compile("\\d{1,2}");
                                    if (suffixPattern.matcher(suffix).matches()) {
                                        seasonFromTitle = StringsKt.toIntOrNull(suffix);
                                    }
                                }
                            }
                        }
                    }
                }

            }

            // A later season must be stated explicitly and must equal the target. Season 1 only
            // rejects a title that names some other season, so unmarked titles pass.
            if (targetSeason > 1) {
                if (seasonFromTitle == null || seasonFromTitle != targetSeason) {
                    return false;
                }
            } else {
                if (seasonFromTitle != null && seasonFromTitle != 1) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Runs one of two pipelines depending on hasSearchableEpisode. In both, anime entries are
     * scored, filtered and ranked, and only the best one is searched for an episode; if that one
     * has no suitable episode the result is null, even when a lower-ranked entry might.
     */
    public static DanmuCandidate matchFromSearch(MediaItemInfo playableItem, DanmuEpisodeSearchData response) {
        if (!hasSearchableEpisode(playableItem)) {
            List<DanmuEpisodeSearchData.Anime> list0 = response.getAnimes();
            if (list0 == null) list0 = Collections.emptyList();

            final List<DanmuEpisodeSearchData.Anime> animes = list0;

            List<ScoredDanmuAnime> scoredAnimes = new ArrayList<>();
            int index = 0;
            for (DanmuEpisodeSearchData.Anime item : animes) {
                int score = scoreTitle(playableItem, item.getAnimeTitle());
                if (score > 0) {
                    List<DanmuEpisodeSearchData.Episode> itemEpisodes = item.getEpisodes();
                    // A null episode list passes a null count, so an Unknown-typed anime needs a
                    // known list of exactly one episode to be accepted.
                    Integer episodeCount = itemEpisodes != null ? Integer.valueOf(itemEpisodes.size()) : null;
                    if (isAcceptableMatch(item.getAnimeTitle(), item.getTypeDescription(), episodeCount, score)) {
                        scoredAnimes.add(new ScoredDanmuAnime(item, score, index));
                    }
                }
                index++;
            }

            Comparator<ScoredDanmuAnime> compareByDescending = Comparator
                    .comparingInt((ScoredDanmuAnime anime) -> anime.score).reversed()
                    .thenComparingInt(anime -> anime.resultIndex);
            scoredAnimes.sort(compareByDescending);

            ScoredDanmuAnime bestAnimeResult = CollectionsKt.firstOrNull(scoredAnimes);
            if (bestAnimeResult == null) {
                return null;
            }

            DanmuEpisodeSearchData.Anime anime = (DanmuEpisodeSearchData.Anime) bestAnimeResult.data;

            List<DanmuEpisodeSearchData.Episode> list1 = anime.getEpisodes();
            if (list1 == null) list1 = Collections.emptyList();

            final List<DanmuEpisodeSearchData.Episode> episodes = list1;

            // first episode that is neither a special nor an extra, else the first one
            DanmuEpisodeSearchData.Episode foundEpisode = null;
            for (DanmuEpisodeSearchData.Episode episode : episodes) {
                String episodeTitle = episode.getEpisodeTitle();
                String normalizedTitle = Normalizer.normalize(episodeTitle == null ? "" : episodeTitle, Normalizer.Form.NFKC);
                // Specials are skipped outright, while a matching extra is passed over without
                // being chosen, so the loop keeps looking for a regular episode.
                if (specialPattern.containsMatchIn(normalizedTitle)) {
                    continue;
                }
                if (!extraPattern.containsMatchIn(normalizedTitle)) {
                    foundEpisode = episode;
                    break;
                }
            }
            // If every episode is a special or an extra, the first episode is used anyway; an
            // empty list yields null.
            if (foundEpisode == null) {
                foundEpisode = CollectionsKt.firstOrNull(episodes);
            }

            return (foundEpisode == null) ? null : new DanmuCandidate(anime.getAnimeTitle(), foundEpisode.getEpisodeTitle(), foundEpisode.getEpisodeId(), anime.getAnimeId(), anime.getTypeDescription());
        } else {
            // Already ensured non-null by hasSearchableEpisode; the check keeps the unboxing
            // comparison below from failing.
            Integer target = playableItem.getIndexNumber();
            if (target == null) {
                return null;
            }

            List<DanmuEpisodeSearchData.Anime> list0 = response.getAnimes();
            if (list0 == null) list0 = Collections.emptyList();

            final List<DanmuEpisodeSearchData.Anime> animes = list0;

            List<ScoredDanmuAnime> scoredAnimes = new ArrayList<>();
            int index = 0;
            for (DanmuEpisodeSearchData.Anime item : animes) {
                int score = scoreTitle(playableItem, item.getAnimeTitle());
                boolean accepted = score > 0
                        // Ensure it's not a movie
                        && classify(item.getAnimeTitle(), item.getTypeDescription()) != MediaType.Movie
                        // Ensure season matches
                        && matchesSeason(playableItem, item.getAnimeTitle());
                if (accepted) {
                    scoredAnimes.add(new ScoredDanmuAnime(item, score, index));
                }
                index++;
            }

            Comparator<ScoredDanmuAnime> compareByDescending = Comparator
                    .comparingInt((ScoredDanmuAnime a) -> a.score).reversed()
                    .thenComparingInt(a -> a.resultIndex);
            scoredAnimes.sort(compareByDescending);

            ScoredDanmuAnime bestAnimeResult = CollectionsKt.firstOrNull(scoredAnimes);
            if (bestAnimeResult == null) {
                return null;
            }

            DanmuEpisodeSearchData.Anime anime = (DanmuEpisodeSearchData.Anime) bestAnimeResult.data;

            List<DanmuEpisodeSearchData.Episode> list1 = anime.getEpisodes();
            if (list1 == null) list1 = Collections.emptyList();

            final List<DanmuEpisodeSearchData.Episode> episodes = list1;

            DanmuEpisodeSearchData.Episode foundEpisode = null;
            for (DanmuEpisodeSearchData.Episode episode : episodes) {
                Integer parsedNum = parseEpisodeNumber(episode.getEpisodeTitle());
                // The first episode whose title parses to the target number wins. Titles with no
                // recognizable number are never chosen, so there is no fallback to the first
                // episode here.
                if (parsedNum != null && parsedNum.intValue() == target) {
                    foundEpisode = episode;
                    break;
                }
            }

            return (foundEpisode == null) ? null : new DanmuCandidate(anime.getAnimeTitle(), foundEpisode.getEpisodeTitle(), foundEpisode.getEpisodeId(), anime.getAnimeId(), anime.getTypeDescription());
        }
    }

    /**
     * Typed as Object and cast to a String-to-Integer map where it is read in matchesSeason. Both
     * common forms of two map to 2, and the ten numeral maps to 10, which the compound cases there
     * build on.
     */
    public static final Object chineseNumerals = MapsKt.mapOf(
            new Pair<>("零", 0),
            new Pair<>("一", 1),
            new Pair<>("二", 2),
            new Pair<>("两", 2),
            new Pair<>("三", 3),
            new Pair<>("四", 4),
            new Pair<>("五", 5),
            new Pair<>("六", 6),
            new Pair<>("七", 7),
            new Pair<>("八", 8),
            new Pair<>("九", 9),
            new Pair<>("十", 10)
    );

    /**
     * Covers only 1 to 10. matchesSeason matches two to four letters, so a lone "I", "V" or "X" is
     * never looked up.
     */
    public static final Object romanNumerals = MapsKt.mapOf(
            new Pair<>("I", 1), new Pair<>("II", 2), new Pair<>("III", 3),
            new Pair<>("IV", 4), new Pair<>("V", 5), new Pair<>("VI", 6),
            new Pair<>("VII", 7), new Pair<>("VIII", 8), new Pair<>("IX", 9),
            new Pair<>("X", 10)
    );
}
