// Stand-in for the channel SDK's LogoutNotifier: the channel SDK (com.quicksdk) can't be had here.
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();
    void onFailed(String msg, String arg);
}
