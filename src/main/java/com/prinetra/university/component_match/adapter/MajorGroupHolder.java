/*
 * Binds one major-group row. It pushes the bean and the factory's three show flags into the data
 * binding, and picks an icon and colour from the bean's probability class. It renders the
 * probability as styled text with a ring gauge and attaches a MajorGroupClickListener. All
 * settings come from the shared MajorGroupHolderFactory.
 */
package com.prinetra.university.component_match.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;
import com.prinetra.university.component_match.databinding.MatchItemMajorGroupKqBinding;

import java.util.List;

class MajorGroupHolder extends BaseListAdapter.BindingHolder {

    private MatchItemMajorGroupKqBinding binding;
    final MajorGroupHolderFactory factory;

    MajorGroupHolder(MajorGroupHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> list, ListItem item, int position) {

        super.bind(list, item, position);
        // Data of any other type is skipped, so the views keep whatever they were last bound to.
        if (item.getData() instanceof MatchMajorGroupKqBean) {
            final MatchMajorGroupKqBean bean = (MatchMajorGroupKqBean) item.getData();
            binding.setBean(bean);
            binding.setShowFirstInfo(factory.showFirstInfo);
            binding.setShowThirdInfo(factory.showThirdInfo);
            binding.setShowSecondInfo(factory.showSecondInfo);

            ProbClassify normalClassify1 = ProbClassify.getClassify(bean.getGl_type());
            Drawable probDrawable = factory.recyclerView.getContext().getResources().getDrawable(normalClassify1.getIcon2());
            binding.imageIcon.setImageDrawable(probDrawable);
            // A group flagged "1" as new shows a grey label and an empty ring instead of a
            // percentage.
            if (TextUtils.equals(bean.getIs_new_major_group(), "1")) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(CommonUtils.buildStyledText("新增", ColorUtils.getColor(R.color.color_999999), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26)));
                binding.tvFirst.setText(builder);
                binding.ringPercent.setRate(0);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                Double gl = CommonUtils.parsePercentToDoubleObject(bean.getGl());
                builder.append(CommonUtils.buildStyledText(CommonUtils.formatPercent(bean.getGl(), false), ColorUtils.getColor(normalClassify1.getClassifyColor2()), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_30)));
                //构建%结尾, 如果是数字
                if (null != gl) {
                    builder.append(CommonUtils.buildStyledText("%", ColorUtils.getColor(normalClassify1.getClassifyColor2()), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_18)));
                }
                binding.tvFirst.setText(builder);


                // The ring uses the primitive parse, which is separate from the nullable parse
                // that decides the percent sign.
                float this_gl = (float) CommonUtils.parsePercentToDouble(bean.getGl());
                binding.ringPercent.setRingColor(normalClassify1.getClassifyColor2());
                if (normalClassify1 == ProbClassify.NONE) {
                    binding.ringPercent.setRate(0);
                } else {
                    // Values below 5 are raised to 5, so a class other than NONE never draws less
                    // than a 0.05 arc. For example, a gl of 2 gives 0.05 and a gl of 72 gives
                    // 0.72.
                    binding.ringPercent.setRate(Math.max(this_gl, 5) / 100);
                }
            }
            // A new listener on each bind ties clicks to this holder and the current bean, so a
            // recycled view doesn't keep an earlier row's bean.
            binding.setSelectedItem(new MajorGroupClickListener(this, bean));
        }

    }

    @Override
    public void initBinding(ViewDataBinding inBinding) {
        // bind dereferences this field, so this method must have run before any bind.
        binding = (MatchItemMajorGroupKqBinding) inBinding;
    }
}
