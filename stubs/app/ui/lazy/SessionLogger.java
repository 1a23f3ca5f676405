package app.ui.lazy;

/** Stand-in for Compose foundation's LazyItemScopeImpl as the project's LazyList copy (app.ui.lazy) names it. No app code makes one. */
public class SessionLogger {
}
