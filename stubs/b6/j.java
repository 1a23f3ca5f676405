package b6;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;

import kotlin.properties.ReadOnlyProperty;

/** Adapter, not androidx.datastore itself: DataStoreDelegateKt under R8's merged name `b6.j`. */
public final class j {
    private j() {}

    /** dataStore(fileName, serializer), with the library's defaults for the other arguments. */
    public static <T> ReadOnlyProperty<Context, DataStore<T>> s(String fileName, Serializer<T> serializer) {
        return androidx.datastore.DataStoreDelegateKt.dataStore(fileName, serializer, null,
                context -> kotlin.collections.CollectionsKt.emptyList(),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()
                        .plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
    }

    /** Cache of the built Outlined.SkipNext icon (material-icons' backing field, merged here by R8). */
    public static i2.f_2 f;

    /** A material icon merged here by R8: Icons.Filled.Pause. */
    public static i2.f_2 D() {
        return new i2.f_2(androidx.compose.material.icons.filled.PauseKt.getPause(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
