/*
 * Generic id and name option, mainly for spinners, that can nest child options in list and carry
 * selected and disabled flags. Equality, hashing and the label shown by toString all build on id
 * and name.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdAndName implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Starts as an empty ArrayList and has no setter, so callers add child options through the
     * list returned by getList().
     */
    private List<IdAndName> list = new ArrayList<>();
    private String id;
    private String cid;
    private String code;
    private String name;
    private String nameForSpinnerShow;//spinner中展示的名字 设为私有，用set和get方法
    private String type;

    private String special;

    private boolean isSelected;
    private boolean isDisable;


    public String getCid() {
        return cid;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public List<IdAndName> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getNameForSpinnerShow() {
        return nameForSpinnerShow;
    }

    public String getSpecial() {
        return special;
    }

    public String getType() {
        return type;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public IdAndName() {
    }

    /**
     * Uses name as the spinner label too, e.g. new IdAndName("3", "Art") gives id, cid and code
     * "3" and both names "Art".
     */
    public IdAndName(String id, String name) {
        this(id, name, name);
    }

    /**
     * Copies id into cid and code as well, so all three identifiers match until a setter changes
     * one of them.
     */
    public IdAndName(String id, String name, String nameForSpinnerShow) {
        this.id = id;
        cid = id;
        code = id;
        this.name = name;
        this.nameForSpinnerShow = nameForSpinnerShow;
    }

    /**
     * Only id decides equality and hash, so two options with the same id but different names or
     * flags are treated as the same entry.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || IdAndName.class != obj.getClass()) return false;

        IdAndName that = (IdAndName) obj;

        return id != null ? id.equals(that.id) : that.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Unlike the other setters, returns this so it can be chained after construction.
     */
    public IdAndName setDisable(boolean isDisable) {
        this.isDisable = isDisable;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        //设置名称时同步设置NameForSpinnerShow
        this.nameForSpinnerShow = name;
    }

    public void setNameForSpinnerShow(String nameForSpinnerShow) {
        this.nameForSpinnerShow = nameForSpinnerShow;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns name rather than nameForSpinnerShow, so adapters that render items through toString
     * show the raw name even when a separate spinner label was given.
     */
    @Override
    public String toString() {
        //spinner上显示名称
        return name;
    }
}
