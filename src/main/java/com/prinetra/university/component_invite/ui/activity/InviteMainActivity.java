/*
 * Invite page. myInit sets the title and makes the back text finish the activity. The invite
 * button builds a OnekeyShare carrying only the invite_text string and shows the share panel over
 * this activity.
 */
package com.prinetra.university.component_invite.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.prinetra.university.R;
import com.prinetra.university.base.MyActivity;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Invite friends (COMPONENT_INVITE): the invitation text goes out through the share panel.
 */
public class InviteMainActivity extends MyActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.invite_activity_main;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.invite_title);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new share object on each tap, so no settings carry over between taps.
                OnekeyShare share = new OnekeyShare();
                share.setText(getString(R.string.invite_text));
                share.show(InviteMainActivity.this);
            }
        });
    }
}
