/*
 * Opens PictureSelector's full-screen external preview over a list of LocalMedia, styled with the
 * default picture theme, and draws every picture through one shared Glide-backed ImageEngine. Both
 * open overloads end in the same builder chain; the shorter one only fixes downloadable to true.
 * Each of the engine's four methods passes the URL to Glide with the given context. Only the
 * long-image variant loads a Bitmap itself, so that it can pick between the subsampling view and
 * the plain ImageView and can show and hide the preview's loading indicator.
 */
package com.prinetra.university.common_work.util.pictureLuckUtil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.prinetra.university.common_work.R;

import java.util.List;

/**
 * Shows pictures full screen in PictureSelector's preview, loading them with Glide.
 */
public class PictureGalleryLauncher {

    /**
     * Opens the preview of the pictures at position index.
     */
    public static void open(Activity activity, int index, List<LocalMedia> medias) {
        // Passing true keeps the save button in the preview.
        open(activity, index, medias, true);
    }

    /**
     * As open; downloadable false takes the preview's save button away.
     */
    public static void open(Activity activity, int index, List<LocalMedia> medias, boolean downloadable) {
        // The builder option asks whether to hide the download, so downloadable is negated; index
        // is the position in medias that the preview opens on.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideImageEngine.INSTANCE)
                .isNotPreviewDownload(!downloadable)
                .openExternalPreview(index, medias);
    }

    /**
     * PictureSelector draws its pictures through an ImageEngine; this one is Glide.
     */
    public static class GlideImageEngine implements ImageEngine {
        /**
         * The engine keeps no fields, so this one instance serves every preview opened through
         * open.
         */
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
            // asBitmap is needed because SubsamplingScaleImageView takes its picture through
            // ImageSource.cachedBitmap; the custom target replaces Glide's plain into(imageView)
            // so that setResource decides which view receives the result.
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    // super shows the placeholder first; callback may be null, so each use of it
                    // is guarded.
                    super.onLoadStarted(placeholder);
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // Hiding the indicator on failure stops it spinning over the error drawable
                    // that super has set.
                    super.onLoadFailed(errorDrawable);
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                protected void setResource(Bitmap resource) {
                    // A null bitmap clears the plain view and returns before onHideLoading, so the
                    // indicator is left as it was.
                    if (resource == null) {
                        view.setImageBitmap(null);
                        return;
                    }
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    // The long-image view is used only if it exists and is visible at the moment
                    // the load finishes; otherwise the ordinary ImageView shows the bitmap.
                    if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                        longImageView.setImage(ImageSource.cachedBitmap(resource));
                    } else {
                        view.setImageBitmap(resource);
                    }
                }
            });
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder thumbnails load the same way as the plain loadImage.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            // Grid thumbnails also go straight into the ImageView through Glide.
            Glide.with(context).load(url).into(imageView);
        }
    }
}
