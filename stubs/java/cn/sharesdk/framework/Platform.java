// Stands in for ShareSDK (cn.sharesdk), which no registry serves: one platform (WeChat, QQ,
// Weibo...). No network is used: sign-in (authorize, showUser) signs in the platform's stand-in
// user (a fixed user id and name, a new token each time) and share reports success, unless a
// test set another outcome with ShareSDK.setStandInOutcome. The listener hears the outcome on the
// main thread. isClientValid tells whether the platform's own app is installed.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;

    private static final long TOKEN_LIFETIME_MS = 7200L * 1000L;

    /** What to share; the stand-in keeps it without sending it anywhere. */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String imagePath;
        private String imageUrl;
        private Bitmap imageData;
        private String wxUserName;
        private String wxPath;
        private int wxMiniProgramType;
        private boolean wxWithShareTicket;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public void setWxMiniProgramType(int wxMiniProgramType) {
            this.wxMiniProgramType = wxMiniProgramType;
        }

        public void setWxWithShareTicket(boolean wxWithShareTicket) {
            this.wxWithShareTicket = wxWithShareTicket;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    public abstract String getName();

    /** The package of the platform's own app. */
    protected abstract String getClientPackage();

    public PlatformDb getDb() {
        return db;
    }

    public boolean isClientValid() {
        Context context = MobSDK.getContext();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** With true, sign-in goes through a web page instead of the platform's app. */
    public void SSOSetting(boolean disable) {
        ssoDisabled = disable;
    }

    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    /** Signs in if needed and reports the user's information. */
    public void showUser(String account) {
        signIn(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        report(ACTION_SHARE, new HashMap<String, Object>());
    }

    private void signIn(int action) {
        ShareSDK.Outcome outcome = ShareSDK.getStandInOutcome();
        if (outcome == ShareSDK.Outcome.COMPLETE) {
            String userId = "standin-" + getName().toLowerCase();
            db.signIn(userId, getName() + " user", "", UUID.randomUUID().toString(), TOKEN_LIFETIME_MS);
        }
        HashMap<String, Object> user = new HashMap<>();
        user.put("id", db.getUserId());
        user.put("nickname", db.getUserName());
        user.put("icon", db.getUserIcon());
        report(action, user);
    }

    private void report(final int action, final HashMap<String, Object> result) {
        final ShareSDK.Outcome outcome = ShareSDK.getStandInOutcome();
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (outcome == ShareSDK.Outcome.COMPLETE) {
                    target.onComplete(Platform.this, action, result);
                } else if (outcome == ShareSDK.Outcome.CANCEL) {
                    target.onCancel(Platform.this, action);
                } else {
                    target.onError(Platform.this, action, new IllegalStateException(getName() + " action failed"));
                }
            }
        });
    }
}
