/*
 * Shows a three-level tree of subjects, their categories and the categories' children as one flat,
 * expandable RecyclerView list. setSubjects turns MajorSubject data into TreeNodes under nodeTree,
 * and update() flattens the shown nodes into typed rows. Every row type uses the same layout and
 * binding but styles it differently. Taps on subject rows, and on category rows when directSelect
 * is true, only change the nodes' expanded flags and then call update(). Other category taps and
 * all child taps are handed to the two listener fields, which the owner sets after setup.
 */
package com.prinetra.university.component_major.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.bean.MajorSubject;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.databinding.ItemMajorSubjectBinding;
import com.lyb.besttimer.pluginwidget.data.TreeNode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class MajorExpandableAdapter extends BaseListAdapter {
    /**
     * The row types mark depth in the tree. update() gives 1 to roots, 2 to their direct children
     * and 3 to anything deeper, and each type has its own holder factory.
     */
    private static final int TYPE_SUBJECT = 1;
    private static final int TYPE_CATEGORY = 2;
    private static final int TYPE_CHILD = 3;

    /**
     * Holds the root subject nodes and computes the list of currently shown nodes that update()
     * turns into rows. It starts with an empty root list, so the list shows nothing until
     * setSubjects runs.
     */
    private com.lyb.besttimer.pluginwidget.data.TreeDataManager nodeTree =
            new com.lyb.besttimer.pluginwidget.data.TreeDataManager(new ArrayList<>());

    /**
     * Receives the tapped category only when directSelect is false. If it is left null, category
     * taps are only tracked for analytics.
     */
    private com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener<MajorCategory> categoryClickListener;
    /**
     * Receives the tapped third-level entry. If it is null, taps on those rows are only tracked
     * for analytics.
     */
    private com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener<MajorCategory> childClickListener;

    /**
     * Creates one root TreeNode per subject and returns only those roots. Categories and their
     * children are reached later through the parent links that the TreeNode constructor sets up.
     */
    private List<TreeNode> buildNodes(List<MajorSubject> majorSubjects) {
        List<TreeNode> nodes = new ArrayList<>();
        for (MajorSubject majorSubject : majorSubjects) {
            TreeNode subjectNode = new TreeNode(majorSubject, false, null);
            nodes.add(subjectNode);
            for (MajorCategory majorCategory : majorSubject.getChildData()) {
                TreeNode categoryNode = new TreeNode(majorCategory, false,
                        subjectNode);
                // A category whose child list is null is still attached to its subject, because
                // its node was created above. It simply gets no children, and its row later shows
                // a count of 0.
                if (majorCategory.getChildData() == null) {
                    continue;
                }
                for (MajorCategory childMajorCategory : majorCategory.getChildData()) {
                    // the node attaches itself to its parent node
                    new TreeNode(childMajorCategory, false,
                            categoryNode);
                }
            }
        }
        return nodes;

    }

    /**
     * directSelect is captured by every holder and stays fixed for this adapter. When true, a
     * category tap expands that category in place to show its children; when false, the tap goes
     * to categoryClickListener. Each call builds a new adapter and attaches it with a vertical
     * LinearLayoutManager.
     */
    public static void setupAdapter(RecyclerView recyclerView, boolean directSelect) {
        final MajorExpandableAdapter adapter = new MajorExpandableAdapter();
        adapter.setLayout(TYPE_SUBJECT, R.layout.major_simple_expandable_list_item);
        adapter.setLayout(TYPE_CATEGORY, R.layout.major_simple_expandable_list_item);
        adapter.setLayout(TYPE_CHILD, R.layout.major_simple_expandable_list_item);
        adapter.setHolderFactory(TYPE_SUBJECT, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ItemMajorSubjectBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> list, ListItem listItem, int position) {
                        super.bind(list, listItem, position);
                        // Each row's data is a TreeNode, and that node's own data is the subject
                        // or category. These casts rely on update() assigning the row type by
                        // depth.
                        TreeNode node = (TreeNode) listItem.getData();
                        MajorSubject subject = (MajorSubject) node.getData();
                        // The expanded flag sets both the arrow icon and the selected state of the
                        // name, which the layout can style from.
                        boolean isExpandable = node.isExpanded();
                        // Background and typeface are set on every bind, so a recycled view never
                        // keeps styling left over from another row.
                        itemBinding.layoutItem.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);


                        if (isExpandable) {
                            itemBinding.ivArrow.setImageResource(R.drawable.search_arrow_down);
                            itemBinding.tvName.setSelected(true);
                        } else {
                            itemBinding.ivArrow.setImageResource(R.drawable.search_arrow_right);
                            itemBinding.tvName.setSelected(false);
                        }

                        itemBinding.tvName.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        itemBinding.tvName.setText(subject.getName());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemMajorSubjectBinding) binding;
                        // The listener is attached once per holder. It reads the holder's item
                        // field when tapped rather than a node captured here.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                TreeNode node = (TreeNode) item.getData();
                                if (node.isExpanded()) {
                                    // This index is a position in nodeTree.getShownNodes(), the list
                                    // update() walks to build rows. It is not a position in the root
                                    // list getRoots().
                                    int index = adapter.nodeTree.getShownNodes().indexOf(node);
                                    adapter.nodeTree.collapse(index);
                                } else {
                                    // Only the clicked subject gets setExpanded(true). Every other root
                                    // gets setExpanded(false), so at most one root holds the flag after
                                    // this loop.
                                    for (TreeNode subjectNode : adapter.nodeTree.getRoots()) {
                                        // As a result, opening a subject hides the categories of
                                        // any subject that was open before. For example, with A
                                        // open, tapping B sets A to false and B to true.
                                        subjectNode.setExpanded(node == subjectNode);
                                    }
                                }
                                // update() is what makes the flag change visible: it recomputes
                                // the shown nodes and rebuilds every row.
                                adapter.update();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });

        adapter.setHolderFactory(TYPE_CATEGORY, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ItemMajorSubjectBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> list, ListItem listItem, int position) {
                        super.bind(list, listItem, position);
                        TreeNode node = (TreeNode) listItem.getData();
                        MajorCategory category = (MajorCategory) node.getData();
                        boolean isExpandable = node.isExpanded();
                        // Categories use a different pair of arrow icons from subjects to show the
                        // open and closed states.
                        if (isExpandable) {
                            itemBinding.ivArrow.setImageResource(R.drawable.drop_down_key);
                        } else {
                            itemBinding.ivArrow.setImageResource(R.drawable.arrow_right_gray);
                        }

                        itemBinding.layoutItem.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
                        // The left margin of dimen_50 is applied on every bind in both modes,
                        // which indents categories under their subject. The cast assumes
                        // layoutItem sits inside a LinearLayout.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemBinding.layoutItem.getLayoutParams();
                        layoutParams.leftMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_50);
                        itemBinding.layoutItem.setLayoutParams(layoutParams);
                        // In directSelect mode the category behaves like a smaller subject row:
                        // the arrow is shown with no start margin, the name is bold, and the
                        // selected state follows the expanded flag.
                        if (directSelect) {
                            itemBinding.ivArrow.setVisibility(View.VISIBLE);
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) itemBinding.ivArrow.getLayoutParams();
                            marginLayoutParams.setMarginStart(0);
                            itemBinding.ivArrow.setLayoutParams(marginLayoutParams);

                            itemBinding.tvName.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                            if (isExpandable) {
                                itemBinding.tvName.setSelected(true);
                            } else {
                                itemBinding.tvName.setSelected(false);
                            }

                        } else {
                            // Without directSelect a category tap never expands it, so the arrow
                            // is removed and dimen_24 of left padding takes its place.
                            itemBinding.ivArrow.setVisibility(View.GONE);
                            itemBinding.layoutItem.setPadding(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_24), 0, 0, 0);
                        }
                        itemBinding.tvCount.setVisibility(View.VISIBLE);
                        // Counts the category's direct children, and a null list counts as 0. The
                        // count comes from the data, whether or not the children are currently
                        // shown.
                        int childCount = 0;
                        if(category.getChildData()!=null){
                            childCount = category.getChildData().size();
                        }
                        itemBinding.tvCount.setText(childCount + "个专业");
                        itemBinding.tvName.setText(category.getName());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemMajorSubjectBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                TreeNode node = (TreeNode) item.getData();
                                // With directSelect, only the clicked node among
                                // parentNode.getChildren() gets setExpanded(true), which mirrors the
                                // subject behaviour one level down. Without it the tree is left unchanged.
                                if (directSelect) {
                                    if (node.isExpanded()) {
                                        int index = adapter.nodeTree.getShownNodes().indexOf(node);
                                        adapter.nodeTree.collapse(index);
                                    } else {
                                        TreeNode parentNode = node.getParent();
                                        // The loop runs only over the siblings of the tapped
                                        // category. Opening one category therefore closes the
                                        // other categories of the same subject, while categories
                                        // under other subjects keep their flags.
                                        for (TreeNode categoryNode : parentNode.getChildren()) {
                                            categoryNode.setExpanded(node == categoryNode);
                                        }
                                    }
                                    adapter.update();
                                } else {
                                    // In this mode the tap is passed to the listener with the
                                    // row's category.
                                    MajorCategory category = (MajorCategory) node.getData();
                                    if (adapter.categoryClickListener != null) {
                                        adapter.categoryClickListener.onClick(category);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        adapter.setHolderFactory(TYPE_CHILD, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ItemMajorSubjectBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> list, ListItem listItem, int position) {
                        super.bind(list, listItem, position);
                        TreeNode node = (TreeNode) listItem.getData();
                        MajorCategory category = (MajorCategory) node.getData();
                        Context context = itemBinding.getRoot().getContext();
                        // INVISIBLE keeps the arrow's space in the layout, whereas GONE would
                        // remove it.
                        itemBinding.ivArrow.setVisibility(View.INVISIBLE);
                        // In directSelect mode child rows get the same margin and background as
                        // categories plus dimen_18 of padding. Otherwise they are indented by
                        // dimen_68 with a selector border.
                        if (directSelect) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemBinding.layoutItem.getLayoutParams();
                            layoutParams.leftMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_50);
                            itemBinding.layoutItem.setLayoutParams(layoutParams);

                            itemBinding.layoutItem.setPadding(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_18), 0, 0, 0);
                            itemBinding.layoutItem.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_bottom_dcdcdc_1px);
                            itemBinding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                        } else {
                            itemBinding.layoutItem.setPadding(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_68), 0, 0, 0);
                            itemBinding.layoutItem.setBackgroundResource(R.drawable.selector_child_border);
                            itemBinding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        }

                        // The 14sp text size is set on every bind, because all row types share one
                        // layout.
                        itemBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                        itemBinding.tvName.setText(category.getName());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ItemMajorSubjectBinding) binding;
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                TreeNode node = (TreeNode) item.getData();
                                MajorCategory category = (MajorCategory) node.getData();
                                // If no listener is set, the tap is only tracked for analytics.
                                if (adapter.childClickListener != null) {
                                    adapter.childClickListener.onClick(category);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                            }
                        });
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds every row from the tree: first clear, then nodeTree.updateShownNodes(), then read
     * getShownNodes(). The type comes from depth: no parent gives a subject, a parent with no parent
     * gives a category, and anything deeper gives a child. The full refresh rebinds every visible row.
     */
    private void update() {
        getItems().clear();
        nodeTree.updateShownNodes();

        // For shown nodes [A, C, X], where A is a root, C sits under A and X sits under C, the
        // rows become types [1, 2, 3].
        for (TreeNode node : nodeTree.getShownNodes()) {
            if (node.getParent() == null) {
                getItems().add(ListItem.of(TYPE_SUBJECT, node));
            } else {
                if (node.getParent().getParent() == null) {
                    getItems().add(ListItem.of(TYPE_CATEGORY, node));
                } else {
                    getItems().add(ListItem.of(TYPE_CHILD, node));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The click handlers read this field when a tap happens, so setting it after setupAdapter
     * takes effect on the next tap.
     */
    public void setCategoryClickListener(com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener<MajorCategory> categoryClickListener) {
        this.categoryClickListener = categoryClickListener;
    }

    /**
     * Read when a child row is tapped, so it can be set or replaced at any time after setup.
     */
    public void setChildClickListener(com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener<MajorCategory> childClickListener) {
        this.childClickListener = childClickListener;
    }

    /**
     * With needClear false the new subjects are appended after the existing roots, and the
     * existing roots keep their expanded flags. With needClear true only the new subjects remain,
     * so an empty list then empties the view.
     */
    public void setSubjects(List<MajorSubject> majorSubjects, boolean needClear) {
        if (needClear) {
            // getRoots() is the root list that buildNodes results are added to, so clearing it drops
            // every earlier subject along with its subtree.
            nodeTree.getRoots().clear();
        }
        nodeTree.getRoots().addAll(buildNodes(majorSubjects));
        // update() is needed for the new roots to appear as rows, since changing getRoots() alone
        // does not rebuild the items.
        update();
    }

}
