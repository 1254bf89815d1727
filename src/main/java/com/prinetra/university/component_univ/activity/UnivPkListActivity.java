/*
 * Shows the user's PK list, held on the server, in a RecyclerView that reads the univs list. When
 * the "univ" extra carries a university with a cid, initData first adds it on the server and then
 * loads the list. Each row's checkbox changes the university's sort value locally and sends that
 * state to the server. A delete asks the server to remove the university and then reloads. compare
 * reads only the local sort values, so it reflects checkbox taps at once, whatever the server
 * answered.
 */
package com.prinetra.university.component_univ.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MySimpleActivity;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.UnivPkNum;
import com.prinetra.university.component_univ.databinding.PkDeleteUnivBinding;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's PK list (COMPONENT_UNIV_PK_LIST): the universities put in it, each to check for the
 * comparison or to delete; "开始对比" sets the checked ones side by side. A university handed in
 * the call ("univ") is put in the list first.
 */
public class UnivPkListActivity extends MySimpleActivity {
    /**
     * This is the single list the adapter reads. load replaces its contents, while the checkboxes
     * write and compare reads the sort field of its items.
     */
    private final List<Univ> univs = new ArrayList<>();
    private RecyclerView rvPk;
    /**
     * Visible only when a finished load left the list empty.
     */
    private TextView tvEmpty;
    /**
     * Holds the text that compare builds.
     */
    private TextView tvResult;

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_pk_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.univ_pk_title);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        rvPk = findViewById(R.id.rv_pk);
        tvEmpty = findViewById(R.id.tv_empty);
        tvResult = findViewById(R.id.tv_result);
        rvPk.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any data arrives and reports zero rows until load fills
        // univs.
        rvPk.setAdapter(new PkAdapter());
        findViewById(R.id.tv_compare).setOnClickListener(v -> compare());
    }

    @Override
    protected void initData() {
        // A missing extra, or one with an empty cid, skips the add and loads the list at once.
        Univ univ = (Univ) getIntent().getSerializableExtra("univ");
        if (univ != null && !TextUtils.isEmpty(univ.getCid())) {
            // The reload is done in onFinish rather than on success, because OkGo calls onFinish
            // after either outcome. The list therefore still shows when the add fails.
            UnivApi.addPk(this, univ.getCid(), new SimpleResponseCallback<BaseBean<UnivPkNum>>(this) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    load();
                }
            });
        } else {
            load();
        }
    }

    private void load() {
        // Every load replaces the whole list, so a reload after a delete or an add shows the
        // server's current state.
        UnivApi.getPkList(this, new SimpleResponseCallback<BaseBean<List<Univ>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                // Clearing first keeps a reload from duplicating rows. A null payload leaves the
                // list empty, which shows the empty hint.
                univs.clear();
                List<Univ> list = response.body().getExtraData();
                if (list != null) {
                    univs.addAll(list);
                }
                // A full refresh is needed because the list may have changed in size and in order.
                rvPk.getAdapter().notifyDataSetChanged();
                tvEmpty.setVisibility(univs.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The checked universities side by side: where they are, their type and their latest line.
     * Fewer than two checked gives a hint instead.
     */
    private void compare() {
        // "1" in sort marks a checked university, whether the server sent it or a checkbox tap set
        // it locally.
        List<Univ> checked = new ArrayList<>();
        for (Univ univ : univs) {
            if ("1".equals(univ.getSort())) {
                checked.add(univ);
            }
        }
        // With zero or one university checked, the old result text stays and only the hint
        // appears.
        if (checked.size() < 2) {
            ToastUtils.showToastText("请至少勾选两所院校");
            return;
        }
        // Each checked university adds a block of name, location, type, and lowest score in
        // full-width parentheses with the year. A missing score shows as "-". Blocks are separated
        // by a blank line, so two checked universities give two blocks; the final trim drops the
        // trailing blank line.
        StringBuilder result = new StringBuilder();
        for (Univ univ : checked) {
            result.append(univ.getName()).append('\n')
                    .append("所在地：").append(univ.getLocation()).append('\n')
                    .append("类型：").append(univ.getType()).append('\n')
                    .append("最低分：").append(TextUtils.isEmpty(univ.getLscore()) ? "-" : univ.getLscore())
                    .append("（").append(univ.getYear()).append("）\n\n");
        }
        tvResult.setText(result.toString().trim());
    }

    /**
     * Each holder is an anonymous ViewHolder. Its data binding is stored on the root view as a tag
     * and fetched again on every bind.
     */
    private class PkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PkDeleteUnivBinding binding = PkDeleteUnivBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
            };
            // The tag key is simply an id resource. The same key must be used for getTag in
            // onBindViewHolder.
            binding.getRoot().setTag(R.id.tv_name, binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PkDeleteUnivBinding binding = (PkDeleteUnivBinding) holder.itemView.getTag(R.id.tv_name);
            final Univ univ = univs.get(position);
            binding.tvName.setText(univ.getName());
            // Removing the old listener first matters because rows are recycled. Without it,
            // setChecked would fire the listener left by the row's previous university, flipping
            // that university's sort value and posting checkPk for the wrong cid.
            binding.cbChecked.setOnCheckedChangeListener(null);
            binding.cbChecked.setChecked("1".equals(univ.getSort()));
            binding.cbChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The local value changes before the request and whatever the request returns,
                    // so compare follows the checkbox even when the server call fails.
                    univ.setSort(isChecked ? "1" : "0");
                    UnivApi.checkPk(UnivPkListActivity.this, univ.getCid(), isChecked, new SimpleResponseCallback<BaseBean<UnivPkNum>>(UnivPkListActivity.this) {
                    });
                }
            });
            binding.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row goes away only after the server confirms the delete and load runs
                    // again. On failure the row stays.
                    UnivApi.deletePk(UnivPkListActivity.this, univ.getCid(), new SimpleResponseCallback<BaseBean<UnivPkNum>>(UnivPkListActivity.this) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<UnivPkNum>> response) {
                            super.onSimpleSuccess(response);
                            load();
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return univs.size();
        }
    }
}
