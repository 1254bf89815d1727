package com.prinetra.university.component_job.bean;

import java.util.ArrayList;

/**
 * One category of the job list as the server sends it, with its jobs.
 */
public class JobListHttpBean {
    public String category_id;
    public String category_name;
    public String info_num;
    public ArrayList<JobBean> info;
}
