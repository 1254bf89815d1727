/*
 * Lists universities with their logo, name, 985/211/syl badges, type, level and an
 * admission-probability badge, and opens the detail screen when a row is tapped. setupUnivList
 * creates the adapter with a single item layout, attaches it to the RecyclerView with a linear
 * layout and spacing, and registers the row binder. setUnivs then replaces all rows and redraws.
 * Each holder fills its row on bind and installs its click listener once in initBinding.
 */
package com.prinetra.university.component_prob.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.ProbCommonItemUnivBinding;
import com.prinetra.university.component_prob.ui.activity.ProbCommonDetailActivity;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class UnivListAdapter extends BaseListAdapter {

    public static void setupUnivList(RecyclerView recyclerView, String title, ArrayList<IdAndName> univsInfo) {
        UnivListAdapter adapter = new UnivListAdapter();
        adapter.setLayout(R.layout.prob_common_item_univ);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        // Removes every existing decoration first, so calling setup again on the same RecyclerView
        // does not stack spacing.
        while(recyclerView.getItemDecorationCount()>0){
            recyclerView.removeItemDecorationAt(0);
        }
        int height = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20);
        // A transparent ColorDivider with the fourth spacing argument set to dimen_20 pixels and
        // the first three set to 0.
        SpacingItemDecoration decoration = new SpacingItemDecoration(0,0,0,height,new ColorDivider(Color.TRANSPARENT));
        recyclerView.addItemDecoration(decoration);

        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    ProbCommonItemUnivBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);

                        Univ univ = (Univ) item.getData();
                        Context context = itemBinding.getRoot().getContext();
                        ImageLoaderUtil.getInstance().loadImage(univ.getImgUrl(), univ.getImgPlace(), itemBinding.ivUnivLogo);
                        itemBinding.tvName.setText(univ.getName());
                        // Each badge has a text view and an icon view, shown or hidden together
                        // from the same flag.
                        itemBinding.tv985.setVisibility(univ.is985() ? View.VISIBLE : View.GONE);
                        itemBinding.iv985.setVisibility(univ.is985() ? View.VISIBLE : View.GONE);
                        itemBinding.tv211.setVisibility(univ.is211() ? View.VISIBLE : View.GONE);
                        itemBinding.iv211.setVisibility(univ.is211() ? View.VISIBLE : View.GONE);
                        itemBinding.tvSyl.setVisibility(univ.issyl() ? View.VISIBLE : View.GONE);
                        itemBinding.ivSyl.setVisibility(univ.issyl() ? View.VISIBLE : View.GONE);
                        // These two helpers come from com.prinetra.university.util.CommonUtils,
                        // not from the imported common_work CommonUtils used elsewhere in this
                        // file.
                        itemBinding.tvType.setText(com.prinetra.university.util.CommonUtils.getSchoolTypeNameNoNull(univ.getTypeId()));
                        itemBinding.tvLevel.setText(com.prinetra.university.util.CommonUtils.getSchoolTypeName(univ.getLevel()));

                        ProbClassify glType = ProbClassify.getClassify(univ.getGl_type());
                        // The percent sign is stripped only to test, below, whether the value is
                        // numeric.
                        String probabilityText = univ.getGl().replace("%", "");
                        // The badge background and the text color both come from the ProbClassify
                        // chosen by gl_type.
                        itemBinding.ivProbBg.setImageResource(glType.getBg());
                        int textColor = ColorUtils.getColor(glType.getTextColor());
                        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
                        // With no classification, the badge shows a two-line placeholder text at
                        // font_18, without bold and without a percent sign.
                        if(glType == ProbClassify.NONE){
                            textBuilder.append(CommonUtils.buildStyledText("暂无\n概率",textColor,false,CommonUtils.getDimensionPixelSize2(R.dimen.font_18)));
                        }else{
                            // Otherwise the formatted value is bold at font_34. A bold font_18 "%"
                            // follows only if the stripped text parses as a number. For example,
                            // gl "85%" strips to "85", which parses, so "%" is appended; a
                            // non-numeric gl gets no sign.
                            textBuilder.append(CommonUtils.buildStyledText(CommonUtils.formatPercent(univ.getGl(),false),textColor,true,CommonUtils.getDimensionPixelSize2(R.dimen.font_34)));
                            if(CommonUtils.parseDoubleOrNull(probabilityText)!=null) {
                                textBuilder.append(CommonUtils.buildStyledText("%", textColor, true, CommonUtils.getDimensionPixelSize2(R.dimen.font_18)));
                            }
                        }
                        itemBinding.tvProbability.setText(textBuilder);
                    }

                    @Override
                    public void initBinding(ViewDataBinding viewDataBinding) {
                        itemBinding = (ProbCommonItemUnivBinding) viewDataBinding;
                        // The listener is installed once per holder. item is read when the click
                        // happens, not when the listener is made, so the click uses whatever item
                        // the holder has at that moment.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                Univ univ = (Univ) item.getData();
                                ProbCommonDetailActivity.goHere(v.getContext(),univ.getCid(),univ.getName(),univ.getType_id(),univ.getPici());
                                // Click tracking is reported after the detail screen is started.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
    }

    /**
     * Replaces all rows with one item per Univ, using the single layout set in setup, and redraws
     * the whole list.
     */
    public void setUnivs(List<Univ> univs){
        getItems().clear();
        getItems().addAll(ListItem.ofList(univs));
        notifyDataSetChanged();
    }
}
