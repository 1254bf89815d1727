/*
 * Gates a feature on the profile holding a given operate code. On failure it looks up the VIP
 * category for that operate and opens the VIP pay page. With the default callback, a successful
 * payment re-runs every SingleCall chain and posts VipEvent. check also records an analytics event
 * when the operate is "008".
 */
package com.prinetra.university.common_work.valid.error;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.bean.VipOperateMinCategoryBean;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.valid.Rule;
import com.prinetra.university.common_work.valid.SingleCall;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OperateRule implements Rule {
    private Context context;
    private String operate;
    private String category;

    public OperateRule(Context context, String operate, String category) {
        this.context = context;
        this.operate = operate;
        this.category = category;
    }

    public static boolean hasOperate(String operate) {
        return UserInstance.getInstance().getProfile().haveOperate(operate);
    }

    public static void open(Context context, final String operate, final String category) {
        openWithCallback(context, operate, category, null);
    }

    /**
     * Precondition: context must be a FragmentActivity, or the cast throws ClassCastException
     * before any request is made.
     */
    public static void openWithCallback(final Context context, final String operate, final String category, final IComponentCallback callback) {
        UserInstance.getInstance().getOperateMinCategoryByWork((FragmentActivity) context, new UserInstance.MsgCaller<List<VipOperateMinCategoryBean>>() {
            @Override
            public void data(List<VipOperateMinCategoryBean> vipOperateMinCategoryBeans) {
                String code = VipOperateMinCategoryBean.findCategory(vipOperateMinCategoryBeans, operate);
                // If no category matches the operate, findCategory's empty result means no page
                // opens and nothing is reported.
                if (!TextUtils.isEmpty(code)) {
                    // A caller-supplied callback replaces the default one entirely, so chains are
                    // not re-run and VipEvent is not posted unless that callback does it.
                    VipOpenUtil.openVipPayDefault(context, code, category, callback == null ? new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult ccResult) {
                            if (ccResult.isSuccess()) {
                                SingleCall.executeAll();
                                EventBus.getDefault().post(new VipEvent());
                            }
                        }
                    } : callback);
                }
            }

            // On error no page opens; the error message is shown to the user.
            @Override
            public void error(String message, Object msg) {
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean check() {
        // The event is recorded on every check call, including the one in SingleCall.addRule and
        // each re-check during execute, not only when the button is clicked.
        if (TextUtils.equals(operate, "008")) {
            CommonUtils.trackEvent("TestScoreImprovement_ClicTheVIPOpenButton", CommonUtils.ParamsBuilder.create().getParams());
        }
        return hasOperate(operate);
    }

    @Override
    public void onFail() {
        open(context, operate, category);
    }
}
