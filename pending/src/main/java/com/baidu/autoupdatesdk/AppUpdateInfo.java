/*
 * Holds the update details for one APK release as a mutable bean that can travel through Android's
 * Parcel mechanism. Values enter through the full constructor, the setters or CREATOR, and leave
 * through the getters or writeToParcel. None of these paths validates or converts a value, so
 * nulls and any numbers are kept exactly as given. writeToParcel and createFromParcel must walk
 * the twelve fields in the same order with the same types, because a Parcel carries no field
 * names.
 */
package com.baidu.autoupdatesdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 应用更新时的APK状态信息
 */

public class AppUpdateInfo implements Parcelable {
    /**
     * Any String field may be null, since no path checks it; Parcel.writeString and readString
     * carry a null through unchanged.
     */
    private String appName;
    private String versionName;
    private String downloadUrl;
    /**
     * versionCode and forceUpdate are the only int fields, and apkSize and publishTime are the
     * only long fields; this fixes which Parcel read or write call each one needs.
     */
    private int versionCode;
    private String apkMd5;
    private long apkSize;
    private String patchUrl;
    private long publishTime;
    private String title;
    private String changeLog;
    private String tip;
    /**
     * Kept as a raw int; this class gives no meaning to particular values and does not limit the
     * range.
     */
    private int forceUpdate;


    /**
     * Leaves every field at its Java default (null, 0 or 0L); CREATOR relies on this and then
     * fills all twelve fields directly.
     */
    public AppUpdateInfo() {
    }

    /**
     * 创建APK更新状态信息对象
     *
     * @param appName     应用名
     * @param versionName 版本名
     * @param downloadUrl 完整包下载URL
     * @param versionCode 版本号
     * @param apkMd5      APK的MD5值
     * @param apkSize     APK大小
     * @param patchUrl    差量包下载URL
     * @param publishTime 发布时间
     * @param title       标题
     * @param changeLog   更新内容
     * @param tip         提示信息
     * @param forceUpdate 强制更新标识
     * @see AppUpdateInfo#getAppName()
     * @see AppUpdateInfo#getVersionName()
     * @see AppUpdateInfo#getDownloadUrl()
     * @see AppUpdateInfo#getVersionCode()
     * @see AppUpdateInfo#getApkMd5()
     * @see AppUpdateInfo#getApkSize()
     * @see AppUpdateInfo#getPatchUrl()
     * @see AppUpdateInfo#getPublishTime()
     * @see AppUpdateInfo#getChangeLog()
     */
    public AppUpdateInfo(String appName, String versionName, String downloadUrl,
                         int versionCode, String apkMd5, long apkSize, String patchUrl, long publishTime, String title,
                         String changeLog, String tip, int forceUpdate) {
        this.appName = appName;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        this.versionCode = versionCode;
        this.apkMd5 = apkMd5;
        this.apkSize = apkSize;
        this.patchUrl = patchUrl;
        this.publishTime = publishTime;
        this.title = title;
        this.changeLog = changeLog;
        this.tip = tip;
        this.forceUpdate = forceUpdate;
    }

    /**
     * 获取APK的应用名称
     *
     * @return APK的应用名称
     */
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * 获取APK的版本名称
     *
     * @return APK的版本名称
     */
    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * 获取APK的完整包下载URL
     *
     * @return APK完整包下载URL
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * 获取APK的版本号
     *
     * @return APK的版本号
     */
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * 获取APK的MD5
     *
     * @return APK的MD5值
     */
    public String getApkMd5() {
        return apkMd5;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    /**
     * 获取APK的大小
     *
     * @return APK的大小
     */
    public long getApkSize() {
        return apkSize;
    }

    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    /**
     * 获取APK差量包的下载URL
     *
     * @return APK差量包的下载URL
     */
    public String getPatchUrl() {
        return patchUrl;
    }

    public void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }

    /**
     * 获取APK的发版时间
     *
     * @return APK的发版时间
     */
    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * 获取APK更新的标题
     *
     * @return APK更新的标题
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取APK的更新内容
     *
     * @return APK的更新内容
     */
    public String getChangeLog() {
        return changeLog;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    /**
     * 获取APK的提示信息
     *
     * @return APK的提示信息
     */
    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * 获取APK的强制更新标识
     *
     * @return APK的强制更新标识
     */
    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * The write order is the wire format: appName, versionName, downloadUrl, versionCode, apkMd5,
     * apkSize, patchUrl, publishTime, title, changeLog, tip, forceUpdate. Adding or moving a field
     * means changing the same position in createFromParcel; otherwise, for example, a long would
     * be read where an int was written, and every later field would shift. The flags argument is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(versionName);
        dest.writeString(downloadUrl);
        dest.writeInt(versionCode);
        dest.writeString(apkMd5);
        dest.writeLong(apkSize);
        dest.writeString(patchUrl);
        dest.writeLong(publishTime);
        dest.writeString(title);
        dest.writeString(changeLog);
        dest.writeString(tip);
        dest.writeInt(forceUpdate);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances on the receiving
     * side, so it must stay public, static and final.
     */
    public static final Creator<AppUpdateInfo> CREATOR = new Creator<AppUpdateInfo>() {
        @Override
        public AppUpdateInfo createFromParcel(Parcel source) {
            // Reads fields in exactly the order writeToParcel wrote them. It assigns the private
            // fields directly, which works because the anonymous class is nested in AppUpdateInfo.
            AppUpdateInfo appUpdateInfo = new AppUpdateInfo();
            appUpdateInfo.appName = source.readString();
            appUpdateInfo.versionName = source.readString();
            appUpdateInfo.downloadUrl = source.readString();
            appUpdateInfo.versionCode = source.readInt();
            appUpdateInfo.apkMd5 = source.readString();
            appUpdateInfo.apkSize = source.readLong();
            appUpdateInfo.patchUrl = source.readString();
            appUpdateInfo.publishTime = source.readLong();
            appUpdateInfo.title = source.readString();
            appUpdateInfo.changeLog = source.readString();
            appUpdateInfo.tip = source.readString();
            appUpdateInfo.forceUpdate = source.readInt();
            return appUpdateInfo;
        }

        @Override
        public AppUpdateInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable array handling
            // expects.
            return new AppUpdateInfo[size];
        }
    };

    /**
     * Returns 0 because the object writes no file descriptors into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
