/*
 * Shows the major groups of one college and runs a scrolling "danmaku" strip of ranking entries
 * over the screen. Callers go through goHere, which either submits the college straight away or
 * first shows a VIP dialog whose button runs the same submission behind login and operate rules.
 * Only a successful submission starts the activity; the college id, type id and batch travel to it
 * as intent extras. The extras are read in initViews, the presenter loads data in initData, and
 * onData fills the header, the adapter and the danmaku. The danmaku loop shares the handler,
 * rankList and the danmakuRunning flag: onPause and onDestroy clear the flag, and onResume
 * restarts the loop.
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
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivCheckEvent;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.listener.CommonSearcherBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.db.manager.ProbRecordManager;
import com.prinetra.university.common_work.ui.fragment.SearchResultFragment;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.MajorGroupAdapter;
import com.prinetra.university.component_prob.bean.ProbGdBean;
import com.prinetra.university.component_prob.databinding.ActivityProbMajorGroupBinding;
import com.prinetra.university.component_prob.mvp.presenter.ProbMajorGroupPresenter;
import com.prinetra.university.component_prob.mvp.view.ProbGdView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UniversityUtils;
import com.prinetra.university.view.danmaku.Danmaku;
import com.prinetra.university.view.danmaku.DanmakuManager;
import com.prinetra.university.view.danmaku.utils.RandomUtil;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity implements ProbGdView so that the presenter hands its loaded ProbGdBean back
 * through onData.
 */
public class ProbMajorGroupActivity extends BaseMvpActivity<ProbGdView, ProbMajorGroupPresenter> implements ProbGdView {
    private ActivityProbMajorGroupBinding binding;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * posted runnables run on the UI thread where the danmaku views live.
     */
    private Handler handler = new Handler();

    /**
     * Replaced with a fresh copy on every updateRankDanmaku call. The runnable, the rank dialog
     * click and onResume all read this same field.
     */
    private List<String> rankList = new ArrayList<>();
    /**
     * The runnable reposts itself only while this is true. Clearing it stops the loop the next
     * time the pending callback runs and finds it false.
     */
    private boolean danmakuRunning;
    private DanmakuManager danmakuManager;
    // Sends a random ranking entry as danmaku every second while running
    private Runnable danmakuRunnable = new Runnable() {
        @Override
        public void run() {
            // The emptiness check also keeps createDanmaku from calling getRandom with bounds 0
            // and -1.
            if (danmakuRunning && !rankList.isEmpty()) {
                danmakuManager.send(createDanmaku());
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The bounds passed are 0 and size - 1. For example, three entries give 0 and 2, so the index
     * stays inside the list.
     */
    private Danmaku createDanmaku() {
        Danmaku danmaku = new Danmaku();
        danmaku.text = rankList.get(RandomUtil.getRandom(0, rankList.size() - 1));
        danmaku.textSize = 35;
        danmaku.textColor = getString(R.string.mj_text_1);
        return danmaku;
    }

    /**
     * These three fields come from the intent extras. batch is reused by the search click, and
     * collegeId is reused by the college header click.
     */
    private String collegeId;
    private String typeId;
    private String batch;

    /**
     * Submits the college and batch to the server first. The activity is opened, the record is
     * stored and the event is posted only in the success callback.
     */
    private static void enterMajorGroup(final Context context, final String cid, final String name, final String typeId, final String batch) {
        ApiRequests.submitUnivPici(context, cid, batch, typeId, new SimpleResponseCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<Void>> data) {
                super.onSimpleError(data);
                // When the exception carries no message, a resource string is shown instead, so
                // the dialog never shows an empty body.
                String msg = data.getException().getMessage();
                msg = TextUtils.isEmpty(msg) ? context.getResources().getString(R.string.hp_pro_tip_2) : msg;
                DialogUtils.showTipDialog(context, "提示",
                        msg,
                        17,
                        null, null, null, "确定", new ConfirmAction() {
                            @Override
                            public boolean action() {
                                return true;
                            }
                        }, null, false, 0, 0
                );
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> data) {
                super.onSimpleSuccess(data);
                Intent intent = new Intent(context, ProbMajorGroupActivity.class);
                intent.putExtra("cid", cid);
                intent.putExtra("type_id", typeId);
                intent.putExtra("pici", batch);
                context.startActivity(intent);
                // This runs after startActivity, so the record and the ProbUnivCheckEvent only
                // reflect colleges that the server accepted.
                ProbRecordManager.getInstance().addRecord(cid, name, typeId);
                EventBus.getDefault().post(new ProbUnivCheckEvent());
            }


            // Returns false; the error reaches the user through the dialog built in onSimpleError
            // above.
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });
    }

    /**
     * strings must not be null, because addAll would throw. The field is reassigned before
     * copying, so onResume can pass the current rankList itself: the argument still refers to the
     * old list.
     */
    private void updateRankDanmaku(List<String> strings) {
        rankList = new ArrayList<>();
        rankList.addAll(strings);
        // The DanmakuManager singleton is re-initialised with this activity's container on every
        // call, including each onResume.
        danmakuManager = DanmakuManager.getInstance();
        danmakuManager.init(this, binding.danmakuContainer);
        // At most 30 items at once, each taking 5000 to 8000 ms to cross, on two lines whose
        // height comes from a dimension resource.
        danmakuManager.setMaxCount(30);
        DanmakuManager.Config config = danmakuManager.getConfig();
        config.setMinDuration(5000);
        config.setMaxDuration(8000);
        config.setMaxLine(2);
        config.setLineHeight(R.dimen.dimen_30);
        if (!rankList.isEmpty()) {
            danmakuRunning = true;
            // Removing any queued callback before posting prevents two loops from running at once,
            // which would send two items per second.
            handler.removeCallbacks(danmakuRunnable);
            handler.post(danmakuRunnable);
            binding.danmakuContainer.setVisibility(View.VISIBLE);
        } else {
            danmakuRunning = false;
            handler.removeCallbacks(danmakuRunnable);
            binding.danmakuContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The title bar gets a top margin equal to the status bar height, because initImmersionBar
     * makes the status bar transparent and content would otherwise sit under it.
     */
    private void initTitleBar() {
        LinearLayout.LayoutParams titleBarParams = (LinearLayout.LayoutParams) binding.includeTitle.layoutRoot.getLayoutParams();
        titleBarParams.topMargin = getStatusBarHeight();
        binding.includeTitle.layoutRoot.setLayoutParams(titleBarParams);
        binding.includeTitle.layoutRoot.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.includeTitle.layoutTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(v -> onBackPressed())
                .setShowBottom(true)
                .setBackArrow(R.drawable.ic_back_light)
                .build());
        // A search field is inflated into the title's custom slot, and that slot's left margin is
        // zeroed so the field starts at the slot's edge.
        View view = LayoutInflater.from(this).inflate(R.layout.common_searcher_bind_view, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        binding.includeTitle.layoutCustom.addView(view, params);
        ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) binding.includeTitle.layoutCustom.getLayoutParams();
        titleParams.leftMargin = 0;
        binding.includeTitle.layoutCustom.setLayoutParams(titleParams);
        // The binding is null-checked before use. If it is null, the search field stays with no
        // hint or click handler.
        CommonSearcherBinding searcherBinding = DataBindingUtil.bind(view);
        if (null != searcherBinding) {
            searcherBinding.setHint("更改学校");
            searcherBinding.layoutSearch.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_f2f4f7_corner_max));
            searcherBinding.setClick(new ViewClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the college search with the current batch in the fragment arguments,
                    // so a new pick stays within the same batch.
                    ComponentRouter.navigate(new ComponentParameter.SearchSchoolParameter(SearchType.ProbColleges,
                            null,
                            "请输入要查询的学校名称",
                            "COMPONENT_PROB",
                            "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH",
                            SearchResultFragment.newArgs(batch),
                            null,
                            null,
                            true,
                            false,
                            "COMPONENT_PROB",
                            "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY",
                            null));
                }
            });
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.prob_group_activity_major;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. If the identifier is not found,
     * it returns 0 and the title bar gets no extra margin.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(activity).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();

    }

    @Override
    protected void initListener() {
        binding.layoutCollege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // probGdBean stays null until the presenter has loaded data, so taps before then
                // do nothing. Before navigating, the college id is overwritten with the one from
                // the intent.
                if (presenter.probGdBean != null) {
                    presenter.probGdBean.getCollege_info().setCid(collegeId);
                    Univ college = presenter.probGdBean.getCollege_info();
                    ComponentRouter.navigate(new ComponentParameter.CollegeParameter("院校大全-大学列表",
                            null, college.getCid(),
                            null));
                }
            }
        });
        binding.danmakuContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a dialog over the full ranking list, not only the entries currently on
                // screen.
                DialogUtils.showRankListDialog(ProbMajorGroupActivity.this, rankList);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The keys match the putExtra calls in enterMajorGroup.
        collegeId = getIntent().getStringExtra("cid");
        typeId = getIntent().getStringExtra("type_id");
        batch = getIntent().getStringExtra("pici");
        initTitleBar();
        // onData later casts the RecyclerView's adapter to MajorGroupAdapter, so setupMajorGroup
        // must have installed one here first.
        MajorGroupAdapter.setupMajorGroup(binding.rvMajorGroup, typeId, batch, 1);
        // The content stays hidden until onData makes it visible.
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        presenter.loadData(this, collegeId, batch, typeId);
    }

    @Override
    public void onData(ProbGdBean result) {
        binding.contentLayout.setVisibility(View.VISIBLE);
        // The ranking strings from the response feed the danmaku loop and, through rankList, the
        // rank dialog.
        updateRankDanmaku(result.getPaiming());
        Univ college = result.getCollege_info();
        ImageLoaderUtil.getInstance().loadImage(college.getImgUrl(), college.getImgPlace(), binding.ivCollegeLogo);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The trailing space in the format string separates the college name from the icon span
        // appended after it.
        builder.append(CommonUtils.buildStyledText(String.format("%s ", college.getName()), ColorUtils.getColor(R.color.white), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_36)));
        builder.append(CommonUtils.createIconSpan(this, R.drawable.prob_icon_more_shaixuan_2));
        binding.tvCollegeName.setText(builder);
        // Each tag is paired with a spacer that shares its visibility, so a hidden tag leaves no
        // gap.
        binding.tag985.setVisibility(college.is985() ? View.VISIBLE : View.GONE);
        binding.space985.setVisibility(college.is985() ? View.VISIBLE : View.GONE);
        binding.tag211.setVisibility(college.is211() ? View.VISIBLE : View.GONE);
        binding.space211.setVisibility(college.is211() ? View.VISIBLE : View.GONE);
        binding.tagSyl.setVisibility(college.issyl() ? View.VISIBLE : View.GONE);
        binding.spaceSyl.setVisibility(college.issyl() ? View.VISIBLE : View.GONE);
        binding.tvType.setText(UniversityUtils.getSchoolTypeNameNoNull(college.getTypeId()));
        binding.tvLevel.setText(UniversityUtils.getSchoolTypeName(college.getLevel()));
        ((MajorGroupAdapter) binding.rvMajorGroup.getAdapter()).setMajors(result.getInfo());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the flag is cleared; a callback still queued on the handler runs once, sees false
        // and does not repost.
        danmakuRunning = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops new items from being sent, while the queued callback drains on its own.
        danmakuRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loop restarts with the list already held. If data has not arrived yet, the list is
        // empty, so the container is hidden and the loop stays off until onData.
        updateRankDanmaku(rankList);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    public ProbMajorGroupPresenter initPresenter() {
        return new ProbMajorGroupPresenter();
    }

    @Override
    protected boolean isImmersionEnabled() {
        return true;
    }

    /**
     * Fetches the VIP conditions with the argument "3" and shows the money of the entry that
     * VipChooseCondition3Bean.findMin selects.
     */
    private static void showVipDialog(Context context, ValidCallback callback) {
        ApiRequests.getVipConditions(context, "3", new SimpleResponseCallback<BaseBean<List<VipChooseCondition3Bean>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                super.onSimpleSuccess(response);
                // min is used without a null check, so this relies on findMin returning an entry
                // for the received list.
                VipChooseCondition3Bean min = VipChooseCondition3Bean.findMin(response.body().getExtraData(), true);
                Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
                View view = LayoutInflater.from(context).inflate(R.layout.prob_vip_shengxue_dialog, null);
                ((TextView) view.findViewById(R.id.tv_min_money)).setText(min.getMoney());
                view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                view.findViewById(R.id.btn_start_open).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Dismisses the dialog, then runs a SingleCall built from the callback
                        // plus a login rule and an operate rule; the callback is what calls
                        // enterMajorGroup.
                        SingleCall.getDefault()
                                .addFirst(callback)
                                .addRuleLast(new LoginRule(context))
                                .addRuleLast(new OperateRule(context, "004", "录取概率"))
                                .execute();
                    }
                });
                dialog.setContentView(view);
                dialog.show();
            }
        });
    }

    /**
     * A null or empty typeId becomes "0"; for example, goHere(ctx, "12", "X", "", b) submits and
     * passes "0" as the type id. The operate check decides between submitting directly and showing
     * the VIP dialog first.
     */
    public static void goHere(Context context, String cid, String name, String typeId, String batch) {
        typeId = TextUtils.isEmpty(typeId) ? "0" : typeId;
        if (OperateRule.hasOperate("004")) {
            enterMajorGroup(context, cid, name, typeId, batch);
        } else {
            // The copy exists because typeId was reassigned above and so cannot be captured by the
            // anonymous ValidCallback.
            String finalTypeId = typeId;
            showVipDialog(context, new ValidCallback() {
                @Override
                public void call() {
                    enterMajorGroup(context, cid, name, finalTypeId, batch);
                }
            });
        }
    }
}
