/*
 * Set once: the constructor is the only place cid, name and type_id are assigned, and the getters
 * hand them back unchanged, nulls included.
 */
package com.prinetra.university.common_work.bean.eventbus;

/**
 * Event: a university was picked for the probability check.
 */
public class ProbUnivChooseEvent {
    private String cid;
    private String name;
    private String type_id;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getType_id() {
        return type_id;
    }

    public ProbUnivChooseEvent(String cid, String name, String type_id) {
        this.cid = cid;
        this.name = name;
        this.type_id = type_id;
    }
}
