package com.prinetra.university.component_art.bean;

/**
 * One enrolment category of a college in a year: the subject (category) and batch, how many were
 * admitted (luqu), the highest and lowest score and the lowest rank (zdwc).
 */
public class ArtCollegeScore {
    private String subject;
    private String pici;
    private String luqu;
    private String hscore;
    private String lscore;
    private String zdwc;

    public String getSubject() {
        return subject;
    }

    public String getPici() {
        return pici;
    }

    public String getLuqu() {
        return luqu;
    }

    public String getHscore() {
        return hscore;
    }

    public String getLscore() {
        return lscore;
    }

    public String getZdwc() {
        return zdwc;
    }
}
