/*
 * Lists downloadable files through a SourceDownloadAdapter that switches between a normal mode and
 * a selection mode. Each mode change is passed to the hosting activity, but only when it
 * implements SourceModeChangeListener. loadData first checks storage permission and sets the
 * HtDlManage folder. Then, if the arguments built by newArguments are present, it asks the
 * presenter for that file's download URL; otherwise it just refreshes the list. startDownload
 * takes a resolved URL, prepares the download record and asks the user to confirm before starting
 * it. The adapter callback registered in initViews is released in onDestroy.
 */
package com.prinetra.university.component_source.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prinetra.baselibrary.library_download.HtDlManage;
import com.prinetra.baselibrary.library_download.HtDlMsg;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.adapter.SourceDownloadAdapter;
import com.prinetra.university.component_source.bean.SourceCategory;
import com.prinetra.university.component_source.databinding.SourceDownloadBinding;
import com.prinetra.university.component_source.listener.SourceModeChangeListener;
import com.prinetra.university.component_source.ui.presenter.SourceDownloadPresenter2;
import com.prinetra.university.component_source.ui.view.SourceDownloadView2;
import com.prinetra.university.component_source.utils.DownloadPermissionUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.io.File;

public class SourceDownloadFragment extends BaseMvpFragment<SourceDownloadView2, SourceDownloadPresenter2> implements SourceDownloadView2 {

    private SourceDownloadBinding binding;
    /**
     * Defaults to SOURCE_DATA; a subclass changes it in its constructor so that initViews passes
     * the new value to the adapter.
     */
    protected SourceCategory category = SourceCategory.SOURCE_DATA;

    /**
     * Only an activity that implements SourceModeChangeListener is told the adapter's current
     * mode; any other host is skipped.
     */
    private void notifyModeChanged() {
        if (getActivity() instanceof SourceModeChangeListener) {
            SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.recyclerView.getAdapter();
            ((SourceModeChangeListener) getActivity()).changeMode(adapter.getMode());
        }
    }

    /**
     * The keys "type" and "DATA" must match the ones loadData reads; a fragment built without
     * these arguments only refreshes its list.
     */
    public static Bundle newArguments(SourceType sourceType, SourceBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", sourceType);
        bundle.putSerializable("DATA", bean);
        return bundle;
    }

    public boolean hasSelection() {
        return ((SourceDownloadAdapter) binding.recyclerView.getAdapter()).hasSelection();
    }

    public boolean isAllSelected() {
        return ((SourceDownloadAdapter) binding.recyclerView.getAdapter()).isAllSelected();
    }

    /**
     * Prepares the record and refreshes the rows for this URL first. Confirmation is asked only
     * when the file is neither complete nor already running; otherwise the refresh is all that
     * happens.
     */
    @Override
    public void startDownload(SourceType type, SourceBean bean, String url) {
        HtDlMsg msg = new HtDlMsg();
        msg.setUrl(url);
        msg.setCategory(type.getType());
        msg.setShowType(bean.getFile_ext_type());
        msg.setShowName(bean.getFile_name());
        HtDlManage.prepareWork(msg);
        SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.recyclerView.getAdapter();
        adapter.loadRecords(msg.getUrl());
        if (!HtDlManage.isDownloadCompleted(msg) && !HtDlManage.isWorking(msg)) {
            DownloadPermissionUtils.confirmDownload(getContext(), new ItemClickListener<Void>() {
                @Override
                public void onClick(Void data) {
                    // After the user confirms, the work starts and the rows are reloaded again so
                    // they show the new state.
                    HtDlManage.startWork(msg);
                    adapter.loadRecords(msg.getUrl());
                }
            });

        }
    }

    @Override
    protected SourceDownloadPresenter2 initPresenter() {
        return new SourceDownloadPresenter2();
    }

    /**
     * Passes the flag to deleteSelected, then always returns the adapter to NORMAL mode.
     */
    public void setAllChecked(boolean checked) {
        SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.recyclerView.getAdapter();
        adapter.deleteSelected(checked);
        adapter.setMode(SourceDownloadAdapter.Mode.NORMAL);
    }

    public void loadData() {
        // Both write and read storage permission are required; if either is missing, the adapter
        // only gets onNoPermission.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The folder is set before any listing or URL request, so both use Downloads/<getAppPackageName()
            // result>/files.
            HtDlManage.setDir(new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), com.blankj.utilcode.util.AppUtils.getAppPackageName()), "files"));
            // With the "DATA" argument, the presenter is asked for that file's URL; without it,
            // the adapter simply updates its list.
            if (getArguments() != null && getArguments().containsKey("DATA")) {
                SourceType type = (SourceType) getArguments().getSerializable("type");
                SourceBean sourceBean = (SourceBean) getArguments().getSerializable("DATA");
                presenter.loadDownloadUrl(this, type, sourceBean);
            }else {
                ((SourceDownloadAdapter) binding.recyclerView.getAdapter()).update();
            }
        } else {
            ((SourceDownloadAdapter) binding.recyclerView.getAdapter()).onNoPermission();

        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.source_fragment_download_list;
    }

    @Override
    protected void initFragmentData() {
        loadData();
    }

    @Override
    protected void initListener() {
        // Uses the adapter installed by initViews, so that method must already have run.
        SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.recyclerView.getAdapter();
        adapter.setClickListener(new ItemClickListener<String>() {
            @Override
            public void onClick(String url) {
                // An item click passes true, so updateMode resets the selection around the clicked
                // URL and redraws every row.
                updateMode(adapter.getMode(),true,url);
                notifyModeChanged();
            }
        });
        adapter.setSelectionListener(new ItemClickListener<Void>() {
            @Override
            public void onClick(Void data) {
                // A selection change passes null, so updateMode only changes the mode, with no
                // selection reset and no redraw.
                updateMode(adapter.getMode(), null,null);
                notifyModeChanged();
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The category decides what the adapter lists; the operate layout is handed to the adapter
        // along with it.
        SourceDownloadAdapter.create(binding.recyclerView, category,binding.operateLayout);
        // Starts in NORMAL mode with the selection cleared and no URL.
        updateMode(SourceDownloadAdapter.Mode.NORMAL,true,null);
        ((SourceDownloadAdapter) binding.recyclerView.getAdapter()).registerCallback();
    }

    /**
     * Three-state flag: null only changes the mode; true calls resetSelection(url); false calls
     * selectAll. For example, updateMode(NORMAL, false, null) selects every row, and both true and
     * false end with notifyDataSetChanged.
     */
    @Override
    public void updateMode(SourceDownloadAdapter.Mode mode,Boolean regist,String url) {
        SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.recyclerView.getAdapter();
        adapter.changeMode(mode,url);
        if(regist != null){
            if (regist) {
                adapter.resetSelection(url);
            } else {
                adapter.selectAll();
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters the callback that initViews registered; the binding is still set here, so
        // the adapter can still be reached.
        super.onDestroy();
        ((SourceDownloadAdapter) binding.recyclerView.getAdapter()).unregisterCallback();
    }

    @Override
    protected void setDataBinding(View layoutView) {
        binding = (SourceDownloadBinding) getContentViewByBinding(layoutView);
    }

    /**
     * Left empty; loading runs from initFragmentData.
     */
    @Override
    protected void lazyLoad() {

    }
}
