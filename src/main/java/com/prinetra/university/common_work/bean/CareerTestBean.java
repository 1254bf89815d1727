/*
 * Read-only career test entry. The counts and ids are strings, while the four flags are booleans,
 * so a flag that is never set stays false. Two task ids sit side by side, task_id and mTaskId,
 * each with its own getter.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A career test. CEPS tests run as tasks with a report; the others open the career page by id.
 */
public class CareerTestBean implements Serializable {
    private String id;
    private String name;
    private String img;
    private String typeShow;
    private String browse_num;
    private String pre_test_person_num;
    private String test_person_num;
    private String detail_url;
    private String relation_guid;
    private String batch;
    private String task_id;
    /**
     * Separate from task_id; its getter is getmTaskId, and neither id is copied into the other
     * here.
     */
    private String mTaskId;
    /**
     * Read through isCEPS; false unless set.
     */
    private boolean cEPS;
    private boolean childTaskCompleted;
    private boolean inCircleDate;
    /**
     * Read through canHandle() rather than an is-prefixed getter; like the other flags it defaults
     * to false.
     */
    private boolean canHandle;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getTypeShow() {
        return typeShow;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public String getPre_test_person_num() {
        return pre_test_person_num;
    }

    public String getTest_person_num() {
        return test_person_num;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getRelation_guid() {
        return relation_guid;
    }

    public String getBatch() {
        return batch;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getmTaskId() {
        return mTaskId;
    }

    public boolean isCEPS() {
        return cEPS;
    }

    public boolean isChildTaskCompleted() {
        return childTaskCompleted;
    }

    public boolean isInCircleDate() {
        return inCircleDate;
    }

    public boolean canHandle() {
        return canHandle;
    }
}
