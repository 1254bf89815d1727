/*
 * Fills one score row: categoryText shows subject and pici joined as "subject • pici", and four
 * private TextViews show luqu, hscore, lscore and zdwc. setScore stores the bean, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings works only when one of those
 * two bits is set. During a pass, each of the four fields first gets an "is "0"" or "not "0""
 * branch bit, and only the second branch adds an empty or non-empty bit. These extra bits live
 * only in the local copy of the flags and are dropped when the pass ends.
 */
package com.prinetra.university.component_art.g;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.component_art.BR;
import com.prinetra.university.component_art.bean.ArtCollegeScore;

/**
 * Shows one score row. Each of luqu, hscore, lscore and zdwc shows "-" when it equals "0" or when
 * ObjectUtils.isEmpty returns true for it, and its raw value otherwise. For example, lscore "0" shows "-", and
 * lscore "512" shows "512" when ObjectUtils.isEmpty returns false for it.
 */
public class ItemEnrollmentCategoryBindingImpl extends ItemEnrollmentCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id, and all six slots are filled from the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView luquText;
    @NonNull
    private final TextView hscoreText;
    @NonNull
    private final TextView lscoreText;
    @NonNull
    private final TextView zdwcText;

    public ItemEnrollmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 categoryText, 2 luqu, 3 hscore, 4 lscore and 5 zdwc,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEnrollmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only categoryText goes to the base class, where it is public; the other four TextViews
        // stay private to this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.luquText = (TextView) bindings[2];
        this.luquText.setTag(null);
        this.hscoreText = (TextView) bindings[3];
        this.hscoreText.setTag(null);
        this.lscoreText = (TextView) bindings[4];
        this.lscoreText.setTag(null);
        this.zdwcText = (TextView) bindings[5];
        this.zdwcText.setTag(null);
        this.categoryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate bit. Every update check tests 0x3, so setting it forces a full
            // pass.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.score is accepted; any other id returns false.
        if (BR.score == variableId) {
            setScore((ArtCollegeScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(@Nullable ArtCollegeScore Score) {
        // The field is stored before the bit is set, so a pass that clears the bit reads the new
        // bean.
        this.score = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.score);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setScore call made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArtCollegeScore score = this.score;
        java.lang.String scoreLscore = null;
        java.lang.String scoreHscore = null;
        java.lang.String scoreLuqu = null;
        java.lang.String scoreZdwc = null;
        java.lang.String scorePici = null;
        java.lang.String scoreSubject = null;
        // These stay false when neither 0x1 nor 0x2 is set, and then no view is written.
        boolean scoreLscoreIsZero = false;
        boolean scoreHscoreIsZero = false;
        boolean scoreLuquIsZero = false;
        boolean scoreZdwcIsZero = false;
        boolean scoreLscoreEmpty = false;
        boolean scoreHscoreEmpty = false;
        boolean scoreLuquEmpty = false;
        boolean scoreZdwcEmpty = false;
        java.lang.StringBuilder builder = null;
        java.lang.String luquValue = null;
        java.lang.String hscoreValue = null;
        java.lang.String lscoreValue = null;
        java.lang.String zdwcValue = null;

        // A null score leaves all six values null. "0" does not equal null, so each field then
        // goes on to the ObjectUtils.isEmpty check.
        if ((dirtyFlags & 0x3L) != 0) {
                if (score != null) {
                    // read score.lscore
                    scoreLscore = score.getLscore();
                    // read score.hscore
                    scoreHscore = score.getHscore();
                    // read score.pici
                    scorePici = score.getPici();
                    // read score.luqu
                    scoreLuqu = score.getLuqu();
                    // read score.zdwc
                    scoreZdwc = score.getZdwc();
                    // read score.subject
                    scoreSubject = score.getSubject();
                }


                // read ("0").equals(score.lscore)
                scoreLscoreIsZero = TextUtils.equals("0", scoreLscore);
                // read ("0").equals(score.hscore)
                scoreHscoreIsZero = TextUtils.equals("0", scoreHscore);
                // read ("0").equals(score.luqu)
                scoreLuquIsZero = TextUtils.equals("0", scoreLuqu);
                // read ("0").equals(score.zdwc)
                scoreZdwcIsZero = TextUtils.equals("0", scoreZdwc);
                // read score.subject + " • "
                scoreSubject = scoreSubject + " • ";
                // One bit of each pair is set per field in this pass: lscore 0x20 for "0" else
                // 0x10, hscore 0x8000 else 0x4000, luqu 0x200 else 0x100, zdwc 0x80 else 0x40.
                if((dirtyFlags & 0x3L) != 0) {
                    if(scoreLscoreIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(scoreHscoreIsZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(scoreLuquIsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(scoreZdwcIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read score.subject + " • " + score.pici
                builder = new java.lang.StringBuilder();
                // For example, subject "Art" and pici "1" give "Art • 1".
                builder.append(scoreSubject).append(scorePici);

                scoreSubject = builder.toString();
        }
        // 0x4150 is the four "not "0"" bits together (0x4000, 0x100, 0x40 and 0x10), so ObjectUtils.isEmpty is
        // called only for fields that are not "0".
        if ((dirtyFlags & 0x4150L) != 0) {
                // The empty and non-empty bits are lscore 0x2000/0x1000, hscore 0x800/0x400, luqu
                // 0x20000/0x10000 and zdwc 0x8/0x4. Bits 0x4 and 0x8 lie outside 0x3, so they do
                // not trigger the later 0x3 checks.
                if((dirtyFlags & 0x10L) != 0) {
                    // Reads the same getter again, and gets the same value that was read above in
                    // this pass.
                    if (score != null) {
                        // read score.lscore
                        scoreLscore = score.getLscore();
                    }
                    // read ObjectUtils.isEmpty(score.lscore)
                    scoreLscoreEmpty = ObjectUtils.isEmpty(scoreLscore);
                    if(scoreLscoreEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if (score != null) {
                        // read score.hscore
                        scoreHscore = score.getHscore();
                    }
                    // read ObjectUtils.isEmpty(score.hscore)
                    scoreHscoreEmpty = ObjectUtils.isEmpty(scoreHscore);
                    if(scoreHscoreEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if (score != null) {
                        // read score.luqu
                        scoreLuqu = score.getLuqu();
                    }
                    // read ObjectUtils.isEmpty(score.luqu)
                    scoreLuquEmpty = ObjectUtils.isEmpty(scoreLuqu);
                    if(scoreLuquEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if (score != null) {
                        // read score.zdwc
                        scoreZdwc = score.getZdwc();
                    }
                    // read ObjectUtils.isEmpty(score.zdwc)
                    scoreZdwcEmpty = ObjectUtils.isEmpty(scoreZdwc);
                    if(scoreZdwcEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // The same rule applies to all four fields. When the not-"0" bit is set, the raw value is
        // kept unless it was empty. When that bit is clear, the value is set to null here, and the
        // final 0x3 block decides what is shown.
        if ((dirtyFlags & 0x40L) != 0) {
                if (scoreZdwcEmpty) {
                    scoreZdwc = "-";
                }
        }
        else {
                scoreZdwc = null;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if (scoreHscoreEmpty) {
                    scoreHscore = "-";
                }
        }
        else {
                scoreHscore = null;
        }
        // For example, lscore "512" sets 0x10; if ObjectUtils.isEmpty returns false, scoreLscore
        // stays "512" and becomes lscoreValue.
        if ((dirtyFlags & 0x10L) != 0) {
                if (scoreLscoreEmpty) {
                    scoreLscore = "-";
                }
        }
        else {
                scoreLscore = null;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (scoreLuquEmpty) {
                    scoreLuqu = "-";
                }
        }
        else {
                scoreLuqu = null;
        }
        // A "0" field shows "-" here without ObjectUtils.isEmpty ever being called on it.
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, luqu "0" sets 0x200 and not 0x100, so scoreLuqu was set to null
                // above and luquValue becomes "-".
                if(scoreLuquIsZero) {
                    luquValue = "-";
                }
                else {
                    luquValue = scoreLuqu;
                }
                if(scoreHscoreIsZero) {
                    hscoreValue = "-";
                }
                else {
                    hscoreValue = scoreHscore;
                }
                if(scoreZdwcIsZero) {
                    zdwcValue = "-";
                }
                else {
                    zdwcValue = scoreZdwc;
                }
                if(scoreLscoreIsZero) {
                    lscoreValue = "-";
                }
                else {
                    lscoreValue = scoreLscore;
                }
        }
        // All five views are written together whenever 0x1 or 0x2 was set, even if only some of
        // the values changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.luquText, luquValue);
            TextViewBindingAdapter.setText(this.hscoreText, hscoreValue);
            TextViewBindingAdapter.setText(this.lscoreText, lscoreValue);
            TextViewBindingAdapter.setText(this.zdwcText, zdwcValue);
            TextViewBindingAdapter.setText(this.categoryText, scoreSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): null
    flag mapping end*/
}
