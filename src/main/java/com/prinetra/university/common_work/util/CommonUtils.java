/*
 * Static helpers for the app. They parse numbers leniently (falling back to 0 or null), format
 * durations and times as Chinese labels, check that share clients are installed, load images with
 * Glide, manage focus and the soft keyboard, throttle runtime permission requests, and build
 * styled spannable text. State is shared in three places: the "keep" preference store holds the
 * privacy flag that gates every analytics event; the "PERMISSION_KEY" store holds the last request
 * time for each permission; and the public date formats are single shared SimpleDateFormat
 * instances used by every caller. For analytics, user super-properties are registered again before
 * each tracked event and before login, so the current VIP and login state goes with them.
 */
package com.prinetra.university.common_work.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.DialogUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.interfaces.IPermissionListener;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.plugwidget.view.CenteredImageSpan;
import com.prinetra.university.util.LinkClickSpan;
import com.prinetra.university.util.Tools;
import com.kyle.rxutil2.rxjava.RxJobUtils;
import com.kyle.rxutil2.rxjava.task.RxAsyncTask;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {
    /**
     * BigDecimal parsing accepts plain and exponent forms, so "1e3" gives 1000.0. Any failure,
     * including a null or non-numeric string, is caught and yields 0.
     */
    public static double toDoubleSafe(String s) {
        try {
            return new BigDecimal(s).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Input is milliseconds, truncated to whole seconds. For example, 3,725,000 ms is 3725 s,
     * which gives hours 1, minutes 2, seconds 5 and "1:02:05". An input of 65,000 ms has zero
     * hours and gives "01:05". Hours are not wrapped, so long durations show hours above 24.
     */
    public static String formatDurationColon(long duration) {
        duration = duration / 1000;
        long seconds = duration % 60;
        long minutes = (duration / 60) % 60;
        long hours = duration / 60 / 60;

        String result;
        if (hours == 0) {
            result = String.format(Locale.CHINESE, "%02d:%02d", minutes, seconds);
        } else {
            result = String.format(Locale.CHINESE, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return result;
    }

    /**
     * Same split as formatDurationColon but without zero padding. 3,725,000 ms gives "1时2分5秒" and
     * 65,000 ms gives "1分5秒".
     */
    public static String formatDurationChinese(long duration) {
        duration = duration / 1000;
        long seconds = duration % 60;
        long minutes = (duration / 60) % 60;
        long hours = duration / 60 / 60;

        String result;
        if (hours == 0) {
            result = String.format(Locale.CHINESE, "%d分%d秒", minutes, seconds);
        } else {
            result = String.format(Locale.CHINESE, "%d时%d分%d秒", hours, minutes, seconds);
        }
        return result;
    }
    /**
     * All six pieces are built first. Numbers are bold, colour 333333, size font_38; units are
     * normal weight, colour 666666, size font_26. Sizes are pixel values from
     * getDimensionPixelSize2. When hours is 0 the first two pieces are left out, so 65,000 ms
     * renders "1分5秒" with mixed styles.
     */
    public static SpannableStringBuilder formatDurationSpanned(long duration) {
        duration = duration / 1000;
        long seconds = duration % 60;
        long minutes = (duration / 60) % 60;
        long hours = duration / 60 / 60;

        String result;

        result = String.valueOf(hours);
        SpannableStringBuilder mSpan1 = buildStyledText(result, ColorUtils.getColor(R.color.color_333333),true,getDimensionPixelSize2(R.dimen.font_38));
        SpannableStringBuilder mSpan2 = buildStyledText("时", ColorUtils.getColor(R.color.color_666666),false,getDimensionPixelSize2(R.dimen.font_26));
        result = String.valueOf(minutes);
        SpannableStringBuilder mSpan3 = buildStyledText(result, ColorUtils.getColor(R.color.color_333333),true,getDimensionPixelSize2(R.dimen.font_38));
        SpannableStringBuilder mSpan4 = buildStyledText("分", ColorUtils.getColor(R.color.color_666666),false,getDimensionPixelSize2(R.dimen.font_26));
        result = String.valueOf(seconds);
        SpannableStringBuilder mSpan5 = buildStyledText(result, ColorUtils.getColor(R.color.color_333333),true,getDimensionPixelSize2(R.dimen.font_38));
        SpannableStringBuilder mSpan6 = buildStyledText("秒", ColorUtils.getColor(R.color.color_666666),false,getDimensionPixelSize2(R.dimen.font_26));

        if (hours == 0) {
            SpannableStringBuilder mSpan = new SpannableStringBuilder();
            mSpan.append(mSpan3);
            mSpan.append(mSpan4);
            mSpan.append(mSpan5);
            mSpan.append(mSpan6);
            return mSpan;
        } else {
            SpannableStringBuilder mSpan = new SpannableStringBuilder();
            mSpan.append(mSpan1);
            mSpan.append(mSpan2);
            mSpan.append(mSpan3);
            mSpan.append(mSpan4);
            mSpan.append(mSpan5);
            mSpan.append(mSpan6);
            return mSpan;
        }
    }

    /**
     * Converts seconds to milliseconds for the colon format, so 59 gives "00:59" and 3600 gives
     * "1:00:00".
     */
    public static String formatSecondsDuration(long seconds) {
        return formatDurationColon(seconds * 1000);
    }

    /**
     * Null is mapped to an empty string before encoding, so a null input returns "". Encoding is
     * UTF-8 form encoding, where a space becomes "+".
     */
    public static String urlEncode(String s) {
        try {
            return URLEncoder.encode(nullToEmpty(s), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the Monday of the week holding date, keeping its time of day. Monday is set as the
     * first day of the week before DAY_OF_WEEK is set, so a Sunday resolves to the Monday six days
     * earlier instead of the next day.
     */
    public static Calendar getWeekStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return calendar;
    }

    /**
     * Unwraps parsePercentToDoubleObject; a null or unparseable input becomes 0.
     */
    public static double parsePercentToDouble(String s) {
        Double percent = parsePercentToDoubleObject(s);
        return percent != null ? percent : 0;
    }

    /**
     * A trailing "%" causes everything from the first "%" onward to be cut, so "12.5%" parses to
     * 12.5. A string without a trailing "%" is parsed as is; "abc" and null both give null.
     */
    public static Double parsePercentToDoubleObject(String s) {
        if (s != null) {
            if (s.endsWith("%")) {
                s = s.substring(0, s.indexOf("%"));
            }

            return parseDoubleOrNull(s);
        }

        return null;
    }

    /**
     * A numeric value below 5 is replaced by "<5"; otherwise the text before the "%" is kept
     * verbatim, so "42.50%" stays "42.50". With the sign requested, "3.2%" becomes "<5%" and "42%"
     * becomes "42%"; without it, "42" is returned. Non-numeric input is returned unchanged,
     * including any "%".
     */
    public static String formatPercent(String s, boolean showPercentSign) {
        if (s != null) {
            String value = s;
            if (value.endsWith("%")) {
                value = value.substring(0, value.indexOf("%"));
            }

            Double d = parseDoubleOrNull(value);

            if (d != null) {
                //能够转换为数字
                s = String.format("%s%s", d < 5 ? "<5" : value, !showPercentSign ? "" : "%");
            }
        }

        return s;
    }

    /**
     * Integer.valueOf takes only whole-number text, so "3.5" returns null and prints a stack
     * trace. Null also returns null.
     */
    public static Integer parseInteger (String s) {
        try {
            return Integer.valueOf(s);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * BigDecimal.intValue drops the fraction toward zero: "3.9" gives 3 and "-3.9" gives -3.
     * Unparseable or null input gives 0.
     */
    public static int parseIntSafe(String s) {
        try {
            return new BigDecimal(s).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same truncation as parseIntSafe, but to a long; failures give 0.
     */
    public static long parseLongSafe(String s) {
        try {
            return new BigDecimal(s).longValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns null instead of throwing for null or non-numeric text; Float.valueOf also accepts
     * surrounding whitespace and "NaN".
     */
    public static Float parseFloatOrNull (String s) {
        try {
            return Float.valueOf(s);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Primitive form of parseFloatOrNull, with 0 on any failure.
     */
    public static float parseFloatSafe (String s) {
        try {
            return Float.valueOf(s);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * This is the parser behind both percent helpers; null or unparseable input returns null.
     */
    public static Double parseDoubleOrNull(String s) {
        try {
            return Double.valueOf(s);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each constant is one SimpleDateFormat object shared by every caller, with weekday names such
     * as EEE taken from the device default locale. Some patterns are identical: "yyyy-MM" appears
     * twice, "yyyy.MM.dd" twice and "yyyy/MM/dd" twice.
     */
    public static final DateFormat WEEK_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd   EEE", Locale.getDefault());
    public static final DateFormat CN_YEAR_FORMAT = new SimpleDateFormat("yyyy年", Locale.getDefault());
    public static final DateFormat CN_MONTH_FORMAT = new SimpleDateFormat("M月", Locale.getDefault());
    public static final DateFormat CN_MONTH_DAY_FORMAT = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    public static final DateFormat DASH_YEAR_MONTH_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    public static final DateFormat SLASH_DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static final DateFormat WEEKDAY_FORMAT = new SimpleDateFormat("EE", Locale.getDefault());
    public static final DateFormat HOUR_MINUTE_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Non-Latin characters are not pattern letters, so "昨天" is printed literally in front of the
     * hour and minute.
     */
    public static final DateFormat YESTERDAY_TIME_FORMAT = new SimpleDateFormat("昨天 HH:mm", Locale.getDefault());
    public static final DateFormat WEEKDAY_TIME_FORMAT = new SimpleDateFormat("EEE HH:mm", Locale.getDefault());
    public static final DateFormat CN_DATETIME_FORMAT = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
    public static final DateFormat DOT_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    public static final DateFormat DASH_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final DateFormat DASH_DATETIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final DateFormat DOT_YEAR_MONTH_FORMAT = new SimpleDateFormat("yyyy.MM", Locale.getDefault());
    public static final DateFormat YEAR_MONTH_FORMAT = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    public static final DateFormat POINT_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    public static final DateFormat DASH_DATETIME_SECOND_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final DateFormat CN_DATE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    public static final DateFormat DOT_DATETIME_FORMAT = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    public static final DateFormat SHORT_DOT_MONTH_DAY_FORMAT = new SimpleDateFormat("M.d", Locale.getDefault());
    public static final DateFormat DOT_MONTH_DAY_FORMAT = new SimpleDateFormat("MM.dd", Locale.getDefault());
    public static final DateFormat YMD_SLASH_FORMAT = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static final DateFormat CN_SHORT_DATE_FORMAT = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault());

    /**
     * The flag lives in the "keep" preference store under "privacy_statement". Only the exact
     * value "yes" counts as accepted; a missing key reads as "none", and a refusal is stored as
     * "no". trackEvent does nothing while this returns false.
     */
    public static boolean isPrivacyAccepted() {
        String privacyStatement = SPUtils.getInstance("keep").getString("privacy_statement", "none");
        return TextUtils.equals(privacyStatement, "yes");
    }
    public static void setPrivacyAccepted(boolean isAccept) {
        SPUtils.getInstance("keep").put("privacy_statement", isAccept ? "yes" : "no");
    }

    /**
     * Reads only the image size from the network: inJustDecodeBounds fills outWidth and outHeight
     * without decoding pixels. The work runs as an RxAsyncTask. doInBackground returns null on any
     * exception, and onResult forwards its result to the listener when one is given.
     */
    public static void loadImageBounds(String url, ItemClickListener<BitmapFactory.Options> optionsItemClickListener) {
        RxJobUtils.executeRxTask(new RxAsyncTask<String, BitmapFactory.Options>(url) {
            @Override
            public BitmapFactory.Options doInBackground(String s) {
                try {
                    URL aURL = new URL(s);
                    HttpURLConnection conn = (HttpURLConnection) aURL.openConnection();

                    // try-with-resources closes the stream, and the finally block disconnects the
                    // connection, whether decoding succeeds or throws.
                    try (InputStream in = conn.getInputStream()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(in, null, options);

                        return options;
                    } finally {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onResult(BitmapFactory.Options s) {
                if (optionsItemClickListener != null) {
                    optionsItemClickListener.onClick(s);
                }
            }
        });
    }

    /**
     * Picks the label by local-day distance first, then by minute distance within the same day.
     * Example with the current time at 12:00: an endTime of 11:55 gives "5分钟前", 11:00 gives
     * "11:00", any time on the previous local day gives "昨天", three days back gives a weekday
     * name, and eight days back gives "yyyy/MM/dd". A future endTime gives a negative difference
     * and ends at "刚刚".
     */
    public static String formatRelativeTime(long endTime) {
        Calendar c = Calendar.getInstance();
        //周一算一个星期的开始
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        final int SECONDS_PER_MINUTE = 60;

        //本周第一天
        long startTime = c.getTimeInMillis();
        long currentTime = System.currentTimeMillis();

        // Hour and minute counts come from epoch milliseconds; day counts are local days in the
        // default time zone.
        long endSeconds = endTime / 1000;
        long endMinutes = endSeconds / SECONDS_PER_MINUTE;
        long endHours = endMinutes / 60;
        // Adding the zone offset for that instant before dividing makes the day number change at
        // local midnight. In UTC+8, 01:00 local is 17:00 UTC of the day before, so without the
        // offset it would count as the previous day.
        long endDays = (endTime + TimeZone.getDefault().getOffset(endTime)) / 1000 / 60 / 60 / 24;

        long startSeconds = startTime / 1000;
        long startMinutes = startSeconds / SECONDS_PER_MINUTE;
        long startHours = startMinutes / 60;
        long startDays = startHours / 24;

        long currentSeconds = currentTime / 1000;
        long currentMinutes = currentSeconds / SECONDS_PER_MINUTE;
        long currentHours = currentMinutes / 60;
        long currentDays = (currentTime + TimeZone.getDefault().getOffset(currentTime)) / 1000 / 60 / 60 / 24;

        // startTime is this week's Monday at the current time of day. Only an endTime whose local
        // day is 7 or more days before today gets the full slash date.
        if (currentDays - endDays >= 7) {
            //隔周
            return TimeUtils.date2String(new Date(endTime), SLASH_DATE_FORMAT);
        } else {
            //一周内
            if ((currentDays - endDays >= 2)) {
                //超过两天
                return TimeUtils.date2String(new Date(endTime), WEEKDAY_FORMAT);
            } else {
                // Any instant on the previous local day returns "昨天", even if it was only minutes
                // before midnight.
                if (currentDays - endDays >= 1) {
                    return "昨天";
                } else {
                    //24小时内
                    if (currentMinutes - endMinutes > 10) {
                        // Minute counts are whole epoch minutes, so 11:59:55 against 12:00:05
                        // differs by one minute bucket even though 10 seconds apart. A difference
                        // of exactly 10 still falls through to the "分钟前" branch.
                        return TimeUtils.date2String(new Date(endTime), HOUR_MINUTE_FORMAT);
                    } else {
                        //十分钟内
                        if (currentMinutes - endMinutes > 1) {
                            // This branch covers differences of 2 to 10 minutes; a difference of 0
                            // or 1 returns "刚刚".
                            return (currentMinutes - endMinutes) + "分钟前";
                        } else {
                            //一分钟内
                            return "刚刚";
                        }
                    }
                }
            }
        }
    }

    /**
     * Labels in order: today HH:mm, then "昨天 HH:mm", then weekday with time for a day 7 or more
     * after this week's Monday, else the full Chinese date and time. Days are local days in the
     * default time zone.
     */
    public static String formatChatTime(long timestamp) {
        Calendar c = Calendar.getInstance();
        //周一算一个星期的开始
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        //本周第一天
        long startTime = c.getTimeInMillis();
        long currentTime = System.currentTimeMillis();

        // All three day numbers are local days in the default zone, worked out as in
        // formatRelativeTime. startDays is the local day of this week's Monday.
        long endDays = (timestamp + TimeZone.getDefault().getOffset(timestamp)) / 1000 / 60 / 60 / 24;
        long currentDays = (currentTime + TimeZone.getDefault().getOffset(currentTime)) / 1000 / 60 / 60 / 24;
        long startDays = (startTime + TimeZone.getDefault().getOffset(startTime)) / 1000 / 60 / 60 / 24;

        if (currentDays == endDays) {
            //今天
            return TimeUtils.date2String(new Date(timestamp), HOUR_MINUTE_FORMAT);
        } else {
            //不是今天
            if (currentDays - endDays == 1) {
                //昨天
                return TimeUtils.date2String(new Date(timestamp), YESTERDAY_TIME_FORMAT);
            } else {
                // Past timestamps older than yesterday are always before this week's Monday plus
                // 7, so a message from three days ago takes the full Chinese date and time. A
                // timestamp a day in the future gives currentDays - endDays of -1, skips both
                // earlier branches and reaches this test.
                if (endDays - startDays >= 7) {
                    //一周之后
                    return TimeUtils.date2String(new Date(timestamp), WEEKDAY_TIME_FORMAT);
                } else {
                    return TimeUtils.date2String(new Date(timestamp), CN_DATETIME_FORMAT);
                }
            }
        }
    }

    /**
     * Moves a copy of date back weekCount months (not weeks), sets its day to date's day plus one,
     * and then steps a second copy back 7 days at a time until the first lies 0 to 6 epoch days
     * after it. The count includes the start. Example: with a 31-day previous month and weekCount
     * 1, the target is date minus 30 days; the difference runs -30, -23, -16, -9, -2, 5, so the
     * result is 6. With weekCount 0 the difference is 1 and the result is 1.
     */
    public static int countWeeksBack(Date date, int weekCount) {
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(date);

        //指定日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        //减去weekCount个月
        calendar.add(Calendar.MONTH, -weekCount);
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH) + 1;

        int endDay = calendar.getActualMinimum(Calendar.DATE);//获取月最小值(最小那天就是1了)
        if (endDay > currentDay) {
            calendar.add(Calendar.MONTH, 1);//设置为下个月
            calendar.set(Calendar.DAY_OF_MONTH, currentDay - endDay);
        } else {
            // A day past the month's end is carried into the next month by the lenient Calendar,
            // so day 31 plus one becomes the 1st of the following month.
            calendar.set(Calendar.DAY_OF_MONTH, currentDay);
        }

        int requiredWeeks = 1;
        // The day numbers are raw epoch milliseconds divided down, with no zone offset, unlike the
        // local-day counts in formatRelativeTime.
        while (calendar.getTimeInMillis() / 1000 / 60 / 60 / 24 - currentCalendar.getTimeInMillis() / 1000 / 60 / 60 / 24 < 0
                || calendar.getTimeInMillis() / 1000 / 60 / 60 / 24 - currentCalendar.getTimeInMillis() / 1000 / 60 / 60 / 24 > 6) {
            currentCalendar.add(Calendar.DAY_OF_MONTH, -1 * 7);
            requiredWeeks += 1;
        }

        return requiredWeeks;
    }

    /**
     * Both instants are read as calendar dates in the default zone, so the time of day is ignored.
     * Two instants at 00:01 and 23:59 on the same local date compare as 0.
     */
    public static int compareDay(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(new Date(time1));
        calendar2.setTime(new Date(time2));
        return compareCalendarDay(calendar1, calendar2);
    }

    //按年月日比较：早于返回-1，同一天返回0，晚于返回1
    public static int compareCalendarDay(Calendar calendar1, Calendar calendar2) {
        // The guard holds when calendar1 is not earlier. That is: its year is greater; or the year
        // is equal and the month is greater; or year and month are equal and the day is at least
        // as large. Inside the guard, full equality returns 0 and anything else returns 1.
        if (calendar1.get(Calendar.YEAR) >= calendar2.get(Calendar.YEAR)
                && (calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)
                || calendar1.get(Calendar.MONTH) >= calendar2.get(Calendar.MONTH))
                && (calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)
                || calendar1.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH)
                || calendar1.get(Calendar.DAY_OF_MONTH) >= calendar2.get(Calendar.DAY_OF_MONTH))) {
            if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                    && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                    && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)) {
                return 0;
            }
            return 1;
        }
        return -1;
    }

    /**
     * Works only if some view has focus. A one-shot listener hides the keyboard when that view
     * loses focus and then puts back the listener it replaced; the replaced listener is not called
     * for that event. Focus is then moved to the parent, which is made focusable, so the blur
     * actually happens.
     */
    public static void hideKeyboardOnBlur(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            View.OnFocusChangeListener listener = view.getOnFocusChangeListener();
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        KeyboardUtils.hideSoftInput(view);
                        view.setOnFocusChangeListener(listener);
                    }
                }
            });

            View rootView = (View) view.getParent();
            rootView.setFocusable(true);
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
        }
    }

    /**
     * Does nothing for null or an already focused view. Otherwise a one-shot listener shows the
     * keyboard on the first gain of focus and then puts back the previous listener. The view is
     * made focusable, including in touch mode, so requestFocus can succeed.
     */
    public static void showKeyboardOnFocus(View view) {
        if (view != null && !view.isFocused()) {
            View.OnFocusChangeListener listener = view.getOnFocusChangeListener();
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        KeyboardUtils.showSoftInput(view);
                        view.setOnFocusChangeListener(listener);
                    }
                }
            });

            view.setFocusable(true);
            //设置可以获取到焦点
            view.setFocusableInTouchMode(true);
            //调用获取焦点api
            view.requestFocus();
        }
    }


    /**
     * Super properties registered with the Sensors SDK are attached to every event tracked after
     * this call. Here they are the platform type and the app name.
     */
    public static void registerPlatformProperties() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("platform_type", "Android");
            jsonObject.put("product_name", com.blankj.utilcode.util.AppUtils.getAppName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Called again by loginSensors and by trackEvent, so the VIP and login properties are
     * refreshed from UserUtils and VipOpenUtil each time.
     */
    public static void registerUserProperties() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("is_vip", UserUtils.isVip());
            jsonObject.put("vip_type", VipOpenUtil.getVipCategoryName());
            jsonObject.put("is_login", UserUtils.isLogIn());
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * User properties are registered before the login call, so the login already carries the
     * current VIP and login state. The user id comes from UserUtils.getUid().
     */
    public static void loginSensors() {
        registerUserProperties();
        SensorsDataAPI.sharedInstance().login(UserUtils.getUid());
    }

    /**
     * Does nothing unless isPrivacyAccepted is true. The entries are copied into JSON in insertion
     * order. Only JSONException is caught, so params must not be null.
     */
    public static void trackEvent(String key, LinkedHashMap<String, Object> params) {
        if (isPrivacyAccepted()) {
            registerUserProperties();
            try {
                JSONObject object = new JSONObject();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    object.put(entry.getKey(), entry.getValue());
                }
                SensorsDataAPI.sharedInstance().track(key, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fluent builder for trackEvent parameters. The private constructor means instances come only
     * from create().
     */
    public static class ParamsBuilder {
        private LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        private ParamsBuilder() {
        }

        public static ParamsBuilder create() {
            return new ParamsBuilder();
        }

        /**
         * Putting a key again replaces its value but keeps its first position, which is
         * LinkedHashMap behaviour.
         */
        public ParamsBuilder put2(String key, Object value) {
            params.put(key, value);

            return this;
        }

        /**
         * Returns the builder's own map, not a copy, so later put2 calls still change what the
         * caller holds.
         */
        public LinkedHashMap<String, Object> getParams() {
            return params;
        }
    }


    /**
     * Uses the default message "请先安装QQ".
     */
    public static boolean ensureQQInstalled(Activity activity) {
        return ensureQQInstalledWithMessage(activity, "请先安装QQ");
    }


    /**
     * Returns true at once when ShareSDK reports the QQ client as valid. Otherwise it shows an
     * OK/Cancel dialog titled with the app name plus "温馨提示" and returns false without waiting for
     * the user. OK passes the QQ package name to Tools.openWeb; both actions return true.
     */
    public static boolean ensureQQInstalledWithMessage(Activity activity, String message) {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        boolean isInstalled = qq.isClientValid();

        if (isInstalled) {
            return true;
        } else {
            com.prinetra.university.util.DialogUtils.showOkCancelDialog(activity, activity.getString(R.string.app_name) + "温馨提示", message, new ConfirmAction() {
                @Override
                public boolean action() {
                    Tools.openWeb(activity, "com.tencent.mobileqq");

                    return true;
                }
            }, new ConfirmAction() {
                @Override
                public boolean action() {
                    return true;
                }
            });

            return false;
        }
    }

    public static boolean ensureQZoneInstalled(Activity activity) {
        return ensureQZoneInstalledWithMessage(activity, "请先安装QQ");
    }


    /**
     * Checks the QZone platform, but the dialog and OK action are the same as the QQ check,
     * including the QQ package name.
     */
    public static boolean ensureQZoneInstalledWithMessage(Activity activity, String message) {
        Platform qq = ShareSDK.getPlatform(QZone.NAME);
        boolean isInstalled = qq.isClientValid();

        if (isInstalled) {
            return true;
        } else {
            com.prinetra.university.util.DialogUtils.showOkCancelDialog(activity, activity.getString(R.string.app_name) + "温馨提示", message, new ConfirmAction() {
                @Override
                public boolean action() {
                    Tools.openWeb(activity, "com.tencent.mobileqq");

                    return true;
                }
            }, new ConfirmAction() {
                @Override
                public boolean action() {
                    return true;
                }
            });

            return false;
        }
    }


    public static boolean ensureWeiboInstalled(Activity activity) {
        return ensureWeiboInstalledWithMessage(activity, "请先安装新浪微博");
    }


    /**
     * Same dialog flow as the QQ check, using the Sina Weibo platform and the Weibo package name
     * for the OK action.
     */
    public static boolean ensureWeiboInstalledWithMessage(Activity activity, String message) {
        Platform qq = ShareSDK.getPlatform(SinaWeibo.NAME);
        boolean isInstalled = qq.isClientValid();

        if (isInstalled) {
            return true;
        } else {
            com.prinetra.university.util.DialogUtils.showOkCancelDialog(activity, activity.getString(R.string.app_name) + "温馨提示", message, new ConfirmAction() {
                @Override
                public boolean action() {
                    Tools.openWeb(activity, "com.sina.weibo");

                    return true;
                }
            }, new ConfirmAction() {
                @Override
                public boolean action() {
                    return true;
                }
            });

            return false;
        }
    }


    public static boolean ensureWeChatInstalled(Activity activity) {
        return ensureWeChatInstalledWithMessage(activity, "请先安装微信");
    }

    /**
     * Same dialog flow, using the WeChat platform and the WeChat package name.
     */
    public static boolean ensureWeChatInstalledWithMessage(Activity activity, String message) {
        Platform qq = ShareSDK.getPlatform(Wechat.NAME);
        boolean isInstalled = qq.isClientValid();

        if (isInstalled) {
            return true;
        } else {
            com.prinetra.university.util.DialogUtils.showOkCancelDialog(activity, activity.getString(R.string.app_name) + "温馨提示", message, new ConfirmAction() {
                @Override
                public boolean action() {
                    Tools.openWeb(activity, "com.tencent.mm");

                    return true;
                }
            }, new ConfirmAction() {
                @Override
                public boolean action() {
                    return true;
                }
            });

            return false;
        }
    }

    public static boolean ensureWeChatMomentsInstalled(Activity activity) {
        return ensureWeChatMomentsInstalledWithMessage(activity, "请先安装微信");
    }

    /**
     * Checks the WeChat Moments platform, but the OK action opens the same WeChat package as
     * ensureWeChatInstalledWithMessage.
     */
    public static boolean ensureWeChatMomentsInstalledWithMessage(Activity activity, String message) {
        Platform qq = ShareSDK.getPlatform(WechatMoments.NAME);
        boolean isInstalled = qq.isClientValid();

        if (isInstalled) {
            return true;
        } else {
            com.prinetra.university.util.DialogUtils.showOkCancelDialog(activity, activity.getString(R.string.app_name) + "温馨提示", message, new ConfirmAction() {
                @Override
                public boolean action() {
                    Tools.openWeb(activity, "com.tencent.mm");

                    return true;
                }
            }, new ConfirmAction() {
                @Override
                public boolean action() {
                    return true;
                }
            });

            return false;
        }
    }

    /**
     * The first request center-crops and caches both source and result on disk. If it fails, a
     * second request for the same source runs with memory and disk cache skipped, so a stale or
     * corrupt cached copy is not reused. The cloned options keep errorImage for when the retry
     * fails too.
     */
    public static void loadImage(Object image, int errorImage, ImageView iv) {
        RequestOptions requestOptions =
                new RequestOptions()
                        .error(errorImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存策略
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());

        Glide.with(iv.getContext()).load(image).apply(requestOptions)
                .error(Glide.with(iv.getContext())
                        .load(image)
                        .apply(requestOptions.clone().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)))
                .into(iv);
    }

    /**
     * Same first request and uncached retry as loadImage. The image is center-cropped first and
     * then its corners are rounded by cornerRadius pixels, so the rounding applies to the cropped
     * frame.
     */
    public static void loadRoundedImage(Object image, int errorImage, int cornerRadius, ImageView iv) {
        RequestOptions requestOptions =
                new RequestOptions()
                        .error(errorImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存策略
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius));

        Glide.with(iv.getContext()).load(image).apply(requestOptions)
                .error(Glide.with(iv.getContext())
                        .load(image)
                        .apply(requestOptions.clone().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)))
                .into(iv);
    }

    /**
     * If the permission is already granted, the listener gets success(true) synchronously, so it
     * must not be null on that path. Otherwise the last request time is read from the
     * "PERMISSION_KEY" store under the permission name. The permission is asked for again only if
     * more than 172,800,000 ms (48 hours) have passed; for example, a request 47 hours ago gives
     * 169,200,000 and leads to lackAndNoCheck(). The activity must be a FragmentActivity for the
     * RxPermissions cast.
     */
    public static void requestPermission(final Activity activity, final String permission, final IPermissionListener listener) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.success(true);
        } else {
            final long num = com.blankj.utilcode.util.SPUtils.getInstance("PERMISSION_KEY")
                    .getLong(permission);
            final long time = System.currentTimeMillis();
            //距上次请求超过48小时才再次请求
            if (time - num > 172800000L) {
                // The time is stored before asking, so a refusal still starts a new 48-hour
                // window.
                com.blankj.utilcode.util.SPUtils.getInstance("PERMISSION_KEY")
                        .put(permission, time);

                new RxPermissions((androidx.fragment.app.FragmentActivity) activity)
                        .request(permission)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                // A grant reports success(false), which tells the caller the
                                // permission was not held at first; a refusal reports failure().
                                // Errors reach the empty onError, so the listener is not called.
                                if (listener != null) {
                                    if (aBoolean) {
                                        listener.success(false);
                                    } else {
                                        listener.failure();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                if (listener != null) {
                    listener.lackAndNoCheck();
                }
            }
        }
    }

    /**
     * Keyframes move the view 10 pixels up and down around its place over 1000 ms. A null
     * interpolator makes the motion linear. The animator repeats forever and is returned
     * unstarted, so the caller starts and cancels it.
     */
    public static ObjectAnimator createShakeAnimator(View v) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(v, "translationY", new float[]{0.0F, -10.0F, 0.0F, 10.0F, 0.0F});
        oa.setInterpolator(null);
        oa.setDuration(1000);
        oa.setRepeatCount(Animation.INFINITE);

        return oa;
    }

    /**
     * Resolved against the application's resources; getDimensionPixelSize rounds to whole pixels.
     */
    public static int getDimensionPixelSize2(int dimenId) {
        return Utils.getApp().getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * The default is returned for null, "" or exactly "0"; "0.0" does not count. For example,
     * ("12", "-", "¥", "元") gives "¥12元".
     */
    public static String formatValueOrDefault(String value, String defaultValue, String prefix, String suffix) {
        return TextUtils.equals("0", value) || TextUtils.isEmpty(value) ? defaultValue : prefix + value + suffix;
    }

    /**
     * Any text Double.parseDouble accepts counts as numeric, including "NaN" and padded " 3 ". The
     * original text, not a reformatted number, is wrapped. Null fails the parse and returns the
     * default.
     */
    public static String formatIfNumeric(String value, String defaultValue, String prefix, String suffix) {
        boolean flag;
        try {
            Double.parseDouble(value);

            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }

        return flag ? prefix + value + suffix : defaultValue;
    }

    /**
     * Unlike formatValueOrDefault, "0" is wrapped rather than replaced.
     */
    public static String formatIfNotEmpty(String value, String defaultValue, String prefix, String suffix) {
        return TextUtils.isEmpty(value) ? defaultValue : prefix + value + suffix;
    }

    /**
     * Plain form of formatValueOrDefault: null, "" and "0" become the default.
     */
    public static String valueOrDefault(String value, String defaultValue) {
        return formatValueOrDefault(value, defaultValue, "", "");
    }

    public static String emptyToDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /**
     * The date is formatted as yyyyMMdd in the default zone, so later days give larger numbers;
     * that 8-digit string is passed to DataUtils.str2Long.
     */
    public static long toDateLongYmd(Date date) {
        return DataUtils.str2Long(TimeUtils.date2String(date, new SimpleDateFormat("yyyyMMdd", Locale.getDefault())));
    }

    /**
     * The four placeholder characters are all covered by one centered image span, so the text
     * shows only the drawable. The drawable is given its intrinsic size before wrapping, since an
     * image span draws within the drawable's bounds.
     */
    public static SpannableStringBuilder createIconSpan(Context mContext, int drawableId) {
        SpannableStringBuilder builder = new SpannableStringBuilder("icon");

        Drawable d = mContext.getResources().getDrawable(drawableId);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

        CenteredImageSpan span = new CenteredImageSpan(d, ImageSpan.ALIGN_BASELINE, true);
        builder.setSpan(span, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * The old cache is destroyed before building so the bitmap shows the view's current state. The
     * returned bitmap is the view's own drawing cache, so the next destroy or build replaces it.
     * It is null for a view with no size.
     */
    public static Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.destroyDrawingCache();
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Calls the clickable builder with no listener, which in turn uses the six-argument form with
     * colour enabled.
     */
    public static SpannableStringBuilder buildStyledText(String s, int color, boolean fakeBold, int size) {
        return buildClickableText(s, color, fakeBold, size, null);
    }

    public static SpannableStringBuilder buildClickableText(String s, int color, boolean fakeBold, int size, final ItemClickListener<Void> clickListener) {
        return buildStyledText(s, true, color, fakeBold, size, clickListener);
    }

    /**
     * Null becomes an empty builder, and empty text gets no spans. Each span covers the whole text
     * with EXCLUSIVE_EXCLUSIVE, so text appended later, as in formatDurationSpanned, does not take
     * on these styles. Bold comes from a bold StyleSpan. The size is absolute pixels.
     */
    public static SpannableStringBuilder buildStyledText(String s, boolean withColor, int color, boolean fakeBold, int size, final ItemClickListener<Void> clickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(s == null ? "" : s);
        if (!TextUtils.isEmpty(builder)) {
            if (withColor) {
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                builder.setSpan(span, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            StyleSpan span1 = new StyleSpan(fakeBold ? Typeface.BOLD : Typeface.NORMAL);
            builder.setSpan(span1, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(size);
            builder.setSpan(span2, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (clickListener != null) {
                LinkClickSpan linkClickSpan = new LinkClickSpan() {
                    @Override
                    public void onClick(View widget) {
                        clickListener.onClick(null);
                    }
                };
                builder.setSpan(linkClickSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return builder;
    }

    /**
     * On confirm, the steps run in order: the caller's listener, then finishing every activity
     * held by AppManager, then starting the app's launch activity, and finally System.exit(0) ends
     * the process.
     */
    public static void showExitDialog(final Context mContext, final String type, final ItemClickListener<Void> listener) {
        DialogUtils.showSimpleDialog(mContext, type, () -> {
            if (listener != null) {
                listener.onClick(null);
            }

            AppManager.getInstance().finishAllActivity();

            restartApp(mContext);

            System.exit(0);

            return true;
        });
    }

    /**
     * /proc/<pid>/cmdline holds the process name followed by NUL bytes. trim() strips characters
     * up to U+0020, which includes NUL, so only the name is left. Any failure falls back to the
     * application's package name.
     */
    public static String getProcessName() {
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return IBaseApplication.getInstance().getPackageName();
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launcher activity, so this
     * requires one. CLEAR_TOP removes activities above an existing instance of that activity.
     */
    public static void restartApp(Context mContext) {
        Intent i = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(i);
    }

    /**
     * Records a successful login (the analytics event the password login sends as well).
     */
    public static void notifyLoginSuccess(android.content.Context context) {
        // Reports a successful login with the method taken from the current login track and an
        // empty third argument; the context is not used.
        AnalyticsEvents.trackLoginResult(true, com.prinetra.university.common_work.constant.Constants.getLoginTrack().getLoginMethod(), "");
    }

    /**
     * A tip with one OK button; OK runs the listener (with no view).
     */
    public static void showTipDialog(android.content.Context context, String message, final android.view.View.OnClickListener onOk) {
        // The confirm action runs the listener when one is given and returns true in every case.
        com.prinetra.university.util.DialogUtils.showSimpleConfirmDialog(context, message, new com.prinetra.university.common_work.interfaces.ConfirmAction() {
            @Override
            public boolean action() {
                if (onOk != null) {
                    onOk.onClick(null);
                }
                return true;
            }
        });
    }
}
