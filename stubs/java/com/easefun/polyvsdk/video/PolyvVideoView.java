// Stands in for the Polyv video SDK's player view (com.easefun.polyvsdk.video.PolyvVideoView),
// which no registry serves. It decodes and plays nothing: it keeps the source (a Polyv vid or a
// stream/replay address), the position and whether it plays, and shows them as text.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PolyvVideoView extends FrameLayout {
    private final TextView state;
    private String source;
    private int position;
    private boolean playing;

    public PolyvVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        state = new TextView(context);
        state.setTextColor(Color.WHITE);
        state.setGravity(Gravity.CENTER);
        addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A video of the Polyv account, by its vid. */
    public void setVid(String vid) {
        source = vid;
        position = 0;
        show();
    }

    /** A stream or file address. */
    public void setVideoPath(String path) {
        source = path;
        position = 0;
        show();
    }

    public void seekTo(int millis) {
        position = Math.max(0, millis);
        show();
    }

    public void start() {
        playing = source != null;
        show();
    }

    public void pause() {
        playing = false;
        show();
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        return position;
    }

    private void show() {
        state.setText((playing ? "▶ " : "❚❚ ") + source + " @" + (position / 1000) + "s");
    }
}
