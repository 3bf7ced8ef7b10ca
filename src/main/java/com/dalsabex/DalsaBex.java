/*
 * Receives application lifecycle events through one shared instance and writes each as an info log
 * under the tag DalsaBex; logging is the only effect of every method.
 */
package com.dalsabex;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class DalsaBex {
    private static final DalsaBex INSTANCE = new DalsaBex();

    public static DalsaBex getInstance() {
        return INSTANCE;
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        Log.i("DalsaBex", "onAppAttachBaseContext");
    }

    public void onAppCreate(Application application) {
        Log.i("DalsaBex", "onAppCreate");
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
        // The configuration's string form is appended to the message, so a caller can match it
        // against the same object's toString.
        Log.i("DalsaBex", "onAppConfigurationChanged " + newConfig);
    }

    public void onTerminate() {
        Log.i("DalsaBex", "onTerminate");
    }
}
