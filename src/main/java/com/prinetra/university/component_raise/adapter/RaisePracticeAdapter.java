/*
 * Lists practice records, each showing an icon-led title, the counts, progress bar and percentage
 * of a finished practice, and a formatted end time. setupRecyclerView wires a factory that creates
 * PracticeRecordHolder instances, and every holder reaches the adapter through that factory to
 * read and write selectedPosition. A long press marks one row as selected so its remove layout
 * shows, the cancel view clears it, and the remove icon opens a confirmation dialog. A plain tap
 * opens the practice report for finished records or a practice web page for unfinished ones.
 */
package com.prinetra.university.component_raise.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RaisePracticeBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.bus.HistoryPracticeBus;
import com.prinetra.university.component_raise.databinding.PracticeRecordItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.DialogUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

public class RaisePracticeAdapter extends BaseListAdapter {

    /**
     * Position of the row whose remove layout is shown, with -1 meaning none; holders compare it
     * with their bound position in bind, and each change is followed by notifyDataSetChanged so
     * all rows refresh.
     */
    int selectedPosition = -1;


    /**
     * The adapter is only set on the view, not returned; rows are separated by a dimen_1 divider
     * drawn in colour eeeeee.
     */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        RaisePracticeAdapter adapter = new RaisePracticeAdapter();
        adapter.setLayout(R.layout.raise_item_practice_record);
        adapter.setHolderFactory(new PracticeHolderFactory(adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0
                , 0
                , CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1)
                , new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Clears the selection first because a position taken from the earlier data may no longer
     * point at the same record; with isReset false the new records are appended after the current
     * ones.
     */
    public void setPracticeRecords(List<RaisePracticeBean> practices, boolean isReset) {
        selectedPosition = -1;
        if (isReset) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(practices));
        notifyDataSetChanged();
    }

    /**
     * Carries the adapter so each holder it creates can reach the shared selection state.
     */
    static final class PracticeHolderFactory extends ViewHolderFactory {

        final RaisePracticeAdapter adapter;

        PracticeHolderFactory(RaisePracticeAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public BindingHolder createHolder() {
            return new PracticeRecordHolder(this);
        }
    }

    static class PracticeRecordHolder extends BindingHolder {

        private PracticeRecordItemBinding binding;

        final PracticeHolderFactory factory;

        PracticeRecordHolder(PracticeHolderFactory factory) {
            this.factory = factory;
        }

        /**
         * Listeners are created once per holder, not per bind; they read the holder's current
         * position and item when fired, so they stay correct after the holder is rebound to
         * another row.
         */
        @Override
        public void initBinding(ViewDataBinding b) {
            binding = (PracticeRecordItemBinding) b;
            final RecordLongClickListener recordLongClickListener = new RecordLongClickListener(this);
            binding.getRoot().setOnLongClickListener(recordLongClickListener);

            final ClearSelectionClickListener clearSelectionClickListener = new ClearSelectionClickListener(this);
            binding.layoutRemove.viewCancel.setOnClickListener(clearSelectionClickListener);

            final RemoveRecordClickListener clickListener = new RemoveRecordClickListener(this);
            binding.layoutRemove.ivRemove.setOnClickListener(clickListener);

            final OpenPracticeClickListener listener = new OpenPracticeClickListener(this);
            binding.getRoot().setOnClickListener(listener);
        }

        @Override
        public void bind(List<ListItem> list, ListItem item, int position) {
            super.bind(list, item, position);
            // Only the row whose position equals selectedPosition shows the remove layout; every
            // other row hides it, which also resets a recycled view that showed it before.
            setRemoveVisible(position == factory.adapter.selectedPosition);
            final Context context = binding.getRoot().getContext();
            RaisePracticeBean practice = (RaisePracticeBean) item.getData();
            String title = practice.getTitle();
            // ImageSpan draws the drawable inside its bounds, so they are set to its intrinsic
            // size first; a drawable with empty bounds would draw nothing.
            Drawable drawable = context.getResources().getDrawable(practice.getIcon());
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // The text starts with the placeholder word "icon", a space and the title, e.g. "icon
            // Algebra"; the span over indices 0 to 4 swaps those four characters for the drawable
            // and keeps the space before the title.
            SpannableStringBuilder builder = new SpannableStringBuilder(String.format("%s %s", "icon", title));
            builder.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTitle.setText(builder);

            // An isDone of 1 marks a finished practice; any other value takes the unfinished
            // branch.
            if (practice.getIsDone() == 1) {
                // Reads as "N questions in total, M answered right", with both numbers in bold
                // dark grey.
                binding.tvResult.setText(Html.fromHtml(String.format("共<b><font color='#333333'>%s</font></b>道题，做对<b><font color='#333333'>%s</font></b>道题"
                        , practice.getExerciseTotal(), practice.getExerciseRight())));
                int right = practice.getExerciseRight();
                int total = practice.getExerciseTotal();
                // The wrong count is derived, e.g. total 10 and right 7 give progress counts 7 and
                // 3.
                int wrong = total - right;
                binding.progressView.setCounts(right, wrong);

                binding.layoutDone.setVisibility(View.VISIBLE);
                binding.layoutUndone.setVisibility(View.GONE);

                // Integer division rounds down: 7 right out of 9 gives 700 / 9 = 77, shown as
                // "77%"; a total of 0 shows 0% instead of dividing by zero.
                int percent = total > 0 ? (right * 100 / total) : 0;
                binding.tvPercent.setText(String.format("%s%%", percent));

            } else {
                // Unfinished rows show "not finished", an empty progress bar and the undone
                // layout.
                binding.tvResult.setText("未做完");
                binding.progressView.setCounts(0, 0);
                binding.layoutDone.setVisibility(View.GONE);
                binding.layoutUndone.setVisibility(View.VISIBLE);
            }


            // endTime is parsed with the dash datetime-with-seconds format and shown in the point
            // date format; a thrown exception or a null date leaves the time blank, so a recycled
            // row never keeps an old date.
            Date date = null;
            try {
                date = TimeUtils.string2Date(practice.getEndTime(), CommonUtils.DASH_DATETIME_SECOND_FORMAT);
            } catch (Exception ignored) {
            }

            if (date != null) {
                binding.tvTime.setText(TimeUtils.date2String(date, CommonUtils.POINT_DATE_FORMAT));
            } else {
                binding.tvTime.setText("");
            }
        }

        private void setRemoveVisible(boolean visible) {
            if (visible) {
                // The remove icon is set again each time the layout is shown.
                binding.layoutRemove.ivRemove.setImageResource(R.drawable.raise_record_icon_remove);
                binding.layoutRemove.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.layoutRemove.getRoot().setVisibility(View.GONE);
            }

        }

        static class RecordLongClickListener implements View.OnLongClickListener {
            final PracticeRecordHolder holder;

            RecordLongClickListener(PracticeRecordHolder holder) {
                this.holder = holder;
            }

            @Override
            public boolean onLongClick(View view) {
                // Stores this row's current position as selected and redraws all rows so any other
                // shown remove layout hides; returning true consumes the press so the row's click
                // listener does not also fire.
                holder.factory.adapter.selectedPosition = holder.position;
                holder.factory.adapter.notifyDataSetChanged();
                return true;
            }
        }

        static class ClearSelectionClickListener implements View.OnClickListener {
            final PracticeRecordHolder holder;

            ClearSelectionClickListener(PracticeRecordHolder holder) {
                this.holder = holder;
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Resets to no selection and redraws, which hides the remove layout.
                holder.factory.adapter.selectedPosition = -1;
                holder.factory.adapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }

        static class RemoveRecordClickListener implements View.OnClickListener {
            final PracticeRecordHolder holder;

            RemoveRecordClickListener(PracticeRecordHolder holder) {
                this.holder = holder;
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(final View view) {
                // Asks whether to remove the record from history, with RemoveRecordAction as the
                // confirm handler; the tapped view travels with it so the action has a context.
                DialogUtils.showCancelConfirmDialog(view.getContext(), null, "确定从历史记录中移除？", new RemoveRecordAction(this, view), null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            static class RemoveRecordAction extends ConfirmAction {
                final RemoveRecordClickListener listener;
                private final View view;

                RemoveRecordAction(RemoveRecordClickListener listener, View view) {
                    this.listener = listener;
                    this.view = view;
                }

                @Override
                public boolean action() {
                    return true;
                }

                /**
                 * On success it posts a HistoryPracticeBus on the default EventBus so any
                 * subscriber to that event hears of the removal, then shows "removed
                 * successfully".
                 */
                static class RemoveRecordCallback extends SimpleResponseCallback<RaiseBaseBean<Object>> {

                    final RemoveRecordAction action;

                    RemoveRecordCallback(RemoveRecordAction action, Context context) {
                        super(context);
                        this.action = action;
                    }

                    @Override
                    public void onSimpleSuccess(Response<RaiseBaseBean<Object>> response) {
                        super.onSimpleSuccess(response);
                        EventBus.getDefault().post(new HistoryPracticeBus());
                        ToastUtils.showStyle1Toast("移除成功");
                    }
                }
            }
        }

        static class OpenPracticeClickListener implements View.OnClickListener {
            final PracticeRecordHolder holder;

            OpenPracticeClickListener(PracticeRecordHolder holder) {
                this.holder = holder;
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The item is read from the holder when tapped, so it is the record the row is
                // bound to now.
                RaisePracticeBean practice = (RaisePracticeBean) holder.item.getData();
                // A finished record routes to the practice report with its subject, exam and
                // knowledge ids; any other record gets a practice URL built from its fields and
                // opened through WebLauncher.openValidated.
                if (practice.getIsDone() == 1) {
                    ComponentParameter.PracticeReportParameter parameter = new ComponentParameter.PracticeReportParameter(
                            practice.getSubjectId()
                            , practice.getExamId()
                            , practice.getKnowledgeIds()
                            , false
                    );
                    ComponentRouter.navigate(parameter);
                } else {
                    String url = ApiUrls.getPracticeUrl(
                            false
                            , true
                            , practice.getExamId()
                            , practice.getGradeId()
                            , practice.getSubjectId()
                            , practice.getSubjectName()
                            , practice.getBookId()
                            , practice.getBookName()
                            , practice.getExerciseType()
                            , practice.getMenuIds()
                            , practice.getMenuLevel()
                            , practice.getMenuNames()
                            , practice.getKnowledgeIds()
                            , practice.getKnowledgeNames()
                            , practice.getExerciseDegree()
                    );

                    WebLauncher.openValidated(view.getContext(), url);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}
