package f3;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Merged one-argument lambdas; kind picks the body. Kinds 15 to 18 are MediaUtils.extractEpisodeNumber's
 * replacements: each keeps the captured text around an episode number and drops the number.
 */
public final class z_2 implements Function1<MatchResult, CharSequence> {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        List<String> groups = match.getGroupValues();
        switch (kind) {
            case 15:
                // "s01e02" keeps its season: "s01e"
                return "s" + groups.get(1) + "e";
            case 16:
                // "第 12" keeps "第 "
                return groups.get(1);
            case 17:
                // "12集" keeps "集"
                return groups.get(2);
            case 18:
                // "ep 3" keeps "ep "
                return groups.get(1);
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
