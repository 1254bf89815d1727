/*
 * Topic variant of the collect-list fragment. Gson parses the response into Vector<Topic>, and an
 * edit-mode CollectTopicAdapter displays it. The empty state uses the topic icon and label. Item
 * taps do nothing here. Any activity result that reaches this fragment logs its codes and reloads
 * the list.
 */
package com.prinetra.university.component_find.collect;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.ui.fragment.MineCollectAbstractFragment;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.CollectTopicAdapter;
import com.prinetra.university.util.DialogUtils;

import java.util.Vector;

public class MineCollectTopicFragment extends MineCollectAbstractFragment<Topic, CollectTopicAdapter> {

    private static final String TAG3 = "MineCollectTopicFragment";

    @Override
    public void onItemClicked(Vector<Topic> vector, int i) {
    }

    @Override
    public Vector<Topic> parseList(String info) {
        // The anonymous TypeToken subclass preserves Vector<Topic> so Gson builds Topic objects
        // rather than untyped maps.
        return new Gson().fromJson(info, new TypeToken<Vector<Topic>>() {
        }.getType());
    }

    @Override
    public int getNoDataIcon() {
        return R.drawable.tip_collection_topic;
    }

    @Override
    public String getNoDataText() {
        // Fills the shared tip_empty_6 template with the topic label.
        return getString(R.string.tip_empty_6, getString(R.string.find_topic));
    }

    @Override
    public CollectTopicAdapter createAdapter(Vector<Topic> list) {
        CollectTopicAdapter adapter = new CollectTopicAdapter(getContext(), list);
        adapter.setEditMode(true);
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug(TAG3, "resultCode:" + resultCode + ",requestCode:" + requestCode);
        // Reloads whatever the requestCode or resultCode, so any returning screen refreshes the
        // list.
        reload();
    }

    @Override
    public String getRequestUrl() {
        return "4";
    }
}
