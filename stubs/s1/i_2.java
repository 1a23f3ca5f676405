package s1;

/** Adapter: compose-runtime-saveable's SaveableStateRegistry as R8 names it (`s1.i_2`); b = performSave. */
public interface i_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry {
    @SuppressWarnings("rawtypes")
    default java.util.Map b() {
        return performSave();
    }
}
