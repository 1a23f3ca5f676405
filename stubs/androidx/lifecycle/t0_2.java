package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Adapter, not AndroidX itself: the lifecycle-ktx scope getters under R8's name `androidx.lifecycle.t0_2`. */
public final class t0_2 {
    private t0_2() {}

    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewTreeLifecycleOwner.set(view, owner) */
    public static void j(android.view.View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * lifecycle.repeatOnLifecycle(state, block): R8 folded the state into this call (the caller reads
     * Lifecycle.State before it); STARTED, the usual one, is taken.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object i(Lifecycle lifecycle, Object block, kotlin.coroutines.Continuation continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, Lifecycle.State.STARTED, (kotlin.jvm.functions.Function2) block, continuation);
    }
}
