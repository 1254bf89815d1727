/*
 * Describes one recommended item with ids, name, counts, xueke, banben, nandu, a kejian_url link,
 * an is_sc int and an is_lx string. Only nums and is_lx have setters.
 */
package com.prinetra.university.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RaiseRecommendBean implements Serializable{

    private String id;
    private String pid;
    private String name;
    private String nums;
    private String total;
    private String xueke;
    /**
     * Gson fills banben from a "banben" or a "banben_name" key.
     */
    @SerializedName(value = "banben", alternate = "banben_name")
    private String banben;
    private String nandu;
    private String kejian_url;
    private int is_sc;
    private String is_lx;

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getNums() {
        return nums;
    }

    /**
     * One of only two setters, so nums can be changed after loading.
     */
    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getBanben() {
        return banben;
    }

    public String getXueke() {
        return xueke;
    }

    public String getIs_lx() {
        return is_lx;
    }

    /**
     * The other mutable field; it is kept as a string while is_sc is an int.
     */
    public void setIs_lx(String is_lx) {
        this.is_lx = is_lx;
    }

    public String getKejian_url() {
        return kejian_url;
    }

    public String getNandu() {
        return nandu;
    }

    public int getIs_sc() {
        return is_sc;
    }

    public String getTotal() {
        return total;
    }
}
