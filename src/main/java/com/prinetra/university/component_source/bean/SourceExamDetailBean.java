/*
 * Holds a paper record as it is read in, with getters only. Every value is a string, including the
 * answer_id that hasAnswer tests to tell whether the paper has an answer to offer.
 */
package com.prinetra.university.component_source.bean;

/**
 * A paper: its name, type, prices and preview, whether the user downloaded it, and its answer (answer_id) when there is one.
 */
public class SourceExamDetailBean {
    private String paper_id;
    private String answer_id;
    private String showName;
    private String file_ext_type;
    private String gold_bean_num;
    private String vip_gold_bean_num;
    private String is_downloaded;
    private String is_vip_free;
    private String download_num_show;
    private String preview_img;

    public String getPaper_id() {
        return paper_id;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public String getShowName() {
        return showName;
    }

    public String getFile_ext_type() {
        return file_ext_type;
    }

    public String getGold_bean_num() {
        return gold_bean_num;
    }

    public String getVip_gold_bean_num() {
        return vip_gold_bean_num;
    }

    public String getIs_downloaded() {
        return is_downloaded;
    }

    public String getIs_vip_free() {
        return is_vip_free;
    }

    public String getDownload_num_show() {
        return download_num_show;
    }

    public String getPreview_img() {
        return preview_img;
    }

    /**
     * True only for a real answer id: null, "" and "0" each give false, while "7" gives true.
     */
    public boolean hasAnswer() {
        return answer_id != null && !answer_id.isEmpty() && !"0".equals(answer_id);
    }
}
