package media;

import androidx.media3.common.C;
import java.util.UUID;

/** Adapter: the Media3 constant the sources read under this name (C.UUID_NIL, the scheme of no DRM). */
public final class MediaConstants {
    public static final UUID SCHEME_UUID = C.UUID_NIL;

    private MediaConstants() {}
}
