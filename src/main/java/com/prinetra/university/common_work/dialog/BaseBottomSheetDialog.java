/*
 * Template for Material bottom-sheet dialogs that open fully expanded. show() inflates the
 * subclass layout, and createDialog reuses a single BottomSheetDialog across calls. createDialog
 * sets the new binding root as content and forces both the layout's first child and the dialog's
 * own sheet container into the expanded state with collapsing skipped. The binding is kept in a
 * field so setContentHeight can resize that first child after show().
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomSheetDialog {

    private BottomSheetDialog dialog;
    private final Context context;
    /**
     * Replaced on every show() and null until the first one, so setContentHeight needs show() to
     * have run.
     */
    private ViewDataBinding binding;
    public BaseBottomSheetDialog(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void show() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        BottomSheetDialog dialog = createDialog(binding);
        onBindView(dialog, binding);
        dialog.show();
    }

    private BottomSheetDialog createDialog(ViewDataBinding binding) {

        // The dialog is created once and reused; later show() calls only swap its content view.
        if (dialog == null) {
            dialog = new BottomSheetDialog(context, getDialogTheme());
        }
        dialog.setContentView(binding.getRoot());
        // The layout root must be a ViewGroup whose first child carries a BottomSheetBehavior,
        // since BottomSheetBehavior.from throws otherwise.
        View child = ((ViewGroup) binding.getRoot()).getChildAt(0);
        final BottomSheetBehavior<View> viewBehavior = BottomSheetBehavior.from(child);
        viewBehavior.setSkipCollapsed(true);
        viewBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // A peek height of Integer.MAX_VALUE together with setSkipCollapsed keeps the sheet from
        // resting at a partial height.
        viewBehavior.setPeekHeight(Integer.MAX_VALUE);
        // The same three settings go on the dialog's own design_bottom_sheet container, so both
        // the outer sheet and the inner child start expanded.
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(dialog.getDelegate().findViewById(R.id.design_bottom_sheet));
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(Integer.MAX_VALUE);

        return dialog;

    }

    public void setContentHeight(int height){
        View child = ((ViewGroup) binding.getRoot()).getChildAt(0);
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        layoutParams.height = height;
        child.setLayoutParams(layoutParams);
    }

    public abstract int getLayoutId();

    /**
     * Returning 0 passes no explicit theme, so BottomSheetDialog falls back to its default
     * bottom-sheet theme.
     */
    public int getDialogTheme(){
        return 0;
    }

    public abstract void onBindView(BottomSheetDialog dialog, ViewDataBinding binding);

}
