/*
 * Keeps one fake API server for the whole test run and points the app at it, or away from it,
 * through a system property. It also resets the greenDAO tables between tests and polls conditions
 * while running the main looper.
 */
package com.sport.hy;

import com.cyralio.news.api.ApiManager;
import com.cyralio.news.database.LocalDataManager;
import com.cyralio.news.model.entity.DaoMaster;
import com.sport.hy.server.FakeApiServer;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * Test helper: the server replacement on a free port, with the app's api.base.url pointed at it,
 * and a wait that runs the main looper until a condition holds.
 */
public final class TestServer {
    private static FakeApiServer server;

    public static synchronized String start() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port; the server is created once and reused
                // by later calls.
                server = FakeApiServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // The property is set on every call, not only the first, so a test that used stopped() is
        // pointed back at the server.
        System.setProperty(ApiManager.BASE_URL_PROPERTY, server.baseUrl());
        return server.baseUrl();
    }

    /** Points the app at a port where nothing listens. */
    public static void stopped() {
        System.setProperty(ApiManager.BASE_URL_PROPERTY, "http://localhost:1/");
    }

    /** Empties every table: the database outlives each test's Application in Robolectric. */
    public static void freshDatabase() {
        org.greenrobot.greendao.database.Database db = LocalDataManager.getInstance().getDaoSession().getDatabase();
        // The true flags make the drop and the create tolerate tables that are missing or already
        // present.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, true);
        // Clearing the session drops cached entities, which would otherwise outlive their emptied
        // tables.
        LocalDataManager.getInstance().getDaoSession().clear();
    }

    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            // Between checks the main looper runs its queued work, then sleeps 20 ms so work on
            // other threads can go on.
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in 10 s");
                }
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            // A timeout keeps its own message, while other exceptions from the condition are
            // wrapped as test failures.
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
