package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Adapter, not AndroidX itself: the lifecycle-ktx scope getters under R8's name `androidx.lifecycle.t0_2`. */
public final class t0_2 {
    private t0_2() {}

    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
