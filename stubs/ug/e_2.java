package ug;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Crashlytics' keys map (R8's ug.e_2): its entries a, which TaskDispatcher kind 16 copies. No app code makes one. */
public class e_2 {
    public final Map a = new HashMap();
}
