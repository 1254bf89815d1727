/*
 * check looks at the is_pay flag alone; onFail packs the classroom id and price into a component
 * call, and only a successful result runs SingleCall.executeAll.
 */
package com.prinetra.university.valid.check;

import android.content.Context;

import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.Rule;
import com.prinetra.university.common_work.valid.SingleCall;

/**
 * Passes for a paid live course (is_pay 1). Otherwise it opens the course's payment page, and a
 * paid result resumes the chains.
 */
public class ValidPayCheck implements Rule {
    private final Context context;
    private final int isPay;
    private final String classroomGuid;
    private final String price;

    public ValidPayCheck(Context context, int isPay, String classroomGuid, String price) {
        this.context = context;
        this.isPay = isPay;
        this.classroomGuid = classroomGuid;
        this.price = price;
    }

    @Override
    public boolean check() {
        // Only 1 passes; 0 or any other value fails.
        return isPay == 1;
    }

    @Override
    public void onFail() {
        // The component name and action strings select the live component's pay handler through
        // ComponentRouter.
        ComponentParameter parameter = new ComponentParameter("COMPONENT_LIVE", "COMPONENT_LIVE_ACTION_GOTO_PAY");
        parameter.getBundle().putString("KEY_LIVE_CLASSROOM_ID", classroomGuid);
        parameter.getBundle().putString("KEY_LIVE_MONEY", price);
        // A result that is not a success leaves SingleCall untouched.
        ComponentRouter.navigate(context, parameter, (cc, result) -> {
            if (result.isSuccess()) {
                SingleCall.executeAll();
            }
        });
    }
}
