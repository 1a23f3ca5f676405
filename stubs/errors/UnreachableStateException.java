package errors;

/**
 * Stand-in for kotlin.KotlinNothingValueException (a call typed Nothing returned; final there) under the name
 * androidx.lifecycle.l0_2 gives it; the int is R8's and carries nothing.
 */
public final class UnreachableStateException extends RuntimeException {
    public UnreachableStateException(int unused) {
        super(new kotlin.KotlinNothingValueException());
    }
}
