/*
 * Receives a fetch outcome: the result alone, or the result plus a FetchError.
 */
package app.filecache;

public interface FetchCallback {
	void onError(Object result, FetchError error);

	void onSuccess(Object result);
}
