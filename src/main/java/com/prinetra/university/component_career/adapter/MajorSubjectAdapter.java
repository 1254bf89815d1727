/*
 * Feeds an ExpandableListView from a list of subjects, each holding an optional list of
 * categories, and each category an optional list of majors. Group and child rows are plain
 * TextViews built in code; a child row stacks its category title above one clickable row per
 * major. The state it shares is the data list and a listener that can be set at any time through
 * setOnChildClickListener. Clicks read the listener when they fire, so it may be set after the
 * list is already shown.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.university.bean.MajorSubject;
import com.prinetra.university.common_work.bean.MajorCategory;

import java.util.ArrayList;

/**
 * The major catalogue as an expandable list: a group is a subject (门类), a child row one of its
 * classes (专业类) with its majors; tapping a major reports group, class and major positions.
 */
public class MajorSubjectAdapter extends BaseExpandableListAdapter {

    /**
     * Receives the subject position, the category position within that subject, and as iic the
     * index of the tapped major in that category's list.
     */
    public interface OnChildClickListener {
        void onChildClick(int parentPosition, int childPosition, int iic);
    }

    private final Context context;
    private final ArrayList<MajorSubject> data;
    private OnChildClickListener onChildClickListener;

    public MajorSubjectAdapter(Context context, ArrayList<MajorSubject> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    /**
     * Turns a missing category list into a fresh empty list, so a subject with null children
     * counts zero children and is never dereferenced here.
     */
    private ArrayList<MajorCategory> children(int groupPosition) {
        ArrayList<MajorCategory> children = data.get(groupPosition).getChildData();
        return children == null ? new ArrayList<MajorCategory>() : children;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, which change whenever the data moves, so they are reported as
     * unstable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    private TextView row(String text, int paddingLeftDp, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(15);
        // Converts dp to pixels with the screen density and truncates the result: at density 1.5
        // the 40 dp group indent becomes 60 px and the 10 dp vertical padding 15 px.
        view.setPadding((int) (paddingLeftDp * density), (int) (10 * density), 0, (int) (10 * density));
        return view;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(data.get(groupPosition).getName(), 40, 0xff333333);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MajorCategory category = children(groupPosition).get(childPosition);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Indents grow by 16 dp per level: 40 for subjects, 56 for categories and 72 for majors,
        // so the three levels line up as a tree.
        layout.addView(row(category.getName(), 56, 0xff666666));
        ArrayList<MajorCategory> majors = category.getChildData();
        if (majors != null) {
            for (int i = 0; i < majors.size(); i++) {
                // Copying the loop index into a final local gives each click handler its own major
                // index instead of the loop's last value.
                final int majorIndex = i;
                TextView major = row(majors.get(i).getName(), 72, 0xff0077ff);
                major.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap made before any listener is set is ignored.
                        if (onChildClickListener != null) {
                            onChildClickListener.onChildClick(groupPosition, childPosition, majorIndex);
                        }
                    }
                });
                layout.addView(major);
            }
        }
        return layout;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
