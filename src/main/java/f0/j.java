package f0;

/**
 * Restart blocks (composer, changed) that R8 merged into one class; kind selects the composable run again.
 * Written: 4, SubtitleUiKt.SearchResultDetails; 5, SubtitleUiKt.TrackSection.
 */
public final class j implements kotlin.jvm.functions.Function2 {
    private final Object first;
    private final int changed;
    private final int kind;
    private final Object second;

    public j(Object first, int changed, int kind, Object second) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        switch (kind) {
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
