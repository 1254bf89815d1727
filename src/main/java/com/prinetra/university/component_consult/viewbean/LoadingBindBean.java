package com.prinetra.university.component_consult.viewbean;

/**
 * The state of the history row at the top of the chat: IDLE asks for the next page when shown,
 * LOADING while a page is on its way, NOMORE when the history has ended.
 */
public class LoadingBindBean {

    public enum LOADSTATUS {
        IDLE, LOADING, NOMORE
    }

    private LOADSTATUS loadstatus = LOADSTATUS.IDLE;

    public LOADSTATUS getLoadstatus() {
        return loadstatus;
    }

    public void setLoadstatus(LOADSTATUS loadstatus) {
        this.loadstatus = loadstatus;
    }
}
