/*
 * Detail screen that binds its title view, sets the title text and closes when the back button is
 * pressed. myInit runs view setup first, then loadData and initListener, in the same order as the
 * list screen.
 */
package com.prinetra.university.mine.report;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;

public class MineReportDetailActivity extends MyActivity {

    private static final String TAG = "MineReportDetailActivity";
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;

    @Override
    public int getLayoutResID() {
        return R.layout.mine_report_detail;
    }

    @Override
    public void myInit() {
        initViews();
        loadData();
        initListener();
    }

    private void initViews() {
        // Binding must happen before mTitleTv is used, otherwise that field is still null.
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.mine_form);
    }

    private void loadData() {

    }

    private void initListener() {

    }

    @OnClick({R2.id.tvBack})
    public void onClick(View view) {
        int id = view.getId();
        // Only tvBack is bound to this handler, so the check always passes here. Any other id
        // would be ignored.
        if (id == R.id.tvBack) {
            finish();
        }
    }
}
