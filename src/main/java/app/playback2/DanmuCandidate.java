/*
 * Immutable value describing one danmu match candidate: an anime and one of its episodes, each by
 * numeric id and title, plus a type description. equals checks identity first, then the two ids
 * and the three strings, and hashCode mixes the same five fields.
 */
package app.playback2;

public final class DanmuCandidate {
    public final int animeId;
    public final String animeTitle;
    public final long episodeId;
    public final String episodeTitle;
    public final String typeDescription;

    /**
     * Arguments arrive in a different order from the fields (titles, then episodeId, then
     * animeId), so positional callers must not swap the two ids.
     */
    public DanmuCandidate(String animeTitle, String episodeTitle, long episodeId, int animeId, String typeDescription) {
        this.animeId = animeId;
        this.animeTitle = animeTitle;
        this.episodeId = episodeId;
        this.episodeTitle = episodeTitle;
        this.typeDescription = typeDescription;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DanmuCandidate)) {
                return false;
            }
            DanmuCandidate danmuCandidate = (DanmuCandidate) obj;
            if (this.animeId != danmuCandidate.animeId || !tk.k_2.b(this.animeTitle, danmuCandidate.animeTitle) || this.episodeId != danmuCandidate.episodeId || !tk.k_2.b(this.episodeTitle, danmuCandidate.episodeTitle) || !tk.k_2.b(this.typeDescription, danmuCandidate.typeDescription)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hashCode = Integer.hashCode(this.animeId) * 31;
        String str = this.animeTitle;
        int i = 0;
        // Each step multiplies by 31 and adds the next field, and a null string adds 0. With
        // animeId 1, episodeId 2 and all strings null: 31, then (31*31+2)*31 = 29853, then
        // 29853*31 = 925443.
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Long.hashCode(this.episodeId)) * 31;
        String str2 = this.episodeTitle;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.typeDescription;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "DanmuCandidate(bangumiId=" + ((Object) null) + ", animeId=" + this.animeId + ", animeTitle=" + this.animeTitle + ", episodeId=" + this.episodeId + ", episodeTitle=" + this.episodeTitle + ", typeDescription=" + this.typeDescription + ')';
    }
}
