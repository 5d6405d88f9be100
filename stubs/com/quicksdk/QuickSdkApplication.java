// Stand-in for the channel SDK's application: the channel SDK (com.quicksdk) can't be had here; a plain Application.
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
