/*
 * Singleton whose emptyResult() always returns null instead of a DefaultResult object.
 */
package app.filecache;

public final class EmptyDefaults {
    public static final EmptyDefaults instance = new EmptyDefaults();

    public final DefaultResult emptyResult() {
        return null;
    }

}
