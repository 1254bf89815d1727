/*
 * Shows one saved volunteer report: it loads the report's details from a web endpoint for a chosen
 * batch, sorts the returned universities into two lists by type, and lets the user switch batches
 * through a tab row built from the server's batch list. myInit binds the views, creates the two
 * adapters over shared Vectors and starts a load with an empty batch. The first successful
 * response fills batches and myPici, builds the tabs once, then selects the tab matching myPici,
 * which triggers a second load for that batch. Each load bumps loadSeq so that only the newest
 * response updates the screen. The menu icon shares the URL from the last successful response, and
 * the more button opens the form screen for this report.
 */
package com.prinetra.university.mine.report;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.ScreenUtils;
import com.prinetra.university.http.ApiClient;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.hp.form.HpFormActivity;
import com.prinetra.university.hp.form.adapter.VolunteerFormAdapter;
import com.prinetra.university.hp.form.bean.InfoFrom;
import com.prinetra.university.hp.form.bean.Major;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.mine.bean.ReportBean;
import com.prinetra.university.share.ShareManager;
import com.prinetra.university.share.SharePopUi;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.view.MyListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class VolunteerTableDetailsActivity extends MyActivity {
    /**
     * Universities whose type is "1". The same Vector is held by oneAdapter, so it is changed in
     * place and never replaced.
     */
    private Vector<Univ> oneUnivs;
    private VolunteerFormAdapter oneAdapter;
    @BindView(2131493713)
    MyListView oneFormList;
    /**
     * Universities whose type is "2", shared in place with twoAdapter in the same way as oneUnivs.
     */
    private Vector<Univ> twoUnivs;
    private VolunteerFormAdapter twoAdapter;
    @BindView(2131494433)
    MyListView twoFormList;
    @BindView(2131493743)
    LinearLayout pcLayout;
    @BindView(2131494146)
    TextView mTvMore;
    @BindView(2131493965)
    ScrollView scrollView;
    @BindView(2131494154)
    TextView mTitleTv;
    @BindView(2131493358)
    ImageView mIvMenu;
    @BindView(2131493259)
    RelativeLayout groupOneLayout;
    @BindView(2131493260)
    View groupOneLine;
    @BindView(2131493712)
    TextView oneBeanGroup;
    @BindView(2131493258)
    ImageView groupOneIv;
    @BindView(2131493261)
    LinearLayout groupTwoAllLayout;
    @BindView(2131493263)
    RelativeLayout groupTwoLayout;
    @BindView(2131494432)
    TextView twoBenGroup;
    @BindView(2131493262)
    ImageView groupTwoIv;
    @BindView(2131493530)
    LinearLayout llBenOneGroup;
    @BindView(2131493531)
    LinearLayout llBenTwoGroup;
    @BindView(2131493535)
    LinearLayout llZhuanOne;
    @BindView(2131493536)
    LinearLayout llZhuanTwo;
    @BindView(2131493714)
    View oneLine;

    @BindView(2131494434)
    View twoLine;

    @BindView(2131493718)
    View oneZhuanLine;

    @BindView(2131494437)
    TextView twoZhuanGroup;
    @BindView(2131494438)
    View twoZhuanLine;
    @BindView(2131493717)
    TextView oneZhuanGroup;
    /**
     * Batch names in server order, filled only once from the first successful response. A tab's
     * index in tabViews, tabTexts and tabLines is the same as its batch's index here.
     */
    private List<String> batches;
    /**
     * tabViews, tabTexts and tabLines are parallel lists with one entry per inflated tab, so the
     * same index in each refers to the same tab.
     */
    private ArrayList<View> tabViews;
    private ArrayList<TextView> tabTexts;
    private ArrayList<ImageView> tabLines;

    /**
     * Group one starts expanded. groupTwoExpanded starts collapsed and is forced back to false
     * whenever updateGroupVisibility shows group two.
     */
    private boolean groupOneExpanded = true;
    private boolean groupTwoExpanded = false;

    private static final String TAG = "VolunteerTableDetailsActivity";
    private String reportId;

    private String myPici;//默认选中的批次
    private String year;
    private String shareUrl;

    private String reportName;
    private ReportBean report;
    @BindView(2131493861)
    RelativeLayout rlContent;
    @BindView(2131494148)
    TextView tvNoneContentTip;

    @Override
    public int getLayoutResID() {
        return R.layout.hp_volunteer_form;
    }

    /**
     * Order matters here: the views must be bound before the adapters attach to the lists, and the
     * adapters must exist before loadData, because loadData clears the Vectors and notifies both
     * adapters.
     */
    @Override
    public void myInit() {
        initViews();
        initAdapters();
        initListeners();
        // An empty batch asks the server for its default view. onLoaded then picks the tab and
        // reloads with a real batch.
        loadData("");
    }

    private void initListeners() {

    }

    /**
     * The report must arrive as the serializable extra "BEAN". Its name becomes the title, and the
     * string resource is used when the name is empty.
     */
    private void initViews() {
        ButterKnife.bind(this);
        report = (ReportBean) getIntent().getSerializableExtra("BEAN");
        reportName = report.getName();
        reportId = report.getId();
        if (EmptyUtils.isEmpty(reportName)) {
            mTitleTv.setText(R.string.mine_form_title);
        } else {
            mTitleTv.setText(reportName);
        }
        mTvMore.setText(R.string.modify);
        mIvMenu.setImageResource(R.drawable.common_share_small);
        mIvMenu.setVisibility(View.VISIBLE);
        // Pins the share icon to the parent's right edge, dropping any LEFT_OF anchor (an anchor
        // of 0 clears the rule), then places the modify text just left of the icon.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvMenu.getLayoutParams();
        layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
        mIvMenu.setPadding(4, 0, 24, 0);
        mIvMenu.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mTvMore.getLayoutParams();
        layoutParams2.addRule(RelativeLayout.LEFT_OF, R.id.ivMenu);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        mTvMore.setLayoutParams(layoutParams2);
    }

    /**
     * Every collection is created before the adapters, so the adapters and buildTabs never see
     * null lists.
     */
    private void initAdapters() {
        oneUnivs = new Vector<>();
        twoUnivs = new Vector<>();
        batches = new ArrayList<>();
        tabViews = new ArrayList<>();
        tabTexts = new ArrayList<>();
        tabLines = new ArrayList<>();

        oneAdapter = new VolunteerFormAdapter(this, oneUnivs);
        oneFormList.setAdapter(oneAdapter);

        twoAdapter = new VolunteerFormAdapter(this, twoUnivs);
        twoFormList.setAdapter(twoAdapter);
    }

    /**
     * The numeric IDs are the same views matched by R.id in the body. Header-group clicks toggle
     * their list and arrow, the menu shares, the more text opens the form screen and back closes.
     */
    @OnClick({2131494143, 2131494146, 2131493259, 2131493263, 2131493712, 2131494432, 2131493717, 2131494437, 2131493358})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {
            finish();
        } else if (id == R.id.groupOneLayout) {
            // Flipping the flag and then applying it keeps the arrow and list visibility in step:
            // expanded shows the list with the up arrow, collapsed hides it with the down arrow.
            groupOneExpanded = !groupOneExpanded;
            if (groupOneExpanded) {
                oneFormList.setVisibility(View.VISIBLE);
                groupOneIv.setImageResource(R.drawable.ic_up);
            } else {
                oneFormList.setVisibility(View.GONE);
                groupOneIv.setImageResource(R.drawable.ic_down);
            }
        } else if (id == R.id.groupTwoLayout) {
            groupTwoExpanded = !groupTwoExpanded;
            if (groupTwoExpanded) {
                twoFormList.setVisibility(View.VISIBLE);
                groupTwoIv.setImageResource(R.drawable.ic_up);
            } else {
                twoFormList.setVisibility(View.GONE);
                groupTwoIv.setImageResource(R.drawable.ic_down);
            }

        } else if (id == R.id.ivMenu) {
            // shareUrl is set only by a successful fetch, so before the first such response a tap
            // on the menu does nothing.
            if (shareUrl == null || "".equals(shareUrl)) {
                return;
            }
            // Clears the stored share_id and share_type preferences to empty strings before each
            // share.
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("share_id", "");
            objectMap.put("share_type", "");
            PreferenceHelper.getInstance(this).putAll(objectMap);
            ShareBean bean = new ShareBean();
            bean.setContent(shareUrl);
            bean.setTitle("分享我的志愿表");
            bean.setUid(Constants.UID);

            bean.setUrl(shareUrl);
            bean.setUi(SharePopUi.NONE);
            bean.setIsCollected(false);
            ShareManager.share(this, view, bean, new ShareManager.ShareCallback() {
                @Override
                public void onShareCollect(String platform, String shareId, String title, int isCollect) {
                }

                @Override
                public void onShare(String platform, int shareFrom) {
                }
            });
        } else if (id == R.id.tvMore) {
            // Opens the form screen in view mode for the same report, passing its id, name and
            // state, then calls finishPost.
            Intent briefIntent = new Intent(this, HpFormActivity.class);
            briefIntent.putExtra("is_view", true);
            briefIntent.putExtra("id", reportId);
            briefIntent.putExtra("name", reportName);
            briefIntent.putExtra("state", report.getState());
            startActivity(briefIntent);
            finishPost();
        }
    }

    /**
     * 重置所有分组TextView颜色为灰色
     */
    private void resetGroupColors() {
        // Sets all four batch labels back to grey and their underline views to white, so that
        // applyBatchColors can then highlight just one.
        oneBeanGroup.setTextColor(getResources().getColor(R.color.tc_999999));
        twoBenGroup.setTextColor(getResources().getColor(R.color.tc_999999));
        oneZhuanGroup.setTextColor(getResources().getColor(R.color.tc_999999));
        twoZhuanGroup.setTextColor(getResources().getColor(R.color.tc_999999));
        oneLine.setBackgroundColor(getResources().getColor(R.color.white));
        twoLine.setBackgroundColor(getResources().getColor(R.color.white));
        oneZhuanLine.setBackgroundColor(getResources().getColor(R.color.white));
        twoZhuanLine.setBackgroundColor(getResources().getColor(R.color.white));
    }


    /**
     * Counts calls to loadData. A response is applied only if its own sequence number still equals
     * this value.
     */
    private int loadSeq;

    /**
     * Empties both lists and redraws straight away, so the previous batch's rows disappear while
     * the request runs.
     */
    private void loadData(final String pici) {
        oneUnivs.removeAllElements();
        twoUnivs.removeAllElements();
        oneAdapter.notifyDataSetChanged();
        twoAdapter.notifyDataSetChanged();
        // For example, tapping a second tab and then a third gives seq values 2 and 3. If the
        // response for 2 arrives last, loadSeq is already 3 and that response is ignored.
        final int seq = ++loadSeq;
        new BackgroundTask<Boolean>(this) {

            // Values come from stored preferences, falling back to the defaults given, and are
            // passed through unchanged as the kf, wl and kq query parameters.
            String kfValue = PreferenceHelper.getInstance(VolunteerTableDetailsActivity.this).getString("kf", "600");//缓存获取kf数据
            String wlValue = PreferenceHelper.getInstance(VolunteerTableDetailsActivity.this).getString("wl", "1");//缓存获取wl数据
            String kqValue = PreferenceHelper.getInstance(VolunteerTableDetailsActivity.this).getString("kq", "15");//缓存获取kq数据

            // Results are built on the task's own fields and only merged into the activity's lists
            // in onLoaded, after the loadSeq check.
            private Vector<Univ> univList = new Vector<>();
            private HashMap<String, Univ> scoreMap = new HashMap<>();
            private HashMap<String, Vector<Major>> majorMap = new HashMap<>();

            @Override
            public Boolean fetchData() throws Exception {
                String url = "";
                // The pici parameter is added only for a non-empty batch. The first load leaves it
                // out and relies on the server's default.
                if (!"".equals(pici)) {//判断端口中批次是否为""?
                    url = "http://www.exam-guide.example/yd/v3wode/zydetail" + "?id=" + reportId + "&pici=" + pici + "&kq=" + kqValue + "&kf=" + kfValue + "&wl=" + wlValue;
                } else {
                    url = "http://www.exam-guide.example/yd/v3wode/zydetail" + "?id=" + reportId + "&kq=" + kqValue + "&kf=" + kfValue + "&wl=" + wlValue;
                }
                DialogUtils.log(TAG, "loadData url:" + url);
                String jsonString = ApiClient.getInstance(getContext()).get(url);

                // Strips a leading byte order mark, which would otherwise make the JSONObject
                // parse fail.
                if (jsonString != null && jsonString.startsWith("\uFEFF")) {
                    jsonString = jsonString.substring(1);
                }
                DialogUtils.log(TAG, "loadData result:" + jsonString);

                JSONObject resultObj = new JSONObject(jsonString);
                String code = resultObj.getString("code");
                // The code is compared as a string, so any value other than "200" goes to the
                // failure branch and logs the server message.
                if ("200".equals(code)) {
                    JSONObject extraData = resultObj.getJSONObject("extraData");
                    String info = extraData.getString("info");

                    Gson gson = new Gson();

                    // Only the first response sets myPici. Later loads for other batches keep the
                    // original default selection.
                    if (TextUtils.isEmpty(myPici)) {
                        myPici = extraData.getString("mypici");
                    }
                    // An empty result comes back as the literal text "[]" rather than an object.
                    // Otherwise both get_$1 and get_$2 lists are appended to univList in that
                    // order, skipping either one if it is null.
                    if (!"[]".equals(info)) {
                        InfoFrom infoFrom = gson.fromJson(info.toString(), InfoFrom.class);
                        if (infoFrom.get_$1() != null) {
                            univList.addAll(infoFrom.get_$1());
                        }
                        if (infoFrom.get_$2() != null) {
                            univList.addAll(infoFrom.get_$2());
                        }
                    }

                    // score is "[]" when empty. Otherwise it is an object whose values each parse
                    // to a Univ, keyed for lookup by a university's cid in onLoaded.
                    if (!"[]".equals(extraData.getString("score"))) {
                        JSONObject score = extraData.getJSONObject("score");
                        Type type = new TypeToken<Univ>() {
                        }.getType();
                        Iterator<String> keys = score.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            scoreMap.put(key, (Univ) gson.fromJson(score.getString(key), type));
                        }
                    }

                    // major is "[]" when empty. Otherwise each value parses to a Vector of Major,
                    // keyed for lookup by a university's id in onLoaded.
                    if (!"[]".equals(extraData.getString("major"))) {
                        JSONObject major = extraData.getJSONObject("major");
                        Iterator<String> keys = major.keys();
                        Type type = new TypeToken<Vector<Major>>() {
                        }.getType();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            majorMap.put(key, (Vector<Major>) gson.fromJson(major.getString(key), type));
                        }
                    }

                    // This check reads the activity's field, because the local JSONArray of the
                    // same name is declared only afterwards. That is also why the add qualifies
                    // the field explicitly.
                    if (batches.size() == 0) {
                        JSONArray batches = extraData.getJSONArray("batch");
                        for (int i = 0; i < batches.length(); i++) {
                            VolunteerTableDetailsActivity.this.batches.add(batches.get(i).toString());
                        }
                    }

                    // year and shareUrl are overwritten on every successful load. year is later
                    // handed to both adapters.
                    year = extraData.getString("year");
                    shareUrl = extraData.getString("url");
                    return true;
                } else {
                    DialogUtils.log(TAG, resultObj.getString("message"));
                    return false;
                }
            }

            @Override
            public void onLoaded(Boolean success) {
                // A newer loadData call has been made since this one began, so this result is
                // dropped without touching the screen.
                if (seq != loadSeq) {
                    return;
                }
                if (success) {
                    rlContent.setVisibility(View.VISIBLE);
                    tvNoneContentTip.setVisibility(View.GONE);
                    // Built before the lists are filled, so buildTabs runs its one-time setup on
                    // the first successful response.
                    buildTabs();
                    if (univList != null) {
                        for (Univ univ : univList) {
                            // Only the difen value is copied from the score entry that matches the
                            // university's cid. A university with no entry keeps its own value.
                            if (scoreMap.containsKey(univ.getCid())) {
                                univ.setDifen(scoreMap.get(univ.getCid()).getDifen());
                            }
                            if (majorMap.containsKey(univ.getId())) {
                                univ.setMajor(majorMap.get(univ.getId()));
                            }
                            // Types other than "1" and "2" appear in neither list.
                            if ("1".equals(univ.getType())) {
                                oneUnivs.add(univ);
                            } else if ("2".equals(univ.getType())) {
                                twoUnivs.add(univ);
                            }
                        }
                        //判断哪个小组需要显示
                        if ("专一批".equals(pici) || "专二批".equals(pici)) {
                            // For these two batch names, both headers are hidden and the empty tip
                            // is shown even when the lists were just filled.
                            updateGroupVisibility(true, true);
                            rlContent.setVisibility(View.GONE);
                            tvNoneContentTip.setVisibility(View.VISIBLE);
                        } else {
                            // Headers appear only when group two has entries. If only group one
                            // has entries, its list is expanded and shown without a header. With neither
                            // group filled, the empty tip replaces the content.
                            if (twoUnivs.size() == 0) {
                                updateGroupVisibility(true, true);
                                groupOneExpanded = true;
                                groupOneIv.setImageResource(R.drawable.ic_up);
                                oneFormList.setVisibility(View.VISIBLE);
                                if (oneUnivs.size() == 0) {
                                    rlContent.setVisibility(View.GONE);
                                    tvNoneContentTip.setVisibility(View.VISIBLE);
                                }
                            } else {
                                updateGroupVisibility(false, false);
                            }
                        }

                        // Both adapters get the year and are redrawn after the lists are filled,
                        // so each row draws with the current year.
                        oneAdapter.setYear(year);
                        oneAdapter.notifyDataSetChanged();
                        twoAdapter.setYear(year);
                        twoAdapter.notifyDataSetChanged();

                        // The scroll is posted so that it runs after the lists have been laid out
                        // with the new rows.
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.smoothScrollTo(0, 0);
                            }
                        });
                    } else {
                        updateGroupVisibility(true, true);
                        rlContent.setVisibility(View.GONE);
                        tvNoneContentTip.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On failure the tabs are still built if batches exist, and the empty tip
                    // replaces the content.
                    buildTabs();
                    updateGroupVisibility(true, true);
                    rlContent.setVisibility(View.GONE);
                    tvNoneContentTip.setVisibility(View.VISIBLE);
                }
                // Only after the first load, made with an empty batch, and only when batches
                // exist. For example, with batches [A, B, C] and myPici B, index becomes 1 and
                // selectTab reloads with B. If myPici is missing or not found, the first tab is
                // used. Because that reload has a non-empty pici, this block does not run again.
                if (TextUtils.isEmpty(pici) && !batches.isEmpty()) {
                    int index = 0;
                    if (!TextUtils.isEmpty(myPici)) {
                        for (int i = 0; i < batches.size(); i++) {
                            if (TextUtils.equals(myPici, batches.get(i))) {
                                index = i;
                                break;
                            }
                        }
                    }
                    selectTab(index);
                }

            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.execute();
    }

    /**
     * 构建一个表示(本一批 ,本二批，专一批，专二批)的图标界面记录批次点击
     */
    //初始化界面组件
    private void buildTabs() {
        // Runs only once, when batches first become available. Later calls return at once and keep
        // the existing tabs and their listeners.
        if (!batches.isEmpty() && tabsNotBuilt) {
            pcLayout.removeAllViews();
            //tab宽度根据屏幕宽度和批次数量动态计算
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ScreenUtils.getScreenWidth() / batches.size(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            //遍历批次
            for (String batch : batches) {
                //加载布局
                View tabView = LayoutInflater.from(this).inflate(R.layout.hp_form_tab, null);
                tabView.setLayoutParams(params);
                //获取布局组件
                TextView tv = tabView.findViewById(R.id.tv);
                ImageView line = tabView.findViewById(R.id.line);
                tv.setText(batch.toString());
                pcLayout.addView(tabView);
                tabViews.add(tabView);
                tabTexts.add(tv);
                tabLines.add(line);
            }
            //设置所有定义分组点击事件
            for (int i = 0; i < tabViews.size(); i++) {
                final int position = i;
                // Each listener captures its own position, so a tap selects and loads that batch.
                tabViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //选择第几组
                        selectTab(position);
                    }
                });
            }
            // The first tab starts highlighted. The automatic selectTab in onLoaded may then move
            // the highlight to the tab for myPici.
            tabTexts.get(0).setTextColor(ContextCompat.getColor(this, R.color.tc_5ba8ff));
            tabLines.get(0).setVisibility(View.VISIBLE);

            tabsNotBuilt = false;
            // Shows the group one header and hides group two when no type-2 universities are
            // present at this moment.
            if (twoUnivs.size() == 0) {
                updateGroupVisibility(false, true);
            }
        }

    }

    private boolean tabsNotBuilt = true;

    /**
     * Turns every tab label grey and hides every underline, so that selectTab can then highlight
     * one tab.
     */
    private void resetTabs() {
        for (TextView textView : tabTexts) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.tc_999999));
        }
        for (ImageView imageView : tabLines) {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * index must be within batches. Headers are hidden until the new response decides which groups
     * to show.
     */
    private void selectTab(int index) {
        resetTabs();
        tabTexts.get(index).setTextColor(ContextCompat.getColor(this, R.color.tc_5ba8ff));
        tabLines.get(index).setVisibility(View.VISIBLE);

        updateGroupVisibility(true, true);

        loadData(batches.get(index) + "");
    }

    /**
     * The flags mean hidden when true. For group one, only its header row and divider are toggled,
     * not its list. For group two, the whole container is toggled, and showing it always collapses
     * its list with the down arrow. For example, (false, false) shows both headers, with list two
     * collapsed.
     */
    private void updateGroupVisibility(boolean oneGroupHidden, boolean twoGroupHidden) {
        if (oneGroupHidden) {
            groupOneLayout.setVisibility(View.GONE);
            groupOneLine.setVisibility(View.GONE);
        } else {
            groupOneLayout.setVisibility(View.VISIBLE);
            groupOneLine.setVisibility(View.VISIBLE);
        }
        if (twoGroupHidden) {
            groupTwoAllLayout.setVisibility(View.GONE);
        } else {
            groupTwoAllLayout.setVisibility(View.VISIBLE);
            //第二组折叠
            groupTwoIv.setImageResource(R.drawable.ic_down);
            groupTwoExpanded = false;
            twoFormList.setVisibility(View.GONE);
        }
    }

    /**
     * 设置批次分组的背景色和文字颜色
     */
    private void applyBatchColors() {
        //遍历批次显示对应的分组布局
        for (int i = 0; i < batches.size(); i++) {
            if ("本一批".equals(batches.get(i).toString())) {
                llBenOneGroup.setVisibility(View.VISIBLE);
            }
            if ("本二批".equals(batches.get(i).toString())) {
                llBenTwoGroup.setVisibility(View.VISIBLE);
            }
            if ("专一批".equals(batches.get(i).toString())) {
                llZhuanOne.setVisibility(View.VISIBLE);
            }
            if ("专二批".equals(batches.get(i).toString())) {
                llZhuanTwo.setVisibility(View.VISIBLE);
            }
        }
        //重置分组颜色
        resetGroupColors();
        //设置选中分组蓝色
        if ("本一批".equals(myPici)) {
            oneBeanGroup.setTextColor(getResources().getColor(R.color.tc_5ba8ff));
            oneLine.setBackgroundColor(getResources().getColor(R.color.tc_5ba8ff));
        }
        if ("本二批".equals(myPici)) {
            twoBenGroup.setTextColor(getResources().getColor(R.color.tc_5ba8ff));
            twoLine.setBackgroundColor(getResources().getColor(R.color.tc_5ba8ff));
        }

        if ("专一批".equals(myPici)) {
            oneZhuanGroup.setTextColor(getResources().getColor(R.color.tc_5ba8ff));
            oneZhuanLine.setBackgroundColor(getResources().getColor(R.color.tc_5ba8ff));
        }
        if ("专二批".equals(myPici)) {
            twoZhuanGroup.setTextColor(getResources().getColor(R.color.tc_5ba8ff));
            twoZhuanLine.setBackgroundColor(getResources().getColor(R.color.tc_5ba8ff));
        }
    }

}
