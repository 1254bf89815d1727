/*
 * Shows a bottom popup whose list has one row per FormTbStyle in tbStyleList, and hands the tapped
 * entry to an OnTbStyleSelectListener. Callers set the list and the listener on a new instance.
 * onCreate() binds the popup view, builds a BaseListAdapter whose holders bind each entry and wire
 * its click, and loads the list into it once. The listener field is read at tap time, so
 * setListener() takes effect whenever it is called before a tap.
 */
package com.prinetra.university.component_form.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormTbStyle;
import com.prinetra.university.component_form.databinding.FormRiskSelectDialogBinding;
import com.prinetra.university.component_form.databinding.FormTbStyleItemBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup listing FormTbStyle entries. Tapping a row calls dismiss() and then reports that entry to
 * the listener.
 */
public class FormRiskSelectDialog extends BottomPopupView {
    private FormRiskSelectDialogBinding binding;
    /**
     * Starts as an empty list, so a dialog shown without setTbStyleList() opens with no rows.
     */
    private List<FormTbStyle> tbStyleList = new ArrayList<>();
    private OnTbStyleSelectListener listener;

    public FormRiskSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // If the popup view has no data binding, onCreate() stops here, and no click handler,
        // adapter or rows are set up.
        if (binding == null) return;
        // Views the layout wires to this handler only close the popup; they never call the
        // listener.
        binding.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                FormRiskSelectDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.form_item_tb_style);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                // Each row gets its own holder. initBinding() stores the row binding that bind()
                // writes into, so bind() relies on initBinding() having run on the same holder
                // first.
                return new BaseListAdapter.BindingHolder() {
                    private FormTbStyleItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // Row data must be a FormTbStyle; the cast throws ClassCastException for
                        // any other type.
                        FormTbStyle tbStyle = (FormTbStyle) item.getData();
                        itemBinding.setBean(tbStyle);

                        // Each bind replaces the row's click listener, so a recycled row reports
                        // the entry it currently shows.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                // dismiss() runs before the listener; with no listener set, a tap only
                                // calls dismiss().
                                FormRiskSelectDialog.this.dismiss();
                                if (listener != null)
                                    listener.onSelect(tbStyle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (FormTbStyleItemBinding) binding;
                    }
                };
            }
        });
        binding.rvTbStyle.setAdapter(adapter);
        binding.rvTbStyle.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is filled from tbStyleList only here. A list set after onCreate() has run is not
        // shown unless onCreate() runs again.
        adapter.getItems().clear();
        adapter.getItems().addAll(ListItem.ofList(tbStyleList));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.form_dialog_select_risk_type;
    }

    /**
     * Stores the caller's list itself, so changes the caller makes to it before onCreate() runs
     * are what get shown.
     */
    public void setTbStyleList(List<FormTbStyle> tbStyleList) {
        this.tbStyleList = tbStyleList;
    }

    public void setListener(OnTbStyleSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the entry of the tapped row after the popup has been told to dismiss.
     */
    public interface OnTbStyleSelectListener {
        void onSelect(FormTbStyle formTbStyle);
    }
}
