/*
 * A parcelable top-level node in a three-level tree: MajorOut holds MajorMid groups, and each
 * group holds MajorIn leaves. findMajorById searches the tree that MyApp.getMajorOuts supplies.
 */
package com.elvenex.fruit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvenex.fruit.MyApp;

import java.util.ArrayList;
import java.util.List;

public	class MajorOut implements Parcelable {
	public int code = 0; // 代码
	public String title; // 名称
	public List<MajorMid> mids = new ArrayList<MajorMid>();
	
	/**
	 * Walks out, then mid, then in, and returns the first leaf whose code equals majorId. It
	 * returns null when MyApp has no list or when nothing matches.
	 */
	public static MajorIn findMajorById(int majorId) {
		List<MajorOut> majors = new ArrayList<MajorOut>();
		majors = MyApp.getMajorOuts();
		if (majors != null) {
			for (int i = 0; i < majors.size(); i++) {
				List<MajorMid> m = majors.get(i).mids;
				for (int j = 0; j < m.size(); j++) {
					List<MajorIn> n = m.get(j).majors;
					for (int k = 0; k < n.size(); k++) {
						if (n.get(k).code == majorId) {
							return n.get(k);
						}
					}
				}
			}
		} else {
			return null;
		}
		return null;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Fields go into the Parcel as code, title, then mids, and whatever reads them back has to
		// take them in this same order.
		out.writeInt(code);
		out.writeString(title);
		out.writeList(mids);
	}

	public static final Parcelable.Creator CREATOR = new MajorOutCreator();
}
