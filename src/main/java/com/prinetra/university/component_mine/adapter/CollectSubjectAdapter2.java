/*
 * Shows a vertical list of collected universities with name, badge tags, type, level, logo,
 * location, exam region and year, separated by thin dividers. setUpRecyclerView builds the adapter
 * and installs a factory that gives each view holder a link back to the adapter, so holders can
 * read and change the shared selectedPosition. A long press selects one row, and a full rebind
 * then shows that row's remove overlay; the cancel view clears the selection. Confirming removal
 * sends CollectUtils.deleteCollect with the row's cid, name, kq and year, and tapping a row opens
 * its detail through a SingleCall that carries a LoginRule.
 */
package com.prinetra.university.component_mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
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
import com.prinetra.university.component_mine.databinding.CollectSubjectBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.common_work.util.UnivUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.Iterator;
import java.util.List;

public class CollectSubjectAdapter2 extends BaseListAdapter {

    /**
     * Creates a fresh adapter on every call. Existing decorations are removed first, so calling
     * this twice on the same RecyclerView leaves one divider decoration instead of stacking two.
     */
    public static void setUpRecyclerView(RecyclerView recyclerView) {
        final CollectSubjectAdapter2 adapter = new CollectSubjectAdapter2();
        adapter.setLayout(R.layout.mine_item_collect_subject);
        adapter.setHolderFactory(new CollectSubjectFactory(adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Spacing size for the decoration below comes from dimen_1, and that decoration also draws
        // a ColorDivider in color_eeeeee.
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
     * Drops every item whose Univ cid equals the given cid, so duplicates all go. TextUtils.equals
     * treats two nulls as equal, so a null cid removes items whose cid is null. Every item's data
     * must be a Univ, or the cast fails. The selection is reset first because removing rows shifts
     * positions, and a stale index would put the overlay on the wrong row.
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
     * Resets the selection, then either replaces the list (refresh true) or appends to it (refresh
     * false). For example, 10 shown items plus 5 new ones give 15 rows when appending and 5 when
     * refreshing.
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
     * Builds holders that keep a link to the owning adapter; that link is how a holder reaches
     * selectedPosition and notifyDataSetChanged.
     */
    static final class CollectSubjectFactory extends ViewHolderFactory {
        final CollectSubjectAdapter2 adapter;

        CollectSubjectFactory(CollectSubjectAdapter2 adapter) {
            this.adapter = adapter;
        }

        @Override
        public BindingHolder createHolder() {
            return new CollectSubjectViewHolder(this);
        }
    }

    static class CollectSubjectViewHolder extends BindingHolder {
        private CollectSubjectBinding binding;
        final CollectSubjectFactory factory;

        CollectSubjectViewHolder(CollectSubjectFactory factory) {
            this.factory = factory;
        }

        /**
         * Listeners are attached once per holder, not on every bind. They read the holder's item
         * and position when they fire, so a recycled holder acts on the row it is showing at that
         * moment.
         */
        @Override
        public void initBinding(ViewDataBinding binding) {
            this.binding = (CollectSubjectBinding) binding;
            this.binding.getRoot().setOnLongClickListener(new SubjectLongClickListener(this));
            this.binding.layoutOperate.viewCancel.setOnClickListener(new SubjectClearClickListener(this));
            this.binding.layoutOperate.ivRemove.setOnClickListener(new SubjectRemoveClickListener(this));
            this.binding.getRoot().setOnClickListener(new SubjectDetailClickListener(this));
        }

        @Override
        public void bind(List<ListItem> items, ListItem item, int position) {
            super.bind(items, item, position);
            // Every bind checks the overlay again, which is how one notifyDataSetChanged moves it:
            // only the row whose position equals selectedPosition shows it.
            updateRemoveIcon(position == factory.adapter.selectedPosition);
            Univ univ = (Univ) item.getData();
            binding.tvName.setText(univ.getName());
            // Each badge is set both ways because holders are recycled; setting only VISIBLE would
            // leave a badge on a later row that lacks the flag.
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
            String img = ConfigUtil.toAbsoluteUrl(univ.getImg());
            ImageLoaderUtil.getInstance().loadImage(img, Constants.DEFAULT_IMAGE, binding.ivLogo);
            binding.tvLocation.setText(univ.getLocation());
            // kq is parsed into an index into KQ_ARRAY, and column 1 of that row supplies the text
            // after the exam-region label.
            binding.tvKq.setText(String.format("考区:%s", Constants.KQ_ARRAY[DataUtils.str2Int(univ.getKq())][1]));
            binding.tvYear.setText(String.format("年份:%s", univ.getYear()));

        }

        /**
         * Hiding uses GONE on the whole operate layout, so rows that are not selected keep no
         * space for it.
         */
        private void updateRemoveIcon(boolean show) {
            if (show) {
                binding.layoutOperate.ivRemove.setImageResource(R.drawable.raise_collect_icon_remove);
                binding.layoutOperate.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.layoutOperate.getRoot().setVisibility(View.GONE);
            }
        }

        class SubjectLongClickListener implements View.OnLongClickListener {
            final CollectSubjectViewHolder holder;

            SubjectLongClickListener(CollectSubjectViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public boolean onLongClick(View view) {
                // Stores this holder's position and rebinds all rows, which also hides the overlay
                // on any row selected before. Returning true consumes the long press, so the plain
                // click listener does not also fire.
                holder.factory.adapter.selectedPosition = holder.position;
                holder.factory.adapter.notifyDataSetChanged();
                return true;
            }
        }

        class SubjectClearClickListener implements View.OnClickListener {
            final CollectSubjectViewHolder holder;

            SubjectClearClickListener(CollectSubjectViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onClick(View view) {
                holder.factory.adapter.selectedPosition = RecyclerView.NO_POSITION;
                holder.factory.adapter.notifyDataSetChanged();
            }
        }

        class SubjectRemoveClickListener implements View.OnClickListener {
            final CollectSubjectViewHolder holder;

            SubjectRemoveClickListener(CollectSubjectViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onClick(View view) {
                // Only opens a confirmation dialog; the delete request is sent from
                // SubjectRemoveConfirmAction after the user confirms.
                DialogUtils.showCancelConfirmDialog(view.getContext(), null, "确定从收藏中移除？", new SubjectRemoveConfirmAction(this,view), null);

            }

            class SubjectRemoveConfirmAction extends ConfirmAction {
                final SubjectRemoveClickListener listener;
                final View view;

                SubjectRemoveConfirmAction(SubjectRemoveClickListener listener, View view) {
                    this.listener = listener;
                    this.view = view;
                }

                /**
                 * Reads the Univ from the holder at confirm time and sends the delete with its
                 * cid, name, kq and year. The success callback only shows a toast and does not
                 * touch this adapter's list, so the row stays until removeByCid or refreshData
                 * runs.
                 */
                @Override
                public boolean action() {
                    Univ univ = (Univ) listener.holder.item.getData();
                    CollectUtils.deleteCollect(view.getContext(), univ.getCid(), univ.getName(), false, univ.getKq(), univ.getYear(), new SubjectRemoveSuccessCallback(this), null, true);
                    return true;
                }

                class SubjectRemoveSuccessCallback implements OnSuccessAction {
                     final SubjectRemoveConfirmAction confirm;

                     SubjectRemoveSuccessCallback(SubjectRemoveConfirmAction confirm) {
                         this.confirm = confirm;
                     }

                     @Override
                     public void action() {
                         ToastUtils.showStyle1Toast("移除成功");
                     }
                 }
            }
        }

        class SubjectDetailClickListener implements View.OnClickListener {
            final CollectSubjectViewHolder holder;

            SubjectDetailClickListener(CollectSubjectViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onClick(View view) {
                // SubjectDetailCall is added first and a LoginRule last, and SingleCall decides
                // whether and when the navigation call runs.
                SingleCall.getDefault()
                        .addFirst(new SubjectDetailCall(this))
                        .addRuleLast(new LoginRule(view.getContext()))
                        .execute();
            }

            class SubjectDetailCall implements ValidCallback {
                final SubjectDetailClickListener listener;

                SubjectDetailCall(SubjectDetailClickListener listener) {
                    this.listener = listener;
                }

                /**
                 * Opens the university detail with the Univ together with its kq and year.
                 */
                @Override
                public void call() {
                    Univ univ = (Univ) listener.holder.item.getData();
                    ComponentRouter.navigate(
                            new ComponentParameter.UnivParameter(univ, univ.getKq(), univ.getYear())
                    );
                }
            }
        }
    }
}
