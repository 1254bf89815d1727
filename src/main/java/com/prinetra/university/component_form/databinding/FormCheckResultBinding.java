/*
 * Concrete binding for the check-result screen that turns two variables, a Boolean isSave and a
 * ViewClickListener, into view state. Each setter sets a dirty bit (0x1 for isSave, 0x2 for the
 * handler; invalidateAll uses 0x4) and requests a rebind. executeBindings later takes a snapshot
 * of those bits and clears them under the lock. It then picks the saved or problem look for the
 * icon, top background, text shadow color, action background and label, and hides the secondary
 * action when saving. All clicks go through one reused ItemClickListener, which forwards to the
 * current handler and then records the click with the tracking helper.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_form.FormRequestCodes;
import com.prinetra.university.component_form.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormCheckResultBinding extends AbstractFormCheckResultBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    static {
        // Maps the top layout and result list ids to slots 8 and 9 of the bindings array; slots 0
        // to 7 are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 8);
        sViewsWithIds.put(R.id.rv_result, 9);
    }
    /**
     * Created on the first bind with a non-null handler and reused afterwards, so later handler
     * changes only repoint it instead of allocating a new listener.
     */
    private ItemClickListener mClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    public FormCheckResultBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and returns a 10-slot array, one slot per view index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormCheckResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving the view
        // tags free for other use.
        this.actionImage.setTag(null);
        this.resultIconImage.setTag(null);
        this.resultTopLayout.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.resultFirstText.setTag(null);
        this.resultSecondText.setTag(null);
        this.actionText.setTag(null);
        this.secondaryActionText.setTag(null);
        // Stores this binding on the root view so that looking up the binding for that root
        // returns this instance.
        setRootTag(root);
        // Forces the first executeBindings to apply both variables even though neither has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit; it makes both the 0x5 and 0x6 masks in executeBindings
                // match.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id other than these two returns false, telling the caller the variable does not
        // belong to this layout; a value of the wrong type throws ClassCastException at the cast.
        if (FormRequestCodes.CODE_55 == variableId) {
            setIsSave((Boolean) variable);
        } else if (FormRequestCodes.CODE_12 == variableId) {
            setClickHandler((ViewClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsSave(@androidx.annotation.Nullable Boolean isSave) {
        // The field is written before the dirty bit is set, so the rebind that follows sees the
        // new value; notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules executeBindings.
        this.isSave = isSave;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormRequestCodes.CODE_55);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@androidx.annotation.Nullable ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormRequestCodes.CODE_12);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one synchronized block means a setter running during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSave = this.isSave;
        ViewClickListener clickHandler = this.clickHandler;
        ItemClickListener clickHandlerListener = null;
        boolean isSaveValue = false;
        String actionTextValue = null;
        int secondaryActionVisibility = 0;

        // 0x5 matches when isSave changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null isSave into false, so an unset value shows the problem look.
            isSaveValue = ViewDataBinding.safeUnbox(isSave);
            if ((dirtyFlags & 0x5L) != 0) {
                // Each state marks its own resource bits so that only the resources of the chosen
                // state are resolved below; for example isSave false sets 0x8, which gives
                // textColorProblem while textColorPass stays 0.
                if (isSaveValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // The label is read from the action text view's own resources, so it follows that
            // view's configuration.
            actionTextValue = this.actionText.getResources().getString(isSaveValue ? R.string.form_check_result_save : R.string.form_check_result_detail);
            secondaryActionVisibility = isSaveValue ? View.GONE : View.VISIBLE;
        }
        // 0x6 matches when the handler changed or everything was invalidated; with a null handler
        // clickHandlerListener stays null, and the three views lose their click listener below.
        if ((dirtyFlags & 0x6L) != 0 && clickHandler != null) {
            if (mClickListener == null) {
                mClickListener = new ItemClickListener();
            }
            // bind repoints the shared listener at the new handler and returns it, so views that
            // already hold it follow the latest handler too.
            clickHandlerListener = mClickListener.bind(clickHandler);
        }

        // resources for both states; only those whose flag was set above are resolved
        int actionBackgroundDetail = (dirtyFlags & 0x800L) != 0 ? R.drawable.shape_rectangle_solid_0077ff_corner_5dp : 0;
        int textColorProblem = (dirtyFlags & 0x8L) != 0 ? R.color.color_b34900 : 0;
        int actionBackgroundSave = (dirtyFlags & 0x1000L) != 0 ? R.drawable.shape_rectangle_solid_00cd6f_corner_10 : 0;
        int iconPass = (dirtyFlags & 0x400L) != 0 ? R.drawable.form_result_icon_pass : 0;
        int textColorPass = (dirtyFlags & 0x10L) != 0 ? R.color.color_00904e : 0;
        int iconProblem = (dirtyFlags & 0x200L) != 0 ? R.drawable.form_result_icon_problem : 0;
        int topImagePass = (dirtyFlags & 0x4000L) != 0 ? R.drawable.form_result_top_img_pass : 0;
        int topImageProblem = (dirtyFlags & 0x2000L) != 0 ? R.drawable.form_result_top_img_problem : 0;
        int resultIcon = 0;
        int resultTextColor = 0;
        int actionBackground = 0;
        int topImage = 0;
        // Picks one value from each pair according to isSave; the other value of the pair was left
        // at 0 above and is not used.
        if ((dirtyFlags & 0x5L) != 0) {
            resultTextColor = isSaveValue ? textColorPass : textColorProblem;
            resultIcon = isSaveValue ? iconPass : iconProblem;
            actionBackground = isSaveValue ? actionBackgroundSave : actionBackgroundDetail;
            topImage = isSaveValue ? topImagePass : topImageProblem;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All three views share one listener, so each click reaches the one handler with the
            // clicked view as argument.
            this.actionImage.setOnClickListener(clickHandlerListener);
            this.actionText.setOnClickListener(clickHandlerListener);
            this.secondaryActionText.setOnClickListener(clickHandlerListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Views are updated only when isSave changed or all was invalidated; a handler-only
            // change leaves them untouched.
            DataBindingCommonUtil.setSrc_htjy(this.resultIconImage, resultIcon);
            DataBindingCommonUtil.setBackGround_htjy(this.resultTopLayout, topImage);
            BindingAdapters.setShadowColor(this.resultFirstText, resultTextColor);
            BindingAdapters.setShadowColor(this.resultSecondText, resultTextColor);
            DataBindingCommonUtil.setBackGround(this.actionText, actionBackground);
            TextViewBindingAdapter.setText(this.actionText, actionTextValue);
            this.secondaryActionText.setVisibility(secondaryActionVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private ViewClickListener clickHandler;
        public ItemClickListener bind(ViewClickListener clickHandler) {
            this.clickHandler = clickHandler;
            // Returning null for a null handler lets the result go straight into
            // setOnClickListener to remove the listener.
            return this.clickHandler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The handler runs first, then the click is passed to the tracking helper.
            this.clickHandler.onClick(view);
           SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no field change can
        // request a rebind.
        return false;
    }

}
