/*
 * A list row that, after inflation from XML, finds its single TextView and shows the title of the
 * MajorIn passed to setViewData.
 */
package com.elvenex.fruit.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.model.MajorIn;

public class SearchItemView extends RelativeLayout {
	
	private TextView titleView;
	
	public SearchItemView(Context context) {
		super(context);
	}

	public SearchItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SearchItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private void initViews() {
		titleView = (TextView) findViewById(R.id.textView);
	}


	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Looking up the child has to wait until inflation has added the children; if setViewData
		// runs before this, titleView is still null.
		initViews();
	}

	public void setViewData(MajorIn major) {
		titleView.setText(major.title);
	}
	
}
