/*
 * Lists items the user can mark for comparison, with at most two marked at once. initViews wires
 * the list to a CompareListAdapter and the header OK text to a CompareHeaderListener. loadItems
 * then fills a shared list with twenty identical sample entries and hands it to the adapter. Each
 * tap flips an item between COMPARE and SELECTED, keeps selectedCount in step and asks the adapter
 * to redraw.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.oidou.gaokao.R;
import com.elvenex.fruit.adapter.CompareListAdapter;
import com.elvenex.fruit.listitem.ItemState;
import com.elvenex.fruit.model.CompareItem;

import java.util.ArrayList;
import java.util.List;

public class CompareActivity extends Activity implements AdapterView.OnItemClickListener
{
	/**
	 * Number of items currently in SELECTED state; it stays between 0 and 2.
	 */
	private int selectedCount;
	private ListView listView;
	private CompareListAdapter compareAdapter;

	/**
	 * The same list instance is given to the adapter, so state changes made here show up after
	 * refresh.
	 */
	private List compareItems;

	public void initViews()
	{
		TextView okButton = (TextView) findViewById(R.id.header_icon_right_tv);
		okButton.setText(R.string.ok);
		okButton.setOnClickListener(new CompareHeaderListener(this));

		TextView centerText = (TextView) findViewById(R.id.header_icon_tv);
		centerText.setText("比较");

		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);

		listView = (ListView) findViewById(R.id.compare_listview);
		compareAdapter = new CompareListAdapter(getApplicationContext(),
				R.layout.vegetables_listitem);

		listView.setAdapter(compareAdapter);
		listView.setOnItemClickListener(this);
	}

	public void loadItems()
	{
		compareItems = new ArrayList();
		for (int i = 0; i < 20; i++)
		{
			CompareItem l = new CompareItem();
			l.state = ItemState.COMPARE;
			l.name = "大白菜";
			l.origin = "本地";
			l.available = true;
			l.tags = "安全 有机肥 ";
			compareItems.add(l);
		}
		compareAdapter.setData(compareItems);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.compare);
		initViews();
		loadItems();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id)
	{
		// position indexes compareItems directly, so the list and the adapter must hold items in
		// the same order.
		CompareItem i = (CompareItem) compareItems.get(position);
		if (i.state == ItemState.COMPARE)
		{
			// A third selection is refused with a short toast (duration 0 is LENGTH_SHORT) and
			// leaves the count at 2.
			if (selectedCount == 2)
			{
				Toast.makeText(getApplicationContext(), "最多选择2个..", 0).show();
				return;
			}
			selectedCount++;
			i.state = ItemState.SELECTED;
		} else
		{
			// Deselecting frees a slot, for example from 2 back to 1, so another item can be
			// picked.
			i.state = ItemState.COMPARE;
			selectedCount--;
		}
		compareAdapter.refresh();
		compareAdapter.notifyDataSetChanged();
	}
}
