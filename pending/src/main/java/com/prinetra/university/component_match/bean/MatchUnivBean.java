/*
 * Holds one matched college for a list row, together with the switches that control what the row
 * shows, its paging state and extra route data. The setters for the show flags, load-more and year
 * return this, so they can be chained after construction. The default click listener sends taps on
 * the college, marks or type views to the college page, using the batch stored under "pici" in the
 * added bundle. Callers can swap that listener with setClick. Subjects are read from preferences
 * once, when the object is created.
 */
package com.prinetra.university.component_match.bean;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.util.PreferenceHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class MatchUnivBean {

    private final Context context;

    private final Univ univ;

    private boolean showMajorList = false;

    private boolean showMatchMsg = false;

    private boolean showMajorDetail = false;

    private boolean showRequire = false;

    private boolean loadMore;

    /**
     * Observable, so a data-bound layout updates when the code is set.
     */
    public ObservableField<String> college_code = new ObservableField<>();

    /**
     * Starts at 0 and changes only through setCurrPage.
     */
    private int currPage = 0;

    /**
     * Filled by addData. goUniv reads its "pici" entry when clicked, so data added after
     * construction still reaches the route.
     */
    private Bundle addBundle = new Bundle();
    private String year;
    /**
     * Read from the "subject" preference when the bean is built, with a fixed default label as
     * fallback. Later changes to the preference are not seen by this bean.
     */
    private String subjects = PreferenceHelper.getInstance(IBaseApplication.getInstance()).getString("subject", "未选科");

    public MatchUnivBean addData(Bundle bundle) {
        // putAll keeps earlier keys and overwrites any with the same name, so repeated calls
        // merge. Adding {pici: A} and then {pici: B} leaves B.
        addBundle.putAll(bundle);
        return this;
    }

    public Bundle getAddBundle() {
        return addBundle;
    }

    public MatchUnivBean(Context context, Univ univ) {
        this.context = context;
        this.univ = univ;
    }

    public boolean isShowRequire() {
        return showRequire;
    }

    public boolean isShowMatchMsg() {
        return showMatchMsg;
    }

    public MatchUnivBean setShowMatchMsg(boolean showMatchMsg) {
        this.showMatchMsg = showMatchMsg;
        return this;
    }

    public MatchUnivBean setShowRequire(boolean showRequire) {
        this.showRequire = showRequire;
        return this;
    }

    private ViewClickListener click = new ViewClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // All three views lead to the same page; taps on any other view are only tracked.
            if (v.getId() == R.id.layout_univ || v.getId() == R.id.layout_marks) {
                goUniv();
            } else if (v.getId() == R.id.typeTv) {
                goUniv();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void goUniv() {
            String pc = addBundle.getString("pici");
            String precontinue = addBundle.getString("PC_PRO");
            ArrayList<String> listPro = (ArrayList<String>) addBundle.getSerializable("PC_LIST_PRO");
            // The route carries the stored batch, the college's cid and the match origin type. A
            // missing "pici" entry passes null.
            ComponentParameter para = new ComponentParameter.CollegeParameter("智能匹配", pc, univ.getCid(), Constants.OriginType.ORIGIN_MATCH);

            ComponentRouter.navigate(para);
        }
    };


    public Univ getUniv() {
        return univ;
    }

    public ViewClickListener getClick() {
        return click;
    }

    public boolean isShowMajorList() {
        return showMajorList;
    }

    public boolean isShowMajorDetail() {
        return showMajorDetail;
    }

    public MatchUnivBean setShowMajorDetail(boolean showMajorDetail) {
        this.showMajorDetail = showMajorDetail;
        return this;
    }

    public MatchUnivBean setShowMajorList(boolean showMajorList) {
        this.showMajorList = showMajorList;
        return this;
    }

    public boolean isShowMajorListExcludeEmpty() {
        // True only when the list is switched on and the college reports majors, so an empty major
        // list stays hidden.
        return showMajorList && univ.isHasMajor();
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public MatchUnivBean setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        return this;
    }

    /**
     * Replaces the default listener, including its routing through addBundle.
     */
    public void setClick(ViewClickListener click) {
        this.click = click;
    }

    public String getSubjects() {
        return subjects;
    }

    public String getYear() {
        return year;
    }

    public MatchUnivBean setYear(String year) {
        this.year = year;
        return this;
    }

}
