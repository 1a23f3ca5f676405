/*
 * Function2 wrapper that re-invokes one of several composable functions on a shared
 * PlayerViewModel, with kind choosing which one. Each call passes along the composer from the
 * first argument. It also passes the stored flags with bit 0 set, run through j1.b_2.B. The boxed
 * second argument is only unboxed and plays no other part.
 */
package app.player.ui2;

import app.player.PlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    public final int kind;
    public final PlayerViewModel content;
    public final int changedFlags;

    /**
     * Arguments arrive as (model, flags, kind), so the second constructor argument is the flags
     * and the third selects the target.
     */
    public DelegatingComposable(PlayerViewModel playerViewModel, int i, int i2) {
        this.kind = i2;
        this.content = playerViewModel;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j1.s_2 composer = (j1.s_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // For changedFlags 6 this gives 7, while an odd value such as 5 stays 5.
                int i = this.changedFlags | 1;
                SourceInfo.SourceInfoPanel(this.content, composer, j1.b_2.B(i));
                break;
            case 1:
                int i2 = this.changedFlags | 1;
                SourceInfo.SourceInfoHeader(this.content, composer, j1.b_2.B(i2));
                break;
            case 2:
                int i3 = this.changedFlags | 1;
                SourceInfo.SourceInfoList(this.content, composer, j1.b_2.B(i3));
                break;
            // Kind 3 calls the same SourceInfoList as kind 2.
            case 3:
                int i4 = this.changedFlags | 1;
                SourceInfo.SourceInfoList(this.content, composer, j1.b_2.B(i4));
                break;
            case 4:
                int i5 = this.changedFlags | 1;
                DanmuScreens.settingsPanel(this.content, composer, j1.b_2.B(i5));
                break;
            case 5:
                int i6 = this.changedFlags | 1;
                DanmuScreens.trackList(this.content, composer, j1.b_2.B(i6));
                break;
            case 6:
                int i7 = this.changedFlags | 1;
                PlayerComposables.PlayPauseButton(this.content, composer, j1.b_2.B(i7));
                break;
            case 7:
                int i8 = this.changedFlags | 1;
                PlayerComposables.SeekForwardButton(this.content, composer, j1.b_2.B(i8));
                break;
            case 8:
                int i9 = this.changedFlags | 1;
                PlayerComposables.SeekBackButton(this.content, composer, j1.b_2.B(i9));
                break;
            // Any kind outside 0 to 8, negatives included, ends up in SearchContent.
            default:
                int i10 = this.changedFlags | 1;
                SubtitleUiKt.SearchContent(this.content, composer, j1.b_2.B(i10));
                break;
        }
        return Unit.INSTANCE;
    }
}
