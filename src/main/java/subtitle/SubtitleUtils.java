/*
 * Helpers for subtitle handling: a check that a file name has a known subtitle extension, and a
 * check that turns a non-zero ASSRT response status into an IllegalStateException.
 */
package subtitle;

import com.ixvivan.player.models.AssrtSubtitleData;

import gk.r;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kn.o_2;
import kn.v_2;
import tk.k_2;

public abstract class SubtitleUtils {
    /**
     * Lowercase and with the leading dot, because isSubtitleFile compares them against a
     * lowercased name.
     */
    public static final List<String> subtitleExtensions = r.I(new String[]{".srt", ".ass", ".ssa", ".vtt"});

    // True when the name ends with one of the known subtitle extensions, ignoring case.
    public static final boolean isSubtitleFile(String name) {
        // A null name returns false.
        if (name != null) {
            // Locale.ROOT keeps the lowercasing the same whatever the device locale, so
            // "Movie.SRT" always becomes "movie.srt".
            String lowerCase = name.toLowerCase(Locale.ROOT);
            k_2.e(lowerCase, "toLowerCase(...)");
            List<String> list = subtitleExtensions;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (v_2.c0(lowerCase, (String) it.next(), false)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Status 0 returns quietly. Any other status throws the response's own error message when it
     * is non-null and o_2.z0 is false for it; otherwise it throws a message built from the status,
     * so status 5 gives "ASSRT API error: 5".
     */
    public static final void throwIfError(AssrtSubtitleData assrtSubtitleData) {
        k_2.f(assrtSubtitleData, "<this>");
        int status = assrtSubtitleData.getStatus();
        if (status == 0) {
            return;
        }
        String errorMessage = assrtSubtitleData.getErrorMessage();
        if (errorMessage != null && !o_2.z0(errorMessage)) {
            throw new IllegalStateException(errorMessage);
        }
        throw new IllegalStateException("ASSRT API error: " + status);
    }
}
