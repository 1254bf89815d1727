/*
 * Holds three read-only strings, fen, yh and id; the class has no setters or constructor
 * arguments, so they are filled from outside it, such as by deserialization.
 */
package com.prinetra.university.bean;

import java.io.Serializable;

public class DiscountBean implements Serializable{

    private String fen;
    private String yh;
    private String id;

    public String getId() {
        return id;
    }

    public String getFen() {
        return fen;
    }

    public String getYh() {
        return yh;
    }
}
