/*
 * Lazily created single instance that gives the user ID from User.getUid(), a state that starts at
 * STATE_IDLE with no setter here, and a room ID that is always an empty string.
 */
package com.prinetra.university.component_live;

import android.content.Context;

import com.prinetra.university.bean.User;

public class LiveHelper {
    private static LiveHelper instance;


    private LiveHelper() {

    }

    /**
     * The method is synchronized, so concurrent first calls create only one instance.
     */
    public synchronized static LiveHelper getInstance() {
        if (instance == null) {
            instance = new LiveHelper();
        }
        return instance;
    }


    public String getUserId(Context context) {
        return User.getUid(context);
    }

    private int state = STATE_IDLE;
    public static int STATE_IDLE = 0x01;
    public static int STATE_LIVE = 0x02;

    public int getState() {
        return state;
    }


    public String getRoomId() {
        return "";
    }
}
