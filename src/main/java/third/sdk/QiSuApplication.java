/*
 * Forwards each lifecycle callback to the DalsaBex singleton after calling the parent, logging a
 * TestLog record for every callback except onTerminate. Android calls attachBaseContext before
 * onCreate, so the crash handler is installed and DalsaBex receives the base context before
 * onAppCreate runs.
 */
package third.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.dalsabex.DalsaBex;
import com.dalsabex.channel.sample.TestLog;
import com.dalsabex.utils.CrashUtils;
import com.third.base.BaseApplication;

/**
 * 壳子实现
 */
public class QiSuApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // The parent's setup always runs first in each callback, before logging and forwarding.
        super.onCreate();
        TestLog.put(new TestLog.TestRecord("RhApplication_onCreate", ""));
        DalsaBex.getInstance().onAppCreate(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        TestLog.put(new TestLog.TestRecord("RhApplication_attachBaseContext", ""));
        CrashUtils.getInstance().initCrashHandler(base);
        DalsaBex.getInstance().onAppAttachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        TestLog.put(new TestLog.TestRecord("RhApplication_onConfigurationChanged", ""));
        DalsaBex.getInstance().onAppConfigurationChanged(this, newConfig);
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        DalsaBex.getInstance().onTerminate();
    }
}
