/*
 * Shows a titled vertical list of guides and opens a web view screen for the one tapped.
 * setContentViewByBinding stores the layout binding. initViews uses that binding to set a title
 * bar, whose click finishes the screen, and to attach a RecyclerView with an empty
 * BaseListAdapter. initData asks the presenter to load guides, and onSuccess puts the returned
 * GuideBean list into that same adapter. Each step reads what the one before it created, so the
 * binding must exist before initViews, and the adapter before onSuccess.
 */
package com.prinetra.university.component_hp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.bean.GuideBean;
import com.prinetra.university.component_hp.databinding.GuideItemBinding;
import com.prinetra.university.component_hp.databinding.UserGuideActivityBinding;
import com.prinetra.university.component_hp.mvp.presenter.UserGuidePresenter;
import com.prinetra.university.component_hp.ui.view.UserGuideView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.DividerDecoration;

import java.util.List;

public class UserGuideActivity extends BaseMvpActivity<UserGuideView, UserGuidePresenter> implements UserGuideView {

  private static final String TAG = "UserGuideActivity";

  private UserGuideActivityBinding binding;

  @Override
  protected int getLayoutId() {
    return R.layout.home_activity_user_guide;
  }

  @Override
  public void initData() {
    presenter.loadGuides(activity);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    binding.setTitle(new TitleCommonBean.Builder()
        .setTitle(getString(R.string.guide_title))
        .setCommonClick(new ViewClickListener() {
          @Override
          public void onClick(View v) {
            finishPost();
          }
        })
        .build());
    // The adapter starts empty and is kept in no field; onSuccess gets it back from the
    // RecyclerView, so the list view is the only holder of it.
    BaseListAdapter adapter = new BaseListAdapter();
    adapter.setLayout(R.layout.home_item_guide);
    adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
      @Override
      public BaseListAdapter.BindingHolder createHolder() {
        return new BaseListAdapter.BindingHolder() {
          // bind reads the row binding that initBinding cast and stored, so the item layout set
          // above must produce a GuideItemBinding or the cast throws.
          private GuideItemBinding itemBinding;

          @Override
          public void initBinding(ViewDataBinding binding) {
            this.itemBinding = (GuideItemBinding) binding;
          }

          @Override
          public void bind(List<ListItem> data, ListItem item, int position) {
            super.bind(data, item, position);
            GuideBean guide = (GuideBean) item.getData();
            itemBinding.setBean(guide);
            // A new listener is made on each bind and captures this row's guide, so a recycled row
            // opens the guide it now shows. The guide travels to GuideWebViewActivity as a
            // Serializable extra under the key BEAN.
            itemBinding.setClick(new ViewClickListener() {
              @Override
              public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BEAN", guide);
                gotoActivity(GuideWebViewActivity.class, false, bundle);
              }
            });
          }
        };
      }
    });
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    // 1dp divider line below each item
    binding.recyclerView.addItemDecoration(new DividerDecoration(0, 0, 0, SizeUtils.dp2px(1.0F), new ColorDivider(ColorUtils.getColor(R.color.color_dddddd))));
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  protected void initListener() {

  }

  @Override
  public void onSuccess(List<GuideBean> guideBeans) {
    // This assumes initViews has already set a BaseListAdapter. The whole list is replaced and
    // redrawn, so repeated calls show only the latest result.
    BaseListAdapter adapter = (BaseListAdapter) binding.recyclerView.getAdapter();
    adapter.setList(ListItem.ofList(guideBeans));
    adapter.notifyDataSetChanged();
  }

  @Override
  protected void setContentViewByBinding(int layoutId) {
    // This must run before initViews, which dereferences binding.
    binding = (UserGuideActivityBinding) getContentViewByBinding(layoutId);
  }

  @Override
  public UserGuidePresenter initPresenter() {
    return new UserGuidePresenter();
  }
}
