/*
 * Offers personal-preference options as tappable chips in a flow layout. setupPreferenceList sets
 * up the holder factory, a flow layout manager with isScrollEnabled returning false, equal spacing
 * on all four sides, and the adapter; setPreferences then loads IdAndName items. Each bind hands
 * the item to the data binding and sets a click handler that reports the item to the listener and
 * then to Sensors Data. The adapter keeps no selection of its own.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.PersonalPreferenceItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PersonalPreferenceAdapter extends BaseListAdapter {

    // 定制列表
    public static void setupPreferenceList(RecyclerView recyclerView, OnPreferenceSelectListener selectListener) {
        BaseListAdapter adapter = new PersonalPreferenceAdapter();
        
        adapter.setLayout(R.layout.form_item_choose_personal_preference);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private PersonalPreferenceItemBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> allItems, ListItem item, int position) {
                        super.bind(allItems, item, position);
                        // Rows must hold IdAndName data, which setPreferences supplies.
                        IdAndName name = (IdAndName) item.getData();
                        itemBinding.setIdAndName(name);
                        itemBinding.setClickHandler(new ViewClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                // selectListener is called without a null check, so it must be
                                // non-null; the item reported is the one captured at bind time.
                                selectListener.onPreferenceSelected(name);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (PersonalPreferenceItemBinding) binding;
                    }
                };
            }
        });

        recyclerView.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean isScrollEnabled() {
                return false;
            }
        });
        // The dimension comes from common_work's resources rather than this module's, and the same
        // value is used on all four sides.
        int spacing = CommonUtils.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_10);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, spacing, spacing, spacing, null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Clears before adding, so each call fully replaces the options.
     */
    public void setPreferences(List<IdAndName> idAndNames) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(idAndNames));
        notifyDataSetChanged();
    }

    public interface OnPreferenceSelectListener {
        void onPreferenceSelected(IdAndName idAndName);
    }
}
