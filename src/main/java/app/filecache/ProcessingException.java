/*
 * Checked exception that carries only a message text.
 */
package app.filecache;

public final class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }
}
