package com.bravotec.foodtruckchef.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Wildcard type because the launcher activity class is found in the manifest at run time and
     * is only known to be a SplashActivity subclass.
     */
    private ActivityController<? extends SplashActivity> splash;
    private ActivityController<GameActivity> game;
    private GameActivity activity;

    @Before
    public void launch() throws Exception {
        // QuickInitSucceed is static and would otherwise carry over from an earlier test;
        // resetting it to false is why the first GameLogin in
        // gameLoginInitsFirstThenLogsInAndSendsRoles only inits.
        Field initSucceed = GameActivity.class.getDeclaredField("QuickInitSucceed");
        initSucceed.setAccessible(true);
        initSucceed.set(null, false);
        UnityPlayer.messages.clear();
        User.getInstance().roleInfos.clear();
        User.getInstance().roleCreated.clear();
        Payment.getInstance().setPaysForTest(false);
        Payment.getInstance().lastOrder = null;
        // User.login reads these properties, so u42 and chef are the account every assertion
        // expects; signOut clears them after each test.
        System.setProperty("quicksdk.uid", "u42");
        System.setProperty("quicksdk.username", "chef");

        // Resolves the launcher entry through the package manager instead of naming
        // SplashActivity, so the test also proves the manifest launches a SplashActivity subclass;
        // asSubclass throws ClassCastException if it does not.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo launcherActivity = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo;
        launcher.setClassName(launcherActivity.packageName, launcherActivity.name);
        splash = Robolectric.buildActivity(Class.forName(launcherActivity.name).asSubclass(SplashActivity.class), launcher)
                .setup();
        // Runs the onSplashStop that the splash posted to its view; that starts GameActivity, and
        // getNextStartedActivity then returns the intent used to build it.
        shadowOf(Looper.getMainLooper()).idle();
        game = Robolectric.buildActivity(GameActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        // Takes the instance GameActivity registers for itself rather than game.get();
        // appStartsFromLauncherWithWhiteSplashThenGame checks that both are the same object.
        activity = (GameActivity) GameActivity.getInstance();
    }

    @After
    public void signOut() {
        // Cleared so that later tests, or other classes run in the same JVM, do not sign in as u42
        // by accident.
        System.clearProperty("quicksdk.uid");
        System.clearProperty("quicksdk.username");
    }

    /**
     * GameQx sets the notifiers and inits the SDK, then GameLogin signs in as u42/chef; the
     * messages from these steps are dropped so a test compares only what follows.
     */
    private void signIn() {
        activity.GameQx();
        activity.GameLogin();
        UnityPlayer.messages.clear();
    }

    /** Waits for the purchase's 500 ms timer to hand the order to the SDK and for its answer. */
    private void awaitMessages(int count) throws InterruptedException {
        // Polls at most 50 times 50 ms, about 2.5 s, and returns without failing if fewer messages
        // arrive; the caller's assertions then report what is missing. With count 3 and only the
        // saved order recorded, it keeps sleeping until the SDK's answer adds two more.
        for (int i = 0; i < 50 && UnityPlayer.messages.size() < count; i++) {
            Thread.sleep(50);
        }
    }

    /**
     * Returns the text between the first SavePlayerPayData's parentheses, or null if none was
     * sent; "PluginMercury.SavePlayerPayData(abc/u42/1/1)" gives "abc/u42/1/1".
     */
    private String savedOrder() {
        for (String message : UnityPlayer.messages) {
            if (message.startsWith("PluginMercury.SavePlayerPayData(")) {
                return message.substring("PluginMercury.SavePlayerPayData(".length(), message.length() - 1);
            }
        }
        return null;
    }

    @Test
    public void appStartsFromLauncherWithWhiteSplashThenGame() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        ColorDrawable background = (ColorDrawable) ((ViewGroup) splash.get().findViewById(android.R.id.content))
                .getChildAt(0).getBackground();
        assertEquals(Color.WHITE, background.getColor());
        // The splash is expected to finish itself once it hands over to the game screen.
        assertTrue(splash.get().isFinishing());
        assertSame(game.get(), activity);
    }

    @Test
    public void gameScreenTellsUnityAndIsTheInstance() {
        // Creating the game activity alone sends exactly one message to Unity, and no SDK call is
        // needed for it.
        assertEquals(Arrays.asList("Main Camera.InitGameSdkSucceed()"), UnityPlayer.messages);
        assertTrue(GameActivity.getInstance() instanceof GameActivity);
    }

    @Test
    public void gameQxInitsTheSdk() {
        activity.GameQx();
        // GameQx sends QuickSDK_Yes, then the stub Sdk.init answers success at once, which adds a
        // second InitGameSdkSucceed and CloseAllLogin(s); the last two checks show GameQx also set
        // landscape and the pay and exit notifiers.
        assertEquals(Arrays.asList("Main Camera.InitGameSdkSucceed()", "PluginMercury.QuickSDK_Yes()",
                "Main Camera.InitGameSdkSucceed()", "Main Camera.CloseAllLogin(s)"), UnityPlayer.messages);
        assertTrue(QuickSDK.getInstance().isLandScape());
        assertTrue(QuickSDK.getInstance().getPayNotifier() != null && QuickSDK.getInstance().getExitNotifier() != null);
    }

    @Test
    public void initFailureInitsAgainAndOpensLogin() {
        activity.GameQx();
        UnityPlayer.messages.clear();
        // The failure is fired by hand through the stored notifier because the stub init always
        // succeeds; the expected list shows the game inits again (success, close login) and then
        // opens login.
        QuickSDK.getInstance().getInitNotifier().onFailed("down", "");
        assertEquals(Arrays.asList("Main Camera.InitGameSdkSucceed()", "Main Camera.CloseAllLogin(s)",
                "Main Camera.OpenAllLogin(s)"), UnityPlayer.messages);
    }

    @Test
    public void gameLoginInitsFirstThenLogsInAndSendsRoles() {
        // First call with the init flag reset only inits, so no EnterNextScene yet; the second
        // call logs in, and roleCreated [true, false] shows two role infos, the first as created,
        // with index 1 holding the account name and uid.
        activity.GameLogin();
        assertFalse(UnityPlayer.messages.toString().contains("EnterNextScene"));
        assertTrue(UnityPlayer.messages.contains("Main Camera.CloseAllLogin(s)"));
        activity.GameLogin();
        assertTrue(UnityPlayer.messages.contains("Main Camera.EnterNextScene(u42)"));
        assertEquals(Arrays.asList(true, false), User.getInstance().roleCreated);
        assertEquals("chef", User.getInstance().roleInfos.get(1).getGameRoleName());
        assertEquals("u42", User.getInstance().roleInfos.get(1).getGameRoleID());
    }

    @Test
    public void loginWithoutAccountIsCancelledAndOpensLogin() {
        // With no uid User.login calls onCancel; the game reopens login and sends no role info.
        System.clearProperty("quicksdk.uid");
        activity.GameQx();
        activity.GameLogin();
        assertTrue(UnityPlayer.messages.contains("Main Camera.OpenAllLogin(s)"));
        assertTrue(User.getInstance().roleInfos.isEmpty());
    }

    @Test
    public void permissionResultOneLogsIn() {
        activity.GameQx();
        UnityPlayer.messages.clear();
        // Request code 1 with a denied result still leads to QuickSDK_Yes and a login, so the
        // grant result is not what decides.
        activity.onRequestPermissionsResult(1, new String[0], new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("PluginMercury.QuickSDK_Yes()", "Main Camera.EnterNextScene(u42)"), UnityPlayer.messages);
    }

    @Test
    public void createRoleCallsSendTheSignedInRole() {
        signIn();
        // Cleared after signIn so that indexes 0 and 1 are the infos from these two calls, not
        // those sent at login.
        User.getInstance().roleInfos.clear();
        User.getInstance().roleCreated.clear();
        activity.FirstCreatePlayerRole();
        activity.ScendCreatePlayerRole();
        assertEquals(Arrays.asList(true, false), User.getInstance().roleCreated);
        assertEquals("chef", User.getInstance().roleInfos.get(0).getGameRoleName());
        assertEquals("u42", User.getInstance().roleInfos.get(1).getGameRoleID());
    }

    @Test
    public void logoutTellsUnityAndLogsInAgain() {
        signIn();
        // The stub logout answers success at once, and the game is expected to sign in again
        // straight away as the same u42.
        activity.GameLogout();
        assertEquals(Arrays.asList("PluginMercury.UnityGame_LogoutChange()", "Main Camera.EnterNextScene(u42)"),
                UnityPlayer.messages);
    }

    @Test
    public void switchAccountKeepsTheNewAccountOrToasts() {
        signIn();
        // No stub method fires account switching, so the notifier is called directly; afterwards
        // u7/cook is the account the next role info carries, at index 2 after the two infos from
        // signIn.
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u7", "cook", "t"));
        assertEquals(Arrays.asList("PluginMercury.UnityGame_LogoutChange(u7)"), UnityPlayer.messages);
        activity.FirstCreatePlayerRole();
        assertEquals("cook", User.getInstance().roleInfos.get(2).getGameRoleName());
        assertEquals("u7", User.getInstance().roleInfos.get(2).getGameRoleID());
        QuickSDK.getInstance().getSwitchAccountNotifier().onFailed("no", "");
        // Failure and cancel only show toasts, with the game's own texts.
        assertEquals("切换账号失败", ShadowToast.getTextOfLatestToast());
        QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
        assertEquals("取消切换账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidPurchaseSavesOrderThenFailsAndDeletesIt() throws Exception {
        signIn();
        // The saved order reads cpOrderID/uid/then two more fields; for coins1 they are u42/1/1,
        // and saved[0] must equal the cpOrderID handed to pay.
        activity.Purchase("bravotec.coins1");
        String[] saved = savedOrder().split("/");
        assertEquals(Arrays.asList("u42", "1", "1"), Arrays.asList(saved[1], saved[2], saved[3]));
        // Three messages: the save, then, since the stub does not pay, GetPlayerPayFail and
        // DeletePlayerPayData at indexes 1 and 2.
        awaitMessages(3);
        assertEquals(Arrays.asList("PluginMercury.GetPlayerPayFail(s)", "PluginMercury.DeletePlayerPayData()"),
                UnityPlayer.messages.subList(1, 3));
        OrderInfo order = Payment.getInstance().lastOrder;
        assertEquals(saved[0], order.getCpOrderID());
        // Amount, count, goods name, goods id and callback are the values the game sets for
        // coins1.
        assertEquals(18, order.getAmount());
        assertEquals(8000, order.getCount());
        assertEquals("金币", order.getGoodsName());
        assertEquals("118", order.getGoodsID());
        assertEquals("http://203.0.113.1/api/order/notice", order.getCallbackUrl());
    }

    @Test
    public void paidPurchaseSendsTheOrderQueryUrl() throws Exception {
        signIn();
        // In pay mode the stub answers onSuccess with a random 32-character order id, which the
        // regex's \w+ accepts.
        Payment.getInstance().setPaysForTest(true);
        activity.Purchase("bravotec.gems6");
        assertTrue(savedOrder().endsWith("/u42/2/6"));
        // Two messages: the save and the pay result, which carries the order query address for uid
        // u42 and the order number, followed by ";6" for gems6.
        awaitMessages(2);
        String result = UnityPlayer.messages.get(1);
        assertTrue(result, result.matches(
                "PluginMercury\\.GetPlayerPayResult\\(http://203\\.0\\.113\\.1/api/order/get\\?channelUid=u42&orderNo=\\w+;6\\)"));
        assertEquals(5000, Payment.getInstance().lastOrder.getCount());
    }

    @Test
    public void cancelledPurchaseDeletesTheOrder() {
        signIn();
        // A cancel with no purchase in progress still makes the game delete the saved pay data.
        QuickSDK.getInstance().getPayNotifier().onCancel("c1");
        assertEquals(Arrays.asList("PluginMercury.DeletePlayerPayData()"), UnityPlayer.messages);
    }

    @Test
    public void unknownProductStartsNoOrder() throws Exception {
        signIn();
        activity.Purchase("bravotec.coins5");
        // Sleeps past the 500 ms purchase timer; an unknown product id must save nothing, send
        // nothing and never reach Payment.pay.
        Thread.sleep(700);
        assertTrue(UnityPlayer.messages.isEmpty());
        assertNull(Payment.getInstance().lastOrder);
    }

    @Test
    public void monthCardOrder() throws Exception {
        signIn();
        activity.PurchaseMonth("bravotec.month");
        // A month card order ends in MonthCard where ordinary products put a count.
        assertTrue(savedOrder().endsWith("/u42/3/MonthCard"));
        awaitMessages(3);
        assertEquals(30, Payment.getInstance().lastOrder.getAmount());
        assertEquals("330", Payment.getInstance().lastOrder.getGoodsID());
    }

    @Test
    public void exitDialogOkFinishesCancelStays() {
        // GameQx first so the exit notifier is set before the dialog is used.
        activity.GameQx();
        activity.PlayerClickExit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("退出", shadowOf(dialog).getTitle());
        // Cancel only closes the dialog; idle runs the click's posted work before isFinishing is
        // read. GameExit then shows the same dialog, and OK finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.GameExit();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyExitOkFinishes() {
        // Works without GameQx: the privacy exit dialog needs no SDK state.
        activity.PlayerClickExitYszc();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("退出", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardVideoReportsShown() {
        // In this build the reward video is reported as watched at once, with no ad shown.
        activity.ActiveRewardVideo();
        assertTrue(UnityPlayer.messages.contains("PluginMercury.AdShowSuccessCallBack(观看广告完毕)"));
    }

    @Test
    public void lifecycleReachesTheSdkCalls() {
        // Drives every lifecycle step, a new intent and an activity result through the controller;
        // each callback must log under tag PluginMercury with exactly the listed text, including
        // onActivityResult's trailing space.
        game.pause().stop().restart().start().resume().newIntent(new Intent());
        Intent request = new Intent("pick");
        activity.startActivityForResult(request, 5);
        shadowOf(activity).receiveResult(request, 0, new Intent());
        game.pause().stop().destroy();
        List<String> logged = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PluginMercury")) {
            logged.add(item.msg);
        }
        assertTrue(logged.toString(), logged.containsAll(Arrays.asList("onStart()", "onPause()", "onStop()", "onRestart()",
                "onResume()", "onDestroy()", "onNewIntent", "onActivityResult(int requestCode, int resultCode, Intent data) ")));
    }

    @Test
    public void loggedCallsPrintTheirLines() throws Exception {
        // System.out is swapped for a buffer to read what the game prints; finally restores it
        // even when a reflective call throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            activity.ShowUnityLog("hi");
            activity.Data_UseItem("a", "b");
            for (String name : new String[] {"RestorePruchase", "BravotecLogin", "BravotecLogout", "DownloadGameData",
                    "GetProductionInfo", "RateGame", "ShareGame", "OpenGameCommunity", "Redeem", "ActiveInterstitial",
                    "ActiveBanner", "ActiveNative"}) {
                // getMethod finds only public methods, so each name must be a public no-argument
                // method, as Unity's calls need.
                GameActivity.class.getMethod(name).invoke(activity);
            }
            for (String name : new String[] {"UploadGameData", "Data_Event", "Data_LevelBegin", "Data_LevelCompleted"}) {
                GameActivity.class.getMethod(name, String.class).invoke(activity, "x");
            }
        } finally {
            System.setOut(out);
        }
        String lines = printed.toString("UTF-8");
        assertTrue(lines, lines.contains("测试UnityLog=hi") && lines.contains("Data_UseItem未知内容=a/b")
                && lines.contains("RateGame未知内容\n") && lines.contains("Data_LevelCompleted未知内容=x"));
        // Splitting on either marker gives one more piece than there are markers: ShowUnityLog 1,
        // Data_UseItem 1, twelve no-argument calls and four one-argument calls make 18.
        assertEquals(18, lines.split("未知内容|UnityLog=").length - 1);
    }
}
