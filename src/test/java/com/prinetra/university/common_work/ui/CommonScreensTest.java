package com.prinetra.university.common_work.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.RaiseTipType;
import com.prinetra.university.common_work.ui.activity.RaiseTipActivity;
import com.prinetra.university.common_work.ui.activity.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The common screens: the video player host and the one-time raise tip (taking or picking a
 * photo: PhotoTest).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    /**
     * The player the live component hands out.
     */
    public static class PlayerFragment extends Fragment {
    }

    @Test
    public void theVideoScreenShowsThePlayerOfTheLiveComponentAndShares() {
        String[] askedVid = new String[1];
        CC.registerComponent(new IComponent() {
            @Override
            public String getName() {
                return "COMPONENT_LIVE";
            }

            @Override
            public boolean onCall(CC cc) {
                askedVid[0] = ((Bundle) cc.getParamItem("KEY_DATA")).getString("vid");
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", PlayerFragment.class));
                return true;
            }
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoPlayActivity.goHere(host, "v303", "http://127.0.0.1/h5/career/video?id=v303", "志愿填报");
        Intent intent = shadowOf(host).getNextStartedActivity();

        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("v303", askedVid[0]);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.layout_fragment) instanceof PlayerFragment);
        activity.findViewById(R.id.iv_menu).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRaiseTipShowsUntilItIsClosedOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RaiseTipActivity.goHere(host, RaiseTipType.WRONG);
        Intent intent = shadowOf(host).getNextStartedActivity();
        RaiseTipActivity tip = Robolectric.buildActivity(RaiseTipActivity.class, intent).setup().get();

        tip.findViewById(R.id.btn_close).performClick();
        RaiseTipActivity.goHere(host, RaiseTipType.WRONG);

        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
