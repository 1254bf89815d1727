package com.prinetra.university.component_vip.bean;

/**
 * One entry of the VIP FAQ.
 */
public class VipQuestionBean {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
