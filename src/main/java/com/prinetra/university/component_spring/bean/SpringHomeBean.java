package com.prinetra.university.component_spring.bean;

import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

/**
 * The spring home: its banner, the user's local score and rank (grade_info), the colleges that
 * everyone looks at and the latest news.
 */
public class SpringHomeBean {
    private List<AdBean> banner;
    private GradeInfo grade_info;
    private List<Univ> college_list;
    private List<HomePageBean.HomeNewsBean> news_list;

    public List<AdBean> getBanner() {
        return banner;
    }

    public GradeInfo getGrade_info() {
        return grade_info;
    }

    public List<Univ> getCollege_list() {
        return college_list;
    }

    public List<HomePageBean.HomeNewsBean> getNews_list() {
        return news_list;
    }

    /**
     * The local score and rank, "--" when unknown.
     */
    public static class GradeInfo {
        private String grade;
        private String pm;

        public String getGrade() {
            return grade;
        }

        public String getPm() {
            return pm;
        }
    }
}
