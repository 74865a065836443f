// Stands in for the QQ open SDK's listener manager (as the app names it): finds the listener that waits for a
// request's answer and hands it a login answer. Sign-in is not rebuilt: the QqClient stand-in answers its listener
// itself and leaves none waiting here.
package app.qq;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public final class QqListenerManager {
    private static final QqListenerManager INSTANCE = new QqListenerManager();

    private QqListenerManager() {}

    public static QqListenerManager getInstance() {
        return INSTANCE;
    }

    /** The listener waiting for requestCode's answer: none, as no one waits here. */
    public QqUiListener getListener(int requestCode) {
        return null;
    }

    /** Hands the login answer in intent (the JSON under key_response) to listener. */
    public void handleLoginAnswer(Intent intent, QqUiListener listener) {
        String response = intent.getStringExtra("key_response");
        try {
            listener.onComplete(new JSONObject(response == null ? "" : response));
        } catch (JSONException e) {
            listener.onError(new QqError(-4, "登录返回数据无法解析", String.valueOf(response)));
        }
    }
}
