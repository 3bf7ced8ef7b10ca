/*
 * An Application subclass that adds nothing to the platform's behaviour.
 */
package com.third.base;

import android.app.Application;

public class BaseApplication extends Application {
}
