package sa;

/**
 * Plain stand-in for one polling frame of ni.PreloadController.pollUntilDone (R8's `sa.d_2`): run on a
 * frame time, it steps the polled object up to its level and answers whether more work is left.
 */
public final class d_2 implements kotlin.jvm.functions.Function1<Long, Object> {
    public final g_2 api;
    public final int level;
    public final int kind;

    public d_2(g_2 api, int level, int kind) {
        this.api = api;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        return api.step(level);
    }
}
