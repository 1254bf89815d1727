/*
 * Loads images into views through Glide, with an optional placeholder and circle, bordered-circle
 * or rounded-corner transformations; it can also hand back a Drawable or save an image to a file.
 * Most loaders bind the request to the ImageView, so Glide stops it with the view's host;
 * loadCenterCropWithCorner and loadDrawable bind it to the given context. CircleBorder is the one
 * custom transformation, and its equals, hashCode and disk-cache key all derive from width and
 * colour, so Glide caches each distinct border separately.
 */
package com.prinetra.baselibrary.widget.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageSaveListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Image loading over Glide. A placeholder of 0 means none; the placeholder also shows when a load
 * fails.
 */
public class ImageLoaderUtil {
    /**
     * volatile so that the double-checked lock in getInstance never lets another thread see a
     * partly built instance.
     */
    private static volatile ImageLoaderUtil instance;

    private ImageLoaderUtil() {
    }

    public static ImageLoaderUtil getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderUtil.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new ImageLoaderUtil();
                }
            }
        }
        return instance;
    }

    private static RequestOptions placeholder(int placeholderRes) {
        // Each call builds fresh options, so transforms chained onto the result by one loader do
        // not reach other loads.
        return new RequestOptions().placeholder(placeholderRes).error(placeholderRes);
    }

    public void loadImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public void loadImage(String url, int placeholderRes, ImageView imageView) {
        Glide.with(imageView).load(url).apply(placeholder(placeholderRes)).into(imageView);
    }

    public void loadCircleImage(String url, int placeholderRes, ImageView imageView) {
        Glide.with(imageView).load(url).apply(placeholder(placeholderRes).circleCrop()).into(imageView);
    }

    /**
     * Scales the image to fill the circle before cropping it.
     */
    public void loadCentercropCircleImage(String url, int placeholderRes, ImageView imageView) {
        // Transforms run in order: CenterCrop fills the target size first, then CircleCrop works
        // on that result.
        Glide.with(imageView).load(url).apply(placeholder(placeholderRes).transform(new CenterCrop(), new CircleCrop())).into(imageView);
    }

    /**
     * A circle with a ring of borderWidth pixels in borderColor (a colour value) around it.
     */
    public void loadCircleBorderImage(String url, int placeholderRes, ImageView imageView, int borderWidth, int borderColor) {
        // A borderWidth of 0 or less gives a plain circle, as CircleBorder then draws no ring.
        Glide.with(imageView).load(url).apply(placeholder(placeholderRes).transform(new CircleBorder(borderWidth, borderColor))).into(imageView);
    }

    /**
     * Rounds the corners by radius dp.
     */
    public void loadCornerImg(String url, ImageView imageView, int placeholderRes, int radius) {
        RequestOptions options = placeholder(placeholderRes);
        int radiusPx = SizeUtils.dp2px(radius);
        // RoundedCorners rejects a radius that is not positive, so a radius that converts to 0 or
        // less skips rounding. For example radius 8 at density 2 gives 16px and is rounded.
        if (radiusPx > 0) {
            options = options.transform(new RoundedCorners(radiusPx));
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    /**
     * Crops the image (an address or a drawable id) to fill the view, then rounds its corners by
     * radius pixels.
     */
    public void loadCenterCropWithCorner(Context context, Object url, ImageView imageView, int radius) {
        // radius is already in pixels here, unlike loadCornerImg; 0 or less falls back to a plain
        // centre crop for the same RoundedCorners reason.
        RequestOptions options = radius > 0 ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                : new RequestOptions().centerCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public void loadDrawable(Context context, String url, final ImageDrawableListener listener) {
        // CustomTarget's no-argument constructor asks for the original size, so the drawable comes
        // at the image's full resolution.
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                listener.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The listener learns only that the load failed, not why.
                listener.onFail();
            }

            // Left empty, so a cleared load sends the listener nothing further.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Downloads the image and copies it to dirPath/fileName. It blocks until done, so it must be
     * called off the main thread; a call on the main thread reports onSaveFail.
     */
    public void saveImage(Context context, String url, String dirPath, String fileName, ImageSaveListener listener) {
        try {
            // source is the file in Glide's cache, so it is copied out rather than handed over;
            // the application context keeps the wait free of any screen's lifecycle.
            File source = Glide.with(context.getApplicationContext()).asFile().load(url).submit().get();
            File dir = new File(dirPath);
            // If the folder cannot be made, opening the output in copy throws and the catch
            // reports onSaveFail.
            FileUtils.createOrExistsDir(dir);
            copy(source, new File(dir, fileName));
        } catch (Exception e) {
            e.printStackTrace();
            listener.onSaveFail();
            return;
        }
        // Outside the try, so an exception thrown by onSaveSuccess itself does not also report
        // onSaveFail.
        listener.onSaveSuccess();
    }

    /**
     * Streams in 8 KB chunks; the nested finally blocks close the output before the input, and
     * close the input even when opening the output throws. An existing target file is overwritten.
     */
    private static void copy(File from, File to) throws Exception {
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Circle crop with a ring drawn over its edge.
     */
    private static final class CircleBorder extends BitmapTransformation {
        /**
         * Mixed into hashCode and the disk-cache key so results of this transformation never share
         * a cache entry with another transformation's.
         */
        private static final String ID = "com.prinetra.baselibrary.widget.imageloader.CircleBorder";
        private final int borderWidth;
        private final int borderColor;

        CircleBorder(int borderWidth, int borderColor) {
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Crops to a circle first; the ring is then drawn onto that same bitmap.
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            if (borderWidth > 0) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(borderColor);
                float size = Math.min(circle.getWidth(), circle.getHeight());
                // A stroke is centred on its path, so the radius is reduced by half the width to
                // keep the whole ring inside. For example a 200px circle with borderWidth 10 gets
                // radius 95, so the ring spans 90 to 100 from the centre.
                new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - borderWidth) / 2f, paint);
            }
            return circle;
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transformations to reuse memory-cached results, so two borders are
            // equal only with the same width and colour.
            return o instanceof CircleBorder && ((CircleBorder) o).borderWidth == borderWidth && ((CircleBorder) o).borderColor == borderColor;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + 31 * borderWidth + 17 * borderColor;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key covers the same fields as equals, so different borders are stored under
            // different disk keys; fixed UTF-8 keeps the key bytes the same on every device.
            messageDigest.update((ID + borderWidth + "," + borderColor).getBytes(Charset.forName("UTF-8")));
        }
    }
}
