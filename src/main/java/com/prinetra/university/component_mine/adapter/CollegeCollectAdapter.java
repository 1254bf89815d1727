/*
 * Shows a vertical list of collected colleges with name, badge tags, type, level, logo and
 * location, separated by thin dividers. setUpRecyclerView creates the adapter and a factory whose
 * holders keep a link back to it, so every row can read and change the shared selectedPosition. A
 * long press selects a row and a full rebind shows only that row's remove overlay, and the cancel
 * view clears it. Confirming removal sends CollectUtils.deleteCollect with the row's cid and name
 * and empty strings in the two trailing string fields, and tapping a row routes to a college
 * detail keyed only by cid, behind a LoginRule.
 */
package com.prinetra.university.component_mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.databinding.CollectCollegeBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.common_work.util.UnivUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.Iterator;
import java.util.List;

public class CollegeCollectAdapter extends BaseListAdapter {

    /**
     * Each call installs a new adapter and a linear layout manager. Clearing all existing
     * decorations first keeps repeated setup calls from drawing the divider twice.
     */
    public static void setUpRecyclerView(RecyclerView recyclerView) {
        final CollegeCollectAdapter adapter = new CollegeCollectAdapter();
        adapter.setLayout(R.layout.mine_item_collect_college);
        adapter.setHolderFactory(new CollegeCollectFactory(adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Spacing size comes from dimen_1 and is drawn with a ColorDivider in color_eeeeee.
        int decorationHeightNoDivider = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1);
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(0, 0, 0, decorationHeightNoDivider, new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee)))
        );
        recyclerView.setAdapter(adapter);
    }


    // Position whose remove overlay is shown, or NO_POSITION when none
    int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Removes all items whose Univ cid matches, using TextUtils.equals, so a null cid matches
     * items with a null cid. Item data must be a Univ for the cast. The selection is cleared first
     * because positions after a removed row move up by one, so a kept index would point at another
     * row.
     */
    public void removeByCid(String cid) {
        selectedPosition = RecyclerView.NO_POSITION;
        Iterator<ListItem> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            ListItem next = iterator.next();
            Univ univ = (Univ) next.getData();
            if (TextUtils.equals(univ.getCid(), cid)) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * With refresh true the list is replaced; with false the new items are appended, e.g. 8 rows
     * plus 4 new ones give 12. The selection is always reset, since positions may no longer match
     * what was selected.
     */
    public void refreshData(List<Univ> data, boolean refresh) {
        selectedPosition = RecyclerView.NO_POSITION;
        if (refresh) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(data));
        notifyDataSetChanged();
    }


    /**
     * Holders created here share one adapter reference, which is their only route to
     * selectedPosition and to rebinding the list.
     */
    static final class CollegeCollectFactory extends ViewHolderFactory {
        final CollegeCollectAdapter adapter;

        CollegeCollectFactory(CollegeCollectAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public BindingHolder createHolder() {
            return new CollegeCollectViewHolder(this);
        }
    }

    static class CollegeCollectViewHolder extends BindingHolder {
        private CollectCollegeBinding binding;
        final CollegeCollectFactory factory;

        CollegeCollectViewHolder(CollegeCollectFactory factory) {
            this.factory = factory;
        }

        /**
         * Listeners are set once per holder and look up the holder's item and position only when
         * fired, so they follow whichever row the recycled holder currently shows.
         */
        @Override
        public void initBinding(ViewDataBinding binding) {
            this.binding = (CollectCollegeBinding) binding;
            this.binding.getRoot().setOnLongClickListener(new CollegeLongClickListener(this));
            this.binding.layoutOperate.viewCancel.setOnClickListener(new CollegeClearClickListener(this));
            this.binding.layoutOperate.ivRemove.setOnClickListener(new CollegeRemoveClickListener(this));
            this.binding.getRoot().setOnClickListener(new CollegeDetailClickListener(this));
        }

        @Override
        public void bind(List<ListItem> items, ListItem item, int position) {
            super.bind(items, item, position);
            // The overlay state is worked out again on each bind, so after notifyDataSetChanged
            // only the row at selectedPosition keeps it.
            updateRemoveIcon(position == factory.adapter.selectedPosition);
            Univ univ = (Univ) item.getData();
            binding.tvName.setText(univ.getName());
            // Badges are set in both branches because recycled holders would otherwise keep a
            // badge from an earlier row.
            if (univ.is985()) {
                binding.tv985.setVisibility(View.VISIBLE);
            } else {
                binding.tv985.setVisibility(View.GONE);
            }
            if (univ.is211()) {
                binding.tv211.setVisibility(View.VISIBLE);
            } else {
                binding.tv211.setVisibility(View.GONE);
            }
            if (univ.issyl()) {
                binding.tvSyl.setVisibility(View.VISIBLE);
            } else {
                binding.tvSyl.setVisibility(View.GONE);
            }
            binding.tvType.setText(com.prinetra.university.util.CommonUtils.getSchoolTypeNameNoNull(univ.getTypeId()));
            binding.tvLevel.setText(com.prinetra.university.util.CommonUtils.getSchoolTypeName(univ.getLevel()));
            // The logo path is turned into an absolute URL before loading, and
            // Constants.DEFAULT_IMAGE is passed along as the default image.
            String img = ConfigUtil.toAbsoluteUrl(univ.getImg());
            ImageLoaderUtil.getInstance().loadImage(img, Constants.DEFAULT_IMAGE, binding.ivLogo);
            binding.tvLocation.setText(univ.getLocation());

        }

        /**
         * Hiding sets the whole operate layout to GONE; showing sets the remove icon again before
         * making the layout visible.
         */
        private void updateRemoveIcon(boolean show) {
            if (show) {
                binding.layoutOperate.ivRemove.setImageResource(R.drawable.raise_collect_icon_remove);
                binding.layoutOperate.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.layoutOperate.getRoot().setVisibility(View.GONE);
            }
        }

        class CollegeLongClickListener implements View.OnLongClickListener {
            final CollegeCollectViewHolder holder;

            CollegeLongClickListener(CollegeCollectViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public boolean onLongClick(View view) {
                // Records this holder's position as the selection and rebinds all rows, which
                // hides the overlay on any earlier selection. Returning true consumes the event,
                // so the root's click listener does not open the detail as well.
                holder.factory.adapter.selectedPosition = holder.position;
                holder.factory.adapter.notifyDataSetChanged();
                return true;
            }
        }

        class CollegeClearClickListener implements View.OnClickListener {
            final CollegeCollectViewHolder holder;

            CollegeClearClickListener(CollegeCollectViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onClick(View view) {
                // Resetting to NO_POSITION matches no row, so the rebind hides every overlay.
                holder.factory.adapter.selectedPosition = RecyclerView.NO_POSITION;
                holder.factory.adapter.notifyDataSetChanged();
            }
        }

        class CollegeRemoveClickListener implements View.OnClickListener {
            final CollegeCollectViewHolder holder;

            CollegeRemoveClickListener(CollegeCollectViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onClick(View view) {
                // Shows a confirm dialog first; nothing is deleted until
                // CollegeRemoveConfirmAction runs.
                DialogUtils.showCancelConfirmDialog(view.getContext(), null, "确定从收藏中移除？", new CollegeRemoveConfirmAction(this,view), null);

            }

            class CollegeRemoveConfirmAction extends ConfirmAction {
                final CollegeRemoveClickListener listener;
                final View view;

                CollegeRemoveConfirmAction(CollegeRemoveClickListener listener, View view) {
                    this.listener = listener;
                    this.view = view;
                }

                /**
                 * Reads the Univ from the holder when the user confirms and sends the delete with
                 * its cid and name, passing empty strings where the subject adapter passes kq and
                 * year. On success only a toast appears; the list is not changed here, so the row
                 * remains until removeByCid or refreshData is called.
                 */
                @Override
                public boolean action() {
                    Univ univ = (Univ) listener.holder.item.getData();
                    CollectUtils.deleteCollect(view.getContext(), univ.getCid(), univ.getName(), false, "", "", new CollegeRemoveSuccessCallback(this), null, true);
                    return true;
                }

                class CollegeRemoveSuccessCallback implements OnSuccessAction {
                    final CollegeRemoveConfirmAction confirm;

                    CollegeRemoveSuccessCallback(CollegeRemoveConfirmAction confirm) {
                        this.confirm = confirm;
                    }

                    @Override
                    public void action() {
                        ToastUtils.showStyle1Toast("移除成功");
                    }
                }
            }
        }

        class CollegeDetailClickListener implements View.OnClickListener {
            final CollegeCollectViewHolder holder;

            CollegeDetailClickListener(CollegeCollectViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onClick(View view) {
                // The detail call is added first and a LoginRule last; SingleCall then decides
                // whether CollegeDetailCall runs.
                SingleCall.getDefault()
                        .addFirst(new CollegeDetailCall(this))
                        .addRuleLast(new LoginRule(view.getContext()))
                        .execute();
            }

            class CollegeDetailCall implements ValidCallback {
                final CollegeDetailClickListener listener;

                CollegeDetailCall(CollegeDetailClickListener listener) {
                    this.listener = listener;
                }

                /**
                 * Only the cid is passed to CollegeParameter; its other three arguments are null.
                 */
                @Override
                public void call() {
                    Univ univ = (Univ) listener.holder.item.getData();
                    ComponentRouter.navigate(
                            new ComponentParameter.CollegeParameter(null, null, univ.getCid(),null)
                    );
                }
            }
        }


    }
}
