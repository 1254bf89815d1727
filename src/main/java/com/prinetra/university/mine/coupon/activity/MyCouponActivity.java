/*
 * Lists the user's coupons, each with its amount, title and validity, and shows an empty note when
 * there are none. The request sends is_gk as "1" or "0" from the boolean intent extra of that
 * name, with false when it is absent. On success the reply's extra data fills the list that the
 * adapter reads, and the adapter is then told to redraw.
 */
package com.prinetra.university.mine.coupon.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.R;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.MemberCouponBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * My coupons (COUPON_LIST): each with its amount, title and validity. "is_gk" asks for the coupons
 * of the gaokao services.
 */
public class MyCouponActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {
    /**
     * Shared by the adapter and the response handler, so it must only be changed on the main
     * thread, followed by a notify.
     */
    private final List<MemberCouponBean> coupons = new ArrayList<>();
    private RecyclerView.Adapter<CouponHolder> adapter;

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_coupon;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.mine_coupon);
        RecyclerView rv = findViewById(R.id.rv_coupon);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads coupons directly, so any change to that list needs a notify before the
        // view matches it again.
        adapter = new RecyclerView.Adapter<CouponHolder>() {
            @NonNull
            @Override
            public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Passing attachToRoot as false leaves adding the row to the RecyclerView.
                return new CouponHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_coupon, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
                MemberCouponBean coupon = coupons.get(position);
                // The amount goes through a format string resource, so its text and unit live in
                // the resources.
                holder.tvYh.setText(getString(R.string.mine_coupon_yh, coupon.getYh()));
                holder.tvTitle.setText(coupon.getTitle());
                holder.tvTime.setText(coupon.getStartEndTimeShow());
            }

            @Override
            public int getItemCount() {
                return coupons.size();
            }
        };
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Tagging with the activity lets OkGo requests be cancelled by that tag.
        OkGo.<BaseBean<List<MemberCouponBean>>>get(ApiUrls.COUPON_LIST)
                .tag(this)
                .params("is_gk", getIntent().getBooleanExtra("is_gk", false) ? "1" : "0")
                .execute(new SimpleResponseCallback<BaseBean<List<MemberCouponBean>>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<MemberCouponBean>>> response) {
                        // The super call runs the base callback's own success work before the list
                        // is filled.
                        super.onSimpleSuccess(response);
                        // Clearing first keeps a repeated load from showing every coupon twice.
                        coupons.clear();
                        // A null list from the server counts as no coupons, so the empty note
                        // appears.
                        if (response.body().getExtraData() != null) {
                            coupons.addAll(response.body().getExtraData());
                        }
                        adapter.notifyDataSetChanged();
                        // Set after every reply, so the note hides again once coupons arrive.
                        findViewById(R.id.tv_empty).setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tvBack).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // An anonymous BasePresent with no behaviour of its own, because the base activity
        // requires a presenter.
        return new BasePresent<BaseView>() {
        };
    }

    /**
     * Holds the three text views that each bind fills.
     */
    static class CouponHolder extends RecyclerView.ViewHolder {
        final TextView tvYh;
        final TextView tvTitle;
        final TextView tvTime;

        CouponHolder(View itemView) {
            super(itemView);
            tvYh = itemView.findViewById(R.id.tv_yh);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
