// Stands in for the QQ open SDK's user-info request (as the app names it). Sign-in is not rebuilt: the answer, on
// the main thread, is made from the token: a nickname from its openid and no avatar.
package app.qqinfo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import app.qq.QqError;
import app.qq.QqToken;
import app.qq.QqUiListener;

public class QqUserInfo {
    private final QqToken token;

    public QqUserInfo(Context context, QqToken token) {
        this.token = token;
    }

    public void requestUserInfo(QqUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!token.isSessionValid()) {
                listener.onError(new QqError(100030, "access token 无效或已过期", token.openId));
                return;
            }
            try {
                listener.onComplete(new JSONObject().put("ret", 0)
                        .put("nickname", "QQ用户" + token.openId.substring(0, Math.min(6, token.openId.length())))
                        .put("figureurl_qq_2", ""));
            } catch (JSONException e) {
                listener.onError(new QqError(-4, e.getMessage(), ""));
            }
        });
    }
}
