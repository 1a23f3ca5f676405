package s;

/** Adapter: androidx.collection's MutableScatterMap as R8 names it (`s.g0_2`), holding the real map: b = containsKey, k = get, m = set. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class g0_2 {
    public final androidx.collection.MutableScatterMap map;

    public g0_2(androidx.collection.MutableScatterMap map) {
        this.map = map;
    }

    public boolean b(Object key) {
        return map.containsKey(key);
    }

    public Object k(Object key) {
        return map.get(key);
    }

    public void m(Object key, Object value) {
        map.set(key, value);
    }
}
