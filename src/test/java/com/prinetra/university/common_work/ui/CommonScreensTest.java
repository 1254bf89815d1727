/*
 * Drives two common activities under Robolectric. Each test first calls the activity's static
 * goHere from a bare FragmentActivity, reads back the intent it would start, and then builds the
 * target activity from that intent. The video test expects the layout container to hold a
 * LiveVideoPlayFragment whose root is the video SDK view showing the vid, and expects the menu
 * button to open a dialog. The tip test expects that once the tip has been closed, a second goHere
 * for the same type starts nothing.
 */
package com.prinetra.university.common_work.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.RaiseTipType;
import com.prinetra.university.common_work.ui.activity.RaiseTipActivity;
import com.prinetra.university.common_work.ui.activity.VideoPlayActivity;
import com.prinetra.university.component_live.ui.fragment.LiveVideoPlayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * The common screens: the video player host and the one-time raise tip (taking or picking a
 * photo: PhotoTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    @Test
    public void theVideoScreenShowsThePlayerOfTheLiveComponentAndShares() {
        // A bare host activity is enough to call goHere; the intent it starts is read from its
        // shadow instead of being launched.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoPlayActivity.goHere(host, "v303", "http://127.0.0.1/h5/career/video?id=v303", "志愿填报");
        Intent intent = shadowOf(host).getNextStartedActivity();

        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // Runs pending main-looper tasks so the work queued while the activity was created
        // finishes before the fragment is looked up.
        ShadowLooper.idleMainLooper();

        Fragment player = activity.getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
        // The fragment's string form is the failure message, so a wrong type shows what was found.
        assertTrue(String.valueOf(player), player instanceof LiveVideoPlayFragment);
        // the video SDK's view holds the video of that vid
        assertTrue(player.getView() instanceof PolyvVideoView);
        ArrayList<View> shown = new ArrayList<>();
        // Collects the descendant views whose text is the vid; exactly one is expected.
        player.getView().findViewsWithText(shown, "v303", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        // Clicking the menu icon is expected to show a dialog, which is checked through the latest
        // dialog Robolectric recorded.
        activity.findViewById(R.id.iv_menu).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRaiseTipShowsUntilItIsClosedOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RaiseTipActivity.goHere(host, RaiseTipType.WRONG);
        Intent intent = shadowOf(host).getNextStartedActivity();
        RaiseTipActivity tip = Robolectric.buildActivity(RaiseTipActivity.class, intent).setup().get();

        // Closing the tip comes before the second goHere, and that second call is expected to
        // start no activity, so the next started intent is null.
        tip.findViewById(R.id.btn_close).performClick();
        RaiseTipActivity.goHere(host, RaiseTipType.WRONG);

        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
