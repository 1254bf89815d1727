/*
 * Lists the user's saved favorites. onCreate sets the layout, lets the base class initialize,
 * builds the list and header in initViews, and then starts an HttpTask that reports to a
 * FavoritesLoadCallback holding this activity. The adapter is given the favorites list before the
 * request is sent. resumed records whether the screen is between onResume and onPause.
 */
package com.elvenex.fruit.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.adapter.FavAdapter;
import com.elvenex.fruit.net.HttpTask;

import java.util.ArrayList;
import java.util.List;

public class MyFavActivity extends BaseActivity {
	ListView					favoriteList;
	FavAdapter					favAdapter;	
	/**
	 * Created with the object, so it is non-null when initViews passes it to the adapter.
	 */
	List						favorites	= new ArrayList();
	/**
	 * Set true in onResume and false in onPause.
	 */
	boolean						resumed		= false;
	
	private void fetchFavorites() {
		// The endpoint is fixed, and execute gets a single empty-string argument.
		new HttpTask(this, new FavoritesLoadCallback(this),
				"http://im.app.example/controllers/baokao/getCollect.php").execute("");
	}
	@Override
	protected void initViews() {
		super.initViews();
		initHeader();
		favoriteList = (ListView)findViewById(R.id.myfav_listview);
		favoriteList.setOnItemClickListener(new FavItemClickListener(this));
		
		favAdapter = new FavAdapter(this);
		favAdapter.setData(favorites);
		favoriteList.setAdapter(favAdapter);
	}
	
	@Override
	protected void initHeader() {
		super.initHeader();
		setHeaderTitle(getString(R.string.myfav));
		showRightButton(false);
	}
	
	@Override
	protected void goBack() {
		super.goBack();
		finish();		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate and initViews, so the list view already exists
		// when initViews looks it up.
		setContentView(R.layout.activity_myfav);
		super.onCreate(savedInstanceState);
		initViews();
		fetchFavorites();
	}
	
	@Override
	protected void onPause() {
		resumed = false;
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		resumed = true;
		super.onResume();
	}

}
