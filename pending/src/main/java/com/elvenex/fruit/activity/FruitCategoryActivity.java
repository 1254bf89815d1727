/*
 * Lists a filtered set of categories handed over in the launching intent. initViews binds the list
 * and a header with a fixed title, then loadData overwrites that title with the intent's "title"
 * extra and picks the adapter from the "type" extra, so initViews must run first.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.adapter.InAdapter;
import com.elvenex.fruit.adapter.MidAdapter;
import com.elvenex.fruit.model.MajorIn;
import com.elvenex.fruit.model.MajorMid;

import java.util.ArrayList;

public class FruitCategoryActivity extends Activity {
	private ListView listView;

	public void initViews() {
		this.listView = (ListView) this.findViewById(R.id.fruit_category_listview);

		TextView headerTitle = (TextView) this.findViewById(R.id.header_icon_tv);
		headerTitle.setText("筛选结果");
		this.findViewById(R.id.header_icon_left).setOnClickListener(
				new FruitCategoryBackListener(this));
		this.findViewById(R.id.header_icon_right)
				.setVisibility(View.INVISIBLE);
		this.findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		this.findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);
	}
	
	/**
	 * A "mid" type reads MajorMid items from "mid_data" into a MidAdapter, and an "in" type reads
	 * MajorIn items from "in_data" into an InAdapter; any other type leaves the list without an
	 * adapter, so it shows nothing.
	 */
	public void loadData() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		TextView headerTitle = (TextView) this.findViewById(R.id.header_icon_tv);
		headerTitle.setText(extras.getString("title"));
		String type = extras.getString("type");
		if (type.equals("mid")){
			ArrayList<MajorMid> mids = extras.getParcelableArrayList("mid_data");
			// Each item is logged as id:name to standard output before display.
			for(MajorMid m:mids){
				System.out.println(m.id+":"+m.name);
			}
			MidAdapter midAdapter = new MidAdapter(this);
			midAdapter.setData(mids);
			this.listView.setAdapter(midAdapter);
		}else if(type.equals("in")){
			ArrayList<MajorIn> ins = extras.getParcelableArrayList("in_data");
			for(MajorIn in:ins){
				System.out.println(in.id+":"+in.name);
			}
			InAdapter inAdapter = new InAdapter(this);
			inAdapter.setData(ins);
			this.listView.setAdapter(inAdapter);
		}
		//1、获取数据
		//2、填充数据
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.fruitcategory);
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
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
