// Stand-in for Unity's player: UnitySendMessage prints each message and keeps it, as "object.method(text)", for tests to read.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Unity's own call reaches the named GameObject's method; here nothing receives it.
     */
    public static void UnitySendMessage(String objectName, String methodName, String text) {
        String message = objectName + "." + methodName + "(" + text + ")";
        System.out.println("UnitySendMessage " + message);
        messages.add(message);
    }
}
