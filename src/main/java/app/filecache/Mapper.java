/*
 * Generic single-method conversion from a Request value to a Response value.
 */
package app.filecache;

public interface Mapper<Response, Request> {
	Response map(Request request);
}
