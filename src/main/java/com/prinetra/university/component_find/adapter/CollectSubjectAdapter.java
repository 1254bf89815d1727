/*
 * Lists collected subjects, and each row shows a cover image, title, author, and comment and
 * collect counts. setEditMode decides whether rows show a remove icon. The flag is read only when
 * getView binds a row, so rows already on screen keep their old state until they are rebound.
 * Tapping the icon calls CollectUtils.cancelCollect, and on success the subject is removed from
 * the shared Vector and the list redraws.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;

import java.util.Vector;

public class CollectSubjectAdapter extends BaseAdapter {

	private boolean editMode;
	private Context context;
	/**
	 * Held by reference, so removals made here change the caller's Vector too.
	 */
	private Vector<Subject> subjects;

	public CollectSubjectAdapter(Context context, Vector<Subject> subjects){
		this.context = context;
		this.subjects = subjects;
	}

	public void setEditMode(boolean e){
		editMode = e;
	}
	@Override
	public int getCount() {
		return subjects.size();
	}

	@Override
	public Object getItem(int i) {
		return subjects.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if(view == null){
			view = LayoutInflater.from(context).inflate(R.layout.collect_subject_list_item,null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		if(i > subjects.size()){
			return null;
		}
		final Subject subject = subjects.get(i);
		// The image path is the configured base URL followed by the subject's img value. The solid
		// placeholder drawable shows until the image loads.
		String path = ConfigUtil.getImgUrl() + subject.getImg();
		ImageLoaderUtil.getInstance().loadImage(path,R.drawable.shape_rectangle_solid_eeeeee,holder.subjectIv);
		holder.subjectNameTv.setText(subject.getTitle());
		holder.subjectAuthorTv.setText(context.getString(R.string.hp_subject_author, subject.getNickname()));
		holder.subjectCommentTv.setText(context.getString(R.string.hp_subject_comment, subject.getPl()));
		holder.subjectCollectTv.setText(context.getString(R.string.hp_subject_collect,subject.getSc()));
		// Both branches set visibility and the listener because rows are recycled. Without the
		// else branch, a reused row could keep a previous subject's icon and click handler.
		if(editMode){
			holder.collectTv.setVisibility(View.VISIBLE);
			holder.collectTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					CollectUtils.cancelCollect(context, subject.getId(), "1", new OnSuccessAction() {
						@Override
						public void action() {
							// Runs only when the cancel succeeds. Removing by object rather than
							// by position stays correct even if the list changed after this row
							// was bound.
							subjects.remove(subject);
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
		@BindView(R2.id.subjectIv)
		ImageView subjectIv;
		@BindView(R2.id.subjectNameTv)
		TextView subjectNameTv;
		@BindView(R2.id.subjectAuthorTv)
		TextView subjectAuthorTv;
		@BindView(R2.id.subjectCommentTv)
		TextView subjectCommentTv;
		@BindView(R2.id.subjectCollectTv)
		TextView subjectCollectTv;
		@BindView(R2.id.collectTv)
		ImageView collectTv;


		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
