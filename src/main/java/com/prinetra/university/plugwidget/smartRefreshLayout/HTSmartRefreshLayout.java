/*
 * Extends SmartRefreshLayout with an empty/error tip panel, default header and footer creators,
 * and a touch-dispatch hook. The static block registers HTSmartHeader and HTSmartFooter as default
 * creators. onFinishInflate finds an optional descendant with id tipBar and wires its two buttons.
 * Callers report results through finishWithTip or showErrorState, which end the refresh and
 * load-more animations, switch the tip panel, and disable load-more while a tip is shown. The
 * empty-panel setters and flags only record values that showTipBar reads the next time the panel
 * is shown, so they must be set before finishWithTip. footerEnabled keeps the caller's load-more
 * choice so it can be restored once the tip is hidden.
 */
package com.prinetra.university.plugwidget.smartRefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.university.plugwidget.R;
import com.prinetra.university.plugwidget.observer.SpinnerListener;
import com.prinetra.university.plugwidget.observer.TouchDispatchListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HTSmartRefreshLayout extends SmartRefreshLayout {

	SpinnerListener spinnerListener;

	/**
	 * Told about every touch event before the normal dispatch runs.
	 */
	private TouchDispatchListener dispatchTouchListener;
	/**
	 * -1 means the default dp margin is used; any value of 0 or more is applied as pixels.
	 */
	private int detailTopMargin;
	private TextView tipBtnEmpty;
	private TextView tipTextDetail;
	private TextView tipTextEmpty;
	private ImageView tipIconEmpty;
	/**
	 * tipEmpty and tipError are alternative panels inside tipBar: showTipBar and showErrorTip each
	 * make one visible and hide the other.
	 */
	private View tipEmpty;
	private View tipError;
	/**
	 * When these are null, the matching button calls autoRefresh instead.
	 */
	private View.OnClickListener tipErrorOnClickListener;
	private View.OnClickListener tipEmptyOnClickListener;
	private View tipBar;
	private View.OnClickListener loadNodataDetailListener;
	/**
	 * tagHandler is passed to Html.fromHtml for the detail text, and emptyTagHandler for the title
	 * text.
	 */
	private Html.TagHandler tagHandler;
	private Html.TagHandler emptyTagHandler;
	private String loadNodata;
	private String loadNodataDetail;
	private String loadNodataBtn;
	/**
	 * These hold drawable resource ids, where 0 means none. The detail icon is used only when
	 * greater than 0, and the button icon and background whenever they are nonzero.
	 */
	private int loadNodataBtnIconRight;
	private int loadNodataIcon;
	private int loadNodataDetailIconRight;
	private int loadNodataBtnBg;
	/**
	 * The load-more setting most recently requested through setEnableLoadMore, which the tip
	 * methods restore.
	 */
	private boolean footerEnabled;
	/**
	 * When true, showing the empty panel hides every sibling of tipBar, unless specialHp is set.
	 */
	private boolean hideOthersIfEmpty;
	private boolean longDivider;
	private boolean largeNoDataSize;
	private boolean largeNoDataDetailSize;
	/**
	 * When true, siblings are left alone and tipBar is placed 260dp from the top when the empty
	 * panel shows.
	 */
	private boolean specialHp;
	/**
	 * Button style flags. noBgEmptyBtn wins over longEmptyBtn, and both win over loadNodataBtnBg.
	 */
	private boolean noBgEmptyBtn = false;
	private boolean longEmptyBtn = false;//使用长按钮

	public void setDispatchTouchListener(TouchDispatchListener listener) {
		dispatchTouchListener = listener;
	}

	//<editor-fold desc="HTSmartRefreshLayout">

	public int getSpinnerValue() {
		// Exposes the parent's mSpinner, the layout's current spinner offset.
		return mSpinner;
	}

	public void setSpinnerListener(SpinnerListener listener) {
		spinnerListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The listener only observes each event; it cannot consume it, and the result always comes
		// from super.
		if (dispatchTouchListener != null) {
			dispatchTouchListener.onDispatchTouchEvent(this, ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	//</editor-fold>

	//<editor-fold desc="Initialization">
	static {
		// Runs once when the class loads and registers these creators through the parent's static
		// defaults, so they apply to layouts that do not set their own header or footer.
		setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
			@NonNull
			@Override
			public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
				// Each time a default header is created, the layout's primary color is set to
				// opaque light gray.
				layout.setPrimaryColors(0xfff5f5f5);
				return new HTSmartHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
			}
		});
		setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
			@NonNull
			@Override
			public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
				// The default footer is created with a finish duration of 0.
				return new HTSmartFooter(context).setSpinnerStyle(SpinnerStyle.Translate).setFinishDuration(0);
			}
		});
	}

	/**
	 * Only records an icon and title; the detail and button keep their earlier values. For
	 * example, after showSearchEmpty the search detail text stays in place. The panel updates at
	 * the next showTipBar.
	 */
	public void showSofaEmpty() {
		setLoad_nodata_icon(R.drawable.tip_sofa);
		setLoad_nodata(getContext().getString(R.string.tip_empty_11));
	}

	public void showSearchEmpty() {
		setLoad_nodata_icon(R.drawable.tip_search);
		setLoad_nodata(getContext().getString(R.string.tip_empty_16));
		setLoad_nodata_detail(getContext().getString(R.string.tip_empty_17));
	}

	public void showSofaEmptyAlt() {
		setLoad_nodata_icon(R.drawable.tip_sofa);
		setLoad_nodata(getContext().getString(R.string.tip_empty_20));
	}

	public HTSmartRefreshLayout(Context context) {
		this(context, null);
	}

	public HTSmartRefreshLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HTSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs);
		// Empty-panel defaults: large text sizes, hiding siblings, no margin override, a search
		// icon, and no detail or button.
		largeNoDataSize = true;
		largeNoDataDetailSize = true;
		longDivider = false;
		hideOthersIfEmpty = true;
		specialHp = false;
		detailTopMargin = -1;

		loadNodata = "暂无数据";
		loadNodataIcon = R.drawable.tip_search;
		loadNodataDetail = "";
		loadNodataDetailIconRight = 0;
		loadNodataBtn = "";
		loadNodataBtnBg = 0;
		loadNodataBtnIconRight = 0;

		setEnableAutoLoadMore(true);
		// Copies the load-more flag as the parent has it when construction ends.
		this.footerEnabled = mEnableLoadMore;
	}

	/**
	 * Returns true from onTouch, consuming every event on a view it is set on; the constructor
	 * argument is not kept.
	 */
	class ContentTouchListener implements View.OnTouchListener {
		ContentTouchListener(HTSmartRefreshLayout layout) {
		}

		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			return true;
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The OR picks up a load-more flag turned on between construction and attach, but it never
		// switches footerEnabled off.
		this.footerEnabled = this.footerEnabled || mEnableLoadMore;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// tipBar is optional. Without a descendant having this id, every tip method does nothing.
		tipBar = this.findViewById(R.id.tipBar);
		if (tipBar != null) {
			tipEmpty = tipBar.findViewById(R.id.tip_empty);
			tipIconEmpty = tipBar.findViewById(R.id.tipIv_empty);
			tipTextEmpty = tipBar.findViewById(R.id.tipTv_empty);
			tipTextDetail = tipBar.findViewById(R.id.tipTv_detail);
			tipBtnEmpty = tipBar.findViewById(R.id.tipBtn_empty);
			tipBtnEmpty.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					// A custom listener replaces the autoRefresh fallback. The click is tracked in both
					// cases.
					if (HTSmartRefreshLayout.this.tipEmptyOnClickListener != null) {
						HTSmartRefreshLayout.this.tipEmptyOnClickListener.onClick(v);
					} else {
						HTSmartRefreshLayout.this.autoRefresh();
					}

					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});

			// tipError is the panel shown by showErrorTip. Its button follows the same
			// listener-or-autoRefresh rule as the empty button.
			tipError = tipBar.findViewById(R.id.tip_error);
			TextView btn = tipBar.findViewById(R.id.tipBtn_error);
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					if (HTSmartRefreshLayout.this.tipErrorOnClickListener != null) {
						HTSmartRefreshLayout.this.tipErrorOnClickListener.onClick(v);
					} else {
						HTSmartRefreshLayout.this.autoRefresh();
					}

					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

	}

	//</editor-fold>

	public void setLoad_nodata(String nodata) {
		loadNodata = nodata;
	}

	public void setLoad_nodata_icon(int loadNodataIcon) {
		this.loadNodataIcon = loadNodataIcon;
	}

	public void setLoad_nodata_detail(String nodataDetail) {
		loadNodataDetail = nodataDetail;
	}

	public void setLoad_nodata_detail_icon_right(int iconRight) {
		loadNodataDetailIconRight = iconRight;
	}

	public void setLoadNodataDetailListener(View.OnClickListener loadNodataDetailListener) {
		this.loadNodataDetailListener = loadNodataDetailListener;
	}

	public void setLoad_nodata_btn(String text) {
		loadNodataBtn = text;
	}

	public void setLoad_nodata_btn_icon_right(int iconRight) {
		loadNodataBtnIconRight = iconRight;
	}

	public void setLoad_nodata_btn_bg(int bg) {
		loadNodataBtnBg = bg;
	}

	public void setDetailTopMargin(int detailTopMargin) {
		this.detailTopMargin = detailTopMargin;
	}

	public void setLongDivider(boolean longDivider) {
		this.longDivider = longDivider;
	}

	public void setLargeNoDataSize(boolean largeNoDataSize) {
		this.largeNoDataSize = largeNoDataSize;
	}

	public void setLargeNoDataDetailSize(boolean largeNoDataDetailSize) {
		this.largeNoDataDetailSize = largeNoDataDetailSize;
	}

	public void setHideOthersIfEmpty(boolean hideOthersIfEmpty) {
		this.hideOthersIfEmpty = hideOthersIfEmpty;
	}

	public void setSpecialHp(boolean specialHp) {
		this.specialHp = specialHp;
	}

	public void setTagHandler(Html.TagHandler tagHandler) {
		this.tagHandler = tagHandler;
	}

	public void setEmptyTagHandler(Html.TagHandler emptyTagHandler) {
		this.emptyTagHandler = emptyTagHandler;
	}

	private void setOtherViewsVisible(boolean visible) {
		if (tipBar != null) {
			// Works on tipBar's own parent. Passing true hides tipBar and makes every sibling
			// visible; passing false does the reverse. Siblings that were hidden beforehand become
			// visible again as well.
			tipBar.setVisibility(visible ? View.GONE : View.VISIBLE);
			ViewGroup parent = (ViewGroup) tipBar.getParent();
			for (int i = 0; i < parent.getChildCount(); i++) {
				View view = parent.getChildAt(i);
				if (view != tipBar) {
					view.setVisibility(visible ? View.VISIBLE : View.GONE);
				}
			}
		}
	}

	/**
	 * 显示空视图
	 */
	private void showTipBar(boolean visible) {
		if (tipBar != null) {
			// With hideOthersIfEmpty on and specialHp off, showTipBar(true) hides all siblings and
			// showTipBar(false) shows them all again.
			if (!specialHp && hideOthersIfEmpty) {
				setOtherViewsVisible(!visible);
			}
			if (visible) {
				tipBar.setVisibility(View.VISIBLE);
				tipEmpty.setVisibility(View.VISIBLE);
				tipError.setVisibility(View.GONE);
				if (specialHp) {
					// The existing params are changed in place, and the 260dp margin is kept after
					// the panel is hidden.
					MarginLayoutParams oldLp = (MarginLayoutParams) tipBar.getLayoutParams();
					oldLp.topMargin = SizeUtils.dp2px(260.0f);
					oldLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					tipBar.setLayoutParams(oldLp);
				}
				tipIconEmpty.setImageResource(this.loadNodataIcon);
				// The title and detail are parsed as HTML with no image getter, and
				// LinkMovementMethod makes their links clickable.
				tipTextEmpty.setText(Html.fromHtml(loadNodata, null, emptyTagHandler));
				tipTextEmpty.setMovementMethod(LinkMovementMethod.getInstance());
				// Sizes in sp are 16 or 14 for the title and 14 or 12 for the detail.
				tipTextEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeNoDataSize ? 16 : 14);
				tipTextDetail.setText(Html.fromHtml(loadNodataDetail, null, tagHandler));
				tipTextDetail.setMovementMethod(LinkMovementMethod.getInstance());

				tipTextDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeNoDataDetailSize ? 14 : 12);
				// TextUtils.isEmpty treats null and an empty string alike, so the detail line
				// hides for both.
				tipTextDetail.setVisibility(TextUtils.isEmpty(loadNodataDetail) ? View.GONE : View.VISIBLE);

				// The icon is applied only when one is set; a later show with 0 leaves the
				// previous drawable.
				if (loadNodataDetailIconRight > 0) {
					tipTextDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, loadNodataDetailIconRight, 0);
				}

				// The listener is reassigned on every show, so clearing it takes effect at the
				// next show.
				if (loadNodataDetailListener != null) {
					tipTextDetail.setOnClickListener(loadNodataDetailListener);
				} else {
					tipTextDetail.setOnClickListener(null);
				}

				// a set margin is used as-is in pixels, the defaults are in dp
				MarginLayoutParams tipTextDetailLp = (MarginLayoutParams) tipTextDetail.getLayoutParams();
				// Example: with detailTopMargin -1 and longDivider false, the margin is 16dp
				// converted to pixels; with detailTopMargin 40, it is exactly 40 pixels.
				tipTextDetailLp.topMargin = detailTopMargin >= 0 ? detailTopMargin : SizeUtils.dp2px(longDivider ? 105.0f : 16.0f);
				tipTextDetail.setLayoutParams(tipTextDetailLp);

				tipBtnEmpty.setText(Html.fromHtml(loadNodataBtn));
				// The button is shown only when loadNodataBtn has text.
				tipBtnEmpty.setVisibility(TextUtils.isEmpty(loadNodataBtn) ? View.GONE : View.VISIBLE);
				ViewGroup.LayoutParams lp = tipBtnEmpty.getLayoutParams();
				// Example: with noBgEmptyBtn and longEmptyBtn both true, only the borderless
				// blue-link style is applied.
				if (noBgEmptyBtn) {
					lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
					tipBtnEmpty.setBackgroundResource(0);
					tipBtnEmpty.setTextColor(Color.parseColor("#0077ff"));
					tipBtnEmpty.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tip_right_blue, 0);
					tipBtnEmpty.setCompoundDrawablePadding(SizeUtils.dp2px(5.0f));
				} else if (longEmptyBtn) {
					lp.width = SizeUtils.dp2px(300.0f);
					tipBtnEmpty.setBackgroundResource(R.drawable.smart_btn_selector);
				} else if (loadNodataBtnBg != 0) {
					// A custom background gets a wrapped size, 21dp horizontal padding and 10dp
					// vertical padding.
					int padding = SizeUtils.dp2px(10.0f);
					int padding2 = SizeUtils.dp2px(21.0f);
					lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
					lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					tipBtnEmpty.setPadding(padding2, padding, padding2, padding);
					tipBtnEmpty.setBackgroundResource(loadNodataBtnBg);
				} else {
					lp.width = SizeUtils.dp2px(120.0f);
					tipBtnEmpty.setBackgroundResource(R.drawable.smart_btn_empty);
				}
				// Runs after the style branch, so a custom right icon replaces the blue arrow that
				// the borderless style sets.
				if (loadNodataBtnIconRight != 0) {
					tipBtnEmpty.setCompoundDrawablesWithIntrinsicBounds(0, 0, loadNodataBtnIconRight, 0);
				}
				// lp was changed in place; setting it again makes the button lay out with the new
				// size.
				tipBtnEmpty.setLayoutParams(lp);
			} else {
				// Hiding affects only the bar; tipEmpty and tipError keep their last visibility.
				tipBar.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 显示报错页面
	 */
	private void showErrorTip(boolean visible) {
		// Unlike showTipBar, this never hides or shows tipBar's siblings.
		if (tipBar != null) {
			if (visible) {
				tipBar.setVisibility(View.VISIBLE);
				tipEmpty.setVisibility(View.GONE);
				tipError.setVisibility(View.VISIBLE);
			} else {
				tipBar.setVisibility(View.GONE);
			}
		}
	}

	public View getTipBar() {
		return tipBar;
	}

	public TextView getTipTv_empty() {
		return tipTextEmpty;
	}

	public TextView getTipTv_detail() {
		return tipTextDetail;
	}

	public TextView getTipBtn_empty() {
		return tipBtnEmpty;
	}

	public void setTipBtnEmptysetBackgroundResource(int backgroundReource) {
		// Applied at once, but the next showTipBar sets the background again in every branch and
		// replaces it.
		tipBtnEmpty.setBackgroundResource(backgroundReource);
	}

	public void setNoBgEmptyBtn(boolean noBgEmptyBtn) {
		this.noBgEmptyBtn = noBgEmptyBtn;
	}

	public void setLongEmptyBtn(boolean longEmptyBtn) {
		this.longEmptyBtn = longEmptyBtn;
	}

	public void setTipErrorOnClickListener(View.OnClickListener tipErrorOnClickListener) {
		this.tipErrorOnClickListener = tipErrorOnClickListener;
	}

	public void setTipEmptyOnClickListener(View.OnClickListener tipEmptyOnClickListener) {
		this.tipEmptyOnClickListener = tipEmptyOnClickListener;
	}

	public void showErrorState(boolean show) {
		// Both animations end as failed, so the default HTSmartHeader shows failedText through
		// onFinish.
		finishRefresh(false);
		finishLoadMore(false);
		showErrorTip(show);
		// super.setEnableLoadMore bypasses the override below, so footerEnabled keeps the caller's last choice and
		// can be restored once the error is hidden.
		super.setEnableLoadMore(!show && footerEnabled);
	}

	public void finishWithTip(boolean noMoreData, boolean hasFailed) {
		// Both animations end as successful. When the second argument is true, the empty panel
		// shows and load-more turns off.
		finishRefresh(true);
		finishLoadMore(true);
		// setNoMoreData is passed the first argument as is.
		setNoMoreData(noMoreData);
		showTipBar(hasFailed);
		// Example: with footerEnabled true, finishWithTip(false, true) turns load-more off and
		// finishWithTip(false, false) turns it back on.
		super.setEnableLoadMore(!hasFailed && footerEnabled);
	}

	@Override
	public RefreshLayout setEnableLoadMore(boolean enabled) {
		// Records the caller's choice before applying it, so the tip methods can restore it after
		// they disable load-more.
		footerEnabled = enabled;
		return super.setEnableLoadMore(enabled);
	}

}
