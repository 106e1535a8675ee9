/*
 * Wraps a greenDAO session over the local SQLite database and offers reads and writes for home
 * items, news data, per-channel paging records, QiandaoModel rows and search history.
 * getInstance(Context) must run first: it builds the single instance, stores the context in a
 * static field and opens the database, after which getInstance() returns the same object. Each
 * query or write method first checks the shared static session and, when it is null, returns null,
 * false or -1 or does nothing instead of touching the database.
 */
package com.cyralio.news.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.util.log.Logger2;
import com.cyralio.news.model.entity.DaoMaster;
import com.cyralio.news.model.entity.DaoSession;
import com.cyralio.news.model.entity.ItemsRecord;
import com.cyralio.news.model.entity.ItemsRecordDao;
import com.cyralio.news.model.entity.NewsData;
import com.cyralio.news.model.entity.NewsDataDao;
import com.cyralio.news.model.entity.QiandaoModel;
import com.cyralio.news.model.entity.QiandaoModelDao;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.model.entity.SHomeitemModelDao;
import com.cyralio.news.model.entity.SearchEntity;
import com.cyralio.news.model.entity.SearchEntityDao;
import com.cyralio.news.utils.ListUtils;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class LocalDataManager {
    /**
     * Type tags: updateNewsData gives STORE_TYPE to the home item rows it creates, and
     * CpItemsPresenter uses STORE_TYPE and SEARCH_TYPE to pick its favourites or search query.
     */
    public static final String STORE_TYPE = "_store";
    public static final String SEARCH_TYPE = "_search";

    private static final String DB_NAME = "sport.db";


    /**
     * Static, though it is set through the constructor; openDatabase reads it, so it must be set
     * before init runs.
     */
    private static Context appContext;

    /**
     * Created lazily by getInstance(Context); getInstance() returns null until then.
     */
    private static LocalDataManager instance;

    /**
     * Rows per page: the offset of every paged query is page * PAGE_SIZE whatever limit is passed,
     * and saveLastNewsRecord resets the stored limit to this value.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Shared by all methods; it stays null until openDatabase runs, and while null every method
     * falls back to its empty result.
     */
    private static DaoSession daoSession;

    public LocalDataManager(Context appContext) {
        this.appContext = appContext;
    }

    public static LocalDataManager getInstance() {
        return instance;
    }

    /**
     * The context passed on the first call is kept; later calls ignore their argument.
     */
    public static LocalDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalDataManager(context);
            instance.init();
        }
        return instance;
    }

    /**
     * Static and can be run again: each call opens a new helper and replaces daoSession.
     */
    public static void init() {
        openDatabase();
    }


    /**
     * database
     */
    private static void openDatabase() {
        // The helper creates the schema in sport.db on first use; the session built from the
        // writable database serves every DAO used below.
        DaoMaster.DevOpenHelper helper =
                new DaoMaster.DevOpenHelper(appContext, DB_NAME);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public ItemsRecord getItemsRecord(String channelCode) {
        if (daoSession == null) {
            return null;
        }
        // Returns the first row for the channel, or null when there is none; records.list() runs
        // the query again on each call.
        Query<ItemsRecord> records = daoSession.getItemsRecordDao().queryBuilder()
                .where(ItemsRecordDao.Properties.ChannelCode.eq(channelCode))
                .build();
        if (ListUtils.isEmpty(records.list())) {
            return null;
        }
        return records.list().get(0);
    }


    /**
     * Pages through the items with the given store flag.
     */
    public List<SHomeitemModel> getHomeItems(int store, int page, int limit) {
        if (daoSession == null) {
            return null;
        }
        // Example: page 2 with limit 10 skips 40 rows and returns the 41st to 50th stored rows by
        // Index, because the offset uses PAGE_SIZE, not limit.
        QueryBuilder<SHomeitemModel> builder = daoSession.getSHomeitemModelDao()
                .queryBuilder()
                .where(SHomeitemModelDao.Properties.Store.eq(store))
                .orderAsc(SHomeitemModelDao.Properties.Index)
                .offset(page * PAGE_SIZE)
                .limit(limit);
        return builder.build().list();
    }

    public List<SHomeitemModel> getHomeItemsByType(String type, int offset, int limit) {
        if (daoSession == null) {
            return null;
        }
        QueryBuilder<SHomeitemModel> builder;
        // Example with no type: offset 0 and limit 20 become offset 20, so the 21st to 40th rows
        // by Index come back across all types.
        if (TextUtils.isEmpty(type)) {
            builder = daoSession.getSHomeitemModelDao()
                    .queryBuilder()
                    .orderAsc(SHomeitemModelDao.Properties.Index);
            // without a type the first "limit" rows are skipped as well
            offset += limit;
        } else {
            builder = daoSession.getSHomeitemModelDao()
                    .queryBuilder()
                    .where(SHomeitemModelDao.Properties.F_Type.eq(type))
                    .orderAsc(SHomeitemModelDao.Properties.Index);
        }
        return builder.offset(offset).limit(limit).build().list();
    }

    /**
     * Pages through the news with the given store flag.
     */
    public List<NewsData> getNewsDataList(int store, int page, int limit) {
        if (daoSession == null) {
            return null;
        }
        // Paged the same way as getHomeItems: offset page * PAGE_SIZE, at most limit rows, in
        // Index order.
        return daoSession.getNewsDataDao()
                .queryBuilder()
                .where(NewsDataDao.Properties.Store.eq(store))
                .orderAsc(NewsDataDao.Properties.Index)
                .offset(page * PAGE_SIZE)
                .limit(limit)
                .build()
                .list();
    }

    /**
     * Also carries the collected flag to the item's first SHomeitemModel row, which favourites
     * list; an item with no row yet gets one of type STORE_TYPE.
     */
    public void updateNewsData(NewsData data) {
        if (daoSession == null) {
            return;
        }
        // update only changes an existing NewsData row with this entity's key.
        daoSession.getNewsDataDao().update(data);
        // Home rows are matched by F_Gjid with the lowest Index first, so only that first row gets
        // the flag.
        List<SHomeitemModel> items = daoSession.getSHomeitemModelDao().queryBuilder()
                .where(SHomeitemModelDao.Properties.F_Gjid.eq(data.F_Gjid))
                .orderAsc(SHomeitemModelDao.Properties.Index).list();
        SHomeitemModel item = items.isEmpty() ? new SHomeitemModel(null, data.F_Gjid, STORE_TYPE, data.F_City,
                data.F_Title, data.F_Address, data.F_Showpic, 0, null, 0) : items.get(0);
        // A store value of "1" sets the flag to 1; any other value, null included, sets it to 0.
        item.setStore("1".equals(data.store) ? 1 : 0);
        // insertOrReplace writes both a found row and a freshly built one.
        daoSession.getSHomeitemModelDao().insertOrReplace(item);
    }

    public void saveNewsData(NewsData newsData) {
        if (daoSession == null) {
            return;
        }
        // Inserts the row, or replaces the row that has the same key.
        daoSession.getNewsDataDao().insertOrReplace(newsData);
    }

    public void saveQiandao(QiandaoModel qiandao) {
        if (daoSession == null) {
            return;
        }
        daoSession.getQiandaoModelDao().insertOrReplace(qiandao);
    }

    public NewsData getNewsData(String type, String gjid) {
        if (daoSession == null) {
            return null;
        }
        // Without a type the row is found by F_Gjid alone; with one, both F_Type and F_Gjid must
        // match.
        QueryBuilder builder;
        if (TextUtils.isEmpty(type)) {
            builder = daoSession.getNewsDataDao()
                    .queryBuilder()
                    .where(NewsDataDao.Properties.F_Gjid.eq(gjid))
                    .orderAsc(NewsDataDao.Properties.Index);
        } else {
            builder = daoSession.getNewsDataDao()
                    .queryBuilder()
                    .where(NewsDataDao.Properties.F_Type.eq(type),
                            NewsDataDao.Properties.F_Gjid.eq(gjid));
        }
        // unique() returns null when nothing matches and throws when several rows match.
        return (NewsData) builder.build().unique();
    }

    /**
     * 保存至最新
     *
     * @param items
     */
    public void saveHomeItems(List<SHomeitemModel> items) {
        if (daoSession == null) {
            return;
        }

        // All rows are written in one transaction, each replacing any row with the same key.
        daoSession.getSHomeitemModelDao().insertOrReplaceInTx(items);
    }

    public void saveLastNewsRecord(String channelCode) {
        if (daoSession == null) {
            return;
        }

        // Goes through the static instance, so getInstance(Context) must have run; a missing
        // record is created, and an existing one is reset to page 0 and PAGE_SIZE, with the
        // current time in milliseconds.
        ItemsRecord itemsRecord = LocalDataManager.getInstance().getItemsRecord(channelCode);
        if (itemsRecord == null) {
            itemsRecord = new ItemsRecord(channelCode, 0, PAGE_SIZE, System.currentTimeMillis());
            daoSession.getItemsRecordDao().insertOrReplace(itemsRecord);
        } else {
            itemsRecord.setPage(0);
            itemsRecord.setLimit(PAGE_SIZE);
            itemsRecord.setTime(System.currentTimeMillis());
            daoSession.getItemsRecordDao().update(itemsRecord);
        }
        Logger2.e("ender saveLastNewsRecord page =" + itemsRecord.getPage() + ",limit = " + itemsRecord.getLimit());
    }


    public void saveLastNewsRecordWithPage(String channelCode, int page, int pageSize) {
        if (daoSession == null) {
            return;
        }
        // Same as saveLastNewsRecord but stores the caller's page and page size; NewsListPresenter
        // later asks the server for the stored page + 1.
        ItemsRecord itemsRecord = LocalDataManager.getInstance().getItemsRecord(channelCode);
        if (itemsRecord == null) {
            itemsRecord = new ItemsRecord(channelCode, page, pageSize, System.currentTimeMillis());
            daoSession.getItemsRecordDao().insertOrReplace(itemsRecord);
        } else {
            itemsRecord.setPage(page);
            itemsRecord.setLimit(pageSize);
            itemsRecord.setTime(System.currentTimeMillis());
            daoSession.getItemsRecordDao().update(itemsRecord);
        }
        Logger2.e("ender saveLastNewsRecord page =" + itemsRecord.getPage() + ",limit = " + itemsRecord.getLimit());
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }


    public List<SearchEntity> searchEntities(String key) {
        if (daoSession == null) {
            return null;
        }
        // The key is used as a LIKE pattern as given, so without % it matches only the whole key
        // (ignoring ASCII case in SQLite), and any % or _ inside it act as wildcards; no match
        // returns null, not an empty list.
        Query<SearchEntity> records = daoSession.getSearchEntityDao().queryBuilder()
                .where(SearchEntityDao.Properties.Searchkey.like(key))
                .build();
        if (ListUtils.isEmpty(records.list())) {
            return null;
        }
        return records.list();
    }


    public List<SHomeitemModel> searchHomeItems(String key, int page, int limit) {
        if (daoSession == null) {
            return null;
        }
        // Matches rows whose F_Type contains key anywhere, paged as in getHomeItems.
        QueryBuilder<SHomeitemModel> builder = daoSession.getSHomeitemModelDao()
                .queryBuilder()
                .where(SHomeitemModelDao.Properties.F_Type.like("%" + key + "%"))
                .orderAsc(SHomeitemModelDao.Properties.Index)
                .offset(page * PAGE_SIZE)
                .limit(limit);
        return builder.build().list();
    }

    public List<QiandaoModel> getQiandaoList() {
        if (daoSession == null) {
            return null;
        }
        // Highest Id first.
        QueryBuilder<QiandaoModel> builder = daoSession.getQiandaoModelDao()
                .queryBuilder()
                .orderDesc(QiandaoModelDao.Properties.Id);
        return builder.build().list();
    }

    public boolean hasSearchEntity(String key) {
        if (daoSession == null) {
            return false;
        }
        // Same LIKE match as searchEntities; true when at least one row matches.
        Query<SearchEntity> records = daoSession.getSearchEntityDao().queryBuilder()
                .where(SearchEntityDao.Properties.Searchkey.like(key))
                .build();
        return !ListUtils.isEmpty(records.list());
    }

    public long saveSearchKey(String key) {
        if (daoSession == null) {
            return -1;
        }
        long id = 0;
        // Exact match here, unlike the LIKE lookups above: a new key gets times 1, a repeat raises
        // times by one and refreshes date, and the row id from insertOrReplace is returned.
        Query<SearchEntity> records = daoSession.getSearchEntityDao().queryBuilder()
                .where(SearchEntityDao.Properties.Searchkey.eq(key))
                .build();
        if (ListUtils.isEmpty(records.list())) {
            SearchEntity entity = new SearchEntity(null, key, 1, System.currentTimeMillis());
            id = daoSession.getSearchEntityDao().insertOrReplace(entity);
        } else {
            SearchEntity entity = records.list().get(0);
            entity.setTimes(entity.getTimes() + 1);
            entity.setDate(System.currentTimeMillis());
            id = daoSession.getSearchEntityDao().insertOrReplace(entity);
        }
        return id;
    }

    public List<SearchEntity> loadSearchEntities() {
        if (daoSession == null) {
            return null;
        }
        // Returns null instead of an empty list when there are no rows, so callers must check for
        // null.
        List<SearchEntity> records = daoSession.getSearchEntityDao()
                .loadAll();
        if (ListUtils.isEmpty(records)) {
            return null;
        }
        return records;
    }

    public void clearSearchEntities() {
        if (daoSession == null) {
            return;
        }
        // Removes every search history row.
        daoSession.getSearchEntityDao()
                .deleteAll();
    }

}
