package com.prinetra.baselibrary.library_download;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * One download: its URL, the category it is listed under, and the type and name shown for it. Two
 * messages are equal when their URLs are, as one URL is one file and one record.
 */
public class HtDlMsg {
    private String url;
    private String category;
    private String showType;
    private String showName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * The file this download writes to, in HtDlManage's folder: the MD5 of the URL, with the URL's
     * file extension (or else the show type) so that the file opens with the right app. The file
     * itself is not created here.
     */
    public File createTargetFile() {
        String extension = FileUtils.getFileExtension(Uri.parse(url).getPath());
        if (TextUtils.isEmpty(extension)) {
            extension = showType;
        }
        String name = EncryptUtils.encryptMD5ToString(url);
        if (!TextUtils.isEmpty(extension)) {
            name = name + "." + extension;
        }
        return new File(HtDlManage.getDir(), name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HtDlMsg && TextUtils.equals(url, ((HtDlMsg) o).url);
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }
}
