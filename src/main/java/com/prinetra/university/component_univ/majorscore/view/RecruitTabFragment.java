/*
 * Shows one college's admission-plan data in a fragment whose filter spinners (year, batch,
 * arts/science type, elective subject, enroll type and, in spring mode, subject type) are filled
 * one after another from network lookups. The chain starts in lazyLoad: years come from the
 * arguments, then batches, then grade subjects, then enroll types, then subject types, and finally
 * the list itself. Each step writes the chosen value into a field and calls the next step from its
 * success callback. Changing a spinner re-enters the chain at that spinner's level, so only the
 * filters below it are reloaded. The final load checks access and either fills RecruitAdapter from
 * one of three list endpoints or shows a locked placeholder with a gold-bean or paid unlock offer.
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
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.common_work.bean.UnivSpecialBean2;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.WarnTip;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.UnivScorePlanType;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.interfaces.OnSelectedListener;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.RecruitAdapter;
import com.prinetra.university.component_univ.api.MajorScoreApi;
import com.prinetra.university.component_univ.bean.CommonRecruitBean;
import com.prinetra.university.component_univ.bean.RecruitBean;
import com.prinetra.university.component_univ.bean.RecruitListBean;
import com.prinetra.university.component_univ.bean.RecruitListShowBean;
import com.prinetra.university.component_univ.bean.RecruitOneShowBean;
import com.prinetra.university.component_univ.bean.SpecialMajorScoreBean;
import com.prinetra.university.component_univ.bean.SpringRecruitBean;
import com.prinetra.university.component_univ.bean.SpringRecruitGroupBean;
import com.prinetra.university.component_univ.bean.UnivSubjectTypeBean;
import com.prinetra.university.component_univ.databinding.UnivFragmentDetailRecruitTabBinding;
import com.prinetra.university.component_univ.helper.UnivSpecialHelper;
import com.prinetra.university.component_univ.majorscore.contract.CollegeGoldListener;
import com.prinetra.university.component_univ.majorscore.contract.RecruitTabView;
import com.prinetra.university.component_univ.majorscore.presenter.RecruitTabPresenter;
import com.prinetra.university.component_univ.newui.activity.UnivScorePlanActivity;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RecruitTabView for the MVP base class; all filter state lives in the fields below and
 * is read by every load step, so a step must only run after the steps above it have set their
 * fields.
 */
public class RecruitTabFragment extends BaseMvpFragment<RecruitTabView, RecruitTabPresenter> implements RecruitTabView {
    
    /**
     * College id read from the "cid" argument; sent with every lookup and list request.
     */
    private String collegeId;
    /**
     * Spring mode skips the batch, grade-subject and enroll-type lookups, bypasses the access
     * check and loads grouped spring data instead.
     */
    private boolean isSpring;
    /**
     * Selected plan year as a string; converted with DataUtils.str2Int wherever the year-based
     * eligibility rules decide which UI and endpoint to use.
     */
    private String planYear;
    /**
     * Arts/science type id; starts from the user's stored value and is replaced by "3" in requests
     * for years where resolveSubjectType applies.
     */
    private String wlType;
    /**
     * Selected batch name; set to the first non-empty batch after each batch load, or to "" when
     * there is none.
     */
    private String batch;
    /**
     * Subject type id, only filled from the spring subject-type lookup and only sent by
     * loadSpringRecruit.
     */
    private String subjectTypeId;
    /**
     * Selected elective subject id, where "" stands for the "全部" option; passed to the enroll-type
     * lookup and the special-score request.
     */
    private String selectedSubject;
    /**
     * Helper wrapping the enroll-type block; its selected id is the enroll type sent with list
     * requests, and clicking an item reloads subject types and the list.
     */
    private UnivSpecialHelper planTable;
    private RecruitAdapter recruitAdapter;
    private UnivFragmentDetailRecruitTabBinding binding;
    /**
     * Set once lazyLoad has run; refreshOnVipChange ignores access changes before that, because
     * the filter fields are still unset.
     */
    private boolean hasLoaded = false;
    
    
    /**
     * Returning true registers the fragment with EventBus so onEventCall receives VipEvent.
     */
    @Override
    protected boolean haveBus() {
        return true;
    }
    
    @Override
    protected RecruitTabPresenter initPresenter() {
        return new RecruitTabPresenter();
    }
    
    
    /**
     * Builds the arguments this fragment reads back: "cid" in initViews, "IS_SPRING" in initViews,
     * and "yearBean" in loadYearFromArguments. The year bean must not be null, because it is
     * dereferenced when the tab first loads.
     */
    public static Bundle newArguments(String cid, boolean isSpring, YearBean yearBean) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putBoolean("IS_SPRING", isSpring);
        bundle.putSerializable("yearBean", yearBean);
        return bundle;
    }
    
    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_detail_recruit_tab;
    }
    
    @Override
    protected void initFragmentData() {
    
    }
    
    /**
     * Fills the year spinner and starts the filter chain. With a non-empty list, planYear becomes
     * defaultYear, and each year string Y gets id Y and label "Y年". With an empty or null list,
     * planYear keeps its earlier value and the spinner gets no options, but refreshBatches still
     * runs.
     */
    private void setYearOptions(List<String> years, String defaultYear) {
        List<IdAndName> yearOptions = new ArrayList<>();
        if (!ObjectUtils.isEmpty(years)) {
            planYear = defaultYear;
            for (int i = 0; i < years.size(); i++) {
                String year = years.get(i);
                yearOptions.add(new IdAndName(year, year, String.format("%s年", year)));
            }
            // Only runs when years exist, so the arts/science spinner visibility is decided for
            // the new default year before batches load.
            updateSubjectSelector(planYear);
        }

        binding.spinnerYear.setValueText(planYear);
        binding.spinnerYear.setData(yearOptions);
        refreshBatches();
    }
    
    @Override
    protected void initListener() {
        // Picking an enroll type only changes the list's filter, so the chain restarts at the
        // subject-type step rather than at batches.
        planTable.setOnItemClickListener(new ItemClickListener<UnivSpecialBean2>() {
            @Override
            public void onClick(UnivSpecialBean2 bean) {
                refreshSubjectTypes();
            }
        });
        
        // Shows the plan data explanation fetched from the server in a tip dialog each time the
        // label is tapped; initViews disables this in spring mode.
        binding.tvDataExplain.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ApiRequests.getExplain(mActivity, new SimpleResponseCallback<BaseBean<ExplainBean>>(mActivity) {
                    @Override
                    public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<ExplainBean>> response) {
                        super.onSimpleSuccess(response);
                        DialogUtils.showTipDialog(mActivity, "数据说明", response.body().getExtraData().getPlan_data_explains(),
                                0, null, null, null, "确定",
                                new ConfirmAction() {
                                    @Override
                                    public boolean action() {
                                        return true;
                                    }
                                }, null, false, 0, R.color.colorPrimary);
                        
                    }
                });
                
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // A new year can change the batches, the subject rules and whether the arts/science
        // spinner shows, so the whole chain below the year is rerun.
        binding.spinnerYear.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                EventTracker.onEvent(mActivity, "1DC21_Ian1V86xSH", "院校详情页--专业录取分数线年份");
                IdAndName selectItem = (IdAndName) parent.getItemAtPosition(position);
                // Only a different year restarts the chain; picking the same year again does
                // nothing.
                if (!TextUtils.equals(planYear, selectItem.getId())) {
                    planYear = selectItem.getId();
                    updateSubjectSelector(planYear);
                    refreshBatches();
                }
            }
        });
        
        // A batch change reloads grade subjects and everything after them, but keeps the year.
        binding.spinnerBatch.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                IdAndName selectItem = (IdAndName) parent.getItemAtPosition(position);
                if (batch != selectItem.getId()) {
                    batch = selectItem.getId();
                    refreshGradeSubjects();
                }
            }
        });
        
        // The arts/science type only feeds the enroll-type lookup, so the chain restarts at enroll
        // types.
        binding.spinnerWl.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                EventTracker.onEvent(mActivity, "1DC21_GMZIQil2q8", "院校详情页--专业录取分数线文理科");
                IdAndName selectItem = (IdAndName) parent.getItemAtPosition(position);
                if (!TextUtils.equals(wlType, selectItem.getId())) {
                    wlType = selectItem.getId();
                    refreshEnrollTypesForSubject();
                }
            }
        });
        
        // A subject change reloads enroll types for that subject, which then reload subject types
        // and the list.
        binding.spinnerSubject.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                IdAndName selectItem = (IdAndName) parent.getItemAtPosition(position);
                if (selectedSubject != selectItem.getId()) {
                    selectedSubject = selectItem.getId();
                    refreshEnrollTypes();
                }
            }
        });
        
        
        // The subject type is only used by the spring list request, so only the list is reloaded.
        binding.spinnerSubjectType.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                IdAndName selectItem = (IdAndName) parent.getItemAtPosition(position);
                if (subjectTypeId != selectItem.getId()) {
                    subjectTypeId = selectItem.getId();
                    refreshRecruitList();
                }
            }
        });
        
    }
    
    /**
     * Reads the arguments and sets up the helpers and the arts/science spinner. The root view is
     * left hidden until lazyLoad, so empty spinners are never shown.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        collegeId = getArguments().getString("cid");
        isSpring = getArguments().getBoolean("IS_SPRING", false);

        planTable = new UnivSpecialHelper(binding.includeEnrollType);
        recruitAdapter = RecruitAdapter.create(binding.rvRecruit, binding.layoutHeader);
        recruitAdapter.setSpringMode(isSpring);
        // Starts with the top remark block hidden, because setTopRemark hides it for an empty
        // string.
        setTopRemark("");
        
        wlType = UserInstance.getInstance().getWL_noDefault();
        
        // Any stored type that fails both code checks is replaced by "2", so the spinner and
        // requests always start from a known type.
        if (!CommonUtils.isCodeOneStr(wlType) && !CommonUtils.isCode2Str(wlType)) {
            wlType = "2";
        }
        List<IdAndName> wlModes = new ArrayList<>();
        // Each WL_TYPES row supplies the option id in column 0 and its label in column 1.
        for (String[] colonys : Constants.WL_TYPES) {
            wlModes.add(new IdAndName(colonys[0], colonys[1]));
        }
        binding.spinnerWl.setValueText(CommonUtils.getBatchName(wlType));
        binding.spinnerWl.setData(wlModes);


        // The data explanation label stays in the layout but is invisible and disabled in spring
        // mode, keeping the row layout unchanged.
        if (isSpring) {
            binding.tvDataExplain.setVisibility(View.INVISIBLE);
            binding.tvDataExplain.setEnabled(false);
        } else {
            binding.tvDataExplain.setVisibility(View.VISIBLE);
            binding.tvDataExplain.setEnabled(true);
        }
        
        binding.getRoot().setVisibility(View.GONE);
        
    }
    
    /**
     * Entry point of the load chain. It marks the tab as loaded, shows the root and feeds the
     * argument years into setYearOptions, which cascades down to loadRecruitList.
     */
    @Override
    protected void lazyLoad() {
        hasLoaded = true;
        binding.getRoot().setVisibility(View.VISIBLE);
        loadYearFromArguments();
        refreshVisible();
    }
    
    /**
     * Assumes the "yearBean" argument set by newArguments is present.
     */
    private void loadYearFromArguments() {
        YearBean yearBean = (YearBean) getArguments().getSerializable("yearBean");
        setYearOptions(yearBean.getPlan_year_list(), yearBean.getPlan_year());
    }
    
    /**
     * The last step of the chain. With access, it picks the endpoint from the mode and the year:
     * spring data first; then special scores grouped by college code for years passing
     * isEligibleFromAnyYear; then special scores grouped by major group for years passing
     * isEligibleAnyRule; otherwise the normal list. The order matters, because a year passing both
     * rules takes the college-code grouping.
     */
    public void loadRecruitList() {
        checkVipAccess(isVip -> {
            if (isVip) {
                if (isSpring) {
                    loadSpringRecruit();
                } else if (CommonUtils.isEligibleFromAnyYear(DataUtils.str2Int(planYear))) {
                    loadSpecialMajorScore(false);
                } else if (CommonUtils.isEligibleAnyRule(DataUtils.str2Int(planYear))) {
                    loadSpecialMajorScore(true);
                } else {
                    loadNormalRecruit();
                }
            } else {
                // Without access, the adapter gets one placeholder row flagged as needing VIP
                // instead of data.
                RecruitListShowBean showBean = new RecruitListShowBean();
                showBean.setNeedVip(true);
                List<RecruitListShowBean> showBeans = Collections.singletonList(showBean);
                recruitAdapter.setScoreType(planYear);
                recruitAdapter.setRecruitList(showBeans);
                // showEmptyTip hides the VIP panel and shows the content, so it must run before
                // setupGoldUnlock, which shows the panel again.
                showEmptyTip(false, null);
                setupGoldUnlock();
                setTopRemark("");
            }
        });
    }
    
    /**
     * Wires and shows the unlock offer in the VIP panel. When MjMsg.isBkdx holds, it offers a
     * gold-bean unlock whose price comes from the college gold message. Otherwise it shows a paid
     * offer priced from the cheapest plan in the price list.
     */
    private void setupGoldUnlock() {
        binding.includeVip.tvUnlock.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // In gold mode a tap fetches the gold message again and hands its bean count,
                // parsed with str2Int, to the host activity. This only happens when the host
                // implements CollegeGoldListener; otherwise nothing is bought from here.
                if (MjMsg.isBkdx()) {
                    EventTracker.onEvent(v.getContext(), "1DC21_syxxjdjsck", "使用金豆解锁数据-使用xx金豆解锁查看");
                    UserInstance.getInstance().getCollegeGoldMsgByWork(getChildFragmentManager(), getContext(), collegeId, new UserInstance.MsgCaller<UnivGoldMsgBean>() {
                        @Override
                        public void data(UnivGoldMsgBean data) {
                            if (getActivity() instanceof CollegeGoldListener) {
                                ((CollegeGoldListener) getActivity()).buyGold2CollegeData(DataUtils.str2Int(data.getGold_bean_num()));
                            }
                            
                        }
                        
                        @Override
                        public void error(String errorCode, Object errorMsg) {
                            
                        }
                    });
                } else {
                    // Outside gold mode a tap runs the login rule and then the operate rule for
                    // code "002", which is the same code that checkVipAccess checks.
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

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // In gold mode the panel is shown right away; the unlock text is filled in when the gold
        // message arrives.
        if (MjMsg.isBkdx()) {
            binding.includeVip.ivTip.setImageResource(R.drawable.tip_img_notopen_gold);


            UserInstance.getInstance().getCollegeGoldMsgByWork(getChildFragmentManager(), getContext(), collegeId, new UserInstance.MsgCaller<UnivGoldMsgBean>() {
                @Override
                public void data(UnivGoldMsgBean data) {
                    binding.includeVip.tvUnlock.setText(String.format("使用%s金豆解锁查看", data.getGold_bean_num()));
                }
                
                @Override
                public void error(String errorCode, Object errorMsg) {
                
                }
            });

            binding.includeVip.tvGoldExplain.setVisibility(View.VISIBLE);
            binding.includeVip.tvGoldExplain.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    EventTracker.onEvent(view.getContext(), "1DC21_syjdjssjsm", "使用金豆解锁数据-说明");
                    // The explanation dialog text comes from the warn-tip request with type "5",
                    // shown with a close icon and no ensure or cancel buttons.
                    MajorScoreApi.getWarnTip(view.getContext(), "5", new SimpleResponseCallback<BaseBean<WarnTip>>(view.getContext()) {
                        @Override
                        public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<WarnTip>> response) {
                            super.onSimpleSuccess(response);
                            DialogUtils.SimpleDialogBuilder builder = new DialogUtils.SimpleDialogBuilder(view.getContext());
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

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            binding.layoutTip.setVisibility(View.VISIBLE);
            binding.includeEmpty.getRoot().setVisibility(View.GONE);
            binding.includeVip.getRoot().setVisibility(View.VISIBLE);
        } else {
            // The paid branch shows the panel only after both the explain request and the price
            // request succeed. If either fails, the panel stays hidden, because showEmptyTip hid
            // it.
            binding.includeVip.tvGoldExplain.setVisibility(View.GONE);
            
            ApiRequests.getExplain(mActivity, new SimpleResponseCallback<BaseBean<ExplainBean>>(mActivity) {
                @Override
                public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<ExplainBean>> response) {
                    super.onSimpleSuccess(response);
                    binding.includeVip.tvPayExplain.setText(response.body().getExtraData().getPlan_pay_explains());
                    UserInstance.getInstance().getPriceListByWork(RecruitTabFragment.this, "2", MjMsg.isBkdx() ? "3" : null, new UserInstance.MsgCaller<List<VipChooseCondition3Bean>>() {
                        @Override
                        public void data(List<VipChooseCondition3Bean> data) {
                            // findMin picks the cheapest option from the price list. When it finds
                            // none, a fixed price string chosen by MjMsg.isBkdx is shown instead.
                            VipChooseCondition3Bean minPrice = VipChooseCondition3Bean.findMin(data, false);
                            String priceStr;
                            
                            if (minPrice != null) {
                                priceStr = CommonUtils.formatDoubleTrim(VipChooseCondition3Bean.getTruePriceValue(minPrice));
                            } else {
                                priceStr = MjMsg.isBkdx() ? "18" : "50";
                            }
                            
                            binding.includeVip.tvUnlock.setText(String.format("支付%s元即可开通", priceStr));
                            binding.layoutTip.setVisibility(View.VISIBLE);
                            binding.includeEmpty.getRoot().setVisibility(View.GONE);
                            binding.includeVip.getRoot().setVisibility(View.VISIBLE);
                        }
                        
                        @Override
                        public void error(String errorCode, Object errorMsg) {
                            
                        }
                    });
                }
            });
            
        }
    }
    
    /**
     * Loads the normal list, filtered by region, arts/science type, year, enroll type and batch.
     * The result maps each batch name to its majors, and each batch becomes one group with a
     * header.
     */
    private void loadNormalRecruit() {
        MajorScoreApi.getRecruitList(getActivity(), collegeId, UserInstance.getInstance().getKQ(), wlType, planYear, planTable.getSelectedId(), batch, new SimpleResponseCallback<BaseBean<RecruitListBean>>(getActivity()) {
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
            
            
            // Turns the batch-to-majors map into adapter groups in the map's iteration order. A
            // batch with no majors still gets a group flagged as empty data. An empty map yields
            // no groups, so the empty tip with the remark is shown.
            private void showRecruitList(String collegeCode, Map<String, List<RecruitBean>> piciRecruitMap, String remark, String topRemark) {
                List<RecruitListShowBean> showBeanList = new ArrayList<>();
                for (Map.Entry<String, List<RecruitBean>> piciEntry : piciRecruitMap.entrySet()) {
                    RecruitListShowBean showBean = new RecruitListShowBean();
                    List<RecruitOneShowBean> showBeans = new ArrayList<>();
                    for (RecruitBean recruitBean : piciEntry.getValue()) {
                        RecruitOneShowBean oneShowBean = new RecruitOneShowBean(recruitBean.getMajor_code(),
                                recruitBean.getMajor(),
                                recruitBean.getJhrs(),
                                recruitBean.getMajor_year(),
                                recruitBean.getMajor_money(),
                                recruitBean.getSelect_grade(),
                                recruitBean.getMajor_mark());
                        showBeans.add(oneShowBean);
                    }
                    
                    showBean.setEmptyData(showBeans.isEmpty());
                    showBean.setShowHeader(true);
                    showBean.setPici(piciEntry.getKey());
                    showBean.setCollege_code(collegeCode);
                    showBean.getRecruitOneShowBeans().addAll(showBeans);
                    showBeanList.add(showBean);
                }
                recruitAdapter.setScoreType(planYear);
                recruitAdapter.setRecruitList(showBeanList);
                
                showEmptyTip(showBeanList.isEmpty(), remark);
                setTopRemark(topRemark);
                
            }
            
            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<RecruitListBean>> response) {
                super.onSimpleSuccess(response);
                RecruitListBean bean = response.body().getExtraData();
                showRecruitList(bean.getCollegeCode(), bean.getInfo(), bean.getRemark(), bean.getTop_remark());
            }
            
            // Only BaseException errors are shown, as the tip of an empty list. Other errors leave
            // the previous list on screen.
            @Override
            public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<RecruitListBean>> response) {
                super.onSimpleError(response);
                if (response.getException() instanceof BaseException) {
                    String exceptionTip = ((BaseException)response.getException()).getErrorMsg();
                    showRecruitList(null, new HashMap<>(), exceptionTip, null);
                }
            }
        });
    }
    
    /**
     * Loads spring data for year and subject type, returned as two lists of major groups.
     */
    private void loadSpringRecruit() {
        MajorScoreApi.getSpringRecruitGroup(getActivity(), collegeId, planYear, subjectTypeId, new SimpleResponseCallback<BaseBean<SpringRecruitGroupBean>>(getActivity()) {
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
            
            // Builds one adapter group per major group: supplementary groups first, then regular
            // groups. Only the first group of each list gets the section title, so a list of three
            // groups shows its title once, above the first. A null list adds nothing, and if both
            // are null the empty tip shows the remark.
            private void showSpringGroups(SpringRecruitGroupBean groupBean) {
                List<RecruitListShowBean> showBeanList = new ArrayList<>();
                
                List<RecruitListShowBean> buluList = new ArrayList<>();
                List<SpringRecruitBean> buluMajorGroup = groupBean.getBulu_major_group();
                if (buluMajorGroup != null) {
                    for (int i = 0; i < buluMajorGroup.size(); i++) {
                        SpringRecruitBean recruitBean = buluMajorGroup.get(i);
                        RecruitListShowBean showBean = new RecruitListShowBean();
                        if (i == 0) {
                            showBean.setSpringTitle("补录专业组");
                        }
                        showBean.setMajor_group_code(recruitBean.getMajor_group_code());
                        showBean.setSpringMark(recruitBean.getGroup_remark());
                        showBean.setMajor_min_score(recruitBean.getGroup_min_score());
                        showBean.setMajor_zdwc(recruitBean.getGroup_zdwc());
                        showBean.setMajor_jhrs(recruitBean.getGroup_jhrs());
                        showBean.setMajor_num(recruitBean.getGroup_major_num());
                        
                        buluList.add(showBean);
                        
                        List<Major> majorBeans = recruitBean.getMajor_info();
                        for (Major majorBean : majorBeans) {
                            RecruitOneShowBean oneShowBean = new RecruitOneShowBean(majorBean.getMajor_code(),
                                    majorBean.getMajor(),
                                    majorBean.getNum(),
                                    majorBean.getZsjh_major_year(),
                                    majorBean.getZsjh_major_money(), "", "");
                            
                            showBean.getRecruitOneShowBeans().add(oneShowBean);
                        }
                        
                        
                    }
                }
                List<RecruitListShowBean> zhaoluList = new ArrayList<>();
                List<SpringRecruitBean> zhaoluMajorGroup = groupBean.getZhaolu_major_group();
                if (zhaoluMajorGroup != null) {
                    for (int i = 0; i < zhaoluMajorGroup.size(); i++) {
                        SpringRecruitBean recruitBean = zhaoluMajorGroup.get(i);
                        RecruitListShowBean showBean = new RecruitListShowBean();
                        if (i == 0) {
                            showBean.setSpringTitle("招录专业组");
                        }
                        showBean.setMajor_group_code(recruitBean.getMajor_group_code());
                        showBean.setSpringMark(recruitBean.getGroup_remark());
                        showBean.setMajor_min_score(recruitBean.getGroup_min_score());
                        showBean.setMajor_zdwc(recruitBean.getGroup_zdwc());
                        showBean.setMajor_jhrs(recruitBean.getGroup_jhrs());
                        showBean.setMajor_num(recruitBean.getGroup_major_num());
                        
                        zhaoluList.add(showBean);
                        
                        List<Major> majorBeans = recruitBean.getMajor_info();
                        for (Major majorBean : majorBeans) {
                            RecruitOneShowBean oneShowBean = new RecruitOneShowBean(majorBean.getMajor_code(),
                                    majorBean.getMajor(),
                                    majorBean.getNum(),
                                    majorBean.getZsjh_major_year(),
                                    majorBean.getZsjh_major_money(), "", "");
                            
                            showBean.getRecruitOneShowBeans().add(oneShowBean);
                        }
                        
                        
                    }
                }
                
                showBeanList.addAll(buluList);
                showBeanList.addAll(zhaoluList);

                recruitAdapter.setScoreType(planYear);
                recruitAdapter.setRecruitList(showBeanList);
                
                showEmptyTip(showBeanList.isEmpty(), groupBean.getRemark());
                setTopRemark("");

                // The plan data explanation is passed to the host activity only when it is
                // UnivScorePlanActivity; spring mode hides this fragment's own explanation label.
                if (getActivity() instanceof UnivScorePlanActivity) {
                    ((UnivScorePlanActivity)getActivity()).showExplainForType(UnivScorePlanType.PLAN, groupBean.getPlan_data_explains());
                }
                
            }
            
            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<SpringRecruitGroupBean>> response) {
                super.onSimpleSuccess(response);
                showSpringGroups(response.body().getExtraData());
            }
            
            @Override
            public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<SpringRecruitGroupBean>> response) {
                super.onSimpleError(response);
                if (response.getException() instanceof BaseException) {
                    String exceptionTip = ((BaseException)response.getException()).getErrorMsg();
                    // On a BaseException the error message becomes the remark of an otherwise
                    // empty bean, so showSpringGroups shows it as the empty tip.
                    SpringRecruitGroupBean groupBean = new SpringRecruitGroupBean();
                    groupBean.setRemark(exceptionTip);
                    showSpringGroups(groupBean);
                }
                
            }
        });
    }
    
    /**
     * Loads special-format scores filtered by batch, year, enroll type and subject. The flag
     * decides whether rows are grouped by major group code or by college code.
     */
    private void loadSpecialMajorScore(boolean showByMajorGroup) {
        MajorScoreApi.getSpecialMajorScore(getActivity(), collegeId, batch, planYear, planTable.getSelectedId(), selectedSubject, new SimpleResponseCallback<BaseBean<SpecialMajorScoreBean>>(getActivity()) {
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
            
            
            // Groups rows in first-seen order with a linear search over the groups built so far.
            // For example, rows A (key X), B (key Y) and C (key X) become groups X with A and C,
            // then Y with B. A new group takes the major mark of its first row only.
            private void showSpecialMajors(SpecialMajorScoreBean majorScoreBean) {
                List<CommonRecruitBean> list = majorScoreBean.getList();
                List<RecruitListShowBean> showBeanList = new ArrayList<>();
                
                for (CommonRecruitBean commonRecruitBean : list) {
                    RecruitListShowBean groupBean = null;
                    for (RecruitListShowBean showBean : showBeanList) {
                        if (showByMajorGroup ?
                                TextUtils.equals(showBean.getMajor_group_code(), commonRecruitBean.getMajor_group_code_or_college_code()) :
                                TextUtils.equals(showBean.getCollege_code(), commonRecruitBean.getCollege_code())) {
                            groupBean = showBean;
                            break;
                        }
                    }
                    
                    if (groupBean == null) {
                        groupBean = new RecruitListShowBean();
                        if (showByMajorGroup) {
                            groupBean.setMajor_group_code(commonRecruitBean.getMajor_group_code_or_college_code());
                        } else {
                            groupBean.setCollege_code(commonRecruitBean.getCollege_code());
                        }
                        groupBean.setMajor_mark(commonRecruitBean.getMajor_mark());
                        showBeanList.add(groupBean);
                    }
                    
                    groupBean.getRecruitOneShowBeans().add(new RecruitOneShowBean(commonRecruitBean.getMajor_code_simple(),
                            commonRecruitBean.getMajor_name(),
                            commonRecruitBean.getJhrs_simple(),
                            commonRecruitBean.getMajor_year_simple(),
                            commonRecruitBean.getMajor_money_simple(), "",
                            commonRecruitBean.getMajor_mark()));
                }

                recruitAdapter.setScoreType(planYear);
                recruitAdapter.setRecruitList(showBeanList);
                
                showEmptyTip(showBeanList.isEmpty(), majorScoreBean.getRemark());
                
                setTopRemark(majorScoreBean.getTop_remark());
            }
            
            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<SpecialMajorScoreBean>> response) {
                super.onSimpleSuccess(response);
                showSpecialMajors(response.body().getExtraData());
            }
            
            @Override
            public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<SpecialMajorScoreBean>> response) {
                super.onSimpleError(response);
                // As in the other loaders, a BaseException message becomes the remark and is shown
                // through the usual display path.
                if (response.getException() instanceof BaseException) {
                    String exceptionTip = ((BaseException)response.getException()).getErrorMsg();
                    SpecialMajorScoreBean bean = new SpecialMajorScoreBean();
                    bean.setRemark(exceptionTip);
                    showSpecialMajors(bean);
                }
                
            }
        });
    }
    
    /**
     * Switches between list and empty state. The tip area and empty view show only when the list
     * is empty, the content shows only when it is not, and the VIP panel is always hidden.
     */
    private void showEmptyTip(boolean isEmpty, String tip) {
        binding.layoutTip.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.includeEmpty.tvTip.setText(tip);
        binding.includeEmpty.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.includeVip.getRoot().setVisibility(View.GONE);
        binding.layoutContent.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
    
    /**
     * A null or empty remark hides the whole top remark block rather than showing blank text.
     */
    private void setTopRemark(String remark) {
        binding.tvTopRemark.setText(remark);
        binding.layoutTopRemark.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
    }
    
    /**
     * Loads the elective subjects offered for this college, year and batch, passing "-1" as the
     * fourth argument. On success it builds the subject options and then reloads enroll types.
     */
    private void loadGradeSubjects() {
        UserInstance.getInstance().getMarkListOfPlanByWork(getChildFragmentManager(), getContext(), collegeId, planYear, batch, "-1", new UserInstance.MsgCaller<List<String>>() {
            @Override
            public void data(List<String> data) {
                List<IdAndName> subjectOptions = new ArrayList<>();
                for (String subject : data) {
                    String subjectName = subject;
                    // For years passing either 2021 rule, the short codes 物 and 史 get full names
                    // as labels. The ids stay as the short codes, because those are what the
                    // requests and the grade match use.
                    if (CommonUtils.isEligibleFrom2021A(DataUtils.str2Int(planYear)) || CommonUtils.isEligibleFrom2021B(DataUtils.str2Int(planYear))) {
                        if (TextUtils.equals(subject, "物")) {
                            subjectName = "物理";
                        } else if (TextUtils.equals(subject, "史")) {
                            subjectName = "历史";
                        }
                    }
                    subjectOptions.add(new IdAndName(subject, subjectName));
                }
                
                applyGradeFilter(subjectOptions);
                refreshEnrollTypes();
            }
            
            // Chooses the default subject after fetching the user's grade info. For years passing
            // either 2021 rule, it picks 物 if the grade marks physics as "1", else 史 if it marks
            // history as "1", else 物. If that option is missing, it falls back to the first
            // option. For other years it adds "全部" with an empty id at the front and selects it.
            // Grade errors leave the spinner untouched.
            private void applyGradeFilter(List<IdAndName> subjectOptions) {
                UserInstance.getInstance().getGradeListByWork(RecruitTabFragment.this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
                    @Override
                    public void data(List<GradeRankBean> data) {
                        IdAndName defaultSubject = null;
                        
                        if (CommonUtils.isEligibleFrom2021A(DataUtils.str2Int(planYear)) || CommonUtils.isEligibleFrom2021B(DataUtils.str2Int(planYear))) {
                            GradeRankBean selectedGrade = UserInstance.getInstance().getSelectGrade();
                            String selectId = TextUtils.equals(selectedGrade.getWuli(), "1") ? "物" :
                                    TextUtils.equals(selectedGrade.getLs(), "1") ? "史" : "物";
                            defaultSubject = findById(subjectOptions, selectId);
                            if (defaultSubject == null && !subjectOptions.isEmpty()) {
                                defaultSubject = subjectOptions.get(0);
                            }
                        } else {
                            subjectOptions.add(0, new IdAndName("", "全部"));
                            defaultSubject = subjectOptions.get(0);
                        }
                        
                        // With no default (only possible for a 2021-rule year with no options),
                        // the subject is cleared to "" and the spinner becomes invisible.
                        if (defaultSubject != null) {
                            selectedSubject = defaultSubject.getId();
                            binding.spinnerSubject.setValueText(defaultSubject.getName());
                        } else {
                            selectedSubject = "";
                            binding.spinnerSubject.setValueText("");
                        }
                        binding.spinnerSubject.setData(subjectOptions);
                        binding.spinnerSubject.setVisibility(subjectOptions.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                    }
                    
                    @Override
                    public void error(String errorCode, Object errorMsg) {
                    }
                    
                    private IdAndName findById(List<IdAndName> options, String targetId) {
                        for (IdAndName option : options) {
                            if (TextUtils.equals(option.getId(), targetId)) {
                                return option;
                            }
                        }
                        return null;
                    }
                });
            }
            
            @Override
            public void error(String errorCode, Object errorMsg) {
                // If the subject list fails, an empty list is used. For 2021-rule years this
                // clears the subject; for other years only the "全部" option remains. The chain then
                // continues.
                applyGradeFilter(new ArrayList<>());
                refreshEnrollTypes();
            }
        });
        
        
    }
    
    private void refreshEnrollTypes() {
        loadEnrollTypes();
    }
    
    /**
     * Decides whether the elective subject spinner applies. In spring mode, and for years passing
     * neither isEligibleFrom2021A nor isEligibleAnyRule, it is hidden and the chain skips straight
     * to enroll types.
     */
    private void refreshGradeSubjects() {
        
        if (isSpring) {
            binding.spinnerSubject.setVisibility(View.GONE);
            loadEnrollTypes();
        } else {
            if (CommonUtils.isEligibleFrom2021A(DataUtils.str2Int(planYear)) || CommonUtils.isEligibleAnyRule(DataUtils.str2Int(planYear))) {
                loadGradeSubjects();
            } else {
                binding.spinnerSubject.setVisibility(View.GONE);
                loadEnrollTypes();
            }
        }
    }
    
    private void refreshRecruitList() {
        loadRecruitList();
    }
    
    private void refreshSubjectTypes() {
        loadSubjectTypes();
    }
    
    private void refreshEnrollTypesForSubject() {
        loadEnrollTypes();
    }
    
    private void refreshBatches() {
        loadBatches();
    }
    
    /**
     * Returns "3" for years passing either eligibility rule and the current arts/science type
     * otherwise. The enroll-type request and the arts/science spinner's visibility both use this
     * value.
     */
    private String resolveSubjectType(String year) {
        if (CommonUtils.isEligibleFromAnyYear(DataUtils.str2Int(year))) {
            return "3";
        }
        if (CommonUtils.isEligibleAnyRule(DataUtils.str2Int(year))) {
            return "3";
        }
        return wlType;
    }
    
    /**
     * In spring mode there are no enroll types, so the block is cleared and hidden before moving
     * on. Otherwise the lookup uses the resolved subject type and selected subject, and a lookup
     * error stops the chain, leaving the list as it was.
     */
    private void loadEnrollTypes() {
        if (isSpring) {
            setEnrollTypeData(new ArrayList<>());
            refreshSubjectTypes();
        } else {
            UserInstance.getInstance().getEnrollTypeByWork(getChildFragmentManager(), getContext(), collegeId, planYear, batch,
                    resolveSubjectType(planYear),  selectedSubject,
                    new UserInstance.MsgCaller<List<UnivSpecialBean2>>() {
                        @Override
                        public void data(List<UnivSpecialBean2> data) {
                            setEnrollTypeData(data);
                            refreshSubjectTypes();
                        }
                        
                        @Override
                        public void error(String errorCode, Object errorMsg) {
                        }
                    });
        }
    }
    
    /**
     * In spring mode there are no batches, so the batch spinner gets no options and becomes
     * invisible. Otherwise batches come from the per-year, per-college lookup, and an error stops
     * the chain.
     */
    private void loadBatches() {
        
        if (isSpring) {
            setBatchOptions(new ArrayList<>());
            refreshGradeSubjects();
        } else {
            UserInstance.getInstance().getPCCommonByWork(getChildFragmentManager(), getContext(), planYear, collegeId,
                    new UserInstance.MsgCaller<List<CommonPiciBean>>() {
                        @Override
                        public void data(List<CommonPiciBean> data) {
                            setBatchOptions(data);
                            refreshGradeSubjects();
                        }
                        
                        @Override
                        public void error(String errorCode, Object errorMsg) {
                        }
                    });
        }
    }
    
    /**
     * Keeps only entries with a non-empty batch name, using it as both id and label, and selects
     * the first one. For example, entries with names "", "A" and "B" give options A and B with A
     * selected.
     */
    private void setBatchOptions(List<CommonPiciBean> data) {
        List<IdAndName> piciOptions = new ArrayList<>();
        for (CommonPiciBean bean : data) {
            if (!TextUtils.isEmpty(bean.getPici())) {
                piciOptions.add(new IdAndName(bean.getPici(), bean.getPici()));
            }
        }
        
        if (!piciOptions.isEmpty()) {
            batch = piciOptions.get(0).getId();
        } else {
            batch = "";
        }
        if (batch.isEmpty()) {
            binding.spinnerBatch.setVisibility(View.INVISIBLE);
        } else {
            binding.spinnerBatch.setVisibility(View.VISIBLE);
        }
        binding.spinnerBatch.setValueText(batch);
        binding.spinnerBatch.setData(piciOptions);
    }
    
    /**
     * Only spring mode has a subject-type filter. Other modes hide it and go straight to the list.
     */
    private void loadSubjectTypes() {
        
        if (isSpring) {
            MajorScoreApi.getSubjectTypes(this, collegeId, planYear, new SimpleResponseCallback<BaseBean<List<UnivSubjectTypeBean>>>(this) {
                
                @Override
                public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<List<UnivSubjectTypeBean>>> response) {
                    super.onSimpleSuccess(response);
                    List<IdAndName> subjectTypes = new ArrayList<>();
                    List<UnivSubjectTypeBean> subjectTypeBeans = response.body().getExtraData();
                    for (UnivSubjectTypeBean subjectTypeBean : subjectTypeBeans) {
                        subjectTypes.add(new IdAndName(String.valueOf(subjectTypeBean.getSubject_type()), subjectTypeBean.getSubject_type_name()));
                    }
                    
                    // The first subject type becomes the selection. If none come back,
                    // subjectTypeId keeps its earlier value.
                    if (!subjectTypes.isEmpty()) {
                        IdAndName selectedSubjectType = subjectTypes.get(0);
                        subjectTypeId = selectedSubjectType.getId();
                        binding.spinnerSubjectType.setValueText(selectedSubjectType.getName());
                    }
                    binding.spinnerSubjectType.setData(subjectTypes);
                    
                    // The spinner shows when there are two or more types, or when there is exactly
                    // one whose id is not "1". For example, a single type "1" is hidden, while a
                    // single type "2" is shown.
                    boolean canShow;
                    if (subjectTypes.isEmpty()) {
                        canShow = false;
                    } else if (subjectTypes.size() > 1) {
                        canShow = true;
                    } else {
                        canShow = !TextUtils.equals(subjectTypes.get(0).getId(), "1");
                    }
                    
                    binding.spinnerSubjectType.setVisibility(canShow ? View.VISIBLE : View.INVISIBLE);
                    
                    refreshRecruitList();
                }
            });
        } else {
            binding.spinnerSubjectType.setVisibility(View.GONE);
            refreshRecruitList();
        }
        
    }
    
    /**
     * The arts/science spinner is only shown outside spring mode, and only for years whose
     * resolved subject type is not "3", since those requests send "3" instead of wlType.
     */
    private void updateSubjectSelector(String year) {

        if (isSpring) {
            binding.spinnerWl.setVisibility(View.GONE);
        } else if (TextUtils.equals(resolveSubjectType(year), "3")) {
            binding.spinnerWl.setVisibility(View.GONE);
        } else {
            binding.spinnerWl.setVisibility(View.VISIBLE);
        }
    }
    
    
    /**
     * The enroll-type block is hidden when the helper reports no data, including the empty list
     * set in spring mode.
     */
    private void setEnrollTypeData(List<UnivSpecialBean2> data) {
        planTable.setData(data);
        planTable.getBinding().getRoot().setVisibility(planTable.hasData() ? View.VISIBLE : View.GONE);
    }
    
    /**
     * Spring mode always passes. Other modes pass only when the operate permission "002" is held;
     * the result is delivered synchronously through the callback.
     */
    private void checkVipAccess(ItemClickListener<Boolean> callback) {
        // 春招不判断权限
        if (!isSpring && !OperateRule.hasOperate("002")) {
            callback.onClick(false);
        } else {
            callback.onClick(true);
        }
    }
    
    /**
     * Reloads only the list with the current filters, not the filter chain. The flag drops the
     * cached gold message for this college first, so the unlock price is fetched again.
     */
    public void refreshOnVipChange(boolean clearGoldCache) {
        if (hasLoaded) {
            if (clearGoldCache) {
                UserInstance.getInstance().removeCollegeGoldMsgByWork(collegeId);
            }
            loadRecruitList();
            refreshVisible();
        }
    }
    
    /**
     * Runs on the main thread because it touches views. Any VIP change clears the gold cache
     * before reloading.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(VipEvent event) {
        refreshOnVipChange(true);
    }
    
    @Override
    protected void setDataBinding(View view) {
        // Must run before initViews, which uses the binding to build the helpers.
        binding = (UnivFragmentDetailRecruitTabBinding) getContentViewByBinding(view);
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshVisible();
        }
    }
    
    private void refreshVisible() {
        
    }
}
