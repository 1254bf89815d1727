/*
 * Lists the majors of one major group. Each row shows the bean, a probability figure with a ring
 * gauge, an unusual-marker icon and a help button. create wires the adapter, the layout and an
 * anonymous holder factory onto the RecyclerView and returns the adapter, and setMajors then
 * replaces the list. The holders capture showInfo and the context once, so every row in one list
 * uses the same values.
 */
package com.prinetra.university.component_match.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean;
import com.prinetra.university.component_match.databinding.SchoolMajorItemBinding;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SchoolMajorAdapter extends BaseListAdapter {

    /**
     * Every call drops the old rows before adding the new ones. Unlike the group and normal
     * adapters, there is no append mode.
     */
    public void setMajors(List<MatchMajorGroupKqMajorInfoBean> majors) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(majors));
        notifyDataSetChanged();
    }

    /**
     * Unlike the other setup methods here, this returns the adapter, so callers can call setMajors
     * on it directly.
     */
    public static SchoolMajorAdapter create(RecyclerView recyclerView, boolean showInfo) {
        Context context = recyclerView.getContext();
        SchoolMajorAdapter adapter = new SchoolMajorAdapter();
        adapter.setLayout(R.layout.match_item_shcool_major);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    // Set through initBinding and dereferenced in bind, so initBinding has to run
                    // before the first bind.
                    SchoolMajorItemBinding binding;

                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        // The item data is cast without a check, so every item must hold a
                        // MatchMajorGroupKqMajorInfoBean.
                        MatchMajorGroupKqMajorInfoBean bean = (MatchMajorGroupKqMajorInfoBean) item.getData();
                        binding.setShowInfo(showInfo);
                        binding.setBean(bean);
                        // The class is taken from each bean here, unlike the normal list where it
                        // comes from the adapter.
                        ProbClassify normalClassify = ProbClassify.getClassify(bean.getGl_type());
                        // A major flagged "1" as new gets the grey "新增" label and an empty ring
                        // instead of a percentage.
                        if (TextUtils.equals(bean.getIs_new_major(), "1")) {
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(CommonUtils.buildStyledText("新增", ColorUtils.getColor(R.color.color_999999), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26)));
                            binding.tvFirst.setText(builder);
                            binding.ringPercent.setRate(0);
                        } else {
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            Double gl = CommonUtils.parsePercentToDoubleObject(bean.getGl());
                            // The formatted value uses the class colour at font_30. The smaller
                            // percent sign follows only when gl parses to a non-null number.
                            builder.append(CommonUtils.buildStyledText(CommonUtils.formatPercent(bean.getGl(), false), ColorUtils.getColor(normalClassify.getClassifyColor2()), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_30)));
                            //构建%结尾, 如果是数字
                            if (null != gl) {
                                builder.append(CommonUtils.buildStyledText("%", ColorUtils.getColor(normalClassify.getClassifyColor2()), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_18)));
                            }
                            binding.tvFirst.setText(builder);

                            float this_gl = (float) CommonUtils.parsePercentToDouble(bean.getGl());
                            binding.ringPercent.setRingColor(normalClassify.getClassifyColor2());
                            // The NONE class draws an empty ring even when gl has a value.
                            if (normalClassify == ProbClassify.NONE) {
                                binding.ringPercent.setRate(0);
                            } else {
                                // Values below 5 are raised to 5 before the division by 100. For
                                // example, a gl of 1.5 gives 0.05 and a gl of 85 gives 0.85.
                                binding.ringPercent.setRate(Math.max(this_gl, 5) / 100);
                            }
                        }

                        // Only an unusual value of exactly 1 shows the icon. Any other value hides
                        // it and frees its layout space.
                        binding.ivUnusual.setVisibility(bean.getUnusual() == 1 ? View.VISIBLE : View.GONE);
                        // A fresh handler is set on each bind. It reacts only to iv_problem, and
                        // other clicks are just tracked.
                        binding.setClickHandler(new ViewClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.iv_problem) {
                                    // The tip string is parsed as HTML before display, so markup
                                    // in match_tip_problem is rendered rather than shown as text.
                                    String textTip = context.getResources().getString(R.string.match_tip_problem);
                                    // The dialog's width, margin, text size and line spacing come
                                    // from dimension resources. The cancel text is empty and the
                                    // confirm label is "我知道了".
                                    new DialogUtils.SimpleDialogBuilder(context)
                                            .setTitle("该专业录取概率高于历年水平")
                                            .setMessage(Html.fromHtml(textTip))
                                            .setWidth2(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_566))
                                            .setContentGravity(Gravity.START)
                                            .setHorizontalMargin(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_42))
                                            .setTextSize(CommonUtils.getDimensionPixelSize2(R.dimen.font_24))
                                            .setLineSpacing(CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10))
                                            .setCancelText("")
                                            .setEnsureText("我知道了")
                                            .show2();
                                }

                                // Runs for every click whatever the id, reporting it to Sensors
                                // analytics.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding inBinding) {
                        binding = (SchoolMajorItemBinding) inBinding;
                    }
                };
            }
        });
        return adapter;
    }
}
