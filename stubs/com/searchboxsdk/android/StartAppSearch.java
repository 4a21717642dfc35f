// Stand-in for the StartApp search SDK, which no registry here serves: it holds only the members the
// screens call, and shows no search box.
package com.searchboxsdk.android;

import android.app.Activity;
import android.content.Context;

public class StartAppSearch {

    public static void init(Context context, String developerId, String appId) {
    }

    public static void showSearchBox(Activity activity) {
    }
}
