/*
 * Fills one list row from a MatchMajorGroupKqBean: texts, score summaries, subject ranges, the
 * visibility of optional sections, and one click handler shared by two layouts. Five setters each
 * store a value in a base-class field, set one bit in mDirtyFlags and request a rebind, and
 * setVariable routes data-binding ids to those setters. executeBindings takes and clears the flags
 * under the lock, computes only the values whose bit or the invalidate-all bit 0x20 is set, then
 * writes them to the views in fixed groups. The views come from a 22-slot array built in the
 * constructor and are split between the base class and this class's private fields.
 */
package com.prinetra.university.component_match.databinding;

import android.text.TextUtils;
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
import com.prinetra.university.component_match.MatchRequestCodes;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;
import com.prinetra.university.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MatchMajorGroupKqItemBinding extends MatchItemMajorGroupKqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 18 to 21 are views found by id alone. Slot 0 is the root and slots 1 to 17 are
        // views tagged for binding expressions, hence 22 slots for mapBindings.
        sViewsWithIds.put(R.id.view_percent, 18);
        sViewsWithIds.put(R.id.tv_gl, 19);
        sViewsWithIds.put(R.id.image_icon_gl_type, 20);
        sViewsWithIds.put(R.id.image_major, 21);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final FrameLayout flHolder;
    @NonNull
    private final LinearLayout layoutFirstType;
    @NonNull
    private final LinearLayout layoutSecondType;
    @NonNull
    private final TextView tvCollegeCode;
    @NonNull
    private final TextView tvCollegeLabel;
    @NonNull
    private final TextView tvGroupCode;
    @NonNull
    private final TextView tvLocation;
    @NonNull
    private final TextView tvMajorNum;
    @NonNull
    private final TextView tvMaxScore;
    @NonNull
    private final TextView tvMinScore;
    @NonNull
    private final TextView tvMinScoreLabel;
    @NonNull
    private final TextView tvSchoolType;
    @NonNull
    private final TextView tvScoreRange;
    @NonNull
    private final CommonChoiceSubjectLayout subjectLayout;
    // listeners
    private ClickListener mOldClickListener;

    public MatchMajorGroupKqItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MatchMajorGroupKqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. The seven views passed up
        // come from slots 20, 21, 5, 1, 19, 6 and 18 and are then reached through base-class
        // fields such as layoutFirst, layoutSecond and tvSecond.
        super(bindingComponent, root, 0
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (PercentRingView) bindings[18]
            );
        // Clearing each tag removes the marker mapBindings used to find that bound view, and
        // setRootTag at the end ties this binding to the root.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCollegeCode = (TextView) bindings[8];
        this.tvCollegeCode.setTag(null);
        this.tvCollegeLabel = (TextView) bindings[7];
        this.tvCollegeLabel.setTag(null);
        this.tvGroupCode = (TextView) bindings[2];
        this.tvGroupCode.setTag(null);
        this.tvLocation = (TextView) bindings[10];
        this.tvLocation.setTag(null);
        this.tvMajorNum = (TextView) bindings[3];
        this.tvMajorNum.setTag(null);
        this.tvMaxScore = (TextView) bindings[17];
        this.tvMaxScore.setTag(null);
        this.tvMinScore = (TextView) bindings[16];
        this.tvMinScore.setTag(null);
        this.tvMinScoreLabel = (TextView) bindings[13];
        this.tvMinScoreLabel.setTag(null);
        this.tvSchoolType = (TextView) bindings[9];
        this.tvSchoolType.setTag(null);
        this.tvScoreRange = (TextView) bindings[14];
        this.tvScoreRange.setTag(null);
        this.tvSecond.setTag(null);
        this.subjectLayout = (CommonChoiceSubjectLayout) bindings[4];
        this.subjectLayout.setTag(null);
        this.flHolder = (FrameLayout) bindings[11];
        this.flHolder.setTag(null);
        this.layoutFirstType = (LinearLayout) bindings[12];
        this.layoutFirstType.setTag(null);
        this.layoutSecondType = (LinearLayout) bindings[15];
        this.layoutSecondType.setTag(null);
        setRootTag(root);
        // Full invalidation makes the first pass compute every group, so before setBean is called
        // the row already shows the null-bean state. In that state the school type and college
        // code are hidden, flHolder is hidden and layoutSecondType is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 discards the individual bits. That is enough because every group
                // in executeBindings tests its own bit together with 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id goes to its typed setter and returns true, and an unknown id returns
        // false. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (MatchRequestCodes.SHOW_THIRD_INFO == variableId) {
            setShowThirdInfo((java.lang.Boolean) variable);
        }
        else if (MatchRequestCodes.SELECTED_ITEM == variableId) {
            setSelectedItem((ViewClickListener) variable);
        }
        else if (MatchRequestCodes.BEAN == variableId) {
            setBean((MatchMajorGroupKqBean) variable);
        }
        else if (MatchRequestCodes.SHOW_FIRST_INFO == variableId) {
            setShowFirstInfo((java.lang.Boolean) variable);
        }
        else if (MatchRequestCodes.SHOW_SECOND_INFO == variableId) {
            setShowSecondInfo((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowThirdInfo(@Nullable java.lang.Boolean showThirdInfo) {
        this.showThirdInfo = showThirdInfo;
        synchronized(this) {
            // Bit 0x1 only drives setIsSecondChoiceType on the subject layout, so changing this
            // flag leaves texts and listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchRequestCodes.SHOW_THIRD_INFO);
        super.requestRebind();
    }
    @Override
    public void setSelectedItem(@Nullable ViewClickListener selectedItem) {
        this.selectedItem = selectedItem;
        synchronized(this) {
            // Bit 0x2 only drives the click listeners of the two row layouts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MatchRequestCodes.SELECTED_ITEM);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable MatchMajorGroupKqBean bean) {
        this.bean = bean;
        synchronized(this) {
            // Bit 0x4 makes the next pass call every bean getter again and rewrite all
            // bean-derived texts and visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(MatchRequestCodes.BEAN);
        super.requestRebind();
    }
    @Override
    public void setShowFirstInfo(@Nullable java.lang.Boolean showFirstInfo) {
        this.showFirstInfo = showFirstInfo;
        synchronized(this) {
            // Bit 0x8 only controls flHolder's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(MatchRequestCodes.SHOW_FIRST_INFO);
        super.requestRebind();
    }
    @Override
    public void setShowSecondInfo(@Nullable java.lang.Boolean showSecondInfo) {
        this.showSecondInfo = showSecondInfo;
        synchronized(this) {
            // Bit 0x10 switches which of layoutFirstType and layoutSecondType is shown.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(MatchRequestCodes.SHOW_SECOND_INFO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes made inside the bean do not cause a rebind; calling
        // setBean again sets bit 0x4 and refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter running during this pass sets
            // a new bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean secondChoiceType = false;
        ClickListener selectedItemOnClick = null;
        java.lang.String scoreSummaryText = null;
        java.lang.String beanSchoolTypeAndType = null;
        java.lang.String beanWscore = null;
        java.lang.String maxScoreText = null;
        java.lang.String minScoreText = null;
        java.lang.String minScoreLabelText = null;
        java.lang.String beanLscore = null;
        java.lang.String beanCollegeName = null;
        boolean collegeCodeEmpty = false;
        java.lang.String beanMajorNum = null;
        java.lang.String beanMinScore = null;
        java.lang.String beanMajorGroupCode = null;
        java.lang.String beanLocation = null;
        int collegeCodeVisibility = 0;
        java.lang.String beanMajorMark = null;
        java.lang.String beanCollegeCode = null;
        boolean showSchoolTypeAndType = false;
        java.lang.String beanWzdwc = null;
        java.lang.String beanLzdwc = null;
        java.lang.String beanZdwc = null;
        int schoolTypeVisibility = 0;
        int holderVisibility = 0;
        int firstTypeVisibility = 0;
        int secondTypeVisibility = 0;
        java.lang.String beanMajorMarkSecond = null;
        java.lang.String beanMajorScoreYear = null;

        // Each variable is read once into a local, so every group in this pass works from the same
        // value.
        java.lang.Boolean showThirdInfoValue = showThirdInfo;
        ViewClickListener selectedItemValue = selectedItem;
        MatchMajorGroupKqBean beanValue = bean;
        java.lang.Boolean showFirstInfoValue = showFirstInfo;
        java.lang.Boolean showSecondInfoValue = showSecondInfo;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showThirdInfo passes false to
            // setIsSecondChoiceType.
            secondChoiceType = ViewDataBinding.safeUnbox(showThirdInfoValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null selectedItem the listener stays null and both layouts lose their click
            // handler below. Otherwise the one ClickListener instance is shared by both layouts.
            if (selectedItemValue != null) {
                // the click listener is created once and reused
                if (mOldClickListener == null) {
                    mOldClickListener = new ClickListener();
                }
                selectedItemOnClick = mOldClickListener.setClickTarget(selectedItemValue);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // With a null bean, every local here keeps its null or false default, so the bound
                // texts receive null and the flag-driven views are hidden.
                if (beanValue != null) {
                    // read bean.majorNum
                    beanMajorNum = beanValue.getMajor_num();
                    // read bean.schoolTypeAndType
                    beanSchoolTypeAndType = beanValue.getSchoolTypeAndType();
                    // read bean.minScore
                    beanMinScore = beanValue.getMin_score();
                    // read bean.wscore
                    beanWscore = beanValue.getWscore();
                    // read bean.collegeCode
                    beanCollegeCode = beanValue.getCollege_code();
                    // read bean.majorMark
                    beanMajorMark = beanValue.getMajor_mark();
                    // read bean.majorMarkSecond
                    beanMajorMarkSecond = beanValue.getMajor_mark_second();
                    // read bean.showSchoolTypeAndType
                    showSchoolTypeAndType = beanValue.showSchoolTypeAndType();
                    // read bean.majorGroupCode
                    beanMajorGroupCode = beanValue.getMajor_group_code();
                    // read bean.lscore
                    beanLscore = beanValue.getLscore();
                    // read bean.location
                    beanLocation = beanValue.getLocation();
                    // read bean.wzdwc
                    beanWzdwc = beanValue.getWzdwc();
                    // read bean.lzdwc
                    beanLzdwc = beanValue.getLzdwc();
                    // read bean.collegeName
                    beanCollegeName = beanValue.getCollege_name();
                    // read bean.majorScoreYear
                    beanMajorScoreYear = beanValue.getMajor_score_year();
                    // read bean.zdwc
                    beanZdwc = beanValue.getZdwc();
                }

            if ((dirtyFlags & 0x24L) != 0) {
                if(showSchoolTypeAndType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read TextUtils.isEmpty(bean.collegeCode)
            collegeCodeEmpty = TextUtils.isEmpty(beanCollegeCode);
            // For example, showSchoolTypeAndType() returning true gives VISIBLE, while a null bean
            // leaves the flag false and gives GONE.
            schoolTypeVisibility = showSchoolTypeAndType ? View.VISIBLE : View.GONE;

            // read CommonUtils.formatScoreSummary(bean.wscore, bean.lscore, bean.wzdwc, bean.lzdwc)
            scoreSummaryText = CommonUtils.formatScoreSummary(beanWscore, beanLscore, beanWzdwc, beanLzdwc);
            // read CommonUtils.concatStrings(bean.majorScoreYear, "专业组最低: ")
            minScoreLabelText = CommonUtils.concatStrings(beanMajorScoreYear, "专业组最低: ");
            // read CommonUtils.concatText(bean.majorScoreYear, "专业组最低: ")
            minScoreText = CommonUtils.concatText(beanMajorScoreYear, "专业组最低: ");
            // read CommonUtils.formatScore(bean.minScore, bean.zdwc)
            maxScoreText = CommonUtils.formatScore(beanMinScore, beanZdwc);

            if((dirtyFlags & 0x24L) != 0) {
                if(collegeCodeEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // For example, a null college code makes collegeCodeEmpty true, which gives GONE for
            // both tvCollegeLabel and tvCollegeCode.
            collegeCodeVisibility = collegeCodeEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // For example, a showFirstInfo of null or false gives flHolder GONE, and true gives
            // VISIBLE.
            boolean showFirst = ViewDataBinding.safeUnbox(showFirstInfoValue);
            if((dirtyFlags & 0x28L) != 0) {
                if(showFirst) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            holderVisibility = showFirst ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null showSecondInfo unboxes to false, just like an explicit false.
            boolean showSecond = ViewDataBinding.safeUnbox(showSecondInfoValue);
            if((dirtyFlags & 0x30L) != 0) {
                if(showSecond) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Within this group the two type layouts get opposite visibilities: showSecond true
            // shows layoutFirstType and hides layoutSecondType, and false or null does the
            // reverse.
            firstTypeVisibility = showSecond ? View.VISIBLE : View.GONE;
            boolean hideSecond = !showSecond;
            if((dirtyFlags & 0x30L) != 0) {
                if(hideSecond) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            secondTypeVisibility = hideSecond ? View.VISIBLE : View.GONE;
        }
        // Views are written only for groups whose bit is set. For example, a pass caused by
        // setSelectedItem alone (0x2) makes just these two setOnClickListener calls.
        if ((dirtyFlags & 0x22L) != 0) {
            this.layoutFirst.setOnClickListener(selectedItemOnClick);
            this.layoutSecond.setOnClickListener(selectedItemOnClick);
        }
        // All bean-derived views are rewritten together whenever bit 0x4 or 0x20 is set, even if
        // only one bean value changed.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvLocation, beanLocation);
            TextViewBindingAdapter.setText(this.tvMinScoreLabel, minScoreLabelText);
            TextViewBindingAdapter.setText(this.tvScoreRange, scoreSummaryText);
            TextViewBindingAdapter.setText(this.tvMinScore, minScoreText);
            TextViewBindingAdapter.setText(this.tvMaxScore, maxScoreText);
            TextViewBindingAdapter.setText(this.tvGroupCode, beanMajorGroupCode);
            TextViewBindingAdapter.setText(this.tvMajorNum, beanMajorNum);
            // Both subject ranges are reset from the bean on every bean change, and they receive
            // null when the bean is null.
            this.subjectLayout.setSubject_range(beanMajorMark);
            this.subjectLayout.setSubject_range_second(beanMajorMarkSecond);
            // The label and the code share one visibility value, so neither shows without the
            // other.
            this.tvCollegeLabel.setVisibility(collegeCodeVisibility);
            TextViewBindingAdapter.setText(this.tvCollegeCode, beanCollegeCode);
            this.tvCollegeCode.setVisibility(collegeCodeVisibility);
            TextViewBindingAdapter.setText(this.tvSchoolType, beanSchoolTypeAndType);
            this.tvSchoolType.setVisibility(schoolTypeVisibility);
            // tvSecond, a base-class view, receives the college name.
            TextViewBindingAdapter.setText(this.tvSecond, beanCollegeName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.flHolder.setVisibility(holderVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutFirstType.setVisibility(firstTypeVisibility);
            this.layoutSecondType.setVisibility(secondTypeVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs only for bit 0x1 or a full invalidation. In a full pass it comes after the
            // subject ranges have been set.
            this.subjectLayout.setIsSecondChoiceType(secondChoiceType);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private ViewClickListener value;
        public ClickListener setClickTarget(ViewClickListener value) {
            this.value = value;
            // Returning null for a null target lets the result go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;        }
        @Override

        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the stored handler, so one handler can tell layoutFirst
            // from layoutSecond, then records the click with the SensorsData auto-track helper.
            this.value.onClick(arg0);
             SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags: 0x1 showThirdInfo, 0x2 selectedItem, 0x4 bean, 0x8 showFirstInfo,
       0x10 showSecondInfo, 0x20 invalidate all */
}
