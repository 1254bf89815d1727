/*
 * Wraps a data binding whose root view is cast to BGABanner, so any other root throws
 * ClassCastException. The constructor installs an adapter and a delegate on that banner. The
 * adapter loads each ad's img through ConfigUtil.toAbsoluteUrl and ImageLoaderUtil. setData then
 * hands the ads to the banner, which fills each page through the adapter.
 */
package com.prinetra.university.common_work.view.banner;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.IntentUtil;

import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * A banner of ads over an included layout whose root is a BGABanner: each ad shows its picture, and
 * a tap opens the ad (IntentUtil.handleAdBean) and tells the click listener.
 */
public class BannerView {
    private final ViewDataBinding binding;
    private OnBannerClickListener onBannerClickListener;

    public BannerView(ViewDataBinding binding) {
        this.binding = binding;
        BGABanner banner = (BGABanner) binding.getRoot();
        banner.setAdapter(new BGABanner.Adapter<ImageView, AdBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, AdBean model, int position) {
                // The banner calls this for each page with that page's ad.
                ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toAbsoluteUrl(model.getImg()), itemView);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, AdBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, AdBean model, int position) {
                // The item's context may be a wrapper; ActivityUtils resolves the Activity behind
                // it, and without one the ad is not opened but the listener is still told.
                Activity activity = ActivityUtils.getActivityByContext(itemView.getContext());
                if (activity != null) {
                    IntentUtil.handleAdBean(activity, model);
                }
                // The listener is read at tap time, so it can be set after construction.
                if (onBannerClickListener != null) {
                    onBannerClickListener.onBannerClick(itemView.getContext(), model);
                }
            }
        });
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setData(List<AdBean> ads) {
        ((BGABanner) binding.getRoot()).setData(ads, null);
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    public interface OnBannerClickListener {
        void onBannerClick(Context context, AdBean bean);
    }
}
