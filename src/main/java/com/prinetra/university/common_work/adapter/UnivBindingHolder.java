/*
 * Fills one university row: the name with keyword highlight and optional bold, the 985/211/syl
 * badges, the type, level, logo and location. Display settings come from the shared factory and
 * its adapter when the row binds. initBinding casts the binding and attaches a
 * UnivList2ItemClickListener built on this holder, so taps act on the holder's current item.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.listener.UnivItemBinding2;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.text.SpanTextUtils;
import com.prinetra.university.util.AppUtils;

import java.util.List;

class UnivBindingHolder extends BaseListAdapter.BindingHolder {
    /**
     * Shared by every holder that one factory creates. It gives access to track, listener, twoLine
     * and the owning adapter.
     */
    final UnivHolderFactory factory;
    private UnivItemBinding2 binding;

    UnivBindingHolder(UnivHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> data, ListItem item, int position) {
        super.bind(data, item, position);
        Univ univ = (Univ) item.getData();

        // Set in both branches because holders are recycled; otherwise a row would keep the
        // previous item's bold state.
        if (factory.adapter.boldName) {
            binding.tvName.getPaint().setFakeBoldText(true);
        } else {
            binding.tvName.getPaint().setFakeBoldText(false);
        }

        // A null keyword becomes "", and a non-null one is trimmed before highlighting.
        SpanTextUtils.highlightKeyword(binding.tvName, univ.getName(), factory.adapter.keyword != null ? factory.adapter.keyword.trim() : "", ColorUtils.getColor(R.color.colorPrimary));

        // Each badge is set to VISIBLE or GONE explicitly, so a recycled row never keeps a badge
        // from its previous item.
        if (univ.is985()) {
            binding.tv985.setVisibility(View.VISIBLE);
        } else {
            binding.tv985.setVisibility(View.GONE);
        }

        if (univ.is211()) {
            binding.tv211.setVisibility(View.VISIBLE);
        } else {
            binding.tv211.setVisibility(View.GONE);
        }

        if (univ.issyl()) {
            binding.tvSyl.setVisibility(View.VISIBLE);
        } else {
            binding.tvSyl.setVisibility(View.GONE);
        }

        // Type uses the NoNull lookup and level uses the plain one.
        binding.tvType.setText(AppUtils.getSchoolTypeNameNoNull(univ.getTypeId()));
        binding.tvLevel.setText(AppUtils.getSchoolTypeName(univ.getLevel()));

        String imgUrl = ConfigUtil.toAbsoluteUrl(univ.getImg());
        ImageLoaderUtil.getInstance().loadImage(imgUrl, Constants.defaultUnivLogo, binding.ivLogo);
        // twoLine is fixed when the list is bound, and it chooses province-and-city text over the
        // plain location.
        if (factory.twoLine) {
            binding.tvLocation.setText(univ.getProvinceAndCity());
        } else {
            binding.tvLocation.setText(univ.getLocation());
        }
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        this.binding = (UnivItemBinding2) binding;
        this.binding.getRoot().setOnClickListener(new UnivList2ItemClickListener(this));
    }
}
