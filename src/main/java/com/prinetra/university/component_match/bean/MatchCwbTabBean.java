package com.prinetra.university.component_match.bean;

/**
 * One tab of the 冲/稳/保 row: the type id, its label and the number of results of that type.
 */
public class MatchCwbTabBean {
    private String cwbId;
    private String name;
    private String count;

    public MatchCwbTabBean(String cwbId, String name, String count) {
        this.cwbId = cwbId;
        this.name = name;
        this.count = count;
    }

    public String getCwbId() {
        return cwbId;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "MatchCwbTabBean{cwbId='" + cwbId + "', name='" + name + "', count='" + count + "'}";
    }
}
