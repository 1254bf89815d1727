/*
 * Shows the current admission batch in a label and lets the user pick another one from a
 * BatchPickerDialog, with the chosen batch held in BatchPresenter. initViews reads the origin
 * type, builds the dialog and calls loadGrades. initFragmentData asks the presenter to load
 * batches, and the presenter calls back through showBatchList or showBatchMessage, which filter
 * the list, store it and auto-select a batch. A pick in the dialog goes through applyBatch, which
 * updates the presenter, the dialog title and the binding. Login, logout, grade and KQEvent bus
 * events rerun the loading steps.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.ShowBatchTipEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.eventbus.BatchChangeEvent;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.BatchPickerDialog;
import com.prinetra.university.common_work.guide.presenter.BatchPresenter;
import com.prinetra.university.common_work.view.CommonBatchView;
import com.prinetra.university.common_work.listener.BatchChooser2Binding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.KqRule;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.ScoreJudgeRule;
import com.prinetra.university.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BatchChooserFragment
        extends BaseMvpFragment<CommonBatchView, BatchPresenter>
        implements CommonBatchView {
    /**
     * Set in setDataBinding. Every view update in this class goes through it.
     */
    private BatchChooser2Binding binding;
    /**
     * Created once in showBatchDialog during initViews. applyBatch, setBatch and applyBatchList
     * call it without a null check, so they need initViews to have run first. selectBatch and the
     * click handler do check for null.
     */
    private BatchPickerDialog batchDialog;
    /**
     * Read from the "type" argument in initViews. It decides the dialog mode in showBatchDialog.
     */
    private Constants.OriginType originType;

    /**
     * The "type" key must match the one initViews reads back. withBold can add the bold flag to
     * the same bundle.
     */
    public static Bundle createArguments(Constants.OriginType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        return bundle;
    }

    private void showBatchDialog() {
        // The mode index is 0 for ORIGIN_MATCH, 1 for ORIGIN_PRO and 2 for any other value,
        // including a null originType.
        batchDialog = new BatchPickerDialog(mActivity,
                originType == Constants.OriginType.ORIGIN_MATCH ? 0 : originType == Constants.OriginType.ORIGIN_PRO ? 1 : 2);
        batchDialog.setCallback(new BatchPickerDialog.OnBatchSelectListener() {
            @Override
            public void onBatchSelected(CommonBatch batch) {
                String batchName = batch.getBatch2();
                // BatchChangeEvent is posted only when the picked name differs from the
                // presenter's current batch. Picking the same batch again still re-applies it but
                // posts nothing.
                if (!TextUtils.equals(batchName, presenter.getBatch())) {
                    EventBus.getDefault().post(new BatchChangeEvent());
                }
                applyBatch(batchName);
            }
        });
    }

    // With no batch chosen yet, pick the first batch whose score line the user's score reaches
    private void autoSelectBatch(List<CommonBatch> batches) {
        // Auto-selection runs only while the presenter has no batch, so a user's own choice is
        // never overwritten by a later list load.
        if (TextUtils.isEmpty(presenter.getBatch())) {
            int kf = DataUtils.str2Int(UserInstance.getInstance().getKF());
            for (int i = 0; i < batches.size(); i++) {
                CommonBatch batch = batches.get(i);
                // In code-3 KQ mode only the batch whose name equals the selected grade's pici is
                // considered.
                if (!CommonUtils.isCode3Kq() || TextUtils.equals(batch.getBatch2(), UserInstance.getInstance().getSelectGrade().getPici())) {
                    int batchKf = DataUtils.str2Int(batch.getScore());
                    if (batchKf > 0 && kf >= batchKf) {
                        applyBatch(batch.getBatch2());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Used for the logged-out state and for a missing score. It only clears and does not reload.
     */
    private void resetBatch() {
        clearBatch();
    }

    private void applyBatch(String batch) {
        presenter.setBatch(batch);
        batchDialog.setTitle(batch);
        binding.setBatchText(batch);
        // The clear button shows only when a saved batch exists and equals the batch just applied.
        binding.setClearVisible(!ObjectUtils.isEmpty(presenter.getSavedBatch()) && TextUtils.equals(presenter.getSavedBatch(), batch));
        // ShowBatchTipEvent is posted after every apply unless MjMsg.isBkdx() is true.
        if (!MjMsg.isBkdx()) {
            EventBus.getDefault().post(new ShowBatchTipEvent());
        }
    }

    /**
     * Sets the flag that initViews reads to bold the batch name. It returns the same bundle so it
     * can chain after createArguments.
     */
    public static Bundle withBold(Bundle bundle, boolean isBold) {
        bundle.putBoolean("IS_BOLD", isBold);
        return bundle;
    }

    /**
     * Clears both the batch and the raw batch in the presenter, then keeps the label visible with
     * empty text and hides the clear button.
     */
    private void clearBatch() {
        presenter.setBatch("");
        presenter.setRawBatch("");
        binding.setBatchText("");
        binding.setBatchVisible(Boolean.TRUE);
        binding.setClearVisible(Boolean.FALSE);
    }

    @Override
    public String getBatchName() {
        return presenter.getBatch();
    }

    @Override
    public List<CommonBatch> getBatchList() {
        return presenter.getBatchList();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected BatchPresenter initPresenter() {
        return new BatchPresenter();
    }

    /**
     * Unlike applyBatch, this also sets the raw batch and the dialog tip, and posts no events. In
     * code-3 KQ mode, a batch other than the selected grade's pici becomes an empty string, which
     * leaves the text empty and the clear button hidden.
     */
    public void setBatch(String batch) {
        if (CommonUtils.isCode3Kq() && !TextUtils.equals(batch, UserInstance.getInstance().getSelectGrade().getPici())) {
             batch = "";
        }

        batchDialog.setTip(batch);
        batchDialog.setTitle(batch);
        presenter.setRawBatch(batch);
        presenter.setBatch(batch);
        binding.setBatchText(batch);
        binding.setClearVisible(!ObjectUtils.isEmpty(batch));
    }

    @Override
    public void showBatchList(List<CommonBatch> batches) {
        applyBatchList(batches);
    }

    /**
     * The caller's list is filtered in place, so in code-3 KQ mode it keeps only entries named
     * like the selected grade's pici. The list is then stored, handed to the dialog and used to
     * hide the label when it is empty, and auto-selection runs last on the filtered entries.
     */
    public void applyBatchList(List<CommonBatch> batches) {
        if (CommonUtils.isCode3Kq()) {
            List<CommonBatch> temp = new ArrayList<>();
            String pici = UserInstance.getInstance().getSelectGrade().getPici();
            for (CommonBatch batch : batches) {
                if (TextUtils.equals(batch.getBatch2(), pici)) {
                    temp.add(batch);
                }
            }

            // The filtered entries replace the contents of the passed list rather than a copy, so
            // the presenter, the dialog and autoSelectBatch all see the same filtered list.
            batches.clear();
            batches.addAll(temp);
        }
        presenter.setBatchList(batches);
        batchDialog.setBatches(presenter.getBatchList());
        binding.setBatchVisible(!batches.isEmpty());
        autoSelectBatch(batches);
    }

    /**
     * When logged out, the batch is cleared at once. When logged in, the grade list is fetched and
     * the batch is cleared only if the score is still empty afterward. Fetch errors leave the
     * state unchanged.
     */
    public void loadGrades() {
        if (!UserUtils.isLogIn()) {
            resetBatch();
            return;
        }

        UserInstance.getInstance().getGradeListByWork(this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
            @Override
            public void data(List<GradeRankBean> data) {
                if (TextUtils.isEmpty(UserInstance.getInstance().getKF())) {
                    resetBatch();
                }
            }

            @Override
            public void error(String message, Object data) {

            }
        });
    }

    @Override
    public void selectBatch(int currentCollege) {
        if (batchDialog != null) {
            batchDialog.setType(currentCollege);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(KQEvent event) {
        loadGrades();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_common_batch_chooser_2;
    }

    @Override
    protected void initFragmentData() {
        // Batches load only for a logged-in user whose score parses to a positive number, which
        // matches the rule in autoSelectBatch.
        if (UserUtils.isLogIn() && DataUtils.str2Int(UserInstance.getInstance().getKF()) > 0) {
            presenter.loadBatches(this);
        }
    }

    @Override
    protected void initListener() {
        binding.setClickListener(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (v.getId() == R.id.layout_pici) {
                    // The dialog opens through SingleCall, with the show action added first and
                    // the login, KQ and score rules added after it.
                    SingleCall.getDefault()
                            .addFirst(() -> {
                                if (batchDialog != null) {
                                    batchDialog.show();
                                }
                            })
                            .addRuleLast(new LoginRule(mActivity))
                            .addRuleLast(new KqRule(getActivity()))
                            .addRuleLast(new ScoreJudgeRule(mActivity))
                            .execute();
                }
                // Click tracking runs for every click on the binding, not only for the batch
                // layout.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Assumes arguments were set, for example by createArguments. A fragment without arguments
        // would fail here.
        originType = (Constants.OriginType) getArguments().getSerializable("type");
        if (getArguments().getBoolean("IS_BOLD", false)) {
            binding.tvBatchName.getPaint().setFakeBoldText(true);
        }

        // The dialog is built here, before any list callback can reach applyBatch or setBatch.
        showBatchDialog();
        binding.setBatchVisible(Boolean.TRUE);
        loadGrades();
    }

    @Override
    public void showBatchMessage(String msg) {
        // The list is requested again, and then the suggested batch is shown through setBatch, so
        // the code-3 KQ filter applies to it too.
        presenter.requestBatches(this);
        LogUtils.d("后台返回建议批次：" + msg);
        setBatch(msg);
    }

    @Override
    protected void setDataBinding(View content) {
        binding = (BatchChooser2Binding) getContentViewByBinding(content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent event) {
        // Grade changes and login both reload the batch list and recheck the score. Logout and
        // KQEvent only run loadGrades.
        initFragmentData();
        loadGrades();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UnLoginEvent event) {
        loadGrades();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginEvent event) {
        initFragmentData();
        loadGrades();
    }

    @Override
    protected void lazyLoad() {

    }
}
