/*
 * A plain record with an id, an owner uid, a timestamp, an answer flag and its answer text, a kw
 * string and a list of question strings. The full constructor and the getters and setters are what
 * code that builds or reads a record goes through.
 */
package com.prinetra.university.greendao.dao;

import java.util.List;

/**
 * One question or answer of the question-and-answer screen, as stored by InteractRecordDao.
 */
public class InteractRecord {
    /**
     * Boxed, so unlike the primitive fields it can hold null.
     */
    private Long id;
    private String uid;
    private long timestamp;
    /**
     * Tells an answer from a question; its getter is named getIsAnswer.
     */
    private boolean isAnswer;
    private String answer;
    private String kw;
    /**
     * Null until it is set, either by the full constructor or by setQuestions.
     */
    private List<String> questions;

    /**
     * Leaves id, the strings and the list null, timestamp 0 and isAnswer false.
     */
    public InteractRecord() {
    }

    public InteractRecord(Long id, String uid, long timestamp, boolean isAnswer, String answer, String kw, List<String> questions) {
        this.id = id;
        this.uid = uid;
        this.timestamp = timestamp;
        this.isAnswer = isAnswer;
        this.answer = answer;
        this.kw = kw;
        this.questions = questions;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(boolean isAnswer) {
        this.isAnswer = isAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getKw() {
        return kw;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public List<String> getQuestions() {
        return questions;
    }

    public void setQuestions(List<String> questions) {
        this.questions = questions;
    }
}
