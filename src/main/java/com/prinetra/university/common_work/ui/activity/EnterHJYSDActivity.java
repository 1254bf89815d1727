/*
 * Same session-reset entry flow as EnterHJYGXActivity: it logs out if needed, finishes every
 * activity and starts SplashActivity. Launch extras are stored in the disk cache under
 * "FROM_HJY_SD" with a "HJY_SET" preference flag. The one difference is that the "token" extra has
 * "&channel=sdhjy" removed before it is stored.
 */
package com.prinetra.university.common_work.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.AppManager;
import com.prinetra.university.SplashActivity;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.userinfo.UserUtils;

import java.util.HashMap;

public class EnterHJYSDActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {
    @Override
    public BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With a logged-in user, navigation waits for the logout callback so the splash does not
        // start under the old session.
        if (UserUtils.isLogIn()) {
            ApiRequests.logout(this, new CallBackAction() {
                @Override
                public void action(Object result) {
                    navigateToSplash();
                }
            });
        } else {
            navigateToSplash();
        }
    }

    private void navigateToSplash() {
        // All activities are finished before the extras are copied; this activity's own intent is
        // still readable afterwards.
        AppManager.getInstance().finishAllActivity();
        HashMap<String, String> map = new HashMap<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                if (key.equals("token")) {
                    //token 中携带了 &channel=sdhjy，需要将其去掉
                    String value = obj != null ? obj.toString().replace("&channel=sdhjy", "") : "";
                    map.put(key, value);
                } else {
                    map.put(key, obj != null ? obj.toString() : "");
                }
            }
        }
        // The splash screen can read the extras back from this cache key together with the boolean
        // flag in "HJY_SET".
        CacheDiskUtils.getInstance().put("FROM_HJY_SD", map);//存入数据
        SPUtils.getInstance("HJY_SET").put("FROM_HJY_SD", true);
        Intent intent = new Intent(EnterHJYSDActivity.this, SplashActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initData() {

    }
}
