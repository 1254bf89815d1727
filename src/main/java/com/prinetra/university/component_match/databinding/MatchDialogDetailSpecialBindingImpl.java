/*
 * Concrete binding for the special-detail dialog layout. The public constructor maps the inflated
 * hierarchy into a 26-slot array. It hands fourteen slots to the base constructor and keeps twelve
 * more views privately, clears their tags, and calls invalidateAll so the first pass refreshes
 * everything. Each setter stores its variable, ORs one bit into mDirtyFlags under the instance
 * lock, notifies property callbacks and requests a rebind. executeBindings then takes and clears
 * the flags in one step and updates only the views whose bits are set.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.view.CommonChoiceSubjectLayout;
import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchSpecialKqBean;
import com.prinetra.university.util.CommonUtils;

public class MatchDialogDetailSpecialBindingImpl extends com.prinetra.university.component_match.databinding.MatchDialogDetailSpecialBinding {

    /**
     * No included sub-layouts exist, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views are found by resource id rather than by binding tag. The value stored for each
     * id is its slot in the bindings array, which places these five at slots 21 to 25.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final CoordinatorLayout coordinatorRoot;

    @NonNull
    private final TextView tvMajorCode;

    static {
        sViewsWithIds.put(R.id.view_percent, 21);
        sViewsWithIds.put(R.id.tv_gl, 22);
        sViewsWithIds.put(R.id.image_icon_gl_type, 23);
        sViewsWithIds.put(R.id.recyclerView_info, 24);
        sViewsWithIds.put(R.id.iv_close, 25);
    }

    /**
     * Pending-update bit set, read and written only inside synchronized(this). Bits 0x1 to 0x8
     * each stand for one variable, and 0x10 forces a full refresh.
     */
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout layoutScoreLeft;

    @NonNull
    private final RelativeLayout layoutScoreRight;

    @NonNull
    private final TextView tvMajorName;

    @NonNull
    private final CommonChoiceSubjectLayout choiceSubjectLayout;

    @NonNull
    private final TextView tvCollegeName;

    @NonNull
    private final TextView tvCollegeCode;

    @NonNull
    private final TextView tvSchoolType;

    @NonNull
    private final TextView tvLocation;

    @NonNull
    private final LinearLayout layoutRank;

    @NonNull
    private final RelativeLayout layoutSecondChoice;

    public MatchDialogDetailSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 must exceed the highest slot used, 25. A new tagged or id-mapped view
        // at slot 26 would need this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private MatchDialogDetailSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable object is tracked, which matches
        // onFieldChange always returning false. Slot order must follow the base constructor's
        // parameters: for example, slot 16 becomes tvLkLqrs and slot 15 becomes tvLscore.
        super(bindingComponent, root, 0
            , (ImageView) bindings[23]
            , (ImageView) bindings[25]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (PercentRingView) bindings[21]
            );
        // -1 marks every bit only briefly. invalidateAll at the end of the constructor replaces it
        // with 0x10.
        this.mDirtyFlags = -1;
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free for
        // other code. The same is done for each bound view below.
        this.coordinatorRoot.setTag(null);
        this.tvMajorCode = (TextView) bindings[1];
        this.tvMajorCode.setTag(null);
        this.layoutScoreLeft = (RelativeLayout) bindings[13];
        this.layoutScoreLeft.setTag(null);
        this.layoutScoreRight = (RelativeLayout) bindings[17];
        this.layoutScoreRight.setTag(null);
        this.tvMajorName = (TextView) bindings[2];
        this.tvMajorName.setTag(null);
        this.choiceSubjectLayout = (CommonChoiceSubjectLayout) bindings[3];
        this.choiceSubjectLayout.setTag(null);
        this.tvCollegeName = (TextView) bindings[4];
        this.tvCollegeName.setTag(null);
        this.tvCollegeCode = (TextView) bindings[5];
        this.tvCollegeCode.setTag(null);
        this.tvSchoolType = (TextView) bindings[6];
        this.tvSchoolType.setTag(null);
        this.tvLocation = (TextView) bindings[7];
        this.tvLocation.setTag(null);
        this.layoutRank = (LinearLayout) bindings[8];
        this.layoutRank.setTag(null);
        this.layoutSecondChoice = (RelativeLayout) bindings[9];
        this.layoutSecondChoice.setTag(null);
        this.tvLkLqrs.setTag(null);
        this.tvLscore.setTag(null);
        this.tvLiKeMinScore.setTag(null);
        this.tvLqrs.setTag(null);
        this.tvWscore.setTag(null);
        this.tvMinScore.setTag(null);
        this.tvWkLqrs.setTag(null);
        this.tvWenKeMinScore.setTag(null);
        this.tvMajorMinScore.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can retrieve it later.
        setRootTag(root);
        // Runs last so every view field is assigned before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assignment replaces any pending bits rather than adding to them. That works
                // because 0x10 is part of every mask executeBindings tests (0x11, 0x12, 0x14 and
                // 0x18), so the next pass refreshes all sections.
                mDirtyFlags = 0x10L;
        }
        // Schedules a binding pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, so a freshly built binding reports pending work until its first pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prinetra.university.component_match.BR.secondChoiceType == variableId) {
            setSecondChoiceType((Boolean) variable);
        }
        else if (com.prinetra.university.component_match.BR.bean == variableId) {
            setBean((MatchSpecialKqBean) variable);
        }
        else if (com.prinetra.university.component_match.BR.showRankInfo == variableId) {
            setShowRankInfo((Boolean) variable);
        }
        else if (com.prinetra.university.component_match.BR.showScoreInfo == variableId) {
            setShowScoreInfo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondChoiceType(@Nullable Boolean SecondChoiceType) {
        // The value is stored before its bit is set, so the pass that clears the bit reads the new
        // value. Calling this twice before a pass still yields one update, because OR-ing 0x1
        // again changes nothing.
        this.secondChoiceType = SecondChoiceType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.secondChoiceType);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable MatchSpecialKqBean Bean) {
        // Only the reference is tracked. Mutating the same bean later shows nothing until setBean
        // or invalidateAll is called again.
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.bean);
        super.requestRebind();
    }
    @Override
    public void setShowRankInfo(@Nullable Boolean ShowRankInfo) {
        // Bit 0x4 limits the next pass to layoutRank's visibility, unless other bits are also
        // pending.
        this.showRankInfo = ShowRankInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.showRankInfo);
        super.requestRebind();
    }
    @Override
    public void setShowScoreInfo(@Nullable Boolean ShowScoreInfo) {
        // Bit 0x8 refreshes the three score and second-choice layouts together.
        this.showScoreInfo = ShowScoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.showScoreInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; localFieldCount is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. A setter called while this pass runs
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so all views in one pass reflect the same values even if a
        // setter runs concurrently.
        Boolean secondChoiceType = this.secondChoiceType;
        MatchSpecialKqBean bean = this.bean;
        Boolean showRankInfo = this.showRankInfo;
        Boolean showScoreInfo = this.showScoreInfo;
        // These defaults reach views only inside the sections whose bits are set. Views in skipped
        // sections keep what they showed before.
        boolean safeUnboxSecondChoiceType = false;
        String beanMajorName = null;
        String beanMajorMark = null;
        String beanMajorMarkSecond = null;
        String beanCollegeName = null;
        String beanSchoolTypeAndType = null;
        String beanLocation = null;
        String collegeCodeText = null;
        String majorCodeText = null;
        String lqrsText = null;
        String lkLqrsText = null;
        String wkLqrsText = null;
        String lscoreText = null;
        String wscoreText = null;
        String minScoreText = null;
        String majorMinScoreLabel = null;
        String liKeMinScoreLabel = null;
        String wenKeMinScoreLabel = null;
        int schoolTypeVisibility = 0;
        int rankInfoVisibility = 0;
        int scoreInfoVisibility = 0;
        int secondChoiceVisibility = 0;

        // Mask 0x11 means secondChoiceType changed or a full refresh is pending. safeUnbox turns
        // null into false.
        if ((dirtyFlags & 0x11L) != 0) {
            safeUnboxSecondChoiceType = ViewDataBinding.safeUnbox(secondChoiceType);
        }
        // Mask 0x12 means the bean changed or a full refresh is pending. After only
        // setShowRankInfo, the flags are 0x4, so this block and every text update are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            String beanLqrs = null;
            String beanLzdwc = null;
            String beanCollegeCodeShow = null;
            String beanMajorCode = null;
            String beanWkLqrs = null;
            String beanLkLqrs = null;
            String beanLscore = null;
            String beanZdwc = null;
            String beanWscore = null;
            String beanWzdwc = null;
            String beanMinScore = null;
            int beanMajorScoreYear = 0;
            boolean beanShowSchoolTypeAndType = false;

                // With a null bean, every string stays null and the year stays 0.
                // showSchoolTypeAndType stays false, so tvSchoolType becomes GONE.
                if (bean != null) {
                    beanMajorName = bean.getMajor_name();
                    beanLzdwc = bean.getLzdwc();
                    beanMajorMark = bean.getMajor_mark();
                    beanCollegeCodeShow = bean.getCollege_code_show();
                    beanMajorCode = bean.getMajor_code();
                    beanWkLqrs = bean.getWk_lqrs();
                    beanSchoolTypeAndType = bean.getSchoolTypeAndType();
                    beanLqrs = bean.getLqrs();
                    beanCollegeName = bean.getCollege_name();
                    beanMajorScoreYear = bean.getMajor_score_year();
                    beanLkLqrs = bean.getLk_lqrs();
                    beanWzdwc = bean.getWzdwc();
                    beanLscore = bean.getLscore();
                    beanMinScore = bean.getMin_score();
                    beanZdwc = bean.getZdwc();
                    beanShowSchoolTypeAndType = bean.showSchoolTypeAndType();
                    beanLocation = bean.getLocation();
                    beanWscore = bean.getWscore();
                    beanMajorMarkSecond = bean.getMajor_mark_second();
                }
                if((dirtyFlags & 0x12L) != 0) {
                        dirtyFlags |= beanShowSchoolTypeAndType ? 0x40L : 0x20L ;
                }

                // Java string concatenation turns a null code into the literal text "null" after
                // the prefix. The major-code prefix, unlike the college-code one, has no colon or
                // space before the value.
                collegeCodeText = ("院校代码: ") + (beanCollegeCodeShow);
                majorCodeText = ("专业代码") + (beanMajorCode);
                wkLqrsText = CommonUtils.formatZeroOrEmptyAsDash(beanWkLqrs);
                lqrsText = CommonUtils.formatZeroOrEmptyAsDash(beanLqrs);
                // The year is formatted once and reused as the leading text of all three
                // minimum-score labels built below.
                String majorScoreYearText = CommonUtils.formatIntOrDash(beanMajorScoreYear);
                lkLqrsText = CommonUtils.formatZeroOrEmptyAsDash(beanLkLqrs);
                // Each score string is paired with its own companion value: lscore with lzdwc,
                // min_score with zdwc, and wscore with wzdwc.
                lscoreText = CommonUtils.formatScore(beanLscore, beanLzdwc);
                minScoreText = CommonUtils.formatScore(beanMinScore, beanZdwc);
                schoolTypeVisibility = beanShowSchoolTypeAndType ? View.VISIBLE : View.GONE;
                wscoreText = CommonUtils.formatScore(beanWscore, beanWzdwc);
                majorMinScoreLabel = (majorScoreYearText) + ("专业最低:");
                liKeMinScoreLabel = (majorScoreYearText) + ("理科最低:");
                wenKeMinScoreLabel = (majorScoreYearText) + ("文科最低:");
        }
        // Mask 0x14 covers showRankInfo and full refresh. Null or false makes the rank layout
        // GONE.
        if ((dirtyFlags & 0x14L) != 0) {
                boolean safeUnboxShowRankInfo = ViewDataBinding.safeUnbox(showRankInfo);
                if((dirtyFlags & 0x14L) != 0) {
                        dirtyFlags |= safeUnboxShowRankInfo ? 0x400L : 0x200L ;
                }

                rankInfoVisibility = safeUnboxShowRankInfo ? View.VISIBLE : View.GONE;
        }
        // One Boolean drives two opposite visibilities. True shows both score layouts and hides
        // the second-choice layout; false or null does the reverse, so exactly one of the two
        // groups is visible.
        if ((dirtyFlags & 0x18L) != 0) {
                boolean safeUnboxShowScoreInfo = ViewDataBinding.safeUnbox(showScoreInfo);
                if((dirtyFlags & 0x18L) != 0) {
                        dirtyFlags |= safeUnboxShowScoreInfo ? 0x100L : 0x80L ;
                }

                scoreInfoVisibility = safeUnboxShowScoreInfo ? View.VISIBLE : View.GONE;
                boolean notShowScoreInfo = !safeUnboxShowScoreInfo;
                if((dirtyFlags & 0x18L) != 0) {
                        dirtyFlags |= notShowScoreInfo ? 0x1000L : 0x800L ;
                }

                secondChoiceVisibility = notShowScoreInfo ? View.VISIBLE : View.GONE;
        }
        // Text updates run only when the bean or a full refresh is pending. Null strings clear the
        // corresponding TextViews.
        if ((dirtyFlags & 0x12L) != 0) {
                TextViewBindingAdapter.setText(this.tvMajorCode, majorCodeText);
                TextViewBindingAdapter.setText(this.tvMajorName, beanMajorName);
                // Within one pass the subject marks are applied here, and the second-choice mode
                // is applied later, at the 0x11 section.
                this.choiceSubjectLayout.setSubject_range(beanMajorMark);
                this.choiceSubjectLayout.setSubject_range_second(beanMajorMarkSecond);
                TextViewBindingAdapter.setText(this.tvCollegeName, beanCollegeName);
                TextViewBindingAdapter.setText(this.tvCollegeCode, collegeCodeText);
                TextViewBindingAdapter.setText(this.tvSchoolType, beanSchoolTypeAndType);
                this.tvSchoolType.setVisibility(schoolTypeVisibility);
                TextViewBindingAdapter.setText(this.tvLocation, beanLocation);
                TextViewBindingAdapter.setText(this.tvLkLqrs, lkLqrsText);
                TextViewBindingAdapter.setText(this.tvLscore, lscoreText);
                TextViewBindingAdapter.setText(this.tvLiKeMinScore, liKeMinScoreLabel);
                TextViewBindingAdapter.setText(this.tvLqrs, lqrsText);
                TextViewBindingAdapter.setText(this.tvWscore, wscoreText);
                TextViewBindingAdapter.setText(this.tvMinScore, minScoreText);
                TextViewBindingAdapter.setText(this.tvWkLqrs, wkLqrsText);
                TextViewBindingAdapter.setText(this.tvWenKeMinScore, wenKeMinScoreLabel);
                TextViewBindingAdapter.setText(this.tvMajorMinScore, majorMinScoreLabel);
        }
        // The three layouts change together so the score group and the second-choice layout stay
        // mutually exclusive.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutScoreLeft.setVisibility(scoreInfoVisibility);
            this.layoutScoreRight.setVisibility(scoreInfoVisibility);
            this.layoutSecondChoice.setVisibility(secondChoiceVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs only when secondChoiceType or a full refresh is pending. A bean change alone
            // leaves the mode as it was.
            this.choiceSubjectLayout.setIsSecondChoiceType(safeUnboxSecondChoiceType);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutRank.setVisibility(rankInfoVisibility);
        }
    }

    /* flag mapping
        flag 0 (0x1L): secondChoiceType
        flag 1 (0x2L): bean
        flag 2 (0x4L): showRankInfo
        flag 3 (0x8L): showScoreInfo
        flag 4 (0x10L): null
        flag 5 (0x20L): bean.showSchoolTypeAndType() ? VISIBLE : GONE, false branch
        flag 6 (0x40L): bean.showSchoolTypeAndType() ? VISIBLE : GONE, true branch
        flag 7 (0x80L): showScoreInfo ? VISIBLE : GONE, false branch
        flag 8 (0x100L): showScoreInfo ? VISIBLE : GONE, true branch
        flag 9 (0x200L): showRankInfo ? VISIBLE : GONE, false branch
        flag 10 (0x400L): showRankInfo ? VISIBLE : GONE, true branch
        flag 11 (0x800L): !showScoreInfo ? VISIBLE : GONE, false branch
        flag 12 (0x1000L): !showScoreInfo ? VISIBLE : GONE, true branch
    flag mapping end*/
}
