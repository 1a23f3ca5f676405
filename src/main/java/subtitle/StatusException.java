/*
 * Unchecked exception carrying a numeric status code; it sets no message.
 */
package subtitle;

public final class StatusException extends IllegalStateException {
    public final int statusCode;

    public StatusException(int statusCode) {
        this.statusCode = statusCode;
    }
}
