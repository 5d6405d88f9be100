package com.bravotec.foodtruckchef.quick;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * The start: plays the Unity scripts' part. It starts the app as the launcher does, then makes each call of the file
 * named by -Dcalls on GameActivity.getInstance(), as Unity's AndroidJavaObject.Call does: a line is the method's name
 * then its string arguments; "ok" or "cancel" presses that button of the dialog on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void play() throws Exception {
        // Builds SplashActivity directly, not through the launcher lookup; idle runs its posted
        // onSplashStop so the game's intent is ready.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")), StandardCharsets.UTF_8)) {
            // Splits on runs of spaces, so "Purchase bravotec.gems6" calls Purchase with one
            // String; a blank line leaves [""] and is skipped.
            String[] words = line.trim().split(" +");
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("Unity calls: " + line.trim());
            // A dialog must be on screen when the script says ok or cancel, since the latest
            // dialog shown is the one pressed.
            if (words[0].equals("ok") || words[0].equals("cancel")) {
                ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(
                        words[0].equals("ok") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
            } else {
                Class<?>[] types = new Class<?>[words.length - 1];
                Arrays.fill(types, String.class);
                // Matches only a public method taking exactly that many Strings; a line with the
                // wrong word count throws NoSuchMethodException and ends the run.
                Method method = GameActivity.getInstance().getClass().getMethod(words[0], types);
                method.invoke(GameActivity.getInstance(), (Object[]) Arrays.copyOfRange(words, 1, words.length));
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Waits 600 ms, longer than the purchase's 500 ms timer, so its SDK answer arrives
            // before the next line runs.
            Thread.sleep(600);
        }
        System.out.println("GameActivity finishing: " + game.isFinishing());
    }
}
