// Stand-in for the StartApp ad SDK, which no registry here serves: it holds only the members the
// screens call, and shows no ads.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void init(Context context, String developerId, String appId) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
