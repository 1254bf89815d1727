/*
 * Shows one university's header under a collapsing app bar and hosts the major-selection fragment
 * for that university, with an optional bottom bar for saving the form. Callers go through goHere.
 * It fills the static Data slot for id 1 and puts only that id in the intent. initViews then takes
 * its arguments from that slot, or from the saved state after recreation. The fragment holds the
 * selection. This activity reads it back on save and on back press, and selection-count callbacks
 * refresh the bottom bar. Any UnivMajorChosenEvent posted on the bus finishes the screen.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.databinding.FormMajorChooseBinding;
import com.prinetra.university.component_form.helper.BottomBarHelper;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseBySpecialAdapter;
import com.prinetra.university.component_form.ui.clear.FormMajorChoosePresenter;
import com.prinetra.university.component_form.ui.fragment.FormMajorChooseSpecialFragment;
import com.prinetra.university.component_form.ui.utils.FormSaveUtils;
import com.prinetra.university.component_form.ui.view.SelectedCountView;
import com.prinetra.university.plugwidget.decoration.BitmapCropUtil;
import com.prinetra.university.plugwidget.view.FragmentSwitchHelper;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//专业选择页面
public class FormMajorChooseSelfBySpecialActivity extends BaseMvpActivity<SelectedCountView, FormMajorChoosePresenter> implements SelectedCountView, IActivityView {
    private static final String TAG = "FormMajorChooseSelfActivity";
    private FormMajorChooseBinding binding;
    /**
     * This instance's own arguments, filled in initViews and written to the saved state. A later
     * goHere overwrites the static slot, not this object.
     */
    private Data data = new Data();
    /**
     * Created in initViews. numOfSelected uses it, so count callbacks must not arrive before
     * initViews has run.
     */
    private BottomBarHelper bottomBarHelper;

    @Override
    public View getContentView() {
        return binding.contentLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_major_choose;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Arguments arrive through the static Data slot that goHere filled, not through intent
        // extras; the "id" extra only selects the slot. The fields are read into this instance's
        // own Data object before anything else touches data. When the page is recreated, the copy
        // kept in the saved instance state is used instead.
        Data saved = savedInstanceState == null ? null : (Data) savedInstanceState.getSerializable("data");
        // With no "id" extra the default 0 is used, and getById then creates an empty Data whose
        // univ is null. data.univ is dereferenced just below, so a launch through goHere, or a
        // restore, is required.
        copyData(data, saved != null ? saved : Data.getById(getIntent().getIntExtra("id", 0)));

        bottomBarHelper = new BottomBarHelper(binding.bottomLayout);
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle(data.univ.getName())
                .setShowBottom(false)
                .build());
        // The header background is loaded asynchronously from the university's image path; the
        // title bar is built before it arrives.
        loadBackgroundImage(data.univ.getTupian());

        // The header card reuses the list adapter's static helpers: the layout is reset first,
        // then data.univ is bound in DETAIL mode.
        FormUnivChooseBySpecialAdapter.resetUnivLayout(binding.univLayout.univContent, false);
        FormUnivChooseBySpecialAdapter.bindUniv(binding.univLayout.univContent, data.univ, FormUnivChooseBySpecialAdapter.UIType.DETAIL, false);
        // While the bar is expanded or between states, the title bar is transparent with a light
        // back arrow and no title, so the background image shows through. Only when fully
        // collapsed does it turn white, with a dark arrow, black text and the university name. Any
        // other state leaves the bar unchanged.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                    case IDLE:
                        binding.titleLayout.getRoot().setBackgroundResource(android.R.color.transparent);

                        binding.getTitleBean().backArrow.set(R.drawable.ic_back_light);
                        binding.getTitleBean().title.set("");
                        binding.getTitleBean().titleTextColor.set(ColorUtils.getColor(R.color.white));
                        break;
                    case COLLAPSED:
                        binding.titleLayout.getRoot().setBackgroundResource(R.color.white);

                        binding.getTitleBean().backArrow.set(R.drawable.ic_back);
                        binding.getTitleBean().title.set(data.univ.getName());
                        binding.getTitleBean().titleTextColor.set(ColorUtils.getColor(R.color.black));
                        binding.titleLayout.tvTitle.setSelected(true);
                        break;

                    default:
                        break;
                }
            }
        });

        // The fragment is built from this instance's Data, not from the static slot. The leading 1
        // is passed through unchanged.
        FragmentSwitchHelper.showFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), FormMajorChooseSpecialFragment.class, FormMajorChooseSpecialFragment.buildArguments(1, data.report, data.province, data.univ, data.batch, data.univList, data.chosenUniv), null);

        // The save bar is shown only when no chosenUniv was passed. With a chosen university it
        // stays hidden.
        binding.bottomLayout.getRoot().setVisibility(data.chosenUniv == null ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.univInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the college page for the header's university by its cid.
                ComponentRouter.navigate(new ComponentParameter.CollegeParameter(data.univ.getCid()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.bottomLayout.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Saving happens only when the container currently holds the major fragment. With
                // any other fragment, or none, the click is just tracked.
                Fragment fragment = FragmentSwitchHelper.getCurrentFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), null);
                if (fragment instanceof FormMajorChooseSpecialFragment) {
                    FormMajorChooseSpecialFragment specialFragment = (FormMajorChooseSpecialFragment) fragment;
                    FormSaveUtils.saveForm(specialFragment.getSelectedUnivs(), specialFragment.getAdapterUnivs());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persisting data lets initViews rebuild from the bundle after recreation. The static map
        // is empty again after the process restarts, and it may hold another launch's arguments.
        outState.putSerializable("data", data);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FormMajorChooseBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public void initData() {

    }

    @Override
    public FormMajorChoosePresenter initPresenter() {
        return new FormMajorChoosePresenter();
    }

    @Override
    public void numOfSelected(int count) {
        // Both the fragment's selection count and this screen's batch are handed to the bottom
        // bar.
        bottomBarHelper.update(count, data.batch);
    }

    private void loadBackgroundImage(String tupian) {
        String url = ConfigUtil.toAbsoluteUrl(tupian);
        ImageLoaderUtil.getInstance().loadDrawable(binding.ivBackground.getContext(), url, new ImageDrawableListener() {
            @Override
            public void onSuccess(Drawable drawable) {
                // Only bitmap drawables are cropped and shown. Any other drawable type, and
                // onFail, leave ivBackground as it was.
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // 裁掉图片上下各10%的高度
                    int top;
                    if (MjMsg.isBkdx()) {
                        top = 0;
                    } else {
                        // top is the inset cut from both edges. For a 500px-high bitmap it is 50,
                        // so the rect spans rows 50 to 450 and the result is 400px high. When
                        // MjMsg.isBkdx() is true the inset is 0 and the full height is kept.
                        top = (int) (0.1 * bitmap.getHeight());
                    }
                    Bitmap newBitmap = BitmapCropUtil.cropBitmap(bitmap, new Rect(0, top, bitmap.getWidth(), bitmap.getHeight() - top));
                    binding.ivBackground.setImageBitmap(newBitmap);
                }
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Every launch uses slot 1, so a second goHere before the first screen reads the slot replaces
     * its arguments. A screen that has already run initViews keeps its own Data.
     */
    public static void goHere(Context context, ReportBean report, String province, Univ univ, int batch, ArrayList<Univ> selfUnivList, Univ chosenUniv) {
        Intent intent = new Intent(context, FormMajorChooseSelfBySpecialActivity.class);
        intent.putExtra("id", 1);
        fillData(Data.getById(1), report, province, univ, batch, selfUnivList, chosenUniv);
        context.startActivity(intent);
    }

    private static void fillData(Data p, ReportBean report, String province, Univ univ, int batch, ArrayList<Univ> selfUnivList, Univ chosenUniv) {
        // Every reference field goes through CommonUtils.deepCopySerializable rather than plain
        // assignment; batch is a primitive and is assigned directly.
        p.report = CommonUtils.deepCopySerializable(report);
        p.province = CommonUtils.deepCopySerializable(province);
        p.univ = CommonUtils.deepCopySerializable(univ);
        p.batch = batch;
        p.univList = CommonUtils.deepCopySerializable(selfUnivList);
        p.chosenUniv = CommonUtils.deepCopySerializable(chosenUniv);
    }

    /**
     * Routes through fillData so that both entry paths, the static slot and the saved state, fill
     * fields the same way. s must not be null.
     */
    private static void copyData(Data d, Data s) {
        fillData(d, s.report, s.province, s.univ, s.batch, s.univList, s.chosenUniv);
    }

    public static class Data implements Serializable {
        /**
         * Static map from launch id to argument slot. It lives for the whole process, and in this
         * class goHere only ever uses id 1.
         */
        private static Map<Integer, Data> instances = new HashMap<>();

        /**
         * Creates an empty Data on first request for an id, so it never returns null, and the same
         * id returns the same object every time.
         */
        public static Data getById(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }

        ReportBean report;
        String province;
        Univ univ;
        int batch;
        ArrayList<Univ> univList;
        /**
         * Non-null when the user is editing a university already chosen. That also hides the save
         * bar in initViews.
         */
        Univ chosenUniv;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        finish();
    }

    @Override
    protected boolean isImmersionEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        (immersionBar = ImmersionBar.with(activity).titleBar(binding.titleLayout.getRoot())
                .navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarColor(R.color.transparent).statusBarDarkFont(true))
                .init();
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation only when the fragment reports isAllSelected() true and
        // hasCheckedItems() false. In any other case, or when another fragment is shown, the
        // screen is left directly.
        Fragment fragment = FragmentSwitchHelper.getCurrentFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), null);
        if (fragment instanceof FormMajorChooseSpecialFragment) {
            final FormMajorChooseSpecialFragment specialFragment = (FormMajorChooseSpecialFragment) fragment;
            if (specialFragment.isAllSelected() && !specialFragment.hasCheckedItems()) {
                // One ConfirmAction saves the form through FormSaveUtils and the other leaves the
                // screen. Both return true. The return after showing the dialog keeps the screen
                // open until a choice is made.
                DialogUtils.showConfigurableDialog(this, "温馨提示", "是否保存当前志愿表？", Gravity.CENTER, null, null, "仍要退出", "保存",
                        new ConfirmAction() {
                            @Override
                            public boolean action() {
                                FormSaveUtils.saveForm(specialFragment.getSelectedUnivs(), specialFragment.getAdapterUnivs());
                                return true;
                            }
                        },
                        new ConfirmAction() {
                            @Override
                            public boolean action() {
                                // super is called through the outer class so that this override
                                // and its check are skipped; calling onBackPressed here would show
                                // the dialog again.
                                FormMajorChooseSelfBySpecialActivity.super.onBackPressed();
                                return true;
                            }
                        }, false, 0, 0, true);
                return;
            }
        }
        super.onBackPressed();
    }
}
