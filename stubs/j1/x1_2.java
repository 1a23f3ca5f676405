package j1;

/** Stand-in for a lambda class that R8 merged under `j1.x1_2`, which androidx.lifecycle.j0_2 kind 14 types its error callback as: a suspend (message) block in Function2 form. */
public interface x1_2 extends sk.n_2 {
}
