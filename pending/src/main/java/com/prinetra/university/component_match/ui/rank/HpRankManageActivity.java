/*
 * Shows the user's saved rank entries in a list, lets the user pick one as the current rank, and
 * opens the add screen or the VIP screen from the add button. myInit creates the adapter over the
 * shared rankList before loadRanks fetches entries in a BackgroundTask and fills that same Vector.
 * A tap on an item posts the chosen id; on success the entry is marked with status "1" and its
 * values are written to preferences. rankCount comes from the fetch response and drives both the
 * tip text and whether adding is allowed. A successful add reloads the list and scrolls to its
 * end, and any change makes back navigation return RESULT_OK.
 */
package com.prinetra.university.component_match.ui.rank;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.api.ApiClient;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.User;
import com.prinetra.university.common_work.bean.GradeRankManage;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.R2;
import com.prinetra.university.component_match.ui.adapter.RankManageAdapter;
import com.prinetra.university.mine.superVip.activity.SimpleVipActivity;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONObject;

/**
 * 成绩列表
 */
public class HpRankManageActivity extends MyActivity {

    private static final String TAG = "HpGradeManageActivity";
    @BindView(R2.id.tvBack)
    TextView mBackTv;//返回按钮
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;//标题
    @BindView(R2.id.kqLayout)
    View kqLayout;
    @BindView(R2.id.kqTv)
    TextView kqTv;
    @BindView(R2.id.countTv)
    TextView countTv;//成绩数量
    @BindView(R2.id.gradeList)
    ListView gradeList;//成绩列表
    @BindView(R2.id.addTv)
    TextView addTv;//添加按钮
    @BindView(R2.id.addTipTv)
    TextView addTipTv;//添加成绩提示
    @BindView(R2.id.tipLayout)
    LinearLayout tipLayout;
    @BindView(R2.id.addLayout)
    LinearLayout addLayout;
    @BindView(R2.id.gradeSv)
    ScrollView gradeSv;

    /**
     * Filled from the "num" field of the fetch response, and 0 until a fetch succeeds.
     */
    private int rankCount = 0;

    private RankManageAdapter adapter;
    /**
     * The adapter holds this same Vector, so entries are changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private Vector<GradeRankManage> rankList;
    /**
     * Set when returning from the add screen so that the next successful load scrolls to the
     * bottom of the list.
     */
    private boolean scrollToBottomPending;
    /**
     * Set after a successful selection or add, and read in onBackPressed to report RESULT_OK to
     * the caller.
     */
    private boolean rankChanged;

    @Override
    public int getLayoutResID() {
        return R.layout.match_activity_grade_manage;
    }

    @Override
    public void myInit() {
        // loadRanks and setupListeners use the adapter and views that initViews creates, so
        // initViews must run first.
        initViews();
        loadRanks();
        setupListeners();
    }

    private void initViews() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.hp_rank_manage);
        addTv.setText(R.string.hp_rank_add);

        rankList = new Vector<>();
        adapter = new RankManageAdapter(this, rankList);
        gradeList.setAdapter(adapter);
    }

    private void loadRanks() {
        // Clearing before the request empties the list while loading; it is refilled only when the
        // fetch succeeds.
        rankList.clear();
        adapter.notifyDataSetChanged();
        new BackgroundTask(this) {

            // Holds the parsed entries between fetch and onResult; onResult skips the copy when it
            // is null.
            private Vector<GradeRankManage> fetched = new Vector<>();

            @Override
            public Object doInBackground() throws Exception {
                return fetch();
            }

            public Boolean fetch() throws Exception {
                String url = "https://www.school-rank.example/yd/V4paiming/getranking";
                DialogUtils.log(TAG, "hp rank get url:" + url);
                String str = ApiClient.with(getContext()).request(url);
                // Strips a leading byte-order mark, which would otherwise make JSONObject reject
                // the text.
                if (str != null && str.startsWith("\uFEFF")) {
                    str = str.substring(1);
                }
                DialogUtils.log(TAG, "hp rank get result:" + str);
                JSONObject obj = new JSONObject(str);
                String code = obj.getString("code");
                // "200" carries the count and a JSON array string in extraData; "9001" is passed
                // to handleResultCode; any other code is only logged and yields false, which
                // leaves the list empty.
                if ("200".equals(code)) {
                    JSONObject extraDataObj = obj.getJSONObject("extraData");
                    rankCount = extraDataObj.getInt("num");
                    String info = extraDataObj.getString("info");
                    Type type = new TypeToken<Vector<GradeRankManage>>() {
                    }.getType();
                    fetched = new Gson().fromJson(info, type);
                    return true;
                } else if ("9001".equals(code)) {
                    handleResultCode("9001", null);
                    return false;
                } else {
                    DialogUtils.log(TAG, obj.getString("message"));
                    return false;
                }
            }

            @Override
            public void onPostExecute(Object o) {
                onResult((Boolean) o);
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
            }

            public void onResult(Boolean ok) {
                if (ok) {
                    // Defaults to "15" when no "kq" preference is stored; the value is turned into
                    // a display name for the kq label.
                    String kq = PreferenceHelper.getInstance(HpRankManageActivity.this).getString("kq", "15");
                    kqTv.setText(getString(R.string.hp_grade_kq, AppUtils.getKqName(kq)));
                    kqLayout.setVisibility(View.VISIBLE);
                    if (fetched != null) {
                        rankList.addAll(fetched);
                    }
                    adapter.notifyDataSetChanged();
                    if (scrollToBottomPending) {
                        // Posting defers the scroll until the list has been laid out with the new
                        // rows, so getBottom reflects them.
                        gradeSv.post(new Runnable() {
                            @Override
                            public void run() {
                                gradeSv.smoothScrollTo(0, gradeList.getBottom());
                            }
                        });
                        scrollToBottomPending = false;
                    }
                    updateTips();
                }
            }
        }.execute();
    }

    private void updateTips() {
        // Users without VIP, or whose VIP has expired, count as common and get a limit of 3
        // instead of 10.
        boolean isCommon = !User.isVip(this) || User.isVipOutDate(this);
        int maxCount = isCommon ? 3 : 10;
        // Clamps a negative server count to 0 before it is shown.
        rankCount = rankCount > 0 ? rankCount : 0;
        addTipTv.setText(getString(R.string.hp_grade_add_tip, rankCount));
        if (rankCount == 0 && isCommon) {
            addTipTv.append(getText(R.string.hp_grade_vip_tip));
        }
        // Example: a common user with rankCount 1 sees "2/3", and a VIP with rankCount 4 sees
        // "6/10".
        countTv.setText((maxCount - rankCount) + "/" + maxCount);
    }

    private void setupListeners() {
        gradeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position indexes rankList directly, because the adapter is backed by
                // that Vector.
                setMyRank(i);
            }
        });
    }

    private void setMyRank(int index) {
        new BackgroundTask(this) {
            @Override
            public Object doInBackground() throws Exception {
                return submit();
            }

            public Boolean submit() throws Exception {
                Map params = new HashMap<>();
                // The entry's id is read when the task runs, so the index must still be valid in
                // rankList at that time.
                params.put("id", rankList.get(index).getId());
                String url = "https://www.school-rank.example/yd/V4paiming/setpm";
                DialogUtils.log(TAG, "hp rank me_set url:"
                        + url + ",params:" + params.toString());
                String str = ApiClient.with(getContext()).request(url, params);
                if (str != null && str.startsWith("\uFEFF")) {
                    str = str.substring(1);
                }
                DialogUtils.log(TAG, "hp rank me_set result:" + str);
                JSONObject obj = new JSONObject(str);
                String code = obj.getString("code");
                if ("200".equals(code)) {
                    return true;
                } else if ("9001".equals(code)) {
                    handleResultCode("9001", null);
                    return false;
                } else {
                    DialogUtils.log(TAG, obj.getString("message"));
                    return false;
                }
            }

            @Override
            public void onPostExecute(Object o) {
                onSubmitted((Boolean) o);
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
            }

            public void onSubmitted(Boolean ok) {
                if (ok) {
                    // Local state changes only after a server success; on failure every status
                    // stays as it was.
                    rankChanged = true;
                    // Clearing all statuses first leaves exactly one entry marked "1" once the
                    // selected one is set.
                    clearStatus();
                    rankList.get(index).setStatus("1");
                    adapter.notifyDataSetChanged();
                    saveSelectedRank();
                }
            }
        }.execute();
    }

    private void clearStatus() {
        for (GradeRankManage gradeRank : rankList) {
            gradeRank.setStatus("0");
        }
    }

    /**
     * Used when entering edit mode. If no entry is marked "1" and the list is not empty, it marks
     * the first entry and saves it locally without contacting the server.
     */
    private void ensureFirstSelected() {
        boolean hasSelected = false;
        for (GradeRankManage gradeRank : rankList) {
            if ("1".equals(gradeRank.getStatus())) {
                hasSelected = true;
            }
        }
        if (!hasSelected && !rankList.isEmpty()) {
            rankList.get(0).setStatus("1");
            adapter.notifyDataSetChanged();
            saveSelectedRank();
        }
    }

    /**
     * Writes "rank_wl" and "ranking" for each entry with status "1". When several are marked, the
     * last one in list order is what remains in preferences; when none is marked, nothing is
     * written.
     */
    private void saveSelectedRank() {
        Map<String, Object> params;
        for (GradeRankManage gGradeRank : rankList) {
            if ("1".equals(gGradeRank.getStatus())) {
                params = new HashMap<>();
                params.put("rank_wl", gGradeRank.getWl());
                params.put("ranking", gGradeRank.getGrade());
                PreferenceHelper.getInstance(this).putAll(params);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        DialogUtils.log(TAG, "requestCode:" + requestCode + ",resultCode:" + resultCode);
        if (resultCode != RESULT_OK) {
            return;
        }
        // 4001 is the request code used for both add screens, and their RESULT_OK triggers a
        // reload that ends with a scroll to the bottom.
        if (requestCode == 4001) {
            rankChanged = true;
            scrollToBottomPending = true;
            loadRanks();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Tells the caller to refresh only when a rank was selected or added during this visit.
        if (rankChanged) {
            setResult(RESULT_OK, getIntent());
        }
        super.onBackPressed();
    }

    @OnClick({R2.id.tvBack, R2.id.tvMore, R2.id.addTv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.tvMore) {
            if (!adapter.isEditMode()) {
                adapter.setEditMode(true);
                tipLayout.setVisibility(View.GONE);
                ensureFirstSelected();
            } else {
                adapter.setEditMode(false);
                updateTips();
                tipLayout.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else if (id == R.id.addTv) {
            // With a positive rankCount, the add screen that matches AppUtils.isXgk is opened.
            // Otherwise only common users are sent to the VIP screen, and a VIP with a zero count
            // gets no action.
            if (rankCount > 0) {
                Intent it = null;
                if (AppUtils.isXgk(this)) {
                    it = new Intent(this, XgkRankAddActivity.class);
                } else {
                    it = new Intent(this, HpRankAddActivity.class);
                }
                startActivityForResult(it, 4001);
                return;
            }
            if (!User.isVip(this) || User.isVipOutDate(this)) {
                // Request code 1008 has no branch in onActivityResult, so returning from the VIP
                // screen does not reload the list.
                startActivityForResult(new Intent(this, SimpleVipActivity.class), 1008);
            }
        }
    }
}
