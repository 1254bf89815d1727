/*
 * Opens a picture gallery when a page script reports an image tap: openImage splits the
 * comma-separated source list, keeps entries starting with http, finds the tapped image's position
 * among them, and passes the list to PictureGalleryLauncher.
 */
package com.prinetra.university.common_work.web;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureGalleryLauncher;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewBridge {

    /**
     * Must be an Activity; openImage casts it to open the gallery.
     */
    private Context context;

    public ImagePreviewBridge(Context context){
        this.context = context;
    }

    @JavascriptInterface
    public void openImage(String nowSrc, String allSrc){

        List<LocalMedia> localMediaList = new ArrayList<>();

        // Stays 0 if nowSrc matches no kept entry; with duplicates the last match wins.
        int index = 0;

        String[] list = new String[0];

        // Null or empty allSrc leaves the array empty, so nothing opens.
        if(!ObjectUtils.isEmpty(allSrc)){
            list = allSrc.split(",");
        }

        for(int i=0;i<list.length;i++){
            if(list[i].startsWith("http")){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(list[i]);
                localMediaList.add(localMedia);
                // 位置按已加入预览列表的图片计算
                if(list[i].equals(nowSrc))
                    index = localMediaList.size() - 1;
            }
        }

        if(!ObjectUtils.isEmpty(localMediaList))
            PictureGalleryLauncher.open((Activity) context, index, localMediaList);
    }

}
