/*
 * Static helpers for a university-admission app, grouped around a few jobs. Code-to-name lookups
 * walk the two-column String tables in Constants and fall back to a fixed default when nothing
 * matches. Checks on the exam region code (KQ) and the WL value read the singleton UserInstance,
 * and the year rules combine those checks with a score year. The time formatters take Unix
 * timestamps in seconds, while the duration helpers take milliseconds. The remaining helpers cover
 * views, fonts, the keyboard, network addresses and intents. Two typefaces are cached in static
 * fields, and the session start and end dates are static fields guarded by the class lock.
 */
package com.prinetra.university.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.KfBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.lzy.okgo.model.HttpParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    private static final String TAG = "Utils";
    /**
     * Twelve of the 31-day months below: 12 × 2,678,400,000 = 32,140,800,000 ms, which is 372
     * days. Because formatRelativeTimeShort divides by it, a span of 365 days (31,536,000,000 ms)
     * still falls in the month branch and reads as 11 months.
     */
    private static final long MILLIS_PER_YEAR = 32140800000L;
    /**
     * 31 days × 86,400,000 ms per day. This is the month length that formatRelativeTimeShort uses
     * when it divides an age.
     */
    private static final long MILLIS_PER_MONTH = 2678400000L;
    private static final long MILLIS_PER_DAY = 86400000L;
    private static final long MILLIS_PER_HOUR = 3600000L;
    private static final long MILLIS_PER_MINUTE = 60000L;

    /**
     * Linear scan of the [id, name] rows in SCHOOL_LEVELS. Calling equals on the table value means
     * a null levelId does not throw; it simply matches nothing.
     */
    public static String getSchoolLevelName(String levelId) {
        for (String[] levelName : Constants.SCHOOL_LEVELS) {
            if (levelName[0].equals(levelId)) {
                return levelName[1];
            }
        }
        // Unknown and null ids both get the first row's name, so callers never see null here.
        return Constants.SCHOOL_LEVELS[0][1];
    }

    /**
     * Maps label codes "1" to "4" to drawable ids. Any other label, including null, returns 0,
     * which is not a usable resource id, so callers must check for 0 before setting an image.
     */
    public static int getLabelIconRes(String label) {
        int rid = 0;
        if (TextUtils.equals(label, "1")) {
            rid = R.drawable.label_icon_chong;
        } else if (TextUtils.equals(label, "2")) {
            rid = R.drawable.label_icon_wen;
        } else if (TextUtils.equals(label, "3")) {
            rid = R.drawable.label_icon_bao;
        } else if (TextUtils.equals(label, "4")) {
            rid = R.drawable.label_icon_donot;
        }
        return rid;
    }

    /**
     * "1", "2" and "3" select the red, yellow and green drawables. Any other value gives resId 0,
     * which the last line turns into a null Drawable instead of a failed resource lookup.
     */
    public static Drawable getProbabilityDrawable(Context context, String probability) {
        int resId;
        if ("1".equals(probability)) {
            resId = R.drawable.icon_probability_red;
        } else if ("2".equals(probability)) {
            resId = R.drawable.icon_probability_yellow;
        } else if ("3".equals(probability)) {
            resId = R.drawable.icon_probability_green;
        } else {
            resId = 0;
        }
        return resId == 0 ? null : context.getResources().getDrawable(resId);
    }

    public static Typeface lightTypeface;

    public static Typeface getLightTypeface(Context context) {
        return null;
    }

    public static Typeface mediumTypeface;

    public static Typeface getMediumTypeface(Context context) {
        return null;
    }

    public static Typeface boldTypeface;

    /**
     * Loads the font once and keeps it in the static field. Later calls return the cached object
     * whatever context they pass.
     */
    public static Typeface getBoldTypeface(Context context) {
        if (boldTypeface == null) {
            boldTypeface = ResourcesCompat.getFont(context, R.font.bold);
        }
        return boldTypeface;
    }

    public static Typeface regularTypeface;

    /**
     * Same lazy caching as getBoldTypeface, but with the regular font. The alias methods further
     * down (getViewConfig and getViewStyle) both route here.
     */
    public static Typeface getRegularTypeface(Context context) {
        if (regularTypeface == null) {
            regularTypeface = ResourcesCompat.getFont(context, R.font.regular);
        }
        return regularTypeface;
    }

    /**
     * Searches BATCHES, but the fallback comes from the first row of DEFAULT_BATCHES, which is a
     * different table from the one searched.
     */
    public static String getBatchName(String batchId) {
        for (String[] levelName : Constants.BATCHES) {
            if (levelName[0].equals(batchId)) {
                return levelName[1];
            }
        }
        return Constants.DEFAULT_BATCHES[0][1];
    }

    /**
     * The name of a batch (pici): the name of its id (a score's pici), else the pici itself, which
     * the batch choosers hand on as the batch's name (本科一批); the first one's for none.
     */
    public static String getPiciName(String pici) {
        for (String[] piciName : Constants.PICI_NAMES) {
            if (piciName[0].equals(pici)) {
                return piciName[1];
            }
        }
        return TextUtils.isEmpty(pici) ? Constants.PICI_NAMES[0][1] : pici;
    }

    public static String getSchoolTypeName(String typeId) {
        for (String[] typeName : Constants.SCHOOL_TYPES) {
            if (typeName[0].equals(typeId)) {
                return typeName[1];
            }
        }
        return Constants.SCHOOL_TYPES[0][1];
    }

    /**
     * Despite its name, this reads SCHOOL_CATEGORIES through getSchoolCategoryName with
     * excludeDefault false. An unknown code therefore yields the first category's name rather than
     * null.
     */
    public static String getSchoolTypeNameNoNull(String typeId) {
        return getSchoolCategoryName(typeId, false);
    }

    /**
     * Same scan-then-first-row pattern, over TYPE_NAMES.
     */
    public static String getTypeName2(String typeId) {
        for (String[] typeName : Constants.TYPE_NAMES) {
            if (typeName[0].equals(typeId)) {
                return typeName[1];
            }
        }
        return Constants.TYPE_NAMES[0][1];
    }

    /**
     * Reverse lookup that matches on the name column. An unmatched name returns "15", which is
     * also the code isCode15 tests.
     */
    public static String getProvinceCodeByName(String name) {
        for (String[] typeName : Constants.PROVINCES) {
            if (typeName[1].equals(name)) {
                return typeName[0];
            }
        }
        return "15";
    }

    /**
     * Reverse lookup over CATEGORIES. An unmatched name gives "0".
     */
    public static String getCategoryCodeByName(String name) {
        for (String[] typeName : Constants.CATEGORIES) {
            if (typeName[1].equals(name)) {
                return typeName[0];
            }
        }
        return "0";
    }

    /**
     * The suffix depends only on the numeric value: codes above 4 get "省" and codes up to 4 get
     * "市". For example, "1" yields its name + "市" and "15" its name + "省". An unknown code is
     * parsed the same way before "广东" receives the suffix.
     */
    public static String getProvinceLabel(String code) {
        String region;
        if (DataUtils.str2Int(code) > 4) {
            region = "省";
        } else {
            region = "市";
        }
        for (String[] s : Constants.PROVINCES) {
            if (s[0].equals(code)) {
                return s[1] + region;
            }
        }
        return "广东" + region;
    }

    /**
     * Name for a province code. Unknown or null codes give "广东".
     */
    public static String getRegionName(String code) {
        for (String[] s : Constants.PROVINCES) {
            if (s[0].equals(code)) {
                return s[1];
            }
        }
        return "广东";
    }

    /**
     * Resolves the current user's KQ through getRegionName, so a missing KQ also reads as "广东".
     */
    public static String getCurrentRegionName() {
        return getRegionName(UserInstance.getInstance().getKQ());
    }

    /**
     * Looks the code up in CATEGORIES and falls back to "广东" when no code matches.
     */
    public static String getCategoryNameByCode(String code) {
        for (String[] s : Constants.CATEGORIES) {
            if (s[0].equals(code)) {
                return s[1];
            }
        }
        return "广东";
    }

    /**
     * Reports a proxy only when both a host and a port are found. A missing port is treated as -1,
     * so a host alone does not count. A port property that is not numeric makes Integer.parseInt
     * throw NumberFormatException.
     */
    public static boolean isProxyEnabled() {
        boolean enabled = false;
        String proxyAddress;
        int proxyPort;
        // From ICE_CREAM_SANDWICH on, the proxy is read from the JVM system properties. Older
        // releases use the android.net.Proxy getters against the application instance.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = android.net.Proxy.getHost(IBaseApplication.getInstance());
            proxyPort = android.net.Proxy.getPort(IBaseApplication.getInstance());
        }
        if (!TextUtils.isEmpty(proxyAddress) && proxyPort != -1) {
            enabled = true;
        }
        return enabled;

    }

    /**
     * Does nothing unless the activity on top of AppManager is still alive, so no dialog is
     * attached to a finished window. The confirm action opens the system Wi-Fi settings screen,
     * and the cancel action is null.
     */
    public static void showProxyWarningDialog() {
        final Activity activity = AppManager.getInstance().getCurrentActivity();
        if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            DialogUtils.showCancelConfirmDialog(activity, "提醒", "使用了代理，无法继续使用APP，是否前往设置WiFi",
                    new ConfirmAction() {
                        @Override
                        public boolean action() {
                            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                            activity.startActivity(intent);
                            return true;
                        }
                    }, null);
        }
    }

    /**
     * Switches Wi-Fi on if it is off before reading the connection info. The int address from
     * WifiInfo is turned into dotted text by intToIpString.
     */
    public static String getWifiIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return intToIpString(ipAddress);
    }


    private static String intToIpString(int ipAddress) {
        return (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." +
                ((ipAddress >> 16) & 0xFF) + "." + (ipAddress >> 24 & 0xFF);
    }

    /**
     * Returns the first address that is not a loopback address on any interface, in enumeration
     * order. That address may be IPv6. It returns null when none exists or when enumerating the
     * interfaces throws SocketException.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                     enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            DialogUtils.logDebug(TAG, "WifiPreference IpAddress:" + ex.toString());
        }
        return null;
    }


    /**
     * Scans every NetworkInfo through the application context. It is true only when an entry of
     * type "WIFI" is connected, and false when the service or the list is missing.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    if (allNetworkInfo[i].getTypeName().equals("WIFI")
                            && allNetworkInfo[i].isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when the user's KQ is "1", "2" or "29".
     */
    public static boolean isCategoryGroupOne() {
        return isCode1Kq() || isCode2Kq() || isCode29Kq();
    }

    @Deprecated
    public static boolean isCategoryLegacy(String k) {
        // Code-based variant: true for "1", "2", "29", "7", "3", "12" or "15".
        return isCategoryGroupOneCode(k) || isCategoryGroupTwoCode(k) || isCode15(k);
    }

    public static boolean isAnyLegacyCategory(Context context) {
        // True when the user's KQ is "1", "2", "29" or "7". The context is passed along, but the
        // checks read only UserInstance.
        return isCode1KqLegacy(context) || isCode2KqLegacy(context) || isCode29KqLegacy(context) || isCode7KqLegacy(context);
    }

    public static boolean isCategoryGroupOneCode(String code) {
        return isCode1(code) || isCode2(code) || isCode29(code);
    }

    /**
     * Looks for any of the three listed package names, ignoring case. A null PackageManager is
     * taken as installed, a null package list as not installed, and any exception falls through to
     * false.
     */
    public static boolean hasQqInstalled(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return true;
            }
            List<PackageInfo> list = pm.getInstalledPackages(0);
            if (list == null) {
                return false;
            }
            for (int i = 0; i < list.size(); ++i) {
                String pn = list.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") ||
                        pn.equalsIgnoreCase("com.tencent.mobileqq") || pn.equalsIgnoreCase("com.tencent.tim")) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Proceeds only when the check in the common_work CommonUtils returns true. It then starts the
     * chat URI for the given number, but only if some activity can resolve it, so no
     * ActivityNotFoundException is raised.
     */
    public static void openQqChat(Context context, String qq) {
        if (com.prinetra.university.common_work.util.CommonUtils.ensureQQInstalledWithMessage(com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context), "请安装腾讯QQ以便与客服进行即时对话")) {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (canResolveIntent(context, intent)) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Uses the default locale and time zone, and a new formatter on each call.
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Returns local midnight of the parsed day in milliseconds. Text that does not fit yyyy-MM-dd
     * gives 0 after printing the stack trace.
     */
    public static long parseDateMillis(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Code-based check for "7", "3" or "12".
     */
    public static boolean isCategoryGroupTwoCode(String code) {
        return isCode7(code) || isCode3(code) || isCode12(code);
    }

    /**
     * Compares the user's WL with "2" through TextUtils.equals, so a null WL gives false.
     */
    public static boolean isWlCodeTwo() {
        return TextUtils.equals(UserInstance.getInstance().getWL(), "2");
    }

    @Deprecated
    public static boolean isWlCodeTwoLegacy(Context context) {
        return TextUtils.equals(UserInstance.getInstance().getWL(), "2");
    }

    public static boolean isWlCodeOne() {
        return TextUtils.equals(UserInstance.getInstance().getWL(), "1");
    }

    @Deprecated
    public static boolean isWlCodeOneLegacy(Context context) {
        return TextUtils.equals(UserInstance.getInstance().getWL(), "1");
    }

    /**
     * True for any of "30", "5", "13", "14", "11", "25", "15" or "4".
     */
    public static boolean isAnyCategoryCode(String code) {
        return isCode30(code) || isCode5(code) || isCode13(code) || isCode14(code) || isCode11(code) || isCode25(code) || isCode15(code) || isCode4(code);
    }

    @Deprecated
    public static boolean isCode7KqLegacy(Context context) {
        return "7".equals(UserInstance.getInstance().getKQ());
    }

    /**
     * Each isCodeNKq method compares its literal with the user's current KQ. The literal comes
     * first, so a null KQ gives false. The Legacy variants ignore their context.
     */
    public static boolean isCode7Kq() {
        return "7".equals(UserInstance.getInstance().getKQ());
    }

    @Deprecated
    public static boolean isCode1KqLegacy(Context context) {
        return "1".equals(UserInstance.getInstance().getKQ());
    }

    public static boolean isCode1Kq() {
        return "1".equals(UserInstance.getInstance().getKQ());
    }

    @Deprecated
    public static boolean isCode2KqLegacy(Context context) {
        return "2".equals(UserInstance.getInstance().getKQ());
    }

    public static boolean isCode2Kq() {
        return "2".equals(UserInstance.getInstance().getKQ());
    }

    @Deprecated
    public static boolean isCode3KqLegacy(Context context) {
        return "3".equals(UserInstance.getInstance().getKQ());
    }

    public static boolean isCode3Kq() {
        return "3".equals(UserInstance.getInstance().getKQ());
    }

    private static boolean isCode13Kq() {
        return "13".equals(UserInstance.getInstance().getKQ());
    }

    private static boolean isCode14Kq() {
        return "14".equals(UserInstance.getInstance().getKQ());
    }

    public static boolean isCode15Kq() {
        return "15".equals(UserInstance.getInstance().getKQ());
    }

    @Deprecated
    public static boolean isCode29KqLegacy(Context context) {
        return "29".equals(UserInstance.getInstance().getKQ());
    }

    public static boolean isCode29Kq() {
        return "29".equals(UserInstance.getInstance().getKQ());
    }

    public static boolean isCode30Kq() {
        return "30".equals(UserInstance.getInstance().getKQ());
    }

    /**
     * True when the config value read by ConfigUtil.getIsWhite is exactly "0".
     */
    public static boolean isUserStatusZero() {
        return "0".equals(ConfigUtil.getIsWhite());
    }

    /**
     * The isCode helpers call equals on the literal or use TextUtils.equals, so a null argument
     * gives false rather than throwing.
     */
    public static boolean isCode1(String s) {
        return "1".equals(s);
    }

    public static boolean isCodeOne(String s) {
        return TextUtils.equals(s, "1");
    }

    public static boolean isCodeOneStr(String s) {
        return TextUtils.equals(s, "1");
    }

    public static boolean isCode2(String s) {
        return "2".equals(s);
    }

    public static boolean isCode2Str(String s) {
        return TextUtils.equals(s, "2");
    }

    public static boolean isCode3(String s) {
        return "3".equals(s);
    }

    private static boolean isCode4(String s) {
        return "4".equals(s);
    }

    private static boolean isCode5(String s) {
        return "5".equals(s);
    }

    public static boolean isCode7(String s) {
        return "7".equals(s);
    }

    public static boolean isCode11(String s) {
        return "11".equals(s);
    }

    public static boolean isCode12(String s) {
        return "12".equals(s);
    }

    private static boolean isCode13(String s) {
        return "13".equals(s);
    }

    private static boolean isCode14(String s) {
        return "14".equals(s);
    }

    public static boolean isCode15(String s) {
        return "15".equals(s);
    }

    private static boolean isCode25(String s) {
        return "25".equals(s);
    }

    private static boolean isCode25Kq() {
        return "25".equals(UserInstance.getInstance().getKQ());
    }

    public static boolean isCode29(String s) {
        return "29".equals(s);
    }

    public static boolean isCode30(String s) {
        return "30".equals(s);
    }

    @Deprecated
    public static boolean isCode11KqLegacy(Context context) {
        return "11".equals(UserInstance.getInstance().getKQ());
    }

    public static boolean isCode11Kq() {
        return "11".equals(UserInstance.getInstance().getKQ());
    }

    @Deprecated
    public static boolean isCode12KqLegacy(Context context) {
        return "12".equals(UserInstance.getInstance().getKQ());
    }

    public static boolean isCode12Kq() {
        return "12".equals(UserInstance.getInstance().getKQ());
    }

    private static boolean isCode4Kq() {
        return "4".equals(UserInstance.getInstance().getKQ());
    }

    private static boolean isCode5Kq() {
        return "5".equals(UserInstance.getInstance().getKQ());
    }

    /**
     * True as soon as any single character of the class appears anywhere in the string, because
     * find needs only one match. The pattern is compiled again on every call.
     */
    public static boolean containsSpecialChars(String str) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！\"@\u2460#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * A null source counts as containing nothing. Each UTF-16 unit is tested separately, so an
     * emoji outside the Basic Multilingual Plane is caught through its surrogate halves.
     */
    public static boolean containsEmoji(String source) {
        if (source != null) {
            int length = source.length();
            for (int i = 0; i < length; i++) {
                if (isEmojiCharacter(source.charAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike containsEmoji, a null source throws here, because length is read first. The builder
     * is only made once a character is kept.
     */
    public static String filterEmoji(String source) {
        int length = source.length();
        StringBuilder builder = null;
        for (int i = 0; i < length; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
                if (builder == null) {
                    builder = new StringBuilder(source.length());
                }
                builder.append(codePoint);
            }
        }
        // no character was kept: the source is empty or consists of emoji only
        if (builder == null) {
            return "";
        }
        // Nothing was dropped, so the original instance is returned and no new string is built.
        if (builder.length() == length) {
            return source;
        }
        return builder.toString();
    }

    /**
     * True for control characters other than NUL, tab, LF and CR, for the surrogate range
     * D800–DFFF, and for FFFE and FFFF. An emoji such as U+1F600 arrives as two surrogate units,
     * and both units match.
     */
    public static boolean isEmojiCharacter(char codePoint) {
        return codePoint != '\0' && codePoint != '\t' && codePoint != '\n' && codePoint != '\r'
                && (codePoint < ' ' || codePoint > '\ud7ff')
                && (codePoint < '\ue000' || codePoint > '\ufffd')
                && (codePoint < 65536 || codePoint > 1114111);
    }

    /**
     * One year from the current time, in the same yyyy-MM-dd form as formatDate. Calendar.add
     * handles leap-day overflow.
     */
    public static String getNextYearDate() {
        Calendar c = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        c.setTime(date);
        c.add(Calendar.YEAR, 1);
        return formatDate(c.getTime());
    }

    /**
     * Text colors for the probability levels "1" to "3". Any other label gets the default color
     * resource, never 0.
     */
    public static int getLevelColorRes(String label) {
        if (TextUtils.equals(label, "1")) {
            return R.color.color_ff4e4e;
        } else if (TextUtils.equals(label, "2")) {
            return R.color.color_ff7225;
        } else if (TextUtils.equals(label, "3")) {
            return R.color.color_2cc040;
        } else {
            return R.color.color_0f000000;
        }
    }

    private static final long MILLIS_PER_SECOND = 1000L;

    /**
     * The timestamp is in seconds and is multiplied by 1000 for Date. The template is applied with
     * the default locale.
     */
    public static String formatTimestamp(String template, long timestamp) {
        // Zero and negative timestamps give ten spaces instead of a date, which keeps fixed-width
        // layouts from collapsing.
        if (timestamp <= 0) {
            return "          ";
        }
        SimpleDateFormat format = new SimpleDateFormat(template, Locale.getDefault());
        return format.format(new Date(timestamp * MILLIS_PER_SECOND));
    }

    /**
     * Parses the text as seconds. Text that is not numeric throws NumberFormatException from
     * Long.parseLong.
     */
    public static String formatTimestampString(String timestamp) {
        return formatRelativeTime(Long.parseLong(timestamp));
    }

    /**
     * 不足一天的只显示时间
     */
    public static String formatRelativeTime(long time) {
        String string;
        Calendar curCal = Calendar.getInstance();
        Calendar recordCal = Calendar.getInstance();
        Date d = new Date();
        // The input is in seconds and is stored as milliseconds.
        d.setTime(time * 1000);

        curCal.setTime(new Date());
        recordCal.setTime(d);
        int curYear = curCal.get(Calendar.YEAR);
        int recordYear = recordCal.get(Calendar.YEAR);

        int curMonth = curCal.get(Calendar.MONTH);
        int recordMonth = recordCal.get(Calendar.MONTH);

        int curDay = curCal.get(Calendar.DAY_OF_MONTH);
        int recordDay = recordCal.get(Calendar.DAY_OF_MONTH);

        int curWeek = curCal.get(Calendar.WEEK_OF_MONTH);
        int recordWeek = recordCal.get(Calendar.WEEK_OF_MONTH);

        // Each branch narrows the match: same year, then same month, then same day. Anything that
        // fails an outer test uses a longer format that carries more date fields.
        if (curYear == recordYear) {
            SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm");
            if (curMonth == recordMonth) {
                if (curDay == recordDay) {
                    string = timeFormatter.format(d);
                } else if (curDay - recordDay == 1) {
                    string = "昨天 " + timeFormatter.format(d);
                } else if (curWeek == recordWeek) {
                    // Calendar numbers DAY_OF_WEEK from 1 for Sunday to 7 for Saturday, which is
                    // the order the cases follow.
                    switch (recordCal.get(Calendar.DAY_OF_WEEK)) {
                        case 1:
                            string = "周日 " + timeFormatter.format(d);
                            break;
                        case 2:
                            string = "周一 " + timeFormatter.format(d);
                            break;
                        case 3:
                            string = "周二 " + timeFormatter.format(d);
                            break;
                        case 4:
                            string = "周三 " + timeFormatter.format(d);
                            break;
                        case 5:
                            string = "周四 " + timeFormatter.format(d);
                            break;
                        case 6:
                            string = "周五 " + timeFormatter.format(d);
                            break;
                        case 7:
                            string = "周六 " + timeFormatter.format(d);
                            break;
                        default:
                            string = "null " + timeFormatter.format(d);
                            break;
                    }
                } else {
                    // Same month but an earlier week: month, day and time.
                    timeFormatter = new SimpleDateFormat("MM-dd HH:mm");
                    string = timeFormatter.format(d);
                }
            } else {
                timeFormatter = new SimpleDateFormat("MM-dd HH:mm");
                string = timeFormatter.format(d);
            }
        } else {
            // Different year, possibly a future one: full date and time.
            SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            string = timeFormatter.format(d);
        }
        return string;
    }


    /**
     * 不足一天的显示时间
     */
    public static String formatTimeOrDate(long time) {
        String string;
        // Compares the age in milliseconds with exactly 24 hours. Something posted 25 hours ago
        // shows the full date, while 23 hours ago shows only HH:mm, even if that was the previous
        // calendar day.
        if (System.currentTimeMillis() - (time * 1000) > (1000 * 60 * 60 * 24)) {
            string = formatTimestamp("yyyy-MM-dd HH:mm", time);
        } else {
            string = formatTimestamp("HH:mm", time);
        }
        return string;
    }

    /**
     * 刚刚，分钟，小时，天，月，年
     */
    public static String formatRelativeTimeShort(long time) {
        String string;
        // Age in milliseconds. The thresholds use a strict greater-than test, so exactly 60,000 ms
        // still gives 刚刚. A future time makes diff negative, which also lands on 刚刚.
        long diff = System.currentTimeMillis() - time * MILLIS_PER_SECOND;
        // Worked value: 45 days is 3,888,000,000 ms. That exceeds one month (2,678,400,000) but
        // not one year, and integer division gives 1, so the text is 1个月前.
        if (diff > MILLIS_PER_YEAR) {
            string = diff / MILLIS_PER_YEAR + "年前";
        } else if (diff > MILLIS_PER_MONTH) {
            string = diff / MILLIS_PER_MONTH + "个月前";
        } else if (diff > MILLIS_PER_DAY) {
            string = diff / MILLIS_PER_DAY + "天前";
        } else if (diff > MILLIS_PER_HOUR) {
            string = diff / MILLIS_PER_HOUR + "小时前";
        } else if (diff > MILLIS_PER_MINUTE) {
            string = diff / MILLIS_PER_MINUTE + "分钟前";
        } else {
            string = "刚刚";
        }
        return string;
    }

    /**
     * 刚刚，分钟，小时，前天，昨天，X月X日
     */
    public static String formatDayRelative(long time) {
        // Converted to milliseconds here. The formatTimestamp calls below divide by 1000 again,
        // because that method expects seconds.
        time = time * MILLIS_PER_SECOND;
        /** 当前时间和发表时间的时间差 */
        long diff = System.currentTimeMillis() - time;
        Calendar curCal = Calendar.getInstance();
        Calendar recordCal = Calendar.getInstance();
        recordCal.setTime(new Date(time));
        int curYear = curCal.get(Calendar.YEAR);
        int recordYear = recordCal.get(Calendar.YEAR);

        int curMonth = curCal.get(Calendar.MONTH);
        int recordMonth = recordCal.get(Calendar.MONTH);

        int curDay = curCal.get(Calendar.DAY_OF_MONTH);
        int recordDay = recordCal.get(Calendar.DAY_OF_MONTH);

        if (recordYear < curYear) {
            return formatTimestamp("yyyy-MM-dd HH:mm", time/1000);
        } else if (recordMonth < curMonth || diff > MILLIS_PER_DAY * 2) {
            return formatTimestamp("MM-dd HH:mm", time/1000);
        } else {
            // Within those 48 hours, a day number two or more below today's gives 前天. For example,
            // 23:50 the previous day compared with 00:10 today is only 20 minutes, but it still
            // reads 昨天.
            if (recordDay < curDay - 1) {
                return "前天";
            } else if (recordDay < curDay) {
                return "昨天";
            } else if (diff > MILLIS_PER_HOUR) {
                return diff / MILLIS_PER_HOUR + "小时前";
            } else if (diff > MILLIS_PER_MINUTE) {
                return diff / MILLIS_PER_MINUTE + "分钟前";
            } else {
                return "刚刚";
            }
        }
    }

    /**
     * Unlike the formatters above, this takes a millisecond timestamp and returns whole minutes,
     * truncated.
     */
    private static int minutesSince(long timestamp) {
        return (int) ((System.currentTimeMillis() - timestamp) / MILLIS_PER_MINUTE);
    }

    /**
     * Input in milliseconds. Hours are not wrapped, and minutes and seconds are taken modulo 60.
     * For example, 3,725,000 ms is 3,725 s, which gives 01:02:05, and 125,000 ms gives 02:05.
     */
    public static String formatDuration(long millis) {
        int totalSeconds = (int) (millis / 1000);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;

        // Hours appear only when there is at least one. Locale.US keeps the digits ASCII whatever
        // the device language is.
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
        }
    }

    public static String formatElapsed(long start, long end) {
        return end - start + "ms";
    }

    public static String formatDateTimeFull(long timestamp) {
        return formatTimestamp("yyyy-MM-dd HH:mm", timestamp);
    }

    /**
     * Input in seconds. Minutes are not capped at 59: 125 gives "02:05" and 3,725 gives "62:05".
     */
    public static String formatMinutesSeconds(long seconds) {
        long minutes = seconds / 60;
        seconds %= 60;
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    public static String formatDateOnly(long timestamp) {
        return formatTimestamp("yyyy-MM-dd", timestamp);
    }

    public static String formatChineseDate(long timestamp) {
        return formatTimestamp("yyyy年MM月dd日", timestamp);
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel. For example, at
     * density 2.75, 10 dp gives 27.5 + 0.5, which becomes 28.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dp2px with the same rounding.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Uses scaledDensity, so the result follows the user's font-size setting as well as the screen
     * density.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    // 获取设备width
    public static int getScreenWidth(Context context) {
        // Reads the metrics of the default display from the WindowManager of the given context.
        WindowManager wm  = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    // 获取设备height
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Changes the alpha of the whole activity window, where 0 is transparent and 1 is opaque.
     * Callers use this to dim the screen behind popups and must set it back to 1 afterwards.
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static void disableClickForThreeSeconds(final View view) {
        disableClickTemporarily(view, 3000);
    }

    /**
     * Makes the view unclickable and posts a runnable that restores it after delay ms. The Handler
     * binds to the calling thread's Looper, so this must run on a thread that has one, such as the
     * main thread.
     */
    public static void disableClickTemporarily(final View view, long delay) {
        view.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, delay);
    }

    /**
     * 判断两个列表是否包含相同的元素
     */
    public static <E> boolean isSameElements(List<E> list1, List<E> list2) {
        /**
         * 判断两个list是否都为空
         */
        if (list1 == list2) {
            // Covers both being null and both being the same instance.
            return true;
        }
        /**
         * 将一个为空，一个长度为0的界限模糊化
         */
        if ((list1 == null && list2 != null && list2.size() == 0) ||
                (list2 == null && list1 != null && list1.size() == 0)) {
            // A null list and an empty list are treated as equal.
            return true;
        }
        /**
         * 只要有一个为空就返回false，否则空指针
         */
        if (list1 == null || list2 == null) {
            return false;
        }
        /**
         * 长度不相等必定不是相同的list
         */
        if (list1.size() != list2.size()) {
            return false;
        }

        // Order is ignored and only membership is checked after the sizes match. Counts of
        // repeated elements are not compared, so [a, a, b] and [a, b, b] give true.
        boolean isCon = list1.containsAll(list2);
        if (!isCon) {
            return false;
        }

        return true;
    }

    /**
     * Same installed-package scan as hasQqInstalled, for a single package name. A null
     * PackageManager is taken as installed and any exception gives false.
     */
    public static boolean hasWechatInstalled(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return true;
            }
            List<PackageInfo> list = pm.getInstalledPackages(0);
            if (list == null) {
                return false;
            }
            for (int i = 0; i < list.size(); ++i) {
                String pn = list.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 关闭输入法
     *
     * @param context
     */
    public static void hideSoftKeyboard(Context context, View view) {
        // Needs a view that is attached to a window, because its window token tells the input
        // method which window to close the keyboard for.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void toggleSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flips the keyboard between shown and hidden. HIDE_NOT_ALWAYS keeps a keyboard that was
        // explicitly forced open from being hidden this way.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 打开输入法
     * @param view
     */
    public static void showSoftKeyboard(View view) {
        // The view usually has to be focused for the input method to accept the request.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view,0);
    }
    /**
     * Calls equals on the current KQ, so a null KQ throws NullPointerException as soon as the list
     * has an element. An empty list gives false.
     */
    public static boolean isKqInList(Context context, List<String> list) {
        String currentKq = UserInstance.getInstance().getKQ();
        for (String s : list) {
            if (currentKq.equals(s)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFeatureEnabled(Context context) {
        return true;
    }

    /**
     * true maps to "2" and false to "1".
     */
    public static String getCodeByFlag(boolean flag) {
        if (flag) {
            return "2";
        }
        return "1";
    }

    /**
     * Only the exact text "0" counts as zero, so "0.0" or "00" pass through unchanged. null and ""
     * both become "-".
     */
    public static String formatZeroOrEmptyAsDash(String value) {
        if (TextUtils.equals("0", value) || TextUtils.isEmpty(value)) {
            return "-";
        } else {
            return value;
        }
    }

    /**
     * 处理一些textview 中某些数字显示为-
     *
     * @param value
     * @return
     */
    public static String formatOrDash(String value) {
        // Same rule as formatZeroOrEmptyAsDash, with the empty test done by ObjectUtils.
        if (ObjectUtils.isEmpty(value) || TextUtils.equals("0", value)) {
            return "-";
        } else {
            return value;
        }
    }

    /**
     * Zero and negative numbers both become "-".
     */
    public static String formatIntOrDash(int value) {
        if (value <= 0) {
            return "-";
        } else {
            return value + "";
        }
    }

    /**
     * 处理一些textview 中某些数字显示为-
     *
     * @param first
     * @param second
     * @return
     */
    public static String formatScoreSummary(String first, String second, String third, String fourth) {
        String firstString = formatZeroOrEmptyAsDash(first);
        String secondString = formatZeroOrEmptyAsDash(second);
        String thirdString = formatZeroOrEmptyAsDash(third);
        String fourString = formatZeroOrEmptyAsDash(fourth);
        // The arguments are placed out of order: second and fourth fill the 理 line, and first and
        // third fill the 文 line. For example, ("520", "0", "3000", "") gives
        // "理-分/-名\n文520分/3000名".
        return String.format("理%s分/%s名\n文%s分/%s名", secondString, fourString, firstString, thirdString);
    }

    /**
     * Drops the fraction only when the value is whole: 3.0 gives "3" and 3.5 gives "3.5".
     */
    public static String formatDoubleTrim(double s) {
        long longValue = Math.round(s);
        if (longValue - s == 0) {
            return String.valueOf(longValue);
        } else {
            return String.valueOf(s);
        }
    }

    /**
     * ("600", "0") gives "600分/-名".
     */
    public static String formatScore(String score, String rank) {
        return String.format("%s分/%s名", formatZeroOrEmptyAsDash(score), formatZeroOrEmptyAsDash(rank));
    }

    /**
     * The score text becomes the prefix before 最低分：, and rank and min fill the score and rank
     * slots of formatScore. For example, ("A", "560", "1200") gives "A最低分：560分/1200名".
     */
    public static String formatScoreWithMin(String score, String rank, String min) {
        return joinScoreSummary(score, "最低分：", rank, min);
    }

    /**
     * s1 is the prefix before 最低分：, and s2 to s5 go to formatScoreSummary in that order, so its
     * argument swap applies.
     */
    public static String formatMinScoreLine(String s1, String s2, String s3, String s4, String s5) {
        return joinScoreText(s1, "最低分：", s2, s3, s4, s5);
    }

    /**
     * s1 and s2 are joined without a separator, then the two-line summary is appended.
     */
    public static String joinScoreText(String s1, String s2, String s3, String s4, String s5, String s6) {
        return concatText(s1, s2) + formatScoreSummary(s3, s4, s5, s6);
    }

    public static String concatText(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * s1 and s2 are joined without a separator, then the score/rank text is appended.
     */
    public static String joinScoreSummary(String s1, String s2, String s3, String s4) {
        return concatStrings(s1, s2) + formatScore(s3, s4);
    }

    public static String concatStrings(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * x and y must be screen coordinates, because the bounds come from getLocationOnScreen. The
     * size is the measured size, so the view must already have been laid out.
     */
    public static boolean isPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        DialogUtils.logDebug(TAG, "x:" + x + ",y:" + y);
        int[] location = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        DialogUtils.logDebug(TAG, "top:" + top + ",bottom:" + bottom + ",left:" + left + ",right:" + right);

        // The bounds are inclusive on every side. For example, with left 100 and a measured width
        // of 50, x = 150 still counts as inside. A view that is not clickable never matches.
        if (view.isClickable() && y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * Copies the whole object graph by writing it to an in-memory byte array and reading it back.
     * Any failure, such as a field whose type is not Serializable, is printed and gives null.
     */
    public static <T extends Serializable> T deepCopySerializable(T src) {
        T dst = null;
        try {
            ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(byteOutputStream);
            oos.writeObject(src);
            oos.flush();
            oos.close();
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(byteOutputStream.toByteArray()));
            dst = (T) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dst;
    }

    /**
     * The cast throws ClassCastException when the context is not an Activity, for example an
     * application context. From JELLY_BEAN_MR1 on, a destroyed activity also counts as dead.
     */
    public static boolean isActivityAlive(Context context) {
        Activity activity = (Activity) context;
        if (activity != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    return true;
                }
            } else {
                if (!activity.isFinishing()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hashes the UTF-8 bytes and returns 32 lowercase hex characters. It returns null if MD5 or
     * UTF-8 is unavailable, and a null input throws NullPointerException.
     */
    public static String md5Hex(String data) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        try {
            messageDigest.update(data.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        byte[] byteArray = messageDigest.digest();
        StringBuilder md5StrBuff = new StringBuilder(byteArray.length * 2);
        for (byte abyteArray : byteArray) {
            // Masking keeps a negative byte from widening to eight hex digits: -1 becomes 255,
            // which prints as "ff". Values below 16, such as 10, get a leading zero and print as
            // "0a".
            int temp = abyteArray & 0xff;
            if (temp < 16) {
                md5StrBuff.append("0");
            }
            md5StrBuff.append(Integer.toHexString(temp));
        }
        return md5StrBuff.toString();
    }

    /**
     * Turns an object into flat request parameters: each top-level JSON key becomes a parameter
     * with its value as text. Nested objects and arrays arrive as their JSON text.
     */
    public static HttpParams toHttpParams(Object o) {
        HttpParams params = new HttpParams();
        // Gson leaves out null fields by default, so such fields produce no parameter at all.
        String json = com.blankj.utilcode.util.GsonUtils.toJson(o);
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object valueobj = jsonObject.get(key);
                params.put(key, valueobj.toString());
            }
        } catch (JSONException e) {
            // A parse failure only logs. Parameters already added stay in the returned object.
            LogUtils.d("getHttpParamsByObj , : " + e.getMessage());
        }
        return params;
    }

    /**
     * Each argument equal to "1" adds the id that getFirstSubject finds for that key in SUBJECTS,
     * in the fixed order wuli, ls, hx, sw, dl, zz, js. A key missing from the table adds an empty
     * id.
     */
    public static List<String> getSubjectIds(String wl, String ls, String hx, String sw, String dl, String zz, String js){
        List<String> list = new ArrayList<>();
        if ("1".equals(wl)) {
            list.add(getFirstSubject("wuli").getId());
        }
        if ("1".equals(ls)) {
            list.add(getFirstSubject("ls").getId());
        }
        if ("1".equals(hx)) {
            list.add(getFirstSubject("hx").getId());
        }
        if ("1".equals(sw)) {
            list.add(getFirstSubject("sw").getId());
        }
        if ("1".equals(dl)) {
            list.add(getFirstSubject("dl").getId());
        }
        if ("1".equals(zz)) {
            list.add(getFirstSubject("zz").getId());
        }
        if ("1".equals(js)) {
            list.add(getFirstSubject("js").getId());
        }

        return list;
    }
    /**
     * Elective subjects come first in the same fixed order, then rows 0, 1 and 2 of MAIN_SUBJECTS
     * for the Chinese, math and English flags. The rankBean must not be null.
     */
    public static List<IdAndName> getSubjectIdAndNamesFromRank(GradeRankBean rankBean) {
        List<IdAndName> list = new ArrayList<>();
        if ("1".equals(rankBean.getWuli())) {
            list.add(getFirstSubject("wuli"));
        }
        if ("1".equals(rankBean.getLs())) {
            list.add(getFirstSubject("ls"));
        }
        if ("1".equals(rankBean.getHx())) {
            list.add(getFirstSubject("hx"));
        }
        if ("1".equals(rankBean.getSw())) {
            list.add(getFirstSubject("sw"));
        }
        if ("1".equals(rankBean.getDl())) {
            list.add(getFirstSubject("dl"));
        }
        if ("1".equals(rankBean.getZz())) {
            list.add(getFirstSubject("zz"));
        }
        if ("1".equals(rankBean.getJs())) {
            list.add(getFirstSubject("js"));
        }
        if ("1".equals(rankBean.getChinese())) {
            list.add(new IdAndName(Constants.MAIN_SUBJECTS[0][0], Constants.MAIN_SUBJECTS[0][1]));
        }
        if ("1".equals(rankBean.getMath())) {
            list.add(new IdAndName(Constants.MAIN_SUBJECTS[1][0], Constants.MAIN_SUBJECTS[1][1]));
        }
        if ("1".equals(rankBean.getEnglish())) {
            list.add(new IdAndName(Constants.MAIN_SUBJECTS[2][0], Constants.MAIN_SUBJECTS[2][1]));
        }
        return list;
    }

    /**
     * Abbreviates the subjects the rank bean flags, in the order described above. A "/" divider is
     * used only when combineEn is true.
     */
    public static String formatSubjectNames(GradeRankBean rankBean, boolean combineEn) {
        return formatSubjectAbbreviations(getSubjectIdAndNamesFromRank(rankBean), true, combineEn, "/");
    }

    /**
     * Builds tag text joined by " | ". For example, 985 "1", 211 "0", 双一流 "1" and no category give
     * "985 | 双一流 | " followed by the type name. The endsWith checks stop a skipped flag from
     * doubling the separator.
     */
    public static String getSchoolTags(String school985, String school211, String school221, String khkc, String type) {
        StringBuilder sb = new StringBuilder();
        if (TextUtils.equals("1", school985)) {
            sb.append("985");
        }
        if (!ObjectUtils.isEmpty(sb.toString()) && !sb.toString().endsWith(" | ")) {
            sb.append(" | ");
        }
        if (TextUtils.equals("1", school211)) {
            sb.append("211");
        }
        if (!ObjectUtils.isEmpty(sb.toString()) && !sb.toString().endsWith(" | ")) {
            sb.append(" | ");
        }
        if (TextUtils.equals("1", school221)) {
            sb.append("双一流");
        }
        if (!ObjectUtils.isEmpty(sb.toString()) && !sb.toString().endsWith(" | ")) {
            sb.append(" | ");
        }
        // The category name is looked up with the default entry excluded, so the default category
        // code and unknown codes add nothing.
        String kh = getSchoolCategoryName(khkc, true);
        if (!TextUtils.isEmpty(kh)) {
            sb.append(kh);
            if (!ObjectUtils.isEmpty(sb.toString())) {
                sb.append(" | ");
            }
        }
        // The type name is always appended, and getSchoolTypeName falls back to the first type, so
        // the result is never empty.
        sb.append(getSchoolTypeName(type));
        return sb.toString();
    }

    /**
     * All seven elective flags start at "0" so the bean is fully filled. Each listed id then sets
     * its flag to "1". Main-subject ids and unknown ids are ignored.
     */
    public static CareerSubjectBean buildCareerSubjectBean(List<IdAndName> data) {
        CareerSubjectBean careerSubjectBean = new CareerSubjectBean();
        careerSubjectBean.setWl("0");
        careerSubjectBean.setHx("0");
        careerSubjectBean.setDl("0");
        careerSubjectBean.setJs("0");
        careerSubjectBean.setLs("0");
        careerSubjectBean.setSw("0");
        careerSubjectBean.setZz("0");

        for (IdAndName idAndName : data) {
            if (TextUtils.equals(idAndName.getId(), "wuli")) {
                careerSubjectBean.setWl("1");
            } else if (TextUtils.equals(idAndName.getId(), "hx")) {
                careerSubjectBean.setHx("1");
            } else if (TextUtils.equals(idAndName.getId(), "dl")) {
                careerSubjectBean.setDl("1");
            } else if (TextUtils.equals(idAndName.getId(), "js")) {
                careerSubjectBean.setJs("1");
            } else if (TextUtils.equals(idAndName.getId(), "ls")) {
                careerSubjectBean.setLs("1");
            } else if (TextUtils.equals(idAndName.getId(), "sw")) {
                careerSubjectBean.setSw("1");
            } else if (TextUtils.equals(idAndName.getId(), "zz")) {
                careerSubjectBean.setZz("1");
            }
        }
        return careerSubjectBean;
    }

    /**
     * Rows 0 to 2 of MAIN_SUBJECTS in table order, built fresh on every call.
     */
    public static List<IdAndName> getDefaultSubjectIdAndNames() {
        List<IdAndName> list = new ArrayList<>();
        list.add(new IdAndName(Constants.MAIN_SUBJECTS[0][0], Constants.MAIN_SUBJECTS[0][1]));
        list.add(new IdAndName(Constants.MAIN_SUBJECTS[1][0], Constants.MAIN_SUBJECTS[1][1]));
        list.add(new IdAndName(Constants.MAIN_SUBJECTS[2][0], Constants.MAIN_SUBJECTS[2][1]));
        return list;
    }

    /**
     * Same flag order as getSubjectIdAndNamesFromRank, but returning only the ids.
     */
    public static List<String> getSubjectIdsFromRank(GradeRankBean rankBean) {
        List<String> list = new ArrayList<>();
        if ("1".equals(rankBean.getWuli())) {
            list.add("wuli");
        }
        if ("1".equals(rankBean.getLs())) {
            list.add("ls");
        }
        if ("1".equals(rankBean.getHx())) {
            list.add("hx");
        }
        if ("1".equals(rankBean.getSw())) {
            list.add("sw");
        }
        if ("1".equals(rankBean.getDl())) {
            list.add("dl");
        }
        if ("1".equals(rankBean.getZz())) {
            list.add("zz");
        }
        if ("1".equals(rankBean.getJs())) {
            list.add("js");
        }
        if ("1".equals(rankBean.getChinese())) {
            list.add(Constants.MAIN_SUBJECTS[0][0]);
        }
        if ("1".equals(rankBean.getMath())) {
            list.add(Constants.MAIN_SUBJECTS[1][0]);
        }
        if ("1".equals(rankBean.getEnglish())) {
            list.add(Constants.MAIN_SUBJECTS[2][0]);
        }
        return list;
    }

    public static List<IdAndName> getAllSubjects() {
        return toIdAndNames(Constants.SUBJECTS);
    }

    /**
     * Each row is read as [id, name]. A row with fewer than two entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public static List<IdAndName> toIdAndNames(String[][] subject) {
        List<IdAndName> list = new ArrayList<>();
        for (String[] strings : subject) {
            list.add(new IdAndName(strings[0], strings[1]));
        }
        return list;
    }

    public static List<IdAndName> getSubjectsByIds(List<String> ids) {
        return filterIdAndNames(Constants.SUBJECTS, ids);
    }

    public static List<IdAndName> getSubjectsByNames(String...ids) {
        return getSubjectsByIds(Arrays.asList(ids));
    }

    /**
     * The output follows the table's order, not the order of ids. An id listed twice still yields
     * one entry, and ids missing from the table are dropped.
     */
    public static List<IdAndName> filterIdAndNames(String[][] array, List<String> ids) {
        List<IdAndName> list = new ArrayList<>();
        for (String[] strings : array) {
            if (ids.contains(strings[0])) {
                list.add(new IdAndName(strings[0], strings[1]));
            }
        }
        return list;
    }

    /**
     * Never returns null. An unknown subject gives IdAndName("", ""), and getSubjectIds relies on
     * this.
     */
    public static IdAndName getFirstSubject(String subject) {
        List<IdAndName> subjects = getSubjectsByNames(subject);
        if (subjects.size() > 0) {
            return subjects.get(0);
        }
        return new IdAndName("", "");
    }

    /**
     * With firstName, each entry contributes one character: index 1 for the entry matching the ls
     * subject's name, index 2 for the js subject, and index 0 otherwise. Each character is
     * prefixed with the divider.
     */
    public static String formatSubjectAbbreviations(List<IdAndName> list, boolean firstName, boolean combineEn, String divider) {
        // Without combineEn the divider is a space, and the replaceAll below removes it, so the
        // characters run together.
        if (!combineEn) {
            divider = " ";
        }
        String string = "";
        for (IdAndName idAndName : list) {
            if (firstName) {
                if (TextUtils.equals(getFirstSubject("ls").getName(), idAndName.toString())) {
                    string += divider + idAndName.toString().substring(1, 2);
                } else if (TextUtils.equals(getFirstSubject("js").getName(), idAndName.toString())) {
                    string += divider + idAndName.toString().substring(2, 3);
                } else {
                    string += divider + idAndName.toString().substring(0, 1);
                }
            } else {
                string += divider + idAndName.toString();
            }
        }

        if (!ObjectUtils.isEmpty(string)) {
            // Removes exactly one leading character, which is the first divider. With the divider
            // "/", the pieces "/a/b/c" become "a/b/c". A longer divider would keep its remaining
            // characters.
            string = string.substring(1);
            string = string.replaceAll(" ", "");
        }
        return string;
    }

    /**
     * Joins the names with "+" and drops the trailing one. An empty list gives "".
     */
    public static String joinNamesWithPlus(List<IdAndName> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (IdAndName idAndName : list) {
            stringBuilder.append(idAndName.getName());
            stringBuilder.append("+");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Rewrites the list in place, turning every "wl" into "wuli", the id the subject lookups use.
     * The list must therefore be modifiable.
     */
    public static void replaceWlWithWuli(List<String> ids) {
        for (int i = 0; i < ids.size(); i++) {
            if (TextUtils.equals(ids.get(i), "wl")) {
                ids.set(i, "wuli");
            }
        }
    }

    public static boolean hasWuli(GradeRankBean rankBean) {
        if (TextUtils.equals(rankBean.getWuli(), "1")) {
            return true;
        }
        return false;
    }


    /**
     * Returns "1" or "0" as a flag string. A null or empty list gives "0", and matching is done on
     * each entry's toString.
     */
    public static String containsItemFlag(List<IdAndName> list, String item) {
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {
            return "0";
        }
        boolean contains = false;
        for (IdAndName idAndName : list) {
            if (idAndName.toString().equals(item)) {
                contains = true;
                break;
            }
        }

        return contains ? "1" : "0";
    }

    /**
     * Always passes recursive = true.
     */
    public static void applyTypefaceRecursive(ViewGroup v, Typeface tf) {
        applyTypefaceToChildren(v, tf, true);
    }

    public static void applyTypeface(View v, Typeface tf) {
        if (v instanceof TextView) {
            ((TextView) v).setTypeface(tf);
        } else if (v instanceof Button) {
            ((Button) v).setTypeface(tf);
        } else if (v instanceof EditText) {
            ((EditText) v).setTypeface(tf);
        }
    }

    /**
     * The recursive flag sits in the loop condition, so false stops the loop before its first pass
     * and no child is changed, not even a direct child.
     */
    public static void applyTypefaceToChildren(ViewGroup v, Typeface tf, boolean recursive) {
        for (int i = 0; recursive && i < v.getChildCount(); i++) {
            View child = v.getChildAt(i);
            // Only descendants are changed, never the ViewGroup itself. A group that is also a
            // TextView would be styled but not descended into.
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(tf);
            } else if (child instanceof Button) {
                ((Button) child).setTypeface(tf);
            } else if (child instanceof EditText) {
                ((EditText) child).setTypeface(tf);
            } else if (child instanceof ViewGroup) {
                applyTypefaceToChildren((ViewGroup) child, tf, recursive);
            }
        }
    }

    /**
     * Walks the whole tree. Every TextView except Buttons and their subclasses gets the colour.
     */
    public static void setTextColorRecursive(ViewGroup v, int color) {
        for (int i = 0; i < v.getChildCount(); i++) {
            View child = v.getChildAt(i);
            if (child instanceof TextView && !(child instanceof Button)) {
                ((TextView) child).setTextColor(color);
            } else if (child instanceof ViewGroup) {
                setTextColorRecursive((ViewGroup) child, color);
            }
        }
    }


    /**
     * Walks the whole tree and gives every Button the same background resource id.
     */
    public static void setButtonBackground(ViewGroup v, int id) {
        for (int i = 0; i < v.getChildCount(); i++) {
            View child = v.getChildAt(i);
            if (child instanceof Button) {
                child.setBackgroundResource(id);
            } else if (child instanceof ViewGroup) {
                setButtonBackground((ViewGroup) child, id);
            }
        }
    }

    /**
     * Asks the PackageManager for activities matching the intent. It is true when at least one can
     * handle it, so startActivity will not fail for lack of a handler.
     */
    public static boolean canResolveIntent(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
        return !list.isEmpty();
    }

    /**
     * Delegates to the user's 3+3 major-group flag.
     */
    public static boolean isMajorGroup33() {
        return UserInstance.getInstance().IsMajorGroup3_3();
    }

    public static boolean isMajorGroup312() {
        return UserInstance.getInstance().IsMajorGroup3_1_2();
    }

    //向桌面添加快捷方式图标
    public static void addDesktopShortcut(Activity activity, int resId, int clsId) {
        // Uses the launcher install-shortcut broadcast, and the "duplicate" extra set to false
        // asks the launcher not to add a second copy.
        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        //不允许重复创建
        shortcutIntent.putExtra("duplicate", false);
        // clsId is a string resource id, and its text becomes the shortcut's title.
        String title = activity.getString(clsId);
        //需要现实的名称
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
        Parcelable icon = Intent.ShortcutIconResource.fromContext(activity.getApplicationContext(), resId);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        // The shortcut relaunches the calling activity's own class.
        Intent intent = new Intent(activity.getApplicationContext(), activity.getClass());
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        activity.sendBroadcast(shortcutIntent);
    }

    /**
     * Each bracketed token of one or more CJK or word characters is looked up in the FACE_EMOJIS
     * map. The drawable named "face" + mapped value is then drawn over the token's span.
     */
    public static SpannableString replaceEmojiWithIcon(Context context, TextView view, String t) {
        SpannableString spannableString = new SpannableString(t);
        Resources res = context.getResources();
        String regex = "\\[([\u4E00-\u9FA5\\w])+\\]";
        Pattern patten = Pattern.compile(regex);
        Matcher matcher = patten.matcher(spannableString);
        Map<String, String> map = buildFaceEmojiMap();
        while (matcher.find()) {
            String key = matcher.group();

            int i = matcher.start();
            int resId = context.getResources().getIdentifier("face" + map.get(key), "drawable", context.getPackageName());
            if (resId == -1) {
                continue;
            }
            // Each icon is scaled to a square the size of the view's text, so it sits in line with
            // the characters.
            int size = (int) view.getTextSize();
            Bitmap bitmap = BitmapFactory.decodeResource(res, resId);
            if (bitmap != null) {
                bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                ImageSpan imageSpan = new ImageSpan(context, bitmap);
                spannableString.setSpan(imageSpan, i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Built fresh on each call from the [token, suffix] rows of FACE_EMOJIS. A token that appears
     * twice keeps its last row.
     */
    public static Map<String, String> buildFaceEmojiMap(){
        Map<String, String> map = new HashMap<>();
        for (String[] strings : Constants.FACE_EMOJIS) {
            map.put(strings[0], strings[1]);
        }
        return map;
    }

    /**
     * A connected Wi-Fi network uses WifiInfo, which may switch Wi-Fi on. Otherwise it scans the
     * network interfaces.
     */
    public static String getIpAddress(Context context) {
        if (isWifiConnected(context)) {
            return getWifiIpAddress(context);
        } else {
            return getLocalIpAddress();
        }
    }

    public static void openKefuFromFragment(Fragment fragment) {
        openKefuFromFragment(fragment, false);
    }

    /**
     * Fetches the support link asynchronously and opens it in the raw web browser activity. Errors
     * are ignored.
     */
    public static void openKefuFromFragment(final Fragment fragment, final boolean appendType) {
        UserInstance.getInstance().getKfByWork(fragment, new UserInstance.MsgCaller<KfBean>() {
            @Override
            public void data(KfBean kfBean) {
                // The answer may arrive after the fragment has left its activity. isAdded guards
                // the getContext call, which would otherwise be null.
                if (fragment.isAdded()) {
                    String url = kfBean.getUrl();
                    // Adds type=1 as a new query or an extra parameter. For example, "a?b=1"
                    // becomes "a?b=1&type=1" and "a" becomes "a?type=1".
                    if (appendType) {
                        if (url.contains("?")) {
                            url = url + "&type=1";
                        } else {
                            url = url + "?type=1";
                        }
                    }
                    WebRawBrowserActivity.goHere(fragment.getContext(), url, "", true);
                }
            }

            @Override
            public void error(String msg, Object errorType) {
            }
        });
    }

    public static void openKefuActivity(FragmentActivity fragmentActivity) {
        openKefuActivity(fragmentActivity, false);
    }

    public static void openKefuActivity(final FragmentActivity fragmentActivity, final boolean appendType) {
        UserInstance.getInstance().getKfByWork(fragmentActivity, new UserInstance.MsgCaller<KfBean>() {
            @Override
            public void data(KfBean kfBean) {
                // Same flow as the fragment version, but the guard is that the activity is
                // non-null and not finishing.
                if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
                    String url = kfBean.getUrl();
                    if (appendType) {
                        if (url.contains("?")) {
                            url = url + "&type=1";
                        } else {
                            url = url + "?type=1";
                        }
                    }
                    WebRawBrowserActivity.goHere(fragmentActivity, url, "", true);
                }
            }

            @Override
            public void error(String msg, Object errorType) {

            }
        });
    }

    /**
     * Maps a province name to its code and stores it in kq_local. Null or empty names are ignored.
     */
    public static void setProvinceCodeFromName(String provinceName) {
        if (TextUtils.isEmpty(provinceName)) {
            return;
        }
        // Drops a trailing 省 so that "广东省" matches the table's "广东". Names ending in 市 are kept as
        // they are.
        if (provinceName.endsWith("省")) {
            provinceName = provinceName.substring(0, provinceName.length() - 1);
        }
        for (String[] strings : Constants.PROVINCES) {
            if (strings[1].equals(provinceName)) {
                // The loop does not stop at the first match, so a duplicated name stores its last
                // code. No match leaves kq_local unchanged.
                UserInstance.getInstance().kq_local = strings[0];
            }
        }

    }

    /**
     * True for KQ "12" from 2017 or KQ "7" from 2020. For example, KQ "7" with year 2019 gives
     * false.
     */
    public static boolean isEligibleFrom2017(int year) {
        if ((CommonUtils.isCode12Kq() && year >= 2017) || (CommonUtils.isCode7Kq() && year >= 2020)) {
            return true;
        }
        return false;
    }

    /**
     * True for KQ "25", "4" or "5" when the year is 2021 or later.
     */
    public static boolean isEligibleFrom2021A(int year) {
        if ((CommonUtils.isCode25Kq() || CommonUtils.isCode4Kq() || CommonUtils.isCode5Kq()) && year >= 2021) {
            return true;
        }
        return false;
    }

    /**
     * True for KQ "3" from 2017, or for KQ "1", "2" or "29" from 2020.
     */
    public static boolean isEligibleFrom2017Or2020(int year) {
        if ((CommonUtils.isCode3Kq() && year >= 2017) || (CommonUtils.isCategoryGroupOne() && year >= 2020)) {
            return true;
        }
        return false;
    }

    /**
     * True for KQ "15", "11", "13", "30" or "14" when the year is 2021 or later.
     */
    public static boolean isEligibleFrom2021B(int year) {
        if ((CommonUtils.isCode15Kq() || CommonUtils.isCode11Kq() || CommonUtils.isCode13Kq() || CommonUtils.isCode30Kq() || CommonUtils.isCode14Kq()) && year >= 2021) {
            return true;
        }
        return false;
    }

    /**
     * Either of the two rules above: KQ 12 from 2017, KQ 7 from 2020, or KQ 25, 4 or 5 from 2021.
     */
    public static boolean isEligibleFromAnyYear(int year) {
        if (isEligibleFrom2017(year) || isEligibleFrom2021A(year)) {
            return true;
        }
        return false;
    }

    /**
     * Union of isEligibleFrom2017Or2020 and isEligibleFrom2021B.
     */
    public static boolean isEligibleAnyRule(int year) {
        return isEligibleFrom2017Or2020(year) || isEligibleFrom2021B(year);
    }

    /**
     * Year-independent: true when KQ is "1", "2", "29" or "3".
     */
    public static boolean isEligibleOrWlTwo() {
        return isCategoryGroupOne() || isCode3Kq();
    }

    /**
     * ("12", "%") gives "12%". "0", null and "" give "-" without the suffix.
     */
    public static String appendIfNotDash(String value, String suffix) {
        String s = formatZeroOrEmptyAsDash(value);
        if (!TextUtils.equals("-", s)) {
            return value + suffix;
        } else {
            return s;
        }
    }

    /**
     * With excludeDefault, the first row's code never returns a name, and the method yields null
     * for it and for unknown codes. Without it, unknown codes get the first row's name.
     */
    public static String getSchoolCategoryName(String code, boolean excludeDefault) {
        for (String[] item : Constants.SCHOOL_CATEGORIES) {
            if (item[0].equals(code)
                    && (!excludeDefault || !TextUtils.equals(code, Constants.SCHOOL_CATEGORIES[0][0]))) {
                return item[1];
            }
        }
        if (!excludeDefault) {
            return Constants.SCHOOL_CATEGORIES[0][1];
        } else {
            return null;
        }
    }

    /**
     * Returns null when the code has no row, so callers must check before using the result.
     */
    public static String getOptionName(String code) {
        for (String[] item : Constants.OPTION_NAMES) {
            if (item[0].equals(code)) {
                return item[1];
            }
        }
        return null;
    }

    /**
     * True for KQ "11" with a year of 2020 or earlier.
     */
    public static boolean isEligibleUpTo2020(int year) {
        if (CommonUtils.isCode11Kq() && year <= 2020) {
            return true;
        }
        return false;
    }

    /**
     * Both dates change together under the class lock. The end is the time setSessionStart is
     * called, not the time the duration is read.
     */
    private static Date sessionStartTime;
    private static Date sessionEndTime;

    /**
     * Records the given start and stamps the end with the current time, so the duration covers the
     * span up to this call.
     */
    public static synchronized void setSessionStart(Date startTime) {
        sessionStartTime = startTime;
        sessionEndTime = new Date();
    }

    /**
     * Zero until setSessionStart has run. A start later than the stamped end gives a negative
     * result.
     */
    public static synchronized long getSessionDuration() {
        if (sessionStartTime == null || sessionEndTime == null) {
            return 0;
        }
        return sessionEndTime.getTime() - sessionStartTime.getTime();
    }

    /**
     * Reads the label resource of the app's own package. Any failure, such as a label that is not
     * a string resource, is printed and gives null.
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens the store page through the market scheme. On a device without a store app, the
     * ActivityNotFoundException is printed and nothing else happens.
     */
    public static void openMarketDetail(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as openMarketDetail, but for a market search. The keyword is appended without URL
     * encoding.
     */
    public static void openMarketSearch(Context context, String keyword) {
        Uri uri = Uri.parse("market://search?q=" + keyword);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    // Names that callers use for the methods above.

    public static String getLevelName(String levelId) {
        // Same lookup and first-row fallback as getSchoolLevelName.
        return getSchoolLevelName(levelId);
    }

    public static String getTypeName(String typeId) {
        return getSchoolTypeName(typeId);
    }

    /**
     * Both region aliases delegate to getRegionName, so unknown codes give "广东".
     */
    public static String getProvinceName(String code) {
        return getRegionName(code);
    }

    public static String getQgRegionName(String code) {
        return getRegionName(code);
    }

    /**
     * Region name of the current user's KQ.
     */
    public static String getUserProvince() {
        return getCurrentRegionName();
    }

    /**
     * The grade as the profile holds it; empty when there is none.
     */
    public static String getGradeName(String grade) {
        // Returns the grade unchanged and maps only null to "".
        return grade == null ? "" : grade;
    }

    /**
     * time in seconds, as formatRelativeTimeShort.
     */
    public static String formatTime(long time) {
        // Relative age such as 3小时前 for a timestamp in seconds.
        return formatRelativeTimeShort(time);
    }

    public static String formatTime(String template, long timestamp) {
        return formatTimestamp(template, timestamp);
    }

    /**
     * Both typeface aliases return the cached regular font.
     */
    public static Typeface getViewConfig(Context context) {
        return getRegularTypeface(context);
    }

    public static Typeface getViewStyle(Context context) {
        return getRegularTypeface(context);
    }

    /**
     * Both aliases apply the typeface to every TextView in the tree, but not to the group itself.
     */
    public static void applyViewConfig(ViewGroup viewGroup, Typeface typeface) {
        applyTypefaceRecursive(viewGroup, typeface);
    }

    public static void styleViewGroup(ViewGroup viewGroup, Typeface typeface) {
        applyTypefaceRecursive(viewGroup, typeface);
    }

    /**
     * The provinces of the older exam categories show no admission probability.
     */
    public static boolean isProbabilityHidden(Context context) {
        // True when the user's KQ is "1", "2", "29" or "7". The context is not used by the checks.
        return isAnyLegacyCategory(context);
    }

    public static boolean isProbabilityLocked(Context context) {
        return !isFeatureEnabled(context);
    }

    /**
     * The cast throws ClassCastException when the activity is not a FragmentActivity.
     */
    public static void openKefuFromActivity(Activity activity) {
        openKefuActivity((FragmentActivity) activity);
    }

    /**
     * Alias of disableClickTemporarily with the delay in milliseconds.
     */
    public static void preventRepeatClick(View view, long delay) {
        disableClickTemporarily(view, delay);
    }

    public static SpannableString replaceEmojiWithIcons(Context context, TextView view, String text) {
        return replaceEmojiWithIcon(context, view, text);
    }

    /**
     * Alias of setWindowAlpha.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        setWindowAlpha(activity, alpha);
    }

    /** Score years of a province that list single majors by their subject choice. */
    public static boolean isSelectSubjectType(int year) {
        // True only for KQ "11" in 2020 or earlier.
        return isEligibleUpTo2020(year);
    }

    /** Score years of a province that fills its forms by major groups. */
    public static boolean isMajorGroupType(int year) {
        // KQ "3" from 2017, KQ "1", "2" or "29" from 2020, or KQ "15", "11", "13", "30" or "14"
        // from 2021.
        return isEligibleAnyRule(year);
    }

    /** Score years whose major groups carry two subject marks. */
    public static boolean isDoubleMarkType(int year) {
        // KQ "15", "11", "13", "30" or "14" from 2021 on.
        return isEligibleFrom2021B(year);
    }

    /**
     * Year-independent check: KQ "1", "2", "29" or "3".
     */
    public static boolean isSelectSubjectProvince() {
        return isEligibleOrWlTwo();
    }
}
