package com.prinetra.university.common_work.valid;

/**
 * A condition an action needs (logged in, phone bound, a VIP card...): check tells whether it
 * holds; onFail lets the user fulfil it, e.g. by opening the login page.
 */
public interface Rule {
    boolean check();

    void onFail();
}
