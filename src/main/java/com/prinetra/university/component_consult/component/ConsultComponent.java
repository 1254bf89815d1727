/*
 * Serves the consult component's calls. One action hands back the expert tab's fragment class
 * under KEY_FRAGMENT at once. One fetches the ongoing consultation and opens the chat activity
 * with its details. Any other action name is answered with an error. The chat path is
 * asynchronous: the callback in openGoing either launches the activity or sends an error result
 * for the same call id.
 */
package com.prinetra.university.component_consult.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.component_consult.chat.ConsultGoingChatFragment;
import com.prinetra.university.component_consult.http.ConsultApi;
import com.prinetra.university.component_consult.ui.activity.ConsultGoingChatActivity;
import com.prinetra.university.component_consult.ui.fragment.ConsultHomeFragment;

import java.util.Map;

/**
 * CC component COMPONENT_CONSULT: the expert tab (KEY_FRAGMENT) and the ongoing consultation chat.
 */
public class ConsultComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_CONSULT";
    }

    /**
     * Every action gets a reply.
     */
    @Override
    public boolean onCall(CC cc) {
        String actionName = cc.getActionName();
        // A null action name would make the string switch throw, so it is mapped to an empty name,
        // which falls into the default error branch.
        if (actionName == null) {
            actionName = "";
        }
        switch (actionName) {
            case "COMPONENT_FRAGMENT_CONSULT_ACTION_HOME":
                // The class itself is returned, not an instance; the caller creates the fragment
                // from it.
                CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", ConsultHomeFragment.class));
                return true;
            case "COMPONENT_CONSULT_ACTION_GOING":
                openGoing(cc);
                return true;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("COMPONENT_CONSULT has no action " + actionName));
                return true;
        }
    }

    /**
     * Asks the server for the ongoing consultation (the expert, the IM address, key and tokens)
     * and opens the chat with it; the call succeeds once the chat is opened.
     */
    private static void openGoing(final CC cc) {
        ConsultApi.getGoing(cc, new SimpleResponseCallback<BaseBean<Map<String, String>>>(cc.getContext(), false, false, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                super.onSimpleSuccess(response);
                // The server's extra data supplies five keys. A missing key reaches
                // createArguments as null, since Map.get returns null for an absent key.
                Map<String, String> going = response.body().getExtraData();
                Bundle bundle = ConsultGoingChatFragment.createArguments(going.get("toId"), going.get("ip"), going.get("socket_dk"),
                        going.get("token"), going.get("upload_token"));
                CCActivityLauncher.startActivity(cc, ConsultGoingChatActivity.class, bundle);
            }

            @Override
            public void onSimpleError(Response<BaseBean<Map<String, String>>> response) {
                super.onSimpleError(response);
                // The caller gets the server's message when the failure is a BaseException,
                // otherwise a fixed fallback text.
                String message = response.getException() instanceof BaseException ? ((BaseException) response.getException()).getErrorMsg() : "咨询暂不可用";
                CC.sendCCResult(cc.getCallId(), CCResult.error(message));
            }
        });
    }
}
