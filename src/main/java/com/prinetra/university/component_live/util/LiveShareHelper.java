package com.prinetra.university.component_live.util;

import android.app.Activity;

import com.prinetra.university.component_live.bean.LiveShareBean;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shares what the server gave for the classroom through the share panel.
 */
public class LiveShareHelper {
    public static void share(Activity activity, LiveShareBean bean) {
        if (bean == null) {
            return;
        }
        OnekeyShare share = new OnekeyShare();
        share.setText(bean.getTitle() + " " + bean.getContent() + " " + bean.getUrl());
        share.show(activity);
    }
}
