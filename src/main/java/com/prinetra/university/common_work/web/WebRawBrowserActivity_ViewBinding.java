/*
 * Connects the activity's annotated fields to views under a given root and routes clicks on the
 * close icon, menu icon and back text to onClickEvent. The constructor fills the fields and
 * attaches listeners; unbind reverses both and can run only once.
 */
package com.prinetra.university.common_work.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class WebRawBrowserActivity_ViewBinding implements Unbinder {
	private WebRawBrowserActivity target;

	private View ivCloseView;
	private View ivMenuView;
	private View tvBackView;

	@UiThread
	public WebRawBrowserActivity_ViewBinding(WebRawBrowserActivity target) {
		// Uses the window's decor view as the root, so setContentView must already have run.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WebRawBrowserActivity_ViewBinding(final WebRawBrowserActivity target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws when the id is missing, using the quoted description in the
		// message.
		target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClickEvent'");
		target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
		ivCloseView = view;
		// The debouncing listener drops rapid repeat clicks before calling the handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickEvent(v);
			}
		});
		target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClickEvent'");
		target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
		ivMenuView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickEvent(v);
			}
		});

		// The back text gets only a listener, no field, and is kept here so unbind can detach it.
		view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
		tvBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickEvent(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		WebRawBrowserActivity target = this.target;
		// A second unbind throws because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBar = null;
		target.tvTitle = null;
		target.ivClose = null;
		target.tvMore = null;
		target.ivMenu = null;

		// Detaching the listeners drops the views' references to the activity.
		ivCloseView.setOnClickListener(null);
		ivCloseView = null;
		ivMenuView.setOnClickListener(null);
		ivMenuView = null;
		tvBackView.setOnClickListener(null);
		tvBackView = null;

	}
}
