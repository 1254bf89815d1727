/*
 * Binds a TitleCommonBean to a title-bar layout. Its observable fields drive the title text, back
 * arrow and back tip, two menu icons, a menu text, several colors, a bottom divider and the
 * visibility of the whole bar. Setting the bean, or a set on one of its twelve observed
 * ObservableFields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, re-reads only the affected values, re-registers observers under
 * local ids 0-11 and writes the results to the views. Click listeners are wrapped in reusable
 * objects that forward to ViewClickListener and then report the click to the Sensors Data
 * auto-tracker.
 */
package com.prinetra.university.common_work.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Keeps no view state of its own: the view fields and mBean are inherited from
 * TitleBarBindBinding, and this class adds only change tracking, the binding pass and the two
 * cached click wrappers.
 */
public class TitleBarBindingImpl extends TitleBarBindBinding   {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expressions to slots 8-14 of the bindings
        // array. The eight views whose tags the constructor clears take slots 0-7, which gives 15
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.layout_back, 9);
        sViewsWithIds.put(R.id.ivIcon, 10);
        sViewsWithIds.put(R.id.layout_vs, 11);
        sViewsWithIds.put(R.id.vs_middle, 12);
        sViewsWithIds.put(R.id.layout_menu, 13);
        sViewsWithIds.put(R.id.layout_end, 14);
    }
    // listeners
    private MenuClickWrapper mBeanMenuClickAndroidViewViewOnClickListener;
    /**
     * Both wrappers are created lazily on the first non-null listener and kept afterwards. Each
     * rebind only swaps the delegate inside them, so a view keeps the same OnClickListener
     * instance.
     */
    private CommonClickWrapper mBeanCommonClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 15-element array, indices 0-14, using
     * the view tags and sViewsWithIds. The array is then handed to the private constructor.
     */
    public TitleBarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields the base class must track, matching ids
        // 0-11 in onFieldChange. The casts fix which array slot becomes which superclass view
        // field.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            );
        // mapBindings located these views by their tags, and clearing them afterwards leaves the
        // tag slot free on each view.
        this.appBarLayout.setTag(null);
        this.ivBack.setTag(null);
        this.ivMenu.setTag(null);
        this.ivMenu2.setTag(null);
        this.tvBack.setTag(null);
        this.tvMenu.setTag(null);
        this.tvTitle.setTag(null);
        this.viewBottom.setTag(null);
        // Ties the stub's future inflated binding to this one, so that once vsMiddle inflates, its
        // binding can be driven from executeBindings below.
        this.vsMiddle.setContainingBinding(this);
        // root tag
        setRootTag(root);
        // Schedules one full pass so that every view is filled even if setBean is never called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000, not every bit. Every section mask in executeBindings includes it, so a
     * full pass still follows; for example, 0x2000 & 0x3001 is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }
    
    /**
     * Reads only this binding's own flags under the same lock that writers use. A pending change
     * in the ViewStub's child binding is not reflected here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.bean is accepted. Any other id returns false, so a caller can tell that this layout
     * has no such variable. A value for BR.bean that is not a TitleCommonBean throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable TitleCommonBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that the bean property changed. requestRebind then
        // schedules executeBindings rather than running it inline.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    
    /**
     * Local ids here must equal the ids passed to updateRegistration in executeBindings. For
     * example, id 9 is registered on bean.title and therefore routes to onChangeTitle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMenu1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMenuTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMenuIcon2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBackArrow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMenuClick((androidx.databinding.ObservableField<ViewClickListener>) object, fieldId);
            case 7 :
                return onChangeTitleTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeBackTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMenuIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeHideTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler reacts only to BR._all, the id an ObservableField raises on set. For
     * example, menuBg.set(x) arrives as local id 0 and sets bit 0x1. Returning true tells the base
     * class to request a rebind; other field ids are ignored.
     */
    private boolean onChangeMenuBg(androidx.databinding.ObservableField<java.lang.Integer> MenuBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenu1(androidx.databinding.ObservableField<java.lang.String> Menu1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuTextColor(androidx.databinding.ObservableField<java.lang.Integer> MenuTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuIcon2(androidx.databinding.ObservableField<java.lang.Integer> MenuIcon2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackArrow(androidx.databinding.ObservableField<java.lang.Integer> BackArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ShowBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * A changed menu-click listener sets 0x40, which reruns both the null check and the
     * menu-listener step.
     */
    private boolean onChangeMenuClick(androidx.databinding.ObservableField<ViewClickListener> MenuClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleTextColor(androidx.databinding.ObservableField<java.lang.Integer> TitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackTextColor(androidx.databinding.ObservableField<java.lang.Integer> BackTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMenuIcon(androidx.databinding.ObservableField<java.lang.Integer> MenuIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * hideTitle maps to 0x800, which only controls the visibility of appBarLayout.
     */
    private boolean onChangeHideTitle(androidx.databinding.ObservableField<java.lang.Boolean> HideTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ObservableField<java.lang.Integer> beanMenuBg1 = null;
        // These defaults are what reach the views when the bean or a field is null: null text, 0
        // for ints and false for booleans.
        java.lang.Integer beanMenuBg1Get = null;
        int MenuBgValueOf = 0;
        ObservableField<java.lang.String> beanMenu11 = null;
        java.lang.String beanMenu11Get = null;
        boolean beanMenu11IsNot = false;
        int Menu1ValueOfView0 = 0;
        ObservableField<java.lang.Integer> beanMenuTextColor = null;
        java.lang.Integer beanMenuTextColorGet = null;
        int MenuTextColorValueOf = 0;
        ObservableField<java.lang.Integer> beanMenuIcon2 = null;
        java.lang.Integer beanMenuIcon2Get = null;
        int MenuIcon2ValueOf = 0;
        boolean MenuIcon2ValueOfInt011 = false;
        int MenuIcon2ValueOfView0 = 0;
        ObservableField<java.lang.Integer> beanBackArrow3 = null;
        java.lang.Integer beanBackArrow3Get = null;
        int BackArrowValueOf = 0;
        boolean BackArrowValueOf0 = false;
        int BackArrowValueOfView0 = 0;
        ObservableField<java.lang.Boolean> beanIsShowBottom9 = null;
        java.lang.Boolean beanIsShowBottom9Get = null;
        boolean beanIsShowBottomValueOf = false;
        int beanIsShowBottomValueOfInt02 = 0;
        ViewClickListener beanCommonClickGet = null;
        java.lang.String beanBackTip = null;
        boolean beanTabMode = false;
        CommonClickWrapper Mbean4CommonClickAndroidViewViewOnClickListener = null;
        boolean beanBackTipIsNotEmpty = false;
        int beanBackTipIsNotEmptyInt08 = 0;
        int beanTabModeViewGoneViewVisible = 0;
        ObservableField<ViewClickListener> beanMenuClick = null;
        ViewClickListener beanMenuClickGet = null;
        boolean BeanMenuClickNot = false;
        MenuClickWrapper Mbean42AndroidViewViewOnClickListener = null;
        MenuClickWrapper MenuClick7 = null;
        ObservableField<java.lang.Integer> beanTitleTextColor6 = null;
        java.lang.Integer beanTitleTextColor6Get = null;
        int TitleTextColorValueOf = 0;
        ObservableField<java.lang.Integer> beanBackTextColor8 = null;
        java.lang.Integer beanBackTextColor8Get = null;
        int BackTextColorValueOf = 0;
        ObservableField<java.lang.String> beanTitle12 = null;
        java.lang.String beanTitle12Get = null;
        ObservableField<java.lang.Integer> beanMenuIcon = null;
        java.lang.Integer beanMenuIconGet = null;
        int MenuIconValueOf = 0;
        boolean MenuIconValueOfInt0 = false;
        int MenuIconValueOfView0 = 0;
        ObservableField<java.lang.Boolean> beanHideTitle = null;
        java.lang.Boolean beanHideTitleGet = null;
        boolean beanHideTitleValueOfHideTitleGetBooleanValueNot27 = false;
        int HideTitleValueOfView0 = 0;
        // Reads mBean once, so the whole pass works against a single bean even if setBean runs
        // meanwhile.
        TitleCommonBean Bean = mBean;

        // 0x3fff covers bits 0-13, which are all field, bean and invalidate bits. The higher bits
        // are only set inside this method.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each section mask is the field's own bit plus 0x1000 (bean) and 0x2000 (invalidate
            // all). The section therefore runs when the field itself changed, the bean was
            // replaced or everything was invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (Bean != null) {
                        // read bean.menuBg
                        beanMenuBg1 = Bean.getMenuBg();
                    }
                    // Moves the change observer for local id 0 onto the current field, dropping
                    // any observer on a previous bean's field. Passing null leaves nothing
                    // observed under that id.
                    updateRegistration(0, beanMenuBg1);


                    if (beanMenuBg1 != null) {
                        // read bean.menuBg.get()
                        beanMenuBg1Get = beanMenuBg1.get();
                    }


                    // read safeUnbox(bean.menuBg.get())
                    MenuBgValueOf = ViewDataBinding.safeUnbox(beanMenuBg1Get);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (Bean != null) {
                        // read bean.menu1
                        beanMenu11 = Bean.menu1;
                    }
                    updateRegistration(1, beanMenu11);


                    if (beanMenu11 != null) {
                        // read bean.menu1.get()
                        beanMenu11Get = beanMenu11.get();
                    }


                    // read !TextUtils.isEmpty(bean.menu1.get())
                    beanMenu11IsNot = !TextUtils.isEmpty(beanMenu11Get);
                // Branch bits such as 0x4000 and 0x8000 are recorded only in the local copy and
                // sit above 0x3fff, so they never trigger a section. Of all these branch bits,
                // only 0x100000 is read again, at the menu-listener step.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(beanMenu11IsNot) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read !TextUtils.isEmpty(bean.menu1.get()) ? View.VISIBLE : View.GONE
                    Menu1ValueOfView0 = beanMenu11IsNot ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (Bean != null) {
                        // read bean.menuTextColor
                        beanMenuTextColor = Bean.menuTextColor;
                    }
                    updateRegistration(2, beanMenuTextColor);


                    if (beanMenuTextColor != null) {
                        // read bean.menuTextColor.get()
                        beanMenuTextColorGet = beanMenuTextColor.get();
                    }


                    // read safeUnbox(bean.menuTextColor.get())
                    MenuTextColorValueOf = ViewDataBinding.safeUnbox(beanMenuTextColorGet);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (Bean != null) {
                        // read bean.menuIcon2
                        beanMenuIcon2 = Bean.menuIcon2;
                    }
                    updateRegistration(3, beanMenuIcon2);


                    if (beanMenuIcon2 != null) {
                        // read bean.menuIcon2.get()
                        beanMenuIcon2Get = beanMenuIcon2.get();
                    }


                    // read safeUnbox(bean.menuIcon2.get())
                    MenuIcon2ValueOf = ViewDataBinding.safeUnbox(beanMenuIcon2Get);


                    // read safeUnbox(bean.menuIcon2.get()) > 0
                    MenuIcon2ValueOfInt011 = MenuIcon2ValueOf > 0;
                if((dirtyFlags & 0x3008L) != 0) {
                    if(MenuIcon2ValueOfInt011) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read safeUnbox(bean.menuIcon2.get()) > 0 ? View.VISIBLE : View.GONE
                    MenuIcon2ValueOfView0 = MenuIcon2ValueOfInt011 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (Bean != null) {
                        // read bean.backArrow
                        beanBackArrow3 = Bean.backArrow;
                    }
                    updateRegistration(4, beanBackArrow3);


                    if (beanBackArrow3 != null) {
                        // read bean.backArrow.get()
                        beanBackArrow3Get = beanBackArrow3.get();
                    }


                    // read safeUnbox(bean.backArrow.get())
                    BackArrowValueOf = ViewDataBinding.safeUnbox(beanBackArrow3Get);


                    // read safeUnbox(bean.backArrow.get()) != 0
                    BackArrowValueOf0 = BackArrowValueOf != 0;
                if((dirtyFlags & 0x3010L) != 0) {
                    if(BackArrowValueOf0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read safeUnbox(bean.backArrow.get()) != 0 ? View.VISIBLE : View.GONE
                    BackArrowValueOfView0 = BackArrowValueOf0 ? View.VISIBLE : View.GONE;
            }
            // A null isShowBottom unboxes to false, so the bottom view is GONE unless the field is
            // explicitly true.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (Bean != null) {
                        // read bean.isShowBottom
                        beanIsShowBottom9 = Bean.isShowBottom();
                    }
                    updateRegistration(5, beanIsShowBottom9);


                    if (beanIsShowBottom9 != null) {
                        // read bean.isShowBottom.get()
                        beanIsShowBottom9Get = beanIsShowBottom9.get();
                    }


                    // read safeUnbox(bean.isShowBottom.get())
                    beanIsShowBottomValueOf = ViewDataBinding.safeUnbox(beanIsShowBottom9Get);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(beanIsShowBottomValueOf) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read safeUnbox(bean.isShowBottom.get()) ? View.VISIBLE : View.GONE
                    beanIsShowBottomValueOfInt02 = beanIsShowBottomValueOf ? View.VISIBLE : View.GONE;
            }
            // commonClick, backTip and tabMode are plain getters with no observer and no bit of
            // their own. Changes to them appear only after setBean or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (Bean != null) {
                        // read bean.commonClick
                        beanCommonClickGet = Bean.getCommonClick();
                        // read bean.backTip
                        beanBackTip = Bean.getBackTip();
                        // read bean.isTabMode()
                        beanTabMode = Bean.isTabMode();
                    }
                if((dirtyFlags & 0x3000L) != 0) {
                    if(beanTabMode) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // With a null commonClick the local listener stays null, so the back views get
                    // their listener cleared. Otherwise the cached wrapper is reused and repointed
                    // at the new delegate.
                    if (beanCommonClickGet != null) {
                        // reuse the cached listener for bean.commonClick
                        Mbean4CommonClickAndroidViewViewOnClickListener = ((mBeanCommonClickAndroidViewViewOnClickListener == null) ? (mBeanCommonClickAndroidViewViewOnClickListener = new CommonClickWrapper()) : mBeanCommonClickAndroidViewViewOnClickListener).setValue(beanCommonClickGet);
                    }


                    // read bean.isTabMode() ? View.GONE : View.VISIBLE
                    beanTabModeViewGoneViewVisible = beanTabMode ? View.GONE : View.VISIBLE;
                    // read !TextUtils.isEmpty(bean.backTip)
                    beanBackTipIsNotEmpty = !TextUtils.isEmpty(beanBackTip);
                if((dirtyFlags & 0x3000L) != 0) {
                    if(beanBackTipIsNotEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read !TextUtils.isEmpty(bean.backTip) ? View.VISIBLE : View.GONE
                    beanBackTipIsNotEmptyInt08 = beanBackTipIsNotEmpty ? View.VISIBLE : View.GONE;
            }
            // This section only decides whether a menu listener exists. The wrapper itself is
            // built later, after bit 0x100000 has been set.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (Bean != null) {
                        // read bean.menuClick
                        beanMenuClick = Bean.getMenuClick();
                    }
                    updateRegistration(6, beanMenuClick);


                    if (beanMenuClick != null) {
                        // read bean.menuClick.get()
                        beanMenuClickGet = beanMenuClick.get();
                    }


                    // read bean.menuClick.get() != null
                    BeanMenuClickNot = beanMenuClickGet != null;
                if((dirtyFlags & 0x3040L) != 0) {
                    if(BeanMenuClickNot) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (Bean != null) {
                        // read bean.titleTextColor
                        beanTitleTextColor6 = Bean.titleTextColor;
                    }
                    updateRegistration(7, beanTitleTextColor6);


                    if (beanTitleTextColor6 != null) {
                        // read bean.titleTextColor.get()
                        beanTitleTextColor6Get = beanTitleTextColor6.get();
                    }


                    // read safeUnbox(bean.titleTextColor.get())
                    TitleTextColorValueOf = ViewDataBinding.safeUnbox(beanTitleTextColor6Get);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (Bean != null) {
                        // read bean.backTextColor
                        beanBackTextColor8 = Bean.backTextColor;
                    }
                    updateRegistration(8, beanBackTextColor8);


                    if (beanBackTextColor8 != null) {
                        // read bean.backTextColor.get()
                        beanBackTextColor8Get = beanBackTextColor8.get();
                    }


                    // read safeUnbox(bean.backTextColor.get())
                    BackTextColorValueOf = ViewDataBinding.safeUnbox(beanBackTextColor8Get);
            }
            // The title is not unboxed, so a null value reaches setText unchanged.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (Bean != null) {
                        // read bean.title
                        beanTitle12 = Bean.getTitle();
                    }
                    updateRegistration(9, beanTitle12);


                    if (beanTitle12 != null) {
                        // read bean.title.get()
                        beanTitle12Get = beanTitle12.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (Bean != null) {
                        // read bean.menuIcon
                        beanMenuIcon = Bean.getMenuIcon();
                    }
                    updateRegistration(10, beanMenuIcon);


                    if (beanMenuIcon != null) {
                        // read bean.menuIcon.get()
                        beanMenuIconGet = beanMenuIcon.get();
                    }


                    // read safeUnbox(bean.menuIcon.get())
                    MenuIconValueOf = ViewDataBinding.safeUnbox(beanMenuIconGet);


                    // read safeUnbox(bean.menuIcon.get()) > 0
                    MenuIconValueOfInt0 = MenuIconValueOf > 0;
                if((dirtyFlags & 0x3400L) != 0) {
                    if(MenuIconValueOfInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read safeUnbox(bean.menuIcon.get()) > 0 ? View.VISIBLE : View.GONE
                    MenuIconValueOfView0 = MenuIconValueOfInt0 ? View.VISIBLE : View.GONE;
            }
            // The value is inverted: hideTitle true gives GONE for the whole app bar, while null
            // unboxes to false and keeps the bar visible.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (Bean != null) {
                        // read bean.hideTitle
                        beanHideTitle = Bean.hideTitle;
                    }
                    updateRegistration(11, beanHideTitle);


                    if (beanHideTitle != null) {
                        // read bean.hideTitle.get()
                        beanHideTitleGet = beanHideTitle.get();
                    }


                    // read !safeUnbox(bean.hideTitle.get())
                    beanHideTitleValueOfHideTitleGetBooleanValueNot27 = !ViewDataBinding.safeUnbox(beanHideTitleGet);
                if((dirtyFlags & 0x3800L) != 0) {
                    if(beanHideTitleValueOfHideTitleGetBooleanValueNot27) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read !safeUnbox(bean.hideTitle.get()) ? View.VISIBLE : View.GONE
                    HideTitleValueOfView0 = beanHideTitleValueOfHideTitleGetBooleanValueNot27 ? View.VISIBLE : View.GONE;
            }
        }

        // Runs only when the menu-click section ran in this pass and found a listener. When it did
        // not, the wrapper local stays null.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (beanMenuClickGet != null) {
                    // reuse the cached listener for bean.menuClick.get()
                    Mbean42AndroidViewViewOnClickListener = ((mBeanMenuClickAndroidViewViewOnClickListener == null) ? (mBeanMenuClickAndroidViewViewOnClickListener = new MenuClickWrapper()) : mBeanMenuClickAndroidViewViewOnClickListener).setValue(beanMenuClickGet);
                }
        }
        // With no menu listener, MenuClick7 is null, which clears the click handlers on all three
        // menu views.
        if ((dirtyFlags & 0x3040L) != 0) {

            // read bean.menuClick.get() != null ? listener : null
            MenuClick7 = BeanMenuClickNot ? Mbean42AndroidViewViewOnClickListener : null;
        }
        // Each write step uses the same mask as its compute step, so only values recomputed in
        // this pass are written. Views whose values did not change are left alone.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.appBarLayout.setVisibility(HideTitleValueOfView0);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The back icon and back text share the cached common-click wrapper, so they act as a
            // single back target.
            this.ivBack.setOnClickListener(Mbean4CommonClickAndroidViewViewOnClickListener);
            this.tvBack.setOnClickListener(Mbean4CommonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBack, beanBackTip);
            this.tvBack.setVisibility(beanBackTipIsNotEmptyInt08);
            this.tvTitle.setVisibility(beanTabModeViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The resource value is passed even when it is 0. The visibility set from the same
            // value decides whether ivBack shows.
            BindingAdapters.setImageRes(this.ivBack, BackArrowValueOf);
            this.ivBack.setVisibility(BackArrowValueOfView0);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Image and visibility both derive from the single menuIcon value, so they are always
            // updated together.
            BindingAdapters.setImageResIfPositive(this.ivMenu, MenuIconValueOf);
            this.ivMenu.setVisibility(MenuIconValueOfView0);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // One listener object serves ivMenu, ivMenu2 and tvMenu, so all three menu views
            // trigger the same menuClick delegate.
            this.ivMenu.setOnClickListener(MenuClick7);
            this.ivMenu2.setOnClickListener(MenuClick7);
            this.tvMenu.setOnClickListener(MenuClick7);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            BindingAdapters.setImageResIfPositive(this.ivMenu2, MenuIcon2ValueOf);
            this.ivMenu2.setVisibility(MenuIcon2ValueOfView0);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The back-tip color comes from backTextColor, a null value being passed on as 0.
            BindingAdapters.setTextColorRes(this.tvBack, BackTextColorValueOf);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // tvMenu's background and text color are separate observed fields with separate bits,
            // so each can change without touching the other.
            BindingAdapters.setBackgroundRes(this.tvMenu, MenuBgValueOf);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            BindingAdapters.setTextColorRes(this.tvMenu, MenuTextColorValueOf);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenu, beanMenu11Get);
            this.tvMenu.setVisibility(Menu1ValueOfView0);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            BindingAdapters.setTextColorRes(this.tvTitle, TitleTextColorValueOf);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Only the title text depends on bit 0x200. Its color and visibility are driven by
            // other bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle12Get);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.viewBottom.setVisibility(beanIsShowBottomValueOfInt02);
        }
        // The child binding exists only after vsMiddle has been inflated. Its pending bindings
        // then run at the end of each pass of this binding.
        if (vsMiddle.getBinding() != null) {
            executeBindingsOn(vsMiddle.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class MenuClickWrapper implements android.view.View .OnClickListener{
        private ViewClickListener value;
        public MenuClickWrapper setValue(ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The delegate runs first, so if it throws, the click is not reported to
            // SensorsDataAutoTrackHelper.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same shape as MenuClickWrapper, but used for the back views with bean.commonClick as the
     * delegate.
     */
    public static class CommonClickWrapper implements android.view.View .OnClickListener{
        private ViewClickListener value;
        public CommonClickWrapper setValue(ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to the back-action delegate, then reports the click to the tracker.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.menuBg
        flag 1 (0x2L): bean.menu1
        flag 2 (0x4L): bean.menuTextColor
        flag 3 (0x8L): bean.menuIcon2
        flag 4 (0x10L): bean.backArrow
        flag 5 (0x20L): bean.isShowBottom
        flag 6 (0x40L): bean.menuClick
        flag 7 (0x80L): bean.titleTextColor
        flag 8 (0x100L): bean.backTextColor
        flag 9 (0x200L): bean.title
        flag 10 (0x400L): bean.menuIcon
        flag 11 (0x800L): bean.hideTitle
        flag 12 (0x1000L): bean
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
