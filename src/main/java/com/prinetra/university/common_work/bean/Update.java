/*
 * Holds one record as plain Serializable data: id and author strings, a String[] img, Vectors of
 * Topic and AT, and count and flag strings. Only dtzan, pl, isdz, isgz and issc have setters, so
 * these five are the only fields the shown methods can change once the object is filled. toString
 * builds a one-line text dump of the fields.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Vector;

public class Update implements Serializable {

    private String id;
    private String uid;
    private String title;
    private String time;
    private String nickname;
    private String head;
    private String city;
    /**
     * getImg hands out this array itself, not a copy, so writes to the returned array change this
     * object.
     */
    private String[] img;
    private String dtzan;
    private String pl;
    private String fx;
    /**
     * getHt and getAt return these live Vector instances, so adding to the returned vectors
     * changes this object.
     */
    private Vector<Topic> ht;
    private Vector<AT> at;
    private String isdz;
    private String isgz;
    private String issc;
    private String role;


    public Vector<AT> getAt() {
        return at;
    }

    public String getCity() {
        return city;
    }

    public String getDtzan() {
        return dtzan;
    }

    public String getFx() {
        return fx;
    }

    public String getHead() {
        return head;
    }

    public Vector<Topic> getHt() {
        return ht;
    }

    public String getId() {
        return id;
    }

    public String[] getImg() {
        return img;
    }

    public String getIsdz() {
        return isdz;
    }

    public String getIsgz() {
        return isgz;
    }

    public String getIssc() {
        return issc;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPl() {
        return pl;
    }

    public String getRole() {
        return role;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Setters exist only for these five fields, and each stores the string as given with no check.
     */
    public void setDtzan(String dtzan) {
        this.dtzan = dtzan;
    }

    public void setIsdz(String isdz) {
        this.isdz = isdz;
    }

    public void setIsgz(String isgz) {
        this.isgz = isgz;
    }

    public void setIssc(String issc) {
        this.issc = issc;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }


    /**
     * Prints img through Arrays.toString so the element values appear instead of the array's
     * identity hash; the Vectors use their own toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "Update{" +
                "at=" + at +
                ", id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", nickname='" + nickname + '\'' +
                ", head='" + head + '\'' +
                ", city='" + city + '\'' +
                ", img=" + Arrays.toString(img) +
                ", dtzan='" + dtzan + '\'' +
                ", pl='" + pl + '\'' +
                ", fx='" + fx + '\'' +
                ", ht=" + ht +
                ", isdz='" + isdz + '\'' +
                ", isgz='" + isgz + '\'' +
                ", issc='" + issc + '\'' +
                '}';
    }
}
