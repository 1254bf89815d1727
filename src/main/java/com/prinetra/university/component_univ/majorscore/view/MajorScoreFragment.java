/*
 * Displays one college's admission scores major by major as a lazily loaded tab, filtered by year
 * (W5), batch (R5), wl type (V5) and subject (K). Loading runs as a chain: lazyLoad fills the year
 * filter, the batch request fills R5 and calls refreshCategoryFilter, and that either loads
 * subjects first or goes straight to loadMajorScoreByEnrollType. That call fills the group
 * selector in univSpecialHelper, then refreshScoreByVip picks one of three score requests by year.
 * The selected* fields and wlType are shared state that every request reads, so each filter
 * listener updates them before it restarts the chain. Without operate permission "002" the list
 * shows one need-VIP row and setupPayButton builds an unlock panel paid with gold beans or money,
 * and a VipEvent reruns the score step.
 */
package com.prinetra.university.component_univ.majorscore.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.CommonPiciBean;
import com.prinetra.university.common_work.bean.ExplainBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.common_work.bean.UnivSpecialBean2;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.WarnTip;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.bean.CommonMajorScoreBean;
import com.prinetra.university.component_univ.bean.CommonRecruitBean;
import com.prinetra.university.component_univ.bean.MajorScoreBean;
import com.prinetra.university.component_univ.bean.MajorScoreListBean;
import com.prinetra.university.component_univ.bean.MajorScoreListShowBean;
import com.prinetra.university.component_univ.bean.MajorScoreShowBean;
import com.prinetra.university.component_univ.bean.MajorScoreXGKBean;
import com.prinetra.university.component_univ.bean.SpecialMajorScoreBean;
import com.prinetra.university.component_univ.adapter.MajorScoreAdapter;
import com.prinetra.university.component_univ.databinding.FragmentDetailMajorTabBinding;
import com.prinetra.university.component_univ.api.MajorScoreApi;
import com.prinetra.university.component_univ.majorscore.presenter.MajorScorePresenter;
import com.prinetra.university.component_univ.majorscore.contract.CollegeGoldListener;
import com.prinetra.university.component_univ.majorscore.contract.MajorScoreView;
import com.prinetra.university.component_univ.helper.UnivSpecialHelper;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.EventTracker;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MajorScoreFragment extends BaseMvpFragment<MajorScoreView, MajorScorePresenter> implements MajorScoreView {
    private String cid;//大学id
    private String collegeName;
    private String selectedPici;//批次
    private String selectedYear;//年份
    private String selectedSubjectId;//选中的科目
    /**
     * The wl type is sent to the normal score request and, through resolveEnrollType, to the group
     * request; it is set in initViews and by the V5 listener.
     */
    private String wlType;
    private String pici;
    private FragmentDetailMajorTabBinding binding;
    /**
     * Receives the grouped rows built by the score binders, with selectedYear passed as its score
     * type first.
     */
    private MajorScoreAdapter adapter;
    private UnivSpecialHelper univSpecialHelper;//专业组自选
    private Constants.OriginType originType;
    /**
     * Set in lazyLoad; until then onVipChanged ignores every call.
     */
    private boolean lazyLoaded = false;

    /**
     * Switches between the empty-result tip and the score list. With tipShow true, D and the F tip
     * panel showing remark appear and E is hidden; with false, D and F are hidden and E shows. The
     * J unlock panel is hidden in both cases, so setupPayButton has to run after this call to
     * reveal it again.
     */
    private void setTipVisibility(boolean tipShow, String remark) {
        binding.D.setVisibility(tipShow ? View.VISIBLE : View.GONE);
        binding.F.tvTip.setText(remark);
        binding.F.getRoot().setVisibility(tipShow ? View.VISIBLE : View.GONE);
        binding.J.getRoot().setVisibility(View.GONE);
        binding.E.setVisibility(tipShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the subject filter K for years matching isEligibleAnyRule, then moves on to the score
     * request; for any other year it goes straight to reloadScore. The subject list comes from
     * getMarkListOfMajorByWork, keyed by cid, year and batch. The success path and the error path
     * both end in loadMajorScoreByEnrollType, because reloadScore only forwards to it, so groups
     * and scores are requested even when no subjects arrive.
     */
    private void loadSubjectFilter() {
        if (CommonUtils.isEligibleAnyRule(DataUtils.str2Int(selectedYear))) {
            UserInstance.getInstance().getMarkListOfMajorByWork(getChildFragmentManager(), getContext(), cid, selectedYear, selectedPici, new UserInstance.MsgCaller<List<String>>() {
                // Fills K from the subject list and then runs callback in every branch, including
                // the grade request's error path. Before the isEligibleFrom2021B years, a "全部"
                // entry with an empty id is put first and selected, so an empty selectedSubjectId
                // is sent with the requests.
                private void applySubjects(List<IdAndName> subjects, ItemClickListener<Void> callback) {
                    if (!CommonUtils.isEligibleFrom2021B(DataUtils.str2Int(selectedYear))) {
                        subjects.add(0, new IdAndName("", "全部"));
                        IdAndName name = subjects.get(0);
                        selectedSubjectId = name.getId();
                        binding.K.setValueText(name.getName());
                        binding.K.setData(subjects);
                        callback.onClick(null);
                    } else {
                        // Only the display name changes. Each id keeps its raw value, so "物" shows
                        // as 物理 and "史" as 历史, while findById below still matches on "物" and "史".
                        for (int i2 = 0; i2 < subjects.size(); i2++) {
                            IdAndName name = subjects.get(i2);
                            String sub = name.getName();
                            if (TextUtils.equals(sub, "物")) {
                                sub = "物理";
                            } else if (TextUtils.equals(sub, "史")) {
                                sub = "历史";
                            }
                            subjects.set(i2, new IdAndName(name.getId(), sub));
                        }
                        // The default subject follows the user's selected grade, so the grade list
                        // is fetched before K is filled.
                        UserInstance.getInstance().getGradeListByWork(MajorScoreFragment.this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
                            private IdAndName findById(List<IdAndName> subjects, String id) {
                                for (IdAndName name : subjects) {
                                    if (TextUtils.equals(name.getId(), id)) {
                                        return name;
                                    }
                                }
                                return null;
                            }
                            @Override
                            public void data(List<GradeRankBean> data2) {
                                GradeRankBean gradeBean = UserInstance.getInstance().getSelectGrade();
                                // History is chosen only when wuli is not "1" and ls is "1"; every
                                // other combination, both being "1" included, picks physics.
                                // Example: wuli "0" with ls "1" gives "史", and wuli "1" with ls
                                // "1" gives "物".
                                String targetSubject = (!TextUtils.equals(gradeBean.getWuli(), "1") && TextUtils.equals(gradeBean.getLs(), "1")) ? "史" : "物";
                                IdAndName matched = findById(subjects, targetSubject);
                                // If the preferred subject is absent, the first subject is
                                // selected. With an empty list the selection and the label are
                                // cleared and K becomes INVISIBLE, which keeps its layout space,
                                // rather than GONE.
                                if (matched == null && !subjects.isEmpty()) {
                                    matched = subjects.get(0);
                                }
                                if (matched != null) {
                                    selectedSubjectId = matched.getId();
                                    binding.K.setValueText(matched.getName());
                                } else {
                                    selectedSubjectId = "";
                                    binding.K.setValueText("");
                                }
                                binding.K.setData(subjects);
                                binding.K.setVisibility(subjects.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                                callback.onClick(null);
                            }

                            @Override
                            public void error(String msg, Object data2) {
                                // A failed grade request still continues the chain, leaving
                                // selectedSubjectId, K's data and K's label as they were.
                                callback.onClick(null);
                            }
                        });
                    }
                }

                @Override
                public void data(List<String> list) {
                    // Each subject string serves as both id and name, which is what lets
                    // applySubjects look subjects up by their raw short names.
                    List<IdAndName> subjects = new ArrayList<>();
                    for (String name : list) {
                        subjects.add(new IdAndName(name, name));
                    }
                    applySubjects(subjects, new ItemClickListener<Void>() {
                        @Override
                        public void onClick(Void aVoid) {
                            reloadScore();
                        }
                    });
                }

                @Override
                public void error(String msg, Object data) {
                    // On failure an empty list is applied and the group request then runs
                    // directly; this ends at the same loadMajorScoreByEnrollType that the success
                    // path reaches through reloadScore.
                    applySubjects(new ArrayList<>(), new ItemClickListener<Void>() {
                        @Override
                        public void onClick(Void aVoid) {
                            loadMajorScoreByEnrollType();
                        }
                    });
                }
            });
        } else {
            reloadScore();
        }
    }

    /**
     * Requests the batches offered for selectedYear and cid, applies them to R5 and then re-runs
     * refreshCategoryFilter, so a year change flows on into subjects, groups and scores. The error
     * callback does nothing, so a failed request leaves the previous batch selection and score
     * list on screen.
     */
    private void loadPiciList() {
        UserInstance.getInstance().getPCCommonByWork(getChildFragmentManager(), getContext(), selectedYear, cid, new UserInstance.MsgCaller<List<CommonPiciBean>>() {
            @Override
            public void data(List<CommonPiciBean> data) {
                applyPiciList(data);
                refreshCategoryFilter();
            }

            @Override
            public void error(String msg, Object data) {

            }
        });
    }

    /**
     * Shows s in T5 and hides the H container when s is empty or null, so passing "" clears the
     * top remark.
     */
    private void setTopRemark(String s) {
        binding.T5.setText(s);
        binding.H.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches the group entries for the current college, year, batch, enroll type and subject,
     * hands them to univSpecialHelper and then refreshes the score list, whose requests read the
     * helper's selected id. The enroll type is "3" for years that match either eligibility check
     * and wlType otherwise. A failed request is ignored and never reaches the score step.
     */
    private void loadMajorScoreByEnrollType() {
        UserInstance.getInstance().getEnrollTypeMajorScoreByWork(getChildFragmentManager(), getContext(), cid, selectedYear, selectedPici, resolveEnrollType(selectedYear), selectedSubjectId, new UserInstance.MsgCaller<List<UnivSpecialBean2>>() {
            @Override
            public void data(List<UnivSpecialBean2> data) {
                applyUnivSpecialData(data);
                refreshScoreView();
            }

            @Override
            public void error(String msg, Object data) {

            }
        });
    }

    /**
     * The group selector is shown only when the helper reports data, so an empty result hides it
     * entirely.
     */
    private void applyUnivSpecialData(List<UnivSpecialBean2> data) {
        univSpecialHelper.setData(data);
        univSpecialHelper.getBinding().getRoot().setVisibility(univSpecialHelper.hasData() ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the locked-state panel J. With isBkdx, unlocking spends gold beans: the button shows
     * the gold amount, the explain link opens a warn-tip dialog, and D and J are shown at once.
     * Otherwise the button shows the lowest price, and D and J are shown only after both the
     * explain request and the price request succeed. Each call replaces the click listener rather
     * than adding another one.
     */
    private void setupPayButton() {
        // The click branch is decided at click time by MjMsg.isBkdx, separately from the layout
        // branch taken below when the panel is built.
        binding.J.tvUnlock.setOnClickListener(v -> {
            if (MjMsg.isBkdx()) {
                EventTracker.trackEvent(v.getContext(), "1DC21_syxxjdjsck", "使用金豆解锁数据-使用xx金豆解锁查看");
                UserInstance.getInstance().getCollegeGoldMsgByWork(getChildFragmentManager(), getContext(), cid, new UserInstance.MsgCaller<UnivGoldMsgBean>() {
                    @Override
                    public void data(UnivGoldMsgBean data) {
                        // Buying is handed to the host activity and happens only when it
                        // implements CollegeGoldListener; the gold count string is converted with
                        // DataUtils.str2Int.
                        if (getActivity() instanceof CollegeGoldListener) {
                            ((CollegeGoldListener) getActivity()).buyGold2CollegeData(DataUtils.str2Int(data.getGold_bean_num()));
                        }
                    }

                    @Override
                    public void error(String msg, Object data) {

                    }
                });
            } else {
                // Outside gold mode the click runs through SingleCall: the ValidCallback is added
                // first, then the LoginRule and then the "002" OperateRule are appended, in that
                // order.
                SingleCall.getDefault()
                        .addFirst(new ValidCallback() {
                            @Override
                            public void call() {

                            }
                        })
                        .addRuleLast(new LoginRule(v.getContext()))
                        .addRuleLast(new OperateRule(v.getContext(), "002", "大学详情"))
                        .execute();
            }
        });

        if (MjMsg.isBkdx()) {
            binding.J.ivTip.setImageResource(R.drawable.tip_img_notopen_gold);
            UserInstance.getInstance().getCollegeGoldMsgByWork(getChildFragmentManager(), getContext(), cid, new UserInstance.MsgCaller<UnivGoldMsgBean>() {
                @Override
                public void data(UnivGoldMsgBean data) {
                    // Puts the gold amount into the button text; for example, a gold_bean_num of
                    // "30" gives "使用30金豆解锁查看".
                    binding.J.tvUnlock.setText(String.format("使用%s金豆解锁查看", data.getGold_bean_num()));
                }

                @Override
                public void error(String msg, Object data) {

                }
            });
            binding.J.tvGoldExplain.setVisibility(View.VISIBLE);
            binding.J.tvGoldExplain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.trackEvent(v.getContext(), "1DC21_syjdjssjsm", "使用金豆解锁数据-说明");
                    // Type "5" selects which warn tip is fetched. Its show text becomes the
                    // message of a dialog that has no ensure or cancel text and shows a close
                    // icon.
                    MajorScoreApi.getWarnTip(v.getContext(), "5", new SimpleResponseCallback<BaseBean<WarnTip>>(v.getContext()) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<WarnTip>> response) {
                            super.onSimpleSuccess(response);
                            DialogUtils.SimpleDialogBuilder builder = new DialogUtils.SimpleDialogBuilder(v.getContext());
                            builder.setTitle("数据说明");
                            builder.setTitleGravity(0);
                            builder.setMessage(response.body().getExtraData().getShow());
                            builder.setContentGravity(0);
                            builder.setHeight2(com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_556));
                            builder.setShowCloseIcon(true);
                            builder.setEnsureText(null);
                            builder.setCancelText(null);
                            builder.show2();
                        }
                    });
                }
            });
            // These are set synchronously, after setTipVisibility has hidden D and J, so the
            // unlock panel appears before the gold request returns.
            binding.D.setVisibility(View.VISIBLE);
            binding.F.getRoot().setVisibility(View.GONE);
            binding.J.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.J.tvGoldExplain.setVisibility(View.GONE);
            ApiRequests.getExplain(mActivity, new SimpleResponseCallback<BaseBean<ExplainBean>>(mActivity) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<ExplainBean>> response) {
                    super.onSimpleSuccess(response);
                    binding.J.tvPayExplain.setText(response.body().getExtraData().getMajor_score_pay_explains());
                    // Price type "2" is requested, and "3" is passed as the extra argument only
                    // when isBkdx holds at the moment of the call.
                    UserInstance.getInstance().getPriceListByWork(MajorScoreFragment.this, "2", MjMsg.isBkdx() ? "3" : null, new UserInstance.MsgCaller<List<VipChooseCondition3Bean>>() {
                        @Override
                        public void data(List<VipChooseCondition3Bean> data) {
                            VipChooseCondition3Bean bean = VipChooseCondition3Bean.findMin(data, false);
                            // The lowest price from findMin is formatted with formatDoubleTrim. If
                            // findMin returns no bean, the fixed fallback is "18" with isBkdx and
                            // "50" otherwise.
                            String price = bean != null ? CommonUtils.formatDoubleTrim(VipChooseCondition3Bean.getTruePriceValue(bean)) : MjMsg.isBkdx() ? "18" : "50";
                            binding.J.tvUnlock.setText(String.format("支付%s元即可开通", price));

                            // Panel visibility changes only here, so if either the explain request
                            // or the price request fails, D and J stay hidden after
                            // setTipVisibility(false, null).
                            binding.D.setVisibility(View.VISIBLE);
                            binding.F.getRoot().setVisibility(View.GONE);
                            binding.J.getRoot().setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void error(String msg, Object data) {

                        }
                    });
                }
            });
        }
    }


        /**
         * Layout resource for this tab; setDataBinding casts the binding created from it.
         */
        @Override
        public int getCreateViewLayoutId () {
            return R.layout.univ_fragment_detail_major_tab;
        }

        @Override
        protected void setDataBinding (View view){
            // initViews already uses binding.I, U5, G and V5, so binding must be set before
            // initViews runs.
            binding = (FragmentDetailMajorTabBinding) getContentViewByBinding(view);
        }

        @Override
        protected void initFragmentData () {


        }

        /**
         * Returns true, which pairs with the onEventCall subscriber below that handles VipEvent.
         */
        @Override
        protected boolean haveBus () {
            return true;
        }

        /**
         * Reads cid, college name, origin type and pici from the arguments built by
         * createArguments. getArguments() is used without a null check, so the fragment needs
         * those arguments. The root is hidden until lazyLoad, so nothing shows before the first
         * request starts.
         */
        @Override
        protected void initViews (Bundle savedInstanceState){
            cid = getArguments().getString("cid");
            collegeName = getArguments().getString("college_name");
            originType = (Constants.OriginType) getArguments().getSerializable("ORIGIN_TYPE");
            pici = getArguments().getString("pici");
            univSpecialHelper = new UnivSpecialHelper(binding.I);
            adapter = MajorScoreAdapter.create(binding.U5, binding.G);
            setTopRemark("");

            // 面板
            wlType = UserInstance.getInstance().getWL_noDefault();
            // Any stored wl value that is neither code 1 nor code 2 is replaced with "2" before it
            // is used for the V5 label or any request.
            if (!CommonUtils.isCodeOneStr(wlType) && !CommonUtils.isCode2Str(wlType)) {
                wlType = "2";
            }
            List<IdAndName> idAndNames = new ArrayList<>();
            // Each WL_OPTIONS row supplies the id at index 0 and the label at index 1; the label
            // shown at first comes from getBatchName(wlType).
            for (String[] strings : Constants.WL_OPTIONS) {
                idAndNames.add(new IdAndName(strings[0], strings[1]));
            }
            binding.V5.setValueText(CommonUtils.getBatchName(wlType));
            binding.V5.setData(idAndNames);
            // 懒加载前先隐藏
            binding.getRoot().setVisibility(View.GONE);
        }

        @Override
        protected void initListener () {
            // Picking a group re-runs only the score step and skips the group request, because
            // every score request reads the selected id from the helper.
            univSpecialHelper.setOnItemClickListener(new ItemClickListener<UnivSpecialBean2>() {
                @Override
                public void onClick(UnivSpecialBean2 tBean) {
                    refreshScoreView();
                }
            });

            // S5 fetches the major data explanation with getExplain and shows it in a dialog with
            // a "确定" button whose action returns true.
            binding.S5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiRequests.getExplain(mActivity, new SimpleResponseCallback<BaseBean<ExplainBean>>(mActivity) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<ExplainBean>> response) {
                            super.onSimpleSuccess(response);
                            DialogUtils.showSimpleDialog(getContext(), "数据说明", response.body().getExtraData().getMajor_data_explains(), 0, null
                                    , null, null, "确定", new ConfirmAction() {
                                        @Override
                                        public boolean action() {
                                            return true;
                                        }
                                    }, null, false, 0, R.color.colorPrimary);
                        }
                    });
                }
            });

            // A new year updates V5's visibility and restarts the chain from the batch list;
            // picking the same year again does nothing.
            binding.W5.setOnSelectedListener(new com.prinetra.university.common_work.interfaces.OnSelectedListener() {
                @Override
                public void onSelected(AdapterView<?> parent, int position) {
                    IdAndName yearBean = (IdAndName) parent.getItemAtPosition(position);
                    if (!TextUtils.equals(selectedYear, yearBean.getId())) {
                        selectedYear = yearBean.getId();
                        updateSubjectVisibility(selectedYear);
                        reloadPiciList();
                    }
                }
            });

            // The batch is stored by name, and applyPiciList builds entries whose id and name are
            // both the batch string. Null items are ignored.
            binding.R5.setOnSelectedListener(new com.prinetra.university.common_work.interfaces.OnSelectedListener() {
                @Override
                public void onSelected(AdapterView<?> parent, int position) {
                    IdAndName piciCommonBean = (IdAndName) parent.getItemAtPosition(position);
                    if (piciCommonBean == null) {
                        return;
                    }
                    selectedPici = piciCommonBean.getName();
                    refreshCategoryFilter();
                }
            });

            // A new wl type skips the batch and subject steps and only reloads groups and then
            // scores, because only the enroll type and the normal score request depend on wlType.
            binding.V5.setOnSelectedListener(new com.prinetra.university.common_work.interfaces.OnSelectedListener() {
                @Override
                public void onSelected(AdapterView<?> parent, int position) {
                    IdAndName wlBean = (IdAndName) parent.getItemAtPosition(position);
                    if (!TextUtils.equals(wlType, wlBean.getId())) {
                        wlType = wlBean.getId();
                        reloadScoreAfterWl();
                    }
                }
            });

            // Stores the picked subject id and reloads groups, then scores, through reloadScore.
            binding.K.setOnSelectedListener(new com.prinetra.university.common_work.interfaces.OnSelectedListener() {
                @Override
                public void onSelected(AdapterView<?> parent, int position) {
                    IdAndName subjectBean = (IdAndName) parent.getItemAtPosition(position);
                    if (selectedSubjectId != subjectBean.getId()) {
                        selectedSubjectId = subjectBean.getId();
                        reloadScore();
                    }
                }
            });
        }

        // 根据是否拥有 002 权限回调 true / false
        private void checkVipAccess (ItemClickListener<Boolean> itemClickListener){
            // The callback runs synchronously on the calling thread, before checkVipAccess
            // returns.
            if (OperateRule.hasOperate("002")) {
                //已认证
                itemClickListener.onClick(true);
            } else {
                //未认证
                itemClickListener.onClick(false);
            }
        }

        /**
         * Picks the score request by year. isEligibleFromAnyYear is checked first, so a year
         * matching both checks gets the special request; other isEligibleAnyRule years get the XGK
         * request, which sends the subject; all remaining years get the normal one. Without
         * permission the adapter receives one placeholder row, then the tip is hidden and the
         * unlock panel rebuilt, in that order, so that setupPayButton can show D and J again.
         */
        public void refreshScoreByVip () {
            checkVipAccess(new ItemClickListener<Boolean>() {
                @Override
                public void onClick(Boolean hasVip) {
                    if (hasVip) {
                        if (CommonUtils.isEligibleFromAnyYear(DataUtils.str2Int(selectedYear))) {
                            loadSpecialMajorScore();
                        } else if (CommonUtils.isEligibleAnyRule(DataUtils.str2Int(selectedYear))) {
                            loadXgkMajorScore();
                        } else {
                            loadNormalMajorScore();
                        }
                    } else {
                        // Collections.singletonList gives an immutable one-element list holding
                        // only the needVip row.
                        MajorScoreListShowBean needVipMajorScoreBean = new MajorScoreListShowBean();
                        needVipMajorScoreBean.setNeedVip(true);
                        List<MajorScoreListShowBean> majorScoreBeans = Collections.singletonList(needVipMajorScoreBean);
                        adapter.setScoreType(selectedYear);
                        adapter.setMajorList(majorScoreBeans);

                        setTipVisibility(false, null);
                        setupPayButton();

                        setTopRemark("");
                    }
                }
            });
        }

        /**
         * Only this request sends the region from getKQ and wlType; the other two send cid, batch,
         * year and the group id, and the XGK request also sends the subject.
         */
        public void loadNormalMajorScore () {
            MajorScoreApi.getMajorScoreList(getActivity(), cid, UserInstance.getInstance().getKQ(), wlType, selectedPici, selectedYear, univSpecialHelper.getSelectedId(), new SimpleResponseCallback<BaseBean<MajorScoreListBean>>(getActivity()) {
                // All majors go into one group whose code is hidden. When the list is empty no
                // group is added, so showBeans stays empty and setTipVisibility shows the remark
                // instead of the list. select_grade is passed through and the last field is an
                // empty string.
                private void bindResult(MajorScoreListBean data) {
                    List<MajorScoreBean> list = data.getList();
                    List<MajorScoreListShowBean> showBeans = new ArrayList<>();
                    List<MajorScoreShowBean> majorBeans = new ArrayList<>();
                    for (MajorScoreBean majorScoreBean : list) {
                        majorBeans.add(new MajorScoreShowBean(majorScoreBean.getMajor(), majorScoreBean.getLuqu(), majorScoreBean.getGaofen(), majorScoreBean.getDifen(), majorScoreBean.getPjfen(), majorScoreBean.getZdwc(), majorScoreBean.getSelect_grade(), ""));
                    }

                    if (!majorBeans.isEmpty()) {
                        MajorScoreListShowBean showBean = new MajorScoreListShowBean();
                        showBean.setShowCode(false);
                        showBean.getMajorScoreShowBeans().addAll(majorBeans);
                        showBeans.add(showBean);
                    }
                    adapter.setScoreType(selectedYear);
                    adapter.setMajorList(showBeans);

                    setTipVisibility(showBeans.isEmpty(), data.getRemark());

                    setTopRemark(data.getTop_remark());
                }

                @Override
                public void onSimpleSuccess (Response < BaseBean < MajorScoreListBean >> response){
                    super.onSimpleSuccess(response);
                    bindResult(response.body().getExtraData());
                }

                @Override
                public void onSimpleError (Response < BaseBean < MajorScoreListBean >> response){
                    super.onSimpleError(response);
                    // 出错时仍显示服务端返回的 remark
                    if (response.getException() instanceof BaseException) {
                        String msg = ((BaseException) response.getException()).getErrorMsg();
                        MajorScoreListBean errorBean = new MajorScoreListBean();
                        errorBean.setRemark(msg);
                        bindResult(errorBean);
                    }
                }

                @Override
                protected boolean showErrorFromServer () {
                    return false;
                }
            });
        }

        public void loadSpecialMajorScore () {
            MajorScoreApi.getSpecialMajorScore(getActivity(), cid, selectedPici, selectedYear, univSpecialHelper.getSelectedId(), new SimpleResponseCallback<BaseBean<SpecialMajorScoreBean>>(getActivity()) {
                // Rows are grouped by college_code with a linear search over the groups built so
                // far, so groups keep first-seen order. For example, codes A, B, A give group A
                // with two majors and then group B with one. Each group shows its code.
                private void bindResult(SpecialMajorScoreBean data) {
                    List<CommonRecruitBean> list = data.getList();
                    List<MajorScoreListShowBean> showBeans = new ArrayList<>();
                    for (CommonRecruitBean commonRecruitBean : list) {
                        MajorScoreListShowBean showBean = null;
                        for (MajorScoreListShowBean majorScoreListShowBean : showBeans) {
                            if (TextUtils.equals(majorScoreListShowBean.getCollege_code(), commonRecruitBean.getCollege_code())) {
                                showBean = majorScoreListShowBean;
                                break;
                            }
                        }

                        if (showBean == null) {
                            showBean = new MajorScoreListShowBean();
                            showBean.setShowCode(true);
                            showBean.setCollege_code(commonRecruitBean.getCollege_code());
                            showBeans.add(showBean);
                        }
                        // The plan count, lowest score, average score and zdwc use their simple
                        // forms, the select_grade slot is empty, and major_mark is the last field.
                        showBean.getMajorScoreShowBeans().add(new MajorScoreShowBean(commonRecruitBean.getMajor_name(), commonRecruitBean.getJhrs_simple(), commonRecruitBean.getMax_score(), commonRecruitBean.getScoreSimple(), commonRecruitBean.getAvg_score_simple(), commonRecruitBean.getZdwc_simple(), "", commonRecruitBean.getMajor_mark()));
                    }

                    adapter.setScoreType(selectedYear);
                    adapter.setMajorList(showBeans);

                    setTipVisibility(showBeans.isEmpty(), data.getRemark());

                    setTopRemark(data.getTop_remark());
                }

                @Override
                public void onSimpleSuccess (Response < BaseBean < SpecialMajorScoreBean >> response){
                    super.onSimpleSuccess(response);
                    bindResult(response.body().getExtraData());
                }

                @Override
                public void onSimpleError (Response < BaseBean < SpecialMajorScoreBean >> response){
                    super.onSimpleError(response);
                    // As in the normal request, a BaseException message is bound as the remark, so
                    // it shows in the tip; other failures change nothing.
                    if (response.getException() instanceof BaseException) {
                        String msg = ((BaseException) response.getException()).getErrorMsg();
                        SpecialMajorScoreBean errorBean = new SpecialMajorScoreBean();
                        errorBean.setRemark(msg);
                        bindResult(errorBean);
                    }
                }

                @Override
                protected boolean showErrorFromServer () {
                    return false;
                }
            });
        }

        /**
         * Grouping works as in loadSpecialMajorScore but is keyed by major_group_code and runs
         * over every inner info list. Entries with the same group code under different outer items
         * therefore merge into one group. Only this request sends selectedSubjectId.
         */
        public void loadXgkMajorScore () {
            MajorScoreApi.getXgkMajorScore(getActivity(), cid, selectedPici, selectedYear, univSpecialHelper.getSelectedId(), selectedSubjectId, new SimpleResponseCallback<BaseBean<MajorScoreXGKBean>>(getActivity()) {
                private void bindResult(MajorScoreXGKBean data) {
                    List<CommonMajorScoreBean> list = data.getList();
                    List<MajorScoreListShowBean> showBeans = new ArrayList<>();
                    for (CommonMajorScoreBean seniorBean : list) {
                        List<CommonRecruitBean> majorListBean = seniorBean.getInfo();
                        for (CommonRecruitBean bean : majorListBean) {
                            MajorScoreListShowBean showBean = null;
                            for (MajorScoreListShowBean majorScoreListShowBean : showBeans) {
                                if (TextUtils.equals(majorScoreListShowBean.getMajor_group_code(), bean.getMajor_group_code())) {
                                    showBean = majorScoreListShowBean;
                                    break;
                                }
                            }

                            // A group's marks come from the first entry seen with that code; later
                            // entries with other marks do not change them.
                            if (showBean == null) {
                                showBean = new MajorScoreListShowBean();
                                showBean.setShowCode(true);
                                showBean.setMajor_group_code(bean.getMajor_group_code());
                                showBean.setMajor_mark(bean.getMajor_mark());
                                showBean.setMajor_mark_second(bean.getMajor_mark_second());
                                showBeans.add(showBean);
                            }
                            showBean.getMajorScoreShowBeans().add(new MajorScoreShowBean(bean.getMajor_name(), bean.getJhrsSimple(), bean.getMax_score(), bean.getScoreSimple(), bean.getAvg_score_simple(), bean.getZdwc_simple(), "", bean.getMajor_mark()));
                        }
                    }

                    adapter.setScoreType(selectedYear);
                    adapter.setMajorList(showBeans);

                    setTipVisibility(showBeans.isEmpty(), data.getRemark());
                    setTopRemark(data.getTop_remark());

                }

                @Override
                public void onSimpleSuccess (Response < BaseBean < MajorScoreXGKBean >> response){
                    super.onSimpleSuccess(response);
                    bindResult(response.body().getExtraData());
                }

                @Override
                public void onSimpleError (Response < BaseBean < MajorScoreXGKBean >> response){
                    super.onSimpleError(response);
                    // A BaseException message becomes the remark of a new bean, which is bound so
                    // the tip shows it; other failures bind nothing.
                    if (response.getException() instanceof BaseException) {
                        String msg = ((BaseException) response.getException()).getErrorMsg();
                        MajorScoreXGKBean errorBean = new MajorScoreXGKBean();
                        errorBean.setRemark(msg);
                        bindResult(errorBean);
                    }
                }

                @Override
                protected boolean showErrorFromServer () {
                    return false;
                }
            });
        }


        /**
         * Marks the fragment as loaded so onVipChanged can act, reveals the root hidden in
         * initViews, and starts the chain at the year filter.
         */
        @Override
        protected void lazyLoad () {
            lazyLoaded = true;
            binding.getRoot().setVisibility(View.VISIBLE);
            initYearFilter();
            refreshOnShow();
        }

        /**
         * Step used for wl changes; it reloads groups, and the group callback then reloads scores.
         */
        private void reloadScoreAfterWl () {
            loadMajorScoreByEnrollType();
        }

        /**
         * The keys written here must match the ones read in initViews and initYearFilter,
         * including "ORIGIN_TYPE" and "yearBean".
         */
        public static Bundle createArguments (String cid, String collegeName, Constants.OriginType
        originType, String pici, YearBean yearBean){
            Bundle bundle = new Bundle();
            bundle.putString("cid", cid);
            bundle.putString("college_name", collegeName);
            bundle.putSerializable("ORIGIN_TYPE", originType);
            bundle.putString("pici", pici);
            bundle.putSerializable("yearBean", yearBean);
            return bundle;
        }

        /**
         * Shared entry point for the first load and for year changes.
         */
        private void reloadPiciList () {
            loadPiciList();
        }

        /**
         * Both eligibility checks map to "3", so only years that match neither depend on wlType.
         * Example: with wlType "1", an eligible year gives "3" and any other year gives "1".
         */
        private String resolveEnrollType (String year){
            if (CommonUtils.isEligibleFromAnyYear(DataUtils.str2Int(year))) {
                return "3";
            } else if (CommonUtils.isEligibleAnyRule(DataUtils.str2Int(year))) {
                return "3";
            } else {
                return wlType;
            }
        }

        private void reloadScore () {
            loadMajorScoreByEnrollType();
        }

        private void refreshScoreView () {
            refreshScoreByVip();
        }

        /**
         * Decides whether subjects must load first. Only isEligibleAnyRule years that fail
         * isEligibleFromAnyYear show K and go through loadSubjectFilter. Every other year hides K
         * and loads groups directly, still sending the last selectedSubjectId.
         */
        private void refreshCategoryFilter () {
            if (CommonUtils.isEligibleFromAnyYear(DataUtils.str2Int(selectedYear))) {
                binding.K.setVisibility(View.GONE);
                loadMajorScoreByEnrollType();
            } else if (CommonUtils.isEligibleAnyRule(DataUtils.str2Int(selectedYear))) {
                binding.K.setVisibility(View.VISIBLE);
                loadSubjectFilter();
            } else {
                binding.K.setVisibility(View.GONE);
                loadMajorScoreByEnrollType();
            }
        }

        /**
         * Blank batch names are dropped and the first remaining batch is selected. If none remain,
         * selectedPici becomes "" and R5 is made INVISIBLE, keeping its space, while its previous
         * data is left as it was.
         */
        private void applyPiciList (List <CommonPiciBean> data){
            List<IdAndName> piciBeans = new ArrayList<>();
            for (CommonPiciBean bean : data) {
                if (!TextUtils.isEmpty(bean.getPici())) {
                    piciBeans.add(new IdAndName(bean.getPici(), bean.getPici()));
                }
            }
            if (piciBeans.size() > 0) {
                selectedPici = piciBeans.get(0).getId();
                binding.R5.setValueText(piciBeans.get(0).getId());
                binding.R5.setData(piciBeans);
                binding.R5.setVisibility(View.VISIBLE);
            } else {
                selectedPici = "";
                binding.R5.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * The yearBean argument must be present, because it is dereferenced without a check. When
         * the ObjectUtils.isEmpty check on the year list passes, selectedYear keeps its previous
         * value (null on first load), yet the batch list is still requested.
         */
        private void initYearFilter () {
            YearBean yearBean = (YearBean) getArguments().getSerializable("yearBean");
            List<IdAndName> idAndNames = new ArrayList<>();
            if (!ObjectUtils.isEmpty(yearBean.getMajor_score_year_list())) {
                selectedYear = yearBean.getMajor_score_year();
                for (int i = 0; i < yearBean.getMajor_score_year_list().size(); i++) {
                    String year = yearBean.getMajor_score_year_list().get(i);
                    // Each year keeps its plain string as id and name and gets a "年"-suffixed
                    // label as a third field, so a year string y becomes (y, y, y followed by 年).
                    idAndNames.add(new IdAndName(year, year, String.format("%s年", year)));
                }
                updateSubjectVisibility(selectedYear);
            }
            binding.W5.setData(idAndNames);
            binding.W5.setValueText(selectedYear);
            reloadPiciList();
        }

        /**
         * Toggles V5, the wl selector: it is hidden whenever resolveEnrollType gives "3", because
         * the group request then does not use wlType.
         */
        private void updateSubjectVisibility (String year){
            if (TextUtils.equals(resolveEnrollType(year), "3")) {
                binding.V5.setVisibility(View.GONE);
            } else {
                binding.V5.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected MajorScorePresenter initPresenter () {
            return new MajorScorePresenter();
        }

        @Override
        public void setUserVisibleHint ( boolean isVisibleToUser){
            // refreshOnShow runs only when the tab becomes visible, not when it is hidden.
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser) {
                refreshOnShow();
            }
        }

        /**
         * Ignored until lazyLoad has run. When access is gained, the cached gold message for cid
         * is removed with removeCollegeGoldMsgByWork. The score step then re-runs and takes the
         * permission branch if OperateRule reports "002".
         */
        public void onVipChanged(boolean hasVip) {
            if (lazyLoaded) {
                if (hasVip) {
                    UserInstance.getInstance().removeCollegeGoldMsgByWork(cid);
                }
                refreshScoreByVip();
                refreshOnShow();
            }
        }

        /**
         * Delivered on the main thread because onVipChanged updates views; every VipEvent is
         * treated as gaining access.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventCall (VipEvent vipEvent){
            onVipChanged(true);
        }

        private void refreshOnShow () {
            // 目前用不到
        }
    }
