/*
 * Bottom-sheet dialog that lists the user's saved preferred majors, colleges and regions and lets
 * the user drop entries or open the screens that add them. show() sets the inflated binding as
 * content, docks the window at the bottom and fires the three load requests. Each load converts
 * its server rows into IdAndName items, fills its list, shows or hides that section and its bar,
 * updates the count tip and re-checks the height. Tapping a list item sends a remove request whose
 * success reloads just that list. setBatch and setProvinceCode should be called before show(),
 * since the requests read those fields when they are sent.
 */
package com.prinetra.university.component_form.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;
import com.prinetra.university.component_form.databinding.PersonalPreferenceBinding;
import com.prinetra.university.component_form.api.FormRequests;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeLocationActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeUnivActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseMajorActivity;
import com.prinetra.university.component_form.ui.adapter.PersonalPreferenceAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class PersonalPreferenceDialog extends AppCompatDialog {

    /**
     * Sent as the pici extra to the selection screens and with the major and college requests; the
     * region load and region removal do not use it.
     */
    private String batch = "";
    /**
     * Read only by loadColleges; null until setProvinceCode is called.
     */
    private String provinceCode;
    private Context context;
    /**
     * Created once in init() and reused by every show(), so the same views and adapters survive
     * repeated openings of one dialog instance.
     */
    private PersonalPreferenceBinding binding;
    public PersonalPreferenceDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
        init();
    }

    /**
     * Removes one region by the id its item carries and, on success only, reloads the region list
     * so the tip and visibility follow the server state; a failed request leaves the list as it
     * was.
     */
    private void removeProvince(String dq) {
        FormRequests.removeProvince(context, dq, new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> t) {
                super.onSimpleSuccess(t);
                loadProvinces();
            }
        });
    }

    /**
     * Removal is scoped to the current batch; success triggers loadMajors to refresh the list and
     * tip.
     */
    private void removeMajor(String code) {
        FormRequests.removeMajor(context, code, batch,new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> t) {
                super.onSimpleSuccess(t);
                loadMajors();
            }
        });
    }

    /**
     * The type comes from Univ.getType_id, stored on the item in loadColleges, and is sent with
     * the code and batch; success reloads the colleges.
     */
    private void removeCollege(String code,String type) {
        FormRequests.removeCollege(context, code, batch,type, new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> t) {
                super.onSimpleSuccess(t);
                loadColleges();
            }
        });
    }

    /**
     * Caps the sheet at three quarters of the screen height.
     */
    private void adjustHeight() {
        // Posted so the height is read after the new list content has been laid out; reading it
        // immediately could return the previous or a zero height.
        binding.contentLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = binding.contentLayout.getHeight();
                // Example: on a 2000 px screen max is 1500; an 1800 px content area makes the
                // root's first child 1500 px tall, while 1200 px leaves it unchanged.
                int max = (int) (ScreenUtils.getScreenHeight() * .75d);
                if (height > max) {
                    // 设置为最大高度
                    final View subView = ((ViewGroup) binding.getRoot()).getChildAt(0);
                    ViewGroup.LayoutParams params = subView.getLayoutParams();
                    params.height = max;
                    subView.setLayoutParams(params);
                }
            }
        });
    }

    public void init() {
        // Inflated without a parent; the root is attached only when show() calls setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.form_dialog_personal_preference, null, false);
        // If inflation yields no binding, the click handler and list adapters are left unset.
        if (binding == null) {
            return;
        }
        // The three selection ids open their screens with the current batch; any other view wired
        // to this listener closes the dialog.
        binding.setClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_select_major) {
                    // 进入选择专业
                    // 选择专业
                    Intent intent = new Intent(context, FormChooseMajorActivity.class);
                    intent.putExtra("pici", batch);
                    context.startActivity(intent);
                } else if (v.getId() == R.id.tv_select_univ) {
                    // 进入选择大学
                    // 选择大学
                    FormChooseLikeUnivActivity.goHere(context, batch);
                } else if (v.getId() == R.id.tv_select_dq) {
                    // 进入 选择地区
                    // 选择地区
                    Intent intent1 = new Intent(context, FormChooseLikeLocationActivity.class);
                    intent1.putExtra("pici", batch);
                    context.startActivity(intent1);
                } else {
                    dismiss();
                }

            }
        });

        // Each list gets its adapter here; the loaders later cast getAdapter() back to
        // PersonalPreferenceAdapter, so these setup calls must run before any load. Tapping a
        // major removes it by its cid.
        PersonalPreferenceAdapter.setupPreferenceList(binding.rvMajor, new PersonalPreferenceAdapter.OnPreferenceSelectListener() {
            @Override
            public void onPreferenceSelected(IdAndName item) {
                removeMajor(item.getCid());
            }
        });

        PersonalPreferenceAdapter.setupPreferenceList(binding.rvUniv, new PersonalPreferenceAdapter.OnPreferenceSelectListener() {
            @Override
            public void onPreferenceSelected(IdAndName item) {
                removeCollege(item.getCid(),item.getType());
            }
        });

        PersonalPreferenceAdapter.setupPreferenceList(binding.rvProvince, new PersonalPreferenceAdapter.OnPreferenceSelectListener() {
            @Override
            public void onPreferenceSelected(IdAndName item) {
                // Regions are removed with getId, while majors and colleges use getCid.
                removeProvince(item.getId());
            }
        });
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setBatch(String batch){
        this.batch = batch;
    }
    /**
     * Fetched without batch or province code; each ProvinceBean's dq and province_name fill the
     * two fields of an item.
     */
    public void loadProvinces() {

        FormRequests.loadProvinces(context, new SimpleResponseCallback<BaseBean<FormEnjoyProvinceBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyProvinceBean>> t) {
                super.onSimpleSuccess(t);
                FormEnjoyProvinceBean bean = t.body().getExtraData();
                int maxCount = bean.getMax_count();
                List<ProvinceBean> data = bean.getInfo();
                List<IdAndName> dataList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    ProvinceBean areaBean = data.get(i);
                    IdAndName idAndName = new IdAndName(areaBean.getDq(), areaBean.getProvince_name());
                    dataList.add(idAndName);
                }
                PersonalPreferenceAdapter adapter2 = (PersonalPreferenceAdapter) binding.rvProvince.getAdapter();
                adapter2.setList(com.prinetra.university.common_work.listener.adapter.ListItem.ofList(dataList));
                // With no rows the section and bar are hidden and the tip shows only the limit;
                // otherwise it shows count over limit, e.g. 3 rows with a max_count of 10 give
                // 3/10.
                binding.layoutProvince.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.barProvince.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.barProvince.setBackground(dataList.isEmpty() ? null : PersonalPreferenceDialog.this.getContext().getResources().getDrawable(R.drawable.fillin_bar_like1));
                binding.setProvinceTip(dataList.isEmpty() ? String.format("最多可选择%s个偏好地域", maxCount) : String.format("已选择%s/%s个偏好地域", dataList.size(), maxCount));
                adjustHeight();
            }
        });
    }

    /**
     * Majors are requested for the current batch; major_code and major fill each item, and the
     * section, bar and tip follow the same empty or non-empty rule as the regions.
     */
    public void loadMajors() {
        FormRequests.loadMajors(context, batch, new SimpleResponseCallback<BaseBean<FormEnjoyMajorResult>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyMajorResult>> t) {
                super.onSimpleSuccess(t);
                FormEnjoyMajorResult bean = t.body().getExtraData();
                int maxCount = bean.getMax_count();
                List<FormEnjoyMajorBean> data = bean.getInfo();
                List<IdAndName> dataList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    FormEnjoyMajorBean areaBean = data.get(i);
                    IdAndName idAndName = new IdAndName(areaBean.getMajor_code(), areaBean.getMajor());
                    dataList.add(idAndName);
                }
                PersonalPreferenceAdapter adapter = (PersonalPreferenceAdapter) binding.rvMajor.getAdapter();
                adapter.setList(com.prinetra.university.common_work.listener.adapter.ListItem.ofList(dataList));
                binding.layoutMajor.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.barMajor.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.barMajor.setBackground(dataList.isEmpty() ? null : PersonalPreferenceDialog.this.getContext().getResources().getDrawable(R.drawable.fillin_bar_like1));
                binding.setMajorTip(dataList.isEmpty() ? String.format("最多可选择%s个偏好专业", maxCount) : String.format("已选择%s/%s个偏好专业", dataList.size(), maxCount));
                adjustHeight();
            }
        });
    }

    public void loadColleges() {
        // Colleges are requested for provinceCode and batch; type_id is copied onto each item so
        // removeCollege can send it back.
        FormRequests.loadColleges(context, provinceCode, batch, new SimpleResponseCallback<BaseBean<FormEnjoyCollegeBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyCollegeBean>> t) {
                super.onSimpleSuccess(t);
                FormEnjoyCollegeBean bean = t.body().getExtraData();
                int maxCount = bean.getMax_count();
                List<Univ> data = bean.getInfo();
                List<IdAndName> dataList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    Univ areaBean = data.get(i);
                    IdAndName idAndName = new IdAndName(areaBean.getCid(), areaBean.getName());
                    idAndName.setType(areaBean.getType_id());
                    dataList.add(idAndName);
                }
                PersonalPreferenceAdapter adapter = (PersonalPreferenceAdapter) binding.rvUniv.getAdapter();
                adapter.setList(com.prinetra.university.common_work.listener.adapter.ListItem.ofList(dataList));
                binding.layoutUniv.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.barUniv.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.barUniv.setBackground(dataList.isEmpty() ? null : PersonalPreferenceDialog.this.getContext().getResources().getDrawable(R.drawable.fillin_bar_like1));
                binding.setUnivTip(dataList.isEmpty() ? String.format("最多可选择%s个偏好院校", maxCount) : String.format("已选择%s/%s个偏好院校", dataList.size(), maxCount));
                // Every loader ends by re-running adjustHeight because the content height changes
                // with the list size.
                adjustHeight();
            }
        });
    }

    @Override
    public void show() {
        // super.show() runs first so the window exists before setContentView and the gravity and
        // layout calls; bottom gravity and a match-parent width give the sheet its docked look.
        super.show();
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adjustHeight();
        // The three loads run independently, each updating its own section and re-checking the
        // height when its reply arrives, so their order of arrival does not matter.
        loadMajors();
        loadColleges();
        loadProvinces();
    }
}
