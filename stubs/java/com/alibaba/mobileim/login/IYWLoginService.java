// Stands in for the IM SDK's login service (com.alibaba.mobileim), which no registry serves.
package com.alibaba.mobileim.login;

import com.alibaba.mobileim.channel.event.IWxCallback;

public interface IYWLoginService {

    void logout(IWxCallback callback);
}
