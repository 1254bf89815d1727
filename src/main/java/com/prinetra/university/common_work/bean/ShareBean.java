/*
 * Mutable share description in which every field has a getter and a setter. Nothing here checks or
 * links the values, so a caller sets only what a share needs and the rest stays null, 0 or false.
 * The plain fields (title, content, url) and the js fields are independent, so setting one group
 * leaves the other unchanged. Because the class is Serializable, writing an instance succeeds only
 * if the SharePopUi and every SharePopTargetUi it holds are serializable too; otherwise
 * ObjectOutputStream throws NotSerializableException.
 */
package com.prinetra.university.common_work.bean;

import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a share shows (title, content, url) and who shares it; the js fields come from a web page.
 */
public class ShareBean implements Serializable {
    private String id;
    private String uid;
    private String nickname;
    /**
     * type is an int and reads 0 until setType is called.
     */
    private int type;
    private String title;
    private String content;
    private String url;
    private SharePopUi ui;
    /**
     * Keeps the list passed to setSharePopTargetUis as is, and getSharePopTargetUis returns that
     * same list, so changes made through either reference show in both.
     */
    private ArrayList<SharePopTargetUi> sharePopTargetUis;
    private boolean isCollected;
    /**
     * showHide starts false, and setShowHide is the only way here to turn it on.
     */
    private boolean showHide;
    private String jsText;
    private String jsTitle;
    private String jsUrl;
    private String jsImgUrl;
    private String jsMiniProgramUrl;
    private String jsUserName;
    private String jsPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public SharePopUi getUi() {
        return ui;
    }

    public void setUi(SharePopUi ui) {
        this.ui = ui;
    }

    public ArrayList<SharePopTargetUi> getSharePopTargetUis() {
        return sharePopTargetUis;
    }

    public void setSharePopTargetUis(ArrayList<SharePopTargetUi> sharePopTargetUis) {
        this.sharePopTargetUis = sharePopTargetUis;
    }

    public boolean isCollected() {
        return isCollected;
    }

    /**
     * Sets the flag that isCollected reads back; a new object starts with it false.
     */
    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public boolean isShowHide() {
        return showHide;
    }

    public void setShowHide(boolean showHide) {
        this.showHide = showHide;
    }

    public String getJsText() {
        return jsText;
    }

    public void setJsText(String jsText) {
        this.jsText = jsText;
    }

    public String getJsTitle() {
        return jsTitle;
    }

    public void setJsTitle(String jsTitle) {
        this.jsTitle = jsTitle;
    }

    public String getJsUrl() {
        return jsUrl;
    }

    public void setJsUrl(String jsUrl) {
        this.jsUrl = jsUrl;
    }

    public String getJsImgUrl() {
        return jsImgUrl;
    }

    public void setJsImgUrl(String jsImgUrl) {
        this.jsImgUrl = jsImgUrl;
    }

    public String getJsMiniProgramUrl() {
        return jsMiniProgramUrl;
    }

    public void setJsMiniProgramUrl(String jsMiniProgramUrl) {
        this.jsMiniProgramUrl = jsMiniProgramUrl;
    }

    public String getJsUserName() {
        return jsUserName;
    }

    public void setJsUserName(String jsUserName) {
        this.jsUserName = jsUserName;
    }

    public String getJsPath() {
        return jsPath;
    }

    public void setJsPath(String jsPath) {
        this.jsPath = jsPath;
    }
}
