/*
 * Shows a list of recent admission news items built in code. initViews sets up the header, binds a
 * MessageAdapter to the titles and times lists, and routes item taps to MessageItemClickListener.
 * loadMessages then fills both lists and notifies the adapter. The two lists are parallel, so
 * entry i of titles pairs with entry i of times. The back icon closes the screen through onClick.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewMessageActivity extends Activity implements View.OnClickListener {

	Context				context;
	private ListView	messageList;
	private MessageAdapter	messageAdapter;
	List				titles	= new ArrayList();
	List				times	= new ArrayList();

	private void initViews() {
		((TextView) findViewById(R.id.header_icon_tv)).setText("最新招考资讯");
		// A few lines below, this listener is replaced when the same view's listener is set to the
		// activity itself, so back taps reach onClick.
		findViewById(R.id.header_icon_left).setOnClickListener(new NewMessageBackListener(this));
		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);

		((ImageButton) findViewById(R.id.header_icon_left)).setOnClickListener(this);

		messageList = (ListView) findViewById(R.id.new_message_list);
		messageAdapter = new MessageAdapter(this);
		messageList.setAdapter(messageAdapter);
		// The lists are still empty at this point. loadMessages fills them afterwards and calls
		// notifyDataSetChanged.
		messageAdapter.setData(titles, times);
		messageList.setOnItemClickListener(new MessageItemClickListener(this));
	}

	private void loadMessages() {
		// Each of the 50 rows gets its index prefixed to the same title, from "0:..." to "49:...",
		// plus a fixed timestamp.
		for (int i = 0; i < 50; i++) {
			titles.add(i + ":教育部公布2014年高考网上资讯周时间安排");
			times.add("14-05-01 00:00");
		}
		messageAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.header_icon_left:
				finish();
				break;
			default:
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_message);
		// Keeps a Context reference to this activity.
		context = this;
		initViews();
		loadMessages();
	}
}
