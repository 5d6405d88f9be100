// Stand-in for the channel SDK's ExitNotifier: the channel SDK (com.quicksdk) can't be had here.
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();
    void onFailed(String msg, String arg);
}
