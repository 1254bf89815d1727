/*
 * Shows a five-column grid of tabs built from Constants.CWB_TYPES, with one tab in bold and a
 * coloured divider for each tab id. Tapping an unselected tab posts that tab's bean on the default
 * EventBus. The selection then moves, and every row is rebound so the bold state follows. For a
 * user below the required VIP level, a tap on any tab except the first opens a purchase dialog
 * instead. When that dialog reports a result, it calls the callback given to setupCwbTabs.
 * updateCounts writes counts into the tab beans by position.
 */
package com.prinetra.university.component_match.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.MatchVipDialog;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchCwbTabBean;
import com.prinetra.university.component_match.databinding.ItemTabCwbBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CwbTabAdapter extends BaseListAdapter {
    /**
     * Starts at 0, so the first tab is highlighted until another is chosen.
     */
    private int selectedPosition = 0;

    public static CwbTabAdapter setupCwbTabs(RecyclerView recyclerView, final CallBackAction callback){
        final Context context = recyclerView.getContext();
        final CwbTabAdapter adapter = new CwbTabAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(adapter);
        adapter.setLayout(R.layout.match_item_tab_cwb);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private ItemTabCwbBinding binding;

                    @Override
                    public void bind(List<ListItem> data, final ListItem item, int position) {
                        super.bind(data, item, position);
                        MatchCwbTabBean bean = (MatchCwbTabBean) item.getData();
                        binding.setTabBean(bean);
                        // Computed at bind time and captured by the click listener below; the full
                        // rebind after each tap keeps it current.
                        final boolean flag = adapter.selectedPosition == position;
                        binding.setFlag(flag);
                        binding.divider
                                .setBackground(getCwbBackground(context, bean.getCwbId()));
                        binding.tvRight.setTypeface(Typeface.defaultFromStyle(flag ? Typeface.BOLD : Typeface.NORMAL));
                        binding.tvLeft.setTypeface(Typeface.defaultFromStyle(flag ? Typeface.BOLD : Typeface.NORMAL));
                        //item.setOnCLickListener
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(final View v) {
                                // every tab except the first requires VIP
                                if (position != 0 && !isVip()) {
                                    // Built with "4", the match origin type and no extra argument.
                                    // The tap stops here and the selection does not change.
                                    MatchVipDialog dialog = MatchVipDialog.create(context, "4", Constants.OriginType.ORIGIN_MATCH, null);

                                    dialog.setCallback(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                            // The callback gets null whatever the dialog returned,
                                            // and it is skipped if none was given.
                                            if (callback != null) {
                                                callback.action(null);
                                            }
                                        }
                                    });
                                    dialog.show();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                // Tapping the tab that is already selected posts nothing, so
                                // subscribers hear only of real changes.
                                if (!flag) {
                                    org.greenrobot.eventbus.EventBus.getDefault().post(bean);
                                }
                                // A full rebind is needed because two rows change: the old tab
                                // loses bold and the new one gains it.
                                adapter.setSelectedPosition(position);
                                adapter.notifyDataSetChanged();

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (ItemTabCwbBinding) binding;
                    }
                    // Maps ids "1" to "4" to four solid rounded shapes. TextUtils.equals also
                    // accepts a null id without throwing. For any other id, the resource stays 0.
                    public Drawable getCwbBackground(Context context, String cwbId) {
                        int dra = 0;
                        if (TextUtils.equals(cwbId, "1")) {
                            dra = R.drawable.shape_rectangle_solid_ff710f_corner_4;
                        } else if (TextUtils.equals(cwbId, "2")) {
                            dra = R.drawable.shape_rectangle_solid_0077ff_corner_4;
                        } else if (TextUtils.equals(cwbId, "3")) {
                            dra = R.drawable.shape_rectangle_solid_17ce5c_corner_4;
                        } else if (TextUtils.equals(cwbId, "4")) {
                            dra = R.drawable.shape_rectangle_solid_d70c0c_corner_4;
                        }
                        return context.getResources().getDrawable(dra);
                    }

                    // Delegates to UserUtils.isAboveDuokuiVip. It is checked on every tap, so a
                    // purchase takes effect on the next tap.
                    public boolean isVip(){
                        return UserUtils.isAboveDuokuiVip();
                    }
                };
            }
        });

        // Each row yields one tab from its first two elements, with an empty count, so every row
        // needs at least two elements.
        String[][] levelIds = Constants.CWB_TYPES;
        List<MatchCwbTabBean> cwbTabBeans = new ArrayList<>();
        for (String[] levelId : levelIds) {
            MatchCwbTabBean matchCwbTabBean = new MatchCwbTabBean(levelId[0],
                    levelId[1], "");
            cwbTabBeans.add(matchCwbTabBean);
        }
        adapter.getItems().clear();
        adapter.getItems().addAll(ListItem.ofList(cwbTabBeans));
        adapter.notifyDataSetChanged();
        return adapter;

    }
    public CwbTabAdapter() {

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Assigns counts[i] to tab i as text. With five tabs and counts (3, 7), tabs 0 and 1 show "3"
     * and "7", and the other tabs keep their counts. Counts beyond the number of tabs are ignored.
     */
    public void updateCounts(int... counts) {
        for (int i = 0; i < getItems().size(); i++) {
            MatchCwbTabBean bean = (MatchCwbTabBean) getItems().get(i).getData();
            if (counts.length > i) {
                bean.setCount(String.valueOf(counts[i]));
            }
        }
        notifyDataSetChanged();
    }
}
