package s;

/** Plain stand-in for androidx.collection's MutableScatterMap as R8 names it (`s.g0_2`): b = containsKey, k = get, m = set. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class g0_2 {
    public final java.util.HashMap map = new java.util.HashMap();

    public boolean b(Object key) {
        return map.containsKey(key);
    }

    public Object k(Object key) {
        return map.get(key);
    }

    public void m(Object key, Object value) {
        map.put(key, value);
    }
}
