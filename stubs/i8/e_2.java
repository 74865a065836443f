// Stands in for the QQ open SDK's listener manager (i8.e_2 as the app's copy names it): finds the listener that waits
// for a request's answer and hands it a login answer. Sign-in is not rebuilt: the QqClient stand-in answers its
// listener itself and leaves none waiting here.
package i8;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import app.qq.QqError;
import app.qq.QqUiListener;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private e_2() {}

    public static e_2 c() {
        return INSTANCE;
    }

    /** The listener waiting for requestCode's answer: none, as no one waits here. */
    public QqUiListener e(int requestCode) {
        return null;
    }

    /** Hands the login answer in intent (the JSON under key_response) to listener. */
    public void f(Intent intent, QqUiListener listener) {
        String response = intent.getStringExtra("key_response");
        try {
            listener.onComplete(new JSONObject(response == null ? "" : response));
        } catch (JSONException e) {
            listener.onError(new QqError(-4, "登录返回数据无法解析", String.valueOf(response)));
        }
    }
}
