/*
 * Shows a centered popup with a title, a close button and a numbered list of IShowMsg texts. The
 * title and entries are set before onCreate(). onCreate() fills a single-layout SelectorAdapter
 * and spaces the rows with a transparent 12dp decoration. Rows only display text, and the close
 * button is the only control that dismisses.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IShowMsg;
import com.prinetra.university.common_work.listener.CommonItemRuleBinding;
import com.prinetra.university.common_work.listener.DialogListRuleBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.ViewHolderFactory;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.SelectorAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.LinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 规则列表弹窗
 */
public class DialogListRule extends CenterPopupView {

    private DialogListRuleBinding binding;
    /**
     * Empty by default, so the list shows no rows if setShowMsgs is never called.
     */
    private List<? extends IShowMsg> showMsgs = new ArrayList<>();
    private String title;


    public DialogListRule(@NonNull Context context) {
        super(context);
    }

    /**
     * The title and showMsgs are read once here. Setters must run before onCreate() for their values to
     * show.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.btnClose.setOnClickListener(v -> dismiss());
        SelectorAdapter adapter = new SelectorAdapter();
        adapter.setLayout(R.layout.common_item_rule);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private CommonItemRuleBinding binding;
                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        IShowMsg msg = (IShowMsg) item.getData();
                        // Row text comes from htjyDesc().
                        binding.tvContent.setText(msg.htjyDesc());
                        // Numbering starts at 1: the row at position 0 shows "1" and the row at
                        // position 4 shows "5".
                        binding.tvIndex.setText(position + 1+"");
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (CommonItemRuleBinding) binding;
                    }
                };
            }
        });

        // The divider color is transparent, so the 12dp decoration adds space between rows without
        // a visible line.
        binding.recyclerView.addItemDecoration(new LinearItemDecoration
                (0, 0, 0, SizeUtils.dp2px(12.0F), new ColorDivider(ColorUtils.getColor(R.color.transparent))));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.tvTitle.setText(title);
        adapter.setList(ListItem.ofList(showMsgs));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_list_rule;
    }

    public void setShowMsgs(List<? extends IShowMsg> showMsgs) {
        this.showMsgs = showMsgs;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
