/*
 * Lists the art-exam enrolment categories in an outer RecyclerView driven by BaseListAdapter, with
 * each row bound through PopBatchBinding from the art_item_pop_batch layout. myInit first wires up
 * the title bar and the adapter, then requests the navigation data. The success callback replaces
 * the catalogs list and refreshes the adapter. Each category row holds an inner RecyclerView fed
 * by BatchAdapter, and its batch rows open ArtPlanActivity for that category and batch.
 */
package com.prinetra.university.component_art.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtNavigationBean;
import com.prinetra.university.component_art.g.PopBatchBinding;
import com.prinetra.university.component_art.http.ArtApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The art-exam home (艺考): the enrolment categories; a tap on one shows or hides its batches, and
 * a batch opens the plans of that category and batch.
 */
public class ArtHomeActivity extends MyActivity {
    /**
     * Shared by the request callback, which fills it, and by the adapter, which receives it
     * wrapped as ListItems.
     */
    private final List<ArtNavigationBean.CatalogListBean> catalogs = new ArrayList<>();
    private RecyclerView recyclerView;

    @Override
    public int getLayoutResID() {
        return R.layout.art_activity_list;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.art_title);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseListAdapter adapter = new BaseListAdapter();
        adapter.setLayout(R.layout.art_item_pop_batch);
        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private PopBatchBinding binding;

                    @Override
                    public void initBinding(ViewDataBinding viewDataBinding) {
                        binding = (PopBatchBinding) viewDataBinding;
                        // The inner list needs its own layout manager; it is set once for each
                        // holder here, not on every bind.
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                    }

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        // The cast works because the list is built from catalogs, which holds only
                        // CatalogListBean items.
                        final ArtNavigationBean.CatalogListBean catalog = (ArtNavigationBean.CatalogListBean) item.getData();
                        binding.setCatalog(catalog);
                        // visible true hides the batches: they show after a tap on the category
                        binding.setVisible(true);
                        // Applies the new variables now instead of on the next frame, so the row's
                        // views match this catalog before the text and the listener are set below.
                        binding.executePendingBindings();
                        TextView name = binding.getRoot().findViewById(R.id.tv_catalog_name);
                        name.setText(catalog.getCatalog_name());
                        name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Boolean.TRUE.equals treats a null visible like false, so a tap
                                // on a null value sets true; otherwise the tap flips the value.
                                binding.setVisible(!Boolean.TRUE.equals(binding.getVisible()));
                                binding.executePendingBindings();
                            }
                        });
                        // A new BatchAdapter is made on every bind, so a recycled row never shows
                        // the batches of the catalog it held before.
                        binding.recyclerView.setAdapter(new BatchAdapter(catalog));
                    }
                };
            }
        });
        recyclerView.setAdapter(adapter);
        ArtApi.getNavigation(this, new SimpleResponseCallback<BaseBean<ArtNavigationBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ArtNavigationBean>> response) {
                super.onSimpleSuccess(response);
                // Clearing first keeps a repeated request from adding duplicate entries.
                catalogs.clear();
                // Missing data or a missing catalog list leaves catalogs empty, so the empty view
                // is shown instead of the code failing.
                ArtNavigationBean data = response.body().getExtraData();
                List<ArtNavigationBean.CatalogListBean> list = data == null ? null : data.getCatalog_list();
                if (list != null) {
                    catalogs.addAll(list);
                }
                ((BaseListAdapter) recyclerView.getAdapter()).setList(ListItem.ofList(catalogs));
                recyclerView.getAdapter().notifyDataSetChanged();
                // Only this success path sets the empty view; after a failed request it keeps
                // whatever visibility the layout gave it.
                findViewById(R.id.tv_empty).setVisibility(catalogs.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The batches of one category; a tap opens their plans.
     */
    private class BatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArtNavigationBean.CatalogListBean catalog;

        BatchAdapter(ArtNavigationBean.CatalogListBean catalog) {
            this.catalog = catalog;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row view is built in code instead of inflated; its padding is in pixels, not dp,
            // and the colour is an opaque ARGB literal.
            TextView view = new TextView(parent.getContext());
            view.setPadding(48, 24, 24, 24);
            view.setTextColor(0xff666666);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only reached for positions below getItemCount, which is 0 when pici_list is null, so
            // get() here never sees a null list.
            final String pici = catalog.getPici_list().get(position);
            ((TextView) holder.itemView).setText(pici);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The college code is an empty string, so only the category and the batch
                    // narrow the plans that open.
                    ArtPlanActivity.goHere(ArtHomeActivity.this, catalog.getCatalog_name(), pici, "");
                }
            });
        }

        @Override
        public int getItemCount() {
            return catalog.getPici_list() == null ? 0 : catalog.getPici_list().size();
        }
    }
}
