/*
 * Wires the two buttons of a PK row and keeps the add button's label in step with the server. The
 * constructor sets both click handlers and registers a lifecycle observer on the root view's
 * context, so that context must be a LifecycleOwner or the cast fails. add and refresh each call
 * UnivApi and update the shared binding in their success callbacks, using the cid fixed at
 * construction.
 */
package com.prinetra.university.component_univ.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.UnivPkNum;
import com.prinetra.university.component_univ.databinding.ItemSchoolPkBinding;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * The PK entry of a university's page: "加入PK" puts the university in the user's PK list (after
 * login) and updates the count; "PK" opens the list. Each time the page shows, it reads 已加入PK
 * only while the university is in the list.
 */
public class PkEntryController {
    private final ItemSchoolPkBinding binding;
    private final String cid;

    public PkEntryController(ItemSchoolPkBinding binding, String cid) {
        this.binding = binding;
        this.cid = cid;
        binding.tvPkAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add is not called directly but queued through SingleCall with a LoginRule
                // built from the tapped view's context.
                SingleCall.getDefault().addFirst(() -> add(v)).addRuleLast(new LoginRule(v.getContext())).execute();
            }
        });
        binding.tvPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PK list is opened with a fresh Univ that carries only cid; its other fields
                // stay at their defaults.
                Univ univ = new Univ();
                univ.setCid(cid);
                ComponentRouter.navigate(new ComponentParameter.UnivPkParameter(univ));
            }
        });
        ((LifecycleOwner) binding.getRoot().getContext()).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Each ON_RESUME reloads the label from the server when logged in, or resets it to
                // 加入PK otherwise; other events are ignored, and the observer is never removed
                // here.
                if (event == Lifecycle.Event.ON_RESUME && UserUtils.isLogIn()) {
                    refresh(binding.getRoot().getContext());
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    binding.tvPkAdd.setText("加入PK");
                }
            }
        });
    }

    private void refresh(Context context) {
        UnivApi.getPkList(context, new SimpleResponseCallback<BaseBean<List<Univ>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                // added starts false and is OR-ed with each comparison, so it ends true if any cid
                // matches; duplicates change nothing and a null list leaves it false. Example:
                // entries with cids 12 and 30 and cid 30 give false, then true.
                boolean added = false;
                List<Univ> univs = response.body().getExtraData();
                if (univs != null) {
                    for (Univ univ : univs) {
                        added |= TextUtils.equals(cid, univ.getCid());
                    }
                }
                binding.tvPkAdd.setText(added ? "已加入PK" : "加入PK");
            }
        });
    }

    private void add(View v) {
        UnivApi.addPk(v.getContext(), cid, new SimpleResponseCallback<BaseBean<UnivPkNum>>(v.getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivPkNum>> response) {
                super.onSimpleSuccess(response);
                UnivPkNum num = response.body().getExtraData();
                // A missing payload counts as zero checked, so the badge still shows "0".
                int checked = num == null ? 0 : num.getCheckedNum();
                binding.tvPkNum.setText(String.valueOf(checked));
                binding.tvPkNum.setVisibility(View.VISIBLE);
                // Zero checked picks the cccccc drawable, any other count the ff4e4e one; the
                // badge is made visible only here in this class.
                binding.tvPkNum.setBackgroundResource(checked == 0 ? R.drawable.shape_rectangle_solid_cccccc_corner_max : R.drawable.shape_rectangle_solid_ff4e4e_corner_8dp);
                // Any successful add sets 已加入PK without re-reading the list as refresh does.
                binding.tvPkAdd.setText("已加入PK");
            }
        });
    }
}
