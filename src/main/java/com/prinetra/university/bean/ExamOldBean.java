/*
 * Describes one item with two ids, a name, a kejian_url link and an is_sc integer. It is filled
 * either by the five-argument constructor or by Gson through the empty constructor, and its id
 * getter falls back to kj_id.
 */
package com.prinetra.university.bean;

import com.google.gson.annotations.SerializedName;
import com.prinetra.baselibrary.utils.EmptyUtils;

import java.io.Serializable;

public class ExamOldBean implements Serializable {

    /**
     * Gson fills kj_id from either a "kj_id" or a "pid" key, so both response shapes land in the
     * same field.
     */
    @SerializedName(value = "kj_id", alternate = "pid")
    private String kj_id;
    private String id;
    private String name;
    private String kejian_url;

    private int is_sc;

    public ExamOldBean() {
    }

    public ExamOldBean(String kj_id, String id, String name, String kejian_url, int is_sc) {
        this.kj_id = kj_id;
        this.id = id;
        this.name = name;
        this.kejian_url = kejian_url;
        this.is_sc = is_sc;
    }

    public String getKj_id() {
        return kj_id;
    }

    /**
     * Falls back to kj_id when id is empty: id "" with kj_id "42" returns "42".
     */
    public String getId() {
        return EmptyUtils.isEmpty(id) ? getKj_id(): id;
    }

    public String getName() {
        return name;
    }

    public String getKejian_url() {
        return kejian_url;
    }

    public int getIs_sc() {
        return is_sc;
    }
}
