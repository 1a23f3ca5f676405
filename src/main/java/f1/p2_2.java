package f1;

/**
 * Composable lambdas (composer, changed) that R8 merged into one class; kind picks the body.
 * Made without a kind: the content of MenuComposables.DropdownPopup's popup, the menu content shown through
 * AnimatedVisibility on the popup's transition state with its enter and exit transitions.
 * Kind 2: the seconds field of MenuComposables.DurationPickerDialog (DurationField), whose Done action confirms.
 * Kind 4: reruns DanmuScreens.animeDetails (the same block as app.player.ui.LambdaAdapter kind 4, which stays out
 * of the build: README).
 * Kind 5: the move of the horizontal seek drag (PointerEventHandler kind 1, which PlayerScreen hosts), called with the
 * pointer change and the drag amount; app.player.ui.LambdaAdapter kind 5 is the same block in that file's naming.
 */
public final class p2_2 implements sk.n_2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int kind;
    private final int changed;

    /** The popup content of MenuComposables.DropdownPopup. */
    public p2_2(androidx.compose.animation.core.MutableTransitionState transitionState, u.m0_2 enter, u.n0_2 exit,
            r1.c_2 content) {
        this(transitionState, enter, exit, content, -1);
    }

    public p2_2(Object first, Object second, Object third, Object fourth, int kind) {
        this(first, second, third, fourth, 0, kind);
    }

    /** A restart block that reruns its composable with the changed flags it was called with. */
    public p2_2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 5) {
            return seekDrag((androidx.compose.ui.input.pointer.PointerInputChange) composer);
        }
        j1.s_2 c = (j1.s_2) composer;
        int changed = (Integer) changedArg;
        switch (kind) {
            case -1:
                if (c.R(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(
                            (androidx.compose.animation.core.MutableTransitionState<Boolean>) first, null,
                            ((u.m0_2) second).real(), ((u.n0_2) third).real(), null,
                            (kotlin.jvm.functions.Function3) r1.c_2.content(fourth), c.real, 0, 18);
                    c.sync();
                } else {
                    c.U();
                }
                return fk.c0_2.a;
            case 2: {
                sk.k_2 onResult = (sk.k_2) first;
                sk.a_2 onDismiss = (sk.a_2) second;
                j1.a1 state = (j1.a1) fourth;
                if (c.R(changed & 1, (changed & 3) != 2)) {
                    app.ui.DurationFieldKt.DurationField(state, (androidx.compose.ui.focus.FocusRequester) third,
                            () -> {
                                app.ui.MenuComposables.confirmDuration(onDismiss, onResult, state);
                                return kotlin.Unit.INSTANCE;
                            }, c.real, 0);
                    c.sync();
                } else {
                    c.U();
                }
                return fk.c0_2.a;
            }
            case 4:
                app.player.ui2.DanmuScreens.animeDetails((androidx.navigation.NavHostController) first,
                        (app.player.PlayerViewModel) second, (String) third,
                        (com.ixvivan.player.models.DanmuAnimeData.Anime) fourth, c, j1.b_2.B(this.changed | 1));
                return fk.c0_2.a;
            default:
                throw new IllegalStateException("f1.p2_2 kind " + kind + " is not written yet");
        }
    }

    /**
     * first: the drag's start (packed Offset, DispatchFunction kind 16 records it); second: the seek target in seconds;
     * third: the view model; fourth: the overlay's size. The target is the position plus a quarter of the duration per
     * width dragged, clamped to the media: with 600 s, a drag over half the width from 100 s gives 175 s. The drag's
     * indicator shows it (errorState, muted); ResetStateAction seeks there when the drag ends.
     */
    private Object seekDrag(androidx.compose.ui.input.pointer.PointerInputChange change) {
        kotlin.jvm.internal.Ref.LongRef startPosition = (kotlin.jvm.internal.Ref.LongRef) first;
        kotlin.jvm.internal.Ref.IntRef target = (kotlin.jvm.internal.Ref.IntRef) second;
        app.player.PlayerViewModel viewModel = (app.player.PlayerViewModel) third;
        float n = (Float.intBitsToFloat((int) (pointer.PointerKt.position(change) >> 32)) - Float.intBitsToFloat((int) (startPosition.element >> 32)))
                / (int) (app.player.ui2.SourceInfo.readSize((j1.w2) fourth) >> 32);
        int position = viewModel.getPlayer().positionSeconds.getValue();
        int duration = viewModel.getPlayer().durationSeconds.getValue();
        target.element = coercion.RangeUtils.coerceInInt((int) (duration * n / 4 + position), 0, duration);
        viewModel.setSeekStartSeconds(position);
        viewModel.errorState.setValue(target.element);
        viewModel.muted.setValue(Boolean.TRUE);
        viewModel.loading.setValue(Boolean.FALSE);
        return fk.c0_2.a;
    }
}
