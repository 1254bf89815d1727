/*
 * Shows details of one MajorIn passed in the intent by fetching them over HTTP. onCreate binds the
 * header, then loadData reads the "majorin" parcel, binds the name and description views and calls
 * loadDetail with the parcel's id; the request result is delivered to a RequestResultCallback
 * built with this activity.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.net.ApiUrls;
import com.elvenex.fruit.net.HttpTask;
import com.elvenex.fruit.model.MajorIn;

public class FruitDetailActivity extends Activity {
	TextView nameView;
	TextView desView;

	public void initViews() {
		TextView headerTitle = (TextView) this.findViewById(R.id.header_icon_tv);
		headerTitle.setText("详情");
		this.findViewById(R.id.header_icon_left).setOnClickListener(
				new FruitDetailBackListener(this));
		this.findViewById(R.id.header_icon_right)
				.setVisibility(View.INVISIBLE);
		this.findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		this.findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);
	}
	/**
	 * Each call builds and executes a new HttpTask for the detail URL of the given id.
	 */
	public void loadDetail(int id){
		HttpTask task = new HttpTask(this,new RequestResultCallback(this),ApiUrls.detailUrl(id));
		task.execute("");
	}
	public void loadData() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		MajorIn major = extras.getParcelable("majorin");
		// Bound before loadDetail is called, so both fields are set before any result can arrive.
		this.nameView = (TextView) this.findViewById(R.id.name);
		this.desView = (TextView) this.findViewById(R.id.des);
		loadDetail(major.id);
		//1、获取数据
		//2、填充数据
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.fruitdetail);
		initViews();
		loadData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
