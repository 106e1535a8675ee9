/*
 * Application base that installs MultiDex and, in onCreate, stores the app context, the main
 * thread, its id, its looper and a main-thread Handler in static fields. Static getters return
 * these values anywhere in the process, and the setters can replace them. Until onCreate runs they
 * are null, and the id is 0, so nothing that runs earlier, such as attachBaseContext, can use
 * them.
 */
package com.cyralio.news.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

public class BaseApp extends MultiDexApplication {

    private static Context appContext;
    private static Thread mainThread;
    private static long mainThreadId;
    private static Looper mainLooper;
    private static Handler mainHandler;

    /**
     * Relaunches the package's launch activity through the stored context, so it needs onCreate to
     * have run. FLAG_ACTIVITY_CLEAR_TOP finishes any activities that sit above that activity if it
     * is already on the stack.
     */
    public static void restartApp() {
        Intent i = appContext.getPackageManager()
                .getLaunchIntentForPackage(appContext.getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appContext.startActivity(i);
    }

    public static void setMainThreadId(long mainThreadId) {
        BaseApp.mainThreadId = mainThreadId;
    }

    public static void setAppContext(Context appContext) {
        BaseApp.appContext = appContext;
    }

    public static void setMainHandler(Handler mainHandler) {
        BaseApp.mainHandler = mainHandler;
    }

    public static void setMainLooper(Looper mainLooper) {
        BaseApp.mainLooper = mainLooper;
    }

    public static void setMainThread(Thread mainThread) {
        BaseApp.mainThread = mainThread;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Thread getMainThread() {
        return mainThread;
    }

    public static long getMainThreadId() {
        return mainThreadId;
    }

    public static Looper getMainThreadLooper() {
        return mainLooper;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can load when onCreate runs.
        MultiDex.install(BaseApp.this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        mainThread = Thread.currentThread();
        mainLooper = getMainLooper();
        // myTid gives the kernel thread id, not Thread.getId(), so compare this value only with
        // other Process.myTid() results.
        mainThreadId = android.os.Process.myTid();
        // A Handler built with no arguments binds to the current thread's looper, and that thread
        // is the main thread here.
        mainHandler = new Handler();
    }
}
