package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The risk report of a form: per rule whether it is at risk (is_risk 1), its tip and its data.
 * The data of the risk and batch advices comes untyped (an object or a list).
 */
public class FormZyCheckRiskReportBean implements Serializable {
    private RiskAdviceBean risk_advice;
    private GradientAdviceBean gradient_advice;
    private IstjAdviceBean istj_advice;
    private TbNumAdviceBean tb_num_advice;
    private PiciRiskAdvice pici_risk_advice;

    public RiskAdviceBean getRisk_advice() {
        return risk_advice;
    }

    public GradientAdviceBean getGradient_advice() {
        return gradient_advice;
    }

    public IstjAdviceBean getIstj_advice() {
        return istj_advice;
    }

    public TbNumAdviceBean getTb_num_advice() {
        return tb_num_advice;
    }

    public PiciRiskAdvice getPici_risk_advice() {
        return pici_risk_advice;
    }

    /**
     * The 冲稳保 balance; its data is a DataBean.
     */
    public static class RiskAdviceBean implements Serializable {
        private int is_risk;
        private String tip;
        private Object data;

        public int getIs_risk() {
            return is_risk;
        }

        public String getTip() {
            return tip;
        }

        public Object getData() {
            return data;
        }

        /**
         * The number of choices and, per type, their count and share in percent.
         */
        public static class DataBean implements Serializable {
            private int tb_num;
            private int chong_num;
            private int chong_ratio;
            private int wen_num;
            private int wen_ratio;
            private int bao_num;
            private int bao_ratio;
            private int wei_num;
            private int wei_ratio;

            public int getTb_num() {
                return tb_num;
            }

            public int getChong_num() {
                return chong_num;
            }

            public int getChong_ratio() {
                return chong_ratio;
            }

            public int getWen_num() {
                return wen_num;
            }

            public int getWen_ratio() {
                return wen_ratio;
            }

            public int getBao_num() {
                return bao_num;
            }

            public int getBao_ratio() {
                return bao_ratio;
            }

            public int getWei_num() {
                return wei_num;
            }

            public int getWei_ratio() {
                return wei_ratio;
            }
        }
    }

    /**
     * The choices in the order their lines suggest.
     */
    public static class GradientAdviceBean implements Serializable {
        private int is_risk;
        private String tip;
        private List<Univ> data = new ArrayList<>();

        public int getIs_risk() {
            return is_risk;
        }

        public String getTip() {
            return tip;
        }

        public List<Univ> getData() {
            return data;
        }
    }

    /**
     * The choices that do not accept adjustment.
     */
    public static class IstjAdviceBean implements Serializable {
        private int is_risk;
        private String tip;
        private List<DataBeanXX> data = new ArrayList<>();

        public int getIs_risk() {
            return is_risk;
        }

        public String getTip() {
            return tip;
        }

        public List<DataBeanXX> getData() {
            return data;
        }

        /**
         * A choice: the university, the advice, and the colour the advice is shown in.
         */
        public static class DataBeanXX implements Serializable {
            private String college_name;
            private String result;
            private String color;

            public String getCollege_name() {
                return college_name;
            }

            public String getResult() {
                return result;
            }

            public String getColor() {
                return color;
            }
        }
    }

    /**
     * The number of choices against the number the batch takes.
     */
    public static class TbNumAdviceBean implements Serializable {
        private int is_risk;
        private String tip;
        private DataBeanXXX data;

        public int getIs_risk() {
            return is_risk;
        }

        public String getTip() {
            return tip;
        }

        public DataBeanXXX getData() {
            return data;
        }

        /**
         * How many choices the batch takes, how many the form holds, and universities to add.
         */
        public static class DataBeanXXX implements Serializable {
            private int all_tb_num;
            private int already_tb_num;
            private List<Univ> advise_college_list = new ArrayList<>();

            public int getAll_tb_num() {
                return all_tb_num;
            }

            public int getAlready_tb_num() {
                return already_tb_num;
            }

            public List<Univ> getAdvise_college_list() {
                return advise_college_list;
            }
        }
    }

    /**
     * The batch as a whole; its data is either the count data (an object) or universities of
     * other batches (a list).
     */
    public static class PiciRiskAdvice implements Serializable {
        private int is_risk;
        private String tip;
        private Object data;

        public int getIs_risk() {
            return is_risk;
        }

        public String getTip() {
            return tip;
        }

        public Object getData() {
            return data;
        }
    }
}
