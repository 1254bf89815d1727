/*
 * Shows a search screen and lists matching entries. initViews binds the cancel button, the search
 * box's text watcher and the list's load-more, refresh and item-click handlers to this activity,
 * then hands the shared results list to a SearchResultAdapter. searchMajors fills that list by
 * walking the MajorOut → MajorMid → MajorIn tree held by MyApp. Tapping a row opens
 * FruitDetailActivity with the chosen MajorIn. The lifecycle callbacks keep isActive current.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.oidou.gaokao.R;
import com.elvenex.fruit.MyApp;
import com.elvenex.fruit.adapter.SearchResultAdapter;
import com.elvenex.fruit.util.ActivityLauncher;
import com.elvenex.fruit.model.MajorIn;
import com.elvenex.fruit.model.MajorMid;
import com.elvenex.fruit.model.MajorOut;
import com.elvenex.fruit.view.CustomAndLoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends Activity implements AdapterView.OnItemClickListener {

	Button cancelButton;
	CustomAndLoadMoreListView listView;
	boolean loadingMore = false;
	private boolean refreshing = false;
	private boolean hasMore = false;
	private int maxResults = 999;
	int pageIndex = 1;
	private EditText searchEdit;
	/**
	 * Set true in onCreate, onStart and onResume, and false in onPause, onStop and onDestroy, so
	 * it is false whenever the activity is paused or stopped.
	 */
	private boolean isActive = false;
	SearchResultAdapter adapter;
	/**
	 * Raw list of matches that the adapter displays; onItemClick casts each entry to MajorIn, so
	 * only MajorIn objects may be stored here.
	 */
	List results = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_activity);
		isActive = true;
		initViews();
		loadData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		isActive = false;
	}

	public void initViews() {
		cancelButton = (Button) findViewById(R.id.search_cancel_btn);
		cancelButton.setOnClickListener(new SearchCancelListener(this));

		searchEdit = (EditText) findViewById(R.id.search_edit);
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));

		listView = (CustomAndLoadMoreListView) findViewById(R.id.search_listview);
		listView.setonLoadListener(new LoadMoreListener(this));
		listView.setonRefreshListener(new RefreshListener(this));
		listView.setOnItemClickListener(this);

		adapter = new SearchResultAdapter(getApplicationContext(),
				R.layout.search_listitem);

		adapter.setData(results);
		listView.setAdapter(adapter);
		searchEdit.requestFocus();
		
	}

	public void loadData() {
	}

	private void setListLoading(boolean loading) {
		listView.finishRefresh(loading);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		// the list has a header row, so positions start at 1
		bundle.putParcelable("majorin", (MajorIn) results.get(position-1));
		ActivityLauncher.launch(this, FruitDetailActivity.class, bundle);
	}

	/**
	 * Visits every MajorIn under every MajorMid of every MajorOut and appends those whose name
	 * contains key, using case-sensitive String.contains, so an empty key matches every name. The
	 * adapter is refreshed only when MyApp returns a non-null list.
	 */
	private void searchMajors(String key) {
		List<MajorOut> majorOuts = MyApp.getMajorOuts();
		if (majorOuts != null) {
			for (int i = 0; i < majorOuts.size(); i++) {
				List<MajorMid> majorMids = majorOuts.get(i).majorMids;
				for (int j = 0; j < majorMids.size(); j++) {
					List<MajorIn> majorIns = majorMids.get(j).majorIns;
					for (int k = 0; k < majorIns.size(); k++) {
						boolean isContained = majorIns.get(k).name
								.contains(key);
						if (isContained) {
							results.add(majorIns.get(k));
						}
					}
				}
			}
			adapter.setData(results);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		isActive = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isActive = true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		isActive = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		isActive = false;
	}
}
