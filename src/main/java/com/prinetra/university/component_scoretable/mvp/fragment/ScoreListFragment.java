/*
 * Shows one score table as a list of rows for the ScoreType in the fragment's arguments.
 * createArgs puts the type into a Bundle, and onCreateView later reads it back. onCreateView
 * builds the list with an inline adapter over the shared rows list, then requests the table
 * through ScoretableMainPresenter.getTable with an empty score. On success the rows are replaced,
 * the adapter is refreshed and the empty view is shown only when no rows came back.
 */
package com.prinetra.university.component_scoretable.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_scoretable.R;
import com.prinetra.university.component_scoretable.bean.ScoreRecordBean;
import com.prinetra.university.component_scoretable.bean.ScoreType;
import com.prinetra.university.component_scoretable.mvp.presenter.ScoretableMainPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the score-segment table: score, how many have it, and the cumulative rank, for the
 * year, batch and type in its arguments.
 */
public class ScoreListFragment extends Fragment {
    /**
     * Argument key shared by createArgs and onCreateView.
     */
    private static final String SCORE_TYPE = "score_type";
    /**
     * The adapter reads this list and only the request callback changes it; every change must be
     * followed by notifyDataSetChanged.
     */
    private final List<ScoreRecordBean.Row> rows = new ArrayList<>();
    private RecyclerView recyclerView;
    private View empty;

    /**
     * The returned bundle must be set as the fragment's arguments: onCreateView uses
     * requireArguments, which throws if none are set.
     */
    public static Bundle createArgs(ScoreType scoreType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SCORE_TYPE, scoreType);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scoretable_fragment_list, container, false);
        empty = view.findViewById(R.id.tv_empty);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass is used; the three text
                // views are looked up by id on every bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scoretable_item_score, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ScoreRecordBean.Row row = rows.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_score)).setText(row.getScore());
                ((TextView) holder.itemView.findViewById(R.id.tv_num)).setText(row.getNum());
                ((TextView) holder.itemView.findViewById(R.id.tv_total)).setText(row.getTotal());
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        // If no ScoreType is stored under SCORE_TYPE, this yields null.
        ScoreType scoreType = (ScoreType) requireArguments().getSerializable(SCORE_TYPE);
        // An empty score asks for the plain table, without placing a user score in it; the
        // fragment itself is the request tag.
        ScoretableMainPresenter.getTable(this, scoreType, "", new SimpleResponseCallback<BaseBean<ScoreRecordBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ScoreRecordBean>> response) {
                super.onSimpleSuccess(response);
                // Clearing first makes each response replace the rows instead of appending; a null
                // row list leaves the table empty.
                rows.clear();
                if (response.body().getExtraData().getRows() != null) {
                    rows.addAll(response.body().getExtraData().getRows());
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                // For example, a response with zero rows shows the empty view and a response with
                // three rows hides it.
                empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        return view;
    }
}
