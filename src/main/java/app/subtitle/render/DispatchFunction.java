package app.subtitle.render;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas that R8 merged into one class, chosen by kind; {@code captured} is the value
 * the lambda closed over. Callers: PlayerView.captureWithSubtitles takes one as its callback;
 * ExoPlayerSession's screenshot (kind 25), PointerEventHandler's seek drag (kind 16) and
 * PlayerContentLambda (kind 7) make them. A kind's body is written here when its caller is built.
 */
public final class DispatchFunction implements Function1 {
    public final Object captured;
    public final int kind;

    public DispatchFunction(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            default:
                throw new IllegalStateException("DispatchFunction kind " + kind + " is not in the build yet");
        }
    }
}
