/*
 * Holds the student's base information as ten plain strings with getters and setters and no checks
 * or conversions. BaseInfoBindingImpl fills its text fields from a bean and copies the typed name,
 * nation, birthday, school, class, height and weight back into the same object. That binding
 * neither shows nor reads back gender or the two colour codes.
 */
package com.prinetra.university.component_supersys.bean;

import java.io.Serializable;

/**
 * The student's base information in the super-VIP file: gender "1" 男 "2" 女, colour blindness "1" 是 "2" 否, colour weakness "1" 是 "0" 否.
 */
public class SuperSysBaseInfoBean implements Serializable {
    private String name;
    private String gender;
    private String nation;
    private String birthday;
    private String school;
    private String class_name;
    /**
     * Height and weight are kept as the typed strings, with no number parsing or unit handling
     * here.
     */
    private String height;
    private String weight;
    private String color_blindness;
    /**
     * The "no" code differs between the two colour fields ("2" here above, "0" here), so one check
     * cannot serve both.
     */
    private String color_weakness;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getColor_blindness() {
        return color_blindness;
    }

    public void setColor_blindness(String color_blindness) {
        this.color_blindness = color_blindness;
    }

    public String getColor_weakness() {
        return color_weakness;
    }

    public void setColor_weakness(String color_weakness) {
        this.color_weakness = color_weakness;
    }
}
