package app.ui.actions;

/** Stand-in: a library holder R8 named in app.ui.actions whose callback (E) ActionDispatcher kind 2 sets; no app code makes one. */
public final class k_2 {
    public sk.a_2 E;
}
