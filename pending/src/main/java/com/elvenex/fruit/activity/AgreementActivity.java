/*
 * Shows the agreement layout under a header titled with R.string.agreement and with the right-hand
 * control hidden. initViews runs initData first, then sets the header, and finishActivity also
 * calls finish().
 */
package com.elvenex.fruit.activity;

import android.os.Bundle;

import com.oidou.gaokao.R;

public class AgreementActivity extends BaseActivity {

	@Override
	protected void initViews() {
		super.initViews();
		initData();
		showHeaderRight(false);
		setHeaderTitle(R.string.agreement);
	}

	@Override
	protected void initData() {
		super.initData();
	}

	@Override
	protected void finishActivity() {
		super.finishActivity();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_agreement);
		super.onCreate(savedInstanceState);
		initViews();
	}

}
