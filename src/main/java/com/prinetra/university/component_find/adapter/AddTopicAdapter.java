/*
 * Backs a list widget with a Vector of Topic and shows each topic's title in one inflated row.
 * getView stores a ViewHolder as the row's tag, so a recycled row reuses it and the title lookup
 * runs once per row. Every bind also restyles the row's text with the medium typeface.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.util.CommonUtils;

import java.util.Vector;

public class AddTopicAdapter extends BaseAdapter {
	private Context context;
	private Vector<Topic> topics;

	public AddTopicAdapter(Context context,Vector<Topic> topics){
		this.context = context;
		this.topics = topics;
	}

	@Override
	public int getCount() {
		return topics.size();
	}

	@Override
	public Object getItem(int position) {
		return topics.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when the Vector changes.
		return position;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		// A null view means no recycled row is available. The new holder is stored as the tag so
		// later reuses skip the lookup.
		if(view == null){
			view = LayoutInflater.from(context).inflate(R.layout.find_add_topic_item,null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		CommonUtils.applyTypefaceRecursive((ViewGroup) view, CommonUtils.getMediumTypeface(context));

		if (i > topics.size()) {
			return null;
		}
		final Topic topic = topics.get(i);
		holder.topicTitleTv.setText(topic.getTitle());
		return view;
	}

	static class ViewHolder {
		@BindView(R2.id.topicTitleTv)
		TextView topicTitleTv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
