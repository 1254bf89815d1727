package com.prinetra.university.common_work.util.audio;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An AudioPlayer tied to a screen: a fragment without a view, added to the given manager, stops
 * the player when the screen goes to the background and releases it when the screen ends.
 */
public class AudioPlayerHelper {
    private final AudioPlayer player = new AudioPlayer();

    public AudioPlayerHelper(FragmentManager fragmentManager) {
        LifecycleFragment fragment = new LifecycleFragment();
        fragment.player = player;
        fragmentManager.beginTransaction().add(fragment, "AudioPlayerHelper").commitAllowingStateLoss();
    }

    public AudioPlayer getPlayer() {
        return player;
    }

    public static class LifecycleFragment extends Fragment {
        AudioPlayer player;

        @Override
        public void onStop() {
            super.onStop();
            if (player != null) {
                player.stop();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (player != null) {
                player.stop();
                player.getListeners().clear();
            }
        }
    }
}
