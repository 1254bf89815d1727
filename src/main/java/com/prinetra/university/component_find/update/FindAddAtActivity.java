/*
 * Lists page 1 of the users that the "uid" extra follows and returns the tapped one as the "ff"
 * extra with RESULT_OK before closing. ffList is the one list that FfAdapter draws, the click
 * reads by position and the load callback refills; back closes with no result set.
 */
package com.prinetra.university.component_find.update;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.FfAdapter;
import com.prinetra.university.component_find.bean.Ff;
import com.prinetra.university.component_find.bean.FocusMsg;
import com.prinetra.university.component_find.http.FindApi;

import java.util.Vector;

/**
 * Picks one of the users whom the user (extra "uid") follows, to @ in a post; the pick goes back
 * as "ff".
 */
public class FindAddAtActivity extends MyActivity {
    /**
     * Refilled in place, never replaced, so the adapter keeps drawing it.
     */
    private final Vector<Ff> ffList = new Vector<>();
    private FfAdapter adapter;

    @Override
    public int getLayoutResID() {
        return R.layout.find_pick_list;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.find_add_at);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView list = findViewById(R.id.resultList);
        adapter = new FfAdapter(this, ffList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // Putting an Ff into an Intent needs it to be Serializable or Parcelable,
                // whichever putExtra overload this resolves to.
                data.putExtra("ff", ffList.get(position));
                // Set before finish so the caller's onActivityResult receives it.
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        // Only page 1 is fetched; true and "" are passed as given.
        FindApi.loadFfList(this, true, getIntent().getStringExtra("uid"), "", 1, new SimpleResponseCallback<BaseBean<FocusMsg>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FocusMsg>> response) {
                super.onSimpleSuccess(response);
                ffList.clear();
                ffList.addAll(response.body().getExtraData().getInfo());
                adapter.notifyDataSetChanged();
                // Rechecked after each load; before the first response the empty view keeps the
                // visibility set in its layout.
                findViewById(R.id.emptyTv).setVisibility(ffList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
