/*
 * Forwards the seven captured values and the composer to IntroSkipComposables.LocationRow; the
 * incoming changed flags are ignored and replaced by updateChangedFlags applied to a fixed
 * constant.
 */
package app.player.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;
import j1.s_2;
import runtime.ComposerKt;

public final class PlaybackLambda implements Function2 {
    public final String $imageUrl;
    public final float $modifier;
    public final Function1 $onAudioClick;
    public final ClosedFloatingPointRange $onDismiss;
    public final int $subtitleEnabled$delegate;
    public final Function0 $subtitleFontScale;
    public final String $title;

    public PlaybackLambda(String str, String str2, float f, Function1 function1, ClosedFloatingPointRange closedFloatRange, int i, Function0 function0, int i2) {
        this.$imageUrl = str;
        this.$title = str2;
        this.$modifier = f;
        this.$onAudioClick = function1;
        this.$onDismiss = closedFloatRange;
        this.$subtitleEnabled$delegate = i;
        this.$subtitleFontScale = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        ((Number) obj2).intValue();
        int iB = ComposerKt.updateChangedFlags(199681);
        // Arguments go out in constructor order: both strings, the float, the Function1, the
        // range, the int, then the Function0.
        IntroSkipComposables.LocationRow(this.$imageUrl, this.$title, this.$modifier, this.$onAudioClick, this.$onDismiss, this.$subtitleEnabled$delegate, this.$subtitleFontScale, composer, iB);
        return Unit.INSTANCE;
    }
}
