/*
 * Lists wrong questions, each with its decoded HTML exercise in a web view, a mastery label, wrong
 * and right counts and a nested list of error reasons, and supports an edit mode for
 * multi-selection. The adapter holds editMode and checkedStates, which holders read in bind and
 * their click listener writes; holders reach the adapter through WrongHolderFactory. In edit mode
 * a tap toggles the row's checked state, outside it a tap opens the wrong-question detail page,
 * and a long press is handed to the caller's itemClickListener. setupWrongList also registers an
 * observer that forwards data changes to changeListener.
 */
package com.prinetra.university.component_raise.adapter;

import android.util.Base64;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.HtmlUtils;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.MasteryDegree;
import com.prinetra.university.component_raise.bean.RaiseWrongBean;
import com.prinetra.university.component_raise.databinding.WrongItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.plugwidget.observer.DataChangeObserver;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class WrongQuestionAdapter extends BaseListAdapter {

    /**
     * When true, rows are shifted sideways and taps toggle selection instead of opening details.
     */
    boolean editMode = false;

    /**
     * Checked state is keyed by adapter position, and positions with no entry read as false.
     * setEditMode clears it, and updateWrongBeans clears it when refreshing.
     */
    SparseBooleanArray checkedStates = new SparseBooleanArray();

    public static void setupWrongList(RecyclerView recyclerView, final ItemClickListener<Void> itemClickListener
            , final ItemClickListener<Void> changeListener) {
        WrongQuestionAdapter adapter = new WrongQuestionAdapter();
        // The observer forwards to changeListener with a null argument, so the caller cannot rely
        // on that argument.
        adapter.registerAdapterDataObserver(new DataChangeObserver() {
            @Override
            public void notifyChanged() {
                super.notifyChanged();
                changeListener.onClick(null);
            }
        });
        adapter.setLayout(R.layout.raise_item_wrong_detail);
        adapter.setHolderFactory(new WrongHolderFactory(adapter, itemClickListener));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Passes dimen_20 in three spacing slots and no divider.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0
                , 0
                , CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20)
                , 0
                , 0
                , CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20)
                , CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20)
                , null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Walks the items in order and keeps those whose position is checked, so the result follows
     * list order; positions with no entry, such as rows appended after selectAll, are left out.
     */
    public List<RaiseWrongBean> getSelectedWrongBeans() {
        List<RaiseWrongBean> wrongBeans = new ArrayList<>();
        for (int i = 0; i < getItems().size(); i++) {
            if (checkedStates.get(i)) {
                ListItem item = getItems().get(i);
                RaiseWrongBean wrongBean = (RaiseWrongBean) item.getData();
                wrongBeans.add(wrongBean);
            }
        }
        return wrongBeans;
    }

    /**
     * Writes an entry for every current position, true or false; rows added later have no entry
     * and read unchecked.
     */
    public void selectAll(boolean select) {
        for (int i = 0; i < getItemCount(); i++) {
            checkedStates.put(i, select);
        }
        notifyDataSetChanged();
    }

    /**
     * Clearing on every mode change means re-entering edit mode starts with nothing checked.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        checkedStates.clear();
        notifyDataSetChanged();
    }

    /**
     * Without isRefresh the new items are appended and existing checks stay with their positions.
     */
    public void updateWrongBeans(List<RaiseWrongBean> list, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
            checkedStates.clear();
        }
        getItems().addAll(ListItem.ofList(list));
        notifyDataSetChanged();
    }

    static final class WrongHolderFactory extends ViewHolderFactory {

        final WrongQuestionAdapter adapter;
        final ItemClickListener itemClickListener;

        WrongHolderFactory(WrongQuestionAdapter adapter, ItemClickListener itemClickListener) {
            this.adapter = adapter;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public BindingHolder createHolder() {
            return new WrongItemHolder(this);
        }
    }

    static class WrongItemHolder extends BindingHolder {

        private WrongItemBinding binding;

        final WrongHolderFactory factory;

        WrongItemHolder(WrongHolderFactory factory) {
            this.factory = factory;
        }

        @Override
        public void initBinding(ViewDataBinding b) {
            // The nested reason list is set up once per holder, and bind later casts its adapter
            // to MarkAdapter, relying on this setup.
            binding = (WrongItemBinding) b;
            MarkAdapter.setupRecycler(binding.rvErrorReason);
            WrongItemLongClickListener listener = new WrongItemLongClickListener(this);
            binding.getRoot().setOnLongClickListener(listener);
            WrongItemClickListener itemClickListener = new WrongItemClickListener(this);
            binding.getRoot().setOnClickListener(itemClickListener);
            binding.webView.setHandleTouch(false);
            binding.webView.setCanFocus(false);
        }

        @Override
        public void bind(List<ListItem> list, ListItem item, int position) {
            super.bind(list, item, position);
            // The row's selected state mirrors checkedStates, false when the position has no
            // entry.
            binding.getRoot().setSelected(factory.adapter.checkedStates.get(position));
            int translate = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_78);
            // scrollTo with x = -dimen_78 draws the content shifted right by that many pixels and
            // 0 puts it back; it is set on every bind because a holder is reused across both
            // modes.
            if (factory.adapter.editMode) {
                binding.layoutContent.scrollTo(-translate, 0);
            } else {
                binding.layoutContent.scrollTo(0, 0);
            }

            RaiseWrongBean wrongBean = (RaiseWrongBean) item.getData();
            MasteryDegree masteryDegreeType = wrongBean.getMasteryDegreeType();
            // A null or ALL mastery hides the label; otherwise its text, colour and background all
            // come from the enum value.
            if (masteryDegreeType == null || masteryDegreeType == MasteryDegree.ALL) {
                binding.tvMastery.setVisibility(View.GONE);
            } else {
                binding.tvMastery.setVisibility(View.VISIBLE);
                binding.tvMastery.setText(masteryDegreeType.getDesc());
                binding.tvMastery.setTextColor(ColorUtils.getColor(masteryDegreeType.getTextColor()));
                binding.tvMastery.setBackgroundResource(masteryDegreeType.getIconBG());
            }

            // E.g. 3 wrong and 1 right give "错3  对1".
            binding.tvAnswerCount.setText(String.format("错%s  对%s", wrongBean.getErrorNumbers(), wrongBean.getRightNumbers()));

            binding.webView.onPause();
            binding.webView.pauseTimers();
            binding.webView.onResume();
            binding.webView.resumeTimers();

            // Exercise content is Base64; the decoded bytes become a String in the platform
            // default charset, are wrapped by HtmlUtils and loaded into the web view.
            binding.webView.loadHtml(HtmlUtils.wrapContent(new String(Base64.decode(wrongBean.getExerciseContent(), Base64.DEFAULT))));

            final List<String> errorReasonShow = wrongBean.getErrorReasonShow();

            // errorReasonShow must be non-null, since isEmpty is called on it.
            if (errorReasonShow.isEmpty()) {
                binding.rvErrorReason.setVisibility(View.GONE);
            } else {
                binding.rvErrorReason.setVisibility(View.VISIBLE);
                // The nested list is unfrozen so updateData can lay it out, then frozen again so
                // it ignores scrolling and layout requests until the next bind.
                binding.rvErrorReason.setLayoutFrozen(false);
                ((MarkAdapter) binding.rvErrorReason.getAdapter()).updateData(errorReasonShow);
                binding.rvErrorReason.setLayoutFrozen(true);
            }
        }

        static class WrongItemLongClickListener implements View.OnLongClickListener {
            final WrongItemHolder holder;

            WrongItemLongClickListener(WrongItemHolder holder) {
                this.holder = holder;
            }

            @Override
            public boolean onLongClick(View view) {
                // Hands the long press to the caller with a null argument and consumes it so no
                // click follows.
                holder.factory.itemClickListener.onClick(null);
                return true;
            }
        }

        static class WrongItemClickListener implements View.OnClickListener {
            final WrongItemHolder holder;

            WrongItemClickListener(WrongItemHolder holder) {
                this.holder = holder;
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (holder.factory.adapter.editMode) {
                    // Toggles the entry at the current position, where a missing entry reads false
                    // so the first tap checks it, and rebinds only this row.
                    holder.factory.adapter.checkedStates.put(holder.position, !holder.factory.adapter.checkedStates.get(holder.position));
                    BaseListAdapter adapter = holder.factory.adapter;
                    adapter.notifyItemChanged(holder.position);
                } else {
                    RaiseWrongBean wrongBean = (RaiseWrongBean) holder.item.getData();
                    // errorPer is the wrong share of all attempts, e.g. "3" wrong and "1" right
                    // give 300 / 4 = 75; a sum of 0 gives 0 instead of dividing by zero.
                    int errorM = DataUtils.str2Int(wrongBean.getErrorNumbers());
                    int sum = errorM + DataUtils.str2Int(wrongBean.getRightNumbers());
                    int errorPer = (sum > 0 ? (errorM * 100 / sum) : 0);
                    // The grade comes from the current user's profile rather than from the
                    // question.
                    WebLauncher.openUrl(view.getContext(), ApiUrls.getWrongDetailUrl(
                            wrongBean.getSubjectId()
                            , wrongBean.getExerciseId()
                            , wrongBean.getExerciseDegree()
                            , errorPer
                            , UserInstance.getInstance().getProfile().getGrade()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}
