// Stands in for ShareSDK (cn.sharesdk): the signed-in account of a platform (empty while signed
// out).
package cn.sharesdk.framework;

/**
 * Keeps the signed-in account in memory only: signIn stamps the current time, and isValid holds
 * while a token is set and now is before that stamp plus the token lifetime.
 */
public class PlatformDb {

    private String userId;
    private String userName;
    private String userIcon;
    private String token;
    /** How long the token lasts, in milliseconds. */
    private long expiresTime;
    private long signedInAt;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    boolean isValid() {
        return token != null && System.currentTimeMillis() < signedInAt + expiresTime;
    }

    void signIn(String userId, String userName, String userIcon, String token, long expiresTime) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
        this.token = token;
        this.expiresTime = expiresTime;
        this.signedInAt = System.currentTimeMillis();
    }

    void clear() {
        userId = null;
        userName = null;
        userIcon = null;
        token = null;
        expiresTime = 0L;
        signedInAt = 0L;
    }
}
