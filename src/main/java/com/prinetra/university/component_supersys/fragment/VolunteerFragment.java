/*
 * Shows the uploaded volunteer images in a VolunteerUploadAdapter inside a refresh layout. The
 * list loads through the presenter on first data init, on pull-to-refresh and after a successful
 * return from the upload screen; each time, showVolunteers replaces the items. The upload button
 * is capped at MAX_UPLOAD_COUNT items. deleteVolunteer forwards a delete request to the presenter,
 * and removeVolunteer drops an item locally. submit has nothing of its own to save, and
 * setEditable only switches the adapter's edit mode.
 */
package com.prinetra.university.component_supersys.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.interfaces.OnSuccessListener;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;
import com.prinetra.university.component_supersys.databinding.VolunteerBinding;
import com.prinetra.university.component_supersys.upload.VolunteerUploadAdapter;
import com.prinetra.university.component_supersys.mvp.presenter.VolunteerPresenter;
import com.prinetra.university.component_supersys.mvp.view.CollectView;
import com.prinetra.university.component_supersys.mvp.view.VolunteerItemListener;
import com.prinetra.university.component_supersys.mvp.view.VolunteerView;
import com.prinetra.university.component_supersys.ui.activity.SuperSysUploadVolunteerActivity;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class VolunteerFragment extends BaseMvpFragment<VolunteerView, VolunteerPresenter>
        implements VolunteerView, CollectView, VolunteerItemListener {

    /**
     * The upload click is refused once the list holds this many items.
     */
    public static final int MAX_UPLOAD_COUNT = 20;
    /**
     * Matched in onActivityResult to tell the upload screen's result apart from others.
     */
    private static final int REQUEST_CODE_UPLOAD = 380;
    private VolunteerBinding binding;
    private VolunteerUploadAdapter adapter;

    public VolunteerFragment() {
    }

    @Override
    protected VolunteerPresenter initPresenter() {
        return new VolunteerPresenter();
    }

    @Override
    public void showVolunteers(List<SuperSysVolunteerInfoBean> beans) {
        adapter.replaceItems(beans);
        // Passes whether the list came back empty, alongside the no-data text and icon configured
        // in initViews.
        binding.refreshLayout.finishWithTip(true, beans.isEmpty());
    }

    /**
     * Left empty; reloads happen through pull-to-refresh and the upload result instead.
     */
    @Override
    public void refresh() {

    }

    @Override
    protected void initFragmentData() {
        presenter.loadVolunteers(mActivity);
    }

    @Override
    protected void initListener() {
        binding.setClick(new ViewClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.image_icon_upload) {
                    // With 20 items the warning "最多上传20张" is shown; with 19 the upload screen
                    // opens.
                    if (adapter.getItemCount() >= MAX_UPLOAD_COUNT) {
                        ToastUtils.showWarningToast(String.format("最多上传%s张", MAX_UPLOAD_COUNT));
                    } else {
                        Intent intent = new Intent(mActivity, SuperSysUploadVolunteerActivity.class);
                        // The upload screen is told how many items already exist, under
                        // "existing_count".
                        intent.putExtra("existing_count", adapter.getItemCount());
                        startActivityForResult(intent, REQUEST_CODE_UPLOAD);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LogUtils.d("initViews , 志愿表: ");
        adapter = VolunteerUploadAdapter.bindTo(mActivity, binding.recyclerView);
        adapter.setListener(this);
        // The list starts in view mode until a host calls setEditable.
        adapter.setEditMode(false);
        binding.refreshLayout.setLoad_nodata(getString(R.string.supersys_please_upload_your_volunteer_pic));
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadVolunteers(mActivity);
            }
        });

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.supersys_fragment_voluntary;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the upload request reloads the list; a cancelled upload leaves it
        // as it is.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_UPLOAD) {
                presenter.loadVolunteers(mActivity);
            }
        }
    }

    @Override
    protected void setDataBinding(View view) {
        super.setDataBinding(view);
        binding = (VolunteerBinding) getContentViewByBinding(view);
    }


    @Override
    public void submit(OnSuccessListener listener) {
        // Success is reported at once so a caller chaining several submits can continue.
        listener.success();
    }

    @Override
    public void removeVolunteer(SuperSysVolunteerInfoBean bean) {
        // Removes the bean from the adapter's item list, then redraws the whole list.
        adapter.getItems().remove(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void setEditable(boolean editable) {
        adapter.setEditMode(editable);
    }

    @Override
    public void deleteVolunteer(SuperSysVolunteerInfoBean bean) {
        // The actual deletion is left to the presenter; this fragment only forwards the bean.
        presenter.deleteVolunteer(mActivity, bean);
    }
}
