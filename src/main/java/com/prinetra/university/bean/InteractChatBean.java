/*
 * Models one chat entry, either a question or an answer, with its id, timestamp, answer text,
 * search keyword and a list of question strings.
 */
package com.prinetra.university.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InteractChatBean implements Serializable {

    /**
     * The constructor always overwrites this -1 default.
     */
    private long id = -1;

    private long timeStamp;//时间戳

    private boolean isAnswer;//是回答还是提问

    private String answer;//回答内容

    private String kw;//查询关键字

    /**
     * Not a constructor argument: it starts empty, and getQuestions returns this same list, so
     * callers add entries to it directly.
     */
    private List<String> questions = new ArrayList<>();

    public InteractChatBean(long id, long timeStamp, boolean isAnswer, String answer, String kw) {
        this.id = id;
        this.timeStamp = timeStamp;
        this.isAnswer = isAnswer;
        this.answer = answer;
        this.kw = kw;
    }

    public long getId() {
        return id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public String getKw() {
        return kw;
    }

    public List<String> getQuestions() {
        return questions;
    }
}
