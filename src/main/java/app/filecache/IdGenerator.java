/*
 * Produces increasing decimal id strings from one process-wide counter that starts at 0, so the
 * first id is "1".
 */
package app.filecache;

public final class IdGenerator {
    public static final IdGenerator instance = new IdGenerator();
    public static final SequenceGenerator sequence = new SequenceGenerator(0L);

    public final String nextId() {
        return String.valueOf(sequence.next());
    }

}
