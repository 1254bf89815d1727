/*
 * Shows and edits a form of university choices split into batches, each with one or two ordered
 * groups of fixed-size slots. The batch structure is fetched first and builds one tab per batch.
 * Slot data is then loaded either from a saved form's detail (formId set) or by one request per
 * batch (formId empty). The maps groupUnivs, batchCounts and batchYears, keyed by batch name plus
 * group type, feed selectBatch, which hands the selected batch's slots to the two FormAdapters,
 * and updateSelectedText, which summarises the counts. Picks arrive through onSelected or
 * onActivityResult: an unsaved form is reloaded from the server after each change, while a saved
 * one is patched locally until saveForm posts the whole slot list.
 */
package com.prinetra.university.hp.form;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.ScreenUtils;
import com.prinetra.university.http.ApiClient;
import com.prinetra.university.http.FormRequests;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.R;
import com.prinetra.university.hp.form.adapter.FormAdapter;
import com.prinetra.university.hp.form.bean.Batch;
import com.prinetra.university.hp.form.bean.Major;
import com.prinetra.university.hp.form.bean.SimpleUniv;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.listeners.ExecuteCallback;
import com.prinetra.university.listeners.ObjectCallback;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.TaskCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity built on the hp_form layout; myInit runs initViews before loadStruct because
 * loadStruct's result handler uses the adapters, maps and tab lists that initViews creates.
 */
public class HpFormActivity extends MyActivity {
    private static final String TAG = "HpFormActivity";
    @BindView(R.id.tvTitle)
    TextView mTitleTv;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    @BindView(R.id.oneFormList)
    ListView oneFormList;
    @BindView(R.id.pcLayout)
    LinearLayout pcLayout;
    @BindView(R.id.selectedTv)
    TextView selectedTv;
    @BindView(R.id.groupOneLayout)
    View groupOneLayout;
    @BindView(R.id.groupOneIv)
    ImageView groupOneIv;
    @BindView(R.id.groupOneLine)
    View groupOneLine;
    @BindView(R.id.groupTwoAllLayout)
    View groupTwoAllLayout;
    @BindView(R.id.twoFormList)
    ListView twoFormList;
    @BindView(R.id.groupTwoIv)
    ImageView groupTwoIv;
    @BindView(R.id.benLayout)
    LinearLayout benLayout;
    @BindView(R.id.saveTv)
    TextView saveTv;
    @BindView(R.id.warningTv)
    TextView warningTv;
    @BindView(R.id.bottomLayout)
    View bottomLayout;
    /**
     * Query values read from preferences in initViews and appended to the structure and slot
     * requests; the defaults apply when nothing is stored.
     */
    private String kqValue;
    private String wlValue;
    private String kfValue;

    /**
     * Read from the is_view extra; it only chooses the tvMore label (manage or modify) while not
     * in edit mode.
     */
    private boolean isView;
    /**
     * Flipped by tvMore and pushed to both adapters by changeMode; set back to false after a
     * successful save.
     */
    private boolean editMode;
    /**
     * Tab views, labels and underline images are added in step with batches, so index i in each
     * list belongs to batches.get(i), which selectBatch relies on.
     */
    private ArrayList<View> pcTabViews;
    private ArrayList<TextView> pcTabTexts;
    private ArrayList<ImageView> pcTabLines;
    private List<Batch> batches;
    /**
     * Batch name to the year string from the latest slot response, handed to the adapters when
     * that batch is selected.
     */
    private Map<String, String> batchYears;
    // keyed by batch name + group type
    private Map<String, Vector<Univ>> groupUnivs;
    /**
     * Name of the batch whose tab was last selected; empty until the first selectBatch, then used
     * to keep the same tab after each reload.
     */
    private String selectedBatch;
    // keyed by batch name + group type, values like "3所"
    private Map<String, String> batchCounts;
    /**
     * Adapter for group one of the selected batch; its callback reloads everything for an unsaved
     * form and lowers the local count for a saved one.
     */
    private FormAdapter oneFormAdapter;
    private FormAdapter twoFormAdapter;
    /**
     * Group type suffixes; appended to a batch name they form the keys of groupUnivs and
     * batchCounts, e.g. batch "A" with group two gives "A2".
     */
    private static final String GROUP_ONE_TYPE = "1";
    private static final String GROUP_TWO_TYPE = "2";
    /**
     * The group one list starts shown and group two hidden; the header clicks flip these flags and
     * the arrow icons.
     */
    private boolean groupOneExpanded = true;
    private boolean groupTwoExpanded;
    /**
     * Empty means the form has no server id yet: that selects the per-batch loading path,
     * server-side storing of each pick and the create request in saveForm.
     */
    private String formId = "";
    /**
     * Form state from the state extra, sent with the structure and slot requests; the value "2"
     * blocks switching into edit mode.
     */
    private String formState = "1";
    private String formName = "";
    private boolean hasSaved = false;

    @Override
    public int getLayoutResID() {
        return R.layout.hp_form;
    }

    @Override
    public void myInit() {
        // Order matters: views, preference values and adapters must exist before the structure
        // request whose result fills them.
        initViews();
        loadStruct();
    }

    private void initViews() {
        ButterKnife.bind(this);
        kqValue = PreferenceHelper.getInstance(this).getString("kq", "15");
        wlValue = PreferenceHelper.getInstance(this).getString("wl", "1");
        kfValue = PreferenceHelper.getInstance(this).getString("kf", "600");
        // getStringExtra returns null when an extra is absent, so these lines can replace the
        // field defaults with null.
        isView = getIntent().getBooleanExtra("is_view", false);
        formState = getIntent().getStringExtra("state");
        formId = getIntent().getStringExtra("id");
        formName = getIntent().getStringExtra("name");

        mTitleTv.setText(R.string.hp_form);
        tvMore.setTextColor(ContextCompat.getColor(this, R.color.tc_333333));
        batchYears = new HashMap<>();
        batchCounts = new HashMap<>();
        pcTabViews = new ArrayList<>();
        pcTabTexts = new ArrayList<>();
        pcTabLines = new ArrayList<>();
        groupUnivs = new HashMap<>();
        batches = new ArrayList<>();
        // An unsaved form is refetched from the server through loadBatchData; a saved form is not
        // refetched, and only its local count for the slot's batch and type drops by one via
        // adjustCount.
        oneFormAdapter = new FormAdapter(this, new TaskCallback<Univ>() {
            @Override
            public void onCallback(Univ o) {
                if (EmptyUtils.isEmpty(formId)) {
                    loadBatchData();
                } else {
                    adjustCount(o.getPici(), o.getType(), false);
                }
            }
        });
        oneFormList.setAdapter(oneFormAdapter);
        // With a formId set, this group-two callback lowers the local count, as for group one.
        twoFormAdapter = new FormAdapter(this, new TaskCallback<Univ>() {
            @Override
            public void onCallback(Univ o) {
                if (EmptyUtils.isEmpty(formId)) {
                    loadBatchData();
                } else {
                    adjustCount(o.getPici(), o.getType(), false);
                }
            }
        });
        twoFormList.setAdapter(twoFormAdapter);
        tvMore.setText(isView ? R.string.manage : R.string.modify);
    }

    /**
     * Fetches the list of batches, then builds one equal-width tab per batch and starts the slot
     * load; tabs are built only when the response has code "200" and at least one batch.
     */
    private void loadStruct() {
        new BackgroundTask<Boolean>(this) {
            @Override
            public Boolean doWork() throws Exception {
                // The request carries the preference values and the form state as query
                // parameters.
                String struct_url = "http://www.form-service.example/yd/v3tianbaonew/getstruct?kq=" + kqValue + "&kf=" + kfValue + "&wl=" + wlValue + "&state=" + formState;
                DialogUtils.log(TAG, "getstruct url:" + struct_url);
                String tiaoJiaStr = ApiClient.getInstance(getContext()).get(struct_url);
                // strip a leading byte order mark
                if (tiaoJiaStr != null && tiaoJiaStr.startsWith("\ufeff")) {
                    tiaoJiaStr = tiaoJiaStr.substring(1);
                }
                DialogUtils.log(TAG, "getstruct result:" + tiaoJiaStr);
                JSONObject jsonObject = new JSONObject(tiaoJiaStr);
                // Any other code logs the server message and returns false, leaving batches as the
                // empty list from initViews, so onResult builds nothing.
                if ("200".equals(jsonObject.getString("code"))) {
                    JSONObject extraData = jsonObject.getJSONObject("extraData");
                    String structStr = extraData.getString("struct");
                    Type type = new TypeToken<List<Batch>>() {
                    }.getType();
                    Gson gson = new Gson();
                    // The struct field holds a JSON string of its own, which Gson parses into a
                    // list of Batch objects.
                    batches = gson.fromJson(structStr, type);
                    return true;
                } else {
                    DialogUtils.log(TAG, jsonObject.getString("message"));
                    return false;
                }
            }

            @Override
            public void onResult(Boolean o) {
                if (o && !batches.isEmpty()) {
                    // Clears any previous tab views from the container before one view per batch
                    // is added.
                    pcLayout.removeAllViews();
                    for (Batch batch : batches) {
                        View batchView = LayoutInflater.from(getContext()).inflate(R.layout.hp_form_tab, null);
                        TextView textView = (TextView) batchView.findViewById(R.id.tv);
                        ImageView line = (ImageView) batchView.findViewById(R.id.line);
                        LinearLayout layout = (LinearLayout) batchView.findViewById(R.id.ll_tab);
                        // Each tab gets an equal share of the screen width, e.g. a 1080 px screen
                        // with three batches gives 360 px tabs; integer division drops any
                        // remainder.
                        int width = ScreenUtils.getScreenWidth() / batches.size();
                        layout.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
                        textView.setText(batch.getBatch());
                        pcLayout.addView(batchView);
                        pcTabViews.add(batchView);
                        pcTabTexts.add(textView);
                        pcTabLines.add(line);
                    }
                    // Listeners are attached once every tab exists; the final copy of i lets each
                    // click select its own index.
                    for (int i = 0; i < pcTabViews.size(); i++) {
                        final int index = i;
                        pcTabViews.get(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectBatch(index);
                            }
                        });
                    }
                    // Slot data is loaded only after batches is known, because both loading paths
                    // iterate it.
                    loadBatchData();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.start();
    }

    /**
     * Loads slot contents into groupUnivs and batchCounts, then reselects a tab. With a formId,
     * one request fetches the saved form's detail covering all batches; without one, one request
     * per batch runs and each response fills only its own batch.
     */
    private void loadBatchData() {
        if (EmptyUtils.isNotEmpty(formId)) {
            new BackgroundTask<Boolean>(this) {
                private String myPici;
                private String year;
                private Vector<Univ> zyUnivs;
                // Major lists keyed by university id, attached to matching entries in onResult.
                private HashMap<String, Vector<Major>> majorsByUniv = new HashMap<>();

                @Override
                public Boolean doWork() throws Exception {
                    String struct_url = "http://www.form-service.example/yd/bkdx_v4wode/zydetail?id=" + formId + "&kq=" + kqValue + "&kf=" + kfValue + "&wl=" + wlValue;
                    DialogUtils.log(TAG, "zydetail url:" + struct_url);
                    String tiaoJiaStr = ApiClient.getInstance(getContext()).get(struct_url);
                    // strip a leading byte order mark
                    if (tiaoJiaStr != null && tiaoJiaStr.startsWith("\ufeff")) {
                        tiaoJiaStr = tiaoJiaStr.substring(1);
                    }
                    DialogUtils.log(TAG, "zydetail result:" + tiaoJiaStr);
                    JSONObject jsonObject = new JSONObject(tiaoJiaStr);
                    if ("200".equals(jsonObject.getString("code"))) {
                        JSONObject extraData = jsonObject.getJSONObject("extraData");
                        String info = extraData.getString("info");
                        Gson gson = new Gson();
                        Type type = new TypeToken<Vector<Univ>>() {
                        }.getType();
                        // info holds the chosen entries across all batches; year and mypici are
                        // read from the same payload below.
                        zyUnivs = gson.fromJson(info, type);
                        JSONObject majorJson = extraData.getJSONObject("major");
                        Iterator<String> majorKeys = majorJson.keys();
                        Type majorType = new TypeToken<Vector<Major>>() {
                        }.getType();
                        while (majorKeys.hasNext()) {
                            String key = majorKeys.next();
                            String value = majorJson.getString(key);
                            Vector<Major> majors = gson.fromJson(value, majorType);
                            majorsByUniv.put(key, majors);
                        }
                        year = extraData.getString("year");
                        myPici = extraData.getString("mypici");
                        return true;
                    } else {
                        DialogUtils.log(TAG, jsonObject.getString("message"));
                        return false;
                    }
                }

                @Override
                public void onResult(Boolean o) {
                    if (o) {
                        // First pass: make sure both slot vectors exist for every batch and reset
                        // both counts to "0所", so the entries below are counted from zero on each
                        // reload.
                        for (Batch batch : batches) {
                            String batchStr = batch.getBatch();
                            batchYears.put(batchStr, year);
                            // An existing vector is kept and only overwritten slot by slot below;
                            // a new one gets one empty Univ placeholder per slot, e.g. oneGroup
                            // "5" gives five placeholders.
                            if (!groupUnivs.containsKey(batchStr + GROUP_ONE_TYPE)) {
                                Vector<Univ> tempVector = new Vector<>();
                                for (int i = 0; i < DataUtils.str2Int(batch.getOneGroup()); i++) {
                                    tempVector.add(new Univ());
                                }
                                groupUnivs.put(batchStr + GROUP_ONE_TYPE, tempVector);
                            }

                            if (!groupUnivs.containsKey(batchStr + GROUP_TWO_TYPE)) {
                                Vector<Univ> tempVector = new Vector<>();
                                for (int i = 0; i < DataUtils.str2Int(batch.getSecondGroup()); i++) {
                                    tempVector.add(new Univ());
                                }
                                groupUnivs.put(batchStr + GROUP_TWO_TYPE, tempVector);
                            }
                            batchCounts.put(batchStr + GROUP_ONE_TYPE, "0所");
                            batchCounts.put(batchStr + GROUP_TWO_TYPE, "0所");
                        }
                        if (zyUnivs != null) {
                            for (Univ univ : zyUnivs) {
                                DialogUtils.log(TAG, "toString:" + univ.toString());
                                // Entries with sort "0" are not placed. Sort is 1-based, so sort
                                // "3" lands at index 2 of the vector under its pici plus type key,
                                // e.g. "A1".
                                if (!"0".equals(univ.getSort())) {
                                    if (majorsByUniv.containsKey(univ.getId())) {
                                        univ.setMajor(majorsByUniv.get(univ.getId()));
                                    }
                                    Vector<Univ> tempVector = groupUnivs.get(univ.getPici() + univ.getType());
                                    if (EmptyUtils.isNotEmpty(tempVector)) {
                                        // The slot is only replaced when the entry differs from
                                        // what is already there.
                                        if (!univ.equals(tempVector.get(DataUtils.str2Int(univ.getSort()) - 1))) {
                                            tempVector.set(DataUtils.str2Int(univ.getSort()) - 1, univ);
                                        }
                                        // The count text is parsed back to a number and increased,
                                        // so "2所" becomes "3所"; the count rises only when a vector
                                        // exists for the key.
                                        batchCounts.put(univ.getPici() + univ.getType(), (DataUtils.str2Int(batchCounts.get(univ.getPici() + univ.getType()).replace("所", "")) + 1) + "所");
                                    }
                                }
                            }
                            // Tab choice: the previously selected batch if one is set, otherwise
                            // the batch named by mypici, otherwise index 0.
                            int selectedIndex = 0;
                            for (int i = 0; i < batches.size(); i++) {
                                if (EmptyUtils.isNotEmpty(selectedBatch)) {
                                    if (TextUtils.equals(selectedBatch, batches.get(i).getBatch())) {
                                        selectedIndex = i;
                                        break;
                                    }
                                } else {
                                    if (EmptyUtils.isNotEmpty(myPici) && TextUtils.equals(myPici, batches.get(i).getBatch())) {
                                        selectedIndex = i;
                                        break;
                                    }
                                }
                            }
                            // Reached only when info parsed to a non-null list.
                            selectBatch(selectedIndex);
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    super.onError(e);
                }
            }.start();
        } else {
            // Without a formId, one background request per batch starts in this loop; responses
            // may come back in any order and each writes only its own batch's keys.
            for (int i = 0; i < batches.size(); i++) {
                final int index = i;
                new BackgroundTask<Boolean>(this) {
                    private Vector<Univ> univs;
                    // Score objects keyed by cid; their difen value is copied onto matching
                    // entries before placement.
                    private HashMap<String, Univ> scoreMap = new HashMap<>();
                    private HashMap<String, Vector<Major>> majorsMap = new HashMap<>();
                    // Captured per task so each response updates the batch it was requested for.
                    final Batch batch = batches.get(index);
                    final String batchName = batch.getBatch();
                    private String year;
                    private String warning;

                    @Override
                    public Boolean doWork() throws Exception {
                        String struct_url = "http://www.form-service.example/yd/v3tianbaonew/showinfo?pici=" + batchName + "&kq=" + kqValue + "&kf=" + kfValue + "&wl=" + wlValue + "&state=" + formState;
                        DialogUtils.log(TAG, "showinfo url:" + struct_url);
                        String tiaoJiaStr = ApiClient.getInstance(getContext()).get(struct_url);
                        // strip a leading byte order mark
                        if (tiaoJiaStr != null && tiaoJiaStr.startsWith("\ufeff")) {
                            tiaoJiaStr = tiaoJiaStr.substring(1);
                        }
                        DialogUtils.log(TAG, "showinfo result:" + tiaoJiaStr);
                        JSONObject jsonObject = new JSONObject(tiaoJiaStr);
                        if ("200".equals(jsonObject.getString("code"))) {
                            JSONObject extraData = jsonObject.getJSONObject("extraData");
                            String info = extraData.getString("info");
                            Gson gson = new Gson();
                            Type type = new TypeToken<Vector<Univ>>() {
                            }.getType();
                            univs = gson.fromJson(info, type);
                            JSONObject scoreJson = extraData.getJSONObject("score");
                            Type scoreType = new TypeToken<Univ>() {
                            }.getType();
                            Iterator<String> scoreKeys = scoreJson.keys();
                            while (scoreKeys.hasNext()) {
                                String key = scoreKeys.next();
                                String value = scoreJson.getString(key);
                                Univ score = gson.fromJson(value, scoreType);
                                scoreMap.put(key, score);
                            }
                            JSONObject majorJson = extraData.getJSONObject("major");
                            Iterator<String> majorKeys = majorJson.keys();
                            Type majorType = new TypeToken<Vector<Major>>() {
                            }.getType();
                            while (majorKeys.hasNext()) {
                                String key = majorKeys.next();
                                String value = majorJson.getString(key);
                                Vector<Major> majors = gson.fromJson(value, majorType);
                                majorsMap.put(key, majors);
                            }
                            year = extraData.getString("year");
                            warning = extraData.getString("warning");
                            return true;
                        } else {
                            DialogUtils.log(TAG, jsonObject.getString("message"));
                            return false;
                        }
                    }

                    @Override
                    public void onResult(Boolean o) {
                        if (o) {
                            Vector<Univ> newOneGroup;
                            // Reuse the batch's existing vectors, or build placeholder vectors
                            // sized from oneGroup and secondGroup.
                            if (groupUnivs.containsKey(batchName + GROUP_ONE_TYPE)) {
                                newOneGroup = groupUnivs.get(batchName + GROUP_ONE_TYPE);
                            } else {
                                newOneGroup = new Vector<>();
                                for (int i = 0; i < DataUtils.str2Int(batch.getOneGroup()); i++) {
                                    newOneGroup.add(new Univ());
                                }
                            }
                            Vector<Univ> newTwoGroup;
                            if (groupUnivs.containsKey(batchName + GROUP_TWO_TYPE)) {
                                newTwoGroup = groupUnivs.get(batchName + GROUP_TWO_TYPE);
                            } else {
                                newTwoGroup = new Vector<>();
                                for (int i = 0; i < DataUtils.str2Int(batch.getSecondGroup()); i++) {
                                    newTwoGroup.add(new Univ());
                                }
                            }

                            if (univs != null) {
                                // Counts are rebuilt from this response alone, one per placed
                                // entry of each type; entries whose type is neither "1" nor "2"
                                // are neither placed nor counted.
                                int oneGroupCount = 0;
                                int twoGroupCount = 0;
                                for (Univ univ : univs) {
                                    DialogUtils.log(TAG, "toString:" + univ.toString());
                                    if (!"0".equals(univ.getSort())) {
                                        // Before placing, the entry takes its difen from scoreMap
                                        // by cid and its majors from majorsMap by id.
                                        if (scoreMap.containsKey(univ.getCid())) {
                                            univ.setDifen(scoreMap.get(univ.getCid()).getDifen());
                                        }
                                        if (majorsMap.containsKey(univ.getId())) {
                                            univ.setMajor(majorsMap.get(univ.getId()));
                                        }
                                        if (GROUP_ONE_TYPE.equals(univ.getType())) {
                                            oneGroupCount++;
                                            // Same 1-based placement as the saved-form path: sort
                                            // "1" fills index 0.
                                            if (!univ.equals(newOneGroup.get(DataUtils.str2Int(univ.getSort()) - 1))) {
                                                newOneGroup.set(DataUtils.str2Int(univ.getSort()) - 1, univ);
                                            }
                                        } else {
                                            if (GROUP_TWO_TYPE.equals(univ.getType())) {
                                                twoGroupCount++;
                                                if (!univ.equals(newTwoGroup.get(DataUtils.str2Int(univ.getSort()) - 1))) {
                                                    newTwoGroup.set(DataUtils.str2Int(univ.getSort()) - 1, univ);
                                                }
                                            }
                                        }
                                    }
                                }
                                // warningTv ends up showing the warning of whichever batch
                                // response arrives last.
                                warningTv.setText(warning);
                                batchYears.put(batchName, year);
                                // Putting the vectors back stores newly built ones; reused ones
                                // are the same objects already in the map.
                                groupUnivs.put(batchName + GROUP_ONE_TYPE, newOneGroup);
                                groupUnivs.put(batchName + GROUP_TWO_TYPE, newTwoGroup);
                                batchCounts.put(batchName + GROUP_ONE_TYPE, String.valueOf(oneGroupCount) + "所");
                                batchCounts.put(batchName + GROUP_TWO_TYPE, String.valueOf(twoGroupCount) + "所");

                                if (index == batches.size() - 1 || EmptyUtils.isNotEmpty(selectedBatch)) {
                                    // A match is searched only when selectedBatch is set;
                                    // otherwise the first tab, index 0, is selected.
                                    int selectedIndex = 0;
                                    for (int i = 0; i < batches.size(); i++) {
                                        if (EmptyUtils.isNotEmpty(selectedBatch)) {
                                            if (TextUtils.equals(selectedBatch, batches.get(i).getBatch())) {
                                                selectedIndex = i;
                                                break;
                                            }
                                        }
                                    }
                                    // Selection is refreshed when the response for the last batch
                                    // in the list arrives, and by every response once a tab is
                                    // selected, so later data and counts are shown.
                                    selectBatch(selectedIndex);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                    }
                }.start();
            }
        }
    }

    /**
     * Returns every tab label to the normal colour and hides every underline before one tab is
     * highlighted.
     */
    private void resetTabs() {
        for (TextView tv : pcTabTexts) {
            tv.setTextColor(ContextCompat.getColor(this, R.color.tc_333333));
        }
        for (ImageView iv : pcTabLines) {
            iv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Highlights the tab at index, records its batch name, and hands that batch's slot vectors,
     * year, major count, form id and state to the adapters; index must be valid for both batches
     * and the tab lists.
     */
    private void selectBatch(int index) {
        resetTabs();
        pcTabTexts.get(index).setTextColor(ContextCompat.getColor(HpFormActivity.this, R.color.tc_5ba8ff));
        pcTabLines.get(index).setVisibility(View.VISIBLE);

        Batch batch = batches.get(index);
        selectedBatch = batch.getBatch();
        // A batch whose secondGroup is "0" has a single group: the group headers and group two
        // area are hidden, and the group one list is shown even if it had been collapsed.
        if ("0".equals(batch.getSecondGroup())) {
            groupOneLayout.setVisibility(View.GONE);
            groupOneLine.setVisibility(View.GONE);
            groupTwoAllLayout.setVisibility(View.GONE);
            oneFormList.setVisibility(View.VISIBLE);
        } else {
            groupOneLayout.setVisibility(View.VISIBLE);
            groupOneLine.setVisibility(View.VISIBLE);
            groupTwoAllLayout.setVisibility(View.VISIBLE);

            // Group two is configured only for batches with a second group; otherwise
            // twoFormAdapter keeps the data it last received.
            twoFormAdapter.setPici(selectedBatch);
            twoFormAdapter.setType(GROUP_TWO_TYPE);
            twoFormAdapter.setMajorNum(batch.getTwoMaj());
            twoFormAdapter.setFormId(formId);
            twoFormAdapter.setState(formState);
            twoFormAdapter.setYear(batchYears.get(selectedBatch));
            twoFormAdapter.setData(groupUnivs.get(selectedBatch + GROUP_TWO_TYPE));
            twoFormAdapter.notifyDataSetChanged();
        }
        oneFormAdapter.setPici(selectedBatch);
        oneFormAdapter.setType(GROUP_ONE_TYPE);
        oneFormAdapter.setMajorNum(batch.getMajNum());
        oneFormAdapter.setFormId(formId);
        oneFormAdapter.setState(formState);
        oneFormAdapter.setYear(batchYears.get(selectedBatch));
        oneFormAdapter.setData(groupUnivs.get(selectedBatch + GROUP_ONE_TYPE));
        oneFormAdapter.notifyDataSetChanged();
        // The summary is rebuilt on every selection so that counts loaded since the last one
        // appear.
        updateSelectedText();
    }

    /**
     * Builds the summary of chosen counts for all batches, then colours the lead-in and the
     * numbers.
     */
    private void updateSelectedText() {
        String batchCountsStr = "";
        // Single-group batches add name, count and "；"; two-group batches add the first-group and
        // second-group labels with their counts; a batch with no stored count shows zero. Example:
        // A (single, "2所") and B ("1所", "0所") give "A2所；B第一组1所、第二组0所；".
        for (Batch batch : batches) {
            if ("0".equals(batch.getSecondGroup())) {
                if (batchCounts.containsKey(batch.getBatch() + GROUP_ONE_TYPE)) {
                    batchCountsStr += batch.getBatch() + batchCounts.get(batch.getBatch() + GROUP_ONE_TYPE) + "；";
                } else {
                    batchCountsStr += batch.getBatch() + "0所；";
                }
            } else {
                if (batchCounts.containsKey(batch.getBatch() + GROUP_ONE_TYPE)) {
                    batchCountsStr += batch.getBatch() + "第一组" + batchCounts.get(batch.getBatch() + GROUP_ONE_TYPE) + "、";
                } else {
                    batchCountsStr += batch.getBatch() + "第一组0所、";
                }
                if (batchCounts.containsKey(batch.getBatch() + GROUP_TWO_TYPE)) {
                    batchCountsStr += "第二组" + batchCounts.get(batch.getBatch() + GROUP_TWO_TYPE) + "；";
                } else {
                    batchCountsStr += "第二组0所；";
                }
            }
        }
        String string;
        // The last character, the trailing separator, is dropped before formatting into
        // hp_form_selected; with no batches the empty string is used as is.
        if (batchCountsStr.length() > 0) {
            string = getString(R.string.hp_form_selected, batchCountsStr.subSequence(0, batchCountsStr.length() - 1));
        } else {
            string = getString(R.string.hp_form_selected, batchCountsStr);
        }
        DialogUtils.log(TAG, "string:" + string);
        SpannableString spannableString = new SpannableString(string);
        // The first four characters of the formatted text are greyed, so the resource text must
        // produce at least four characters.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.tc_999999)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Matches every run of digits in the text, so digits inside batch names or the resource
        // text are coloured as well.
        Pattern pattern = Pattern.compile("[0-9]\\d*");
        Matcher matcher = pattern.matcher(string);
        // highlight each number together with the unit character after it
        while (matcher.find()) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.tc_5ba8ff)), matcher.start(), matcher.end() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        selectedTv.setText(spannableString);
    }

    @OnClick({R.id.tvBack, R.id.ivMenu, R.id.tvMore, R.id.groupOneLayout, R.id.groupTwoLayout, R.id.saveTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvMore:
                // State "2" shows a toast and leaves editMode unchanged.
                if (EmptyUtils.isNotEmpty(formState) && "2".equals(formState)) {
                    DialogUtils.showToast(this, R.string.hp_form_auto_uneditable);
                    return;
                }
                editMode = !editMode;
                changeMode();
                break;
            case R.id.groupOneLayout:
                // Collapsing only hides the list; the adapter data stays as it is.
                groupOneExpanded = !groupOneExpanded;
                oneFormList.setVisibility(groupOneExpanded ? View.VISIBLE : View.GONE);
                groupOneIv.setImageResource(groupOneExpanded ? R.drawable.ic_up : R.drawable.ic_down);
                break;
            case R.id.groupTwoLayout:
                groupTwoExpanded = !groupTwoExpanded;
                twoFormList.setVisibility(groupTwoExpanded ? View.VISIBLE : View.GONE);
                groupTwoIv.setImageResource(groupTwoExpanded ? R.drawable.ic_up : R.drawable.ic_down);
                break;
            case R.id.saveTv:
                // Saving needs at least one counted choice, otherwise an alert appears; with
                // choices a name dialog opens prefilled with formName and passes the entered text
                // to checkAndSave.
                if (!hasAnyChoice()) {
                    DialogUtils.showAlert(this, "提示", "志愿表为空，请先填写", null, "确定", null, null);
                } else {
                    DialogUtils.showInputDialog(this, view, formName, new ObjectCallback() {
                        @Override
                        public void action(Object o) {
                            checkAndSave(o.toString());
                        }
                    });
                }
                break;
        }
    }

    /**
     * Sums the numbers of every "N所" count across all batches and groups, e.g. "2所" and "1所" give
     * 3; with no counts stored the result is false.
     */
    private boolean hasAnyChoice() {
        int count = 0;
        for (String batchCount : batchCounts.values()) {
            count += DataUtils.str2Int(batchCount.replace("所", ""));
        }
        return count > 0 ? true : false;
    }

    /**
     * Asks the server whether the selected batch may be saved, posting kf, wl and pici, and calls
     * saveForm only when the answer has code "200"; any other code is just logged.
     */
    private void checkAndSave(final String name) {
        // These locals reread the preferences and shadow the fields of the same name, so the check
        // uses the values stored now while saveForm uses those read in initViews.
        final String kfValue = PreferenceHelper.getInstance(HpFormActivity.this).getString("kf", "600");
        final String wlValue = PreferenceHelper.getInstance(HpFormActivity.this).getString("wl", "1");
        final Map<String, String> params = new HashMap<>();
        params.put("kf", kfValue);
        params.put("wl", wlValue);
        params.put("pici", selectedBatch);
        new BackgroundTask<Boolean>(this) {
            @Override
            public Boolean doWork() throws Exception {
                DialogUtils.log(TAG, "judgeTable url:http://www.form-service.example/yd/v3tianbaonew/judgecoll, params:" + params.toString());
                String returnStr = ApiClient.getInstance(getContext()).post("http://www.form-service.example/yd/v3tianbaonew/judgecoll", params);
                DialogUtils.log(TAG, "judgeTable str:" + returnStr);
                JSONObject jsonObject = new JSONObject(returnStr);
                if ("200".equals(jsonObject.getString("code"))) {
                    return true;
                } else {
                    DialogUtils.log(TAG, jsonObject.getString("message"));
                    return false;
                }
            }

            @Override
            public void onResult(Boolean o) {
                if (o) {
                    saveForm(name);
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.start();
    }

    /**
     * Applies editMode to the tvMore label and colour and to both adapters; outside edit mode the
     * label falls back to the isView choice.
     */
    public void changeMode() {
        tvMore.setText(editMode ? R.string.finish : isView ? R.string.manage : R.string.modify);
        tvMore.setTextColor(ContextCompat.getColor(HpFormActivity.this, editMode ? R.color.tc_5ba8ff : R.color.tc_333333));
        oneFormAdapter.setEditMode(editMode);
        oneFormAdapter.notifyDataSetChanged();
        twoFormAdapter.setEditMode(editMode);
        twoFormAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.log(TAG, "requestCode:" + requestCode + ",resultCode:" + resultCode);
        // Only RESULT_OK (-1) with request code 4004 is handled: an unsaved form is reloaded from
        // the server, a saved one puts the returned entry into the slot named by the pc, type and
        // position extras.
        if (resultCode == -1) {
            if (requestCode == 4004) {
                if (EmptyUtils.isEmpty(formId)) {
                    loadBatchData();
                } else {
                    Univ univ = (Univ) data.getSerializableExtra("form");
                    replaceUniv(data.getStringExtra("pc"), data.getStringExtra("type"), data.getIntExtra("position", -1), univ);
                }
            }
        }
    }

    /**
     * Creates or updates the form on the server. A new form posts kf, wl, name and state; an
     * existing one posts id and detail_list instead of state. On success the returned id becomes
     * formId, edit mode ends, both adapters are marked saved and the slots are reloaded.
     */
    private void saveForm(final String name) {
        final Map<String, String> params = new HashMap<>();
        params.put("kf", kfValue);
        params.put("wl", wlValue);
        params.put("name", name);
        if (EmptyUtils.isEmpty(formId)) {
            params.put("state", formState);
        } else {
            params.put("id", formId);

            JSONArray groupsJson = new JSONArray();
            Gson gson = new Gson();
            try {
                // Only slots with a non-empty cid are sent, so placeholders are skipped; HashMap
                // iteration order is not defined, so batches may appear in any order in the array.
                for (Map.Entry<String, Vector<Univ>> entry : groupUnivs.entrySet()) {
                    Vector<Univ> value = entry.getValue();
                    for (Univ univ : value) {
                        if (EmptyUtils.isNotEmpty(univ.getCid())) {
                            SimpleUniv simpleUniv = new SimpleUniv(univ);
                            JSONObject object = new JSONObject(gson.toJson(simpleUniv));
                            groupsJson.put(object);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.put("detail_list", groupsJson.toString());
        }

        new BackgroundTask<ExeResult>(this) {
            @Override
            public ExeResult doWork() throws Exception {
                String url;
                // The endpoint follows formId: the create request for an unsaved form, the change
                // request for a saved one.
                if (EmptyUtils.isEmpty(formId)) {
                    url = "http://www.form-service.example/yd/v3tianbaonew/createzy";
                } else {
                    url = "http://www.form-service.example/yd/v3wode/zychange";
                }
                DialogUtils.log(TAG, "action url:" + url + ", params:" + params.toString());
                String str = ApiClient.getInstance(getContext()).post(url, params);
                DialogUtils.log(TAG, "action str:" + str);
                Gson gson = new Gson();
                Type type = new TypeToken<ExeResult<IdAndName>>() {
                }.getType();
                // Parsed with IdAndName as the extraData type, which onResult casts to read the
                // new id.
                return gson.fromJson(str, type);
            }

            @Override
            public void onResult(ExeResult o) {
                if (o != null) {
                    if (o.isSuccess()) {
                        AppUtils.hideKeyboard(getContext(), tvMore);
                        DialogUtils.showTip(getContext(), getString(R.string.hp_form_save_success), mTitleTv, 3);
                        IdAndName tiaoJiaIdAndName = (IdAndName) o.getExtraData();
                        formId = tiaoJiaIdAndName.getId();
                        // The warning line is shown only when a slot response has put some text
                        // into it.
                        if (EmptyUtils.isEmpty(warningTv.getText())) {
                            warningTv.setVisibility(View.GONE);
                        } else {
                            warningTv.setVisibility(View.VISIBLE);
                        }
                        editMode = false;
                        oneFormAdapter.setFormId(formId);
                        oneFormAdapter.setSaved(true);
                        twoFormAdapter.setFormId(formId);
                        twoFormAdapter.setSaved(true);
                        changeMode();
                        formName = name;
                        hasSaved = true;
                        // With formId now set, this reload takes the saved-form detail path and
                        // recounts from the server's copy.
                        loadBatchData();
                    } else {
                        DialogUtils.showMessage(getContext(), o.getMessage());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.start();
    }

    /**
     * Receives a picked university with its batch, tbid, group type, 0-based position and is_new
     * flag. A cid already present in either adapter's data is refused with a toast. An unsaved
     * form stores the pick on the server with a 1-based position and reloads; a saved form places
     * it locally.
     */
    public void onSelected(Map<String, Object> map) {
        if (map != null) {
            final Univ univ = (Univ) map.get("univ");
            // istj is set on the picked object before the duplicate check, so it changes even when
            // the pick is refused.
            univ.setIstj("1");
            final String pc = (String) map.get("pc");
            final String tbid = (String) map.get("tbid");
            final String type = (String) map.get("type");
            final int position = (int) map.get("position");
            final boolean isNew = (boolean) map.get("is_new");
            // The pick must carry a cid, since equals is called on it; only the data currently
            // held by the two adapters is checked, not other batches.
            for (Univ u : oneFormAdapter.getData()) {
                if (univ.getCid().equals(u.getCid())) {
                    DialogUtils.showToast(this, R.string.hp_form_exist_univ);
                    return;
                }
            }
            for (Univ u : twoFormAdapter.getData()) {
                if (univ.getCid().equals(u.getCid())) {
                    DialogUtils.showToast(this, R.string.hp_form_exist_univ);
                    return;
                }
            }
            if (EmptyUtils.isEmpty(formId)) {
                FormRequests.saveUniv(this, univ, position + 1, isNew, pc, tbid, type, new ExecuteCallback() {
                    @Override
                    public void execute() {
                        DialogUtils.log(TAG, "univ :" + univ.toString());
                        loadBatchData();
                    }
                });
            } else {
                // An empty pc falls back to the selected batch; the entry then gets that batch,
                // the type and sort position + 1, matching the 1-based order used when loading.
                String batch = pc;
                if (EmptyUtils.isEmpty(pc)) {
                    batch = selectedBatch;
                }
                univ.setPici(batch);
                univ.setType(type);
                univ.setSort(String.valueOf(position + 1));
                replaceUniv(batch, type, position, univ);
                // Replacing an already filled slot keeps the count; only a new slot adds one.
                if (isNew) {
                    adjustCount(batch, type, true);
                }
            }
        }
    }

    /**
     * Writes univ into the adapter list for its type and into the groupUnivs vector for pc plus
     * type at the 0-based position; any type other than "1" goes to group two. The vector for that
     * key and the index must both exist.
     */
    private void replaceUniv(String pc, String type, int position, Univ univ) {
        if (GROUP_ONE_TYPE.equals(type)) {
            oneFormAdapter.getData().set(position, univ);
            oneFormAdapter.notifyDataSetChanged();
        } else {
            twoFormAdapter.getData().set(position, univ);
            twoFormAdapter.notifyDataSetChanged();
        }
        groupUnivs.get(pc + type).set(position, univ);
    }

    /**
     * Parses the "N所" count for batch plus type, adds or subtracts one and redraws the summary,
     * e.g. "2所" with plus false gives "1所"; the key must already be in batchCounts, where
     * loadBatchData puts it.
     */
    private void adjustCount(String batch, String type, boolean plus) {
        if (plus) {
            batchCounts.put(batch + type, (DataUtils.str2Int(batchCounts.get(batch + type).replace("所", "")) + 1) + "所");
        } else {
            batchCounts.put(batch + type, (DataUtils.str2Int(batchCounts.get(batch + type).replace("所", "")) - 1) + "所");
        }
        updateSelectedText();
    }
}
