/*
 * Collected job entry: an info_id and a name, both strings, readable through getters only.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class JobCollectBean implements Serializable {
    private String info_id;
    private String name;

    public String getInfo_id() {
        return info_id;
    }

    public String getName() {
        return name;
    }
}
