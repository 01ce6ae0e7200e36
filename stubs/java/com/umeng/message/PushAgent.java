// Stand-in for Umeng push (com.umeng.message.PushAgent), which no registry serves: push is not
// rebuilt, so onAppStart does nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }
}
