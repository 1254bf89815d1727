/*
 * Holds two nested parts, an AnswerBean and a LyBean, each reached through its own getter and each
 * made only of string fields. No field in the outer class or the nested ones has a setter, so the
 * shown code only reads values. Until something such as deserialization fills a part, getAnswer()
 * and getLy() return null.
 */
package com.prinetra.university.bean.bbs;

import java.io.Serializable;

public class BbsDetailBean implements Serializable {
    private AnswerBean answer;
    private LyBean ly;

    public AnswerBean getAnswer() {
        return answer;
    }

    public LyBean getLy() {
        return ly;
    }

    /**
     * Both nested classes implement Serializable as well, because Java serialization of the outer
     * object would otherwise fail on a non-null part.
     */
    public static class AnswerBean implements Serializable {
        private String answer;
        private String time;

        public String getAnswer() {
            return answer;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * Its eight fields are returned exactly as stored. None of them is parsed or checked here, so
     * a value such as click stays text.
     */
    public static class LyBean implements Serializable {
        private String wl;
        private String nickname;
        private String kq;
        private String question;
        private String head;
        private String click;
        private String issolve;
        private String time;

        public String getWl() {
            return wl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getKq() {
            return kq;
        }

        public String getQuestion() {
            return question;
        }

        public String getHead() {
            return head;
        }

        public String getClick() {
            return click;
        }

        public String getIssolve() {
            return issolve;
        }

        public String getTime() {
            return time;
        }
    }
}
