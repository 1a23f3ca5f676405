/*
 * Receives a response's status code, any error, and the body bytes.
 */
package app.dispatch3;

public interface ResponseCallback {
    void onResult(int status, Throwable error, byte[] body);
}
