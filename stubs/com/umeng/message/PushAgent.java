/*
 * Stand-in for Umeng push (com.umeng.umsdk:push 6.0.1 is served, but it needs native libraries and its
 * classes fail bytecode verification under Robolectric): no push service runs here.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }
}
