/*
 * Sets up the greenDAO schema entry point. It knows six DAO classes, creates or drops their tables
 * in one fixed order, and builds sessions over one Database. The constructor registers each DAO
 * class and so fills the config map that newSession passes to DaoSession; that class list must
 * stay in step with the DAOs DaoSession looks up. OpenHelper creates every table on a fresh
 * database at SCHEMA_VERSION. DevOpenHelper handles an upgrade by dropping and recreating all
 * tables, which loses the stored rows.
 */
package com.cyralio.news.model.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1000): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers and to AbstractDaoMaster. Raising it makes SQLiteOpenHelper call
     * onUpgrade on a database stored at a lower version, and in DevOpenHelper that wipes every
     * table.
     */
    public static final int SCHEMA_VERSION = 1000;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // onCreate passes false, so a table that already exists makes CREATE TABLE fail instead of
        // being skipped.
        ItemsRecordDao.createTable(db, ifNotExists);
        QiandaoModelDao.createTable(db, ifNotExists);
        SearchEntityDao.createTable(db, ifNotExists);
        NewsDataDao.createTable(db, ifNotExists);
        SHomeitemModelDao.createTable(db, ifNotExists);
        HomeItemModelDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ItemsRecordDao.dropTable(db, ifExists);
        QiandaoModelDao.dropTable(db, ifExists);
        SearchEntityDao.dropTable(db, ifExists);
        NewsDataDao.dropTable(db, ifExists);
        SHomeitemModelDao.dropTable(db, ifExists);
        HomeItemModelDao.dropTable(db, ifExists);
    }

    /** Opens a writable database through DevOpenHelper and returns a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new helper and a new DaoMaster, so sessions from separate calls share
        // no identity scope.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so that a table missing from the old database does not stop the
            // drop before onCreate recreates the full set.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase and delegates to the Database
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ItemsRecordDao.class);
        registerDaoClass(QiandaoModelDao.class);
        registerDaoClass(SearchEntityDao.class);
        registerDaoClass(NewsDataDao.class);
        registerDaoClass(SHomeitemModelDao.class);
        registerDaoClass(HomeItemModelDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
