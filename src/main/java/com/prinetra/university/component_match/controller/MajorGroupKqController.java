/*
 * Holds the group and its majors in fields set by the caller, and shows them on each refresh. The
 * sheet is a Dialog built on the first refresh only; later calls reuse it, updating the title and
 * the adapter's majors before showing it again. The setters must therefore run before refresh for
 * it to show the latest data.
 */
package com.prinetra.university.component_match.controller;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.adapter.SchoolMajorAdapter;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the majors of the major group tapped in the match results, in a sheet over the screen
 * whose content view it was given. setSelectedGroup and setMajorList hold what refresh shows.
 */
public class MajorGroupKqController {
    private final Context context;
    /**
     * Used only as the parent when the sheet layout is inflated; it must be a ViewGroup for the
     * cast in refresh.
     */
    private final View contentView;
    /**
     * Only this flag reaches the adapter; it is passed once, when the adapter is first created.
     */
    private final boolean showSecondInfo;
    private final boolean showFirstInfo;
    private final boolean showThirdInfo;
    private MatchMajorGroupKqBean selectedGroup;
    /**
     * Starts empty and is never null, so refresh can pass it to the adapter without a check.
     */
    private List<MatchMajorGroupKqMajorInfoBean> majorList = new ArrayList<>();
    private Dialog dialog;
    private TextView titleView;
    private SchoolMajorAdapter adapter;

    public MajorGroupKqController(Context context, View contentView, boolean showSecondInfo, boolean showFirstInfo, boolean showThirdInfo) {
        this.context = context;
        this.contentView = contentView;
        this.showSecondInfo = showSecondInfo;
        this.showFirstInfo = showFirstInfo;
        this.showThirdInfo = showThirdInfo;
    }

    public void setSelectedGroup(MatchMajorGroupKqBean selectedGroup) {
        this.selectedGroup = selectedGroup;
    }

    public void setMajorList(List<MatchMajorGroupKqMajorInfoBean> majorList) {
        // A null list becomes a fresh empty list, so refresh shows an empty sheet rather than
        // passing null.
        this.majorList = majorList == null ? new ArrayList<>() : majorList;
    }

    /**
     * Shows the sheet (built on first use) with the selected group's majors.
     */
    public void refresh() {
        // Built once; the title view, the adapter and the dialog are kept in fields and reused by
        // every later call.
        if (dialog == null) {
            // contentView is given as the parent so the layout params are resolved, but with
            // attach false; the dialog takes the view through setContentView.
            View view = LayoutInflater.from(context).inflate(R.layout.match_dialog_major_group, (ViewGroup) contentView, false);
            titleView = view.findViewById(R.id.tv_group_title);
            RecyclerView recyclerView = view.findViewById(R.id.rv_majors);
            adapter = SchoolMajorAdapter.create(recyclerView, showSecondInfo);
            // The lambda reads the dialog field when clicked, and by then it was assigned a few
            // lines below.
            view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
            dialog = new Dialog(context);
            // Must come before setContentView, since Android rejects window features requested
            // after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                // Pins the sheet to the bottom at full width, with its height following its
                // content.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // With no group set the title keeps whatever it showed before. A group with college name
        // "A大学" and code "05" gives "A大学 05"; a null part prints as "null".
        if (selectedGroup != null) {
            titleView.setText(String.format("%s %s", selectedGroup.getCollege_name(), selectedGroup.getMajor_group_code()));
        }
        // Runs on every refresh, so the latest list from setMajorList is shown even when the
        // dialog is reused.
        adapter.setMajors(majorList);
        dialog.show();
    }
}
