/*
 * Key made of a title and a year, equal when both match. The hash is the title's hash times 31
 * plus the year: title "B" and year 3 give 66*31+3 = 2049.
 */
package app.playback2;

import util.StringBuilderUtils;

public final class TitleYearKey {
    public final String title;
    public final int year;

    public TitleYearKey(String title, int year) {
        this.title = title;
        this.year = year;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleYearKey)) {
            return false;
        }
        TitleYearKey titleYearKey = (TitleYearKey) obj;
        if (!tk.k_2.b(this.title, titleYearKey.title)) {
            return false;
        }
        return this.year == titleYearKey.year;
    }

    public int hashCode() {
        // Integer.hashCode(year) is the year itself, so keys that differ only in year always
        // differ in hash.
        return (this.title.hashCode() * 31) + Integer.hashCode(this.year);
    }

    public String toString() {
        return StringBuilderUtils.appendIntAndChar(new StringBuilder("LogvarFixedTitle(title=").append(this.title).append(", year="), this.year, ')');
    }
}
