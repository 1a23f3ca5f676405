package app.player.ui2;

/**
 * The subtitle panel's primary/secondary menu items (SubtitleTimingContent): kind 1 chooses the primary subtitle,
 * kind 2 the secondary; both close the menu.
 */
public final class MenuStateAction implements sk.a_2 {
    private final j1.a1 primarySelected;
    private final j1.a1 menuExpanded;
    private final int kind;

    public MenuStateAction(j1.a1 primarySelected, j1.a1 menuExpanded, int kind) {
        this.primarySelected = primarySelected;
        this.menuExpanded = menuExpanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        primarySelected.setValue(Boolean.valueOf(kind == 1));
        menuExpanded.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
