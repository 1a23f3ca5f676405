package app.jobs2;

/** Adapter: kotlinx.coroutines' CoroutineScope under R8's name `app.jobs2.u_2`, as androidx.datastore.core.j's text-menu kind (a library kind nothing in the build makes) types it. */
public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
