/*
 * Shows a vertical list of MatchSpecialKqBean rows through the base list adapter. setupList
 * creates the adapter, sets the match_item_special_kq item layout and a transparent gap between
 * rows, and installs a holder factory. Each holder keeps its binding from initBinding. In bind it
 * fills the row: the bean and three flags, a probability icon and colour chosen by ProbClassify
 * from gl_type, the percentage text, a ring whose rate comes from gl, and a click handler that
 * routes to the college by cid. setSpecialList replaces or appends rows and refreshes the whole
 * list.
 */
package com.prinetra.university.component_match.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchSpecialKqBean;
import com.prinetra.university.component_match.databinding.ViewBindingBase;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDividerDecoration;

import java.util.List;

/**
 * Match results of a province that fills by major (tb_type "2"): one row per major with its
 * college, score lines and probability. glType is the 冲/稳/保 tab shown, read by every row.
 */
public class MatchSpecialAdapter extends BaseListAdapter {

    /**
     * A plain field, not read by the row code in this class.
     */
    private String glType;

    public String getGlType() {
        return glType;
    }

    /**
     * Does not notify; set it before setSpecialList.
     */
    public void setGlType(String glType) {
        this.glType = glType;
    }

    /**
     * With clear false the rows are appended to those shown.
     */
    public void setSpecialList(List<MatchSpecialKqBean> specialBeans, boolean clear) {
        if (clear) {
            // Clearing the shared item list first makes the call a replace. Without it the new
            // beans follow the old rows.
            getItems().clear();
        }
        // Each bean is wrapped as a ListItem, and notifyDataSetChanged redraws everything, not
        // just the added range.
        getItems().addAll(ListItem.ofList(specialBeans));
        notifyDataSetChanged();
    }

    /**
     * showSecondInfo shows the score lines (VIP), showFirstInfo the plan row (first year of the
     * new exam), showThirdInfo marks the subject requirement as a second choice.
     */
    public static void setupList(View contentView, RecyclerView recyclerView, boolean showSecondInfo, boolean showFirstInfo, boolean showThirdInfo) {
        final Context context = recyclerView.getContext();
        final MatchSpecialAdapter adapter = new MatchSpecialAdapter();
        // Each row inflates this layout, and initBinding casts the resulting binding to
        // ViewBindingBase.
        adapter.setLayout(R.layout.match_item_special_kq);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // A 10dp transparent divider, so rows are separated by empty space rather than a drawn
        // line.
        int width = CommonUtils.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_10);
        ColorDivider colorDivider = new ColorDivider(Color.TRANSPARENT);
        ColorDividerDecoration decoration = new ColorDividerDecoration(0, 0, 0, width, colorDivider);
        recyclerView.addItemDecoration(decoration);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    // Assigned in initBinding and then used by every bind call of this holder.
                    private ViewBindingBase binding;

                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        final MatchSpecialKqBean bean = (MatchSpecialKqBean) item.getData();
                        binding.setSpecialKqBean(bean);
                        // The names cross over here: flag takes showThirdInfo, flagSecond takes
                        // showSecondInfo, and flagSecondChoice takes showFirstInfo.
                        binding.setFlag(showThirdInfo);
                        binding.setFlagSecond(showSecondInfo);
                        binding.setFlagSecondChoice(showFirstInfo);

                        // If gl_type maps to no class, the row gets no icon and, further down, a
                        // ring rate of 0.
                        ProbClassify classify = ProbClassify.getClassify(bean.getGl_type());
                        if (classify != ProbClassify.NONE) {
                            binding.imageIconGlType.setImageDrawable(context.getResources().getDrawable(classify.getIcon2()));
                        } else {
                            binding.imageIconGlType.setImageDrawable(null);
                        }
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // null when gl does not parse. The text is still built from formatPercent,
                        // but without the trailing "%".
                        Double gl = CommonUtils.parsePercentToDoubleObject(bean.getGl());
                        // The large number uses the class's colour, including for NONE. The "%"
                        // sign below is drawn smaller in the same colour.
                        builder.append(CommonUtils.buildStyledText(CommonUtils.formatPercent(bean.getGl(), false), ColorUtils.getColor(classify.getClassifyColor2()), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_30)));
                        if (null != gl) {
                            builder.append(CommonUtils.buildStyledText("%", ColorUtils.getColor(classify.getClassifyColor2()), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_18)));
                        }
                        binding.tvGl.setText(builder);
                        binding.viewPercent.setRingColor(classify.getClassifyColor2());
                        if (classify == ProbClassify.NONE) {
                            binding.viewPercent.setRate(0);
                        } else {
                            // The rate is floored at 5 and divided by 100. A parsed value of 3
                            // gives 0.05, and 62 gives 0.62, so a low but known chance still shows
                            // a visible arc.
                            binding.viewPercent.setRate(Math.max((float) CommonUtils.parsePercentToDouble(bean.getGl()), 5) / 100);
                        }
                        binding.setViewModel(new ViewClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Built when clicked, from the bean captured when this row was
                                // bound, so it uses that bean's cid.
                                ComponentRouter.navigate(new ComponentParameter.CollegeParameter("智能匹配", null, bean.getCid(), null));
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding inBinding) {
                        binding = (ViewBindingBase) inBinding;
                    }
                };
            }
        });
    }
}
