package f0;

/**
 * Restart blocks (composer, changed) that R8 merged into one class; kind selects the composable run again.
 * Written: 4, SubtitleUiKt.SearchResultDetails; 5, SubtitleUiKt.TrackSection; and, made with its defaults mask
 * (kind -1), MenuComposables.ErrorView.
 */
public final class j implements kotlin.jvm.functions.Function2 {
    private final Object first;
    private final int changed;
    private final int kind;
    private final Object second;
    private final int defaults;

    public j(Object first, int changed, int kind, Object second) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
        this.second = second;
        this.defaults = 0;
    }

    /** The restart block of MenuComposables.ErrorView(message, onRetry). */
    public j(String message, sk.a_2 onRetry, int changed, int defaults) {
        this.first = message;
        this.changed = changed;
        this.kind = -1;
        this.second = onRetry;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        switch (kind) {
            case -1:
                app.ui.MenuComposables.ErrorView((String) first, (sk.a_2) second, (j1.s_2) composer,
                        j1.b_2.B(changed | 1), defaults);
                break;
            case 4:
                app.player.ui2.SubtitleUiKt.SearchResultDetails(
                        (com.ixvivan.player.models.OnlineSubtitleSearchResult) first, (sk.a_2) second,
                        (j1.s_2) composer, j1.b_2.B(changed | 1));
                break;
            case 5:
                app.player.ui2.SubtitleUiKt.TrackSection((app.player.PlayerViewModel) first, (sk.a_2) second,
                        (j1.s_2) composer, j1.b_2.B(changed | 1));
                break;
            default:
                throw new IllegalStateException("f0.j kind " + kind + " is not written yet");
        }
        return kotlin.Unit.INSTANCE;
    }
}
