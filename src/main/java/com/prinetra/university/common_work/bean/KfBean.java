/*
 * Serializable holder for a single url, set only through deserialization.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class KfBean implements Serializable {

	private String url;

	public String getUrl() {
		return url;
	}
}
