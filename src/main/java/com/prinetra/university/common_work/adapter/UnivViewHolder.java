/*
 * Fills one UnivListAdapter3 row with a Univ's name, tags, type, level, logo and location.
 * initBinding attaches the row click listener and a FavoriteClickListener to the favorite button,
 * and it must run before bind. When the button is tapped, that listener and its success callback
 * read this holder's item, item list, position and factory.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.listener.UnivListItemBinding;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

import com.prinetra.university.util.CommonUtils;

import java.util.List;

class UnivViewHolder extends BaseListAdapter.BindingHolder {
    final UnivList3HolderFactory factory;
    private UnivListItemBinding binding;

    UnivViewHolder(UnivList3HolderFactory univHolderFactory) {
        factory = univHolderFactory;
    }

    @Override
    public void bind(List<ListItem> list, ListItem listItem, int i) {
        super.bind(list, listItem, i);
        Univ ub = (Univ) listItem.getData();
        binding.tvName.setText(ub.getName());
        // Each tag is set to VISIBLE or GONE in both branches, because a recycled holder would
        // otherwise keep the previous university's tags.
        if (ub.is985()) {
            binding.tv985.setVisibility(View.VISIBLE);
        } else {
            binding.tv985.setVisibility(View.GONE);
        }
        if (ub.is211()) {
            binding.tv211.setVisibility(View.VISIBLE);
        } else {
            binding.tv211.setVisibility(View.GONE);
        }
        if (ub.issyl()) {
            binding.tvSyl.setVisibility(View.VISIBLE);
        } else {
            binding.tvSyl.setVisibility(View.GONE);
        }
        binding.tvType.setText(CommonUtils.getSchoolTypeNameNoNull(ub.getTypeId()));
        binding.tvLevel.setText(CommonUtils.getSchoolTypeName(ub.getLevel()));
        // The stored image path goes through ConfigUtil.toAbsoluteUrl, with DEFAULT_UNIV_LOGO
        // passed along with the image view.
        ImageLoaderUtil.getInstance().loadImage(com.prinetra.university.common_work.util.ConfigUtil.toAbsoluteUrl(ub.getImg()), Constants.DEFAULT_UNIV_LOGO, binding.ivLogo);
        // Unlike the result rows, the location comes straight from getLocation, with no
        // province-city formatting.
        binding.tvLocation.setText(ub.getLocation());
    }

    @Override
    public void initBinding(ViewDataBinding viewDataBinding) {
        binding = (UnivListItemBinding) viewDataBinding;
        binding.getRoot().setOnClickListener(new UnivList3ItemClickListener(this));
        binding.btnCollect.setOnClickListener(new FavoriteClickListener(this));
    }
}
