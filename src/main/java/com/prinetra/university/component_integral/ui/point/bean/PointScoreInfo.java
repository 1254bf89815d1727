package com.prinetra.university.component_integral.ui.point.bean;

import java.io.Serializable;

/**
 * A task that earns points: its type ("1" sign in, "2" comment, "3" share, "4" invite, "5" bind the
 * phone, "6" complete the profile, "7" like, "8" personality test) and the points it gives.
 */
public class PointScoreInfo implements Serializable {
    private String type;
    private String score;

    public String getType() {
        return type;
    }

    public String getScore() {
        return score;
    }
}
