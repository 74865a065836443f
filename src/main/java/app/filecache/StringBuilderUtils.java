/*
 * Creates a StringBuilder that already holds the given starting text.
 */
package app.filecache;

public abstract class StringBuilderUtils {

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder().append(start);
    }
}
