/*
 * Shows a bottom sheet listing IdAndName entries, one row each, and reports which enabled entry
 * was tapped. Disabled entries appear greyed and struck through. The entries and an optional
 * callback are set before onCreate(). onCreate() builds a BaseListAdapter over the entries,
 * separating rows with a color_eeeeee divider sized by dimen_1. A tap on an enabled row calls
 * onResult(entry, position) and then dismisses, while Cancel only dismisses.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.listener.CommonItemSelector4Binding;
import com.prinetra.university.common_work.listener.DialogListChooser3Binding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.ViewHolderFactory;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ComBottomAdapterResult;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择弹窗
 */
public class DialogListChooser3 extends BottomPopupView {

    private DialogListChooser3Binding binding;
    /**
     * Optional callback. When it is null, a tap on an enabled row still dismisses.
     */
    private ComBottomAdapterResult<IdAndName> adapter;
    /**
     * Read once in onCreate(), so setiShowMsgs must be called before the popup is created.
     */
    private List<IdAndName> msgs = new ArrayList<>();


    public DialogListChooser3(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.common_item_selector4);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private CommonItemSelector4Binding binding;
                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        IdAndName msg = (IdAndName) item.getData();

                        binding.tvName.setText(msg.getName());
                        // Disabled entries use color_aaaaaa and enabled ones use color_333333.
                        binding.tvName.setTextColor(ColorUtils.getColor(msg.isDisable() ? R.color.color_aaaaaa : R.color.color_333333));
                        // Strike-through is set or cleared from the current paint flags on every
                        // bind. Holders are reused, so a row that last showed a disabled entry
                        // must lose the strike-through when bound to an enabled one.
                        int paintFlags = binding.tvName.getPaintFlags();
                        binding.tvName.setPaintFlags(msg.isDisable() ? paintFlags | Paint.STRIKE_THRU_TEXT_FLAG : paintFlags & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (CommonItemSelector4Binding) binding;

                        this.binding.getRoot().setOnClickListener(v -> {
                            // item and position are read from the holder when clicked, so the
                            // listener set once in initBinding follows whichever row is currently
                            // bound.
                            IdAndName msg = (IdAndName) item.getData();
                            // A click on a disabled item neither calls the callback nor calls dismiss().
                            if (!msg.isDisable()) {
                                if (DialogListChooser3.this.adapter!=null){
                                    // position equals the entry's index in msgs, because this list
                                    // has no header row.
                                    DialogListChooser3.this.adapter.onResult(msg, position);
                                }
                                DialogListChooser3.this.dismiss();
                            }

                        });
                    }
                };
            }
        });

        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1), new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Wraps each entry in a ListItem, keeping the list order.
        adapter.setList(ListItem.ofList(msgs));
        adapter.notifyDataSetChanged();

        // tvCancel runs dismiss() without reporting any result.
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_list_chooser_3;
    }

    public void setAdapterPosClick(ComBottomAdapterResult<IdAndName> adapter) {
        this.adapter = adapter;
    }

    public void setiShowMsgs(List<IdAndName> msgs){
        this.msgs = msgs;
    }

}
