package app.player.ui2;

import com.ixvivan.player.models.ExoTrack;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged lambdas under one name; written with the kind the build's callers use. Kind 12: compares
 * two Exo tracks by id, whose ids are all plain numbers or all "n:m" (PlayerEventListener checks
 * that first): part by part, as numbers.
 */
public final class LambdaDispatcher implements Function2 {
    public final int kind;

    public LambdaDispatcher(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        String[] first = ((ExoTrack) a).getId().split(":");
        String[] second = ((ExoTrack) b).getId().split(":");
        for (int i = 0; i < Math.min(first.length, second.length); i++) {
            int order = Long.compare(Long.parseLong(first[i]), Long.parseLong(second[i]));
            if (order != 0) {
                return order;
            }
        }
        return Integer.compare(first.length, second.length);
    }
}
