/*
 * Runs a keyword search over the follow or fan list of the uid extra. Each search loads page 1 and
 * replaces the rows shown. The rows live in a Vector shared with FfAdapter, so a search refills
 * that same list in place and notifies the adapter. Tapping a row opens that user's page through
 * ComponentRouter.
 */
package com.prinetra.university.component_find.ff;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.FfAdapter;
import com.prinetra.university.component_find.bean.Ff;
import com.prinetra.university.component_find.bean.FocusMsg;
import com.prinetra.university.component_find.http.FindApi;

import java.util.Vector;

/**
 * Searches a follow or fan list (the extras of FindFfActivity: uid, is_follow) by nickname. A
 * follow change gives the caller RESULT_OK, so it reloads its list.
 */
public class FindFfSearchActivity extends MyActivity implements UpdateDataCaller {
    /**
     * Shared with FfAdapter; only its contents change, the instance is never replaced.
     */
    private final Vector<Ff> ffList = new Vector<>();
    private FfAdapter adapter;
    private EditText searchEt;

    @Override
    public int getLayoutResID() {
        return R.layout.find_ff_search;
    }

    @Override
    public void myInit() {
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEt = findViewById(R.id.searchEt);
        // Every editor action starts a search and is consumed, whatever actionId or key event
        // arrives.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search();
                return true;
            }
        });
        // Asks the keyboard to show a search action key.
        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        findViewById(R.id.searchTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        ListView list = findViewById(R.id.resultList);
        adapter = new FfAdapter(this, ffList);
        // The default true must match the default in search(), or the adapter's mode and the
        // requested list type would disagree.
        adapter.setFollow(getIntent().getBooleanExtra("is_follow", true));
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes ffList directly, which holds because no header views are
                // added to this list.
                ComponentRouter.start(new ComponentParameter.UidParameter(ffList.get(position).getUid()));
            }
        });
    }

    private void search() {
        // The keyword is trimmed, so a blank field sends an empty keyword, and only the first page
        // of matches is ever requested.
        FindApi.loadFfList(this, getIntent().getBooleanExtra("is_follow", true), getIntent().getStringExtra("uid"),
                searchEt.getText().toString().trim(), 1, new SimpleResponseCallback<BaseBean<FocusMsg>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<FocusMsg>> response) {
                        super.onSimpleSuccess(response);
                        // Clearing first makes each search replace the previous results instead of
                        // appending to them.
                        ffList.clear();
                        ffList.addAll(response.body().getExtraData().getInfo());
                        adapter.notifyDataSetChanged();
                        // The empty hint shows only when the latest search returned no rows.
                        findViewById(R.id.emptyTv).setVisibility(ffList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void updateData(boolean isRefresh) {
        // Sets RESULT_OK whenever this is called, whether isRefresh is true or false; the results
        // here are not reloaded.
        setResult(Activity.RESULT_OK);
    }
}
