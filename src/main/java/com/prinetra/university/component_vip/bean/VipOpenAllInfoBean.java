/*
 * Holds the data for a VIP offer page, parsed from JSON by objectFromData: a detail image or
 * video, a note, share links, success cases, counselors and a video. Gson fills the private fields
 * by their exact names, which serve as the JSON keys since none are renamed. isImgDetail turns the
 * detail_type string into a yes-or-no answer about image detail. detail_type and the two
 * detail_video fields have getters only, so this class gives no way to set them other than
 * parsing.
 */
package com.prinetra.university.component_vip.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

public class VipOpenAllInfoBean {

    private String detail_img;
    private String detail_type;
    private String detail_video_id;
    private String detail_video_img;
    private String note;
    private String share_url;
    /**
     * Null, not empty, when the JSON lacks the key, since Gson leaves missing fields unset, so a
     * caller that iterates it needs a null check.
     */
    private List<VipCaseBean> success_case_list;
    private List<CounselorBean> teacher_list;
    private String video_share_url;
    private String video_type;
    private String video_url;

    /**
     * Builds a new Gson on each call; null or empty input yields null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static VipOpenAllInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, VipOpenAllInfoBean.class);
    }

    public String getDetail_img() {
        return detail_img;
    }

    public String getDetail_type() {
        return detail_type;
    }

    public String getDetail_video_id() {
        return detail_video_id;
    }

    public String getDetail_video_img() {
        return detail_video_img;
    }

    public String getNote() {
        return note;
    }

    public String getShare_url() {
        return share_url;
    }

    public List<VipCaseBean> getSuccess_case_list() {
        return success_case_list;
    }

    public List<CounselorBean> getTeacher_list() {
        return teacher_list;
    }

    public String getVideo_share_url() {
        return video_share_url;
    }

    public String getVideo_type() {
        return video_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    /**
     * TextUtils.equals accepts null, so an absent detail_type gives false; only the exact string
     * "1" gives true, while "01" or " 1" give false.
     */
    public boolean isImgDetail() {
        return TextUtils.equals(detail_type, "1");
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSuccess_case_list(List<VipCaseBean> success_case_list) {
        this.success_case_list = success_case_list;
    }

    public void setTeacher_list(List<CounselorBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

    public void setVideo_share_url(String video_share_url) {
        this.video_share_url = video_share_url;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
