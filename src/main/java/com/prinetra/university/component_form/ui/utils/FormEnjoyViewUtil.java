/*
 * Drives one preference block, for majors, universities or regions as chosen by EnjoyType, on top
 * of a FormEnjoyBinding. The constructor registers the object on EventBus, sets the block's icon,
 * title and list callback, and wires a throttled tap on layoutChoose that opens the matching
 * choose activity with batch. The list is filled by one load method per type, which replaces the
 * adapter's items and the tip text. These loads run when the block is shown (setViewVisible →
 * refresh), when a PersonalSetEvent of the matching type arrives, and after any save succeeds.
 * Owners must call release to end both the EventBus registration and the click subscription.
 */
package com.prinetra.university.component_form.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.PersonalSetEvent;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;
import com.prinetra.university.component_form.databinding.FormEnjoyBinding;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeLocationActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeUnivActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseMajorActivity;
import com.prinetra.university.component_form.ui.adapter.PersonalPreferenceAdapter;
import com.prinetra.university.util.ViewExtensionsKt;
import com.lzy.okgo.model.Response;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormEnjoyViewUtil {
    private final FormEnjoyBinding binding;
    private final EnjoyType enjoyType;
    private final String batch;
    private final String kq;

    /**
     * Holds the throttled click subscription created in initEnjoyView; release disposes it.
     */
    private Disposable disposable;

    public enum EnjoyType{
        MAJOR,UNIV,DQ
    }

    public FormEnjoyViewUtil(FormEnjoyBinding binding, EnjoyType enjoyType, String batch, String kq) {
        this.binding = binding;
        this.enjoyType = enjoyType;
        this.batch = batch;
        this.kq = kq;
        // Registration happens before initEnjoyView and lasts until release, so matching events
        // reload the list even while the block is hidden.
        EventBus.getDefault().register(this);
        initEnjoyView();
    }

    /**
     * Unlike the major and university saves, the region save sends no batch; the list reloads only
     * in onSimpleSuccess, so it always reflects what the server returns after a successful call.
     */
    private void saveDistrict(String checkedIds) {
        Context context = binding.getRoot().getContext();
        FormApi.updateEnjoyDistrict(context, checkedIds, new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                loadDistricts();
            }
        });
    }

    private void saveMajor(String checkedIds) {
        Context context = binding.getRoot().getContext();
        // The major save carries batch alongside the ids, then reloads majors on success.
        FormApi.updateEnjoyMajor(context,checkedIds,batch,new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                loadMajors();
            }
        });
    }

    /**
     * type comes from the IdAndName built in loadUniversities, where it is copied from
     * Univ.getType_id, and is sent with the ids and batch.
     */
    private void saveUniv(String checkedIds,String type) {
        Context context = binding.getRoot().getContext();
        FormApi.updateEnjoyUniv(context,checkedIds,batch,type,new SimpleResponseCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                loadUniversities();
            }
        });
    }

    private void initEnjoyView() {
        // Only sets up the list and its callbacks; nothing is loaded until refresh or an event
        // triggers a load method.
        switch (enjoyType) {
            case MAJOR:
                setupMajorPicker();
                break;
            case UNIV:
                setupUniversityPicker();
                break;
            case DQ:
                setupDistrictPicker();
                break;
            default:
                break;
        }

        // clickWithThrottle returns the Disposable kept for release. The lambda returns null
        // because a Java lambda for a Kotlin Unit-returning function must return a value.
        disposable = ViewExtensionsKt.clickWithThrottle(binding.layoutChoose, () -> {
            Context context = binding.getRoot().getContext();
            switch (enjoyType) {
                case MAJOR:
                    Intent majorIntent = new Intent(context, FormChooseMajorActivity.class);
                    // The major and region screens get batch as the "pici" extra directly, while
                    // the university screen receives it through goHere.
                    majorIntent.putExtra("pici", batch);
                    context.startActivity(majorIntent);
                    break;
                case UNIV:
                    FormChooseLikeUnivActivity.goHere(context,batch);
                    break;
                case DQ:
                    Intent intent = new Intent(context, FormChooseLikeLocationActivity.class);
                    intent.putExtra("pici", batch);
                    context.startActivity(intent);
                    break;
                default:
                    break;
            }
            return null;
        });
    }

    private void setupDistrictPicker() {
        binding.setIcon(R.drawable.fillin_icon_location);
        binding.setTitle("我喜欢的地域");
        binding.setChooseText("选择地域");
        // Regions save the item's id, which loadDistricts fills from getDq.
        PersonalPreferenceAdapter.setupPreferenceList(binding.rvEnjoy,idAndName -> {
            saveDistrict(idAndName.getId());
        });
    }

    private void setupMajorPicker() {
        binding.setIcon(R.drawable.fillin_icon_major);
        binding.setTitle("我喜欢的专业");
        binding.setChooseText("选择专业");
        // Majors and universities save the item's cid, not its id.
        PersonalPreferenceAdapter.setupPreferenceList(binding.rvEnjoy,idAndName -> saveMajor(idAndName.getCid()));
    }

    private void setupUniversityPicker() {
        binding.setIcon(R.drawable.fillin_icon_college);
        binding.setTitle("我喜欢的院校");
        binding.setChooseText("选择院校");
        PersonalPreferenceAdapter.setupPreferenceList(binding.rvEnjoy,idAndName -> saveUniv(idAndName.getCid(),idAndName.getType()));
    }

    public void setViewVisible(boolean isVisible) {
        // A hidden block uses GONE, so it takes no space in the layout.
        binding.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible) {
            // Each call with true reloads, even if the block was already visible.
            refresh();
        }
    }

    /**
     * Dispatch goes by event type, and only a block whose enjoyType matches reloads. Types 1, 2 and
     * 3 reload majors, universities and regions. Other types and null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(PersonalSetEvent event) {
        // A null event is skipped before its type is read.
        if (event != null) {
            switch (event.getType()) {
                case 1://更新数据
                    if (enjoyType == EnjoyType.MAJOR) {
                        loadMajors();
                    }
                    break;
                case 2:
                    if (enjoyType == EnjoyType.UNIV) {
                        loadUniversities();
                    }
                    break;
                case 3:
                    if (enjoyType == EnjoyType.DQ) {
                        loadDistricts();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void release() {
        // Unregisters first so no event can start a load during or after disposal.
        EventBus.getDefault().unregister(this);
        disposable.dispose();
    }

    public void refresh() {
        // Uses the same type-to-loader mapping as the event handler, but without needing an event.
        switch (enjoyType) {
            case MAJOR:
                loadMajors();
                break;
            case UNIV:
                loadUniversities();
                break;
            case DQ:
                loadDistricts();
                break;
            default:
                break;
        }
    }

    /**
     * Each load method follows one pattern: fetch, map each bean to an IdAndName, replace the
     * adapter list, hide the RecyclerView when the list is empty, and set the tip from max_count.
     * For example, max_count 5 formats the tip with "5".
     */
    public void loadDistricts() {
        Context context = binding.getRoot().getContext();
        FormApi.getEnjoyDistricts(context, new SimpleResponseCallback<BaseBean<FormEnjoyProvinceBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyProvinceBean>> response) {
                super.onSimpleSuccess(response);
                FormEnjoyProvinceBean data = response.body().getExtraData();
                int max_count = data.getMax_count();
                List<ProvinceBean> dataList = data.getInfo();
                List<IdAndName> list = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    ProvinceBean bean = dataList.get(i);
                    // Regions map dq to the item id and province_name to its name.
                    list.add(new IdAndName(bean.getDq(),bean.getProvince_name()));
                }
                ((PersonalPreferenceAdapter) binding.rvEnjoy.getAdapter()).setList(com.prinetra.university.common_work.listener.adapter.ListItem.ofList(list));
                binding.rvEnjoy.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                binding.setTip(String.format("非必选，最多可选择%s个偏好地域",max_count));
            }
        });
    }

    public void loadMajors() {
        Context context = binding.getRoot().getContext();
        // The majors request is scoped by batch only.
        FormApi.getEnjoyMajors(context,batch,new SimpleResponseCallback<BaseBean<FormEnjoyMajorResult>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyMajorResult>> response) {
                super.onSimpleSuccess(response);
                FormEnjoyMajorResult data = response.body().getExtraData();
                int max_count = data.getMax_count();
                List<FormEnjoyMajorBean> dataList = data.getInfo();
                List<IdAndName> list = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    FormEnjoyMajorBean bean = dataList.get(i);
                    list.add(new IdAndName(bean.getMajor_code(),bean.getMajor()));
                }
                ((PersonalPreferenceAdapter) binding.rvEnjoy.getAdapter()).setList(com.prinetra.university.common_work.listener.adapter.ListItem.ofList(list));
                binding.rvEnjoy.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                binding.setTip(String.format("非必选，最多可选择%s个偏好专业",max_count));
            }
        });
    }

    public void loadUniversities() {
        Context context = binding.getRoot().getContext();
        // The universities request is the only one that also sends kq.
        FormApi.getEnjoyUnivs(context,kq,batch,new SimpleResponseCallback<BaseBean<FormEnjoyCollegeBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyCollegeBean>> response) {
                super.onSimpleSuccess(response);
                FormEnjoyCollegeBean data = response.body().getExtraData();
                int max_count = data.getMax_count();
                List<Univ> dataList = data.getInfo();
                List<IdAndName> list = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    Univ bean = dataList.get(i);
                    IdAndName name = new IdAndName(bean.getCid(), bean.getName());
                    // type_id is kept on the item so that a later tap can pass it to saveUniv.
                    name.setType(bean.getType_id());
                    list.add(name);
                }
                ((PersonalPreferenceAdapter) binding.rvEnjoy.getAdapter()).setList(com.prinetra.university.common_work.listener.adapter.ListItem.ofList(list));
                // An empty result hides only the list, while the block and its tip stay visible.
                binding.rvEnjoy.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                binding.setTip(String.format("非必选，最多可选择%s个偏好院校",max_count));
            }
        });
    }
}
