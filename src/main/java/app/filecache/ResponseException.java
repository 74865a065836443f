/*
 * Checked exception that holds nothing but its message string.
 */
package app.filecache;

public final class ResponseException extends Exception {

    public ResponseException(String msg) {
        super(msg);
    }
}
