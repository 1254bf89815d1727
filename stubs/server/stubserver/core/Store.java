// Stands in for the app's backend HTTP API: the in-memory store of the replacement server.
package stubserver.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Accounts, sessions, tokens and issued SMS codes, kept in memory for the life of the server.
 * The server answers one request at a time, so nothing here needs locking.
 */
public class Store {
    /** An issued SMS code stays valid this long. */
    public static final long SMS_CODE_TTL_MS = 5 * 60 * 1000L;
    /** A new code for the same phone may be asked for after this many seconds. */
    public static final int SMS_RESEND_SECONDS = 60;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> uidByPhone = new HashMap<>();
    private final Map<String, String> uidByPlatform = new HashMap<>();
    private final Map<String, String> uidByLoginToken = new HashMap<>();
    private final Map<String, String> uidBySsoToken = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextUid = 10001;

    private static class SmsCode {
        final String code;
        final long issuedAt;

        SmsCode(String code, long issuedAt) {
            this.code = code;
            this.issuedAt = issuedAt;
        }
    }

    // 账号

    public User createUser(String phone) {
        User user = new User(String.valueOf(nextUid++));
        users.put(user.uid, user);
        if (phone != null && !phone.isEmpty()) {
            setPhone(user, phone);
        }
        return user;
    }

    public User userByUid(String uid) {
        return uid == null ? null : users.get(uid);
    }

    public User userByPhone(String phone) {
        return userByUid(uidByPhone.get(phone));
    }

    public Iterable<User> users() {
        return users.values();
    }

    /**
     * Forgets the account: its phone, platform sign-in and tokens no longer find it.
     */
    public void deleteUser(User user) {
        users.remove(user.uid);
        uidByPhone.values().remove(user.uid);
        uidByPlatform.values().remove(user.uid);
        uidByLoginToken.values().removeIf(user.uid::equals);
        uidBySsoToken.values().removeIf(user.uid::equals);
        for (Session session : sessions.values()) {
            if (user.uid.equals(session.uid)) {
                session.uid = null;
            }
        }
    }

    public void setPhone(User user, String phone) {
        if (!user.phone.isEmpty()) {
            uidByPhone.remove(user.phone);
        }
        user.phone = phone;
        uidByPhone.put(phone, user.uid);
    }

    /**
     * A third-party account is found by its platform type and the platform's user id.
     */
    public User userByPlatform(String type, String platformUid) {
        return userByUid(uidByPlatform.get(type + ":" + platformUid));
    }

    public void bindPlatform(User user, String type, String platformUid) {
        user.platformKey = type + ":" + platformUid;
        uidByPlatform.put(user.platformKey, user.uid);
    }

    public void setPassword(User user, String password) {
        user.pwdHash = hash(user.uid + ":" + password);
    }

    public boolean checkPassword(User user, String password) {
        return user.pwdHash != null && user.pwdHash.equals(hash(user.uid + ":" + password));
    }

    // 令牌

    public String issueLoginToken(User user) {
        String token = randomToken();
        uidByLoginToken.put(token, user.uid);
        return token;
    }

    public User userByLoginToken(String token) {
        return token == null || token.isEmpty() ? null : userByUid(uidByLoginToken.get(token));
    }

    public void revokeLoginToken(String token) {
        if (token != null) {
            uidByLoginToken.remove(token);
        }
    }

    /**
     * The quick-login token that lets the app log in again by phone without a new SMS code.
     * A new one replaces the old.
     */
    public String issueQuickToken(User user) {
        user.quickToken = randomToken();
        return user.quickToken;
    }

    public void revokeQuickToken(User user) {
        user.quickToken = null;
    }

    public String issueSsoToken(User user) {
        String token = randomToken();
        uidBySsoToken.put(token, user.uid);
        return token;
    }

    public User userBySsoToken(String token) {
        return token == null || token.isEmpty() ? null : userByUid(uidBySsoToken.get(token));
    }

    // 会话

    public Session session(String id) {
        return id == null ? null : sessions.get(id);
    }

    public Session newSession() {
        Session session = new Session(randomToken());
        sessions.put(session.id, session);
        return session;
    }

    public User sessionUser(Session session) {
        return session == null ? null : userByUid(session.uid);
    }

    public void bindSession(Session session, User user) {
        if (session != null) {
            session.uid = user == null ? null : user.uid;
        }
    }

    // 短信验证码

    /**
     * Seconds until this phone may get a new code; 0 when it may now.
     */
    public int secondsUntilResend(String phone, long now) {
        SmsCode sms = smsCodes.get(phone);
        if (sms == null) {
            return 0;
        }
        long left = sms.issuedAt + SMS_RESEND_SECONDS * 1000L - now;
        return left > 0 ? (int) ((left + 999) / 1000) : 0;
    }

    public String issueSmsCode(String phone, long now) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new SmsCode(code, now));
        return code;
    }

    /**
     * True when code is the unexpired code last issued to phone. A code that checks out is used
     * up when consume is set.
     */
    public boolean checkSmsCode(String phone, String code, boolean consume, long now) {
        SmsCode sms = smsCodes.get(phone);
        if (sms == null || code == null || !sms.code.equals(code) || now - sms.issuedAt > SMS_CODE_TTL_MS) {
            return false;
        }
        if (consume) {
            smsCodes.remove(phone);
        }
        return true;
    }

    /**
     * The code last issued to phone, as the console shows it; null when none.
     */
    public String issuedSmsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    // 上传的图片

    public void putImage(String path, byte[] bytes) {
        images.put(path, bytes);
    }

    public byte[] image(String path) {
        return images.get(path);
    }

    public String randomToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public int randomInt(int bound) {
        return random.nextInt(bound);
    }

    private static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
