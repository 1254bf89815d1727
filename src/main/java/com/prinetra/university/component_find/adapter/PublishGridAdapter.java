/*
 * Feeds a RecyclerView grid of picked media thumbnails that ends with an add tile while fewer than
 * maxCount items are held. getItemCount and isAddPosition place that tile at index items.size().
 * onBindViewHolder draws the tile and routes its tap to the OnAddClickListener; every other
 * position is drawn from items, and its delete button removes that entry in place. setItems keeps
 * the passed list as items plus a snapshot copy, and getAddedMedia and getRemovedPaths compare the
 * current list against that snapshot. So setItems must come before any edits that are meant to be
 * reported.
 */
package com.prinetra.university.component_find.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.university.component_find.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishGridAdapter extends RecyclerView.Adapter<PublishGridAdapter.GridViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_IMAGE = 2;
    /**
     * Live list shown by the grid; after setItems it is the caller's own list, so deletes here and
     * addMedia change that list too.
     */
    private List<MediaItem> items = new ArrayList<>();
    /**
     * Snapshot taken in setItems and checked with contains; since MediaItem keeps Object's equals,
     * membership means the very same instance.
     */
    private List<MediaItem> originalItems = new ArrayList<>();
    private OnAddClickListener addClickListener;
    protected OnItemClickListener itemClickListener;
    /**
     * Upper limit on media; once items.size() reaches it, getItemCount drops the add tile.
     */
    private int maxCount = 9;

    public PublishGridAdapter(OnAddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    /**
     * The add tile sits right after the last item: with 3 items it is position 3, with none it is
     * position 0. When items is full no such position is ever asked for, because getItemCount then
     * stops at items.size().
     */
    private boolean isAddPosition(int position) {
        int size = items.size();
        return position == (size == 0 ? 0 : size);
    }

    @Override
    public void onBindViewHolder(final GridViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.interact_addpic);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    addClickListener.onAddClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // INVISIBLE rather than GONE, so the add tile keeps the same footprint as an image
            // cell.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Position is read at tap time because earlier deletes shift rows after this
                    // holder was bound.
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界,具体可查看getAdapterPosition()方法解释
                    if (index != RecyclerView.NO_POSITION) {
                        items.remove(index);
                        notifyItemRemoved(index);
                        // A full grid had no add tile; it comes back at the end.
                        if (items.size() == maxCount - 1) {
                            notifyItemInserted(items.size());
                        }
                        // Rebinds rows from index onward, with a count of items.size(), so cells
                        // that slid up are bound again at their new positions.
                        notifyItemRangeChanged(index, items.size());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            LocalMedia media = items.get(position).getMedia();
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            String path = "";
            // Picks the file to show: the cut path when cut but not compressed, the compress path
            // whenever compressed (cut and compressed both true gives the compress path),
            // otherwise the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Integer division gives whole kilobytes, e.g. a 2500-byte file logs 2k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            // Audio entries get a fixed placeholder drawable; everything else is loaded from the
            // chosen path by Glide with center crop, a white placeholder and disk caching of all
            // variants.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.image);
            }
            //itemView 的点击事件
            if (itemClickListener != null) {
                // The listener is attached only when one was set before this bind, so rows bound
                // earlier get none; the reported position is read at tap time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(adapterPosition, v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.find_publish_grid_item, parent, false);
        return new GridViewHolder(view);
    }

    /**
     * Does not notify the adapter; the caller has to refresh the view afterwards.
     */
    public void setItems(List<MediaItem> items) {
        this.items = items;
        this.originalItems = new ArrayList<>(items);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    /**
     * Does not notify either; the new limit shows once getItemCount is next asked.
     */
    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with maxCount 9 gives 4 positions, the last being the add tile; 9 items
        // gives 9 and no add tile.
        int size = items.size();
        if (size < maxCount) {
            size++;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? TYPE_ADD : TYPE_IMAGE;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView image, deleteView;

        public GridViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            deleteView = itemView.findViewById(R.id.deleteIv);
        }
    }

    /**
     * Wraps each picked LocalMedia with an empty path and appends it without notifying; these
     * entries are not in the snapshot, so getAddedMedia reports them and getRemovedPaths never
     * does.
     */
    public void addMedia(List<LocalMedia> medias) {
        for (LocalMedia media : medias) {
            items.add(new MediaItem(media, ""));
        }
    }

    /**
     * Collects the stored paths of snapshot entries no longer in items, that is, those deleted
     * since setItems; the list is empty when none were.
     */
    public List<String> getRemovedPaths() {
        List<String> paths = new ArrayList<>();
        for (MediaItem mediaItem : originalItems) {
            if (!items.contains(mediaItem)) {
                paths.add(mediaItem.getPath());
            }
        }
        return paths;
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public List<LocalMedia> getAllMedia() {
        List<LocalMedia> medias = new ArrayList<>();
        for (MediaItem item : items) {
            medias.add(item.getMedia());
        }
        return medias;
    }

    /**
     * Returns the media of current entries missing from the snapshot, in grid order.
     */
    public List<LocalMedia> getAddedMedia() {
        List<LocalMedia> medias = new ArrayList<>();
        for (MediaItem item : items) {
            if (!originalItems.contains(item)) {
                medias.add(item.getMedia());
            }
        }
        return medias;
    }

    /**
     * Pairs a LocalMedia with a path string; getRemovedPaths is the only reader of that path.
     */
    public static class MediaItem {

        private LocalMedia media;
        private String path;

        public MediaItem(LocalMedia media, String path) {
            this.media = media;
            this.path = path;
        }

        /**
         * Linear search using LocalMedia's equals; returns the first matching index, or -1 when
         * there is no match or the list is empty.
         */
        public static int indexOfMedia(List<MediaItem> items, LocalMedia media) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getMedia().equals(media)) {
                    return i;
                }
            }
            return -1;
        }

        public String getPath() {
            return path;
        }

        public LocalMedia getMedia() {
            return media;
        }
    }
}
