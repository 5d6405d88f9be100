/*
 * Bridges a Unity game to QuickSDK. Unity calls public methods on the activity instance returned
 * by getInstance. The activity runs SDK init, login, role reports, payment and exit, and sends
 * results back through UnityPlayer.UnitySendMessage to the "Main Camera" and "PluginMercury"
 * objects. initQkNotifiers registers the SDK listeners before init, so every SDK result flows
 * through those callbacks. The static QuickInitSucceed flag, set by the init listener, decides
 * whether GameLogin logs in or initializes first. UserName and UserUID, filled on login or account
 * switch, feed role reports and orders, and productId and playerPayType, set before pay, are read
 * again by the pay success callback.
 */
package com.bravotec.foodtruckchef.quick;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.unity3d.player.UnityPlayer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class GameActivity extends com.unity3d.player.UnityPlayerActivity  {
    /**
     * Static reference set in onCreate and used as the SDK context; it is null until the first
     * onCreate runs.
     */
    public static GameActivity mContext;
    private static String tagname = "PluginMercury";
    private String UserName = "";
    private String UserUID = "";
    private String QuickProductCode = "YOUR_QUICK_PRODUCT_CODE";
    private String QuickProductKey = "YOUR_QUICK_PRODUCT_KEY";
    /**
     * Unity object targeted by the logout and account-switch callbacks; other messages name the
     * same object directly.
     */
    private String callBackObjectName = "PluginMercury";
    private String sGoodsId = "";
    /**
     * Written only by the InitNotifier callbacks; false until an init succeeds, and checked by
     * GameLogin.
     */
    private static boolean QuickInitSucceed;
    /**
     * Set by Purchase or PurchaseMonth just before pay; the pay success callback reads whatever
     * value is current when it fires, which is the one from the most recent purchase call.
     */
    public String productId = "";
    /**
     * "0" until the first purchase; Purchase sets "1" for coin items and "2" for gem items, and
     * PurchaseMonth sets "3".
     */
    public String playerPayType = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is stored before Unity is messaged, so any call reaching getInstance after
        // this point gets this activity.
        mContext = this;
        // Sent at creation, before QuickSDK has been initialized; the init listener sends the same
        // message again after a real init succeeds.
        UnityPlayer.UnitySendMessage("Main Camera", "InitGameSdkSucceed", "");
    }

    /**
     * Accessor for Unity's Java bridge; logs and returns the stored activity, or null before
     * onCreate.
     */
    public static Object getInstance() {
        Log.e(tagname, "getInstance=" + mContext);
        return mContext;
    }

    /**
     * Listeners are registered before init because the init result arrives only through the
     * InitNotifier. The SDK's onCreate is forwarded here rather than from the activity's onCreate,
     * because the SDK is set up only when this method runs. GameLogin and GameQx call it on the UI
     * thread.
     */
    public void InitQuickOppoSDK(){
        //设置横竖屏
        QuickSDK.getInstance().setIsLandScape(true);
        //初始化SDK监听器等
        initQkNotifiers();
        //初始化SDK
        Sdk.getInstance().init(mContext, QuickProductCode, QuickProductKey);
        Sdk.getInstance().onCreate(mContext);
    }

    /**
     * Registers init, login, logout, account-switch, payment and exit listeners in one chained
     * call; each call creates new listener objects, which also resets initAgain to true.
     */
    private void initQkNotifiers(){
        /*初始化sdk回调*/
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            // Allows one automatic retry per listener instance: the first failure clears it and
            // calls init again, and later failures only send OpenAllLogin.
            private boolean initAgain = true;

            @Override
            public void onSuccess() {
                System.out.println("初始化Quick成功");
                // Success sets the flag so the next GameLogin goes straight to login, then sends
                // InitGameSdkSucceed and CloseAllLogin to the Main Camera object.
                QuickInitSucceed = true;
                UnityPlayer.UnitySendMessage("Main Camera", "InitGameSdkSucceed","");
                UnityPlayer.UnitySendMessage("Main Camera", "CloseAllLogin", "s");
            }

            @Override
            public void onFailed(String msg, String arg) {
                System.out.println("初始化失败:"+msg);
                QuickInitSucceed = false;
                if (initAgain) {
                    initAgain = false;
                    Sdk.getInstance().init(mContext, QuickProductCode, QuickProductKey);
                }
                // Sent on every failure, including the one that starts the retry, so Unity can
                // receive OpenAllLogin before the retry reports its own result.
                UnityPlayer.UnitySendMessage("Main Camera", "OpenAllLogin", "s");
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userinfo) {
                // A null UserInfo is ignored and nothing is sent to Unity.
                if (userinfo != null) {
                    UserName=userinfo.getUserName();
                    UserUID=userinfo.getUID();
                    // Both reports read the fields assigned just above, so they must follow them;
                    // the first passes true as the role-info flag and the second passes false.
                    setUserInfo();
                    setUserLevelUp();

                    // Unity gets the uid as the argument of EnterNextScene only after both role
                    // reports.
                    UnityPlayer.UnitySendMessage("Main Camera", "EnterNextScene",UserUID);
                }
            }

            @Override
            public void onFailed(String msg, String arg) {
                System.out.println("登陆失败:" + msg);
                // Failure and cancel both send OpenAllLogin and keep the previous UserName and
                // UserUID.
                UnityPlayer.UnitySendMessage("Main Camera", "OpenAllLogin", "s");
            }
            @Override
            public void onCancel() {
                System.out.println("取消登陆");
                UnityPlayer.UnitySendMessage("Main Camera", "OpenAllLogin", "s");
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                System.out.println("注销成功");
                // Notifies Unity with an empty argument and then starts a new login at once;
                // UserName and UserUID keep the old account's values until that login succeeds.
                UnityPlayer.UnitySendMessage(callBackObjectName, "UnityGame_LogoutChange", "");
                User.getInstance().login(GameActivity.this);
            }

            @Override
            public void onFailed(String msg, String arg) {
                // A logout failure is only logged; Unity is not told.
                System.out.println("注销失败:" + msg);
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo != null) {
                    System.out.println("切换账号成功" + "\n\r" +
                            "UserID:  " + userInfo.getUID() + "\n\r" +
                            "UserName:  " + userInfo.getUserName() + "\n\r" +
                            "Token:  " + userInfo.getToken());
                    System.out.println("UserID:"+ UserName);
                    System.out.println("UserID:"+ userInfo.getUID());
                    UserName=userInfo.getUserName();
                    UserUID=userInfo.getUID();
                    // Unlike login, an account switch stores the new name and uid and sends
                    // UnityGame_LogoutChange with the new uid, without role reports or
                    // EnterNextScene.
                    UnityPlayer.UnitySendMessage(callBackObjectName, "UnityGame_LogoutChange", UserUID);
                }
            }

            @Override
            public void onFailed(String msg, String arg) {
                // Failure and cancel show a toast and log; Unity is not notified.
                ToastUtil.showToast(mContext, "切换账号失败");
                System.out.println("切换账号失败:" + msg);
            }

            @Override
            public void onCancel() {
                ToastUtil.showToast(mContext, "取消切换账号");
                System.out.println("取消切换账号");
            }
        }).setPayNotifier(new PayNotifier() {

            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                // 把订单查询地址和商品id交给Unity处理
                String url = "http://203.0.113.1/api/order/get?channelUid=" + UserUID + "&orderNo=" + sdkOrderID + ";" + productId;


                // Success sends only this message; the record saved by pay is left for Unity,
                // while failure and cancel delete it.
                UnityPlayer.UnitySendMessage("PluginMercury", "GetPlayerPayResult", url);



            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                System.out.println("支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
                UnityPlayer.UnitySendMessage("PluginMercury", "GetPlayerPayFail", "s");

                // After the fail message, Unity is told to drop the record that pay saved through
                // saveData.
                DeletePlayerPayData();
            }

            @Override
            public void onCancel(String cpOrderID) {
                System.out.println("支付取消，cpOrderID:" + cpOrderID);
                // Cancel deletes the saved record but sends no fail message.
                DeletePlayerPayData();
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // Exit success ends the activity; failure is only logged.
                GameActivity.this.finish();
            }

            @Override
            public void onFailed(String msg, String arg) {
                System.out.println("退出失败：" + msg);
            }
        });





    }

    /**
     * Sends the order to Unity as "cpOrderId/playerId/payType/productId". For example, order
     * "ab12", uid "42", type "1" and product "0" give "ab12/42/1/0". With an empty uid before
     * login, the result is "ab12//1/0".
     */
    public static void saveData(Context context, String cpOrderId, String playerId, String payType, String productId)
    {
        // 订单号/玩家id/支付类型/商品id
        UnityPlayer.UnitySendMessage("PluginMercury", "SavePlayerPayData", cpOrderId + "/" + playerId + "/" + payType + "/" + productId);
    }

    /**
     * Called from the pay failure and cancel callbacks.
     */
    public void DeletePlayerPayData(){
        UnityPlayer.UnitySendMessage("PluginMercury", "DeletePlayerPayData","");
    }

    /**
     * If init has succeeded, starts login on the UI thread. Otherwise it starts init instead and
     * does not log in afterwards. Unity learns the init outcome through messages and has to call
     * GameLogin again.
     */
    public void GameLogin(){
        if(QuickInitSucceed){
            // Unity calls these methods from its own thread, so SDK calls that open UI are posted
            // to the Android UI thread.
            GameActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    User.getInstance().login(GameActivity.this);
                }
            });
        }
        else
        {
            GameActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    InitQuickOppoSDK();
                }
            });
        }




    }

    /**
     * Sends QuickSDK_Yes with the current uid, which is empty before any login, and then
     * initializes on the UI thread whatever QuickInitSucceed holds.
     */
    public void GameQx(){
        UnityPlayer.UnitySendMessage("PluginMercury","QuickSDK_Yes",UserUID);
        GameActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InitQuickOppoSDK();
            }
        });
    }

    /**
     * Reports role info with the flag set to true; ScendCreatePlayerRole sends the same data with
     * false.
     */
    public void FirstCreatePlayerRole(){
        setUserInfo();
    }

    public void ScendCreatePlayerRole(){
        setUserInfos();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    UnityPlayer.UnitySendMessage("PluginMercury","QuickSDK_Yes",UserUID);
                    User.getInstance().login(GameActivity.this);
                }
                else {
                    UnityPlayer.UnitySendMessage("PluginMercury","QuickSDK_Yes",UserUID);
                    User.getInstance().login(GameActivity.this);
                }
                break;
            default:
                break;
        }
    }

    public void GameLogout(){
        // The result arrives in the LogoutNotifier, and on success that listener starts a new
        // login.
        User.getInstance().logout(GameActivity.this);
    }

    /**
     * GameExit, PlayerClickExit and ExitGame all go through exit.
     */
    public void GameExit(){
        exit();
    }

    public void PlayerClickExit(){
        exit();
    }

    public void PlayerClickExitYszc(){
        // Its own confirm dialog finishes the activity directly, without Sdk.exit. The cancel
        // button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(mContext).setTitle("退出").setMessage("是否退出游戏?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mContext.finish();
                    }

                }).setNegativeButton("取消",null).show();
    }

    public void GameShowPrivace(){

    }

    public void GameUserInfo(){

    }

    public void GamePay(){

    }

    public void SendBuDanYanZheng(){

    }

    /**
     * Builds a GameRoleInfo from the stored name and uid and fills every other field with a fixed
     * value. The creation time is the current hour as ten digits (yyyyMMddHH) in the default time
     * zone. It passes true as the last argument; setUserInfos and setUserLevelUp build the same
     * data and pass false.
     */
    public void setUserInfo() {
        //用户进入游戏角色创建时，调用SetUserInfo
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        String curTime = sdf.format(new Date());
        System.out.println("显示="+curTime);
        GameRoleInfo info = new GameRoleInfo();
        info.setServerID("1");               // 游戏区服ID，必填
        info.setServerName("mnct");         // 游戏区服名称，必填
        info.setGameRoleName(UserName);     // 游戏角色名称，必填
        info.setGameRoleID(UserUID);        // 游戏角色ID，必填
        info.setVipLevel("1");          // 游戏角色vip等级，必填
        info.setGameBalance("1");       // 角色游戏货币数量，必填
        info.setGameUserLevel("-1");     //角色等级，必填
        info.setPartyName("1");             //角色所属帮派，如无，传空。
        info.setRoleCreateTime(curTime); //创建角色的时间，必填
        info.setPartyId("1");             //角色所属帮派ID，如无，传空。
        info.setGameRoleGender("1");    //角色性别
        info.setGameRolePower("1");     //角色战力
        info.setPartyRoleId("1");       //角色所属帮派中的职位
        info.setPartyRoleName("1");     //角色所属帮派中的职位名称
        info.setProfessionId("1");        //角色职业id
        info.setProfession("1");          //角色职业名
        info.setFriendlist("1");         //好友关系列表（可按格式自定义）
        //必传
        User.getInstance().setGameRoleInfo(this, info, true);
    }

    /**
     * Same fields as setUserInfo, but the report passes false; ScendCreatePlayerRole calls it.
     */
    public void setUserInfos() {
        //用户进入游戏角色创建时，调用SetUserInfo
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        String curTime = sdf.format(new Date());
        System.out.println("显示="+curTime);
        GameRoleInfo info = new GameRoleInfo();
        info.setServerID("1");               // 游戏区服ID，必填
        info.setServerName("mnct");         // 游戏区服名称，必填
        info.setGameRoleName(UserName);     // 游戏角色名称，必填
        info.setGameRoleID(UserUID);        // 游戏角色ID，必填
        info.setVipLevel("1");          // 游戏角色vip等级，必填
        info.setGameBalance("1");       // 角色游戏货币数量，必填
        info.setGameUserLevel("-1");     //角色等级，必填
        info.setPartyName("1");             //角色所属帮派，如无，传空。
        info.setRoleCreateTime(curTime); //创建角色的时间，必填
        info.setPartyId("1");             //角色所属帮派ID，如无，传空。
        info.setGameRoleGender("1");    //角色性别
        info.setGameRolePower("1");     //角色战力
        info.setPartyRoleId("1");       //角色所属帮派中的职位
        info.setPartyRoleName("1");     //角色所属帮派中的职位名称
        info.setProfessionId("1");        //角色职业id
        info.setProfession("1");          //角色职业名
        info.setFriendlist("1");         //好友关系列表（可按格式自定义）
        //必传
        User.getInstance().setGameRoleInfo(this, info, false);
    }

    /**
     * Same data as setUserInfos, also passing false; the login success callback calls it right
     * after setUserInfo.
     */
    public void setUserLevelUp() {
        //当进入游戏且角色等级提升时，调用setUserLevelUp
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        String curTime = sdf.format(new Date());
        System.out.println("显示="+curTime);
        GameRoleInfo info = new GameRoleInfo();
        //角色所在游戏服务器的ID 必传
        info.setServerID("1");

        //角色所在游戏服务器的名称 必传
        info.setServerName("mnct");

        //角色的名字 必传
        info.setGameRoleName(UserName);

        //角色的ID 必传
        info.setGameRoleID(UserUID);

        //角色VIP等级 必传
        info.setVipLevel("1");

        //角色游戏货币：必传，如无可传空。
        info.setGameBalance("1");

        //角色等级： 必传，提交时请确保是int型。
        info.setGameUserLevel("-1");

        // 所在的帮/派名称，如无传空
        info.setPartyName("1");

        //角色创建的时间,必传
        info.setRoleCreateTime(curTime);

        //所在帮/派的ID，如无传空
        info.setPartyId("1");

        //角色性别
        info.setGameRoleGender("1");

        //角色战力
        info.setGameRolePower("1");

        //所在帮/派的角色ID，如无传空
        info.setPartyRoleId("1");

        //所在帮/派的角色Name，如无传空
        info.setPartyRoleName("1");

        //角色职业ID
        info.setProfessionId("1");

        //角色职业名
        info.setProfession("1");

        //好友关系列表（可按格式自定义）
        info.setFriendlist("1");

        //必传
        User.getInstance().setGameRoleInfo(this, info, false);
    }

    /**
     * price becomes the order total (setAmount) and amount becomes the purchase count (setCount),
     * so pay(6, 2500, ...) makes an order of total 6 and count 2500. The order is saved to Unity
     * first, and the SDK payment starts later.
     */
    private void pay(int price, int amount, String goodsName, String goodsID) {
        sGoodsId = goodsID;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        String curTime = sdf.format(new Date());
        GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setServerID("1");
        roleInfo.setServerName("mnct");
        roleInfo.setGameRoleName(UserName); // 选传，如无，传空
        roleInfo.setGameRoleID(UserUID);
        roleInfo.setGameUserLevel("-1");
        roleInfo.setVipLevel("default");      // 选传，如无，传空
        // 选传，如无，传空
        roleInfo.setGameBalance("1");
        roleInfo.setPartyName("default");   // 选传，如无，传空
        roleInfo.setRoleCreateTime(curTime);
        // A fresh random UUID with its four dashes removed gives a 32-character hex order id, so
        // each call gets its own id.
        String sCpOrderId = UUID.randomUUID().toString().replace("-", "");
        final OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(sCpOrderId); // Cp订单号，必填，唯一
        orderInfo.setGoodsName(goodsName);
        orderInfo.setCount(amount);                // 购买数量，应大于0
        orderInfo.setAmount(price);                 // 订单总金额
        orderInfo.setGoodsID(goodsID);             // 此次购买商品的ID，由CP提供，选传，如无，传空
        orderInfo.setExtrasParams("default");   // 支付的扩展参数由CP自定义,可不填
        orderInfo.setGoodsDesc("default");      // 商品描述，选传，如无，传空
        orderInfo.setCallbackUrl("http://203.0.113.1/api/order/notice");     // 支付结果回调的地址，必填
        // Saved before the payment starts, so Unity already holds the record when any pay callback
        // fires; success keeps it, and failure or cancel delete it.
        saveData(mContext, sCpOrderId, UserUID, playerPayType, productId);   //先将订单号、玩家id、支付类型和商品id保存起来

        // Payment.pay runs 500 ms later on the Timer's own thread, not the UI thread, after the
        // save message has been sent.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                Payment.getInstance().pay(GameActivity.this, orderInfo, roleInfo);
            }
        }, 500);  //延迟500ms


    }

    public void ShowUnityLog(String msg){
        System.out.println("测试UnityLog="+msg);
    }

    /**
     * Maps twelve item strings to a pay type, product id and pay arguments. For example, the first
     * coin entry sets type "1" and product "0" and calls pay(6, 2500, ...). Any other string
     * matches no branch and does nothing, with no message to Unity, and a null string throws at
     * the first equals.
     */
    public void Purchase(String str){
        if(str.equals("bravotec.coins0"))
        {
            System.out.println("充值金币0");
            playerPayType = "1";
            productId = "0";
            pay(6,2500,"金币","16");
        }
        else if(str.equals("bravotec.coins1"))
        {
            System.out.println("充值金币1");
            playerPayType = "1";
            productId = "1";
            pay(18,8000,"金币","118");
        }
        else if(str.equals("bravotec.coins2"))
        {
            System.out.println("充值金币2");
            playerPayType = "1";
            productId = "2";
            pay(30,15000,"金币","130");
        }
        else if(str.equals("bravotec.coins3"))
        {
            System.out.println("充值金币3");
            playerPayType = "1";
            productId = "3";
            pay(68,35000,"金币","168");
        }
        else if(str.equals("bravotec.coins4"))
        {
            System.out.println("充值金币4");
            playerPayType = "1";
            productId = "4";
            pay(128,100000,"金币","1128");
        }
        else if(str.equals("bravotec.coins6"))
        {
            System.out.println("充值金币6");
            playerPayType = "1";
            productId = "6";
            pay(648,1000000,"金币","1648");
        }
        else if(str.equals("bravotec.gems0"))
        {
            System.out.println("充值宝石0");
            playerPayType = "2";
            productId = "0";
            pay(6,10,"宝石","26");
        }
        else if(str.equals("bravotec.gems1"))
        {
            System.out.println("充值宝石1");
            playerPayType = "2";
            productId = "1";
            pay(18,35,"宝石","218");
        }
        else if(str.equals("bravotec.gems2"))
        {
            System.out.println("充值宝石2");
            playerPayType = "2";
            productId = "2";
            pay(30,60,"宝石","230");
        }
        else if(str.equals("bravotec.gems3"))
        {
            System.out.println("充值宝石3");
            playerPayType = "2";
            productId = "3";
            pay(68,125,"宝石","268");
        }
        else if(str.equals("bravotec.gems4"))
        {
            System.out.println("充值宝石4");
            playerPayType = "2";
            productId = "4";
            pay(128,300,"宝石","2128");
        }
        else if(str.equals("bravotec.gems6"))
        {
            System.out.println("充值宝石6");
            playerPayType = "2";
            productId = "6";
            pay(648,5000,"宝石","2648");
        }
    }

    /**
     * The argument is not read; every call orders the month card with type "3", total 30 and count
     * 30.
     */
    public void PurchaseMonth(String str){
        playerPayType = "3";
        productId = "MonthCard";
        pay(30,30,"月卡","330");
    }

    public void RestorePruchase(){
        System.out.println("RestorePruchase未知内容");
    }

    /**
     * If the SDK reports that it shows its own exit dialog, Sdk.exit is called at once. Otherwise
     * a local confirm dialog calls Sdk.exit on OK. In both cases the ExitNotifier receives the
     * result and finishes the activity on success.
     */
    private void exit(){
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(GameActivity.this);// SDK显示退出界面
        } else {
            new AlertDialog.Builder(this).setTitle("退出").setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(GameActivity.this);// SDK显示退出界面

                        }
                    }).setNegativeButton("取消", null).show();// CP显示退出界面
        }
    }

    public void BravotecLogin(){
        System.out.println("BravotecLogin未知内容");
    }

    public void BravotecLogout(){
        System.out.println("BravotecLogout未知内容");
    }

    public void UploadGameData(String str){
        System.out.println("UploadGameData未知内容="+str);
    }

    public void DownloadGameData(){
        System.out.println("DownloadGameData未知内容");
    }

    public void GetProductionInfo(){
        System.out.println("GetProductionInfo未知内容");
    }

    public void RateGame(){
        System.out.println("RateGame未知内容");
    }

    public void ShareGame(){
        System.out.println("ShareGame未知内容");
    }

    public void OpenGameCommunity(){
        System.out.println("OpenGameCommunity未知内容");
    }

    public void Redeem(){
        System.out.println("Redeem未知内容");
    }

    public void Data_Event(String str){
        System.out.println("Data_Event未知内容="+str);
    };

    public void Data_UseItem(String str1, String str2){
        System.out.println("Data_UseItem未知内容="+str1+"/"+str2);
    }

    public void Data_LevelBegin(String str){
        System.out.println("Data_LevelBegin未知内容="+str);
    }

    public void Data_LevelCompleted(String str){
        System.out.println("Data_LevelCompleted未知内容="+str);
    }

    public void ActiveRewardVideo(){
        // Sends AdShowSuccessCallBack at once; nothing else runs before Unity gets it.
        UnityPlayer.UnitySendMessage("PluginMercury", "AdShowSuccessCallBack","观看广告完毕");
    }

    public void ActiveInterstitial(){
        System.out.println("ActiveInterstitial未知内容");
    }

    public void ActiveBanner(){
        System.out.println("ActiveBanner未知内容");
    }

    public void ActiveNative(){
        System.out.println("ActiveNative未知内容");
    }

    public void ExitGame(){
        // Goes through the same exit flow as GameExit, then logs.
        exit();
        System.out.println("ExitGame未知内容");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are passed to the SDK after the superclass has handled them.
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(tagname,"onActivityResult(int requestCode, int resultCode, Intent data) ");
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent( Intent intent) {
        super.onNewIntent(intent);
        Log.e(tagname,"onNewIntent");
        // New intents are forwarded to the SDK after the superclass call.
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        // Each lifecycle override calls its superclass first, logs, and then forwards the same
        // event to the SDK.
        super.onStart();
        Log.d(tagname, "onStart()");
        Sdk.getInstance().onStart(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(tagname, "onPause()");
        Sdk.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(tagname, "onStop()");
        Sdk.getInstance().onStop(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(tagname, "onRestart()");
        Sdk.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(tagname, "onResume()");
        Sdk.getInstance().onResume(this);
    }

    @Override
    protected void onDestroy() {
        // The SDK receives onDestroy after the superclass call; mContext still refers to this
        // activity afterwards.
        super.onDestroy();
        Log.d(tagname, "onDestroy()");
        Sdk.getInstance().onDestroy( this );
    }
}
