/*
 * Maps HomeItemModel objects to rows of the homelistitems SQLite table through greenDAO's
 * AbstractDao, keyed by the nullable Long index column. One column layout is shared by the
 * Properties ordinals, the column order in createTable, the 1-based parameters in both bindValues
 * methods and the cursor positions in both readEntity methods: property ordinal n is column n,
 * parameter n + 1 and cursor position offset + n. Writes go from entity through bindValues into a
 * statement, and reads go from a cursor through readEntity into an entity. After an insert,
 * updateKeyAfterInsert copies SQLite's row id back into the entity. Adding or moving a field means
 * changing all of these places together.
 */
package com.cyralio.news.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long type argument is the key type, matching getIndex; the entity's String id is an ordinary
 * unique column, not the greenDAO key.
 */
public class HomeItemModelDao extends AbstractDao<HomeItemModel, Long> {

    /**
     * createTable and dropTable write this name as their own quoted literal rather than reading
     * this constant, so renaming the table means changing those strings too.
     */
    public static final String TABLENAME = "homelistitems";

    /**
     * Properties of entity HomeItemModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name;
         * only Index sets the flag, and its column name is the SQL keyword index, which the
         * statements below always quote.
         */
        public final static Property Index = new Property(0, Long.class, "index", true, "index");
        /**
         * Apart from index and PAGE, every column name is the field name with a c_ prefix, so raw
         * SQL must say c_titleAddress, not titleAddress.
         */
        public final static Property TitleAddress = new Property(1, String.class, "titleAddress", false, "c_titleAddress");
        public final static Property CityCode = new Property(2, String.class, "cityCode", false, "c_cityCode");
        public final static Property CityName = new Property(3, String.class, "cityName", false, "c_cityName");
        public final static Property Classifytype = new Property(4, String.class, "classifytype", false, "c_classifytype");
        /**
         * Declared as primitive int, so its column is NOT NULL and the value is bound and read
         * with no null check; Page and Article_type work the same way.
         */
        public final static Property Clicked = new Property(5, int.class, "clicked", false, "c_clicked");
        public final static Property Contact = new Property(6, String.class, "contact", false, "c_contact");
        public final static Property Context = new Property(7, String.class, "context", false, "c_context");
        public final static Property Gridtype = new Property(8, String.class, "gridtype", false, "c_gridtype");
        /**
         * Id is a plain String column, separate from the Index key; createTable makes it NOT NULL
         * UNIQUE.
         */
        public final static Property Id = new Property(9, String.class, "id", false, "c_id");
        public final static Property Img = new Property(10, String.class, "img", false, "c_img");
        public final static Property Mobilephone = new Property(11, String.class, "mobilephone", false, "c_mobilephone");
        public final static Property Province = new Property(12, String.class, "province", false, "c_province");
        public final static Property PublishDate = new Property(13, String.class, "publishDate", false, "c_publishDate");
        public final static Property SmallImg = new Property(14, String.class, "smallImg", false, "c_smallImg");
        public final static Property Status = new Property(15, String.class, "status", false, "c_status");
        public final static Property Store = new Property(16, String.class, "store", false, "c_store");
        public final static Property Telphone = new Property(17, String.class, "telphone", false, "c_telphone");
        public final static Property Title = new Property(18, String.class, "title", false, "c_title");
        public final static Property TitleContact = new Property(19, String.class, "titleContact", false, "c_titleContact");
        /**
         * The only non-key column without the c_ prefix, so queries built from this Property refer
         * to column PAGE.
         */
        public final static Property Page = new Property(20, int.class, "page", false, "PAGE");
        public final static Property Type = new Property(21, String.class, "type", false, "c_type");
        public final static Property Article_type = new Property(22, int.class, "article_type", false, "c_article_type");
        public final static Property Article_url = new Property(23, String.class, "article_url", false, "c_article_url");
        public final static Property Data1 = new Property(24, String.class, "data1", false, "c_data1");
        public final static Property Data2 = new Property(25, String.class, "data2", false, "c_data2");
        public final static Property Data3 = new Property(26, String.class, "data3", false, "c_data3");
        public final static Property DateTime = new Property(27, String.class, "dateTime", false, "c_dateTime");
        public final static Property ImgUrl = new Property(28, String.class, "imgUrl", false, "c_imgUrl");
        public final static Property TitleImgPath = new Property(29, String.class, "titleImgPath", false, "c_titleImgPath");
        public final static Property TitleImgUrl = new Property(30, String.class, "titleImgUrl", false, "c_titleImgUrl");
        public final static Property TitleLat = new Property(31, String.class, "titleLat", false, "c_titleLat");
        public final static Property TitleLng = new Property(32, String.class, "titleLng", false, "c_titleLng");
        public final static Property TitleSimple = new Property(33, String.class, "titleSimple", false, "c_titleSimple");
        public final static Property TitleTel = new Property(34, String.class, "titleTel", false, "c_titleTel");
        public final static Property TitleUrl = new Property(35, String.class, "titleUrl", false, "c_titleUrl");
    }


    public HomeItemModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session variant lets the base class reach the DaoSession that created this DAO; the
     * one-argument constructor above leaves it out.
     */
    public HomeItemModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating over an existing table fails in SQLite instead of doing
        // nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Property ordinals, because inserts bind parameters by
        // position and readEntity reads by position. INTEGER PRIMARY KEY makes index an alias of
        // SQLite's rowid, which is why an entity inserted with a null index still gets a generated
        // key.
        db.execSQL("CREATE TABLE " + constraint + "\"homelistitems\" (" +
                "\"index\" INTEGER PRIMARY KEY ," + // 0: index
                "\"c_titleAddress\" TEXT," + // 1: titleAddress
                "\"c_cityCode\" TEXT," + // 2: cityCode
                "\"c_cityName\" TEXT," + // 3: cityName
                "\"c_classifytype\" TEXT," + // 4: classifytype
                "\"c_clicked\" INTEGER NOT NULL ," + // 5: clicked
                "\"c_contact\" TEXT," + // 6: contact
                "\"c_context\" TEXT," + // 7: context
                "\"c_gridtype\" TEXT," + // 8: gridtype
                "\"c_id\" TEXT NOT NULL UNIQUE ," + // 9: id
                "\"c_img\" TEXT," + // 10: img
                "\"c_mobilephone\" TEXT," + // 11: mobilephone
                "\"c_province\" TEXT," + // 12: province
                "\"c_publishDate\" TEXT," + // 13: publishDate
                "\"c_smallImg\" TEXT," + // 14: smallImg
                "\"c_status\" TEXT," + // 15: status
                "\"c_store\" TEXT," + // 16: store
                "\"c_telphone\" TEXT," + // 17: telphone
                "\"c_title\" TEXT," + // 18: title
                "\"c_titleContact\" TEXT," + // 19: titleContact
                "\"PAGE\" INTEGER NOT NULL ," + // 20: page
                "\"c_type\" TEXT," + // 21: type
                "\"c_article_type\" INTEGER NOT NULL ," + // 22: article_type
                "\"c_article_url\" TEXT," + // 23: article_url
                "\"c_data1\" TEXT," + // 24: data1
                "\"c_data2\" TEXT," + // 25: data2
                "\"c_data3\" TEXT," + // 26: data3
                "\"c_dateTime\" TEXT," + // 27: dateTime
                "\"c_imgUrl\" TEXT," + // 28: imgUrl
                "\"c_titleImgPath\" TEXT," + // 29: titleImgPath
                "\"c_titleImgUrl\" TEXT," + // 30: titleImgUrl
                "\"c_titleLat\" TEXT," + // 31: titleLat
                "\"c_titleLng\" TEXT," + // 32: titleLng
                "\"c_titleSimple\" TEXT," + // 33: titleSimple
                "\"c_titleTel\" TEXT," + // 34: titleTel
                "\"c_titleUrl\" TEXT);"); // 35: titleUrl
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails; with true it is a no-op.
        // Either way every stored row goes with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"homelistitems\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeItemModel entity) {
        // The statement may be reused across entities, so bindings are cleared first; otherwise a
        // field skipped below because it is null would keep the value bound for the previous
        // entity instead of becoming NULL.
        stmt.clearBindings();
 
        // Parameters are positional: property ordinal n binds at n + 1, so index is parameter 1. A
        // null index leaves parameter 1 NULL, and on insert SQLite then picks a new rowid.
        Long index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(1, index);
        }
 
        // Every nullable text field follows this pattern: bind only when non-null, otherwise leave
        // the cleared parameter as NULL.
        String titleAddress = entity.getTitleAddress();
        if (titleAddress != null) {
            stmt.bindString(2, titleAddress);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(3, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(4, cityName);
        }
 
        String classifytype = entity.getClassifytype();
        if (classifytype != null) {
            stmt.bindString(5, classifytype);
        }
        // clicked, page and article_type are primitive, so they are bound unconditionally; each
        // int is widened to the long bindLong takes.
        stmt.bindLong(6, entity.getClicked());
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(7, contact);
        }
 
        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(8, context);
        }
 
        String gridtype = entity.getGridtype();
        if (gridtype != null) {
            stmt.bindString(9, gridtype);
        }
        // id is bound with no null check because its column is NOT NULL UNIQUE: the entity must
        // carry a non-null id, and inserting a second row with an id already stored breaks the
        // UNIQUE constraint.
        stmt.bindString(10, entity.getId());
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(11, img);
        }
 
        String mobilephone = entity.getMobilephone();
        if (mobilephone != null) {
            stmt.bindString(12, mobilephone);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(13, province);
        }
 
        String publishDate = entity.getPublishDate();
        if (publishDate != null) {
            stmt.bindString(14, publishDate);
        }
 
        String smallImg = entity.getSmallImg();
        if (smallImg != null) {
            stmt.bindString(15, smallImg);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(16, status);
        }
 
        String store = entity.getStore();
        if (store != null) {
            stmt.bindString(17, store);
        }
 
        String telphone = entity.getTelphone();
        if (telphone != null) {
            stmt.bindString(18, telphone);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(19, title);
        }
 
        String titleContact = entity.getTitleContact();
        if (titleContact != null) {
            stmt.bindString(20, titleContact);
        }
        // page is ordinal 20, so it binds at parameter 21 into column PAGE.
        stmt.bindLong(21, entity.getPage());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(22, type);
        }
        stmt.bindLong(23, entity.getArticle_type());
 
        String article_url = entity.getArticle_url();
        if (article_url != null) {
            stmt.bindString(24, article_url);
        }
 
        String data1 = entity.getData1();
        if (data1 != null) {
            stmt.bindString(25, data1);
        }
 
        String data2 = entity.getData2();
        if (data2 != null) {
            stmt.bindString(26, data2);
        }
 
        String data3 = entity.getData3();
        if (data3 != null) {
            stmt.bindString(27, data3);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(28, dateTime);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(29, imgUrl);
        }
 
        String titleImgPath = entity.getTitleImgPath();
        if (titleImgPath != null) {
            stmt.bindString(30, titleImgPath);
        }
 
        String titleImgUrl = entity.getTitleImgUrl();
        if (titleImgUrl != null) {
            stmt.bindString(31, titleImgUrl);
        }
 
        String titleLat = entity.getTitleLat();
        if (titleLat != null) {
            stmt.bindString(32, titleLat);
        }
 
        String titleLng = entity.getTitleLng();
        if (titleLng != null) {
            stmt.bindString(33, titleLng);
        }
 
        String titleSimple = entity.getTitleSimple();
        if (titleSimple != null) {
            stmt.bindString(34, titleSimple);
        }
 
        String titleTel = entity.getTitleTel();
        if (titleTel != null) {
            stmt.bindString(35, titleTel);
        }
 
        String titleUrl = entity.getTitleUrl();
        if (titleUrl != null) {
            // titleUrl is ordinal 35, so 36 is the highest parameter, one per column of the table.
            stmt.bindString(36, titleUrl);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on a raw Android SQLiteStatement;
     * greenDAO calls whichever matches the database it wraps, so any change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeItemModel entity) {
        // Cleared for the same reason as in the other overload: a skipped null field must bind as
        // NULL, not as a leftover value.
        stmt.clearBindings();
 
        Long index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(1, index);
        }
 
        String titleAddress = entity.getTitleAddress();
        if (titleAddress != null) {
            stmt.bindString(2, titleAddress);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(3, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(4, cityName);
        }
 
        String classifytype = entity.getClassifytype();
        if (classifytype != null) {
            stmt.bindString(5, classifytype);
        }
        stmt.bindLong(6, entity.getClicked());
 
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(7, contact);
        }
 
        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(8, context);
        }
 
        String gridtype = entity.getGridtype();
        if (gridtype != null) {
            stmt.bindString(9, gridtype);
        }
        // Android's SQLiteStatement.bindString rejects a null value with IllegalArgumentException,
        // so an entity with a null id fails here before any SQL runs.
        stmt.bindString(10, entity.getId());
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(11, img);
        }
 
        String mobilephone = entity.getMobilephone();
        if (mobilephone != null) {
            stmt.bindString(12, mobilephone);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(13, province);
        }
 
        String publishDate = entity.getPublishDate();
        if (publishDate != null) {
            stmt.bindString(14, publishDate);
        }
 
        String smallImg = entity.getSmallImg();
        if (smallImg != null) {
            stmt.bindString(15, smallImg);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(16, status);
        }
 
        String store = entity.getStore();
        if (store != null) {
            stmt.bindString(17, store);
        }
 
        String telphone = entity.getTelphone();
        if (telphone != null) {
            stmt.bindString(18, telphone);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(19, title);
        }
 
        String titleContact = entity.getTitleContact();
        if (titleContact != null) {
            stmt.bindString(20, titleContact);
        }
        stmt.bindLong(21, entity.getPage());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(22, type);
        }
        stmt.bindLong(23, entity.getArticle_type());
 
        String article_url = entity.getArticle_url();
        if (article_url != null) {
            stmt.bindString(24, article_url);
        }
 
        String data1 = entity.getData1();
        if (data1 != null) {
            stmt.bindString(25, data1);
        }
 
        String data2 = entity.getData2();
        if (data2 != null) {
            stmt.bindString(26, data2);
        }
 
        String data3 = entity.getData3();
        if (data3 != null) {
            stmt.bindString(27, data3);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(28, dateTime);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(29, imgUrl);
        }
 
        String titleImgPath = entity.getTitleImgPath();
        if (titleImgPath != null) {
            stmt.bindString(30, titleImgPath);
        }
 
        String titleImgUrl = entity.getTitleImgUrl();
        if (titleImgUrl != null) {
            stmt.bindString(31, titleImgUrl);
        }
 
        String titleLat = entity.getTitleLat();
        if (titleLat != null) {
            stmt.bindString(32, titleLat);
        }
 
        String titleLng = entity.getTitleLng();
        if (titleLng != null) {
            stmt.bindString(33, titleLng);
        }
 
        String titleSimple = entity.getTitleSimple();
        if (titleSimple != null) {
            stmt.bindString(34, titleSimple);
        }
 
        String titleTel = entity.getTitleTel();
        if (titleTel != null) {
            stmt.bindString(35, titleTel);
        }
 
        String titleUrl = entity.getTitleUrl();
        if (titleUrl != null) {
            // Last parameter, 36, kept identical to the other overload so both statement kinds
            // write the same row.
            stmt.bindString(36, titleUrl);
        }
    }


    /**
     * Reads only the key column at offset; the isNull check matters because getLong returns 0 for
     * a NULL column, and 0 would look like a real key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    /**
     * A null index means the entity has no row yet; greenDAO's save uses this to choose between
     * insert and update.
     */
    @Override
    public boolean hasKey(HomeItemModel entity) {
        return entity.getIndex() != null;
    }

    /**
     * A null entity gives null instead of throwing, the same result as an entity whose index is
     * unset.
     */
    @Override
    public Long getKey(HomeItemModel entity) {
        if(entity != null) {
            return entity.getIndex();
        } else {
            return null;
        }
    }

    /**
     * Returning true lets the base class write back into entities, which is what allows
     * updateKeyAfterInsert to set the index after an insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Because index is SQLite's rowid, the row id returned by the insert is the key: inserting an
     * entity with a null index into a table whose highest rowid is 41 gives 42, which is set on
     * the entity and returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(HomeItemModel entity, long rowId) {
        entity.setIndex(rowId);
        return rowId;
    }

    /**
     * Builds a new model through its all-fields constructor, so the argument order must match that
     * constructor's parameter order, which is the Property ordinal order. offset is the cursor
     * position of index, which lets these columns start partway through a row whose earlier
     * columns belong to something else.
     */
    @Override
    public HomeItemModel readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first so a NULL index becomes null instead of
        // getLong's 0; the three int columns and id skip the test because their columns are NOT
        // NULL.
        HomeItemModel entity = new HomeItemModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // index
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // titleAddress
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cityName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classifytype
            cursor.getInt(offset + 5), // clicked
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // contact
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // context
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gridtype
            cursor.getString(offset + 9), // id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // img
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // mobilephone
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // province
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // publishDate
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // smallImg
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // status
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // store
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // telphone
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // title
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // titleContact
            cursor.getInt(offset + 20), // page
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // type
            cursor.getInt(offset + 22), // article_type
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // article_url
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // data1
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // data2
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // data3
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // dateTime
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // imgUrl
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // titleImgPath
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // titleImgUrl
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // titleLat
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // titleLng
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // titleSimple
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // titleTel
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // titleUrl
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the same column layout, so an entity
     * already held in memory can be refreshed without being replaced; keep it in step with the
     * constructor-based readEntity above.
     */
    @Override
    public void readEntity(Cursor cursor, HomeItemModel entity, int offset) {
        entity.setIndex(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitleAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCityCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCityName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClassifytype(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Read with no isNull check because the column is NOT NULL; a NULL here could only come
        // from rows written outside this table's constraints and would read as 0.
        entity.setClicked(cursor.getInt(offset + 5));
        entity.setContact(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContext(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGridtype(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // id is read with no null check since its column is NOT NULL.
        entity.setId(cursor.getString(offset + 9));
        entity.setImg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMobilephone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProvince(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPublishDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSmallImg(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStore(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTelphone(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTitle(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTitleContact(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPage(cursor.getInt(offset + 20));
        entity.setType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setArticle_type(cursor.getInt(offset + 22));
        entity.setArticle_url(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setData1(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setData2(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setData3(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setDateTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setImgUrl(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setTitleImgPath(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTitleImgUrl(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setTitleLat(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTitleLng(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setTitleSimple(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setTitleTel(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // titleUrl at offset + 35 is the last column read, so the cursor needs at least offset +
        // 36 columns or this read fails.
        entity.setTitleUrl(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
}
