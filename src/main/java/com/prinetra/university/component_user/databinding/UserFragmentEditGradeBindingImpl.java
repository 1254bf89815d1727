/*
 * Binds the edit-grade fragment layout: it finds the root ScrollView and the twelve views that
 * carry ids once, and hands them to the base binding class as typed fields. A dirty flag is set
 * when the binding is created and is cleared by each binding pass. The layout has no variables or
 * expressions, so the pass writes nothing to the views and the binding only gives typed access to
 * them.
 */
package com.prinetra.university.component_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.component_user.R;

/**
 * The binding of user_fragment_edit_grade.
 */
public class UserFragmentEditGradeBindingImpl extends UserFragmentEditGradeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_rank, 1);
        sViewsWithIds.put(R.id.et_score, 2);
        sViewsWithIds.put(R.id.layout_subject, 3);
        sViewsWithIds.put(R.id.layout_subject_more, 4);
        sViewsWithIds.put(R.id.rv_subject, 5);
        sViewsWithIds.put(R.id.rv_subject_more, 6);
        sViewsWithIds.put(R.id.tv_finish, 7);
        sViewsWithIds.put(R.id.tv_label_subject, 8);
        sViewsWithIds.put(R.id.tv_rank_title, 9);
        sViewsWithIds.put(R.id.tv_remain_times, 10);
        sViewsWithIds.put(R.id.tv_score_title, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final ScrollView mboundView0;

    public UserFragmentEditGradeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots are the root plus the twelve ids of sViewsWithIds; an id added there needs this
        // count raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UserFragmentEditGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view at the slot that sViewsWithIds gives it. For example,
        // bindings[5] is rv_subject and so must be a RecyclerView; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root, so a later
        // binding lookup on that view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Until the first pass has run, mDirtyFlags still holds its all-ones start value, so
            // this answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the same lock that invalidateAll holds; with no
            // expressions to evaluate, clearing them is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
