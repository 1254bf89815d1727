package com.prinetra.university.component_consult.im;

import com.prinetra.university.component_consult.bean.IMRecieveBean;

/**
 * Hears the frames of the IM client, on the main thread: the messages received, and the client's
 * own copies of the messages it sends (SENDING, then FAILED when they could not be sent).
 */
public interface ImReceiveListener {
    void onReceiveMessage(IMRecieveBean<?> recieveBean);
}
