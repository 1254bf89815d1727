/*
 * Lists experts in a vertical RecyclerView and reports the one the user settles on back through
 * CC. The experts list is the shared state: myInit installs an inline adapter that reads it, then
 * requests the list, and the getExperts callback refills it and refreshes the adapter. A row tap
 * passes that row's Expert to SuperVipDetailActivity for a result. onActivityResult and
 * onBackPressed each answer the caller named by the intent's KEY_CALL_ID, one with success and one
 * with an error.
 */
package com.prinetra.university.component_vip.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.ExpertBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.databinding.VipOneToOneItemExpertBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The expert chooser (COMPONENT_EXPERT): the experts of VipApi.getExperts; a tap opens the
 * expert's page for its result, and either result code (1 set, -1 deposit paid) answers the call
 * id with success and the expert's "name", then closes. Back answers a failure.
 */
public class ChooseExpertActivity extends MyActivity {
    /**
     * The adapter reads this list and only the getExperts callback writes it, so the list shows
     * zero rows until the server answers.
     */
    private final List<Expert> experts = new ArrayList<>();
    private RecyclerView recyclerView;

    @Override
    public int getLayoutResID() {
        return R.layout.vip_activity_choose_expert;
    }

    @Override
    public void myInit() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating against parent with attachToRoot false gives the view the
                // RecyclerView's LayoutParams, so getLayoutParams() on the next line is not null.
                // The height is then forced to WRAP_CONTENT, whatever the item layout declares.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_one_to_one_item_expert, parent, false);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each rebind sets a new click listener on this final expert, so a recycled row
                // always opens the expert it currently shows.
                final Expert expert = experts.get(position);
                VipOneToOneItemExpertBinding binding = DataBindingUtil.bind(holder.itemView);
                ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toAbsoluteUrl(expert.getHead()), binding.imageView);
                binding.textViewThree.setText(expert.getName());
                binding.textViewTwo.setText(expert.getZhiwu());
                binding.textViewOne.setText(expert.getJieshao());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request code 1 is not checked on return; onActivityResult looks only at
                        // the result code.
                        startActivityForResult(new Intent(ChooseExpertActivity.this, SuperVipDetailActivity.class).putExtra("DATA", expert), 1);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return experts.size();
            }
        });
        VipApi.getExperts(this, new SimpleResponseCallback<BaseBean<ExpertBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExpertBean>> response) {
                super.onSimpleSuccess(response);
                // Clearing first makes a repeated answer replace the rows instead of adding
                // duplicates.
                experts.clear();
                experts.addAll(response.body().getExtraData().getInfo());
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1, so codes 1 and -1 both count. A plain back on the detail page returns
        // RESULT_CANCELED (0), which leaves this list open for another pick.
        if (resultCode == 1 || resultCode == RESULT_OK) {
            // The expert is read from the result intent, not from the tapped row, so the detail
            // page must send it back under "DATA".
            Expert expert = (Expert) data.getSerializableExtra("DATA");
            CC.sendCCResult(getIntent().getStringExtra("KEY_CALL_ID"), CCResult.success("name", expert.getName()));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // This is sent before super.onBackPressed closes the page, so the waiting caller gets the
        // "back" error instead of no answer.
        CC.sendCCResult(getIntent().getStringExtra("KEY_CALL_ID"), CCResult.error("back"));
        super.onBackPressed();
    }
}
