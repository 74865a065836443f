// Stands in for the QQ open SDK's UI listener (as the app names it): the answer of a login or a user-info request.
package app.qq;

public interface QqUiListener {
    /** result is the answer as a JSONObject. */
    void onComplete(Object result);

    void onError(QqError error);

    void onCancel();
}
