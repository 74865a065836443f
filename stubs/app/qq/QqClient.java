// Stands in for the QQ open SDK's client (as the app names it). Sign-in is not rebuilt: once the user's permission is
// granted, login() answers on the main thread, through handleResultData as the SDK's login screen would, with an
// openid and an access token derived from the app id and the app's package.
package app.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class QqClient {
    public static final int REQUEST_LOGIN = 11101;
    private static final String EXTRA_RESPONSE = "key_response";
    private static final long EXPIRES_IN_SECONDS = 90L * 24 * 3600;
    private static volatile boolean permissionGranted;

    private final String appId;
    private final String packageName;
    private String openId = "";
    private String accessToken = "";
    private long expiresAt;

    private QqClient(String appId, String packageName) {
        this.appId = appId;
        this.packageName = packageName;
    }

    public static QqClient createInstance(String appId, Context context, String authority) {
        return new QqClient(appId, context.getPackageName());
    }

    /** Whether the user has agreed that the SDK may be used; login() refuses until then. */
    public static void setPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /** Signs in for scope; answers 0 when the answer is on its way to listener. */
    public int login(Activity activity, String scope, QqUiListener listener, boolean qrcode) {
        if (!permissionGranted) {
            listener.onError(new QqError(-1, "未获得用户授权", "setPermissionGranted(true) first"));
            return -1;
        }
        String user = digest("openid:" + appId + ":" + packageName).substring(0, 32).toUpperCase();
        Intent data = new Intent();
        try {
            data.putExtra(EXTRA_RESPONSE, new JSONObject().put("ret", 0).put("openid", user)
                    .put("access_token", digest("token:" + appId + ":" + user + ":" + scope).substring(0, 32))
                    .put("expires_in", String.valueOf(EXPIRES_IN_SECONDS)).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper())
                .post(() -> handleResultData(REQUEST_LOGIN, Activity.RESULT_OK, data, listener));
        return 0;
    }

    /** Hands a login answer to listener; false when requestCode is not the login's. */
    public static boolean handleResultData(int requestCode, int resultCode, Intent data, QqUiListener listener) {
        if (requestCode != REQUEST_LOGIN) return false;
        String response = data == null ? null : data.getStringExtra(EXTRA_RESPONSE);
        if (resultCode != Activity.RESULT_OK || response == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new QqError(-4, "登录答复无效", response));
        }
        return true;
    }

    /** expiresIn in seconds from now. */
    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        try {
            expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
        } catch (NumberFormatException e) {
            expiresAt = 0;
        }
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public QqToken getQqToken() {
        return new QqToken(appId, openId, accessToken, expiresAt);
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
