package app.player.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class DelayedActionJob(
    val subtile: MutableInteractionSource,
    val actionKind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As KeyEventHandler builds it: the continuation slot of R8's suspend lambda comes second. */
    constructor(subtile: MutableInteractionSource, completion: Any?, actionKind: Int) : this(subtile, actionKind)

    /**
     * actionKind is never read, and only a Press is emitted, so ending the press is left to a
     * later Release or Cancel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Both kinds emit the same press at the origin
        subtile.emit(PressInteraction.Press(Offset.Zero))
    }
}
