/*
 * Lists practice sets in a RecyclerView, one row per ExamPraticeBean, showing name, difficulty and
 * a question count, in a browsing mode or a collect mode chosen at construction. The adapter reads
 * counts and rows from the list given to setItems. Each PraticeHolder binds a row and passes
 * whole-row taps to the listener. In collect mode it shows a tip whose confirm button calls
 * PaperApi to cancel the collect and, once that succeeds, drops the item from that list and
 * refreshes every row.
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

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.bean.ExamPraticeBean;
import com.prinetra.university.component_paper.http.PaperApi;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ExamPraticeAdapter extends BaseAdapter<ExamPraticeAdapter.PraticeHolder> {

    /**
     * Gets the tapped bean; when null, row taps are only reported to analytics.
     */
    private final ItemClickListener<ExamPraticeBean> listener;

    /**
     * Fixed per adapter; it decides arrow versus collect text, the count label and whether the tip
     * buttons are wired.
     */
    private final boolean collectMode;

    public ExamPraticeAdapter(ItemClickListener<ExamPraticeBean> listener, boolean collectMode) {
        this.listener = listener;
        this.collectMode = collectMode;
    }

    /**
     * Empty until setItems, so no rows show; it is initialized before the constructor body runs.
     */
    private List<ExamPraticeBean> items = new ArrayList<>();

    /**
     * Stores the reference without copying, so later removals and moves change the caller's list;
     * no refresh is triggered here.
     */
    public void setItems(List<ExamPraticeBean> items) {
        this.items = items;
    }

    /**
     * Removes the first equal element and puts item at index 0, so [P1, P2, P3] with P2 gives [P2,
     * P1, P3]; an item not in the list is simply added, growing the count.
     */
    public void moveToFront(ExamPraticeBean item) {
        items.remove(item);
        items.add(0, item);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<ExamPraticeBean> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(PraticeHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public PraticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent on its own; parent
        // only supplies layout params.
        return new PraticeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_pratice, parent, false));
    }

    class PraticeHolder extends BaseHolder<ExamPraticeBean> implements View.OnClickListener {

        @BindView(R2.id.tv_pratice_title)
        TextView tv_pratice_title;

        @BindView(R2.id.tv_difficulty_desc)
        TextView tv_difficulty_desc;

        @BindView(R2.id.tv_collect_num)
        TextView tv_collect_num;

        @BindView(R2.id.tv_exam_num)
        TextView tv_exam_num;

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

        public PraticeHolder(View itemView) {
            super(itemView);
            // Views are bound once per holder, so bind can reuse them for every recycled position.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(ExamPraticeBean item, int position) {
            super.bind(item, position);

            tv_pratice_title.setText(item.getName());
            tv_difficulty_desc.setText(item.getNandu());
            // When ObjectUtils.isEmpty holds for the total, the nums value is shown in its place.
            if (ObjectUtils.isEmpty(item.getTotal())) {
                tv_exam_num.setText(item.getNums());
            } else {
                tv_exam_num.setText(item.getTotal());
            }
            iv_arrow.setVisibility(collectMode ? View.GONE : View.VISIBLE);
            collectTv.setVisibility(collectMode ? View.VISIBLE : View.GONE);

            // The label text differs by mode, while the count itself comes from the total-or-nums
            // choice above.
            tv_collect_num.setText(collectMode ? "收藏题量" : "相关题量");

            // A recycled holder may carry an open tip from a previous row, so the tip is reset
            // before any wiring.
            mLayoutTip.setVisibility(View.GONE);
            if (collectMode) {
                collectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Tapping the collect text opens a closed tip and closes an open one.
                        mLayoutTip.setVisibility(mLayoutTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Cancel only closes the tip; no request is sent.
                        mLayoutTip.setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                mTvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Sends the captured item's pid and the user id, both parsed by
                        // DataUtils.str2Int, with the row's context for the request and the
                        // callback.
                        PaperApi.cancelCollectPratice(tv_pratice_title.getContext(), DataUtils.str2Int(item.getPid()),
                                DataUtils.str2Int(UserUtils.getUid()),
                                new SimpleResponseCallback<BaseBean<Void>>(tv_pratice_title.getContext()) {
                                    @Override
                                    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                        super.onSimpleSuccess(response);
                                        // Removal uses equals on the adapter's current list, so it
                                        // works even if the row moved; notifyDataSetChanged then
                                        // rebinds all rows.
                                        items.remove(item);
                                        mLayoutTip.setVisibility(View.GONE);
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
                // Passes the inherited item field rather than a bind parameter.
                listener.onClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
