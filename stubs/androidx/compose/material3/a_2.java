package androidx.compose.material3;

import androidx.compose.ui.Modifier;

/**
 * Facade: material3's ExposedDropdownMenuBoxScope members under R8's name `a_2`. Static members only: the scope is
 * the runtime's, so a variable of it is declared {@link ExposedDropdownMenuBoxScope}.
 */
public final class a_2 {
    private a_2() {}

    /** Modifier.exposedDropdownSize(matchTextFieldWidth = true) on the empty Modifier, wrapped as v1.r */
    public static v1.r a(ExposedDropdownMenuBoxScope scope) {
        return v1.r.of(scope.exposedDropdownSize(Modifier.Companion, true));
    }
}
