package com.prinetra.university.component_user.component;

import android.app.Activity;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.lxj.xpopup.XPopup;
import com.prinetra.university.common_work.dialog.DialogProvinceChooser;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CCActivityLauncher;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.component_user.ui.activity.UserEditGradeActivity;
import com.prinetra.university.component_user.ui.activity.UserPersonalInfoActivity;
import com.prinetra.university.component_user.ui.activity.UserToCompleteActivity;

/**
 * Routes "COMPONENT_USER": the score page (it reports success through the call id once a score is
 * saved), the province chooser (replies with "kq"), the province prompt (while the information is
 * not complete), and the profile page as the information-completion page (GOTO_INFO, mode 1) or for
 * editing (GOTO_PROFILE, mode 0).
 */
public class UserComponent implements IComponent {

    @Override
    public String getName() {
        return "COMPONENT_USER";
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        Bundle bundle = cc.getParamItem("KEY_DATA");
        if (action == null) {
            action = "";
        }
        switch (action) {
            case "COMPONENT_USER_ACTION_GOTO_ADDGRADE":
                CCActivityLauncher.startActivityWithCallId(cc, UserEditGradeActivity.class, bundle);
                return true;
            case "COMPONENT_USER_ACTION_GOTO_KQ":
                return chooseKq(cc, bundle);
            case "COMPONENT_USER_ACTION_GOTO_TOCOMPLETE":
                // a province chosen meanwhile (on another rule chain's prompt) leaves nothing to complete:
                // the chains that wait on it go on, as after the prompt
                if (!UserUtils.isNotAllInfo(cc.getContext())) {
                    CC.sendCCResult(cc.getCallId(), CCResult.success());
                    SingleCall.executeAll();
                    return false;
                }
                CCActivityLauncher.startActivity(cc, UserToCompleteActivity.class, bundle);
                return false;
            case "COMPONENT_USER_ACTION_GOTO_INFO":
                CCActivityLauncher.startActivity(cc, UserPersonalInfoActivity.class, withMode(bundle, 1));
                return false;
            case "COMPONENT_USER_ACTION_GOTO_PROFILE":
                CCActivityLauncher.startActivity(cc, UserPersonalInfoActivity.class, withMode(bundle, 0));
                return false;
            default:
                CC.sendCCResult(cc.getCallId(), CCResult.error("unsupported action: " + action));
                return false;
        }
    }

    private static Bundle withMode(Bundle bundle, int mode) {
        Bundle extras = bundle == null ? new Bundle() : new Bundle(bundle);
        extras.putInt("mode", mode);
        return extras;
    }

    /**
     * Shows the province chooser over the calling screen, with the current "kq" marked. The chosen
     * province's id comes back as "kq"; closing it without a choice answers an error.
     */
    private boolean chooseKq(final CC cc, Bundle bundle) {
        if (!(cc.getContext() instanceof Activity)) {
            CC.sendCCResult(cc.getCallId(), CCResult.error("the province chooser needs an activity"));
            return false;
        }
        Activity activity = (Activity) cc.getContext();
        final boolean[] replied = {false};
        DialogProvinceChooser chooser = new DialogProvinceChooser(activity) {
            @Override
            public void dismiss() {
                super.dismiss();
                if (!replied[0]) {
                    replied[0] = true;
                    CC.sendCCResult(cc.getCallId(), CCResult.error("no province chosen"));
                }
            }
        };
        chooser.setCurrSF(bundle == null ? null : bundle.getString("kq"));
        chooser.setAdapterClick(province -> {
            replied[0] = true;
            CC.sendCCResult(cc.getCallId(), CCResult.success("kq", province[0]));
        });
        // no anchor: the drop-down opens from the top of the screen over the calling page
        new XPopup.Builder(activity).asCustom(chooser).show();
        return true;
    }
}
