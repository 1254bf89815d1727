/*
 * Tells data binding which generated binding class belongs to each layout of the user component,
 * and converts between layout ids, root tags and variable ids. getDataBinder maps a layout id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number, checks the root view's tag and builds the
 * matching binding. getLayoutId and convertBrIdToString go the other way through the two lazy
 * lookup holders. The tables, the local constants and BR must stay in step: adding a layout needs
 * a constant, a lookup entry, a switch case and a tag entry.
 */
package com.prinetra.university.component_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_user.databinding.ConfirmGradeDialogBindingImpl;
import com.prinetra.university.component_user.databinding.GradeItemBindingImpl;
import com.prinetra.university.component_user.databinding.ModifyOnceDialogBindingImpl;
import com.prinetra.university.component_user.databinding.PersonInfoDialogBindingImpl;
import com.prinetra.university.component_user.databinding.UserActivityEditGradeBindingImpl;
import com.prinetra.university.component_user.databinding.UserActivityPersonalInfoBindingImpl;
import com.prinetra.university.component_user.databinding.UserActivityToCompleteBindingImpl;
import com.prinetra.university.component_user.databinding.UserChooseGradeDialogBindingImpl;
import com.prinetra.university.component_user.databinding.UserFragmentEditGradeBindingImpl;
import com.prinetra.university.component_user.databinding.UserItemSubjectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the user component to their bindings.
 */
public class UserDataBinderMapper extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, and
     * getDataBinder reads 0 as a layout it does not handle. Each number must be distinct so that
     * it selects one switch case.
     */
    private static final int LAYOUT_USERACTIVITYEDITGRADE = 1;
    private static final int LAYOUT_USERFRAGMENTEDITGRADE = 2;
    private static final int LAYOUT_USERACTIVITYTOCOMPLETE = 3;
    private static final int LAYOUT_USERACTIVITYPERSONALINFO = 4;
    private static final int LAYOUT_USERDIALOGCOMFIRMGRADE = 5;
    private static final int LAYOUT_USERDIALOGMODIFYONCE = 6;
    private static final int LAYOUT_USERDIALOGPERSONALINFO = 7;
    private static final int LAYOUT_USERDIALOGCHOOSEGRADE = 8;
    private static final int LAYOUT_USERITEMDIALOGCHOOSEGRADE = 9;
    private static final int LAYOUT_USERITEMSUBJECT = 10;

    /**
     * Keyed by the R.layout id and valued by the local number; 10 is only the initial capacity,
     * matching the ten entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_edit_grade, LAYOUT_USERACTIVITYEDITGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_edit_grade, LAYOUT_USERFRAGMENTEDITGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_to_complete, LAYOUT_USERACTIVITYTOCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_personal_info, LAYOUT_USERACTIVITYPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_comfirm_grade, LAYOUT_USERDIALOGCOMFIRMGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_modify_once, LAYOUT_USERDIALOGMODIFYONCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_personal_info, LAYOUT_USERDIALOGPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_choose_grade, LAYOUT_USERDIALOGCHOOSEGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_dialog_choose_grade, LAYOUT_USERITEMDIALOGCHOOSEGRADE);
        // Without an entry here a layout's local number reads as 0 and its binding is never built,
        // even if the switch has a case for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_subject, LAYOUT_USERITEMSUBJECT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.user_item_subject gives 10 and reaches the last case; a layout
        // from another module gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is compared with equals, so a tag of any type other than the expected String
            // fails its case and throws.
            final Object tag = view.getTag();
            // A root without a tag cannot match any case, so it fails at once instead of returning
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local number from 1 to 10 has a case, and each case either returns or throws,
            // so a known layout never reaches the null return.
            switch (localizedLayoutId) {
                case LAYOUT_USERACTIVITYEDITGRADE: {
                    // The tag must equal this exact string, for example
                    // "layout/user_activity_edit_grade_0"; any other tag for this layout throws,
                    // as in every case below.
                    if ("layout/user_activity_edit_grade_0".equals(tag)) {
                        return new UserActivityEditGradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_activity_edit_grade is invalid. Received: " + tag);
                }
                case LAYOUT_USERFRAGMENTEDITGRADE: {
                    if ("layout/user_fragment_edit_grade_0".equals(tag)) {
                        return new UserFragmentEditGradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_fragment_edit_grade is invalid. Received: " + tag);
                }
                case LAYOUT_USERACTIVITYTOCOMPLETE: {
                    if ("layout/user_activity_to_complete_0".equals(tag)) {
                        return new UserActivityToCompleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_activity_to_complete is invalid. Received: " + tag);
                }
                case LAYOUT_USERACTIVITYPERSONALINFO: {
                    if ("layout/user_activity_personal_info_0".equals(tag)) {
                        return new UserActivityPersonalInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_activity_personal_info is invalid. Received: " + tag);
                }
                case LAYOUT_USERDIALOGCOMFIRMGRADE: {
                    // The layout name is spelled comfirm and the binding class Confirm; the tag
                    // follows the layout name.
                    if ("layout/user_dialog_comfirm_grade_0".equals(tag)) {
                        return new ConfirmGradeDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_dialog_comfirm_grade is invalid. Received: " + tag);
                }
                case LAYOUT_USERDIALOGMODIFYONCE: {
                    if ("layout/user_dialog_modify_once_0".equals(tag)) {
                        return new ModifyOnceDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_dialog_modify_once is invalid. Received: " + tag);
                }
                case LAYOUT_USERDIALOGPERSONALINFO: {
                    if ("layout/user_dialog_personal_info_0".equals(tag)) {
                        return new PersonInfoDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_dialog_personal_info is invalid. Received: " + tag);
                }
                case LAYOUT_USERDIALOGCHOOSEGRADE: {
                    if ("layout/user_dialog_choose_grade_0".equals(tag)) {
                        return new UserChooseGradeDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_dialog_choose_grade is invalid. Received: " + tag);
                }
                case LAYOUT_USERITEMDIALOGCHOOSEGRADE: {
                    if ("layout/user_item_dialog_choose_grade_0".equals(tag)) {
                        return new GradeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_item_dialog_choose_grade is invalid. Received: " + tag);
                }
                case LAYOUT_USERITEMSUBJECT: {
                    if ("layout/user_item_subject_0".equals(tag)) {
                        return new UserItemSubjectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_item_subject is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null instead of indexing views[0].
        if (views == null || views.length == 0) {
            return null;
        }
        // every layout of this module has one root view
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 at once, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Reverses the switch: for example, "layout/user_item_subject_0" gives
        // R.layout.user_item_subject. Unboxing a null would throw, hence the check.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 7.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This mapper chains no other module's mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    /**
     * Holder class whose table is built on first use of sKeys. Ids 0 to 7 must match the constants
     * in BR, which give _all the number 0 and number the variables in alphabetical order.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "click");
            sKeys.put(3, "clickListener");
            sKeys.put(4, "examYear");
            sKeys.put(5, "gradeName");
            sKeys.put(6, "title");
            sKeys.put(7, "titleBean");
        }
    }

    /**
     * Holder class that maps each root tag to its R.layout id; its keys must match the tag strings
     * tested in getDataBinder.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            // The "_0" suffix is part of the tag each layout's root carries, and these strings
            // must be identical to the ones in the switch.
            sKeys.put("layout/user_activity_edit_grade_0", R.layout.user_activity_edit_grade);
            sKeys.put("layout/user_fragment_edit_grade_0", R.layout.user_fragment_edit_grade);
            sKeys.put("layout/user_activity_to_complete_0", R.layout.user_activity_to_complete);
            sKeys.put("layout/user_activity_personal_info_0", R.layout.user_activity_personal_info);
            sKeys.put("layout/user_dialog_comfirm_grade_0", R.layout.user_dialog_comfirm_grade);
            sKeys.put("layout/user_dialog_modify_once_0", R.layout.user_dialog_modify_once);
            sKeys.put("layout/user_dialog_personal_info_0", R.layout.user_dialog_personal_info);
            sKeys.put("layout/user_dialog_choose_grade_0", R.layout.user_dialog_choose_grade);
            sKeys.put("layout/user_item_dialog_choose_grade_0", R.layout.user_item_dialog_choose_grade);
            sKeys.put("layout/user_item_subject_0", R.layout.user_item_subject);
        }
    }
}
