/*
 * Shows the user's saved grade details, such as score, profession code and wenli type, and lets
 * them pick a pc item before opening HpGradeListActivity with the chosen id. Creating the view
 * reads those values from preferences, then starts two background requests that run independently.
 * One fills pcNames with tips, and the other fills pcItems with the spinner choices. Whichever
 * request finishes second lets selectDefaultPc match the first tip against the choices and
 * preselect it. Returning OK from HpGradeManageActivity reloads the preferences and repeats both
 * requests.
 */
package com.prinetra.university.component_match.ui.grade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.university.base.OldSupportFragment;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.bean.User;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.R2;
import com.prinetra.university.component_match.http.MatchApi;
import com.prinetra.university.common_work.bean.RemarkBean;
import com.prinetra.university.http.ApiClient;
import com.prinetra.university.listeners.ItemSelectListener;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.common_work.view.DropDownSpinner;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HpGradeFragment extends OldSupportFragment {

    private static final String TAG2 = "HpGradeFragment";

    /**
     * Filled by loadUserGradeInfo and read by both background requests when they build their URLs,
     * so they must be set before either task starts.
     */
    private String professionCode;
    private String score;
    private String wenliType;

    /**
     * Cached across view re-creation, so inflation, binding and the initial loads happen only once
     * per fragment instance.
     */
    private View rootView;
    private boolean viewInflated;
    FragmentManager childFragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        childFragmentManager = getChildFragmentManager();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.match_fragment_grade, container, false);
            viewInflated = true;
            setupViews();

            loadGradeTips();       // 要获取 professionCode 所以放在 loadUserGradeInfo 之后调用
            loadPcList();
            setupPcSpinnerListener();
        }
        // A View can have only one parent, so a cached rootView still attached to an old container
        // is detached before it is returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * pcNames holds the tips from loadGradeTips, and selectDefaultPc uses only its first entry;
     * pcItems holds the spinner choices from loadPcList.
     */
    private List<String> pcNames = new ArrayList<String>();
    private List<IdAndName> pcItems = new ArrayList<IdAndName>();

    private void loadGradeTips() {
        new BackgroundTask<Boolean>(getActivity()) {

            // Collected on the worker thread and copied into pcNames only in onPostExecute, so
            // pcNames is not touched until the result has arrived.
            private List<String> tips = new ArrayList<>();

            @Override
            public Boolean doInBackground() throws Exception {

                final String url = "" + professionCode + "" + score + "" + wenliType;
                DialogUtils.log(TAG2, "grade tjbatch url:" + url);
                String result = ApiClient.getInstance(getTaskContext()).fetch(url);
                if (result != null && result.startsWith("")) {
                    result = result.substring(1);
                }
                DialogUtils.log(TAG2, "grade tjbatch result:" + result);
                // A body that is not JSON, or that lacks "code", throws here and goes to onError,
                // so onPostExecute does not update anything.
                JSONObject json = new JSONObject(result);
                String code = json.getString("code");
                if ("200".equals(code)) {

                    JSONArray arr = json.getJSONArray("extraData");
                    // Each element of extraData is stored as its toString value, so numeric
                    // entries become strings too.
                    for (int i = 0; i < arr.length(); i++) {
                        Object obj = arr.get(i);
                        tips.add(obj.toString());
                    }

                    return true;
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                    return false;
                } else {
                    String resultMsg = json.getString("message");
                    DialogUtils.log(TAG2, resultMsg);
                    return false;
                }
            }

            @Override
            public void onPostExecute(Boolean success) {

                if (success) {

                    // The tips replace pcNames only on success, so a failed reload keeps the
                    // earlier tips used for preselection.
                    pcNames.clear();
                    pcNames.addAll(tips);

                    if (!tips.isEmpty()) {
                        String tipsTmp = "";
                        // The tips are joined in order, and then the first character of the joined
                        // text is dropped before it is formatted into hp_grade_pc_tip.
                        for (String str : tips) {
                            tipsTmp += "" + str;
                        }
                        if (tipsTmp.length() > 0) {
                            tipsTmp = tipsTmp.substring(1);
                        }
                        SpannableString spanStr = new SpannableString(getString(R.string
                                .hp_grade_pc_tip, tipsTmp));
                        // The colour span starts at offset 9 and runs for the length of the joined
                        // text. For joined text of length 4 it covers characters 9 to 13. This
                        // assumes the formatted string places the text at offset 9, and a shorter
                        // string would make setSpan throw.
                        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getTaskContext(), R.color
                                .tc_5ba8ff)), 9, tipsTmp.length() + 9, Spanned
                                .SPAN_EXCLUSIVE_EXCLUSIVE);
                        tipTv.setText(spanStr);
                        tipTv.setVisibility(View.VISIBLE);

                        // This helps only if loadPcList has already filled pcItems; otherwise the
                        // matching call there does the selection.
                        selectDefaultPc();

                    } else {
                        tipTv.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.execute();
    }

    private void setupViews() {

        // ButterKnife.bind below must run before any @BindView field is used, so nothing in this
        // method can run before the layout exists.
        if (!viewInflated) {
            return;
        }

        ButterKnife.bind(this, rootView);

        // The wenli row is hidden based on the AppUtils setting, but its value is still loaded and
        // shown by loadUserGradeInfo.
        if (AppUtils.isWenliHidden(getContext())) {
            wenliLayout.setVisibility(View.GONE);
        }

        SpannableString spanStr = new SpannableString(getString(R.string.hp_grade_pc));
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.tc_fb4242)),
                5, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pcTv.setText(spanStr);

        loadUserGradeInfo();
        // The remark is requested only for logged-in users, and its view is made visible only when
        // the returned remark is non-empty. Otherwise it keeps its layout visibility.
        if (User.isLogIn(getContext())) {
            final String major = PreferenceHelper.getInstance(getContext()).getString("", "15");
            MatchApi.loadRemark(context, major, "", new HttpCallback<BaseBean<RemarkBean>>(context) {
                @Override
                public void onSuccess(Response<BaseBean<RemarkBean>> response) {
                    super.onSuccess(response);
                    RemarkBean bean = response.body().getExtraData();
                    String remark = bean.getRemark();
                    if (EmptyUtils.isNotEmpty(remark)) {
                        tv_specailKQ.setVisibility(View.VISIBLE);
                        tv_specailKQ.setText(remark);
                    }
                }
            });
        }


        // The "keep" flag defaults to true, so the guide shows on the very first open. The flag is
        // cleared right after the guide is scheduled, without waiting for it to appear, so later
        // opens skip it even if the guide never showed.
        boolean isFirst = SPUtils.getInstance("keep").getBoolean("is_first_open_grade", true);
        if (isFirst) {
            execAfterDraw(new Runnable() {
                @Override
                public void run() {
                    // The guide is anchored on tipTv and deferred through execAfterDraw rather
                    // than shown immediately.
                    DialogUtils.showGuide((Activity) context, tipTv, R.drawable.guide_grade, SizeUtils.dp2px(25));
                }
            });
            SPUtils.getInstance("keep").put("is_first_open_grade", false);
        }

    }

    @BindView(R2.id.tipTv)
    TextView tipTv;

    @BindView(R2.id.userGradeProTv)
    TextView userGradeProTv;
    @BindView(R2.id.wenliLayout)
    LinearLayout wenliLayout;
    @BindView(R2.id.userGradeWlTv)
    TextView userGradeWlTv;
    @BindView(R2.id.userGradeScoreTv)
    TextView userGradeScoreTv;

    @BindView(R2.id.pcTv)
    TextView pcTv;
    @BindView(R2.id.pcDropSp)
    DropDownSpinner pcDropSp;
    @BindView(R2.id.tv_specailKQ)
    TextView tv_specailKQ;

    private void loadUserGradeInfo() {
        // Fallback values apply when the preferences are not set: "600" for score, "15" for
        // profession code and "1" for wenli type. The same fields then feed the URLs built in
        // loadGradeTips and loadPcList.
        score = PreferenceHelper.getInstance(getActivity()).getString("", "600");
        professionCode = PreferenceHelper.getInstance(getActivity()).getString("", "15");
        wenliType = PreferenceHelper.getInstance(getActivity()).getString("", "1");
        userGradeProTv.setText(AppUtils.getProfessionName(professionCode));
        userGradeWlTv.setText(AppUtils.getWenliName(wenliType));
        userGradeScoreTv.setText(score);
    }

    private void loadPcList() {
        new BackgroundTask<Boolean>(getActivity()) {

            private List<IdAndName> items = new ArrayList<>();

            @Override
            public Boolean doInBackground() throws Exception {

                final String url = "" + professionCode;
                DialogUtils.log(TAG2, "grade pc url:" + url);
                String result = ApiClient.getInstance(getTaskContext()).fetch(url);
                if (result != null && result.startsWith("")) {
                    result = result.substring(1);
                }
                DialogUtils.log(TAG2, "grade pc result:" + result);
                JSONObject json = new JSONObject(result);
                String code = json.getString("code");
                if ("200".equals(code)) {
                    // extraData is read as one string, and after the replacement it is split on
                    // commas. Each piece becomes an IdAndName whose id and name are the same text,
                    // so three comma-separated parts give three choices.
                    String pcFwStr = json.getString("extraData").replaceAll("", "");
                    String[] pcFwArr = pcFwStr.split("\\,");
                    for (int i = 0; i < pcFwArr.length; i++) {
                        items.add(new IdAndName(pcFwArr[i], pcFwArr[i]));
                    }
                    return true;
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                    return false;
                } else {
                    String resultMsg = json.getString("message");
                    DialogUtils.log(TAG2, resultMsg);
                    return false;
                }
            }

            @Override
            public void onPostExecute(Boolean success) {

                // pcItems is replaced only on success, so a failed reload leaves the earlier
                // choices and the earlier selection in place.
                if (success) {
                    pcItems.clear();
                    pcItems.addAll(items);
                }
                if (success && !pcItems.isEmpty()) {

                    // The first choice is selected as a fallback, and selectDefaultPc below may
                    // then move the selection to the choice matching the first tip.
                    selectedPcId = pcItems.get(0).getId();
                    pcDropSp.setValueText(pcItems.get(0).getName());
                    pcDropSp.setData(pcItems);

                    selectDefaultPc();
                }

            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.execute();
    }

    /**
     * 选定首选项
     */
    private synchronized void selectDefaultPc() {

        // The method does nothing until both lists have content. Whichever request finishes second
        // performs the real selection, and if no name equals the first tip, the previous selection
        // stays.
        if (pcNames.size() > 0) {

            IdAndName defItem = null;
            for (IdAndName item : pcItems) {
                if (TextUtils.equals(item.getName(), pcNames.get(0))) {
                    defItem = item;
                    break;
                }
            }

            if (defItem != null) {
                selectedPcId = defItem.getId();
                pcDropSp.setValueText(defItem.getName());
                // The data is passed to the spinner again after setValueText, the same order
                // loadPcList uses.
                pcDropSp.setData(pcItems);
            }
        }
    }

    /**
     * Set by the fallback in loadPcList, by selectDefaultPc, or by a user pick in the spinner.
     * onClick refuses to continue while it is empty.
     */
    private String selectedPcId;

    private void setupPcSpinnerListener() {
        pcDropSp.setOnSelectedListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, int position) {
                IdAndName item = (IdAndName) parent.getItemAtPosition(position);
                selectedPcId = item.getId();
                DialogUtils.log(TAG2, "" + item.getId() + ",name:" + item.getName());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The requestCode is not checked, so any OK result reloads preferences and repeats both
        // requests.
        if (resultCode == Activity.RESULT_OK) {
            loadUserGradeInfo();
            loadGradeTips();
            loadPcList();
        }
    }


    @OnClick({R2.id.userGradeLayout, R2.id.startTv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.userGradeLayout) {
            Intent intent = new Intent(getActivity(), HpGradeManageActivity.class);
            // Request code 4002 is not checked when the result returns; only RESULT_OK matters in
            // onActivityResult.
            startActivityForResult(intent, 4002);
        } else if (id == R.id.startTv) {
            // If neither request has produced a selection, for example after a failed loadPcList,
            // the user gets a toast instead of the list screen.
            if (EmptyUtils.isEmpty(selectedPcId)) {
                DialogUtils.showToast(getActivity(), R.string.hp_grade_error_pc);
            } else {
                Intent intent = new Intent(getActivity(), HpGradeListActivity.class);
                intent.putExtra("", selectedPcId);
                startActivity(intent);
            }
        }
    }

}
