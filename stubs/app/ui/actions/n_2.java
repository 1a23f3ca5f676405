package app.ui.actions;

/** Stand-in: a library holder R8 named in app.ui.actions whose callback (F) ActionDispatcher kind 3 sets; no app code makes one. */
public final class n_2 {
    public sk.n_2 F;
}
