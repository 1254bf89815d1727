package com.prinetra.university.component_univ.bean;

import java.util.List;

/**
 * The major scores of a university for a year and batch, with the notes shown above and instead of the list.
 */
public class MajorScoreListBean {
    private List<MajorScoreBean> list;
    private String remark;
    private String top_remark;
    private String gold_bean_num;

    public List<MajorScoreBean> getList() {
        return list;
    }

    public void setList(List<MajorScoreBean> list) {
        this.list = list;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTop_remark() {
        return top_remark;
    }

    public void setTop_remark(String top_remark) {
        this.top_remark = top_remark;
    }

    public String getGold_bean_num() {
        return gold_bean_num;
    }

    public void setGold_bean_num(String gold_bean_num) {
        this.gold_bean_num = gold_bean_num;
    }
}
