/*
 * Two processing categories, EFFECT and ALGORITHM, with no behavior attached.
 */
package app.filecache;

public enum ProcessingType {

    EFFECT, ALGORITHM
}
