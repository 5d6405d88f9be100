// Stand-in for the channel SDK's sign-in (User): the channel SDK (com.quicksdk) can't be had here. login signs in the
// account named by the system properties quicksdk.uid and quicksdk.username with a fresh token, and cancels when no
// uid is named; logout answers success; setGameRoleInfo keeps what it was given.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class User {
    private static final User instance = new User();
    /** Each role info the game sent, with its create flag. */
    public final List<GameRoleInfo> roleInfos = new ArrayList<GameRoleInfo>();
    public final List<Boolean> roleCreated = new ArrayList<Boolean>();

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        String uid = System.getProperty("quicksdk.uid", "");
        if (uid.isEmpty()) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        } else {
            String userName = System.getProperty("quicksdk.username", uid);
            QuickSDK.getInstance().getLoginNotifier().onSuccess(new UserInfo(uid, userName, UUID.randomUUID().toString()));
        }
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreateRole) {
        roleInfos.add(info);
        roleCreated.add(isCreateRole);
    }
}
