/*
 * Application subclass that runs the base application's setup first, then initializes the Polyv
 * SDK with this application.
 */
package com.prinetra.university;

import com.easefun.polyvsdk.PolyvInit;
import com.prinetra.university.common_work.IBaseApplication;

public class MyApplication extends IBaseApplication{
	private static final String TAG = "MyApplication";

	void initPolyvSdk(){
		new PolyvInit().init(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initPolyvSdk();
	}
}
