package com.prinetra.university.common_work.util.worksequence;

import java.util.LinkedList;

/**
 * Runs queued works one after another: each work calls next() on the sequence when it is done
 * (a dialog when it closes), and the following one starts. A work runs once; start() while the
 * sequence is running does nothing, and works added meanwhile run in their turn.
 */
public class WorkSequence {

    public interface Work {
        void run(WorkSequence sequence);
    }

    private final LinkedList<Work> works = new LinkedList<>();
    private boolean running;

    public void add(Work work) {
        works.add(work);
    }

    public void start() {
        if (!running) {
            next();
        }
    }

    /**
     * Ends the running work and starts the next one, if any.
     */
    public void next() {
        Work work = works.poll();
        running = work != null;
        if (work != null) {
            work.run(this);
        }
    }
}
