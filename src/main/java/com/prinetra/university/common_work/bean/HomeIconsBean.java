/*
 * Serializable description of one home page button: image, name, type, plus login, H5 and link
 * fields.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * 首页按钮bean
 */
public class HomeIconsBean implements Serializable {
	private String img;
	private String name;
	private String type;
	private String is_login;
	private String is_h5;
	private String h5_url;
	/**
	 * Only name is set here; is_login, is_h5 and h5_url have getters but no setters, so they get
	 * values only through deserialization.
	 */
	public HomeIconsBean(String name) {
		this.name = name;
	}

	public String getH5_url() {
		return h5_url;
	}

	public String getImg() {
		return img;
	}

	public String getIs_h5() {
		return is_h5;
	}

	public String getIs_login() {
		return is_login;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}
}
