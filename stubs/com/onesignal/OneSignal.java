// Stand-in for the OneSignal push service (not servable here): it keeps the context and the app id.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    static Context context;
    static String appId;

    public static void initWithContext(Context context) {
        OneSignal.context = context;
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }
}
