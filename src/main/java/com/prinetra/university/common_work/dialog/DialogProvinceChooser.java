/*
 * Shows an attached popup with a five-column grid of the entries in Constants.PROVINCES. Each
 * entry is a String array: element 0 is compared with the current value and element 1 is the
 * label. The caller sets the current value with setCurrSF and an optional listener before showing.
 * onCreate() builds the grid and shows the matching entry in bold with the primary color. A tap
 * passes the whole array to the listener and dismisses, while a tap on the mask dismisses without
 * reporting.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.listener.CommonItemTextBinding;
import com.prinetra.university.common_work.listener.DialogProvinceChooserBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.ViewHolderFactory;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.lxj.xpopup.core.AttachPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.Arrays;
import java.util.List;

/**
 * 省份选择attacher弹窗
 */
public class DialogProvinceChooser extends AttachPopupView {

    private DialogProvinceChooserBinding binding;
    private ItemClickListener<String[]> adapterClick;

    /**
     * Compared with element 0 of each entry. When it is null, it matches only an entry whose
     * element 0 is also null.
     */
    private String currentProvince;

    public DialogProvinceChooser(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Removes the vertical offset from the anchor and the elevation shadow on API 21 and
        // above.
        defaultOffsetY = 0;
        if (Build.VERSION.SDK_INT >= 21) {
            attachPopupContainer.setElevation(0);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.common_item_text);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private CommonItemTextBinding binding;

                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        String[] dep = (String[]) item.getData();
                        // Element 1 is the visible label, so every entry needs at least two
                        // elements.
                        binding.textView.setText(dep[1]);

                        // Both branches set the bold flag and the color, because a reused holder
                        // may still carry the highlight from its previous entry.
                        if (TextUtils.equals(dep[0], currentProvince)) {
                            binding.textView.getPaint().setFakeBoldText(true);
                            binding.textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                        } else {
                            binding.textView.getPaint().setFakeBoldText(false);
                            binding.textView.setTextColor(ColorUtils.getColor(R.color.color_999999));
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (CommonItemTextBinding) binding;

                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the holder's current item when clicked, so the listener
                                // set once in initBinding follows the holder when it is rebound.
                                String[] dep = (String[]) item.getData();
                                if (adapterClick != null) {
                                    adapterClick.onClick(dep);
                                }
                                // dismiss() runs after the click whether or not a listener is set.
                                DialogProvinceChooser.this.dismiss();
                            }
                        });
                    }
                };
            }
        });
        // With five columns, entry index 7 lands in row 1, column 2 (both counted from zero).
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.recyclerView.setAdapter(adapter);
        // Arrays.asList wraps the constant array without copying it, so the grid keeps the array's
        // order.
        adapter.setList(ListItem.ofList(Arrays.asList(Constants.PROVINCES)));
        adapter.notifyDataSetChanged();
        binding.viewMask.setOnClickListener(v -> DialogProvinceChooser.this.dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_province_chooser;
    }

    public void setAdapterClick(ItemClickListener<String[]> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public void setCurrSF(String currSF) {
        this.currentProvince = currSF;
    }

    @Override
    protected int getMaxWidth() {
        return -1;
    }

}
