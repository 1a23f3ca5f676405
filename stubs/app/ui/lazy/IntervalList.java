package app.ui.lazy;

/**
 * Stand-in for Compose foundation's LazyListIntervalContent as the project's LazyList copy (app.ui.lazy) names it:
 * a lazy layout's interval content, as app.core.PooledHolder reads it. No app code makes one.
 */
public abstract class IntervalList extends layout.IntervalProvider {
}
