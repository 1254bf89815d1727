/*
 * Shows a user's collected majors in a RecyclerView, each row labelled with the major name and its
 * school-type label, and lets each row be opened or removed from the collection. setupRecyclerView
 * connects the adapter, holder factory, layout manager and one divider, while setItems and
 * removeByCode change the items and clear the selection. The adapter's shared selectedPosition
 * decides which row shows its action layout: a long press sets it, the reset view clears it, and
 * every bind compares against it. Removal asks for confirmation, sends the m_code to the server
 * and, on success, posts a MajorCollectEvent and a toast. A click opens the major detail through a
 * login check.
 */
package com.prinetra.university.component_mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.MajorCollectEvent;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.databinding.ItemCollectType1Binding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.DialogUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.List;

public class MajorCollectAdapter extends BaseListAdapter {

    // Position whose remove action is shown, -1 for none
    int selectedPosition = -1;

    /**
     * Creates a new adapter on every call and sets it on the view, replacing any adapter and items
     * that were there before.
     */
    public static void setupRecyclerView(RecyclerView recyclerView) {

        MajorCollectAdapter adapter = new MajorCollectAdapter();
        adapter.setLayout(R.layout.mine_item_collect_type1);
        adapter.setHolderFactory(new MajorCollectViewHolderFactory(adapter));

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // The dimen_1 size is resolved to pixels once and given as the fourth spacing argument,
        // with a divider colored from color_eeeeee.
        int height = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1);
        // Removes all earlier decorations so that repeated setup on the same view does not stack
        // dividers or add extra spacing.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, height, new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))));

        recyclerView.setAdapter(adapter);

    }

    /**
     * Removes every row whose m_code equals code, duplicates included; TextUtils.equals counts two
     * nulls as equal, so a null code removes rows whose code is null. The selection index is
     * cleared because removals shift positions: selecting row 3 and then removing row 1 would
     * otherwise show the action layout on a different major.
     */
    public void removeByCode(String code) {

        selectedPosition = -1;

        // Removing through the iterator keeps the walk valid while the list shrinks.
        Iterator<ListItem> iterator = getItems().iterator();

        while (iterator.hasNext()) {
            ListItem item = iterator.next();
            // Each item must wrap a MajorName, or this cast throws ClassCastException.
            MajorName bean = (MajorName) item.getData();
            if (TextUtils.equals(bean.getM_code(), code)) {
                iterator.remove();
            }
        }

        notifyDataSetChanged();

    }


    /**
     * Replaces the list when refresh is true and appends otherwise, e.g. 20 rows plus a page of 10
     * gives 30. The selection is reset in both cases since the same index may now hold another
     * major.
     */
    public void setItems(List<MajorName> list, boolean refresh) {
        selectedPosition = -1;
        if (refresh) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(list));
        notifyDataSetChanged();
    }


    /**
     * All holders from this factory share one adapter reference, which the listeners use to read
     * and change selectedPosition.
     */
    static final class MajorCollectViewHolderFactory extends ViewHolderFactory {

        final MajorCollectAdapter adapter;

        MajorCollectViewHolderFactory(MajorCollectAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public BindingHolder createHolder() {
            return new MajorCollectViewHolder(this);
        }

        static final class MajorCollectViewHolder extends BindingHolder {

            final MajorCollectViewHolderFactory factory;
            private ItemCollectType1Binding binding;

            MajorCollectViewHolder(MajorCollectViewHolderFactory factory) {
                this.factory = factory;
            }

            /**
             * Sets the remove image whenever the layout is shown, and hides with GONE so
             * unselected rows reserve no space for the action layout.
             */
            private void setRemoveIconVisible(boolean show) {
                if (show) {
                    binding.actionLayout.removeIcon.setImageResource(R.drawable.raise_collect_icon_remove);
                    binding.actionLayout.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.actionLayout.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void bind(List<ListItem> items, ListItem source, int position) {
                super.bind(items, source, position);

                // Only the row at the selected index shows its action layout, and with -1 no row
                // does; this runs on every bind, so recycled views never carry an old state.
                setRemoveIconVisible(position == factory.adapter.selectedPosition);

                MajorName bean = (MajorName) source.getData();
                // The level is turned into a type label by AppUtils, and the row shows the name
                // followed by that label in full-width parentheses, e.g. name A and label B
                // display as A（B）.
                String codeType = AppUtils.getSchoolTypeName(bean.getLevel());
                binding.nameText.setText(String.format("%s（%s）", bean.getM_name(), codeType));

            }

            /**
             * Listeners are created once per holder; each reads the holder's current item or
             * position when triggered, so recycling the view needs no rebinding of listeners.
             */
            @Override
            public void initBinding(ViewDataBinding dataBinding) {
                this.binding = (ItemCollectType1Binding) dataBinding;

                binding.getRoot().setOnLongClickListener(new MajorCollectLongClickListener(this));
                binding.actionLayout.resetView.setOnClickListener(new MajorCollectResetClickListener(this));
                binding.actionLayout.removeIcon.setOnClickListener(new MajorCollectRemoveClickListener(this));
                binding.getRoot().setOnClickListener(new MajorCollectItemClickListener(this));

            }

            static final class MajorCollectLongClickListener implements View.OnLongClickListener {

                final MajorCollectViewHolder holder;

                MajorCollectLongClickListener(MajorCollectViewHolder holder) {
                    this.holder = holder;
                }

                @Override
                public boolean onLongClick(View v) {
                    // Rebinding every row after updating the selection also hides the action
                    // layout on the previously selected row. Returning true consumes the press, so
                    // the click listener on the same root does not also open the detail.
                    holder.factory.adapter.selectedPosition = holder.position;
                    holder.factory.adapter.notifyDataSetChanged();
                    return true;
                }
            }


            static final class MajorCollectResetClickListener implements View.OnClickListener {

                final MajorCollectViewHolder holder;

                MajorCollectResetClickListener(MajorCollectViewHolder holder) {
                    this.holder = holder;
                }

                @Override
                public void onClick(View v) {
                    // Resetting to -1 and rebinding hides the action layout on every row.
                    holder.factory.adapter.selectedPosition = -1;
                    holder.factory.adapter.notifyDataSetChanged();

                }
            }

            static final class MajorCollectRemoveClickListener implements View.OnClickListener {

                final MajorCollectViewHolder holder;

                MajorCollectRemoveClickListener(MajorCollectViewHolder holder) {
                    this.holder = holder;
                }

                @Override
                public void onClick(View v) {
                    // The dialog has no title and no cancel action; only the confirm action starts
                    // the removal request.
                    DialogUtils.showCancelConfirmDialog(v.getContext(), null, "确定从收藏中移除？", new MajorCollectRemoveConfirmAction(this, v),null);

                }

                static final class MajorCollectRemoveConfirmAction extends ConfirmAction {

                    final MajorCollectRemoveClickListener listener;
                    final View view;

                    MajorCollectRemoveConfirmAction(MajorCollectRemoveClickListener listener, View v) {
                        this.listener = listener;
                        this.view = v;
                    }

                    @Override
                    public boolean action() {
                        // The bean comes from the holder's item at the moment of confirmation, not
                        // from when the dialog opened.
                        MajorName bean = (MajorName) listener.holder.item.getData();
                        // Sends the major's m_code asynchronously; action returns true right away,
                        // without waiting for the response.
                        ApiRequests.submitCode(view.getContext(), bean.getM_code(), new MajorCollectRemoveCallback(this, view.getContext(), bean));

                        return true;
                    }

                    static final class MajorCollectRemoveCallback extends SimpleResponseCallback<BaseBean<String>> {

                        final MajorCollectRemoveConfirmAction action;
                        final MajorName bean;

                        MajorCollectRemoveCallback(MajorCollectRemoveConfirmAction action, Context context, MajorName majorName) {
                            super(context);
                            this.action = action;
                            this.bean = majorName;
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            EventBus.getDefault().post(new MajorCollectEvent(bean.getM_code(), false));
                            ToastUtils.showStyle1Toast("移除成功");
                        }
                    }


                }
            }

            static final class MajorCollectItemClickListener implements View.OnClickListener {

                final MajorCollectViewHolder holder;

                MajorCollectItemClickListener(MajorCollectViewHolder holder) {
                    this.holder = holder;
                }

                @Override
                public void onClick(View v) {
                    // Adds the open-detail action first and a LoginRule for the clicked view's
                    // context last, then executes, so the detail is reached through the login
                    // check.
                    SingleCall.getDefault().addFirst(new MajorCollectOpenDetailAction(this)).addRuleLast(new LoginRule(v.getContext())).execute();
                }

                static final class MajorCollectOpenDetailAction implements ValidCallback {

                    final MajorCollectItemClickListener listener;

                    MajorCollectOpenDetailAction(MajorCollectItemClickListener listener) {
                        this.listener = listener;
                    }

                    @Override
                    public void call() {
                        MajorName bean = (MajorName) listener.holder.item.getData();
                        // Unlike the job list, the whole MajorName bean is handed to the detail
                        // route rather than just its name and code.
                        ComponentRouter.navigate(new ComponentParameter.MajorDetail(bean));
                    }
                }


            }

        }


    }

}
