/*
 * Shows one college's special-major screen, reached through the static goHere entry point. goHere
 * first checks an operate permission for "004". Without it, it shows a VIP dialog built from the
 * server conditions. Then submitCheck calls the server and, on success, starts this activity with
 * the cid, type_id and pici extras. initViews reads those extras and initData asks the presenter
 * to load. The presenter answers through onData, which fills the header and the major list and
 * feeds the rankings to a danmaku loop run by a Handler. Lifecycle callbacks start and stop that
 * loop through the shared isDanmakuRunning flag.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivCheckEvent;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.listener.CommonSearcherBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.db.manager.ProbRecordManager;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.ui.fragment.SearchResultFragment;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.SpecialMajorAdapter;
import com.prinetra.university.component_prob.bean.ProbGdBean;
import com.prinetra.university.component_prob.databinding.ActivityProbMajorGroupBinding;
import com.prinetra.university.component_prob.mvp.presenter.ProbSpecialMajorPresenter;
import com.prinetra.university.component_prob.mvp.view.ProbGdDetailView;
import com.prinetra.university.util.CollegeTextUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.danmaku.Danmaku;
import com.prinetra.university.view.danmaku.DanmakuManager;
import com.prinetra.university.view.danmaku.utils.RandomUtil;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ProbSpecialMajorActivity extends BaseMvpActivity<ProbGdDetailView, ProbSpecialMajorPresenter> implements ProbGdDetailView {
    private ActivityProbMajorGroupBinding binding;
    /**
     * College id read from the "cid" extra; initData sends it to the presenter and the college
     * header click uses it.
     */
    private String collegeId;

    /**
     * Read from the "type_id" extra, which goHere sets to "0" when the caller's value is empty.
     */
    private String typeId;

    /**
     * Read from the "pici" extra; passed to the major adapter setup and to the school search
     * arguments.
     */
    private String batch;


    private DanmakuManager danmakuManager;


    private Handler handler = new Handler();

    /**
     * Gate for danmakuTask: clearing it stops the loop at the next tick, because the task only
     * reposts itself while this is true.
     */
    private boolean isDanmakuRunning;


    /**
     * Texts the danmaku loop picks from; it starts empty, so before onData arrives showRankings
     * hides the danmaku container.
     */
    private List<String> rankings = new ArrayList<>();


    /**
     * Self-rescheduling tick: while running with a non-empty list, it sends one danmaku and
     * reposts itself one second later. For example, ten seconds of running sends about ten items.
     */
    private Runnable danmakuTask = new Runnable() {
        @Override
        public void run() {
            if (isDanmakuRunning && !rankings.isEmpty()) {
                danmakuManager.send(createDanmaku());
                handler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * Only reached from danmakuTask after its non-empty check, so the random index range 0 to
     * size-1 never starts from an empty list.
     */
    private Danmaku createDanmaku() {
        Danmaku danmaku = new Danmaku();
        danmaku.text = rankings.get(RandomUtil.getRandom(0, rankings.size() - 1));
        danmaku.textSize = 35;
        danmaku.textColor = getString(R.string.mj_text_1);
        return danmaku;
    }

    /**
     * 专业提交检查
     *
     * @param context 当前根的上下文
     * @param cid     学校CID
     * @param pici    批次
     * @param typeId  科目限制
     */
    private static void submitCheck(final Context context, final String cid, final String mid, final String typeId, final String pici) {
        // The request takes pici before typeId, a different order from this method's parameters.
        // mid is not sent; it is only used for the local record on success.
        ApiRequests.submitUnivPici(context, cid, pici, typeId, new SimpleResponseCallback<BaseBean<Void>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
                // The exception message becomes the dialog text; an empty message falls back to a
                // string resource.
                String tip = response.getException().getMessage();
                if (TextUtils.isEmpty(tip)) {
                    tip = context.getResources().getString(R.string.hp_pro_tip_2);
                }
                DialogUtils.showTipDialog(context, "提示", tip, Gravity.CENTER, null, null, null,
                        "确定", new ConfirmAction() {
                            @Override
                            public boolean action() {

                                // Returning true from the confirm action closes nothing else; the
                                // dialog exists only to show the tip.
                                return true;
                            }
                        }, null, false, 0, 0);
            }

            @Override
            protected boolean showErrorFromServer() {
                // Returning false here leaves the error display to the custom dialog built in
                // onSimpleError.
                return false;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);

                // The extra keys must match the ones read in initViews, or the new screen loads
                // with null ids.
                Intent intent = new Intent(context, ProbSpecialMajorActivity.class);
                intent.putExtra("cid", cid);
                intent.putExtra("type_id", typeId);
                intent.putExtra("pici", pici);
                context.startActivity(intent);

                // The visit is recorded and other subscribers are told through ProbUnivCheckEvent,
                // but only after the activity has been launched.
                ProbRecordManager.getInstance().addRecord(cid, mid, typeId);
                EventBus.getDefault().post(new ProbUnivCheckEvent());
            }
        });
    }

    /**
     * 显示弹幕的内容
     */
    private void showRankings(List<String> list) {
        // Copies into a fresh list, so passing the current rankings, as onResume does, still
        // works. The argument keeps pointing at the old list while the new one is filled.
        rankings = new ArrayList<>();
        rankings.addAll(list);
        // Re-initialises the shared DanmakuManager against this screen's container on every call,
        // which covers both onData and onResume.
        danmakuManager = DanmakuManager.getInstance();
        danmakuManager.init(ProbSpecialMajorActivity.this, binding.danmakuContainer);
        danmakuManager.setMaxCount(30);
        DanmakuManager.Config config = danmakuManager.getConfig();
        config.setMinDuration(5000);
        config.setMaxDuration(8000);
        config.setMaxLine(2);
        int d = R.dimen.dimen_30;
        config.setLineHeight(d);
        if (!rankings.isEmpty()) {
            isDanmakuRunning = true;
            // Removing pending callbacks before posting keeps a single chain of ticks; without it,
            // each onResume would add another chain and double the send rate.
            handler.removeCallbacks(danmakuTask);
            handler.post(danmakuTask);
            binding.danmakuContainer.setVisibility(View.VISIBLE);
        } else {
            // With no rankings the loop is stopped and the container is hidden, so tapping it
            // cannot open an empty ranking dialog.
            isDanmakuRunning = false;
            handler.removeCallbacks(danmakuTask);
            binding.danmakuContainer.setVisibility(View.GONE);
        }
    }

    private void initTitleBar() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleBar.toolbar.getLayoutParams();
        // Pushes the toolbar below the status bar, which initImmersionBar makes transparent.
        layoutParams.topMargin = getStatusBarHeight();
        binding.titleBar.toolbar.setLayoutParams(layoutParams);
        binding.titleBar.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.titleBar.titleRoot.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(v -> onBackPressed())
                .setShowBottom(true)
                .setBackArrow(R.drawable.ic_back_light)
                .build()
        );

        // The search view is inflated without a parent, so its layout parameters have to be given
        // explicitly when it is added to titleContent.
        View inflate = LayoutInflater.from(ProbSpecialMajorActivity.this).inflate(R.layout.common_searcher_bind_view, null);
        FrameLayout.LayoutParams fParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        fParams.gravity = Gravity.CENTER_VERTICAL;
        binding.titleBar.titleContent.addView(inflate, fParams);

        // Drops the title content's left margin so the search box lines up right after the back
        // arrow.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) binding.titleBar.titleContent.getLayoutParams();
        p.leftMargin = 0;
        binding.titleBar.titleContent.setLayoutParams(p);

        // The binding may be null if the inflated layout is not a data-binding layout; in that
        // case the search box gets no hint or click handler.
        CommonSearcherBinding commonSearcherBinding = (CommonSearcherBinding) DataBindingUtil.bind(inflate);
        if (commonSearcherBinding != null) {
            commonSearcherBinding.setHint("更改学校");

            commonSearcherBinding.layoutSearch.setBackground
(getResources().getDrawable(R.drawable.shape_rectangle_solid_f2f4f7_corner_max));

            commonSearcherBinding.setClick(new ViewClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the college search for SearchType.ProbColleges, passing the current
                    // batch through SearchResultFragment.newArgs so results stay within it.
                    ComponentParameter.SearchSchoolParameter parameter = new ComponentParameter.SearchSchoolParameter(SearchType.ProbColleges, null, "请输入要查询的学校名称",
                            "COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH",
                            SearchResultFragment.newArgs(batch), null, null,
                            true, false,
                            "COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY",
                            null);
                    ComponentRouter.navigate(parameter);
                }
            });
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(activity).navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.prob_group_activity_major;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ActivityProbMajorGroupBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public ProbSpecialMajorPresenter initPresenter() {
        return new ProbSpecialMajorPresenter();
    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    protected void initData() {
        // Depends on collegeId, batch and typeId having been read from the intent in initViews.
        presenter.loadData(ProbSpecialMajorActivity.this, collegeId, batch, typeId);

    }

    @Override
    protected void initListener() {

        binding.layoutCollege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // presenter.data is null until loading finishes, so taps on the header before then
                // do nothing.
                if (presenter.data != null) {
                    // Writes collegeId into the loaded college info before reading the cid back
                    // out, so navigation uses the id from the intent.
                    presenter.data.getCollege_info().setCid(collegeId);
                    Univ college_info = presenter.data.getCollege_info();
                    ComponentRouter.navigate(new ComponentParameter.CollegeParameter(
                            "院校大全-大学列表",
                            null, college_info.getCid(),
                            null));
                }
            }
        });


        binding.danmakuContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full ranking list that the danmaku loop is cycling through.
                DialogUtils.showRankingDialog(ProbSpecialMajorActivity.this, rankings);
            }
        });


    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        collegeId = getIntent().getStringExtra("cid");
        typeId = getIntent().getStringExtra("type_id");
        batch = getIntent().getStringExtra("pici");
        initTitleBar();
        // Installs the adapter that onData later casts back to SpecialMajorAdapter, so the two
        // calls must agree on that type.
        SpecialMajorAdapter.setupSpecialMajors(binding.rvMajor, batch, 1);
        // Content stays hidden until onData makes it visible, which avoids showing empty header
        // fields while loading.
        binding.layoutContent.setVisibility(View.GONE);
    }

    @Override
    public void onData(ProbGdBean bean) {
        binding.layoutContent.setVisibility(View.VISIBLE);
        // Restarts the danmaku loop with the server's paiming list, replacing any earlier list.
        showRankings(bean.getPaiming());
        Univ college_info = bean.getCollege_info();
        ImageLoaderUtil.getInstance().loadImage(college_info.getImgUrl(), college_info.getImgPlace(), binding.ivCollegeLogo);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The college name is followed by a space and then an icon span, so the icon sits just
        // after the name in one TextView.
        builder.append(CommonUtils.buildStyledText(String.format("%s ", college_info.getName()), ColorUtils.getColor(R.color.white), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_36)));
        builder.append(CommonUtils.createIconSpan(ProbSpecialMajorActivity.this, R.drawable.prob_icon_more_shaixuan_2));
        binding.tvCollegeName.setText(builder);
        // Each tag and its separator line share one condition, so a hidden tag never leaves an
        // orphaned divider.
        binding.tv985.setVisibility(college_info.is985() ? View.VISIBLE : View.GONE);
        binding.line985.setVisibility(college_info.is985() ? View.VISIBLE : View.GONE);
        binding.tv211.setVisibility(college_info.is211() ? View.VISIBLE : View.GONE);
        binding.line211.setVisibility(college_info.is211() ? View.VISIBLE : View.GONE);
        binding.tvSyl.setVisibility(college_info.issyl() ? View.VISIBLE : View.GONE);
        binding.lineSyl.setVisibility(college_info.issyl() ? View.VISIBLE : View.GONE);

        binding.tvType.setText(CollegeTextUtils.getTypeName(college_info.getTypeId()));
        binding.tvLevel.setText(CollegeTextUtils.getLevelName(college_info.getLevel()));

        // Each major gets the college name before it is handed to the adapter, so rows can show it
        // without a reference to college_info.
        for (Major s : bean.getInfo()) {
            s.setCollege_name(college_info.getName());
        }
        SpecialMajorAdapter majorAdapter = (SpecialMajorAdapter) binding.rvMajor.getAdapter();
        majorAdapter.setMajors(bean.getInfo());


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the loop that onPause stopped, using whatever rankings were last loaded.
        showRankings(rankings);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pending tick still runs once, sees the flag cleared and does not repost.
        isDanmakuRunning = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDanmakuRunning = false;
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; if it cannot be found, the
        // method returns 0 and the toolbar gets no extra margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 专业提交检查
     *
     * @param context 当前根的上下文
     * @param cid     学校CID
     * @param pici    批次
     * @param typeId  科目限制
     */
    public static void goHere(final Context context, final String cid, final String mid, final String typeId, final String pici) {

        // Normalises an empty or null typeId to "0" before it reaches the request and the intent
        // extras.
        final String tempType = TextUtils.isEmpty(typeId) ? "0" : typeId;

        // With operate permission "004" the check goes straight to the server; otherwise the same
        // submit is wrapped in a callback shown behind the VIP dialog.
        if (OperateRule.hasOperate("004")
) {
            submitCheck(context, cid, mid, tempType, pici);
        } else {
            showVipDialog(context, new ValidCallback() {
                @Override
                public void call() {
                    submitCheck(context, cid, mid, tempType, pici);
                }
            });
        }
    }


    private static void showVipDialog(final Context context, final ValidCallback callback) {
        // Fetches the VIP conditions for "3" and builds the dialog only after they arrive.
        ApiRequests.getVipConditions(context, "3", new SimpleResponseCallback<BaseBean<List<VipChooseCondition3Bean>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                super.onSimpleSuccess(response);
                List<VipChooseCondition3Bean> data = response.body().getExtraData();
                // findMin picks one entry from the list, and its money value is shown as the price
                // in the dialog.
                VipChooseCondition3Bean shengxueVipBean = VipChooseCondition3Bean.findMin(data, true);

                final Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
                View customView = LayoutInflater.from(context).inflate(R.layout.prob_vip_shengxue_dialog, null);

                ((TextView) customView.findViewById(R.id.tv_min_money)).setText(shengxueVipBean.getMoney());

                // Closing only dismisses the dialog, so the submit callback is never reached on
                // this path.
                customView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                customView.findViewById(R.id.btn_start_open).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses first and then hands the submit callback to SingleCall, with a
                        // login rule and an operate rule for "004" added after it, before
                        // executing the chain.
                        dialog.dismiss();
                        SingleCall.getDefault().addFirst(callback).addRuleLast(new LoginRule(context))
                                .addRuleLast(new OperateRule(context, "004", "录取概率")).execute();
                    }
                });

                dialog.setContentView(customView);
                dialog.show();
            }
        });
    }

}
