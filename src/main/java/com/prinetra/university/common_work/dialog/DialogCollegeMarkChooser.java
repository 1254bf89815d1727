/*
 * Shows an attached popup of college marks from Constants.COLLEGE_MARKS in a single-row grid and
 * lets the user toggle several of them. Each mark is a String array whose element 0 is the key
 * kept in selectedMarks and whose element 1 is the shown label. Taps only change selectedMarks and
 * redraw the rows. Confirm passes the chosen marks, in COLLEGE_MARKS order, to the listener and
 * then dismisses; cancel only dismisses.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.listener.CommonItemTextBinding;
import com.prinetra.university.common_work.listener.DialogCollegeMarkChooserBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.lxj.xpopup.core.AttachPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogCollegeMarkChooser extends AttachPopupView {
    /**
     * Receives the selected mark arrays on confirm; it may be null.
     */
    private ItemClickListener<List<String[]>> adapterClick;
    /**
     * Keys (element 0) of the marks currently toggled on, a working copy that taps edit.
     */
    private List<String> selectedMarks = new ArrayList<>();
    private DialogCollegeMarkChooserBinding binding;

    public DialogCollegeMarkChooser(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Zeroes the default vertical offset; setElevation needs API 21.
        defaultOffsetY = 0;
        if (Build.VERSION.SDK_INT >= 21) {
            attachPopupContainer.setElevation(0);
        }
    }

    @Override
    protected int getMaxWidth() {
        return -1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.common_item_text);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private CommonItemTextBinding binding;

                    @Override
                    public void bind(List<ListItem> list, ListItem listItem, int position) {
                        super.bind(list, listItem, position);
                        // The casts assume each item's data is a String array with at least two
                        // elements.
                        String[] strings = (String[]) listItem.getData();
                        binding.textView.setText(strings[1]);
                        // Membership is checked by key, so the label plays no part in it. Both
                        // branches reset bold and colour because holders are recycled.
                        if (selectedMarks.contains(strings[0])) {
                            binding.textView.getPaint().setFakeBoldText(true);
                            binding.textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                        } else {
                            binding.textView.getPaint().setFakeBoldText(false);
                            binding.textView.setTextColor(ColorUtils.getColor(R.color.color_999999));
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding viewDataBinding) {
                        binding = (CommonItemTextBinding) viewDataBinding;
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Reads the holder's item field at tap time.
                                String[] strings = (String[]) item.getData();
                                // Toggles the key: a present key is removed and an absent one is
                                // added, so taps never add a key twice.
                                if (selectedMarks.contains(strings[0])) {
                                    selectedMarks.remove(strings[0]);
                                } else {
                                    selectedMarks.add(strings[0]);
                                }
                                // Redraws every row so the tapped row's style follows the new
                                // state; nothing is reported until confirm.
                                adapter.notifyDataSetChanged();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        // The span count equals the number of marks, so all marks share one row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Constants.COLLEGE_MARKS.length));
        binding.recyclerView.setAdapter(adapter);
        // Uses ListItem.ofList with no type, since this adapter has a single layout and holder
        // factory.
        adapter.setList(ListItem.ofList(Arrays.asList(Constants.COLLEGE_MARKS)));
        adapter.notifyDataSetChanged();

        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no listener set, confirm only dismisses and the selection is not reported.
                if (adapterClick != null) {
                    List<String[]> strings = new ArrayList<>();
                    // Iterates COLLEGE_MARKS rather than selectedMarks, so results follow the
                    // constant's order and keys missing from it are dropped. For example,
                    // selecting the third mark and then the first reports first, then third.
                    for (String[] mark : Constants.COLLEGE_MARKS) {
                        if (selectedMarks.contains(mark[0])) {
                            strings.add(mark);
                        }
                    }
                    adapterClick.onClick(strings);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Cancel does not call the listener.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_college_mark_chooser;
    }

    public void setAdapterClick(ItemClickListener<List<String[]>> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public void setCurrMarkList(List<String> currMarkList) {
        // Copies the list, so taps never edit the caller's list; passing null throws a
        // NullPointerException.
        this.selectedMarks = new ArrayList<>(currMarkList);
    }
}
