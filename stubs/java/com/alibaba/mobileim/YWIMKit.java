// Stands in for the IM SDK's kit (com.alibaba.mobileim), which no registry serves: the entry to the
// IM services of one signed-in account. The app keeps one in Constants.imKit while IM is signed in.
package com.alibaba.mobileim;

import com.alibaba.mobileim.login.IYWLoginService;

public class YWIMKit {

    private final IYWLoginService loginService;

    public YWIMKit(IYWLoginService loginService) {
        this.loginService = loginService;
    }

    public IYWLoginService getLoginService() {
        return loginService;
    }
}
