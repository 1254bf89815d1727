/*
 * Connects FindPublishActivity's layout views to its fields and sends clicks on seven views to its
 * onClick. Every lookup is required, so a layout missing one of these ids fails during
 * construction. The clicked views are kept here so that unbind can detach their listeners and null
 * the activity's fields; a second unbind throws.
 */
package com.prinetra.university.component_find.update;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class FindPublishActivity_ViewBinding implements Unbinder {
	private FindPublishActivity target;

	/**
	 * These views are kept only so unbind can remove their click listeners.
	 */
	private View tvMoreView;
	private View ivMenuView;
	private View tvBackView;
	private View pictureIvView;
	private View expressionIvView;
	private View userIvView;
	private View topicIvView;

	@UiThread
	public FindPublishActivity_ViewBinding(FindPublishActivity target) {
		// Binds against the window's decor view, so the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FindPublishActivity_ViewBinding(final FindPublishActivity target, View source) {
		this.target = target;

		View view;
		target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_publish_pics, "field 'recyclerView'", RecyclerView.class);
		target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menuLayout, "field 'menuLayout'", LinearLayout.class);
		target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.tvMore, "field 'mMoreTv' and method 'onClick'");
		target.mMoreTv = Utils.castView(view, R.id.tvMore, "field 'mMoreTv'", TextView.class);
		tvMoreView = view;
		// Clicks go through ButterKnife's debouncing listener, which ignores a click that arrives
		// before the previous click's re-enable has run on the main thread.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ivMenu, "field 'mMenuIv' and method 'onClick'");
		target.mMenuIv = Utils.castView(view, R.id.ivMenu, "field 'mMenuIv'", ImageView.class);
		ivMenuView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// tvBack and the four bottom icons have no field on the activity; only their clicks are
		// wired.
		view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
		tvBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.pictureIv, "method 'onClick'");
		pictureIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.expressionIv, "method 'onClick'");
		expressionIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.userIv, "method 'onClick'");
		userIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.topicIv, "method 'onClick'");
		topicIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		FindPublishActivity target = this.target;
		// target is cleared right after this check, so any later call fails it.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.contentEt = null;
		target.recyclerView = null;
		target.menuLayout = null;
		target.bottomLayout = null;
		target.mMoreTv = null;
		target.mTitleTv = null;
		target.mMenuIv = null;

		// Removing the listeners, not just nulling the fields, keeps clicks after unbind from
		// reaching the activity.
		tvMoreView.setOnClickListener(null);
		tvMoreView = null;
		ivMenuView.setOnClickListener(null);
		ivMenuView = null;
		tvBackView.setOnClickListener(null);
		tvBackView = null;
		pictureIvView.setOnClickListener(null);
		pictureIvView = null;
		expressionIvView.setOnClickListener(null);
		expressionIvView = null;
		userIvView.setOnClickListener(null);
		userIvView = null;
		topicIvView.setOnClickListener(null);
		topicIvView = null;
	}
}
