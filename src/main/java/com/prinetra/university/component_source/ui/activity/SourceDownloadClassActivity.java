/*
 * Hosts a two-tab download screen: tab 0 shows a SourceDownloadFragment for data items and tab 1 a
 * SourceExamDownloadFragment for exam items. Both share one container and are later looked up
 * through FragmentSwitcher by their class-name tags. The mode field, pushed to the fragments
 * through updateMode, switches between normal browsing and a selection mode; in that mode the
 * title shows a close icon and a select-all menu, and a back press or tab switch leaves the mode
 * instead of closing the screen. initData requests storage permission before the lists load, and
 * if it is refused the user can open app settings, after which onResume reloads both lists.
 */
package com.prinetra.university.component_source.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.baselibrary.utils.temp.TempPermissionUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.bean.TabEntity;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.adapter.SourceDownloadAdapter;
import com.prinetra.university.component_source.bean.SourceCategory;
import com.prinetra.university.component_source.databinding.SourceDownloadClassBinding;
import com.prinetra.university.component_source.dialog.SourceSelectDialog;
import com.prinetra.university.component_source.listener.SourceModeChangeListener;
import com.prinetra.university.component_source.fragment.SourceDownloadFragment;
import com.prinetra.university.component_source.fragment.SourceExamDownloadFragment;
import com.prinetra.university.component_source.mvp.presenter.SourceDownloadPresenter;
import com.prinetra.university.component_source.mvp.view.SourceDownloadView;
import com.prinetra.university.component_source.ui.view.SourceDownloadView2;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;


import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * Implements SourceModeChangeListener so a new mode can be pushed in through changeMode; the
 * presenter is built in initPresenter.
 */
public class SourceDownloadClassActivity extends BaseMvpActivity<SourceDownloadView, SourceDownloadPresenter> implements SourceDownloadView, SourceModeChangeListener {

    /**
     * Null until setContentViewByBinding runs; nearly every other method dereferences it, so it
     * must be assigned before the views and listeners are set up.
     */
    private SourceDownloadClassBinding binding;
    /**
     * NORMAL means browsing; any other value is treated as a selection state, and only MODIFY also
     * shows the bottom bar.
     */
    private SourceDownloadAdapter.Mode mode = SourceDownloadAdapter.Mode.NORMAL;
    /**
     * Set only by the settings action of the permission-refused dialog and cleared on the next
     * onResume, so the reload after returning from settings happens once.
     */
    private boolean awaitingPermissionReturn = false;
    /**
     * Runs on every tab switch, both from the tab layout and from selectTab's direct call.
     */
    private final OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int pos) {
            // The old tab's selection is cleared before another fragment is shown, so no tab is
            // left showing selection mode while hidden.
            exitSelectMode();
            SourceType type = null;
            SourceBean sourceBean = null;
            // Both extras must be present before either is read; with one missing, type and
            // sourceBean both stay null.
            if (getIntent() != null && getIntent().hasExtra("type") && getIntent().hasExtra("DATA")) {
                type = (SourceType) getIntent().getSerializableExtra("type");
                sourceBean = (SourceBean) getIntent().getSerializableExtra("DATA");
            }

            // Position 0 is the data list; any other position falls through to the exam list.
            if (pos == 0) {
                // 数据列表
                Bundle bundle = null;
                // Launch arguments go to the data fragment only when the launch type belongs to
                // the data category; otherwise the fragment is shown with a null bundle.
                if (SourceCategory.SOURCE_DATA.getSourceTypes().contains(type)) {
                    bundle = SourceDownloadFragment.newArguments(type, sourceBean);
                }
                // The class-name tag passed here is the same key every findFragment call in this
                // class uses, which is how later lookups reach this instance.
                FragmentSwitcher.showFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceDownloadFragment.class, bundle, SourceDownloadFragment.class.toString());
            } else {
                // 试题列表
                Bundle bundle = null;
                // Same rule for the exam category; its arguments are still built by
                // SourceDownloadFragment.newArguments.
                if (SourceCategory.SOURCE_EXAM.getSourceTypes().contains(type)) {
                    bundle = SourceDownloadFragment.newArguments(type, sourceBean);
                }
                FragmentSwitcher.showFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceExamDownloadFragment.class, bundle, SourceExamDownloadFragment.class.toString());
            }
        }

        @Override
        public void onTabReselect(int pos) {

        }
    };

    /**
     * Besides moving the tab indicator, the listener body is run directly, so the fragment switch
     * happens from this call itself rather than from any callback of the tab layout.
     */
    private void selectTab(int pos) {
        binding.tabLayout.setCurrentTab(pos);
        tabSelectListener.onTabSelect(pos);
    }

    /**
     * Calls super.onBackPressed on purpose: this class's own onBackPressed routes back into
     * handleBack, so calling it here would loop. In any selection mode a back press only returns
     * to NORMAL.
     */
    private void handleBack() {
        if (mode == SourceDownloadAdapter.Mode.NORMAL) {
            super.onBackPressed();
        } else {
            exitSelectMode();
        }
    }

    /**
     * Starting an activity from a non-Activity context, such as an application context, requires
     * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    public static void goHere(Context context, SourceType type, String bid, String subcode, String data_id, boolean fromSouse) {
        Intent intent = new Intent(context, SourceDownloadClassActivity.class);
        intent.putExtras(ComponentParameter.SourceDownloadParams.buildExtras(type, bid, subcode, data_id, fromSouse));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * No-op when already NORMAL. changeMode runs first so the mode field is already NORMAL when it
     * is handed to updateMode; both fragments are reset because either may have been left in
     * selection mode.
     */
    private void exitSelectMode() {
        if (mode != SourceDownloadAdapter.Mode.NORMAL) {
            changeMode(SourceDownloadAdapter.Mode.NORMAL);
            Fragment currentFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceDownloadFragment.class.toString());
            Fragment respectFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceExamDownloadFragment.class.toString());
            if (currentFragment instanceof SourceDownloadView2)
                ((SourceDownloadView2) currentFragment).updateMode(mode, true, null);
            if (respectFragment instanceof SourceExamDownloadFragment) {
                ((SourceExamDownloadFragment) respectFragment).updateMode(mode, true, null);
            }
        }
    }

    /**
     * Both selection flags are read from the current tab's fragment before the mode is stored,
     * then used for the title menu and the action button. Example: mode MODIFY on tab 0 with items
     * selected gives the close icon, the cancel-selection label, a visible bottom bar and an
     * enabled button.
     */
    @Override
    public void changeMode(SourceDownloadAdapter.Mode mode) {
        Fragment currentFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceDownloadFragment.class.toString());
        Fragment respectFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceExamDownloadFragment.class.toString());
        // a missing fragment counts as selected, so the menu then offers to cancel the selection
        boolean anySelected = binding.tabLayout.getCurrentTab() == 0 ? (currentFragment == null || currentFragment instanceof SourceDownloadFragment && ((SourceDownloadFragment) currentFragment).hasSelection()) : (respectFragment == null || respectFragment instanceof SourceExamDownloadFragment && ((SourceExamDownloadFragment) respectFragment).hasSelection());
        // Unlike anySelected, a missing fragment counts as nothing selected, which leaves the
        // action button disabled.
        boolean itemsSelected = binding.tabLayout.getCurrentTab() == 0 ? (currentFragment != null && currentFragment instanceof SourceDownloadFragment && ((SourceDownloadFragment) currentFragment).hasSelection()) : (respectFragment != null && respectFragment instanceof SourceExamDownloadFragment && ((SourceExamDownloadFragment) respectFragment).hasSelection());

        // Stored before the title is updated; handleBack, exitSelectMode and the menu click all
        // read this field later.
        this.mode = mode;
        if (mode == SourceDownloadAdapter.Mode.NORMAL) {
            binding.getTitleBean().backArrow.set(R.drawable.selector_back);
            binding.getTitleBean().setMenu("");
        } else {
            binding.getTitleBean().backArrow.set(R.drawable.nav_icon_close);
            binding.getTitleBean().setMenu(anySelected ? "取消全选" : "全选");
        }
        // A non-NORMAL mode other than MODIFY changes the title but leaves the bottom bar hidden.
        binding.bottomLayout.setVisibility(mode == SourceDownloadAdapter.Mode.MODIFY ? View.VISIBLE : View.GONE);
        // The action button is enabled when at least one item of the current tab is selected.
        binding.actionButton.setEnabled(itemsSelected);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.source_activity_download_class;
    }

    @Override
    protected void initData() {
        // Storage permission gates loading. On grant, each list fragment whose view is up loads
        // its data; one not yet up (a permission already held answers at once) loads in its own
        // initFragmentData.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isGranted) throws Exception {
                // RxPermissions emits true only when every requested permission is granted, so
                // refusing either one takes the else branch.
                if (isGranted) {
                    Fragment currentFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceDownloadFragment.class.toString());
                    Fragment respectFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceExamDownloadFragment.class.toString());
                    if (currentFragment instanceof SourceDownloadFragment && currentFragment.getView() != null)
                        ((SourceDownloadFragment) currentFragment).loadData();
                    if (respectFragment instanceof SourceExamDownloadFragment && respectFragment.getView() != null)
                        ((SourceExamDownloadFragment) respectFragment).loadData();
                } else {
                    DialogUtils.showTextsDialog(SourceDownloadClassActivity.this, "权限申请", "同意后，将用于为您提供任何下载内容存储等服务", "取消", "去设置", new ConfirmAction() {

                        @Override
                        public boolean action() {
                            // The flag is raised before leaving for settings so that the onResume
                            // on return knows to reload.
                            awaitingPermissionReturn = true;
                            TempPermissionUtils.toAppSetting(SourceDownloadClassActivity.this);
                            return true;
                        }
                    }, null);
                    // The toast appears together with the dialog, not after it is answered.
                    ToastUtils.showShort("请赋予存储相关权限");
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tabLayout.setOnTabSelectListener(tabSelectListener);
        // Replaces each tab view's click handler so every tab click is tracked before switching;
        // child 0 of the tab layout is the row of tab views.
        for (int i = 0; i < ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildCount(); i++) {
            ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Relies on each tab view carrying its position as an Integer tag, which then
                    // doubles as the tab index for tracking and for selectTab.
                    int tag = (int) v.getTag();
                    if (tag == 0) {
                        EventTracker.trackEvent(v.getContext(), "1DC21_wdxzsjlb00", "我的下载-数据列表");
                    } else {
                        EventTracker.trackEvent(v.getContext(), "1DC21_wdxzstlb00", "我的下载-试题列表");
                    }
                    selectTab(tag);
                }
            });
        }

        // The dialog answers with a Boolean that is applied as check-all or uncheck-all to the
        // fragment of the tab current at the time of the answer.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SourceSelectDialog dialog = new SourceSelectDialog(v.getContext());
                dialog.setOnSelectListener(new ItemClickListener<Boolean>() {
                    @Override
                    public void onClick(Boolean data) {
                        Fragment currentFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceDownloadFragment.class.toString());
                        Fragment respectFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceExamDownloadFragment.class.toString());
                        // Only the visible tab's fragment is changed; the other tab's selection is
                        // left as it was.
                        if (binding.tabLayout.getCurrentTab() == 0) {
                            if (currentFragment instanceof SourceDownloadFragment)
                                ((SourceDownloadFragment) currentFragment).setAllChecked(data);
                        } else {
                            if (respectFragment instanceof SourceExamDownloadFragment)
                                ((SourceExamDownloadFragment) respectFragment).setAllChecked(data);
                        }
                    }
                });
                dialog.showDialog();
            }
        });
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Read from the extra key as spelled; when it is absent or there is no intent, the screen
        // counts as opened from elsewhere.
        boolean fromSourse = getIntent() != null && getIntent().getBooleanExtra("FROM_SOURSE", false);
        SourceType type = null;
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = (SourceType) getIntent().getSerializableExtra("type");
        }

        // Tracking picks the first match: the my-downloads entry wins over any type, and other
        // types send no event.
        if (fromSourse) {
            EventTracker.trackEvent(this, "1DC21_wdwdxiazai", "我的-我的下载");
        } else if (type == SourceType.DATABASE) {
            EventTracker.trackEvent(this, "1DC21_xqymxiazai", "详情页面-下载");
        } else if (type == SourceType.EXAM || type == SourceType.ANSWER) {
            EventTracker.trackEvent(this, "1DC21_sjylxiazai", "试卷预览-下载");
        }

        // The title's back control goes through handleBack too, so it exits selection mode the
        // same way a hardware back press does.
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(v -> handleBack())
                .setTitle(fromSourse ? "我的下载" : "下载")
                .setMenuTextColor(R.color.colorPrimary)
                .setMenuClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The menu toggles selection for the current tab: the fragment gets the
                        // unchanged mode plus whether it has a selection, then changeMode with
                        // that same mode recomputes the menu label and action button from the
                        // fragment's state afterwards.
                        Fragment currentFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceDownloadFragment.class.toString());
                        Fragment respectFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceExamDownloadFragment.class.toString());
                        if (binding.tabLayout.getCurrentTab() == 0) {
                            if (currentFragment instanceof SourceDownloadFragment) {
                                boolean anySelected = ((SourceDownloadFragment) currentFragment).hasSelection();
                                ((SourceDownloadView2) currentFragment).updateMode(mode, anySelected, null);
                            }
                        } else {
                            if (respectFragment instanceof SourceExamDownloadFragment) {
                                boolean anySelected = ((SourceExamDownloadFragment) respectFragment).hasSelection();
                                ((SourceDownloadView2) respectFragment).updateMode(mode, anySelected, null);
                            }
                        }
                        changeMode(mode);
                    }
                })
                .setShowBottom(false).build());
        // Tab order matters: index 0 must be the data list and index 1 the exam list, matching the
        // positions checked in onTabSelect.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("数据列表", 0, 0));
        tabEntities.add(new TabEntity("试题列表", 0, 0));
        binding.tabLayout.setTabData(tabEntities);
        // Chooses the starting tab from the launch type: null or DATABASE opens tab 0, while EXAM
        // or ANSWER, for example, opens tab 1.
        selectTab(type == null || type == SourceType.DATABASE ? 0 : 1);
        // Applies the same MODIFY-only rule as changeMode to set the bottom bar's first
        // visibility.
        binding.bottomLayout.setVisibility(mode == SourceDownloadAdapter.Mode.MODIFY ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Only a return from the settings page triggers a reload; ordinary resumes leave the lists
     * untouched.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // reload the lists after returning from the app settings page
        if (awaitingPermissionReturn) {
            awaitingPermissionReturn = false;
            Fragment currentFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceDownloadFragment.class.toString());
            Fragment respectFragment = FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SourceExamDownloadFragment.class.toString());
            // Unlike initData, no view check is made here; any fragment found by its tag is told
            // to load.
            if (currentFragment instanceof SourceDownloadFragment)
                ((SourceDownloadFragment) currentFragment).loadData();
            if (respectFragment instanceof SourceExamDownloadFragment)
                ((SourceExamDownloadFragment) respectFragment).loadData();
        }
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Assigned from the base class's binding helper; the cast assumes the layout id resolves
        // to the SourceDownloadClassBinding layout.
        binding = (SourceDownloadClassBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public SourceDownloadPresenter initPresenter() {
        // A new presenter is built on each call; the base class decides when and how often that
        // happens.
        return new SourceDownloadPresenter();
    }
}
