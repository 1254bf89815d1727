/*
 * A list row that shows a CompareItem. setData fills three optional text lines and a state icon.
 * It runs only after onFinishInflate has bound the child views. Each text line is hidden when its
 * value is empty, so the row shrinks to the lines it actually has.
 */
package com.elvenex.fruit.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.model.CompareItem;

public class VegetablesItemView extends RelativeLayout {

	private TextView nameView;
	private TextView descView;
	private TextView fromView;
	private ImageView stateView;

	public VegetablesItemView(Context context) {
		super(context);
	}

	public VegetablesItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VegetablesItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void initViews() {
		nameView = (TextView) findViewById(R.id.vegetables_item_tv_name);
		descView = (TextView) findViewById(R.id.vegetables_item_tv_description);
		fromView = (TextView) findViewById(R.id.vegetables_item_tv_from);
		stateView = (ImageView) findViewById(R.id.vegetables_item_iv_state);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}

	public void setData(CompareItem item) {
		// NORMAL shows an arrow and COMPARE shows an unchecked box. Any other state falls to the
		// last branch and shows the checked box.
		if (item.state == ItemState.NORMAL) {
			stateView.setBackgroundResource(R.drawable.arrow);
		} else if (item.state == ItemState.COMPARE) {
			stateView.setBackgroundResource(R.drawable.check_normal);
		} else {
			stateView.setBackgroundResource(R.drawable.check_selected);
		}

		// GONE, rather than INVISIBLE, removes the line from layout so no blank gap is left. The
		// VISIBLE branch brings back a line that an earlier call on this same view had hidden.
		if (TextUtils.isEmpty(item.name)) { // 如果name为空
			nameView.setVisibility(View.GONE);
		} else {
			nameView.setVisibility(View.VISIBLE);
			nameView.setText(item.name);
		}

		if (TextUtils.isEmpty(item.description)) { // 如果description为空
			descView.setVisibility(View.GONE);
		} else {
			descView.setVisibility(View.VISIBLE);
			descView.setText(item.description);
		}

		if (TextUtils.isEmpty(item.from)) { // 如果from为空
			fromView.setVisibility(View.GONE);
		} else {
			fromView.setVisibility(View.VISIBLE);
			fromView.setText(item.from);
		}
		
		// Visibility is decided separately from the drawable chosen above, so the icon's image is
		// set even when showState keeps it hidden.
		if (item.showState) {
			stateView.setVisibility(View.VISIBLE);
		} else {
			stateView.setVisibility(View.GONE);
		}
	}

}
