/*
 * Binds one normal-match row. The probability class comes from the adapter's gl type and is shared
 * by every row, while the percentage comes from each bean. The row also gets the first flag, a
 * click listener and a nested college-score list. It gets a title when the adapter has normal
 * info.
 */
package com.prinetra.university.component_match.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchNormalInfo;
import com.prinetra.university.component_match.bean.MatchNormalKqBean;
import com.prinetra.university.component_match.databinding.MatchItemNormalKqDetailBinding;

import java.util.List;

class NormalItemHolder extends BaseListAdapter.BindingHolder {

    private MatchItemNormalKqDetailBinding binding;
    final NormalItemHolderFactory factory;

    NormalItemHolder(NormalItemHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> list, ListItem item, int position) {
        super.bind(list, item, position);
        binding.setFirstFlag(factory.firstFlag);
        // Unchecked cast: every item in this adapter must hold a MatchNormalKqBean.
        MatchNormalKqBean bean = (MatchNormalKqBean) item.getData();
        // The class, icon and colour are the same for all rows because they come from the adapter,
        // not from the bean.
        ProbClassify normalClassify = ProbClassify.getClassify(factory.adapter.getGlType());
        Drawable probDrawable = factory.recyclerView.getContext().getResources().getDrawable(normalClassify.getIcon2());
        binding.ivIcon.setImageDrawable(probDrawable);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        Double gl = CommonUtils.parsePercentToDoubleObject(bean.getGl());
        builder.append(CommonUtils.buildStyledText(CommonUtils.formatPercent(bean.getGl(), false), ColorUtils.getColor(normalClassify.getClassifyColor2()), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_30)));
        //构建%结尾, 如果是数字
        if (null != gl) {
            builder.append(CommonUtils.buildStyledText("%", ColorUtils.getColor(normalClassify.getClassifyColor2()), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_18)));
        }
        binding.tvSecond.setText(builder);

        float this_gl = (float) CommonUtils.parsePercentToDouble(bean.getGl());
        binding.ringPercent.setRingColor(normalClassify.getClassifyColor2());
        if (normalClassify == ProbClassify.NONE) {
            binding.ringPercent.setRate(0);
        } else {
            // This uses the same floor of 5 as the other lists. For example, a gl of 3 draws 0.05
            // and a gl of 40 draws 0.4.
            binding.ringPercent.setRate(Math.max(this_gl, 5) / 100);
        }

        binding.setBean(bean);
        // The second flag is always false for these rows.
        binding.setSecondFlag(false);
        binding.setClickHandler(new NormalItemClickListener(this, bean));
        // Fills the nested rvList from this bean's college scores on each bind.
        CollegeScoreAdapter.populateCollegeScores(binding.rvList, bean.getCollege_score());

        MatchNormalInfo normalInfo = factory.adapter.getNormalInfo();
        // Without normal info the title is left unchanged, so setNormalInfo has to come before
        // rows are bound.
        if (null != normalInfo) {
            binding.setTitle(normalInfo.getPlan_year());
        }
    }

    @Override
    public void initBinding(ViewDataBinding inBinding) {
        // bind dereferences this field, so it must be set before the first bind.
        binding = (MatchItemNormalKqDetailBinding) inBinding;
    }
}
