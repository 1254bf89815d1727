/*
 * Binds one item row to a MatchSpecialKqBean and four other variables, filling texts, visibilities
 * and click listeners. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, recomputes only the values whose
 * bits are set, then applies them to the views under the same masks. Views come from the 23-slot
 * array that mapBindings fills, split between inherited fields passed to the base constructor and
 * this class's own fields. Clicks on three inherited views go through a reused OnClickHandler that
 * forwards to the view model and reports each click to an analytics helper.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.view.CommonChoiceSubjectLayout;
import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.BR;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchSpecialKqBean;
import com.prinetra.university.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SpecialKqItemBinding extends ViewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final LinearLayout llKqTypes;
    @NonNull
    private final TextView tvPlanYear;
    @NonNull
    private final TextView tvScoreRange;
    @NonNull
    private final TextView tvCollegeCode;
    @NonNull
    private final TextView tvSchoolType;
    @NonNull
    private final TextView tvLocation;
    @NonNull
    private final TextView tvMajorCode;
    @NonNull
    private final TextView tvMajorName;
    @NonNull
    private final CommonChoiceSubjectLayout subjectRangeLayout;
    @NonNull
    private final TextView tvPlanYearText;
    @NonNull
    private final TextView tvMinScore;
    @NonNull
    private final LinearLayout llSecondChoice;
    @NonNull
    private final TextView tvMinScoreYear;
    /**
     * Created on the first bind that has a view model and reused on later binds, with only its
     * target swapped.
     */
    private OnClickHandler mOnClickHandler;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-rebind bit 0x20.
     */
    private long mDirtyFlags = -1;
    static {
        // Views found by ID rather than by binding tag, each placed at the given slot of the
        // bindings array; slots 19 to 22 follow the tagged views in slots 0 to 18.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.view_percent, 19);
        SPARSE_VIEW_IDS.put(R.id.tv_gl, 20);
        SPARSE_VIEW_IDS.put(R.id.image_icon_gl_type, 21);
        SPARSE_VIEW_IDS.put(R.id.image_more, 22);
    }
    public SpecialKqItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering slots 0 to 22 for the tagged views and
        // the four ID-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, SPARSE_VIEW_IDS));
    }
    private SpecialKqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means no Observable objects are watched. The array slots
        // passed here become the inherited view fields used later, such as imageIcon,
        // layoutCollege and layoutPlan.
        super(bindingComponent, root, 0
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (PercentRingView) bindings[19]
        );
        // Clears the binding tags that mapBindings used to find each view.
        this.imageIcon.setTag(null);
        this.layoutCollege.setTag(null);
        this.layoutPlan.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tvTitle = (TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.llKqTypes = (LinearLayout) bindings[11];
        this.llKqTypes.setTag(null);
        this.tvPlanYear = (TextView) bindings[12];
        this.tvPlanYear.setTag(null);
        this.tvScoreRange = (TextView) bindings[13];
        this.tvScoreRange.setTag(null);
        this.tvCollegeCode = (TextView) bindings[16];
        this.tvCollegeCode.setTag(null);
        this.tvSchoolType = (TextView) bindings[17];
        this.tvSchoolType.setTag(null);
        this.tvLocation = (TextView) bindings[18];
        this.tvLocation.setTag(null);
        this.tvMajorCode = (TextView) bindings[2];
        this.tvMajorCode.setTag(null);
        this.tvMajorName = (TextView) bindings[3];
        this.tvMajorName.setTag(null);
        this.subjectRangeLayout = (CommonChoiceSubjectLayout) bindings[4];
        this.subjectRangeLayout.setTag(null);
        this.tvPlanYearText = (TextView) bindings[6];
        this.tvPlanYearText.setTag(null);
        this.tvMinScore = (TextView) bindings[7];
        this.tvMinScore.setTag(null);
        this.llSecondChoice = (LinearLayout) bindings[8];
        this.llSecondChoice.setTag(null);
        this.tvMinScoreYear = (TextView) bindings[9];
        this.tvMinScoreYear.setTag(null);
        this.tvCollegeName.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep the layout's defaults until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock the setters use ensures a bit set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ViewClickListener) variable);
        }
        else if (BR.flagSecondChoice == variableId) {
            setFlagSecondChoice((java.lang.Boolean) variable);
        }
        else if (BR.specialKqBean == variableId) {
            setSpecialKqBean((MatchSpecialKqBean) variable);
        }
        else if (BR.flagSecond == variableId) {
            setFlagSecond((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only reached for observed fields, and none are registered, so no field change ever
        // triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-bit 0x20 is in every mask below, so every
                // section recomputes on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 flag, 0x2 viewModel, 0x4 flagSecondChoice, 0x8 specialKqBean, 0x10 flagSecond, 0x20 all
        java.lang.Boolean flag = mFlag;
        ViewClickListener viewModel = mViewModel;
        java.lang.Boolean flagSecondChoice = mFlagSecondChoice;
        MatchSpecialKqBean specialKqBean = mSpecialKqBean;
        java.lang.Boolean flagSecond = mFlagSecond;

        boolean isSecondChoiceType = false;
        // Mask 0x21 is flag or all. For example, after only setFlag, dirtyFlags is 0x1, so this
        // runs while the 0x28 text section is skipped. safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x21L) != 0) {
            isSecondChoiceType = ViewDataBinding.safeUnbox(flag);
        }

        OnClickHandler clickHandler = null;
        // With a null view model the handler is left alone and clickHandler stays null, so the
        // listener calls below clear clicks on the three views.
        if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
            OnClickHandler handler = this.mOnClickHandler;
            if (handler == null) {
                handler = new OnClickHandler();
                this.mOnClickHandler = handler;
            }
            // For a non-null model setValue returns the handler itself, so the same instance keeps
            // serving as the listener.
            clickHandler = handler.setValue(viewModel);
        }

        int planLayoutVisibility = 0;
        // A null flagSecondChoice unboxes to false, which sets layoutPlan to GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            boolean showSecondChoice = ViewDataBinding.safeUnbox(flagSecondChoice);
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= showSecondChoice ? 0x800L : 0x400L;
            }
            planLayoutVisibility = showSecondChoice ? View.VISIBLE : View.GONE;
        }

        java.lang.String minScoreText = null;
        java.lang.String majorScoreTitleText = null;
        java.lang.String scoreSummaryText = null;
        java.lang.String collegeCodeShow = null;
        java.lang.String schoolTypeAndType = null;
        int schoolTypeVisibility = 0;
        java.lang.String location = null;
        java.lang.String majorCodeText = null;
        java.lang.String majorName = null;
        java.lang.String majorMark = null;
        java.lang.String majorMarkSecond = null;
        java.lang.String planTitleText = null;
        java.lang.String planCountText = null;
        java.lang.String collegeName = null;
        if ((dirtyFlags & 0x28L) != 0) {
            java.lang.String lzdwc = null;
            java.lang.String minScore = null;
            java.lang.String majorCode = null;
            java.lang.String jhrs = null;
            java.lang.String wzdwc = null;
            java.lang.String wscore = null;
            java.lang.String zdwc = null;
            java.lang.String lscore = null;
            java.lang.String planYear = null;
            boolean showSchoolTypeAndType = false;
            int majorScoreYear = 0;
            // With a null bean every string stays null and majorScoreYear stays 0, yet the derived
            // texts below are still built and the views are still updated.
            if (specialKqBean != null) {
                lzdwc = specialKqBean.getLzdwc();
                schoolTypeAndType = specialKqBean.getSchoolTypeAndType();
                minScore = specialKqBean.getMin_score();
                majorName = specialKqBean.getMajor_name();
                majorCode = specialKqBean.getMajor_code();
                jhrs = specialKqBean.getJhrs();
                wzdwc = specialKqBean.getWzdwc();
                wscore = specialKqBean.getWscore();
                collegeCodeShow = specialKqBean.getCollege_code_show();
                zdwc = specialKqBean.getZdwc();
                lscore = specialKqBean.getLscore();
                majorMarkSecond = specialKqBean.getMajor_mark_second();
                location = specialKqBean.getLocation();
                planYear = specialKqBean.getPlan_year();
                showSchoolTypeAndType = specialKqBean.showSchoolTypeAndType();
                majorMark = specialKqBean.getMajor_mark();
                collegeName = specialKqBean.getCollege_name();
                majorScoreYear = specialKqBean.getMajor_score_year();
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= showSchoolTypeAndType ? 0x200L : 0x100L;
            }
            // String concatenation turns a null majorCode into the text "null" after the prefix.
            majorCodeText = "专业代码 " + majorCode;
            planCountText = CommonUtils.formatZeroOrEmptyAsDash(jhrs);
            minScoreText = CommonUtils.formatScore(minScore, zdwc);
            scoreSummaryText = CommonUtils.formatScoreSummary(wscore, lscore, wzdwc, lzdwc);
            java.lang.String planYearText = CommonUtils.formatZeroOrEmptyAsDash(planYear);
            schoolTypeVisibility = showSchoolTypeAndType ? View.VISIBLE : View.GONE;
            java.lang.String majorScoreYearText = CommonUtils.formatIntOrDash(majorScoreYear);
            // The year texts built above are joined with fixed suffixes to form two labels.
            // majorScoreTitleText is later written to both tvPlanYear and tvMinScoreYear.
            planTitleText = planYearText + "年招生:";
            majorScoreTitleText = majorScoreYearText + "年专业最低:";
        }

        int kqTypesVisibility = 0;
        int secondChoiceVisibility = 0;
        if ((dirtyFlags & 0x30L) != 0) {
            // The two visibilities are complements. A true flagSecond shows llKqTypes and hides
            // llSecondChoice; false or null does the reverse.
            boolean showKqTypes = ViewDataBinding.safeUnbox(flagSecond);
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= showKqTypes ? 0x80L : 0x40L;
            }
            kqTypesVisibility = showKqTypes ? View.VISIBLE : View.GONE;
            boolean hideKqTypes = !showKqTypes;
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= hideKqTypes ? 0x2000L : 0x1000L;
            }
            secondChoiceVisibility = hideKqTypes ? View.VISIBLE : View.GONE;
        }

        // Each view write sits behind the same mask as the value it uses, so a pass started by one
        // setter touches only the views that depend on it.
        if ((dirtyFlags & 0x22L) != 0) {
                this.imageIcon.setOnClickListener(clickHandler);
                this.layoutCollege.setOnClickListener(clickHandler);
                this.layoutPlan.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.layoutPlan.setVisibility(planLayoutVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                TextViewBindingAdapter.setText(this.tvTitle, minScoreText);
                TextViewBindingAdapter.setText(this.tvPlanYear, majorScoreTitleText);
                TextViewBindingAdapter.setText(this.tvScoreRange, scoreSummaryText);
                TextViewBindingAdapter.setText(this.tvCollegeCode, collegeCodeShow);
                TextViewBindingAdapter.setText(this.tvSchoolType, schoolTypeAndType);
                this.tvSchoolType.setVisibility(schoolTypeVisibility);
                TextViewBindingAdapter.setText(this.tvLocation, location);
                TextViewBindingAdapter.setText(this.tvMajorCode, majorCodeText);
                TextViewBindingAdapter.setText(this.tvMajorName, majorName);
                // The subject layout receives the two raw mark strings, not formatted text.
                this.subjectRangeLayout.setSubject_range(majorMark);
                this.subjectRangeLayout.setSubject_range_second(majorMarkSecond);
                TextViewBindingAdapter.setText(this.tvPlanYearText, planTitleText);
                TextViewBindingAdapter.setText(this.tvMinScore, planCountText);
                TextViewBindingAdapter.setText(this.tvMinScoreYear, majorScoreTitleText);
                TextViewBindingAdapter.setText(this.tvCollegeName, collegeName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.llKqTypes.setVisibility(kqTypesVisibility);
                this.llSecondChoice.setVisibility(secondChoiceVisibility);
        }
        // Only a flag change or a full rebind updates the subject layout's second-choice mode; a
        // bean change alone leaves it as it was.
        if ((dirtyFlags & 0x21L) != 0) {
                this.subjectRangeLayout.setIsSecondChoiceType(isSecondChoiceType);
        }
    }
    /**
     * Listener holding a swappable ViewClickListener. onClick forwards the clicked view to it,
     * then records the click with the Sensors Data auto-track helper.
     */
    public static class OnClickHandler implements View.OnClickListener{
        private ViewClickListener value;
        public OnClickHandler setValue(ViewClickListener value) {
            this.value = value;
            // Returns null for a null value, so the binding sets no listener instead of one that
            // would call a null target.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            this.value.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify property observers, then request a rebind so executeBindings runs later on the UI
     * thread. For example, setSpecialKqBean sets 0x8, which matches only the 0x28 section.
     */
    @Override
    public void setSpecialKqBean(@Nullable MatchSpecialKqBean SpecialKqBean) {
        this.mSpecialKqBean = SpecialKqBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.specialKqBean);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the llKqTypes and llSecondChoice visibility pair.
     */
    @Override
    public void setFlagSecond(@Nullable java.lang.Boolean FlagSecond) {
        this.mFlagSecond = FlagSecond;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flagSecond);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only layoutPlan's visibility.
     */
    @Override
    public void setFlagSecondChoice(@Nullable java.lang.Boolean FlagSecondChoice) {
        this.mFlagSecondChoice = FlagSecondChoice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flagSecondChoice);
        super.requestRebind();
    }
    /**
     * Bit 0x1 drives only the subject layout's second-choice mode.
     */
    @Override
    public void setFlag(@Nullable java.lang.Boolean flag) {
        this.mFlag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }
    /**
     * Bit 0x2 rebuilds the click listener on imageIcon, layoutCollege and layoutPlan.
     */
    @Override
    public void setViewModel(@Nullable ViewClickListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
