/*
 * Makes two kinds of request with the same API: with a null option it fetches the option names for
 * the chosen way, and with one option name it fetches that option's universities. options and
 * selected are shared by the activity and the inner OptionAdapter, which reads them to draw and
 * changes selected on a click before loading again. Each university load remembers the index it
 * asked for, and a reply for an index no longer selected is dropped, so quick taps cannot leave an
 * older option's universities on screen.
 */
package com.prinetra.university.component_univ.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MySimpleActivity;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.UnivRowAdapter;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.UnivChooseType;
import com.prinetra.university.component_univ.databinding.ActivitySearchByTypeBinding;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Browsing universities one way (by city, by ranking...): the options of that way on top, the
 * universities of the chosen option below.
 */
public class SearchByTypeActivity extends MySimpleActivity {
    private ActivitySearchByTypeBinding binding;
    private UnivChooseType type;
    /**
     * Filled only by the first request; its order is the order of the chips, and selected indexes
     * into it.
     */
    private final List<String> options = new ArrayList<>();
    /**
     * Set to 0 after every option load, and valid only while options is non-empty.
     */
    private int selected;
    private UnivRowAdapter rowAdapter;

    public static void start(Context context, UnivChooseType type) {
        Intent intent = new Intent(context, SearchByTypeActivity.class);
        // The type travels as a Serializable extra and is read back under the same key in
        // initViews.
        intent.putExtra("type", type);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_search_by_type;
    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The type's name labels both the title bar and the university rows.
        type = (UnivChooseType) getIntent().getSerializableExtra("type");
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle(type.getType_name())
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                })
                .build());
        binding.rvOption.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvOption.setAdapter(new OptionAdapter());
        rowAdapter = new UnivRowAdapter(type.getType_name());
        binding.rvUniv.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUniv.setAdapter(rowAdapter);
    }

    @Override
    protected void initData() {
        // With no option given, the reply is read as the list of options, and each Univ gives only
        // its name.
        UnivApi.getUnivByType(this, type.name(), null, new SimpleResponseCallback<BaseBean<List<Univ>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                // Cleared before it is filled, so a repeated load replaces the chips instead of
                // adding to them; a null list leaves none.
                options.clear();
                List<Univ> choices = response.body().getExtraData();
                if (choices != null) {
                    for (Univ choice : choices) {
                        options.add(choice.getName());
                    }
                }
                // After every load the first option is selected and its universities are fetched
                // at once.
                selected = 0;
                binding.rvOption.getAdapter().notifyDataSetChanged();
                loadUnivs();
            }
        });
    }

    private void loadUnivs() {
        // With no options there is nothing to ask for, so the rows are cleared and the empty text
        // shown without a request.
        if (options.isEmpty()) {
            rowAdapter.setUnivs(null);
            binding.tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // The index asked for: tapping option 2 and then option 5 before the first reply arrives
        // makes the option-2 reply compare requested 2 with selected 5, so it is dropped.
        final int requested = selected;
        UnivApi.getUnivByType(this, type.name(), options.get(selected), new SimpleResponseCallback<BaseBean<List<Univ>>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                if (requested != selected) {
                    return;
                }
                List<Univ> univs = response.body().getExtraData();
                rowAdapter.setUnivs(univs);
                // The empty text shows for a null or empty list and is hidden otherwise.
                binding.tvEmpty.setVisibility(univs == null || univs.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Draws the options as TextViews built in code, so it needs no layout, and reads the outer
     * options and selected directly.
     */
    private class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            // Padding is in pixels and the text size in sp, as these TextView setters take them.
            textView.setPadding(28, 20, 28, 20);
            textView.setTextSize(14);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(options.get(position));
            // Only the selected index is drawn in the highlight colour.
            textView.setTextColor(position == selected ? Color.parseColor("#0077ff") : Color.parseColor("#333333"));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, since a
                    // holder can be rebound to another position; NO_POSITION appears while the
                    // list is being updated.
                    int clicked = holder.getAdapterPosition();
                    // Tapping the option that is already selected does nothing, so it sends no
                    // second request.
                    if (clicked != RecyclerView.NO_POSITION && clicked != selected) {
                        selected = clicked;
                        // Rebinds every chip, so the old one loses its highlight and the new one
                        // gains it.
                        notifyDataSetChanged();
                        loadUnivs();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return options.size();
        }
    }
}
