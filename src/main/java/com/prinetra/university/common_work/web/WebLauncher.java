/*
 * Static entry points for showing a URL in the in-app web activity, behind a validation chain, or
 * in an external app. openUrl goes through WebLaunchBuilder, whose launch calls launchWebPage to
 * build the activity intent and start it. The validated variants register openUrl as a SingleCall
 * callback, add login and operate rules, then call execute.
 */
package com.prinetra.university.common_work.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;

public class WebLauncher {

    public static void openUrl(Context context, String url) {
        new WebLaunchBuilder(context).setUrl(url).launch();
    }

    /**
     * Builds the intent with an empty static title and share URL, and sets both the close-button
     * and image-listening extras to false. Starting an activity from a non-Activity context needs
     * NEW_TASK. With showShare, SINGLE_TOP and CLEAR_TOP reuse an instance already in the task and
     * remove activities above it.
     */
    public static void launchWebPage(Context cxt, String url, boolean showTitle, boolean showShare) {
        Intent intent = WebRawBrowserActivity.getIntent(cxt, url, "", showTitle, showShare, "");
        WebRawBrowserActivity.handleIntent(intent, false);
        WebRawBrowserActivity
                .handleClose(intent, false);
        if (!(cxt instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (showShare) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        cxt.startActivity(intent);
    }

    public static void openValidated(final Context context, final String url) {
        SingleCall.getDefault().addFirst(new ValidCallback() {
            @Override
            public void call() {
                openUrl(context, url);
            }
        }).addRuleLast(new LoginRule(context)).addRuleLast(new OperateRule(context, "008", "备考提分"))
                .execute();
    }

    public static void openValidatedAgain(final Context context, final String url) {
        SingleCall.getDefault().addFirst(new ValidCallback() {
            @Override
            public void call() {
                openUrl(context, url);
            }
        }).addRuleLast(new LoginRule(context)).addRuleLast(new OperateRule(context, "008", "备考提分"))
                .execute();
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; no extra flags are added here.
     */
    public static void openInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Defaults show the title bar and hide the share menu. url stays null unless setUrl is called,
     * and the activity then loads its fallback address.
     */
    public static class WebLaunchBuilder {
        private final Context context;
        private String        url;
        private boolean       showTitle = true;
        private boolean       showShare = false;

        public WebLaunchBuilder(Context context) {
            this.context = context;
        }

        public void launch() {
            launchWebPage(context, url, showTitle, showShare);
        }

        public WebLaunchBuilder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public WebLaunchBuilder setShowShare(boolean showShare) {
            this.showShare = showShare;
            return this;
        }

        public WebLaunchBuilder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
