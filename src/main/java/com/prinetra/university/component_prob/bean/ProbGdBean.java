package com.prinetra.university.component_prob.bean;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;

import java.util.ArrayList;
import java.util.List;

/**
 * A university's probability by major groups or by majors: the university, its groups or majors
 * (each with its probability gl and type gl_type), and the rankings that float over the page.
 */
public class ProbGdBean {
    private Univ college_info;
    private List<Major> info;
    private List<String> paiming;

    public Univ getCollege_info() {
        return college_info;
    }

    public List<Major> getInfo() {
        return info == null ? new ArrayList<Major>() : info;
    }

    public List<String> getPaiming() {
        return paiming == null ? new ArrayList<String>() : paiming;
    }
}
