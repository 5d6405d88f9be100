/*
 * Shows the QuickSDK splash on a white background. When it stops, it starts GameActivity and
 * finishes itself, so Back does not return to the splash.
 */
package com.bravotec.foodtruckchef.quick;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

    //splash停止之后主程序Activity的启动Intent
    @Override
    public void onSplashStop() {
        startActivity(new Intent(SplashActivity.this, GameActivity.class));
        finish();
    }


    //splash的背景色
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
