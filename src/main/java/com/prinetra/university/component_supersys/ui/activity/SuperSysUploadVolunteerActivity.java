/*
 * Keeps the picked pictures only in the adapter, whose items wrap SuperSysVolunteerInfoBean; the
 * add slot is an item too and is left out by its id when the files are gathered. The upload runs
 * as three nested callbacks, each started from the success of the one before, so a failure at any
 * stage leaves the later ones unsent and the screen open. Picker results are taken only under
 * request code 188.
 */
package com.prinetra.university.component_supersys.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.google.gson.Gson;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBaseCallback;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.api.SuperSysApi;
import com.prinetra.university.component_supersys.bean.SuperSysUploadInfoBean;
import com.prinetra.university.component_supersys.bean.SuperSysUploadResultBean;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;
import com.prinetra.university.component_supersys.upload.VolunteerUploadAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks volunteer-table pictures (at most 20 with those already saved, "existing_count") and
 * uploads them: the upload address and token first, then the files, then the list of uploaded
 * pictures is saved to the student file. RESULT_OK tells the volunteer step to load again.
 */
public class SuperSysUploadVolunteerActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {
    private VolunteerUploadAdapter adapter;

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.supersys_activity_upload;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = VolunteerUploadAdapter.bindTo(this, recyclerView);
        // The count of saved pictures goes to the adapter, and is 0 when the caller sends none.
        adapter.setImageCount(getIntent().getIntExtra("existing_count", 0));
        adapter.setAddEnabled(true);
        adapter.setEditMode(true);
        // The list starts with no picked pictures.
        adapter.replaceItems(new ArrayList<>());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tvBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tvMore).setOnClickListener(v -> upload());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent leaves the list as it was.
        if (requestCode == 188 && resultCode == RESULT_OK && data != null) {
            List<SuperSysVolunteerInfoBean> picked = new ArrayList<>();
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // The compressed copy is used when the picker made one, so that file is what gets
                // uploaded; the same path fills both constructor arguments.
                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                picked.add(new SuperSysVolunteerInfoBean(path, path));
            }
            // New picks go into the adapter, which is the only place upload reads them back from.
            adapter.addBeans(picked);
        }
    }

    private List<File> pickedFiles() {
        List<File> files = new ArrayList<>();
        for (ListItem item : adapter.getItems()) {
            SuperSysVolunteerInfoBean bean = (SuperSysVolunteerInfoBean) item.getData();
            // The add slot is an item with the id add_item; skipping it leaves only real pictures,
            // so a list holding just that slot gives no files.
            if (!"add_item".equals(bean.getId())) {
                files.add(new File(bean.getImg()));
            }
        }
        return files;
    }

    private void upload() {
        final List<File> files = pickedFiles();
        // No request is made when no picture has been picked.
        if (files.isEmpty()) {
            ToastUtils.showWarningToast("请选择志愿表图片");
            return;
        }
        // Step one fetches the upload info; its extraData goes unchanged into uploadImages.
        SuperSysApi.getUploadInfo(this, new SimpleResponseCallback<BaseBean<SuperSysUploadInfoBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SuperSysUploadInfoBean>> response) {
                super.onSimpleSuccess(response);
                // Step two uploads all the files with that info, using the files list captured
                // before any request.
                SuperSysApi.uploadImages(SuperSysUploadVolunteerActivity.this, files, response.body().getExtraData(),
                        new ApiBaseCallback<BaseBean<List<SuperSysUploadResultBean>>>() {
                            @Override
                            public void onSuccess(Response<BaseBean<List<SuperSysUploadResultBean>>> result) {
                                super.onSuccess(result);
                                // Step three stores the server's results for the uploaded files in
                                // the student file.
                                saveImages(result.body().getExtraData());
                            }
                        });
            }
        });
    }

    private void saveImages(List<SuperSysUploadResultBean> uploaded) {
        // Gson writes the result list as a JSON array; a null list becomes the text null.
        SuperSysApi.saveImageJson(this, new Gson().toJson(uploaded), new SimpleResponseCallback<BaseBean<String>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // RESULT_OK is set only after the list is saved, so the caller loads again only
                // once the pictures are stored.
                setResult(RESULT_OK);
                finishPost();
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }
}
