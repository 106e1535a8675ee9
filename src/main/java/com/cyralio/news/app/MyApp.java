/*
 * Sets up the application on top of BaseApp's static fields, then starts the third-party pieces in
 * order: logging, the hot-update config with its host list and splash drawable, the Mob SDK,
 * LitePal, the local data manager, and the parallax swipe-back helper.
 */
package com.cyralio.news.app;

import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.mob.MobSDK;
import com.sport.hy.R;
import com.solvefen.hotupdate_3.UpdateConfig;
import com.cyralio.news.app.base.BaseApp;
import com.cyralio.news.database.LocalDataManager;

import java.util.ArrayList;

import org.litepal.LitePalApplication;

public class MyApp extends BaseApp {
    @Override
    public void onCreate() {
        // Runs first so that BaseApp's static context, thread and handler are filled in before any
        // SDK below starts.
        super.onCreate();
        com.util.log.Logger2.init(false);
        ArrayList<String> listHost = new ArrayList<String>(){{
            add("203.0.113.1");
            add("203.0.113.1");
            add("203.0.113.2");
        }};
        UpdateConfig.init(getApplicationContext(),"huawei",listHost, R.mipmap.default_sp);
        MobSDK.init(this);
        LitePalApplication.initialize(this.getApplicationContext());
        // The instance is created with the context here because init() on the next line takes no
        // arguments, so this order must be kept.
        LocalDataManager.getInstance(this.getApplicationContext());
        LocalDataManager.init();
        // BaseActivity.onCreate calls ParallaxHelper.enableParallaxBack, and this registration
        // gives that helper activity lifecycle callbacks from now on.
        registerActivityLifecycleCallbacks(ParallaxHelper.getInstance());
    }
}
