package com.prinetra.university.component_control.bean;

import java.io.Serializable;

/**
 * One control line of a year: its batch, the subject kind (wl "1" science, "2" arts, "3" the new
 * exam, where wuli "1" is the physics track and ls "1" the history track) and the score.
 */
public class ControlYearBean implements Serializable {
    private String batch2;
    private String wl;
    private String score;
    private String wuli;
    private String ls;

    public String getBatch2() {
        return batch2;
    }

    public String getWl() {
        return wl;
    }

    public String getScore() {
        return score;
    }

    public String getWuli() {
        return wuli;
    }

    public String getLs() {
        return ls;
    }
}
