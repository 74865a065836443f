/*
 * Two resource formats, ORIGIN and ZIP, which ResourceFormatMapper maps to switch cases.
 */
package app.filecache;

public enum ResourceFormat {

    ORIGIN, ZIP

}
