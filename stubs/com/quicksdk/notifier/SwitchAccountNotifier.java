// Stand-in for the channel SDK's SwitchAccountNotifier: the channel SDK (com.quicksdk) can't be had here.
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);
    void onFailed(String msg, String arg);
    void onCancel();
}
