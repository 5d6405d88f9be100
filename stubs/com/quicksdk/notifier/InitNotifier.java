// Stand-in for the channel SDK's InitNotifier: the channel SDK (com.quicksdk) can't be had here.
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();
    void onFailed(String msg, String arg);
}
