/*
 * Implements the exam-format binding by locating the layout's views by id and storing the
 * examFormat string, while its binding pass writes nothing to any view: setExamFormat only assigns
 * the field and executeBindings only resets the dirty flags. Text shown in examFormatView
 * therefore has to be set by callers through the public field.
 */
package com.prinetra.university.component_art.g;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_art.CodeConstants;
import com.prinetra.university.component_art.R;

public class PopExamFormatBindingImpl extends PopExamFormatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 5, and the constructor casts each slot to its field's type, so any
        // change here must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_vertical, 1);
        sViewsWithIds.put(R.id.line_top, 2);
        sViewsWithIds.put(R.id.line_bottom, 3);
        sViewsWithIds.put(R.id.line_right, 4);
        sViewsWithIds.put(R.id.tv_exam_format, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public PopExamFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopExamFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 3, 4, 2, 1, 5 follows the base constructor's parameter order: lineBottom,
        // lineRight, lineTop, lineVertical, examFormatView.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass that only clears them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than examFormat returns false and leaves the field unchanged.
        if (CodeConstants.examFormat == variableId) {
            setExamFormat((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // From here until executeBindings clears the flags, hasPendingBindings reports true.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExamFormat(@Nullable String ExamFormat) {
        // Sets no dirty bit and requests no rebind.
        this.examFormat = ExamFormat;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound to views here; only the dirty flags are cleared
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
