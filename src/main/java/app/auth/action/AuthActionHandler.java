/*
 * Turns an authorization result Intent into a callback on the listener registered for the login
 * request. handleAction first fetches that listener and then reads the result code. An OK result
 * has its data bundle checked by checkAuthJsonDataValid and, if accepted, is rewrapped as a login
 * intent and passed to QqListenerManager.handleLoginAnswer. A canceled result calls onCancel. Any
 * other outcome, including a missing intent or bundle, calls onError with code -6.
 */
package app.auth.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import app.qq.QqClient;
import app.qq.QqListenerManager;
import app.qq.QqLog;
import app.qq.QqUiListener;

/**
 * Auth 回调处理.
 *
 */
public class AuthActionHandler implements ActionHandler {
    private static final String TAG = "AuthActionHandler";

    /**
     * 校验授权回调数据
     * @param bundle 数据
     */
    private static boolean checkAuthJsonDataValid(Bundle bundle) {
        try {
            String responseStr = bundle.getString("key_response");
            if (!TextUtils.isEmpty(responseStr)) {
                JSONObject jsonObject = new JSONObject(responseStr);
                String openId = jsonObject.optString("openid");
                String token = jsonObject.optString("access_token");
                String proxyCode = jsonObject.optString("proxy_code");
                long proxyExpiresIn = jsonObject.optLong("proxy_expires_in");

                // Accepts either a non-empty openid plus access_token, or a non-empty proxy_code
                // with a non-zero proxy_expires_in. optLong yields 0 when the key is absent, so
                // {"proxy_code":"c"} alone is rejected. A parse error and an empty key_response
                // also end at false.
                if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(token)) {
                    QqLog.info(TAG, "--checkAuthJsonDataValid--openid and token not empty, setResult ACTIVITY_OK");
                    return true;
                } else if (!TextUtils.isEmpty(proxyCode) && proxyExpiresIn != 0) {
                    QqLog.info(TAG, "--checkAuthJsonDataValid--proxy_code and proxy_expires_in are valid");
                    return true;
                } else {
                    QqLog.warn(TAG, "--checkAuthJsonDataValid--openid or token is empty, setResult ACTIVITY_CANCEL");
                }
            }
        } catch (Exception e) {
            QqLog.error(TAG, "--checkAuthJsonDataValid--parse response failed");
            QqLog.error(TAG, "--checkAuthJsonDataValid--parse response exception", e);
        }

        return false;
    }

    @Override
    public void handleAction(Intent intent, Bundle bundle) {
        // The listener is looked up before anything else because every outcome is reported through
        // it; with none registered, the result is only logged and dropped.
        QqUiListener listener = QqListenerManager.getInstance().getListener(QqClient.REQUEST_LOGIN);
        if (listener == null) {
            QqLog.error(TAG, "handleActionAuth listener is null");
            return;
        }

        if (intent == null) {
            QqLog.error(TAG, "handleActionAuth intent null");
            listener.onError(new app.qq.QqError(-6, "无法解析回调数据：intent数据为空", "无法解析回调数据：intent数据为空"));
            return;
        }

        // Integer.MIN_VALUE is the default, so an intent without key_auth_result_code falls to the
        // default branch and is reported as an error rather than as OK or canceled.
        int resultCode = intent.getIntExtra("key_auth_result_code", Integer.MIN_VALUE);
        QqLog.info(TAG, "handleActionAuth resultCode: " + resultCode);
        switch (resultCode) {
            case Activity.RESULT_OK:
                Bundle data = intent.getBundleExtra("key_auth_result_data");
                if (data == null) {
                    QqLog.error(TAG, "handleActionAuth resultOk but data is null");
                    listener.onError(new app.qq.QqError(-6, "无法解析回调数据：data为空", "无法解析回调数据：data为空"));
                } else if (checkAuthJsonDataValid(data)) {
                    Intent loginIntent = new Intent();
                    loginIntent.putExtra("key_action", "action_login");
                    // putExtras runs after key_action is set, so a key_action entry inside data
                    // would replace action_login.
                    loginIntent.putExtras(data);
                    QqListenerManager.getInstance().handleLoginAnswer(loginIntent, listener);
                } else {
                    QqLog.error(TAG, "handleActionAuth resultOk but data is invalid");
                    listener.onError(new app.qq.QqError(-6, "无法解析回调数据：data解析异常", "无法解析回调数据：data解析异常"));
                }
                break;
            case Activity.RESULT_CANCELED:
                listener.onCancel();
                break;
            default:
                listener.onError(new app.qq.QqError(-6, "无法解析回调数据：resultCode=" + resultCode, "无法解析回调数据：resultCode=" + resultCode));
        }
    }
}
