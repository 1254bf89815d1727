/*
 * Shows a bottom sheet listing IShowMsg entries under a header row, and reports which entry was
 * tapped. The caller sets the title, bottom text, entries and an optional result callback before
 * the popup is built. onCreate() fills a SelectorAdapter with one type-0 header item followed by
 * one type-1 item per entry. Each option row gets a ChooserViewHolder whose click listener reaches
 * back through its factory to the popup: it stores the tapped entry, passes it with its zero-based
 * entry index to the callback, then dismisses. The bottom bar only dismisses.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IShowMsg;
import com.prinetra.university.common_work.listener.CommonItemSelector2Binding;
import com.prinetra.university.common_work.listener.CommonItemSelector3Binding;
import com.prinetra.university.common_work.listener.DialogListChooser2Binding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.ViewHolderFactory;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.SelectorAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ComBottomAdapterResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择弹窗
 */
public class DialogListChooser2 extends BottomPopupView {

    private DialogListChooser2Binding binding;
    /**
     * Holds the entry chosen by the last row click, or the value given to setiShowMsgSelector.
     */
    IShowMsg selectedMsg;
    private String title;
    private String bottomText;
    /**
     * Optional result callback. When it is null, a row click still records the choice and
     * dismisses.
     */
    ComBottomAdapterResult<IShowMsg> adapter;
    /**
     * Starts as an empty list, so onCreate() builds only the header row when no entries were set.
     */
    private List<? extends IShowMsg> showMsgs = new ArrayList<>();


    public DialogListChooser2(@NonNull Context context) {
        super(context);
    }

    /**
     * Title, bottom text and entries are read here, once. Setters called after onCreate() has run do not
     * change the rows that were already built.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the layout already inflated from getImplLayoutId(). binding stays null until
        // onCreate() runs.
        binding = DataBindingUtil.bind(getPopupImplView());
        SelectorAdapter adapter = new SelectorAdapter();
        adapter.setLayout(0, R.layout.common_item_selector3);
        adapter.setHolderFactory(0, new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private CommonItemSelector3Binding binding;
                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        binding.tvTitle.setText(title);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (CommonItemSelector3Binding) binding;
                        // The header gets the top selector background, which pairs with the bottom
                        // selector that ChooserViewHolder.bind gives the last option row.
                        this.binding.layoutItem.setBackgroundResource(R.drawable.popup_top_selector);
                    }
                };
            }
        });
        adapter.setLayout(1, R.layout.common_item_selector2);
        adapter.setHolderFactory(1, new ChooserItemFactory(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // 类型 0 为标题项，类型 1 为选项
        adapter.getItems().add(ListItem.of(0, null));
        // With three entries the adapter holds four items: the header at position 0 and the
        // entries at positions 1 to 3.
        adapter.getItems().addAll(ListItem.ofList(1, showMsgs));
        adapter.notifyDataSetChanged();
        binding.layoutBottom.tvBottom.setText(bottomText);
        // Clicking the bottom bar dismisses without touching selectedMsg or calling the callback.
        binding.layoutBottom.getRoot().setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_list_chooser2;
    }

    public void setAdapterPosClick(ComBottomAdapterResult<IShowMsg> adapter) {
        this.adapter = adapter;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setiShowMsgSelector(IShowMsg selectedMsg) {
        this.selectedMsg = selectedMsg;
    }

    public void setiShowMsgs(List<? extends IShowMsg> showMsgs) {
        this.showMsgs = showMsgs;
    }



    /**
     * Carries the popup to each ChooserViewHolder it creates. The holder's click listener reaches
     * selectedMsg, adapter and dismiss() through this reference.
     */
    static class ChooserItemFactory extends ViewHolderFactory {
        final DialogListChooser2 chooser;

        ChooserItemFactory(DialogListChooser2 chooser) {
            this.chooser = chooser;
        }

        @Override
        public BindingHolder createHolder() {
            return new ChooserViewHolder(this);
        }
    }

    static class ChooserViewHolder extends BindingHolder {

        private CommonItemSelector2Binding binding;
        final ChooserItemFactory factory;

        ChooserViewHolder(ChooserItemFactory factory) {
            this.factory = factory;
        }

        @Override
        public void bind(List<ListItem> list, ListItem item, int position) {
            super.bind(list, item, position);
            // Every item except the final one gets the plain background, and the final one gets
            // the bottom selector. For example, with four items (the header plus three entries),
            // positions 1 and 2 are plain and position 3 gets the bottom background.
            if (position < list.size() - 1) {
                binding.layoutItem.setBackgroundResource(R.drawable.selector_ffffff_to_f5f5f5);
            } else {
                binding.layoutItem.setBackgroundResource(R.drawable.popup_bottom_selector);
            }
            // Type-1 items carry IShowMsg data, and the row text comes from htjyDesc().
            IShowMsg value = (IShowMsg) item.getData();
            binding.tvName.setText(value.htjyDesc());
        }

        @Override
        public void initBinding(ViewDataBinding binding) {
            this.binding = (CommonItemSelector2Binding) binding;
            // The listener is attached once per holder. It reads holder.item and holder.position
            // when clicked, so it follows the holder when it is rebound to another row.
            this.binding.getRoot().setOnClickListener(new ChooserViewHolder.ChooserItemClickListener(this));
        }


        static class ChooserItemClickListener implements View.OnClickListener {
            final ChooserViewHolder holder;

            ChooserItemClickListener(ChooserViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onClick(View v) {
                // The choice is stored before the callback runs, so the popup keeps it even when
                // no callback is set.
                holder.factory.chooser.selectedMsg = ((IShowMsg) holder.item.getData());
                if (holder.factory.chooser.adapter != null) {
                    // 减去标题项所占的位置
                    holder.factory.chooser.adapter.onResult(holder.factory.chooser.selectedMsg, holder.position - 1);
                }
                // dismiss() runs whether or not a callback was set.
                holder.factory.chooser.dismiss();
            }
        }
    }



}
