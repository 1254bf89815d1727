/*
 * Shows the user's saved exam score and lets them pick a batch before opening a rank list. On
 * first view creation the fragment binds its views, reads the cached score, province and
 * subject-stream type from preferences, then starts two independent background requests: one
 * refreshes the rank record and then the batch tip names, the other loads the batch list for the
 * spinner. Both results feed `selectedPcId`, and `selectDefaultPc` runs after each so whichever
 * finishes last applies the suggested batch. Score, province and type are shared between
 * preferences and fields and re-read after each refresh.
 */
package com.prinetra.university.component_match.ui.rank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.university.net.ApiClient;
import com.prinetra.university.listeners.ItemSelectListener;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.bean.User;
import com.prinetra.university.common_work.bean.GradeRankManage;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.R2;
import com.prinetra.university.common_work.bean.RemarkBean;
import com.prinetra.university.component_match.http.MatchApi;
import com.prinetra.university.base.OldSupportFragment;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.common_work.view.DropDownSpinner;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class HpRankFragment extends OldSupportFragment {
    private static final String LOG_TAG = "HpRankFragment";

    /**
     * Built once and reused across later `onCreateView` calls, so bindings and requests are not
     * repeated when the view is recreated.
     */
    private View rootView;
    /**
     * Set just before `initView`, which returns early while it is false.
     */
    private boolean viewInitialized;

    @BindView(R2.id.tipTv)
    TextView tipTv;
    @BindView(R2.id.userGradeScoreTv)
    TextView userGradeScoreTv;
    @BindView(R2.id.pcTv)
    TextView pcTv;
    @BindView(R2.id.userGradeProTv)
    TextView userGradeProTv;
    @BindView(R2.id.userGradeWlTv)
    TextView userGradeWlTv;
    @BindView(R2.id.line)
    View line;
    @BindView(R2.id.wenliLayout)
    View wenliLayout;
    @BindView(R2.id.pcDropSp)
    DropDownSpinner pcDropSp;
    @BindView(R2.id.tipLabelTv)
    TextView tipLabelTv;
    @BindView(R2.id.labelTv)
    TextView labelTv;
    @BindView(R2.id.tv_specailKQ)
    TextView tv_specailKQ;
    /**
     * Stored on every `onCreateView` call.
     */
    FragmentManager childFragmentManager;

    // user grade data
    private String score;
    /**
     * Read from preferences under "rank_wl", defaulting to "1".
     */
    private String wenliType;
    /**
     * Read from preferences with default "15" and used to build both the tip request and the
     * batch-list request.
     */
    private String province;

    /**
     * Filled by the tip request; only its first entry is used to pick the default batch.
     */
    private List<String> tipNames = new ArrayList<>();
    /**
     * Each entry uses the same text for id and name, so matching by name also fixes the id.
     */
    private List<IdAndName> pcList = new ArrayList<>();
    /**
     * Stays null until a batch list loads or the user picks one; `onClick` refuses to continue
     * while it is empty.
     */
    private String selectedPcId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        childFragmentManager = getChildFragmentManager();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.match_fragment_grade, container, false);
            viewInitialized = true;
            initView();
            loadPcList();
            setupPcSpinner();
        }
        // typically you will need to check for parent and remove the rootView from it
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void updateTipText() {
        // With no score saved, only the score text is cleared and an add-score prompt is shown; no
        // tip request is made.
        if (TextUtils.isEmpty(score)) {
            userGradeScoreTv.setText("");
            tipTv.setText(R.string.match_rank_add_new);
        } else {
            // Set the user grades
            userGradeProTv.setText(AppUtils.getProvinceName(province));
            userGradeWlTv.setText(AppUtils.getWenliName(wenliType));
            userGradeScoreTv.setText(score);

            // Fetches the tip batch names for the current province, score and type, and shows them
            // once they arrive.
            new BackgroundTask<Boolean>(getActivity()) {
                private String errorMessage;

                @Override
                public void onResult(Boolean result) {
                    if (result) {
                        // An empty name list hides the tip instead of showing an empty message.
                        if (!tipNames.isEmpty()) {
                            String msg = "";
                            for (String name : tipNames)
                                msg += "" + name;
                            if (msg.length() > 0)
                                msg = msg.substring(1);
                            SpannableString spanString = new SpannableString(getString(R.string.hp_rank_pc_tip, msg));
                            ForegroundColorSpan foregroundColorSpan =
                                    new ForegroundColorSpan(ContextCompat.getColor(getTaskContext(), R.color.tc_5ba8ff));
                            // The colored span starts at a fixed offset in the formatted string
                            // and covers exactly the joined names.
                            spanString.setSpan(foregroundColorSpan, 9, 9 + msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tipTv.setText(spanString);
                            tipTv.setVisibility(View.VISIBLE);

                            // The tip names can arrive after the batch list, so the default choice
                            // is applied again here.
                            selectDefaultPc();
                        } else {
                            tipTv.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public Boolean doInBackground() throws Exception {
                    String url = "" + province + "" + score + "" + wenliType;
                    DialogUtils.log(LOG_TAG, "rank tjbatch url:" + url);
                    String html = ApiClient.getInstance(getTaskContext()).get(url);
                    if (null != html && html.startsWith("")) {
                        html = html.substring(1);
                    }

                    DialogUtils.log(LOG_TAG, "rank tjbatch result:" + html);
                    JSONObject object = new JSONObject(html);
                    String code = object.getString("code");
                    if ("200".equals(code)) {
                        // Cleared only on a success code, so a failed request keeps the previous
                        // names.
                        tipNames.clear();
                        JSONArray array = object.getJSONArray("extraData");
                        for (int i = 0; i < array.length(); i++) {
                            tipNames.add(array.get(i).toString());
                        }
                        return true;
                    } else if ("9001".equals(code)) {
                        onErrorCode("9001", null);
                    } else {
                        errorMessage = object.getString("message");
                        DialogUtils.log(LOG_TAG, errorMessage);
                    }
                    return false;
                }

                @Override
                public void onException(Exception e) {
                    super.onException(e);
                }
            }.execute();
        }
    }

    /**
     * Runs once, after inflation; it binds the ButterKnife fields, which must exist before any
     * request result touches them.
     */
    private void initView() {
        if (!viewInitialized) {
            return;
        }
        ButterKnife.bind(this, rootView);
        tipLabelTv.setVisibility(View.GONE);
        labelTv.setText(R.string.hp_rank_manage);


        SpannableString spanString = new SpannableString(getString(R.string.hp_grade_pc));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.tc_fb4242));
        // Colors a fixed character range of the batch label.
        spanString.setSpan(foregroundColorSpan, 5, 7, 33);
        pcTv.setText(spanString);
        // Sets `province`, `score` and `wenliType` synchronously before its request starts, which
        // the later batch request depends on.
        loadRankData();

        // The remark request is made only for a logged-in user, and the remark view is shown only
        // when the returned text is not empty.
        if(User.isLogIn(getActivity())) {
            String provinceCode = PreferenceHelper.getInstance(getActivity()).getString("", "15");
            MatchApi.loadRemark(context, provinceCode, "", new HttpCallback<BaseBean<RemarkBean>>(context) {
                @Override
                public void a(Response<BaseBean<RemarkBean>> response) {
                    super.a(response);
                    RemarkBean bean = response.body().getExtraData();
                    String conment = bean.getRemark();
                    if(EmptyUtils.isNotEmpty(conment)) {
                        tv_specailKQ.setVisibility(View.VISIBLE);
                        tv_specailKQ.setText(conment);
                    }
                }
            });
        }

        // 首次打开页面时显示引导
        boolean isFirstOpen = SPUtils.getInstance("keep").getBoolean("is_first_open_rank", true);
        // The flag is cleared right away, while the guide appears only after the next draw, so the
        // guide is offered once even if it is never seen.
        if (isFirstOpen) {
            execAfterDraw(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.showGuide((Activity) context, tipTv, R.drawable.guide_rank, SizeUtils.dp2px(25));
                }
            });
            SPUtils.getInstance("keep").put("is_first_open_rank", false);
        }
    }

    /**
     * 从服务器获取用户的排名数据
     */
    private void loadRankData() {
        score = PreferenceHelper.getInstance(getActivity()).getString("ranking", "");
        province = PreferenceHelper.getInstance(getActivity()).getString("", "15");
        wenliType = PreferenceHelper.getInstance(getActivity()).getString("rank_wl", "1");

        BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(getActivity()) {
            private Vector<GradeRankManage> list = new Vector<>();

            @Override
            public void onResult(Boolean result) {
                // The province is not re-read here; only score and type can change from this
                // response.
                if (result) {
                    score = PreferenceHelper.getInstance(getTaskContext()).getString("ranking", "");
                    wenliType = PreferenceHelper.getInstance(getTaskContext()).getString("rank_wl", "1");
                    updateTipText();
                } else {
                    userGradeScoreTv.setText("");
                    tipTv.setText(R.string.match_rank_add_new);
                }
            }

            @Override
            public Boolean doInBackground() throws Exception {
                DialogUtils.log(LOG_TAG, "");
                String html = ApiClient.getInstance(getTaskContext()).get("");
                if (null != html && html.startsWith(""))
                    html = html.substring(1);
                DialogUtils.log(LOG_TAG, "rank get result:" + html);
                JSONObject object = new JSONObject(html);
                String code = object.getString("code");
                if ("200".equals(code)) {
                    JSONObject jobj = object.getJSONObject("extraData");
                    String infoJson = jobj.getString("info");
                    Type type = new TypeToken<Vector<GradeRankManage>>() {
                    }.getType();
                    Gson gson = new Gson();
                    // Gson returns null when the info text is null or empty, which the null check
                    // below handles.
                    list = gson.fromJson(infoJson, type);
                    Map<String, Object> map = new HashMap<>();
                    if (list != null) {
                        for (GradeRankManage grade : list) {
                            if ("1".equals(grade.getStatus())) {
                                map.put("rank_wl", grade.getWl());
                                map.put("ranking", grade.getGrade());
                                break;
                            }
                        }
                    }
                    PreferenceHelper.getInstance(getTaskContext()).putAll(map);
                    return true;
                } else if ("9001".equals(code)) {
                    onErrorCode("9001", null);
                } else {
                    DialogUtils.log(LOG_TAG, object.getString("message"));
                }
                return false;
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
            }
        };
        // Runs without a progress dialog, unlike the other requests.
        task.setShowProgress(false);
        task.execute();
    }

    /**
     * 从服务器获取批次列表
     */
    private void loadPcList() {
        BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(getActivity()) {

            @Override
            public void onResult(Boolean result) {
                if (result && !pcList.isEmpty()) {
                    selectedPcId = pcList.get(0).getId();
                    pcDropSp.setValueText(pcList.get(0).getName());
                    pcDropSp.setData(pcList);
                    selectDefaultPc();
                }
            }

            @Override
            public Boolean doInBackground() throws Exception {
                String url = "" + province;
                DialogUtils.log(LOG_TAG, "rank pc url:" + url);
                String html = ApiClient.getInstance(getTaskContext()).get(url);
                if (null != html && html.startsWith(""))
                    html = html.substring(1);
                DialogUtils.log(LOG_TAG, "rank pc result:" + html);
                JSONObject object = new JSONObject(html);
                String code = object.getString("code");
                if ("200".equals(code)) {
                    String result = object.getString("extraData");
                    result = result.replaceAll("", "");
                    // The split does not trim, so each piece keeps any surrounding spaces and must
                    // match tip names exactly.
                    String[] ids = result.split("\\,");
                    // Cleared only after a success code, so a failed request keeps the old list.
                    pcList.clear();
                    for (int i = 0; i < ids.length; i++) {
                        pcList.add(new IdAndName(ids[i], ids[i]));
                    }
                    return true;
                } else if ("9001".equals(code)) {
                    onErrorCode("9001", null);
                } else {
                    DialogUtils.log(LOG_TAG, object.getString("message"));
                }
                return false;
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
            }
        };
        task.execute();
    }

    /**
     * Chooses the first batch whose name equals the first tip name; for example, if the tips are
     * `[B, A]` and the batches are `[A, B]`, `B` is chosen. When nothing matches, or either list
     * is still empty, the current selection stays.
     */
    private void selectDefaultPc() {
        if (tipNames.size() > 0) {
            IdAndName selected = null;
            for (IdAndName idAndName : pcList) {
                if (TextUtils.equals(idAndName.getName(), tipNames.get(0))) {
                    selected = idAndName;
                    break;
                }
            }
            if (selected != null) {
                selectedPcId = selected.getId();
                pcDropSp.setValueText(selected.getName());
                pcDropSp.setData(pcList);
            }
        }
    }

    /**
     * Keeps `selectedPcId` in step with the user's spinner choice; the spinner items must be
     * `IdAndName`, or the cast fails.
     */
    private void setupPcSpinner() {
        pcDropSp.setOnSelectedListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, int position) {
                IdAndName idAndName = (IdAndName) parent.getItemAtPosition(position);
                selectedPcId = idAndName.getId();
                DialogUtils.log(LOG_TAG, "" + idAndName.getId() + ",name:" + idAndName.getName());
            }
        });
    }

    /**
     * The manage screen is opened for result with request code 4002 so that a confirmed edit
     * reloads the rank data.
     */
    @OnClick({R2.id.userGradeLayout, R2.id.startTv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.userGradeLayout) {
            Intent intent = new Intent(getActivity(), HpRankManageActivity.class);
            startActivityForResult(intent, 4002);
        } else if (id == R.id.startTv) {
            if (EmptyUtils.isEmpty(selectedPcId)) {
                DialogUtils.showToast(getActivity(), R.string.hp_grade_error_pc);
            } else {
                // Reads the score from preferences rather than the field, so the check uses the
                // latest saved value. With no score, the user is sent to the manage screen instead
                // of the list.
                String score = PreferenceHelper.getInstance(getActivity()).getString("ranking", "");
                if (EmptyUtils.isEmpty(score)) {
                    Intent intent = new Intent(getActivity(), HpRankManageActivity.class);
                    startActivityForResult(intent, 4002);
                    return;
                }
                Intent intent = new Intent(getActivity(), HpRankListActivity.class);
                intent.putExtra("", selectedPcId);
                startActivity(intent);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any activity that returns RESULT_OK triggers a
        // reload.
        if (resultCode == Activity.RESULT_OK) {
            loadRankData();
        }
    }
}
