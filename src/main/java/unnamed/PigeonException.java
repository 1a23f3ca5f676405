/*
 * Runtime exception that carries a code and an optional message, which getMessage returns.
 */
package unnamed;

public final class PigeonException extends RuntimeException {
    public final String code;
    public final String message;

    public PigeonException(int mask, String code, String message) {
        // Bit 2 of mask clears the message: mask 2 or 3 gives null, and mask 0 or 1 keeps it.
        String details = (mask & 2) != 0 ? null : message;
        this.code = code;
        this.message = details;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
