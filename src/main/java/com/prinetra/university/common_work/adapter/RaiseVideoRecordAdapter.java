/*
 * Holds a list of watched or favourite videos. setup gives row creation to a
 * VideoRecordClickListenerFactory carrying the isHistory flag. selectedPosition is shared state
 * that the holders and their listeners read and write to show one row's remove overlay. Both
 * mutators reset it to -1, because after items move or vanish a stored index could point at a
 * different row.
 */
package com.prinetra.university.common_work.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;

import java.util.Iterator;
import java.util.List;

public class RaiseVideoRecordAdapter extends BaseListAdapter {
    // position of the item showing the remove overlay, -1 when none
    int selectedPosition = -1;
    public static void setup(RecyclerView rv,boolean isHistory){
        final RaiseVideoRecordAdapter adapter = new RaiseVideoRecordAdapter();
        adapter.setLayout(R.layout.raise_item_video_record);
        adapter.setHolderFactory(new VideoRecordClickListenerFactory(adapter,isHistory));
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
    }


    /**
     * Removes every item whose id matches (TextUtils.equals, so two nulls also match), going
     * through the iterator so removal during the loop is allowed.
     */
    public void removeById(String id){
        selectedPosition = -1;
        Iterator<ListItem> iterator = getItems().iterator();

        while (iterator.hasNext()){
            ListItem listItem = iterator.next();
            RaiseVideo video = (RaiseVideo) listItem.getData();
            if(TextUtils.equals(video.getId(),id)){
                iterator.remove();
            }
        }

        notifyDataSetChanged();

    }

    /**
     * isRefresh true clears before adding, false appends a page; any open overlay is closed either
     * way.
     */
    public void setData(List<RaiseVideo> data,boolean isRefresh){

        selectedPosition = -1;

        if(isRefresh){
            getItems().clear();

        }
        getItems().addAll(ListItem.ofList(data));

        notifyDataSetChanged();

    }


}
