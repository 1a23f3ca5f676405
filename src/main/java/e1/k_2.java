package e1;

/**
 * Actions on a boolean MutableState that R8 merged into one class; kind selects the action. Written: the
 * subtitle panels' ones (SubtitleUiKt): 14, 15 close the sync-delay dialog; 19 opens an option row's menu;
 * 20, 26 close a dropdown menu; the search row's (SubtitleSettingsContent): 23 clears the query, 24 opens and 25
 * closes the search-language menu. The danmaku panels' ones (DanmuScreens): 7 switches the details between grid and
 * list; 9 closes and 10 opens the sync offset dialog.
 */
public final class k_2 implements sk.a_2 {
    private final j1.a1 state;
    private final int kind;

    public k_2(j1.a1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 14:
            case 15:
            case 20:
            case 25:
            case 26:
                state.setValue(Boolean.FALSE);
                break;
            case 19:
            case 24:
                state.setValue(Boolean.TRUE);
                break;
            case 23:
                state.setValue("");
                break;
            case 7:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                break;
            case 9:
                state.setValue(Boolean.FALSE);
                break;
            case 10:
                state.setValue(Boolean.TRUE);
                break;
            default:
                throw new IllegalStateException("e1.k_2 kind " + kind + " is not written yet");
        }
        return fk.c0_2.a;
    }
}
