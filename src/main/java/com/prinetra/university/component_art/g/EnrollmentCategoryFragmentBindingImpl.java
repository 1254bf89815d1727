/*
 * Binds a layout that shows one college's code and name from a CollegeListBean, a category-count
 * line built from batchName, and one click handler shared by an image and a text view. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock, then updates only the views whose inputs changed.
 * invalidateAll sets bit 0x8, which each of the update masks 0x9, 0xa and 0xc includes, so the
 * first pass after construction writes every bound view. Clicks go through one reused
 * DelegatingClickListener, which forwards to the current ViewClickListener and then reports the
 * click to SensorsDataAutoTrackHelper.
 */
package com.prinetra.university.component_art.g;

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
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.view.DropDownSpinner;
import com.prinetra.university.component_art.BR;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EnrollmentCategoryFragmentBindingImpl extends EnrollmentCategoryFragmentBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are located only by id: the static block puts them in slots 7 to 10 of the
     * 11-slot array that mapBindings fills. Slots 0 to 6 hold the root and the other views that
     * the constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;

    static {
        sViewsWithIds.put(R.id.tv_luqu_data, 7);
        sViewsWithIds.put(R.id.yearScoreDrop, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView_enrollment_category, 10);
    }

    /**
     * Created on the first pass that has a non-null handler, then reused on later passes;
     * withHandler swaps the handler it forwards to.
     */
    private DelegatingClickListener mClickListener;

    public EnrollmentCategoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 must be the highest slot used (10) plus one, or the casts in the
        // private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EnrollmentCategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[10]
            , (HTSmartRefreshLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (DropDownSpinner) bindings[8]
            );
        // Tags are cleared on the views this class writes to once they have been mapped.
        this.actionImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[6];
        this.frameLayout.setTag(null);
        this.collegeCodeText.setTag(null);
        this.collegeNameText.setTag(null);
        this.actionText.setTag(null);
        this.categoryCountText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any earlier bits, including the all-ones initial value, are
            // replaced by the single 0x8 bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example after a setter has run and before executeBindings
        // has cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the three below returns false and changes nothing, which tells the
        // caller that this layout has no such variable.
        boolean variableSet = true;
        if (BR.collegeListBean == variableId) {
            setCollegeListBean((ArtBatchBean.CollegeListBean) variable);
        }
        else if (BR.batchName == variableId) {
            setBatchName((String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollegeListBean(@Nullable ArtBatchBean.CollegeListBean CollegeListBean) {
        // The field is stored before its bit is set, so a pass that clears the bit always reads
        // the new value.
        this.collegeListBean = CollegeListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collegeListBean);
        super.requestRebind();
    }
    @Override
    public void setBatchName(@Nullable String BatchName) {
        this.batchName = BatchName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.batchName);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ViewClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
            // Copying and clearing under the lock means a setter called during this pass sets bits
            // for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArtBatchBean.CollegeListBean CollegeListBean = this.collegeListBean;
        String BatchName = this.batchName;
        ViewClickListener ClickHandler = this.clickHandler;
        String schoolName = null;
        String schoolBatch = null;
        String batch_name = null;
        java.lang.StringBuilder builder = null;
        DelegatingClickListener clickHandlerAndroidViewViewOnClickListener = null;

        // 0x9 is the collegeListBean bit (0x1) or the invalidate bit (0x8). With a null bean, both
        // strings stay null and are still written to the views.
        if ((dirtyFlags & 0x9L) != 0) {
                if (CollegeListBean != null) {
                    // read collegeListBean.college_name
                    schoolName = CollegeListBean.getCollege_name();
                    // read collegeListBean.college_code
                    schoolBatch = CollegeListBean.getCollege_code();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                builder = new java.lang.StringBuilder();
                // For example, a batchName of "3" gives the text "共3组招生类别".
                builder.append("共").append(BatchName);

                batch_name = builder.append("组招生类别").toString();
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null handler the listener stays null, so both clickable views get a null
                // listener below.
                if (ClickHandler != null) {
                    // read ClickHandler::onClick
                    clickHandlerAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new DelegatingClickListener()) : mClickListener).withHandler(ClickHandler));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionImage.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // collegeCodeText receives the college code held in schoolBatch, and collegeNameText
            // receives the name held in schoolName.
            TextViewBindingAdapter.setText(this.collegeCodeText, schoolBatch);
            TextViewBindingAdapter.setText(this.collegeNameText, schoolName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.categoryCountText, batch_name);
        }
    }
    // Listener Stub Implementations
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        private ViewClickListener handler;

        /**
         * Returns null for a null handler, so callers get no listener. Otherwise it returns this
         * same instance with its handler replaced.
         */
        public DelegatingClickListener withHandler(ViewClickListener handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler runs before the tracking call, so if the handler throws, the click is
            // not tracked.
            this.handler.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collegeListBean
        flag 1 (0x2L): batchName
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
