/*
 * Callback that receives RequestMetrics events and a separate readiness notification.
 */
package app.filecache;

public interface Listener {
	void onEvent(RequestMetrics metrics);

	void onReady();
}
