package app.filecache;

/**
 * The result type EmptyDefaults.emptyResult() names; it only ever hands out null.
 */
public final class DefaultResult {
}
