/*
 * Callback that moves on to the next step or reports a chosen NatureTestBean.
 */
package com.prinetra.university.listeners;

import com.prinetra.university.hp.bean.NatureTestBean;

public interface NatureTestListener {

    void stepNext();

    void onChoose(NatureTestBean bean);
}
