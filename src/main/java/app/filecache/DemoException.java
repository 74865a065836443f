/*
 * Checked exception that carries only a message, with no cause or extra fields.
 */
package app.filecache;

public final class DemoException extends Exception {

    public DemoException(String msg) {
        super(msg);
    }
}
