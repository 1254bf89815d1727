/*
 * Gives typed access to the user_fragment_edit_grade layout: two edit texts for rank and score,
 * two subject rows each with a list, and six text views for labels, finish, remaining times and a
 * tip. It declares no bindable variables, so every view is filled and wired by whoever holds the
 * binding. The constructor stores the twelve views once. The static inflate and bind methods all
 * pass the same layout id to the library, and the shorter forms fill in the default component.
 */
package com.prinetra.university.component_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.component_user.R;

/**
 * Binding of one score form: the subject lists, score, rank, the changes left and the submit
 * button.
 */
public abstract class UserFragmentEditGradeBinding extends ViewDataBinding {
    /**
     * Final and non-null, assigned once in the constructor; the holder reads the rank text from
     * here.
     */
    @androidx.annotation.NonNull
    public final EditText etRank;
    /**
     * The holder reads the score text from here.
     */
    @androidx.annotation.NonNull
    public final EditText etScore;
    /**
     * layoutSubject and layoutSubjectMore are plain containers; this binding sets neither their
     * visibility nor their content.
     */
    @androidx.annotation.NonNull
    public final LinearLayout layoutSubject;
    @androidx.annotation.NonNull
    public final LinearLayout layoutSubjectMore;
    /**
     * Neither list gets an adapter from this binding, so the holder must supply one.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvSubject;
    @androidx.annotation.NonNull
    public final RecyclerView rvSubjectMore;
    /**
     * No click listener is bound here; the holder attaches it.
     */
    @androidx.annotation.NonNull
    public final TextView tvFinish;
    @androidx.annotation.NonNull
    public final TextView tvLabelSubject;
    @androidx.annotation.NonNull
    public final TextView tvRankTitle;
    /**
     * The remaining-times text is set by the holder, since no variable feeds it.
     */
    @androidx.annotation.NonNull
    public final TextView tvRemainTimes;
    @androidx.annotation.NonNull
    public final TextView tvScoreTitle;
    @androidx.annotation.NonNull
    public final TextView tvTip;

    protected UserFragmentEditGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRank
        , EditText etScore
        , LinearLayout layoutSubject
        , LinearLayout layoutSubjectMore
        , RecyclerView rvSubject
        , RecyclerView rvSubjectMore
        , TextView tvFinish
        , TextView tvLabelSubject
        , TextView tvRankTitle
        , TextView tvRemainTimes
        , TextView tvScoreTitle
        , TextView tvTip) {
        // The parent records the component, root and field count before the twelve views are
        // stored; their order must match the parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        this.etRank = etRank;
        this.etScore = etScore;
        this.layoutSubject = layoutSubject;
        this.layoutSubjectMore = layoutSubjectMore;
        this.rvSubject = rvSubject;
        this.rvSubjectMore = rvSubjectMore;
        this.tvFinish = tvFinish;
        this.tvLabelSubject = tvLabelSubject;
        this.tvRankTitle = tvRankTitle;
        this.tvRemainTimes = tvRemainTimes;
        this.tvScoreTitle = tvScoreTitle;
        this.tvTip = tvTip;
    }

    @androidx.annotation.NonNull
    public static UserFragmentEditGradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component and attaches to no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserFragmentEditGradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with false leaves the root unattached and without parent layout params.
        return (UserFragmentEditGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_edit_grade, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static UserFragmentEditGradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller give a parent, such as a fragment's container, and choose whether to
        // attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserFragmentEditGradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Every inflate overload ends in the library with this layout id, which decides the
        // returned binding.
        return (UserFragmentEditGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_edit_grade, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from user_fragment_edit_grade.
     */
    public static UserFragmentEditGradeBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentEditGradeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view.
        return (UserFragmentEditGradeBinding) bind(bindingComponent, view, R.layout.user_fragment_edit_grade);
    }
}
