/*
 * Application class whose onCreate only runs MiddleApplication's.
 */
package com.Daldetra.CakeMaster;

import a.b.c.MiddleApplication;

public class MyApplication extends MiddleApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
