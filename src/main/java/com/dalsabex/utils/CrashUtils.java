/*
 * Installs a process-wide uncaught-exception handler that logs each crash with the thread name,
 * then hands it to whatever default handler was set before it.
 */
package com.dalsabex.utils;

import android.content.Context;
import android.util.Log;

public class CrashUtils implements Thread.UncaughtExceptionHandler {
    private static final CrashUtils INSTANCE = new CrashUtils();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashUtils getInstance() {
        return INSTANCE;
    }

    public void initCrashHandler(Context context) {
        // Skipping a repeat install keeps this object from storing itself as the previous handler,
        // which would make it call itself endlessly on a crash.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashUtils", thread.getName(), ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
