/*
 * Builds a shareable card of score lines for one year and area, grouped by batch, then lets the
 * user save it as an image or send it through the Wechat or WechatMoments share platforms. goHere
 * passes the year, area code and list of ControlYearBean through the Intent, behind a LoginRule
 * check. initViews reads those extras, sets the titles and installs the list adapter, and initData
 * groups the beans into ControlShareBean rows and feeds them to that adapter. Every data refresh
 * makes the adapter observer slide the bottom menu in. The first non-cancel click snapshots the
 * content layout into shareBitmap, which the save and share paths then reuse.
 */
package com.prinetra.university.component_control.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_control.R;
import com.prinetra.university.component_control.bean.ControlShareBean;
import com.prinetra.university.component_control.bean.ControlYearBean;
import com.prinetra.university.component_control.databinding.ControlActivityShareBinding;
import com.prinetra.university.component_control.databinding.ControlItemShareBinding;
import com.prinetra.university.component_control.mvp.presenter.ControlSharePresenter;
import com.prinetra.university.component_control.mvp.view.ControlShareView;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.StorageUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.mob.MobSDK;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the ControlShareView for ControlSharePresenter, so the presenter's onGetListSuccess and
 * onGetShareSuccess results replace the list shown here.
 */
public class ControlShareActivity extends BaseMvpActivity<ControlShareView, ControlSharePresenter> implements ControlShareView {
    private static final String TAG = "ControlShareActivity";

    /**
     * Assigned in setContentViewByBinding. Every other member reads it, so that assignment must
     * come first.
     */
    private ControlActivityShareBinding binding;

    /**
     * year, area and yearBeans come only from the Intent extras written by goHere and are read in
     * initViews.
     */
    private String year;
    private String area;
    private List<ControlYearBean> yearBeans;
    // shareBitmap
    private Bitmap shareBitmap;

    /**
     * 截取屏幕
     *
     * @param v
     * @return
     */
    private Bitmap captureView(View v) {
        // 获取整个窗口的decorView
        View view = getWindow().getDecorView();
        // Builds the drawing cache of the whole window. The decor view is cropped to the rectangle
        // of v, using v's screen location as the pixel offset. For example, a 1080x1500 view at
        // screen (0, 200) yields rows 200 to 1699 of the window bitmap.
        view.setDrawingCacheEnabled(true); // 允许当前窗口保存缓存信息，这样getDrawingCache()方法才会返回一个Bitmap
        view.buildDrawingCache(); // 创建缓存
        Bitmap bmp = view.getDrawingCache(); // 这样就获得了整个窗口的界面
        // If the window cache cannot be built, the null is returned unchanged.
        if (null != bmp) {
            int width = v.getWidth();
            int height = v.getHeight();
            int location[] = new int[2];
            // 获取控件在整个窗口中的位置
            v.getLocationOnScreen(location);
            // Bitmap.createBitmap throws IllegalArgumentException if the rectangle runs past the
            // window bitmap's bounds.
            bmp = Bitmap.createBitmap(bmp, location[0], location[1], width, height); // 通过坐标和宽高以及创建当前bmp图片
        }
        return bmp;
    }

    /**
     * 分享文件到指定平台
     *
     * @param context
     * @param platName 平台名字
     */
    private void shareToPlatform(final Context context, final String platName, final Bitmap bitmap) {
        // The share body sits in call() of a SingleCall chain, with a LoginRule appended last and
        // the chain then executed.
        SingleCall.getDefault().addFirst(new ValidCallback() {
            @Override
            public void call() {
                // MobSDK is initialized on each share, before the OnekeyShare is created.
                MobSDK.init(context);
                OnekeyShare oks = new OnekeyShare();
                //关闭sso授权
                oks.disableSSOWhenAuthorize();
                // A null platName leaves the platform unset on the OnekeyShare.
                if (platName != null) {
                    oks.setPlatform(platName);
                }
                //分享平台监听
                oks.setCallback(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //成功的回调
                        DialogUtils.logDebug(TAG, "onComplete platform:" + platform.getName());
                        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_completed);

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        DialogUtils.logDebug(TAG, "onError platform:" + platform.getName());
                        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_failed);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        DialogUtils.logDebug(TAG, "onCancel platform:" + platform.getName());
                        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_canceled);
                    }
                });
                oks.setText("报考大学祝您金榜题名，一举高中");
                RxPermissions rxPermissions = new RxPermissions(ControlShareActivity.this);
                // Storage permission is asked for here because the image must be written to the
                // external image directory before the share sheet opens.
                rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) {
                                if (aBoolean) {
                                    String mSavePath = StorageUtils.getDirPath(context, "/image");
                                    File file = new File(mSavePath, "image.png");
                                    String path = file.getPath();

                                    // Any earlier image.png is deleted first, so the exists()
                                    // check below only passes for an image saved in this call.
                                    // With a null bitmap or a failed save, no image path is set
                                    // and only the text is shared.
                                    FileUtils.delete(new File(path));
                                    if (bitmap != null) {
                                        // single is false, so no save toast is shown on the share
                                        // path.
                                        saveBitmap(bitmap, mSavePath, "image.png", false);
                                    }
                                    if (file.exists()) {
                                        oks.setImagePath(path);//确保SDcard下面存在此张图片
                                    }
                                    // finishPost is called right after show, inside the same
                                    // permission callback.
                                    oks.show(context);
                                    finishPost();
                                } else {
                                    // If permission is denied, only a toast is shown and nothing
                                    // is shared.
                                    ToastUtils.showShort("请赋予存储权限");
                                }
                            }
                        });
            }
        }).addRuleLast(new LoginRule(context)).execute();
    }

    /**
     * Static entry point. The extra keys "year", "dq" and "DATA" must match those read in
     * initViews. An ArrayList is passed so it can go in as a Serializable extra. The activity
     * starts from call() of a SingleCall chain that ends with a LoginRule.
     */
    public static void goHere(final Context context, String year, String dq, ArrayList<ControlYearBean> datas) {
        SingleCall.getDefault().addFirst(new ValidCallback() {
            @Override
            public void call() {
                Intent intent = new Intent(context, ControlShareActivity.class);
                intent.putExtra("year", year);
                intent.putExtra("dq", dq);
                intent.putExtra("DATA", datas);
                context.startActivity(intent);
            }
        }).addRuleLast(new LoginRule(context)).execute();
    }

    /**
     * Returns v's own drawing cache rather than the whole window. It is null for a null view, and
     * can also be null if the cache cannot be built.
     */
    public static Bitmap loadBitmapFromViewBySystem(View v) {
        if (v == null) {
            return null;
        }
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    /**
     * Groups the beans by getBatch2, keeping the order in which each batch first appears. The list
     * of groups is scanned linearly for each bean. For example, batches A, B, A give two groups: A
     * with two scores and B with one.
     */
    private List<ControlShareBean> groupByBatch(List<ControlYearBean> datas) {
        List<ControlShareBean> groups = new ArrayList<>();
        for (ControlYearBean data : datas) {
            String batch = data.getBatch2();
            ControlShareBean group = null;
            for (ControlShareBean ele : groups) {
                // TextUtils.equals treats two nulls as equal, so beans with a null batch share one
                // group.
                if (TextUtils.equals(ele.getBatch(), batch)) {
                    group = ele;
                    break;
                }
            }
            if (group == null) {
                group = new ControlShareBean();
                group.setBatch(batch);
                group.setScores(new ArrayList<>());
                groups.add(group);
            }

            // Each score keeps the wl, score, wuli and ls fields, which the row binder uses to
            // decide which layout shows the score.
            group.getScores().add(new ControlShareBean.ScoresBean(
                    data.getWl(), data.getScore(), data.getWuli(), data.getLs()));
        }
        return groups;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.control_activity_share;
    }

    @Override
    public void initData() {
        // Relies on yearBeans and on the adapter that initViews installs. notifyDataSetChanged
        // then fires the observer registered in initViews, which shows the menu.
        List<ControlShareBean> datas = groupByBatch(yearBeans);
        ((BaseListAdapter) binding.recyclerView.getAdapter()).setList(ListItem.ofList(datas));
        binding.recyclerView.getAdapter().notifyDataSetChanged();

    }

    @Override
    protected void initListener() {
        binding.setClickListener(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Cancel only calls finishPost. Every other click first makes sure a snapshot
                // exists.
                if (v.getId() == R.id.tv_cancel) {
                    finishPost();
                } else {
                    // The snapshot is taken once, on the first non-cancel click, and the same
                    // bitmap is reused for later saves and shares.
                    if (shareBitmap == null)
                        shareBitmap = loadBitmapFromViewBySystem(binding.layoutContent);
                    if (v.getId() == R.id.tv_download) {
                        RxPermissions rxPermissions = new RxPermissions(ControlShareActivity.this);
                        rxPermissions
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // single is true, so the user sees a success or
                                            // failure toast. finishPost follows even if the save
                                            // failed.
                                            saveBitmap(shareBitmap, StorageUtils.getDirPath(v.getContext(), "/image"), "image.png", true);
                                            finishPost();
                                        } else {
                                            ToastUtils.showShort("请赋予存储权限");
                                        }
                                    }
                                });
                    } else if (v.getId() == R.id.tv_wechat) {
                        // activity is the field provided by the base class. Both share buttons
                        // pass the same cached snapshot.
                        shareToPlatform(activity, Wechat.NAME, shareBitmap);
                    } else if (v.getId() == R.id.tv_moment) {
                        shareToPlatform(activity, WechatMoments.NAME, shareBitmap);
                    }
                }
                // The click is tracked after every branch, including cancel.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        year = getIntent().getStringExtra("year");
        area = getIntent().getStringExtra("dq");
        yearBeans = (List<ControlYearBean>) getIntent().getSerializableExtra("DATA");

        // The year is placed into the fixed title text. The subtitle uses the province label that
        // CommonUtils gives for the area code.
        binding.tvTitle.setText(year + "年普通高等学校招生全国统一考试");
        binding.tvSubtitle.setText(CommonUtils.getProvinceLabel(area) + " • 高考省控线");

        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.control_item_share);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private ControlItemShareBinding binding;

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (ControlItemShareBinding) binding;
                    }

                    @Override
                    public void bind(List<ListItem> datas, ListItem item, int position) {
                        super.bind(datas, item, position);
                        ControlShareBean bean = (ControlShareBean) item.getData();
                        binding.tvBatch.setText(bean.getBatch());
                        // Holders are recycled, so all five score layouts are hidden first.
                        // Without this, layouts shown for an earlier row would stay visible.
                        binding.layoutWl1.setVisibility(View.GONE);
                        binding.layoutWl2.setVisibility(View.GONE);
                        binding.layoutPhysics.setVisibility(View.GONE);
                        binding.layoutHistory.setVisibility(View.GONE);
                        binding.layoutOther.setVisibility(View.GONE);
                        for (ControlShareBean.ScoresBean scoresBean : bean.getScores()) {
                            // wl "1" and "2" each map to their own column. wl "3" is split
                            // further: wuli "1" goes to the physics layout, otherwise ls "1" goes
                            // to history, otherwise to other. For example, a score with wl "3",
                            // wuli "0" and ls "1" fills tvScoreHistory.
                            if ("1".equals(scoresBean.getWl())) {
                                binding.layoutWl1.setVisibility(View.VISIBLE);
                                binding.tvScoreWl1.setText(scoresBean.getScore());
                                // Only the row at position 0 turns on the matching column header
                                // in the activity's layout. Headers are never hidden again
                                // afterwards.
                                if (position == 0)
                                    ControlShareActivity.this.binding.headerWl1.setVisibility(View.VISIBLE);
                            } else if ("2".equals(scoresBean.getWl())) {
                                binding.layoutWl2.setVisibility(View.VISIBLE);
                                binding.tvScoreWl2.setText(scoresBean.getScore());
                                if (position == 0)
                                    ControlShareActivity.this.binding.headerWl2.setVisibility(View.VISIBLE);
                            } else if ("3".equals(scoresBean.getWl())) {
                                if (TextUtils.equals(scoresBean.getWuli(), "1")) {
                                    binding.layoutPhysics.setVisibility(View.VISIBLE);
                                    binding.tvScorePhysics.setText(scoresBean.getScore());
                                    if (position == 0)
                                        ControlShareActivity.this.binding.headerPhysics.setVisibility(View.VISIBLE);
                                } else if (TextUtils.equals(scoresBean.getLs(), "1")) {
                                    binding.layoutHistory.setVisibility(View.VISIBLE);
                                    binding.tvScoreHistory.setText(scoresBean.getScore());
                                    if (position == 0)
                                        ControlShareActivity.this.binding.headerHistory.setVisibility(View.VISIBLE);
                                } else {
                                    binding.layoutOther.setVisibility(View.VISIBLE);
                                    binding.tvScoreOther.setText(scoresBean.getScore());
                                    if (position == 0)
                                        ControlShareActivity.this.binding.headerOther.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                };
            }
        });
        // Adds a divider in color_dddddd between rows, built from the decoration parameters as
        // passed.
        binding.recyclerView.addItemDecoration(new com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.DividerDecoration(0, 1, 0, 0,
                new com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider(ColorUtils.getColor(R.color.color_dddddd))));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Every notifyDataSetChanged reaches onChanged, which schedules showMenu with zero delay.
        // The task is registered with RxDisposableManager under TAG, so the menu slides in after
        // each list refresh.
        binding.recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                com.kyle.rxutil2.rxjava.RxDisposableManager.getInstance().add(com.kyle.rxutil2.rxjava.RxTaskUtils.delay(0L, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        showMenu();
                    }
                }), TAG);
            }
        });
    }

    @Override
    public void onGetListSuccess(Map<String, List<ControlYearBean>> map) {
        // Only the list from the first map entry, in the map's iteration order, is used. The rest
        // of the map is ignored.
        List<List<ControlYearBean>> all = new ArrayList<>();
        for (Map.Entry<String, List<ControlYearBean>> entry : map.entrySet()) {
            all.add(entry.getValue());
        }
        if (!all.isEmpty()) {
            List<ControlYearBean> data = all.get(0);
            List<List<ControlYearBean>> group = new ArrayList<>();
            List<ControlYearBean> array = new ArrayList<>();
            // Splits that list into runs of consecutive beans with equal getBatch2. Unlike
            // groupByBatch, non-adjacent equal batches stay separate. For example, batches A, A,
            // B, A give [[A, A], [B], [A]].
            for (int i = 0; i < data.size(); i++) {
                if (i > 0) {
                    if (data.get(i).getBatch2().equals(data.get(i - 1).getBatch2())) {
                        array.add(data.get(i));
                    } else {
                        group.add(array);
                        array = new ArrayList<>();
                        array.add(data.get(i));
                    }
                } else {
                    array.add(data.get(i));
                }
            }
            // Adds the last open run. When the first list is empty, this adds one empty run.
            group.add(array);
            ((BaseListAdapter) binding.recyclerView.getAdapter()).setList(ListItem.ofList(group));
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onGetShareSuccess(List<ControlShareBean> datas) {
        ((BaseListAdapter) binding.recyclerView.getAdapter()).setList(ListItem.ofList(datas));
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Writes the bitmap to path/fileName, creating the directories if needed. On a write error it
     * deletes the partial file, toasts only when single is true, and returns before any media
     * insert.
     */
    public void saveBitmap(Bitmap bitmap, String path, String fileName, boolean single) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File pic = new File(path, fileName);
        //保存的地址
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(pic);
            // Quality 100 gives the least compression loss for the chosen format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            if (single) {
                toast("保存成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils.delete(pic);
            if (single) {
                toast("保存失败");
            }
            return;
        }
        try {
            // Registers a copy of the saved file with the MediaStore image collection. A
            // FileNotFoundException is only logged, and the broadcast below is still sent.
            MediaStore.Images.Media.insertImage(getContentResolver(), pic.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Sends a media scanner broadcast for the given file URI after the save.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/"));
        sendBroadcast(intent);
    }


    @Override
    protected void setContentViewByBinding(int layoutId) {
        // getContentViewByBinding comes from the base class, and its result is cast to this
        // layout's generated binding.
        binding = (ControlActivityShareBinding) getContentViewByBinding(layoutId);
    }

    /**
     * Starts the menu one full own height below its place and slides it up to its resting position
     * over 500 ms. For example, a 200 px tall menu starts 200 px lower. Visibility is set at the
     * same time the animation starts.
     */
    public void showMenu() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        binding.layoutMenu.startAnimation(mHiddenAction);
        binding.layoutMenu.setVisibility(View.VISIBLE);


    }

    @Override
    public ControlSharePresenter initPresenter() {
        // A new presenter is created each time the base class asks for one.
        return new ControlSharePresenter();
    }
}
