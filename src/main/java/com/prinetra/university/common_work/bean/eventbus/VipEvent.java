package com.prinetra.university.common_work.bean.eventbus;

/**
 * Event: a VIP category was opened or paid.
 */
public class VipEvent {
    private String category_id;

    public String getCategory_id() {
        return category_id;
    }

    public VipEvent setCategory_id(String category_id) {
        this.category_id = category_id;
        return this;
    }
}
