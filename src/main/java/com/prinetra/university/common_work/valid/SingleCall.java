/*
 * Keeps chains of rules plus a callback, one SingleCall per string id in a static map, with
 * getDefault being the entry for a fixed id. Callers add a callback first, then queue rules whose
 * check fails. Each execute call re-checks the current entry and then either hands the next queued
 * rule its onFail, or, once the queue is empty but cached entries exist, calls refillFromCache,
 * wipes all state and returns SUCCESS. Rule pages that finish successfully call executeAll so that
 * every registered chain moves one step.
 */
package com.prinetra.university.common_work.valid;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SingleCall {

    /**
     * The map is created the first time CallRegistry is touched. ConcurrentHashMap lets executeAll
     * iterate while get or getDefault adds entries on another thread, without a
     * ConcurrentModificationException.
     */
    private static class CallRegistry {
        private static ConcurrentHashMap<String, SingleCall> cache = new ConcurrentHashMap<>();
    }

    private static final String DEFAULT_ID = "defaultId";

    // Re-runs every registered call chain, e.g. after a rule's requirement was fulfilled.
    public static void executeAll() {
        // This method is not synchronized on the class, so each chain runs in turn under its own
        // instance lock inside execute.
        for (Map.Entry<String, SingleCall> entry : CallRegistry.cache.entrySet()) {
            entry.getValue().execute();
        }

    }

    public enum CallbackType {
        SUCCESS, FAILURE, FORBIDDEN
    }

    private CallState queue;

    public SingleCall() {
        queue = new CallState();
    }

    /**
     * With clear false, only the current entry is dropped and the queue and cache survive. With
     * clear true, everything is emptied.
     */
    private synchronized void reset(boolean clear) {
        if (clear) {
            queue.getQueue().clear();
            queue.getCache().clear();
        }
        queue.setCurrent(null);
    }

    public static synchronized SingleCall getDefault() {
        if (CallRegistry.cache.containsKey(DEFAULT_ID)) {
            return CallRegistry.cache.get(DEFAULT_ID);
        } else {
            SingleCall singleCall = new SingleCall();
            CallRegistry.cache.put(DEFAULT_ID, singleCall);
            return singleCall;
        }
    }

    public static synchronized SingleCall get(@NonNull String id) {
        if (CallRegistry.cache.containsKey(id)) {
            return CallRegistry.cache.get(id);
        } else {
            SingleCall singleCall = new SingleCall();
            CallRegistry.cache.put(id, singleCall);
            return singleCall;
        }
    }

    /**
     * Passes clear as true, so this empties the queue and cache first. It must therefore be called
     * before addRule or addRuleLast, or the rules added earlier are lost.
     */
    public synchronized SingleCall add(int iid, ValidCallback callback) {
        return addAndReset(iid, callback, true);
    }

    public synchronized SingleCall addAndReset(int iid, ValidCallback callback, boolean clear) {
        reset(clear);

        queue.addCallback(iid, callback);
        return this;
    }

    public synchronized SingleCall addFirst(ValidCallback callback) {
        return add(0, callback);
    }

    // Rules that already pass are not queued.
    public synchronized SingleCall addRule(int index, Rule rule) {
        if (rule.check()) return this;

        queue.addRule(index, rule);
        return this;
    }

    public synchronized SingleCall addRuleLast(Rule rule) {
        if (rule.check()) return this;

        queue.addRuleLast(rule);
        return this;
    }

    public synchronized void clear() {
        reset(true);
    }

    // Forbidden while the current rule still fails; otherwise either finishes the chain
    // or hands over to the next queued rule.
    public synchronized CallbackType execute() {
        // Edge case: when both the queue and the cache are empty, poll returns null, no current
        // entry is set, and FAILURE is still returned.
        if (queue.getValidCallback() == null || queue.getValidCallback().check()) {
            queue.clearCurrent();

            if (queue.getQueue().size() == 0 && queue.getCache().size() > 0) {
                queue.refillFromCache();
                clear();
                return CallbackType.SUCCESS;
            } else {
                Rule element = queue.getQueue().poll();
                queue.setCurrent(element);
                if (element != null) element.onFail();
                return CallbackType.FAILURE;
            }
        } else {
            return CallbackType.FORBIDDEN;
        }
    }
}
