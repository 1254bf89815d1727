/*
 * Searches universities by name. The row adapter is built in initViews and told, from the intent's
 * extras, where a tapped row should open. The keyboard's search action trims the text and calls
 * search. search either clears the list or asks the server and puts the answer into the adapter,
 * showing the empty hint when nothing matched.
 */
package com.prinetra.university.component_univ.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MySimpleActivity;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.UnivRowAdapter;
import com.prinetra.university.component_univ.databinding.ActivityUnivNewSearchBinding;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Searching universities by name (COMPONENT_UNIV_ACTION_SEARCH): the keyword goes to the server
 * on the keyboard's search key, the matches are listed. Opened from 查专业线 or 招生计划 (a "major"
 * extra), a match opens its major score lines or its plan.
 */
public class UnivSearchActivity extends MySimpleActivity {
    /**
     * Set in setContentViewByBinding. initViews and search dereference it, so they rely on that
     * method having run first.
     */
    private ActivityUnivNewSearchBinding binding;
    private UnivRowAdapter rowAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_univ_new_search;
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
        // "搜索" is handed to the college page as the source entry when a row opens it.
        rowAdapter = new UnivRowAdapter("搜索");
        // Without a "major" extra, the adapter keeps no score plan type and rows open the
        // university's own page.
        rowAdapter.setScorePlanType(getIntent().getExtras());
        binding.rvUniv.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUniv.setAdapter(rowAdapter);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions leaves the
                // keyboard's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming turns a keyword of only spaces into an empty one, which clears the
                    // list instead of querying.
                    search(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * An empty keyword clears the list without asking the server.
     */
    public void search(String keyword) {
        // The list is cleared and the empty hint hidden, so a blank field shows neither results
        // nor "no results".
        if (TextUtils.isEmpty(keyword)) {
            rowAdapter.setUnivs(null);
            binding.tvEmpty.setVisibility(View.GONE);
            return;
        }
        // Requests are not cancelled when a new search starts. Each response replaces the whole
        // list, so the list shows whichever answer arrived last.
        ApiRequests.searchUniv(this, false, keyword, UserInstance.getInstance().getKQ(), UserInstance.getInstance().getWL(),
                new SimpleResponseCallback<BaseBean<List<Univ>>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        List<Univ> univs = response.body().getExtraData();
                        rowAdapter.setUnivs(univs);
                        // A null list and an empty list both show the empty hint.
                        binding.tvEmpty.setVisibility(univs == null || univs.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
