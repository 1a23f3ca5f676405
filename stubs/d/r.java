package d;

import androidx.activity.result.ActivityResultLauncher;

/** Wrapper adapter: an ActivityResultLauncher as R8 names it (`d.r`), made where dp.g_2 hands the real one over. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class r {
    public final ActivityResultLauncher real;

    public r(ActivityResultLauncher real) {
        this.real = real;
    }

    /** launch(input) */
    public void a(Object input) {
        real.launch(input);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r && ((r) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }

    /** unregister() */
    public void b() {
        real.unregister();
    }
}
