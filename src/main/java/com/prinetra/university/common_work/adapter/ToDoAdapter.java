package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.ToDo;
import com.prinetra.university.common_work.listener.ItemMenuBindListBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.view.recyclerview.LineItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.List;

public class ToDoAdapter extends BaseListAdapter {

    public static void setupToDoList(RecyclerView recyclerView, PositionClickListener<ToDo> listener) {
        BaseListAdapter adapter = new ToDoAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new LineItemDecoration(0, 0, 0, 1, new ColorDivider(ContextCompat.getColor(recyclerView.getContext(), R.color.color_eeeeee))));
        recyclerView.setAdapter(adapter);
        adapter.setLayout(R.layout.item_menu_bind_list);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private ItemMenuBindListBinding binding;

                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        final ToDo toDo = (ToDo) item.getData();
                        binding.ivIcon.setImageResource(toDo.getImg());
                        binding.tvTitle.setText(toDo.getTitle());
                        // An empty title2 is cleared explicitly so a recycled row does not keep
                        // the previous item's subtitle.
                        if (!ObjectUtils.isEmpty(toDo.getTitle2())) {
                            binding.tvTitle2.setText(toDo.getTitle2());
                        } else {
                            binding.tvTitle2.setText("");
                        }
                        binding.tvMore.setText(toDo.getMore());
                        // A more_color of 0 means no custom color and falls back to color_999999;
                        // any other value is used directly as a color int.
                        if (toDo.getMore_color() != 0) {
                            binding.tvMore.setTextColor(toDo.getMore_color());
                        } else {
                            binding.tvMore.setTextColor(ColorUtils.getColor(R.color.color_999999));
                        }
                        // The switch's selected state mirrors is_check, although the switch is
                        // shown only when show_switch is set.
                        binding.viewSwitch.setSelected(toDo.isIs_check());
                        // The right-hand text is hidden entirely when it is empty.
                        binding.tvMore.setVisibility(ObjectUtils.isEmpty(toDo.getMore()) ? View.GONE : View.VISIBLE);
                        // hide_jump hides the arrow. When the arrow is shown, showLock swaps it
                        // for the lock icon.
                        binding.ivArrow.setVisibility(toDo.isHide_jump() ? View.GONE : View.VISIBLE);
                        binding.ivArrow.setImageResource(toDo.isShowLock() ? R.drawable.itembar_icon_lock : R.drawable.arrow_right_gray);
                        binding.viewNew.setVisibility(toDo.isShowNew() ? View.VISIBLE : View.GONE);
                        binding.viewSwitch.setVisibility(toDo.isShow_switch() ? View.VISIBLE : View.GONE);
                        binding.setClick(v -> {
                            // The view is passed to CommonUtils.disableClickTemporarily with 1000L
                            // before the listener runs.
                            CommonUtils.disableClickTemporarily(v, 1000L);
                            if (listener != null) {
                                listener.onClick(toDo, position);
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (ItemMenuBindListBinding) binding;
                    }
                };
            }
        });
    }

    /**
     * This always clears first, unlike the setData methods of the search adapters, so the list
     * becomes exactly the given items.
     */
    public void replaceData(List<ToDo> list) {
        getItems().clear();
        getItems().addAll(ListItem.ofList(list));
        notifyDataSetChanged();
    }

}
