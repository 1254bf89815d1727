/*
 * Lists collected topics with image, title, subtitle and count, and opens FindTopicDetailActivity
 * for a tapped row. In edit mode each row shows a remove icon that calls
 * CollectUtils.cancelCollect. On success it drops the topic from the caller's Vector and redraws.
 * setEditMode takes effect only as rows are next bound.
 */
package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.topic.FindTopicDetailActivity;

import java.util.Vector;

public class CollectTopicAdapter extends BaseAdapter {

	private Context context;
	private Vector<Topic> topics;
	private boolean editMode;

	/**
	 * The Vector is kept by reference, so edit-mode removals change the caller's list.
	 */
	public CollectTopicAdapter(Context context, Vector<Topic> topics){
		this.context = context;
		this.topics = topics;
	}
	public void setEditMode(boolean e){
		editMode = e;
	}

	@Override
	public int getCount() {
		return topics.size();
	}

	@Override
	public Object getItem(int i) {
		return topics.get(i);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if(view == null){
			view = LayoutInflater.from(context).inflate(R.layout.collect_topic_item,null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		if(i > topics.size()){
			return null;
		}
		final Topic topic = topics.get(i);
		// The row listener is set on every bind, so a recycled row opens the topic it now shows,
		// not the one it first held.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The context must be an Activity because it is cast for startActivityForResult.
				// The result for request code 2006 comes back to that Activity.
				Intent intent = new Intent(context, FindTopicDetailActivity.class);
				intent.putExtra("id", topic.getId());
				((Activity)context).startActivityForResult(intent, 2006);
			}
		});
		String path = ConfigUtil.getImgUrl() + topic.getImg();
		ImageLoaderUtil.getInstance().loadImage(path,R.drawable.shape_rectangle_solid_eeeeee,holder.iv);
		holder.titleTv.setText(topic.getTitle());
		holder.subTitleTv.setText(topic.getSubtitle());
		holder.numTv.setText(context.getString(R.string.find_topic_count, topic.getDt()));
		// Visibility and listener are set in both branches, so recycled rows never keep a stale
		// icon or handler.
		if(editMode){
			holder.collectTv.setVisibility(View.VISIBLE);
			holder.collectTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					CollectUtils.cancelCollect(context, topic.getId(), "3", new OnSuccessAction() {
						@Override
						public void action() {
							// Runs only after a successful cancel. Removal by object finds the
							// topic wherever it now sits, and notifyDataSetChanged redraws the
							// shortened list.
							topics.remove(topic);
							notifyDataSetChanged();
						}
					}, null);
				}
			});
		} else {
			holder.collectTv.setVisibility(View.GONE);
			holder.collectTv.setOnClickListener(null);
		}
		return view;
	}
	static class ViewHolder {
		@BindView(R2.id.iv)
		ImageView iv;
		@BindView(R2.id.titleTv)
		TextView titleTv;
		@BindView(R2.id.subTitleTv)
		TextView subTitleTv;
		@BindView(R2.id.numTv)
		TextView numTv;
		@BindView(R2.id.collectTv)
		ImageView collectTv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
