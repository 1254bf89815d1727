package com.prinetra.university.component_job.bean;

import java.util.List;

/**
 * One job's detail: its sections (type_name and HTML content), the note on where the data comes
 * from, and whether the user collected it ("1") or not ("0").
 */
public class JobDetailBean {
    public String name;
    public String source_mark;
    public String is_enshrine;
    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public String getIs_enshrine() {
        return is_enshrine;
    }

    public static class DetailBean {
        public String type_name;
        public String content;
    }
}
