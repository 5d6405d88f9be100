/*
 * Shows a short toast. GameActivity uses it to report a failed or cancelled account switch.
 */
package com.bravotec.foodtruckchef.quick;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context mContext, String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
