package app.player;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in for R8's merged function-reference class under the invented name {@code app.player.MethodReference},
 * with the one kind the build makes (8, library code: ContextMenuHandler::tryShowContextMenu, taking an Offset).
 */
@SuppressWarnings("rawtypes")
public final class MethodReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind != 8) {
            throw new IllegalStateException("MethodReference kind " + kind + " is not written");
        }
        ((contextmenu.ContextMenuHandler) getBoundReceiver()).tryShowContextMenu(((androidx.compose.ui.geometry.Offset) arg).getPackedValue());
        return kotlin.Unit.INSTANCE;
    }
}
