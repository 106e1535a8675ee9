/*
 * Gives one session one DAO per entity, each on its own copy of the master's config, so
 * identity-scope caching stays private to this session. The constructor works in three stages. It
 * clones and scopes every config, then builds each DAO on its config and this session, then maps
 * each entity class to its DAO so the generic session methods can route an entity. clear drops
 * cached entity instances without touching stored rows.
 */
package com.cyralio.news.model.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig itemsRecordDaoConfig;
    private final DaoConfig qiandaoModelDaoConfig;
    private final DaoConfig searchEntityDaoConfig;
    private final DaoConfig newsDataDaoConfig;
    private final DaoConfig sHomeitemModelDaoConfig;
    private final DaoConfig homeItemModelDaoConfig;

    private final ItemsRecordDao itemsRecordDao;
    private final QiandaoModelDao qiandaoModelDao;
    private final SearchEntityDao searchEntityDao;
    private final NewsDataDao newsDataDao;
    private final SHomeitemModelDao sHomeitemModelDao;
    private final HomeItemModelDao homeItemModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for any DAO class that DaoMaster did not register, and clone then
        // throws a NullPointerException, so the two class lists must match.
        itemsRecordDaoConfig = daoConfigMap.get(ItemsRecordDao.class).clone();
        // type decides whether loaded entities are cached per key; DaoMaster.newSession() passes
        // IdentityScopeType.Session.
        itemsRecordDaoConfig.initIdentityScope(type);

        qiandaoModelDaoConfig = daoConfigMap.get(QiandaoModelDao.class).clone();
        qiandaoModelDaoConfig.initIdentityScope(type);

        searchEntityDaoConfig = daoConfigMap.get(SearchEntityDao.class).clone();
        searchEntityDaoConfig.initIdentityScope(type);

        newsDataDaoConfig = daoConfigMap.get(NewsDataDao.class).clone();
        newsDataDaoConfig.initIdentityScope(type);

        sHomeitemModelDaoConfig = daoConfigMap.get(SHomeitemModelDao.class).clone();
        sHomeitemModelDaoConfig.initIdentityScope(type);

        homeItemModelDaoConfig = daoConfigMap.get(HomeItemModelDao.class).clone();
        homeItemModelDaoConfig.initIdentityScope(type);

        // Each DAO is built from a config whose scope is already set, so it uses this session's
        // scope.
        itemsRecordDao = new ItemsRecordDao(itemsRecordDaoConfig, this);
        qiandaoModelDao = new QiandaoModelDao(qiandaoModelDaoConfig, this);
        searchEntityDao = new SearchEntityDao(searchEntityDaoConfig, this);
        newsDataDao = new NewsDataDao(newsDataDaoConfig, this);
        sHomeitemModelDao = new SHomeitemModelDao(sHomeitemModelDaoConfig, this);
        homeItemModelDao = new HomeItemModelDao(homeItemModelDaoConfig, this);

        // Entity types left out here cannot go through the session's generic methods such as
        // insert(entity).
        registerDao(ItemsRecord.class, itemsRecordDao);
        registerDao(QiandaoModel.class, qiandaoModelDao);
        registerDao(SearchEntity.class, searchEntityDao);
        registerDao(NewsData.class, newsDataDao);
        registerDao(SHomeitemModel.class, sHomeitemModelDao);
        registerDao(HomeItemModel.class, homeItemModelDao);
    }
    
    public void clear() {
        // Only the in-memory caches are emptied. Later loads build fresh objects from the database
        // instead of returning earlier instances.
        itemsRecordDaoConfig.clearIdentityScope();
        qiandaoModelDaoConfig.clearIdentityScope();
        searchEntityDaoConfig.clearIdentityScope();
        newsDataDaoConfig.clearIdentityScope();
        sHomeitemModelDaoConfig.clearIdentityScope();
        homeItemModelDaoConfig.clearIdentityScope();
    }

    public HomeItemModelDao getHomeItemModelDao() {
        return homeItemModelDao;
    }

    public ItemsRecordDao getItemsRecordDao() {
        return itemsRecordDao;
    }

    public NewsDataDao getNewsDataDao() {
        return newsDataDao;
    }

    public QiandaoModelDao getQiandaoModelDao() {
        return qiandaoModelDao;
    }

    public SHomeitemModelDao getSHomeitemModelDao() {
        return sHomeitemModelDao;
    }

    public SearchEntityDao getSearchEntityDao() {
        return searchEntityDao;
    }

}
