/*
 * Passes when UserInstance reports a KQ. onFail is empty, so a failing check opens nothing.
 */
package com.prinetra.university.common_work.valid.error;

import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.valid.Rule;

public class HaveKqRule implements Rule {
    @Override
    public boolean check() {
        return UserInstance.getInstance().isHaveKQ();
    }

    @Override
    public void onFail() {

    }
}
