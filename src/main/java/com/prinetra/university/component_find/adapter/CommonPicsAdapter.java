/*
 * Binds a list of picture URLs to grid cells in a RecyclerView, and each cell shows a grey
 * placeholder while its image loads. A tap turns every URL into a LocalMedia entry and passes
 * them, with the tapped index, to PictureGalleryLauncher, so the gallery can page through all
 * pictures starting at the one tapped.
 */
package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureGalleryLauncher;
import com.prinetra.university.component_find.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a post in a grid; a tap opens them in the gallery at the tapped one.
 */
public class CommonPicsAdapter extends RecyclerView.Adapter<CommonPicsAdapter.PicHolder> {
    private List<String> pics;

    public CommonPicsAdapter(List<String> pics) {
        this.pics = pics;
    }

    /**
     * Only the reference is swapped; the caller must notify the adapter afterwards, or the
     * RecyclerView keeps the old count and cells.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.find_pic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PicHolder holder, final int position) {
        ImageLoaderUtil.getInstance().loadImage(pics.get(position), R.drawable.shape_rectangle_solid_eeeeee, holder.picIv);
        holder.picIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery list is built at tap time from the current pics, so it follows a
                // setPics made after this cell was bound.
                List<LocalMedia> medias = new ArrayList<>();
                for (String pic : pics) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(pic);
                    medias.add(media);
                }
                // The view's context may be a wrapper, so the Activity that the launcher needs is
                // resolved from it.
                Activity activity = ActivityUtils.getActivityByContext(v.getContext());
                PictureGalleryLauncher.open(activity, position, medias);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        final ImageView picIv;

        PicHolder(View itemView) {
            super(itemView);
            picIv = itemView.findViewById(R.id.picIv);
        }
    }
}
