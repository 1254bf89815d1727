package com.prinetra.university.component_form.bean;

import java.io.Serializable;

/**
 * The result of a form check. Either the batch-level advice alone (pici_risk_advice with a tip,
 * when the batch itself is out of reach), or one advice per rule: risk (冲稳保 balance), gradient
 * (order by line), adjustment (服从调剂) and number of choices. is_risk 0 is a pass.
 */
public class FormZyCheckRiskBean implements Serializable {
    private PiciRiskAdviceBean pici_risk_advice;
    private RiskAdviceBean risk_advice;
    private GradientAdviceBean gradient_advice;
    private IstjAdviceBean istj_advice;
    private TbNumAdviceBean tb_num_advice;

    public PiciRiskAdviceBean getPici_risk_advice() {
        return pici_risk_advice;
    }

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

    public static class Advice implements Serializable {
        private int is_risk;
        private String tip;

        public int getIs_risk() {
            return is_risk;
        }

        public String getTip() {
            return tip;
        }
    }

    public static class PiciRiskAdviceBean extends Advice {
    }

    public static class RiskAdviceBean extends Advice {
    }

    public static class GradientAdviceBean extends Advice {
    }

    public static class IstjAdviceBean extends Advice {
    }

    public static class TbNumAdviceBean extends Advice {
    }
}
