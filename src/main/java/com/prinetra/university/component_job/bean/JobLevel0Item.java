package com.prinetra.university.component_job.bean;

import java.util.List;

/**
 * A category of the job list on screen, which expands into its jobs.
 */
public class JobLevel0Item {
    public String category_id;
    public String category_name;
    public String info_num;
    private List<JobBean> subItems;
    private boolean expanded;

    public List<JobBean> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<JobBean> subItems) {
        this.subItems = subItems;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
