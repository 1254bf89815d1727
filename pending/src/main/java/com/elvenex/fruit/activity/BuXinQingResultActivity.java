/*
 * Shows the items from a request's JSON reply as a read-only list. onCreate runs initViews, which
 * binds resultList to a FavAdapter, before parseResult fills that same list from the "result"
 * extra. parseResult then calls notifyDataSetChanged, so the adapter shows the items without being
 * set again.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.adapter.FavAdapter;
import com.elvenex.fruit.util.FontUtil;
import com.elvenex.fruit.model.ResultItem;
import com.elvenex.fruit.model.ResultType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuXinQingResultActivity extends Activity {

	private TextView titleTv;
	private TextView hintTv;
	private ListView resultListView;
	private FavAdapter resultAdapter;

	List resultList = new ArrayList();

	public void initViews() {
		titleTv = (TextView) findViewById(R.id.buxinqing_result_title_tv);

		hintTv = (TextView) findViewById(R.id.buxinqing_result_hint_tv);

		FontUtil.applyFont(getApplicationContext(), titleTv);

		FontUtil.applyFont(getApplicationContext(), hintTv);

		// This local variable shadows the field. The field keeps the result title view, while the
		// local is the header text, cleared here.
		TextView titleTv = (TextView) findViewById(R.id.header_icon_tv);
		titleTv.setText("");
		findViewById(R.id.header_icon_left).setOnClickListener(
				new ResultBackListener(this));

		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);

		resultListView = (ListView) findViewById(R.id.buxinqing_result_listview);
		resultAdapter = new FavAdapter(this);
		resultAdapter.setData(resultList);
		resultAdapter.setEditable(false);
		resultListView.setAdapter(resultAdapter);
		resultListView.setOnItemClickListener(new ResultItemClickListener(this));
	}

	/**
	 * Expects an object with "message" and "extraData.data", an array of objects holding cid, name
	 * and img. Each entry becomes a COMPARE ResultItem. A JSONException partway through keeps the
	 * items added so far but skips notifyDataSetChanged.
	 */
	public void parseResult() {
		Bundle b = getIntent().getExtras();
		String result = b.getString("result");
		try {
			JSONObject root = new JSONObject(result);
			System.out.println(root.getString("message"));
			JSONObject extra = root.getJSONObject("extraData");
			JSONArray ja = extra.getJSONArray("data");

			for (int i = 0; i < ja.length(); i++) {
				JSONObject j = ja.optJSONObject(i);
				ResultItem item = new ResultItem();
				item.setId(j.getInt("cid"));
				item.setName(j.getString("name"));
				item.setImage(j.getString("img"));
				item.setType(ResultType.COMPARE);
				resultList.add(item);
			}
			resultAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buxinqing_result);
		initViews();
		parseResult();
	}

}
