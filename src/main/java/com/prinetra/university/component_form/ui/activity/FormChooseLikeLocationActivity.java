/*
 * Lets the user pick favourite provinces, up to a limit the server sends, and save them. Loading
 * is chained: initData asks the presenter for hot provinces, onGetHotProvince fills the hot list
 * and then requests the saved list, and onGetEnjoyProvinceList sets the limit and rebuilds both
 * selection maps. The presenter's selectedMap is the live selection, shared by the hot list, the
 * full province grid and the home-province row. Every change goes through toggleProvince and then
 * refreshSelection. enjoyListMap keeps the saved state so the back button can tell whether
 * anything changed, and a successful save closes the screen with RESULT_OK.
 */
package com.prinetra.university.component_form.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.prinetra.university.bean.EventBusEvent.PersonalSetEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;
import com.prinetra.university.component_form.databinding.FormLikeLocationBinding;
import com.prinetra.university.component_form.ui.adapter.ProvinceAdapter;
import com.prinetra.university.component_form.ui.adapter.UnivGridAdapter;
import com.prinetra.university.component_form.ui.clear.FormLikeLocationPresenter;
import com.prinetra.university.component_form.ui.view.EnjoyProvinceView;
import com.prinetra.university.component_form.ui.view.ProvinceClickListener;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FormChooseLikeLocationActivity extends BaseMvpActivity<EnjoyProvinceView, FormLikeLocationPresenter> implements EnjoyProvinceView {
    private FormLikeLocationBinding binding;

    /**
     * Snapshot of the saved selection keyed by province code, refilled only in
     * onGetEnjoyProvinceList; its key set is compared with selectedMap's on back to decide whether
     * to prompt.
     */
    public Map<String, ProvinceBean> enjoyListMap = new HashMap<>();

    @Override
    public FormLikeLocationPresenter initPresenter() {
        return new FormLikeLocationPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_choose_like_location;
    }

    private void updateProvinceCountTitle() {
        // Shows the presenter's limit, e.g. maxCount 5 gives "5个省份"; called once with the
        // presenter's starting value and again after the server reply sets maxCount.
        binding.bottomBar.setTotal(String.format("%s个省份", presenter.maxCount));
    }

    @Override
    protected void initData() {
        // Starts the load chain; the saved list is requested only after hot provinces arrive, in
        // onGetHotProvince.
        presenter.loadHotProvince();
    }

    /**
     * Pushes selectedMap to every view: the home-province row, the selected count, and both
     * adapters, which are cast to the types bound in initViews.
     */
    private void refreshSelection() {
        // True when the user's own province code from getKQ is in the selection, which selects and
        // bolds the home-province row.
        boolean isNation = presenter.selectedMap.containsKey(UserInstance.getInstance().getKQ());
        binding.layoutLocal.setSelected(isNation);
        binding.tvLocal.setTypeface(isNation ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.bottomBar.setCount(String.valueOf(presenter.selectedMap.size()));
        ((ProvinceAdapter) binding.rvHot.getAdapter()).setSelected(presenter.selectedMap);
        ((UnivGridAdapter) binding.rvProvince.getAdapter()).setSelected(presenter.selectedMap);
    }

    private ProvinceClickListener provinceListener = new ProvinceClickListener() {
        @Override
        public void onProvinceSelected(ProvinceBean pro) {
            // Toggles first so refreshSelection draws the updated map; a rejected add still
            // refreshes but shows no change.
            toggleProvince(pro);
            refreshSelection();
        }
    };

    public static void goHere(Context context,int requestCode) {
        Intent intent=new Intent(context,FormChooseLikeLocationActivity.class);
        // Starts for a result only when context is an Activity; with any other context the call
        // does nothing.
        if(context instanceof Activity)
        {
            ((Activity) context).startActivityForResult(intent,requestCode);
        }
    }

    private void saveSelection() {
        presenter.saveEnjoyProvince();
    }

    /**
     * Keys by province code, so the same province from the hot list, the grid or the home row is
     * one entry.
     */
    private void toggleProvince(ProvinceBean pro) {
        String dq = pro.getDq();
        if (presenter.selectedMap.containsKey(dq)) {
            presenter.selectedMap.remove(dq);
        } else {
            // The limit only blocks additions: with maxCount 5 and five chosen, tapping a sixth
            // shows a toast and returns, while tapping a chosen one still removes it.
            if (presenter.selectedMap.size() >= presenter.maxCount) {
                ToastUtils.showSuccessFailToast(String.format("最多可以选择%s个", presenter.maxCount), false);
                return;
            }
            presenter.selectedMap.put(dq, pro);
        }
    }

    @Override
    protected void initListener() {
        binding.bottomBar.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                saveSelection();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.tvLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Builds a fresh ProvinceBean for the user's own code so it toggles under the same
                // key as the list items.
                String dq = UserInstance.getInstance().getKQ();
                toggleProvince(new ProvinceBean(dq, CommonUtils.getProvinceName(dq)));
                refreshSelection();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder().setTitle("选择喜欢地域").setCommonClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Leave directly when nothing changed, otherwise ask whether to save
                if (enjoyListMap.keySet().equals(presenter.selectedMap.keySet())) {
                    onBackPressed();
                } else {
                    // One action saves, closing only if onAddEnjoyProvince reports success; the
                    // other goes back without saving.
                    DialogUtils.showTextsDialog(activity, "提示", "是否保存当前数据", "不保存", "保存", new ConfirmAction() {
                        @Override
                        public boolean action() {
                            saveSelection();
                            return false;
                        }
                    }, new ConfirmAction() {
                        @Override
                        public boolean action() {
                            onBackPressed();
                            return false;
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).build());
        binding.setUserProvince(CommonUtils.getUserProvince());
        updateProvinceCountTitle();


        // Both adapters share provinceListener, so a tap in either list updates the same
        // selectedMap.
        ProvinceAdapter.bind(binding.rvHot, provinceListener);
        // The grid gets its provinces from the presenter under PROVINCE_KEY, while the hot list
        // stays empty until onGetHotProvince.
        UnivGridAdapter.bind(binding.rvProvince, presenter.getProvinces(Constants.PROVINCE_KEY), provinceListener);

    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FormLikeLocationBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public void onGetHotProvince(List<ProvinceBean> proList) {
        ((ProvinceAdapter) binding.rvHot.getAdapter()).setData(proList);
        // Requested here so the saved selection is applied after the hot list has data to mark.
        presenter.loadEnjoyProvinceList();
    }

    @Override
    public void onGetEnjoyProvinceList(FormEnjoyProvinceBean result) {
        // The server reply sets the selection limit, which later toggles are checked against.
        presenter.maxCount = result.getMax_count();
        updateProvinceCountTitle();
        List<ProvinceBean> proList = result.getInfo();
        // Both maps are cleared and refilled from the same list, so right after loading they hold
        // equal key sets and back leaves without a prompt.
        presenter.selectedMap.clear();
        enjoyListMap.clear();
        for (ProvinceBean univ : proList) {
            presenter.selectedMap.put(univ.getDq(), univ);
            enjoyListMap.put(univ.getDq(), univ);
        }
        refreshSelection();
    }

    @Override
    public void onAddEnjoyProvince(boolean isSuc) {
        // Runs only when isSuc is true, so a failed save keeps the screen and its selection.
        if (!isSuc) {
            return;
        }
        // Posts a PersonalSetEvent with 3, then returns RESULT_OK to the caller of goHere before
        // closing.
        EventBus.getDefault().post(new PersonalSetEvent(3));
        setResult(RESULT_OK);
        finishPost();
    }

    @Override
    public void onDelEnjoyProvince(String dm, boolean isSuc) {
        // The reload that follows clears and rebuilds selectedMap from the server list.
        presenter.selectedMap.remove(dm);
        presenter.loadEnjoyProvinceList();
    }


}
