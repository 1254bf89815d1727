/*
 * Event object that carries one Constants.OriginType value, fixed at construction in a final field
 * and read back through getOriginType.
 */
package com.prinetra.university.common_work.bean.eventbus;

import com.prinetra.university.common_work.constant.Constants;

public class OriginTypeEvent {
    private final Constants.OriginType originType;

    public OriginTypeEvent(Constants.OriginType originType) {
        this.originType = originType;
    }

    public Constants.OriginType getOriginType() {
        return originType;
    }

}
