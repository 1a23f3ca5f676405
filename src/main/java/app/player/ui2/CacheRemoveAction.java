/*
 * Zero-argument callback that removes key from a Compose snapshot map when enabled is false and
 * does nothing when it is true; both kinds run the same code and return Unit.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class CacheRemoveAction implements Function0 {
  public final int kind;
  public final boolean enabled;
  public final SnapshotStateMap cache;
  public final long key;

  public CacheRemoveAction(boolean enabled, SnapshotStateMap cache, long key, int kind) {
    this.kind = kind;
    this.enabled = enabled;
    this.cache = cache;
    this.key = key;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        if (!enabled) {
          // The key is boxed to Long so that it is compared by equals against the map's boxed
          // keys.
          Long boxedKey = key;
          cache.remove(boxedKey);
        }
        return Unit.INSTANCE;
      default:
        if (!enabled) {
          Long boxedKey = key;
          cache.remove(boxedKey);
        }
        return Unit.INSTANCE;
    }
  }
}
