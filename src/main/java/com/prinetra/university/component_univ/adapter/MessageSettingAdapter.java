/*
 * Lists message-setting groups, one row per IdAndName, with the group name above a single line of
 * its children's names. setupMessageList builds the adapter, an inline holder factory, a vertical
 * layout with spacing, and attaches them. replaceItems then supplies the groups.
 */
package com.prinetra.university.component_univ.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.databinding.MessageSettingItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class MessageSettingAdapter extends BaseListAdapter {


    public static void setupMessageList(RecyclerView rv) {
        MessageSettingAdapter adapter = new MessageSettingAdapter();
        adapter.setLayout(R.layout.univ_item_msg_set);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    // Set once in initBinding and reused by every bind of this holder.
                    private MessageSettingItemBinding binding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        IdAndName em = (IdAndName) item.getData();
                        binding.tvName.setText(em.getName());
                        // Joins the child names with "、" placed only between names. Children A, B,
                        // C give "A、B、C", one child gives just its name, and an empty list leaves
                        // the text empty.
                        String children = "";
                        for (IdAndName son : em.getList()) {
                            // The separator is added only after something has been written, so an
                            // empty first name adds no leading "、".
                            if (!TextUtils.isEmpty(children)) {
                                children += "、";
                            }
                            children += son.getName();
                        }
                        binding.tvChildren.setText(children);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding0) {
                        binding = (MessageSettingItemBinding) binding0;
                    }
                };
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        // Only one size, dimen_30, is given here, and no divider is passed.
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, 0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30), null));
        rv.setAdapter(adapter);
    }

    public void replaceItems(List<IdAndName> items) {
        getItems().clear();
        addItems(ListItem.ofList(items));
        notifyDataSetChanged();
    }
}
