package com.prinetra.university.component_univ.controller;

import android.view.View;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.UnivPkNum;
import com.prinetra.university.component_univ.databinding.ItemSchoolPkBinding;
import com.lzy.okgo.model.Response;

/**
 * The PK entry of a university's page: "加入PK" puts the university in the user's PK list (after
 * login) and updates the count; "PK" opens the list.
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
                SingleCall.getDefault().addFirst(() -> add(v)).addRuleLast(new LoginRule(v.getContext())).execute();
            }
        });
        binding.tvPk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Univ univ = new Univ();
                univ.setCid(cid);
                ComponentRouter.navigate(new ComponentParameter.UnivPkParameter(univ));
            }
        });
    }

    private void add(View v) {
        UnivApi.addPk(v.getContext(), cid, new SimpleResponseCallback<BaseBean<UnivPkNum>>(v.getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivPkNum>> response) {
                super.onSimpleSuccess(response);
                UnivPkNum num = response.body().getExtraData();
                int checked = num == null ? 0 : num.getCheckedNum();
                binding.tvPkNum.setText(String.valueOf(checked));
                binding.tvPkNum.setVisibility(View.VISIBLE);
                binding.tvPkNum.setBackgroundResource(checked == 0 ? R.drawable.shape_rectangle_solid_cccccc_corner_max : R.drawable.shape_rectangle_solid_ff4e4e_corner_8dp);
                binding.tvPkAdd.setText("已加入PK");
            }
        });
    }
}
