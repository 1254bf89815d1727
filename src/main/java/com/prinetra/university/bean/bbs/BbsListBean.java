/*
 * Holds a list of entries, each a string id and question read through getters. getInfo returns the
 * stored list itself, not a copy, and returns null if it was never filled.
 */
package com.prinetra.university.bean.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsListBean implements Serializable {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {
        private String id;
        private String question;

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }
    }
}
