/*
 * Serializable data holders for the plan data of the art exam, nested three levels deep: a batch
 * holds its colleges, and each college holds its majors. Every field is private, with a getter and
 * no setter, so the code shown here only reads them. Any list may be null when it was never
 * filled.
 */
package com.prinetra.university.component_art.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One batch (pici) and exam form (ksxs) of an art plan, with its colleges and their majors.
 */
public class ArtBatchBean implements Serializable {
    private String pici;
    private String ksxs;
    private String remark;
    /**
     * Null rather than empty when absent, so callers must check it before iterating.
     */
    private List<CollegeListBean> college_list;

    public String getPici() {
        return pici;
    }

    public String getKsxs() {
        return ksxs;
    }

    public String getRemark() {
        return remark;
    }

    public List<CollegeListBean> getCollege_list() {
        return college_list;
    }

    /**
     * One college inside a batch, with its code, its name, its planned number and the majors it
     * offers.
     */
    public static class CollegeListBean implements Serializable {
        private String college_code;
        private String college_name;
        /**
         * Counts and fees are kept as Strings, so they can be shown directly but must be parsed
         * before any arithmetic.
         */
        private String jhrs;
        private List<PlanListBean> plan_list;

        public String getCollege_code() {
            return college_code;
        }

        public String getCollege_name() {
            return college_name;
        }

        public String getJhrs() {
            return jhrs;
        }

        public List<PlanListBean> getPlan_list() {
            return plan_list;
        }

        /**
         * One major of a college's plan: its code, name, planned number (jhrs), fee and years.
         */
        public static class PlanListBean implements Serializable {
            private String major_code;
            private String major_name;
            private String jhrs;
            private String major_money;
            private String major_year;

            public String getMajor_code() {
                return major_code;
            }

            public String getMajor_name() {
                return major_name;
            }

            public String getJhrs() {
                return jhrs;
            }

            public String getMajor_money() {
                return major_money;
            }

            public String getMajor_year() {
                return major_year;
            }
        }
    }
}
