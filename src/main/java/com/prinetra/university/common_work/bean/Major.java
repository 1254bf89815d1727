/*
 * Holds one major entry read from JSON by Gson, where many fields accept several key names, and
 * turns its raw string fields into display text. Most getters return the stored field as is. The
 * derived getters build HTML font markup for scores, ranks, plan counts and the college code. The
 * per-part views depend on plan_all, which getPlanMap splits into PART1 to PART3 counts that
 * isShowPart1 to isShowPart3 and getPlanShow read. getMarkList splits the subject requirement
 * text, and createMajorForSubmit copies a fixed set of fields into a MajorForSubmit; no method
 * other than the setters changes state.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.helper.text.TextJoiner;
import com.prinetra.university.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Serializable with a fixed serialVersionUID, so every non-transient field type added
 * here must itself be serializable for the object to serialize.
 */
public class Major implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String tb_major_id;
    private String subject_range;
    private String subject_range_second;
    private String tbid;
    private String is_new_major;
    private String is_tj;

    /**
     * Gson fills this from either major_name or major; if one JSON object has both, the one
     * processed last wins, and serialization writes major_name.
     */
    @SerializedName(alternate = "major", value = "major_name")
    @Expose
    private String major;

    @SerializedName(alternate = "cp_major_code", value = "major_code")
    @Expose
    private String major_code;

    /**
     * Accepts five JSON keys; the field keeps the name num but is written out as grade_remain_num,
     * which toString also uses as its label.
     */
    @SerializedName(alternate = {"major_jhrs", "jhrs", "zsjh_jhrs", "num"}, value = "grade_remain_num")
    private String num;

    /**
     * Read from lq_score or score; getScore_show places it after the year.
     */
    @SerializedName(alternate = "lq_score", value = "score")
    private String score;

    /**
     * Primitive, so it stays 0 when the JSON has no match key.
     */
    private int match;

    private String lqrs;
    private String zdwc;
    private String gl;

    /**
     * Subject requirement text that getMarkList() splits; filled from major_mark or subjectRange.
     */
    @SerializedName(alternate = "subjectRange",value = "major_mark")
    @Expose
    private String major_mark;

    @SerializedName(alternate = "subjectRangeSecond",value = "major_mark_second")
    private String major_mark_second;

    private String type_id;
    private String sort;

    private String lk_lqrs;

    @Expose
    private String college_code;
    @Expose
    private String college_name;
    @Expose
    private String major_group_code;
    private String major_group_lqrs;
    private String major_group_lk_lqrs;
    private String major_group_wk_lqrs;
    private String is_selected;
    private String selected_major_id;
    private String major_score_year;
    private String wk_lqrs;
    private String city;
    @Expose
    private String location;
    private String min_score;
    private String major_language;

    @Expose
    private String pici;
    @Expose
    private String year;
    private String lzdwc;
    private String lscore;

    private String lq_zdwc;

    @SerializedName(alternate = "major_year",value = "zsjh_major_year")
    private String zsjh_major_year;
    @SerializedName(alternate = "major_money",value = "zsjh_major_money")
    private String zsjh_major_money;
    private String unlimit;
    private String hotel_money;

    private String difen;

    @Expose
    private String cid;

    /**
     * kf and kq are primitives that default to 0 when absent, and are passed to MajorForSubmit
     * together with zyid.
     */
    @Expose
    private int kf;

    @Expose
    private int kq;

    private String wscore;
    private String wzdwc;

    private String version;

    private String warning_type;

    /**
     * Per-part minimum score and rank pairs shown by getScore1 to getZdwc3, where a value of "0"
     * appears as a dash.
     */
    @Expose
    private String part1_score;

    @Expose
    private String part1_zdwc;

    @Expose
    private String part2_score;

    @Expose
    private String part2_zdwc;

    @Expose
    private String part3_score;

    @Expose
    private String part3_zdwc;

    /**
     * Slash-separated per-part counts such as 12/0/5, read from lq or plan_all; getPlanMap uses it
     * only when it has exactly three pieces.
     */
    @Expose
    @SerializedName(alternate = "plan_all",value = "lq")
    private String plan_all;


    /**
     * Read from wuli or wl; the seven subject fields from here to zz are passed in this order to
     * MajorForSubmit.
     */
    @Expose
    @SerializedName(alternate = "wl", value = "wuli")
    private String wl;
    @Expose
    private String js;
    @Expose
    private String sw;
    @Expose
    private String ls;
    @Expose
    private String hx;
    @Expose
    private String dl;
    @Expose
    private String zz;


    private String college_mark;

    private String gl_type;
    private int gl_num;

    @Expose
    private String is_tb;
    @Expose
    private int zyid;

    public String getCity() {
        return city;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * Keys of the map built by getPlanMap and read by the isShowPart methods.
     */
    public static final String PART1 = "PART1";
    public static final String PART2 = "PART2";
    public static final String PART3 = "PART3";

    public String getMin_score() {
        return min_score;
    }

    public void setMin_score(String min_score) {
        this.min_score = min_score;
    }

    public String getUnlimit() {
        return unlimit;
    }

    public String getMajor_score_year() {
        return major_score_year;
    }

    public void setMajor_score_year(String major_score_year) {
        this.major_score_year = major_score_year;
    }

    public String getWk_lqrs() {
        return wk_lqrs;
    }

    public String getLocation() {
        return location;
    }

    public String getMajor_language() {
        return major_language;
    }

    public String getDifen() {
        return difen;
    }

    public String getZsjh_major_year() {
        return zsjh_major_year;
    }

    public void setZsjh_major_year(String zsjh_major_year) {
        this.zsjh_major_year = zsjh_major_year;
    }

    public String getZsjh_major_money() {
        return zsjh_major_money;
    }

    public void setZsjh_major_money(String zsjh_major_money) {
        this.zsjh_major_money = zsjh_major_money;
    }

    public String getMajor_mark_second() {
        return major_mark_second;
    }

    public String getSubject_range() {
        return subject_range;
    }

    public String getSubject_range_second() {
        return subject_range_second;
    }

    public String getTbid() {
        return tbid;
    }

    /**
     * Shows "0" as "-" and returns every other value unchanged, null included; a null then becomes
     * the text null when the getScore and getZdwc methods concatenate it.
     */
    private String convertStr(String value) {
        return TextUtils.equals(value, "0") ? "-" : value;
    }

    /**
     * Chooses a separator by precedence: any "/" wins, then "+", then a single space, so "A/B+C"
     * gives [A, B+C] and "A+B C" gives [A, B C]. Text with none of them comes back as a
     * one-element list. A null argument throws NullPointerException from contains, and the list
     * from Arrays.asList is fixed-size, so callers cannot add or remove items.
     */
    public static List<String> getMarkList(String subjectRangeTemp) {
        String[] temp;
        if (!subjectRangeTemp.contains("/")) {
            if (subjectRangeTemp.contains("+")) {
                temp = subjectRangeTemp.split("\\+");
            } else {
                temp = subjectRangeTemp.split(" ");
            }
        } else {
            temp = subjectRangeTemp.split("/");
        }
        return Arrays.asList(temp);
    }

    /**
     * Rebuilds the plan map on each call; it is true only when plan_all has three pieces and the
     * first part's count is above zero, the same test that isShowPart2 and isShowPart3 apply to
     * their parts.
     */
    public boolean isShowPart1(){
        Integer integer = getPlanMap().get(PART1);
        return integer!=null&&integer>0;
    }
    public boolean isShowPart2(){
        Integer integer = getPlanMap().get(PART2);
        return integer!=null&&integer>0;
    }
    public boolean isShowPart3(){
        Integer integer = getPlanMap().get(PART3);
        return integer!=null&&integer>0;
    }

    public String getGl_type() {
        return gl_type;
    }

    public void setGl_type(String gl_type) {
        this.gl_type = gl_type;
    }

    /**
     * Icon resource for gl_type, resolved by CommonUtils.getLabelIconRes.
     */
    public int getGlTypeIcon(){
        return CommonUtils.getLabelIconRes(gl_type);
    }

    public int getGl_num() {
        return gl_num;
    }

    public void setGl_num(int gl_num) {
        this.gl_num = gl_num;
    }

    // plan_all holds three counts separated by '/', one per part
    private LinkedHashMap<String, Integer> getPlanMap() {
        // A LinkedHashMap keeps PART1, PART2 and PART3 in insertion order, which getPlanShow
        // relies on when it joins the counts. An empty plan_all, or any number of pieces other
        // than three, leaves the map empty, so "12/5" yields no entries and every isShowPart
        // method returns false.
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(plan_all)) {
            String[] split = plan_all.split("/");
            if (split.length == 3) {

                map.put(PART1, DataUtils.str2Int(split[0]));
                map.put(PART2, DataUtils.str2Int(split[1]));
                map.put(PART3, DataUtils.str2Int(split[2]));
            }
        }
        return map;
    }

    /**
     * The arguments are positional and have to stay in the order the MajorForSubmit constructor
     * expects; it receives raw field values, not the convertStr or HTML display forms.
     */
    public MajorForSubmit createMajorForSubmit() {
        return new MajorForSubmit(zyid, kf, kq, cid, college_code, college_name, major_code, major, zsjh_major_money, zsjh_major_year,  major_mark, num, wl, js, sw, ls, hx, dl, zz,location ,is_tj,gl_type,college_mark);
    }

    public String getHotel_money() {
        return hotel_money;
    }

    public String getVersion() {
        return version;
    }

    public String getWarning_type() {
        return warning_type;
    }


    public String getId() {
        return id;
    }

    public String getCid() {
        return cid;
    }

    /**
     * Joins code and name with no separator, so code 1001 and name X give 1001X; a null part
     * appears as null.
     */
    public String getCollegeMsg() {
        return college_code + college_name;
    }

    /**
     * Returns HTML font markup with fixed colors around the year and the score, so the colors only
     * appear when the text is rendered as HTML.
     */
    public String getScore_show() {
        return "<font color='#333333'>" + year + "年最低分:</font>" +
                "<font color='#ff4b4b'>" + score + "</font>";
    }

    /**
     * Unlike the other HTML getters, this one takes the plan color from the color_theme string
     * resource, looked up through Utils.getApp(), so it needs the application context to be
     * available.
     */
    public String getYearPlan() {
        return "<font color='#aaaaaa'>" + year + "招生计划:</font>" +
                "<font color='" + Utils.getApp().getString(R.string.color_theme) + "'>" + num + "</font>";
    }

    public String getCollege_code_show() {
        return "<font color='#333333'>代码:</font>" +
                "<font color='#0077ff'>" + college_code + "</font>";
    }

    /**
     * Lists only counts above zero, in part order, and joins them with /. If plan_all's pieces
     * convert to 12, 0 and 5, the shown value is 12/5; an empty map produces an empty value after
     * the label.
     */
    public String getPlanShow() {
        LinkedHashMap<String, Integer> planMap = getPlanMap();
        List<String> planPartList = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : planMap.entrySet()) {
            if (entry.getValue() > 0) {
                planPartList.add(String.valueOf(entry.getValue()));
            }
        }
        return "<font color='#999999'>录取数</font>" +
                "<font color='#333333'>" + TextJoiner.join(planPartList, "/") + "</font>";
    }
    /**
     * Each getScoreN and getZdwcN pair formats part N's minimum score or rank after convertStr,
     * with the same label and colors for all three parts.
     */
    public String getScore1() {
        return "<font color='#999999'>最低分</font>" +
                "<font color='#333333'>" + convertStr(part1_score) + "</font>";
    }

    public String getZdwc1() {
        return "<font color='#999999'>最低位次</font>" +
                "<font color='#333333'>" + convertStr(part1_zdwc) + "</font>";
    }
    public String getScore2() {
        return "<font color='#999999'>最低分</font>" +
                "<font color='#333333'>" + convertStr(part2_score) + "</font>";
    }
    public String getZdwc2() {
        return "<font color='#999999'>最低位次</font>" +
                "<font color='#333333'>" + convertStr(part2_zdwc) + "</font>";
    }
    public String getScore3() {
        return "<font color='#999999'>最低分</font>" +
                "<font color='#333333'>" + convertStr(part3_score) + "</font>";
    }
    public String getZdwc3() {
        return "<font color='#999999'>最低位次</font>" +
                "<font color='#333333'>" + convertStr(part3_zdwc) + "</font>";
    }

    public String getMajor_group_code() {
        return this.major_group_code;
    }

    public String getMajor_group_lqrs() {
        return this.major_group_lqrs;
    }

    public String getMajor_group_lk_lqrs() {
        return this.major_group_lk_lqrs;
    }

    public String getMajor_group_wk_lqrs() {
        return this.major_group_wk_lqrs;
    }

    public String getZz() {
        return zz;
    }

    public String getMajor_code() {
        return major_code;
    }

    public int getKf() {
        return kf;
    }

    public int getKq() {
        return kq;
    }

    public String getCollege_code() {
        return college_code;
    }

    public String getCollege_name() {
        return college_name;
    }

    /**
     * Only the exact string 1 counts as selected; null, empty or any other value gives false.
     */
    public boolean isSelected() {
        return "1".equals(is_selected);
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public String getSelected_major_id() {
        return selected_major_id;
    }

    public String getHx() {
        return hx;
    }

    public String getDl() {
        return dl;
    }

    public String getSw() {
        return sw;
    }

    public String getLs() {
        return ls;
    }

    public String getJs() {
        return js;
    }

    public String getWl() {
        return wl;
    }

    public String getScore() {
        return score;
    }

    public String getMajor() {
        return major;
    }

    public String getNum() {
        return num;
    }

    public int getMatch() {
        return match;
    }

    public String getZdwc() {
        return zdwc;
    }

    public String getGl() {
        return gl;
    }

    /**
     * Removes the percent sign only when the text ends with %, cutting at the first %, so 85%
     * gives 85, while 85 and null come back unchanged.
     */
    public String getGlValue() {
        if (gl != null && gl.endsWith("%")) {
            return gl.substring(0, gl.indexOf("%"));
        }
        return gl;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public String getSort() {
        return sort;
    }

    public String getLqrs() {
        return lqrs;
    }

    public String getLk_lqrs() {
        return lk_lqrs;
    }

    public String getLq_zdwc() {
        return lq_zdwc;
    }

    public String getLscore() {
        return lscore;
    }

    public String getLzdwc() {
        return lzdwc;
    }

    public String getWscore() {
        return wscore;
    }

    public String getWzdwc() {
        return wzdwc;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }


    public void setMajor_code(String major_code) {
        this.major_code = major_code;
    }

    public String getIs_new_major() {
        return is_new_major;
    }

    public String getPici() {
        return pici;
    }

    public String getIs_tj() {
        return is_tj;
    }

    public void setIs_tj(String is_tj) {
        this.is_tj = is_tj;
    }

    /**
     * Reports only id, major, sort and num, with num labelled by its JSON name.
     */
    @Override
    public String toString() {
        return "Major{" +
                "id='" + id + '\'' +
                ", major='" + major + '\'' +
                ", sort='" + sort + '\'' +
                ", grade_remain_num='" + num + '\'' +
                '}';
    }

    /**
     * Splits this entry's major_mark through the static getMarkList, so a null major_mark throws
     * NullPointerException.
     */
    public List<String> getMarkList() {
        return Major.getMarkList(getMajor_mark());
    }

    public String getPart1_score() {
        return part1_score;
    }

    public String getPart1_zdwc() {
        return part1_zdwc;
    }

    public String getPart2_score() {
        return part2_score;
    }

    public String getPart2_zdwc() {
        return part2_zdwc;
    }

    public String getPart3_score() {
        return part3_score;
    }

    public String getPart3_zdwc() {
        return part3_zdwc;
    }

    public String getPlan_all() {
        return plan_all;
    }

    public String getCollege_mark() {
        return college_mark;
    }

    public String getIs_tb() {
        return is_tb;
    }

    public int getZyid() {
        return zyid;
    }

    public void setCollege_mark(String college_mark) {
        this.college_mark = college_mark;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public void setDl(String dl) {
        this.dl = dl;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public void setHotel_money(String hotel_money) {
        this.hotel_money = hotel_money;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_tb(String is_tb) {
        this.is_tb = is_tb;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public void setKf(int kf) {
        this.kf = kf;
    }

    public void setKq(int kq) {
        this.kq = kq;
    }

    public void setLk_lqrs(String lk_lqrs) {
        this.lk_lqrs = lk_lqrs;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLq_zdwc(String lq_zdwc) {
        this.lq_zdwc = lq_zdwc;
    }

    public void setLqrs(String lqrs) {
        this.lqrs = lqrs;
    }

    public void setLs(String ls) {
        this.ls = ls;
    }

    public void setLscore(String lscore) {
        this.lscore = lscore;
    }

    public void setLzdwc(String lzdwc) {
        this.lzdwc = lzdwc;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMajor_mark(String major_mark) {
        this.major_mark = major_mark;
    }

    public void setMatch(int match) {
        this.match = match;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSelected_major_id(String selected_major_id) {
        this.selected_major_id = selected_major_id;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public void setTbid(String tbid) {
        this.tbid = tbid;
    }

    public void setWk_lqrs(String wk_lqrs) {
        this.wk_lqrs = wk_lqrs;
    }

    public void setWl(String wl) {
        this.wl = wl;
    }

    public void setWscore(String wscore) {
        this.wscore = wscore;
    }

    public void setWzdwc(String wzdwc) {
        this.wzdwc = wzdwc;
    }

    public void setZdwc(String zdwc) {
        this.zdwc = zdwc;
    }

    public void setZyid(int zyid) {
        this.zyid = zyid;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }
}
