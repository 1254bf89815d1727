package com.prinetra.university.common_work.valid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * The state of one SingleCall chain: the rules still to check, in order, the actions kept by id
 * until the rules hold, and the rule being fulfilled now.
 */
public class CallState {
    private final LinkedList<Rule> queue = new LinkedList<>();
    private final Map<Integer, ValidCallback> cache = new LinkedHashMap<>();
    private Rule current;

    public LinkedList<Rule> getQueue() {
        return queue;
    }

    public Map<Integer, ValidCallback> getCache() {
        return cache;
    }

    /**
     * The rule being fulfilled now, null when none.
     */
    public Rule getValidCallback() {
        return current;
    }

    public void setCurrent(Rule current) {
        this.current = current;
    }

    public void clearCurrent() {
        current = null;
    }

    public void addCallback(int iid, ValidCallback callback) {
        cache.put(iid, callback);
    }

    /**
     * An index past the end adds the rule last.
     */
    public void addRule(int index, Rule rule) {
        queue.add(Math.max(0, Math.min(index, queue.size())), rule);
    }

    public void addRuleLast(Rule rule) {
        queue.addLast(rule);
    }

    /**
     * Runs the kept actions, in the order they were added.
     */
    public void refillFromCache() {
        for (ValidCallback callback : new ArrayList<>(cache.values())) {
            callback.call();
        }
    }
}
