// Stand-in for the channel SDK's LoginNotifier: the channel SDK (com.quicksdk) can't be had here.
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);
    void onFailed(String msg, String arg);
    void onCancel();
}
