/*
 * Ad record with platform links, a login flag and mini-program fields, convertible into an AdBean
 * through transfer().
 */
package com.prinetra.university.common_work.bean;

public class JsAdBean {
	private String android_link;
	private String inapp;
	private String ios_link;
	private String h5_link;
	private String type;
	private String ht_id;
	private String is_need_login;
	private String sort;
	private String image;

	private String mini_type;

	private String mini_link;

	public String getAndroid_link() {
		return android_link;
	}

	public String getH5_link() {
		return h5_link;
	}

	public String getHt_id() {
		return ht_id;
	}

	public String getImage() {
		return image;
	}

	public String getInapp() {
		return inapp;
	}

	public String getIos_link() {
		return ios_link;
	}

	public String getIs_need_login() {
		return is_need_login;
	}

	public String getMini_link() {
		return mini_link;
	}

	public String getMini_type() {
		return mini_type;
	}

	public String getSort() {
		return sort;
	}

	public String getType() {
		return type;
	}

	/**
	 * Maps fields across under different names: android_link to android_vc, h5_link to addr,
	 * is_need_login to is_login, mini_link to mini_url. ios_link, type, sort and image are not
	 * copied, so the new AdBean leaves them at its defaults.
	 */
	public AdBean transfer() {
		AdBean adBean = new AdBean();
		adBean.setAndroid_vc(android_link);
		adBean.setHt_id(ht_id);
		adBean.setIs_login(is_need_login);
		adBean.setAddr(h5_link);
		adBean.setInapp(inapp);
		adBean.setMini_url(mini_link);
		adBean.setMini_type(mini_type);
		return adBean;
	}
}
