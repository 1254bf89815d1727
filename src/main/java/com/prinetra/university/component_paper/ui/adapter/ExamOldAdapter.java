/*
 * Shows past exam papers in a RecyclerView, one row per ExamOldBean, in a browsing mode or a
 * collect mode fixed at construction. The adapter reads counts and rows from the list handed to
 * setItems. Each OldHolder binds a row and forwards whole-row taps to the listener. In collect
 * mode it also drives an inline tip whose confirm button asks PaperApi to cancel the collect and,
 * on success, removes the item from that same list and refreshes.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.ExamOldBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.http.PaperApi;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ExamOldAdapter extends BaseAdapter<ExamOldAdapter.OldHolder> {

    /**
     * Receives the tapped row's bean; when null, row taps are only reported to analytics.
     */
    private final ItemClickListener<ExamOldBean> listener;

    /**
     * When true, rows swap the arrow for the collect text and the cancel-collect tip buttons are
     * wired.
     */
    private final boolean collectMode;

    public ExamOldAdapter(ItemClickListener<ExamOldBean> listener) {
        this(listener, false);
    }

    /**
     * Starts empty so getItemCount is 0 before setItems; this initializer runs before either
     * constructor's body.
     */
    private List<ExamOldBean> items = new ArrayList<>();

    public ExamOldAdapter(ItemClickListener<ExamOldBean> listener, boolean collectMode) {
        this.listener = listener;
        this.collectMode = collectMode;
    }

    /**
     * Keeps the caller's list by reference, so moveToFront and a successful cancel change it; no
     * refresh happens here, and an unmodifiable list makes those later changes throw.
     */
    public void setItems(List<ExamOldBean> items) {
        this.items = items;
    }

    /**
     * Removes the first element equal to item and reinserts it at index 0, so [A, B, C] with C
     * becomes [C, A, B]; if item was absent nothing is removed and the list grows by one.
     */
    public void moveToFront(ExamOldBean item) {
        items.remove(item);
        items.add(0, item);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<ExamOldBean> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(OldHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public OldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes parent so the row gets its layout params, with attachToRoot false because
        // RecyclerView attaches the view itself.
        return new OldHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_old, parent, false));
    }

    class OldHolder extends BaseHolder<ExamOldBean> implements View.OnClickListener {

        @BindView(R2.id.tv_old_title)
        TextView tv_old_title;

        @BindView(R2.id.iv_arrow)
        ImageView iv_arrow;

        @BindView(R2.id.collectTv)
        TextView collectTv;

        @BindView(R2.id.tv_cancel)
        TextView mTvCancel;

        @BindView(R2.id.tv_confirm)
        TextView mTvConfirm;

        @BindView(R2.id.layout_tip)
        LinearLayout mLayoutTip;

        public OldHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields before bind can touch them; the row click is routed to
            // onClick.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(ExamOldBean item, int position) {
            super.bind(item, position);

            tv_old_title.setText(item.getName());
            iv_arrow.setVisibility(collectMode ? View.GONE : View.VISIBLE);
            collectTv.setVisibility(collectMode ? View.VISIBLE : View.GONE);

            // Holders are reused, so a tip left open on an earlier row is closed on every bind.
            mLayoutTip.setVisibility(View.GONE);

            if (collectMode) {
                collectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Toggles the tip: VISIBLE becomes GONE, any other state becomes VISIBLE.
                        mLayoutTip.setVisibility(mLayoutTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        mLayoutTip.setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                mTvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Sends the captured item's kj_id and the current user id as ints via
                        // DataUtils.str2Int, using the row's context for the request and the
                        // callback.
                        PaperApi.cancelCollectOldExam(tv_old_title.getContext(), DataUtils.str2Int(item.getKj_id()),
                                DataUtils.str2Int(UserUtils.getUid()),
                                new SimpleResponseCallback<BaseBean<Void>>(tv_old_title.getContext()) {
                                    @Override
                                    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                        super.onSimpleSuccess(response);
                                        mLayoutTip.setVisibility(View.GONE);
                                        // Removes the bean by equality, so it works even if the
                                        // row's position has shifted; notifyDataSetChanged then
                                        // rebinds every row.
                                        items.remove(item);
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    protected boolean showSuccessFromServer() {
                                        return true;
                                    }
                                });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (listener != null) {
                // item here is the inherited holder field, not a bind parameter.
                listener.onClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
