/*
 * Sends the user to the user component's to-complete action, then optionally notifies a listener
 * when that page returns. check passes on the constructor flag alone, and onFail does not call
 * SingleCall.executeAll itself.
 */
package com.prinetra.university.common_work.valid.error;

import android.content.Context;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.Rule;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

public class CompleteRule implements Rule {
    private Context context;
    /**
     * check passes only while this is false. The flag is fixed at construction, so the result
     * never changes for one instance.
     */
    private boolean completed;
    private ItemClickListener<Void> callback;

    public CompleteRule(Context context, boolean completed) {
        this.context = context;
        this.completed = completed;
    }

    @Override
    public boolean check() {
        return !completed;
    }

    @Override
    public void onFail() {
        ComponentRouter.navigate(context, new ComponentParameter("COMPONENT_USER", "COMPONENT_USER_ACTION_GOTO_TOCOMPLETE"), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult ccResult) {
                // Runs on every result, successful or not. callback stays null unless setCallback
                // was chained after the constructor.
                if (callback != null) {
                    callback.onClick(null);
                }
            }
        });
    }

    public CompleteRule setCallback(ItemClickListener<Void> callback) {
        this.callback = callback;
        return this;
    }

}
