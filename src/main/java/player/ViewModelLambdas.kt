package player

import kotlinx.coroutines.flow.MutableStateFlow

/** Lazy initialisers of the mpv view model ([owner]); kind 1, the only one it uses, is its buffering flag, false at first. */
class ViewModelLambdas(private val owner: Any?, private val kind: Int) : () -> MutableStateFlow<Boolean> {
    override fun invoke(): MutableStateFlow<Boolean> = MutableStateFlow(false)
}
