/*
 * Holds the info list of question-and-answer results plus a count, with each result kept in the
 * nested InteractResult type.
 */
package com.prinetra.university.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InteractMhssBean implements Serializable{

    private List<InteractResult> info = new ArrayList<>();

    private int count;

    public List<InteractResult> getInfo() {
        return info;
    }

    public int getCount() {
        return count;
    }

    /**
     * Static nested type, so instances exist without an outer InteractMhssBean; each carries an
     * id, a question and its answer.
     */
    public static class InteractResult implements Serializable {

        private String id;
        private String question;
        private String answer;

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }



}
