/*
 * Batch name and score pair, both kept as strings and exposed through getters only.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class ControlBean implements Serializable {
    private String batch2;
    private String score;

    public String getBatch2() {
        return batch2;
    }

    public String getScore() {
        return score;
    }
}
