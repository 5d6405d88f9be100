// Stand-in for the channel SDK's billing (Payment): the channel SDK (com.quicksdk) can't be had here. pay keeps the
// order and answers unpaid, unless a test's own call to setPaysForTest made it pay.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

public class Payment {
    private static final Payment instance = new Payment();
    private boolean pays;
    /** The last order handed to pay. */
    public volatile OrderInfo lastOrder;

    public static Payment getInstance() {
        return instance;
    }

    /** For tests only: whether pay answers paid. */
    public void setPaysForTest(boolean pays) {
        this.pays = pays;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        lastOrder = orderInfo;
        if (pays) {
            String sdkOrderID = UUID.randomUUID().toString().replace("-", "");
            QuickSDK.getInstance().getPayNotifier().onSuccess(sdkOrderID, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
        } else {
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid", "");
        }
    }
}
