// Stands in for the QQ open SDK's token (as the app names it): the signed-in app, user and access token.
package app.qq;

public class QqToken {
    public final String appId;
    public final String openId;
    public final String accessToken;
    /** When the access token expires, in milliseconds since the epoch. */
    public final long expiresAt;

    QqToken(String appId, String openId, String accessToken, long expiresAt) {
        this.appId = appId;
        this.openId = openId;
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
    }

    public boolean isSessionValid() {
        return openId != null && !openId.isEmpty() && accessToken != null && !accessToken.isEmpty()
                && System.currentTimeMillis() < expiresAt;
    }
}
