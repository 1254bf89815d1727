/*
 * A ListView with a pull-to-refresh header above the first row and a load-more footer below the
 * last. Pull-to-refresh only works after setonRefreshListener has been called. While the list is
 * at its top, onTouchEvent moves headerState from initial (3) to pulling (1) to release-ready (0)
 * to refreshing (2), and it reveals the header by changing its top padding. updateHeaderState
 * redraws the arrow, spinner and text for each state. After a refresh or load the caller reports
 * the outcome with finishRefresh or finishLoadMore, which reset the header or footer.
 */
package com.elvenex.fruit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oidou.gaokao.R;

import java.util.Date;

public class CustomAndLoadMoreListView extends ListView implements AbsListView.OnScrollListener {
	
	private LayoutInflater inflater;
	
	public CustomAndLoadMoreListView(Context context) {
		super(context);
		initView(context);
	}
	
	public CustomAndLoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	// header start
	private LinearLayout headerView; // 头部刷新

	// 提示最近更新信息的View
	private TextView lastUpdatedView;

	// 提示刷新操作的View
	private TextView tipsView;

	private ImageView arrowView; // 刷新头视图的箭头

	private ProgressBar headProgress; // 头部进度条

	private RotateAnimation flipUpAnim; // 头部动画
	private RotateAnimation flipDownAnim;// 头部动画

	private int headerHeight; // 头部高度
	private int headerWidth;

	private int headerState;
	// 根据滚动操作记录刷新状态
	// 0:"松开刷新",表明已完成下拉操作，准备刷新数据 1:"下拉刷新"，要么是在刷新完毕后的状态，要么是在下拉过程中的状态 2:刷新中..，正在刷新数据，不能再接收拖放操作
	// 3:初始状态，不进行操作
	// 4:不接收拖放操作

	// 控制箭头动画操作的开与关
	private boolean pendingFlip;
	/**
	 * Stays true from the first touch at the list top until ACTION_UP or ACTION_CANCEL, so startY
	 * is captured once per gesture.
	 */
	private boolean dragging;// 正在拖拽进行下拉操作

	private int firstVisibleItem;// 第一个可见项
	private int startY; // 按下时的y坐标
	// header end

	// footer view start
	private ProgressBar footProgress; // 底部进度条

	private LoadMoreListener loadMoreListener; // 加载更多监听器
	private RefreshListener refreshListener; // 下拉刷新监听器

	private TextView loadMoreText; // 底部更多的标签TextView
	private View footerView; // 底部加载view
	// footer view end

	private boolean refreshEnabled;

	// 根据headerState更新头部视图
	private void updateHeaderState() {
		// Only states 2 and 3 change the header padding here. In states 0 and 1 the padding
		// follows the finger in onTouchEvent.
		switch (headerState) {
		// 松开刷新状态
		case 0:
			arrowView.setVisibility(View.VISIBLE);
			headProgress.setVisibility(View.GONE);
			tipsView.setVisibility(View.VISIBLE);
			lastUpdatedView.setVisibility(View.VISIBLE);

			arrowView.clearAnimation();

			// 上箭头开启动画
			arrowView.startAnimation(flipUpAnim);
			tipsView.setText("松开刷新");
			break;
		case 1:
			headProgress.setVisibility(View.GONE);
			tipsView.setVisibility(View.VISIBLE);
			lastUpdatedView.setVisibility(View.VISIBLE);
			arrowView.clearAnimation();
			arrowView.setVisibility(View.VISIBLE);

			if (pendingFlip) { // 是否开启箭头动画
				pendingFlip = false; // 确保执行一次动画
				arrowView.clearAnimation();
				arrowView.startAnimation(flipDownAnim);// 下箭头开启动画
				tipsView.setText("下拉刷新");
			} else {
				tipsView.setText("下拉刷新");
			}
			break;
		case 2: // 刷新中
			headerView.setPadding(0, 0, 0, 0);
			headProgress.setVisibility(View.VISIBLE);

			arrowView.clearAnimation();
			arrowView.setVisibility(View.GONE);
			tipsView.setText("正在刷新...");
			lastUpdatedView.setVisibility(View.VISIBLE);
			break;
		case 3: // 初始状态
			// A top padding of minus the header's own height pushes it entirely above the visible
			// area, which hides it without removing it from the list.
			headerView.setPadding(0, -1 * headerHeight, 0, 0);
			headProgress.setVisibility(View.GONE);
			arrowView.clearAnimation();
			arrowView.setImageResource(R.drawable.arrow_update);
			tipsView.setText("下拉刷新");

			lastUpdatedView.setVisibility(View.VISIBLE);

			// 让当前listview的第一个子元素为当前项
			setSelection(0);
			break;
		}
	}

	private void initView(Context context) {
		this.setCacheColorHint(context.getResources().getColor(R.color.transparent));
		inflater = LayoutInflater.from(context);

		// 设置加载更多的布局视图
		footerView = inflater.inflate(R.layout.listfooter_more, null);

		footerView.setVisibility(View.VISIBLE);
		// 加载更多时的进度条
		footProgress = (ProgressBar) footerView.findViewById(R.id.pull_to_refresh_progress);
		loadMoreText = (TextView) footerView.findViewById(R.id.load_more);

		footerView.setOnClickListener(new FooterClickListener(this));
		addFooterView(footerView);

		// -----------------------------------------------------------------------
		// 设置头部刷新
		headerView = (LinearLayout) inflater.inflate(R.layout.header, null);
		arrowView = (ImageView) headerView.findViewById(R.id.head_arrowImageView);
		arrowView.setMinimumWidth(70);
		arrowView.setMinimumHeight(50);

		headProgress = (ProgressBar) headerView.findViewById(R.id.head_progressBar);
		tipsView = (TextView) headerView.findViewById(R.id.head_tipsTextView);

		lastUpdatedView = (TextView) headerView.findViewById(R.id.head_lastUpdatedTextView);

		// 计算headerView的大小
		measureView(headerView);

		// Measuring happens before the header is added, because the hiding padding needs its
		// natural height at that point, when layout has not run yet.
		headerHeight = headerView.getMeasuredHeight();
		headerWidth = headerView.getMeasuredWidth();

		headerView.setPadding(0, -1 * headerHeight, 0, 0);
		headerView.invalidate();

		Log.v("size", "width:" + headerWidth + " height:" + headerHeight);

		// Passing false makes the header unselectable, so taps on it do not count as an item
		// click.
		addHeaderView(headerView, null, false);
		setOnScrollListener(this);
		// 动画效果
		flipUpAnim = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUpAnim.setInterpolator(new LinearInterpolator());
		flipUpAnim.setDuration(250);
		flipUpAnim.setFillAfter(true);

		// 动画效果
		flipDownAnim = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDownAnim.setInterpolator(new LinearInterpolator());
		flipDownAnim.setDuration(200);
		flipDownAnim.setFillAfter(true);

		headerState = 3;
		refreshEnabled = false;
	}

	/**
	 * 这个方法是根据结果的大小来决定的 因为在刚开始的时候，不能获取某个view的宽与高，可以先用这个方法计算出来。
	 * 
	 * @param child
	 *            要测量的子视图
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// A parent spec of 0 has mode UNSPECIFIED, so the parent puts no limit on the child's
		// width.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		// A fixed positive height is imposed exactly. Wrap or fill heights are measured
		// UNSPECIFIED, so the header reports the height its content needs.
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	private void notifyRefresh() {
		if (refreshListener != null) {
			refreshListener.onRefresh();// 调用下拉刷新监听器的刷新方法
		}
	}

	// 加载更多
	final void startLoadMore() {
		// Nothing happens without a listener. Otherwise the footer spinner is shown before
		// onLoadMore runs.
		if (loadMoreListener != null) {
			footProgress.setVisibility(View.VISIBLE);
			loadMoreText.setText("加载更多");
			loadMoreListener.onLoadMore();// 加载更多监听器中的加载更多方法
		}
	}

	public void finishRefresh(boolean refreshSuccess) { // 刷新完毕

		if (refreshSuccess) {
			// On success, going back to state 3 hides the header and returns the list to its first
			// row through updateHeaderState.
			headerState = 3;
			// 设置时间
			lastUpdatedView.setText("最近更新:" + new Date().toLocaleString());
			updateHeaderState();
		} else {
			headerView.setPadding(0, -1 * headerHeight, 0, 0);
			headProgress.setVisibility(View.GONE);
			arrowView.clearAnimation();
			arrowView.setImageResource(R.drawable.arrow_update);
			tipsView.setText("没有更多记录");
			lastUpdatedView.setVisibility(View.GONE);
		}
	}

	public void finishLoadMore(boolean moreSuccess) { // 加载更多完毕
		if (moreSuccess) {
			footProgress.setVisibility(View.GONE);
			loadMoreText.setText("加载更多");
			footerView.setEnabled(true);
		} else {
			footProgress.setVisibility(View.GONE);
			loadMoreText.setText("没有更多"); // 失败了，标记为没更多资料
			// Disabling the footer view stops it from reacting to taps until a later successful
			// finishLoadMore enables it again.
			footerView.setEnabled(false);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Position 0 is the header itself, so a value of 0 means the list is scrolled to its top
		// and a pull may begin.
		this.firstVisibleItem = firstVisibleItem;
	}

	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (refreshEnabled) { // 若没有刷新监听器，下拉刷新将不可用
			switch (ev.getAction()) {
			// Down事件:记录起始位置
			case MotionEvent.ACTION_DOWN:
				if (firstVisibleItem == 0 && !dragging) {
					dragging = true;
					startY = (int)ev.getY();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Pull distance is y - startY, and it is divided by 3 below, so the header moves a
				// third as far as the finger.
				int y = (int)ev.getY();
				if (!dragging && firstVisibleItem == 0) {
					dragging = true;
					startY = y;
				}
				// 在刷新过程中，拖动无效，此时，headerView仍然显示在顶部，显示刷新中
				if (headerState != 2 && dragging && headerState != 4) {
					if (headerState == 0) { // 松开刷新阶段
						setSelection(0);
						// 移动距离小于头部高度并且向下
						if (((y - startY) / 3 < headerHeight) && (y - startY) > 0) {
							headerState = 1;
							updateHeaderState();
						} else if (y - startY <= 0) {
							headerState = 3;
							updateHeaderState();
						}
					}

					if (headerState == 1) { // 下拉刷新
						setSelection(0);
						// 移动距离大于头部高度
						if ((y - startY) / 3 >= headerHeight) {
							headerState = 0;
							pendingFlip = true; // 控制箭头动画的开启
							updateHeaderState();
						} else if (y - startY <= 0) {
							headerState = 3;
							updateHeaderState();
						}
					}

					// 初始状态下向下拖动则进入下拉刷新状态
					if (headerState == 3) {
						if (y - startY > 0) {
							headerState = 1;
							updateHeaderState();
						}
					}
					if (headerState == 1) {
						// Example: a 150px drag with height 60 gives padding -60 + 50 = -10, so
						// all but 10px of the header is showing.
						headerView.setPadding(0, -1 * headerHeight + (y - startY) / 3, 0, 0);
					}

					if (headerState == 0) {
						// Past the threshold the padding turns positive, so a 240px drag gives 80
						// - 60 = 20px of space above the header.
						headerView.setPadding(0, (y - startY) / 3 - headerHeight, 0, 0);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				// Releasing a short pull (1) just hides the header. Releasing past the threshold
				// (0) moves to refreshing and then calls the listener.
				if (headerState != 2 && headerState != 4) {
					if (headerState == 1) {
						headerState = 3;
						updateHeaderState();
					}
					if (headerState == 0) {
						headerState = 2;
						updateHeaderState();
						// 释放操作
						notifyRefresh();
					}
				}
				dragging = false;
				pendingFlip = false;// 重置翻转动画
				break;
			case MotionEvent.ACTION_CANCEL:
				// A cancelled drag hides the header again without starting a refresh.
				if (headerState == 0 || headerState == 1) {
					headerState = 3;
					updateHeaderState();
				}
				dragging = false;
				pendingFlip = false;
				break;
			}

		}
		// The event is always passed on, so normal list scrolling keeps working during a pull.
		return super.onTouchEvent(ev);
	}

	/**
	 * This overloads rather than overrides ListView.setAdapter, so it only runs when the
	 * argument's static type is BaseAdapter.
	 */
	public void setAdapter(BaseAdapter adapter){ // 设置最近更新时间
		lastUpdatedView.setText("最近更新:" + new Date().toLocaleString());
		super.setAdapter(adapter);
		
	}
	
	public void setLoadMoreViewTextColor(int color) {
		loadMoreText.setTextColor(color); // 设置"加载更多"的文本颜色
	}
	
	/**
	 * Load More
	 */
	public void setonLoadListener(LoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	public void setonRefreshListener(RefreshListener refreshListener) {
		this.refreshListener = refreshListener;
		// A null listener still turns pulling on; notifyRefresh then skips the callback and the
		// header stays in the refreshing state.
		refreshEnabled = true; // 设置刷新监听器后启用下拉刷新
	}

	
}
