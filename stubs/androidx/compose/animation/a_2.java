package androidx.compose.animation;

/** Facade: animation's AnimatedContent transition builders under R8's name `a_2`. */
public final class a_2 {
    private a_2() {}

    /** enter togetherWith exit */
    public static ContentTransform c(EnterTransition enter, ExitTransition exit) {
        return AnimatedContentKt.togetherWith(enter, exit);
    }
}
