package d6;

import androidx.media3.common.util.Consumer;

/** Adapter, not Media3 itself: androidx.media3.common.util.Consumer under R8's name `d6.l_2` (same method, accept). */
public interface l_2 extends Consumer<Object> {
}
