/*
 * Each nested class is a separate event type, and subscribers pick events by class. Types without
 * fields signal just by being posted. Types with fields are set once in their constructor and
 * offer only getters, so a received event cannot be changed.
 */
package com.prinetra.university.bean;

import com.prinetra.university.common_work.bean.MsgCount;
import com.prinetra.university.common_work.bean.Univ;
import java.util.List;

/**
 * The app's EventBus events; each carries what its poster passes.
 */
public class EventBusEvent {
    /**
     * Carries the chosen batch together with the list it came from.
     */
    public static class ChanageBatchEvent {
        private String batch;
        private List<String> batchList;

        public String getBatch() {
            return batch;
        }

        public List<String> getBatchList() {
            return batchList;
        }

        /**
         * The list is kept by reference, not copied, so a later change by the poster would show
         * through to subscribers.
         */
        public ChanageBatchEvent(String batch, List<String> batchList) {
            this.batch = batch;
            this.batchList = batchList;
        }
    }

    /**
     * The empty types from here down carry no data. Receiving one is the whole message.
     */
    public static class CouponRefreshEvent {
    }

    public static class FormEvent {
    }

    public static class FormFinishEvent {
    }

    /**
     * Carries the Univ object as passed, which may be null if the poster gave none.
     */
    public static class FormUnivSelectedEvent {
        private Univ univ;

        public Univ getUniv() {
            return univ;
        }

        public FormUnivSelectedEvent(Univ univ) {
            this.univ = univ;
        }
    }

    public static class GradeChangeEvent {
    }

    public static class GradeTimeEvent {
    }

    public static class HistoryVideoBus {
    }

    public static class HpShrinkEvent {
    }

    /**
     * The collect events below share one shape: an id plus the collected state to show for it.
     */
    public static class JobCollectEvent {
        private String id;
        private boolean collected;

        public String getId() {
            return id;
        }

        public boolean isCollected() {
            return collected;
        }

        /**
         * collected is the state after the change, not a toggle request, so a subscriber can
         * simply set it.
         */
        public JobCollectEvent(String id, boolean collected) {
            this.id = id;
            this.collected = collected;
        }
    }

    public static class KQEvent {
    }

    public static class LoginEvent {
    }

    public static class MajorCollectEvent {
        private String id;
        private boolean collected;

        public String getId() {
            return id;
        }

        public boolean isCollected() {
            return collected;
        }

        public MajorCollectEvent(String id, boolean collected) {
            this.id = id;
            this.collected = collected;
        }
    }

    public static class MineRefreshEvent {
    }

    /**
     * Hands the MsgCount object to subscribers exactly as posted.
     */
    public static class MsgTipEvent {
        private MsgCount msgCount;

        public MsgCount getMsgCount() {
            return msgCount;
        }

        public MsgTipEvent(MsgCount msgCount) {
            this.msgCount = msgCount;
        }
    }

    /**
     * Carries a single int type. Its meaning is set by whoever posts and handles the event.
     */
    public static class PersonalSetEvent {
        private int type;

        public int getType() {
            return type;
        }

        public PersonalSetEvent(int type) {
            this.type = type;
        }
    }

    public static class PointEvent {
    }

    /**
     * Same id and collected shape as the other collect events. Keeping these as separate classes
     * lets each screen listen only for its own kind.
     */
    public static class RaisePracticeCollectEvent {
        private String id;
        private boolean collected;

        public String getId() {
            return id;
        }

        public boolean isCollected() {
            return collected;
        }

        public RaisePracticeCollectEvent(String id, boolean collected) {
            this.id = id;
            this.collected = collected;
        }
    }

    public static class RaiseVideoCollectEvent {
        private String id;
        private boolean collected;

        public String getId() {
            return id;
        }

        public boolean isCollected() {
            return collected;
        }

        public RaiseVideoCollectEvent(String id, boolean collected) {
            this.id = id;
            this.collected = collected;
        }
    }

    public static class SetPwdSuccessEvent {
    }

    public static class ShowBatchTipEvent {
    }

    /**
     * Another id and collected pair, kept as its own class so subscribers can tell it apart from
     * the others.
     */
    public static class SubjectCollectEvent {
        private String id;
        private boolean collected;

        public String getId() {
            return id;
        }

        public boolean isCollected() {
            return collected;
        }

        public SubjectCollectEvent(String id, boolean collected) {
            this.id = id;
            this.collected = collected;
        }
    }

    public static class UnLoginEvent {
    }

    /**
     * Adds a third flag, xGK, next to the usual id and collected state.
     */
    public static class UnivCollectEvent {
        private String id;
        private boolean collected;
        private boolean xGK;

        public String getId() {
            return id;
        }

        public boolean isCollected() {
            return collected;
        }

        public boolean isXGK() {
            return xGK;
        }

        /**
         * The argument order is id, collected, xGK. Swapping the two boolean arguments would still
         * compile.
         */
        public UnivCollectEvent(String id, boolean collected, boolean xGK) {
            this.id = id;
            this.collected = collected;
            this.xGK = xGK;
        }
    }

    /**
     * Carries an Update object, named here by its full class name.
     */
    public static class UpdateEvent {
        private com.prinetra.university.common_work.bean.Update update;

        public com.prinetra.university.common_work.bean.Update getUpdate() {
            return update;
        }

        public UpdateEvent(com.prinetra.university.common_work.bean.Update update) {
            this.update = update;
        }
    }

    /**
     * An empty signal, like the other field-less types.
     */
    public static class UpdateTokenEvent {
    }

    public static class VipHasOpenEvent {
    }
}
