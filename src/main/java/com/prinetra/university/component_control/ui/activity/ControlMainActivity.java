/*
 * Shows the control lines of the user's province as year tabs over a table. initViews reads the
 * province code from UserInstance and wires the share button, and initData asks the presenter for
 * the lines. onGetListSuccess stores the map, builds one tab per year and selects the first;
 * showYear then rebuilds the table for the chosen year. The share button reads the fields lines
 * and year, so it stays hidden until a non-empty map has arrived.
 */
package com.prinetra.university.component_control.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_control.R;
import com.prinetra.university.component_control.bean.ControlShareBean;
import com.prinetra.university.component_control.bean.ControlYearBean;
import com.prinetra.university.component_control.mvp.presenter.ControlSharePresenter;
import com.prinetra.university.component_control.mvp.view.ControlShareView;
import com.prinetra.university.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The control lines of the user's province (COMPONENT_CONTROL): a tab per year, the latest first,
 * and the chosen year's table of batch, subject kind and score; "分享" hands that year's lines to
 * ControlShareActivity.
 */
public class ControlMainActivity extends BaseMvpActivity<ControlShareView, ControlSharePresenter> implements ControlShareView {

    private String dq;
    /**
     * Assigned only in onGetListSuccess, and it may be null there.
     */
    private Map<String, List<ControlYearBean>> lines;
    /**
     * Key in lines of the selected tab, set by showYear.
     */
    private String year;

    private LinearLayout layoutYears;
    private LinearLayout layoutTable;
    private TextView tvEmpty;
    private TextView tvShare;

    @Override
    protected int getLayoutId() {
        return R.layout.control_activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        dq = UserInstance.getInstance().getKQ();
        layoutYears = findViewById(R.id.layout_years);
        layoutTable = findViewById(R.id.layout_table);
        tvEmpty = findViewById(R.id.tv_empty);
        tvShare = findViewById(R.id.tv_share);
        ((TextView) findViewById(R.id.tv_province)).setText(CommonUtils.getProvinceLabel(dq) + " • 高考省控线");
        // Hidden at first because its click reads lines and year, which are unset before a load
        // succeeds.
        tvShare.setVisibility(View.GONE);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen year's list is copied into a new ArrayList before it is handed over.
                ControlShareActivity.goHere(ControlMainActivity.this, year, dq, new ArrayList<>(lines.get(year)));
            }
        });
    }

    @Override
    protected void initData() {
        presenter.loadControlLines(this, dq);
    }

    @Override
    public void onGetListSuccess(Map<String, List<ControlYearBean>> map) {
        lines = map;
        layoutYears.removeAllViews();
        // An empty or null reply shows the empty text and hides sharing. It leaves no tabs, and
        // the table keeps whatever it showed before.
        boolean empty = map == null || map.isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        tvShare.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        // Tabs follow the map's iteration order, and each gets equal weight so they split the row.
        // The loop variable is final so the click handler can capture it.
        for (final String key : map.keySet()) {
            TextView tab = cell(key + "年");
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showYear(key);
                }
            });
            layoutYears.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // The first key in iteration order is selected, so whichever year the map yields first
        // opens by default.
        showYear(map.keySet().iterator().next());
    }

    @Override
    public void onGetShareSuccess(List<ControlShareBean> datas) {
    }

    private void showYear(String year) {
        this.year = year;
        for (int i = 0; i < layoutYears.getChildCount(); i++) {
            TextView tab = (TextView) layoutYears.getChildAt(i);
            // A tab is found by its text, so key k matches the tab reading k followed by "年". That
            // tab turns blue and the rest turn grey.
            tab.setTextColor(tab.getText().toString().equals(year + "年") ? Color.parseColor("#0077ff") : Color.parseColor("#333333"));
        }
        layoutTable.removeAllViews();
        // The header row comes first, then one row per line of the year, in list order.
        addRow(getString(R.string.control_batch), getString(R.string.control_subject), getString(R.string.control_score));
        for (ControlYearBean line : lines.get(year)) {
            addRow(line.getBatch2(), subject(line), line.getScore());
        }
    }

    /**
     * wl "1" science, "2" arts; "3" the new exam: the physics track, else the history track, else
     * the combined one.
     */
    private String subject(ControlYearBean line) {
        // The wl checks come first, so a line with wl "1" gets control_wl1 even if wuli is "1". A
        // line with wl "3", wuli "0" and ls "1" fails the third test and gets control_history from
        // the fourth.
        if ("1".equals(line.getWl())) {
            return getString(R.string.control_wl1);
        } else if ("2".equals(line.getWl())) {
            return getString(R.string.control_wl2);
        } else if (TextUtils.equals(line.getWuli(), "1")) {
            return getString(R.string.control_physics);
        } else if (TextUtils.equals(line.getLs(), "1")) {
            return getString(R.string.control_history);
        }
        return getString(R.string.control_other);
    }

    private void addRow(String... texts) {
        LinearLayout row = new LinearLayout(this);
        for (String text : texts) {
            // Width 0 with weight 1 gives every cell an equal share of the row, so columns line up
            // across rows with the same number of cells.
            row.addView(cell(text), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        layoutTable.addView(row);
    }

    private TextView cell(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so this spacing does not scale with screen density.
        view.setPadding(0, 24, 0, 24);
        view.setTextColor(Color.parseColor("#333333"));
        return view;
    }

    @Override
    public ControlSharePresenter initPresenter() {
        return new ControlSharePresenter();
    }
}
