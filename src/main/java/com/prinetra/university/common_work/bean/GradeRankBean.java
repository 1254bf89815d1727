/*
 * Score and ranking record for a student, filled by Gson from JSON, with static helpers that copy
 * selected fields into string maps keyed by field name. createMark collects seven subject fields
 * and createSelect the two select_grade fields, while equals and hashCode rest on id alone.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 成绩排名bean
 */
public class GradeRankBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	/**
	 * Gson fills grade from whichever of the keys grade, kf or ranking is present in the JSON, so
	 * all three server fields land in this one value.
	 */
	@SerializedName(alternate = {"kf", "ranking"}, value = "grade")
	private String grade;
	private String pici;
	private String pm;
	private String wuli;
	private String sw;
	private String hx;
	private String js;
	private String ls;
	private String dl;
	private String zz;
	private String english;
	private String math;
	private String chinese;
	private String wl;
	private String status;
	private String select_grade1;
	private String select_grade2;

	/**
	 * Builds a fresh map of the seven fields wuli, sw, hx, js, ls, dl and zz; chinese, math,
	 * english and wl are left out. Null field values become null entries because HashMap accepts
	 * them, and a null bean throws NullPointerException.
	 */
	public static Map<String, String> createMark(GradeRankBean bean) {
		Map<String, String> map = new HashMap<>();
		map.put("wuli", bean.getWuli());
		map.put("sw", bean.getSw());
		map.put("hx", bean.getHx());
		map.put("js", bean.getJs());
		map.put("ls", bean.getLs());
		map.put("dl", bean.getDl());
		map.put("zz", bean.getZz());
		return map;
	}

	public static Map<String, String> createSelect(GradeRankBean bean) {
		Map<String, String> map = new HashMap<>();
		map.put("select_grade1", bean.getSelect_grade1());
		map.put("select_grade2", bean.getSelect_grade2());
		return map;
	}

	/**
	 * Two beans are equal when both ids are null or the ids are equal strings; hashCode mirrors
	 * this and returns 0 for a null id.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		GradeRankBean that = (GradeRankBean) obj;
		return id != null ? id.equals(that.id) : that.id == null;
	}

	public String getChinese() {
		return chinese;
	}

	public String getDl() {
		return dl;
	}

	public String getEnglish() {
		return english;
	}

	public String getGrade() {
		return grade;
	}

	public String getHx() {
		return hx;
	}

	public String getId() {
		return id;
	}

	public String getJs() {
		return js;
	}

	public String getLs() {
		return ls;
	}

	public String getMath() {
		return math;
	}

	public String getPici() {
		return pici;
	}

	/**
	 * pm has a getter but no setter, as do select_grade1 and select_grade2, so these values arrive
	 * only through deserialization.
	 */
	public String getPm() {
		return pm;
	}

	public String getSelect_grade1() {
		return select_grade1;
	}

	public String getSelect_grade2() {
		return select_grade2;
	}

	public String getStatus() {
		return status;
	}

	public String getSw() {
		return sw;
	}

	public String getWl() {
		return wl;
	}

	public String getWuli() {
		return wuli;
	}

	public String getZz() {
		return zz;
	}

	@Override
	public int hashCode() {
		return id != null ? id.hashCode() : 0;
	}

	public void setChinese(String chinese) {
		this.chinese = chinese;
	}

	public void setDl(String dl) {
		this.dl = dl;
	}

	public void setEnglish(String english) {
		this.english = english;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setHx(String hx) {
		this.hx = hx;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJs(String js) {
		this.js = js;
	}

	public void setLs(String ls) {
		this.ls = ls;
	}

	public void setMath(String math) {
		this.math = math;
	}

	public void setPici(String pici) {
		this.pici = pici;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSw(String sw) {
		this.sw = sw;
	}

	public void setWl(String wl) {
		this.wl = wl;
	}

	public void setWuli(String wuli) {
		this.wuli = wuli;
	}

	public void setZz(String zz) {
		this.zz = zz;
	}

}
