package app.filecache;

/**
 * Turns a Request into a Response.
 */
public interface Mapper {
	Response map(Request request);
}
