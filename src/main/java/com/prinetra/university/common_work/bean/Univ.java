/*
 * Serializable record used for university, major-group and major rows, holding seventy fields; any
 * field never set reads null or false. Plain getters return fields as stored. getFormLocation and
 * convertClassifyValue derive display text, convertClassify hands gl_type to ProbClassify, and the
 * three isEqual methods decide sameness from cid plus one code. equals and hashCode are not
 * overridden, so two objects with the same data are still unequal under equals and in hash sets;
 * the static helpers are the way to compare them.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;
import com.prinetra.university.common_work.R;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A university, or one of its major groups or majors, as lists, forms and probability checks
 * show it.
 */
public class Univ implements Serializable {
    private String cid;
    private String name;
    private String type_id;
    /**
     * typeId is separate from type_id above: setType_id changes only type_id, and typeId has no
     * setter.
     */
    private String typeId;
    private String type;
    private String img;
    private String imgUrl;
    private String tupian;
    private String level;
    private String province;
    private String city;
    private String location;
    private String locationSimple;
    private String provinceAndCity;
    private String kq;
    private String year;
    private String pici;
    private String sort;
    private String goal_order;
    private String count;
    private String college_code;
    private String college_mark;
    private String collegeYear;
    private String major_code;
    private String major_name;
    private String major_group_code;
    private String major_mark;
    private String major_mark_second;
    private String major_language;
    private String major_money;
    private String major_year;
    private String major_num;
    private String major_score_year;
    private String hotel_money;
    private String plan_year;
    private String jhrs;
    private String luqu;
    private String lqrs;
    private String lk_lqrs;
    private String wk_lqrs;
    private String difen;
    private String select_grade;
    private String min_score;
    private String min_score_sample;
    private String lscore;
    private String lscore_simple;
    private String wscore;
    private String wscore_simple;
    private String zdwc;
    private String lzdwc;
    private String wzdwc;
    /**
     * gl is the text that convertClassifyValue strips of a trailing percent sign, and gl_type is
     * what convertClassify classifies.
     */
    private String gl;
    private String gl_num;
    private String gl_type;
    private String is_tj;
    private String unlimit;
    private String wuli;
    private String hx;
    private String sw;
    private String ls;
    private String dl;
    private String zz;
    private String js;
    /**
     * tb_major and major_list are separate lists. Their getters return the stored list itself, so
     * a caller's edits change this object.
     */
    private ArrayList<Major> tb_major;
    private ArrayList<Major> major_list;
    /**
     * Gson maps the JSON key "985" to this field, since a Java field name cannot start with a
     * digit, and "211" is mapped the same way below. A missing key leaves the flag false.
     */
    @SerializedName("985")
    private boolean is985;
    @SerializedName("211")
    private boolean is211;
    private boolean syl;
    private boolean hasZs;
    private boolean hasMajor;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTupian() {
        return tupian;
    }

    public String getLevel() {
        return level;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Where the university is, as a form row shows it: its location, else its province and city.
     */
    public String getFormLocation() {
        // A non-empty location wins, even one made only of spaces. Otherwise province and city are
        // joined, with null read as nothing and city dropped when it equals province: "P" and "C"
        // give "PC", "P" and "P" give "P", and both null give an empty string.
        if (location != null && !location.isEmpty()) {
            return location;
        }
        // The city test runs before concatenation, so a null city never becomes the text "null". A
        // null province still lets city through: null and "C" give "C".
        return (province == null ? "" : province) + (city == null || city.equals(province) ? "" : city);
    }

    public String getLocationSimple() {
        return locationSimple;
    }

    public String getProvinceAndCity() {
        return provinceAndCity;
    }

    public String getKq() {
        return kq;
    }

    public String getYear() {
        return year;
    }

    public String getPici() {
        return pici;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getGoal_order() {
        return goal_order;
    }

    public String getCount() {
        return count;
    }

    public String getCollege_code() {
        return college_code;
    }

    public String getCollege_mark() {
        return college_mark;
    }

    public String getCollegeYear() {
        return collegeYear;
    }

    public String getMajor_code() {
        return major_code;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getMajor_group_code() {
        return major_group_code;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public String getMajor_mark_second() {
        return major_mark_second;
    }

    public String getMajor_language() {
        return major_language;
    }

    public String getMajor_money() {
        return major_money;
    }

    public String getMajor_year() {
        return major_year;
    }

    public String getMajor_num() {
        return major_num;
    }

    public String getMajor_score_year() {
        return major_score_year;
    }

    public String getHotel_money() {
        return hotel_money;
    }

    public String getPlan_year() {
        return plan_year;
    }

    public String getJhrs() {
        return jhrs;
    }

    public String getLuqu() {
        return luqu;
    }

    public String getLqrs() {
        return lqrs;
    }

    public String getLk_lqrs() {
        return lk_lqrs;
    }

    public String getWk_lqrs() {
        return wk_lqrs;
    }

    public String getDifen() {
        return difen;
    }

    public String getSelect_grade() {
        return select_grade;
    }

    public String getMin_score() {
        return min_score;
    }

    public String getMin_score_sample() {
        return min_score_sample;
    }

    public String getLscore() {
        return lscore;
    }

    public String getLscore_simple() {
        return lscore_simple;
    }

    public String getWscore() {
        return wscore;
    }

    public String getWscore_simple() {
        return wscore_simple;
    }

    public String getZdwc() {
        return zdwc;
    }

    public String getLzdwc() {
        return lzdwc;
    }

    public String getWzdwc() {
        return wzdwc;
    }

    public String getGl() {
        return gl;
    }

    public String getGl_num() {
        return gl_num;
    }

    public String getGl_type() {
        return gl_type;
    }

    public String getIs_tj() {
        return is_tj;
    }

    /**
     * cid, name, type_id, sort, is_tj and tb_major are the only fields with setters; no other
     * field can be changed through this class.
     */
    public void setIs_tj(String is_tj) {
        this.is_tj = is_tj;
    }

    public String getUnlimit() {
        return unlimit;
    }

    public String getWuli() {
        return wuli;
    }

    public String getHx() {
        return hx;
    }

    public String getSw() {
        return sw;
    }

    public String getLs() {
        return ls;
    }

    public String getDl() {
        return dl;
    }

    public String getZz() {
        return zz;
    }

    public String getJs() {
        return js;
    }

    public ArrayList<Major> getTb_major() {
        return tb_major;
    }

    public void setTb_major(ArrayList<Major> tb_major) {
        this.tb_major = tb_major;
    }

    public ArrayList<Major> getMajor_list() {
        return major_list;
    }

    public boolean is985() {
        return is985;
    }

    public boolean is211() {
        return is211;
    }

    /**
     * issyl, hasZs and isHasMajor read the syl, hasZs and hasMajor flags, each false when not set.
     */
    public boolean issyl() {
        return syl;
    }

    public boolean hasZs() {
        return hasZs;
    }

    public boolean isHasMajor() {
        return hasMajor;
    }

    public Univ() {
    }

    /**
     * Sets only cid, name and type_id and leaves every other field null or false, so
     * getFormLocation on such an object returns an empty string.
     */
    public Univ(String cid, String name, String type_id) {
        this.cid = cid;
        this.name = name;
        this.type_id = type_id;
    }

    /**
     * Returns one fixed drawable id whatever the fields hold, so every row gets the same picture.
     */
    public int getImgPlace() {
        return R.drawable.fillin_icon_college;
    }

    /**
     * Reads the private gl_type directly and passes it, possibly null, to
     * ProbClassify.getClassify. A null univ throws NullPointerException before that call.
     */
    public static ProbClassify convertClassify(Univ univ) {
        return ProbClassify.getClassify(univ.gl_type);
    }

    /**
     * The probability without its percent sign: "85%" gives "85".
     */
    public static String convertClassifyValue(Univ univ) {
        // Cuts at the first percent sign, not the last, once the value ends with one: "8%5%" gives
        // "8", "85" comes back unchanged and null comes back as null. A null univ throws
        // NullPointerException.
        String gl = univ.gl;
        if (gl != null && gl.endsWith("%")) {
            return gl.substring(0, gl.indexOf("%"));
        }
        return gl;
    }

    /**
     * The same university: equal cid and college code.
     */
    public static boolean isEqual(String cid, String collegeCode, String otherCid, String otherCollegeCode) {
        // TextUtils.equals treats two nulls as equal, so rows with null cid and null code on both
        // sides count as the same. One null against a value counts as different.
        return TextUtils.equals(cid, otherCid) && TextUtils.equals(collegeCode, otherCollegeCode);
    }

    /**
     * The same major group: equal cid and major group code.
     */
    public static boolean isEqualByMajorGroup(String cid, String groupCode, String otherCid, String otherGroupCode) {
        // The body matches isEqual; only the kind of code the caller passes differs.
        return TextUtils.equals(cid, otherCid) && TextUtils.equals(groupCode, otherGroupCode);
    }

    /**
     * The same major: equal cid and major code.
     */
    public static boolean isEqualBySpecial(String cid, String majorCode, String otherCid, String otherMajorCode) {
        // Same check with major codes: cid "1" with code "A" against cid "1" with code "B" gives
        // false.
        return TextUtils.equals(cid, otherCid) && TextUtils.equals(majorCode, otherMajorCode);
    }
}
