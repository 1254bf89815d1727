/*
 * Binds a plain vertical list of universities to a RecyclerView, with thin coloured dividers and
 * no keyword highlighting. bindUnivSimpleList captures the keyword once and passes it as the label
 * when a row opens its college page. updateUnivs only changes the items. Holders fill the name,
 * badges, type, level, logo and location from each Univ when they bind.
 */
package com.prinetra.university.common_work.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.listener.UnivSimpleItemBinding;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.AppUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class UnivSimpleListAdapter extends BaseListAdapter {
    /**
     * The keyword is final and fixed per binding. Changing it means binding again, which adds
     * another divider decoration, because existing decorations are not removed here.
     */
    public static void bindUnivSimpleList(RecyclerView recyclerView, final String keyword) {
        UnivSimpleListAdapter adapter = new UnivSimpleListAdapter();
        adapter.setLayout(R.layout.item_univ_binding_2);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    // Stored by initBinding and read by bind.
                    private UnivSimpleItemBinding binding;

                    @Override
                    public void bind(List<ListItem> data, ListItem item, int position) {
                        super.bind(data, item, position);
                        Univ univ = (Univ) item.getData();
                        // Set as plain text; no keyword highlight is applied here.
                        binding.tvName.setText(univ.getName());

                        // Each badge is set to VISIBLE or GONE explicitly, so a recycled row never
                        // keeps one from its previous item.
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

                        // TextUtils.isEmpty covers both null and "". In either case the raw type
                        // text is shown; otherwise typeId is mapped to a name.
                        if (TextUtils.isEmpty(univ.getTypeId())) {
                            binding.tvType.setText(univ.getType());
                        } else {
                            binding.tvType.setText(AppUtils.getSchoolTypeNameNoNull(univ.getTypeId()));
                        }

                        binding.tvLevel.setText(AppUtils.getSchoolTypeName(univ.getLevel()));

                        // Relative logo paths are made absolute, and Constants.defaultUnivLogo is
                        // passed along with the URL.
                        String imgUrl = ConfigUtil.toAbsoluteUrl(univ.getImg());
                        ImageLoaderUtil.getInstance().loadImage(imgUrl, Constants.defaultUnivLogo, binding.ivLogo);
                        binding.tvLocation.setText(univ.getLocation());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (UnivSimpleItemBinding) binding;
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Reads the holder's current item at tap time, so a recycled row
                                // opens the university it is showing now.
                                Univ univ = (Univ) item.getData();
                                // Unlike the other lists, no search-click event is logged. The
                                // captured keyword goes in as the first argument, with the item's
                                // cid.
                                ComponentRouter.navigate(new ComponentParameter.CollegeParameter(keyword, null, univ.getCid(), null));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        //强制竖向列表布局
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The gap is the dimen_1 pixel size and the ColorDivider paints it eeeeee, so the spacing
        // shows as a thin line between rows.
        int verMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1);
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                0,
                0,
                0,
                verMargin,
                new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerView.setAdapter(adapter);
    }

    /**
     * reset true clears the list before adding, so reset true with an empty list leaves no rows.
     * reset false appends to the existing rows.
     */
    public void updateUnivs(List<Univ> univs, boolean reset) {
        if (reset) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(univs));
        notifyDataSetChanged();
    }
}
