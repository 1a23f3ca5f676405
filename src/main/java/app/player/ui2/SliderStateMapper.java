/*
 * Two unrelated lambdas share this class and its fields, and the constructor picks which one runs.
 * Kind 0 records gesture start state for the player: the touch position, which half of the surface
 * was touched, the current brightness, the volume, and whether the volume is already at its
 * maximum. Kind 1 builds the content transform for a navigation AnimatedContent change. It keeps a
 * float per back-stack entry id in a map and uses it as the transform's z value.
 */
package app.player.ui2;

import java.util.List;

import app.player.PlayerViewModel;

public final class SliderStateMapper implements sk.k_2 {
    public final int kind;
    public final Object target;
    public final Object threshold;
    public final Object width;
    public final Object stateHolder;
    public final Object index;
    public final Object offsets;
    public final j1.a1 flag;

    public SliderStateMapper(PlayerViewModel viewModel,
                             j1.a1 state,
                             tk.s_2 atMaxRef,
                             kotlin.jvm.internal.Ref.FloatRef brightnessRef,
                             tk.v_2 sideRef,
                             tk.v_2 volumeRef,
                             tk.w_2 positionRef) {
        // Field names do not match this kind's data: target holds the position ref, threshold the
        // side ref, width the brightness ref, stateHolder the view model, index the volume ref and
        // offsets the at-max ref.
        this.kind = 0;
        this.target = positionRef;
        this.threshold = sideRef;
        this.width = brightnessRef;
        this.stateHolder = viewModel;
        this.index = volumeRef;
        this.offsets = atMaxRef;
        this.flag = state;
    }

    public SliderStateMapper(androidx.collection.MutableObjectFloatMap target,
                             androidx.navigation.compose.ComposeNavigator threshold,
                             sk.k_2 index,
                             sk.k_2 width,
                             sk.k_2 stateHolder,
                             j1.w2 offsets,
                             j1.a1 flag) {
        // Here the fields hold the z map, the navigator, the enter, exit and size functions (in
        // index, width and stateHolder) and the list of entries (in offsets). flag is an extra
        // boolean state read by the z rule.
        this.kind = 1;
        this.target = target;
        this.threshold = threshold;
        this.index = index;
        this.width = width;
        this.stateHolder = stateHolder;
        this.offsets = offsets;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                tk.w_2 target = (tk.w_2) this.target;
                tk.v_2 threshold = (tk.v_2) this.threshold;
                kotlin.jvm.internal.Ref.FloatRef width = (kotlin.jvm.internal.Ref.FloatRef) this.width;
                PlayerViewModel stateHolder = (PlayerViewModel) this.stateHolder;
                tk.v_2 index = (tk.v_2) this.index;
                tk.s_2 offsets = (tk.s_2) this.offsets;
                b2.b_2 it = (b2.b_2) o;
                target.C = it.a;
                // 0 for the left half of the surface, 1 for the right half
                float x = Float.intBitsToFloat((int) (target.C >> 32));
                // The high 32 bits of the size are read as an int and halved with integer
                // division. A width of 1081 gives 540, so both x = 600.0 and x = 540.0 select side
                // 1.
                float halfWidth = (int) (SourceInfo.readSize(this.flag) >> 32) / 2;
                threshold.C = x < halfWidth ? 0 : 1;
                width.element = ((Number) stateHolder.brightnessFlow.getValue()).floatValue();
                index.C = ((Number) stateHolder.volumeFlow.getValue()).intValue();
                // atMax is true whenever the volume is at or above maxVolumeScaled, for example
                // volume 15 with a maximum of 15.
                offsets.C = index.C >= stateHolder.maxVolumeScaled ? true : false;
                return fk.c0_2.a;
            }

            default: {
                androidx.collection.MutableObjectFloatMap target = (androidx.collection.MutableObjectFloatMap) this.target;
                androidx.navigation.compose.ComposeNavigator threshold = (androidx.navigation.compose.ComposeNavigator) this.threshold;
                sk.k_2 index = (sk.k_2) this.index;
                sk.k_2 width = (sk.k_2) this.width;
                sk.k_2 stateHolder = (sk.k_2) this.stateHolder;
                j1.w2 offsets = (j1.w2) this.offsets;
                androidx.compose.animation.AnimatedContentTransitionScope pair = (androidx.compose.animation.AnimatedContentTransitionScope) o;
                androidx.compose.animation.ContentTransform transform;
                // Only transitions whose initial entry is in the offsets list get a computed transform. All others
                // get the fixed default below.
                if (((List) offsets.getValue()).contains(pair.getInitialState())) {
                    String currentId = ((androidx.navigation.NavBackStackEntry) pair.getInitialState()).getId();
                    // A missing id is inserted with 0 so later lookups find it, and an existing id
                    // reuses its stored value.
                    int slot = target.findKeyIndex(currentId);
                    float zIndex;
                    if (slot >= 0) {
                        zIndex = target.values[slot];
                    } else {
                        target.set(currentId, 0.0F);
                        zIndex = 0.0F;
                    }
                    // The z value changes only when tk.k_2.b rejects the two entry ids. It rises by
                    // 1 when both flags are false and falls by 1 otherwise.
                    if (!tk.k_2.b(((androidx.navigation.NavBackStackEntry) pair.getTargetState()).getId(), ((androidx.navigation.NavBackStackEntry) pair.getInitialState()).getId())) {
                        // Example: the initial entry is stored at 2, tk.k_2.b returns false, and
                        // the transition is not a pop with flag false, so the target gets 3. On a
                        // pop it would get 1.
                        if (!(Boolean) threshold.isPop$navigation_compose_release().getValue() && !(Boolean) this.flag.getValue()) {
                            zIndex += 1.0F;
                        } else {
                            zIndex -= 1.0F;
                        }
                    }
                    // The result is stored under the target entry's id, so the next pair starting from that id
                    // continues from it.
                    target.set(((androidx.navigation.NavBackStackEntry) pair.getTargetState()).getId(), zIndex);
                    transform = new androidx.compose.animation.ContentTransform((androidx.compose.animation.EnterTransition) index.invoke(pair),
                            (androidx.compose.animation.ExitTransition) width.invoke(pair),
                            zIndex,
                            (androidx.compose.animation.SizeTransform) stateHolder.invoke(pair));
                } else {
                    // Entries outside the list switch with no enter or exit animation and take no
                    // z value from the map.
                    transform = androidx.compose.animation.AnimatedContentKt.togetherWith(androidx.compose.animation.EnterTransition.Companion.getNone(), androidx.compose.animation.ExitTransition.Companion.getNone());
                }
                return transform;
            }
        }
    }
}
