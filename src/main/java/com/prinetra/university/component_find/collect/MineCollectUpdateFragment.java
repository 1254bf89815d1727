/*
 * Update variant of the collect-list fragment. Gson turns the response into Vector<Update>, which
 * an UpdateAdapter displays with the collect marker on and the follow control off. The empty state
 * uses the dynamic-collection icon and the update label. Item taps do nothing here, and every
 * activity result reloads the list.
 */
package com.prinetra.university.component_find.collect;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.ui.fragment.MineCollectAbstractFragment;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.UpdateAdapter;
import com.prinetra.university.util.DialogUtils;

import java.util.Vector;

public class MineCollectUpdateFragment extends MineCollectAbstractFragment<Update, UpdateAdapter> {

    private static final String TAG4 = "MineCollectUpdateFragment";

    @Override
    public void onItemClicked(Vector<Update> vector, int i) {
    }

    @Override
    public String getRequestUrl() {
        return "3";
    }

    @Override
    public Vector<Update> parseList(String info) {
        // The TypeToken keeps the Update element type for Gson; a raw Vector class would give
        // untyped entries.
        return new Gson().fromJson(info, new TypeToken<Vector<Update>>() {
        }.getType());
    }

    @Override
    public int getNoDataIcon() {
        return R.drawable.tip_collection_dynamic;
    }

    @Override
    public String getNoDataText() {
        return getString(R.string.tip_empty_6, getString(R.string.find_update));
    }

    @Override
    public UpdateAdapter createAdapter(Vector<Update> list) {
        UpdateAdapter adapter = new UpdateAdapter(getContext(), list);
        // Both flags are set before the adapter is returned to the base fragment.
        adapter.setShowCollect(true);
        adapter.setShowFollow(false);
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug(TAG4, "resultCode:" + resultCode + ",requestCode:" + requestCode);
        // Reload runs for every result, regardless of either code.
        reload();
    }
}
