/*
 * Maps NewsData objects to rows of the sportData table for greenDAO's AbstractDao, which calls the
 * hooks here. bindValues fills statements, readKey and both readEntity forms turn cursor rows into
 * objects, and updateKeyAfterInsert writes the generated row id back. Each property F_X is stored
 * in a column c_X, store in c_store, and the key in a column named index. Only the key and c_Gjid
 * carry constraints, so the other columns are bound and read with null checks. The Properties
 * ordinals, the bind positions (ordinal + 1) and the cursor offsets (offset + ordinal) share one
 * column order.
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
 * DAO for table "sportData".
*/
public class NewsDataDao extends AbstractDao<NewsData, Long> {

    /**
     * Both DDL statements write the table name as a literal, so this constant must equal that
     * literal.
     */
    public static final String TABLENAME = "sportData";

    /**
     * Properties of entity NewsData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property at ordinal 0, typed Long so that null can mark an unsaved object. Its
         * column name is an SQL keyword, which is why the DDL double-quotes every identifier.
         */
        public final static Property Index = new Property(0, Long.class, "index", true, "index");
        /**
         * Column names replace the F_ prefix of the Java name with c_, so query code must use
         * these Property objects or the c_ names, not the field names.
         */
        public final static Property F_Gjid = new Property(1, String.class, "F_Gjid", false, "c_Gjid");
        public final static Property F_Type = new Property(2, String.class, "F_Type", false, "c_Type");
        public final static Property F_City = new Property(3, String.class, "F_City", false, "c_City");
        public final static Property F_Title = new Property(4, String.class, "F_Title", false, "c_Title");
        public final static Property F_Phone_num = new Property(5, String.class, "F_Phone_num", false, "c_Phone_num");
        public final static Property F_Address = new Property(6, String.class, "F_Address", false, "c_Address");
        public final static Property F_Showpic = new Property(7, String.class, "F_Showpic", false, "c_Showpic");
        public final static Property F_custId = new Property(8, String.class, "F_custId", false, "c_custId");
        public final static Property F_custName = new Property(9, String.class, "F_custName", false, "c_custName");
        public final static Property F_longitude = new Property(10, String.class, "F_longitude", false, "c_longitude");
        public final static Property F_latitude = new Property(11, String.class, "F_latitude", false, "c_latitude");
        public final static Property F_OpenTime = new Property(12, String.class, "F_OpenTime", false, "c_OpenTime");
        public final static Property F_Feature = new Property(13, String.class, "F_Feature", false, "c_Feature");
        public final static Property F_Xinxi = new Property(14, String.class, "F_Xinxi", false, "c_Xinxi");
        public final static Property F_Dataimages = new Property(15, String.class, "F_Dataimages", false, "c_Dataimages");
        public final static Property F_Sheshi = new Property(16, String.class, "F_Sheshi", false, "c_Sheshi");
        public final static Property F_Jiaotong = new Property(17, String.class, "F_Jiaotong", false, "c_Jiaotong");
        /**
         * Last property: ordinal 18 puts it at bind position 19 and at cursor offset + 18.
         */
        public final static Property Store = new Property(18, String.class, "store", false, "c_store");
    }


    public NewsDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class along with the config that holds this table's
     * metadata.
     */
    public NewsDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the statement does nothing when the table already exists; with false,
        // creating it a second time throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only c_Gjid is NOT NULL UNIQUE, so each F_Gjid value has at most one row. The seventeen
        // other text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"sportData\" (" + //
                "\"index\" INTEGER PRIMARY KEY ," + // 0: index
                "\"c_Gjid\" TEXT NOT NULL UNIQUE ," + // 1: F_Gjid
                "\"c_Type\" TEXT," + // 2: F_Type
                "\"c_City\" TEXT," + // 3: F_City
                "\"c_Title\" TEXT," + // 4: F_Title
                "\"c_Phone_num\" TEXT," + // 5: F_Phone_num
                "\"c_Address\" TEXT," + // 6: F_Address
                "\"c_Showpic\" TEXT," + // 7: F_Showpic
                "\"c_custId\" TEXT," + // 8: F_custId
                "\"c_custName\" TEXT," + // 9: F_custName
                "\"c_longitude\" TEXT," + // 10: F_longitude
                "\"c_latitude\" TEXT," + // 11: F_latitude
                "\"c_OpenTime\" TEXT," + // 12: F_OpenTime
                "\"c_Feature\" TEXT," + // 13: F_Feature
                "\"c_Xinxi\" TEXT," + // 14: F_Xinxi
                "\"c_Dataimages\" TEXT," + // 15: F_Dataimages
                "\"c_Sheshi\" TEXT," + // 16: F_Sheshi
                "\"c_Jiaotong\" TEXT," + // 17: F_Jiaotong
                "\"c_store\" TEXT);"); // 18: store
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing; either way, every row in the
        // table is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sportData\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsData entity) {
        // Clearing is required because the statement is reused and null fields skip their bind.
        // Without it, an entity with a null F_Title stored after one titled "A" would also be
        // saved with the title "A".
        stmt.clearBindings();
 
        // A null index leaves position 1 NULL, so SQLite assigns the next row id.
        Long index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(1, index);
        }
        // Bound unconditionally, and Android's bindString rejects null, so F_Gjid must be set
        // before an insert or update.
        stmt.bindString(2, entity.getF_Gjid());
 
        // Each nullable field is bound only when it is non-null, and a skipped position stays NULL
        // after clearBindings. For example, F_Type "a" binds position 3, while a null F_City
        // leaves position 4 NULL.
        String F_Type = entity.getF_Type();
        if (F_Type != null) {
            stmt.bindString(3, F_Type);
        }
 
        String F_City = entity.getF_City();
        if (F_City != null) {
            stmt.bindString(4, F_City);
        }
 
        String F_Title = entity.getF_Title();
        if (F_Title != null) {
            stmt.bindString(5, F_Title);
        }
 
        String F_Phone_num = entity.getF_Phone_num();
        if (F_Phone_num != null) {
            stmt.bindString(6, F_Phone_num);
        }
 
        String F_Address = entity.getF_Address();
        if (F_Address != null) {
            stmt.bindString(7, F_Address);
        }
 
        String F_Showpic = entity.getF_Showpic();
        if (F_Showpic != null) {
            stmt.bindString(8, F_Showpic);
        }
 
        String F_custId = entity.getF_custId();
        if (F_custId != null) {
            stmt.bindString(9, F_custId);
        }
 
        String F_custName = entity.getF_custName();
        if (F_custName != null) {
            stmt.bindString(10, F_custName);
        }
 
        String F_longitude = entity.getF_longitude();
        if (F_longitude != null) {
            stmt.bindString(11, F_longitude);
        }
 
        String F_latitude = entity.getF_latitude();
        if (F_latitude != null) {
            stmt.bindString(12, F_latitude);
        }
 
        String F_OpenTime = entity.getF_OpenTime();
        if (F_OpenTime != null) {
            stmt.bindString(13, F_OpenTime);
        }
 
        String F_Feature = entity.getF_Feature();
        if (F_Feature != null) {
            stmt.bindString(14, F_Feature);
        }
 
        String F_Xinxi = entity.getF_Xinxi();
        if (F_Xinxi != null) {
            stmt.bindString(15, F_Xinxi);
        }
 
        String F_Dataimages = entity.getF_Dataimages();
        if (F_Dataimages != null) {
            stmt.bindString(16, F_Dataimages);
        }
 
        String F_Sheshi = entity.getF_Sheshi();
        if (F_Sheshi != null) {
            stmt.bindString(17, F_Sheshi);
        }
 
        String F_Jiaotong = entity.getF_Jiaotong();
        if (F_Jiaotong != null) {
            stmt.bindString(18, F_Jiaotong);
        }
 
        String store = entity.getStore();
        if (store != null) {
            stmt.bindString(19, store);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsData entity) {
        stmt.clearBindings();
 
        Long index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(1, index);
        }
        stmt.bindString(2, entity.getF_Gjid());
 
        String F_Type = entity.getF_Type();
        if (F_Type != null) {
            stmt.bindString(3, F_Type);
        }
 
        String F_City = entity.getF_City();
        if (F_City != null) {
            stmt.bindString(4, F_City);
        }
 
        String F_Title = entity.getF_Title();
        if (F_Title != null) {
            stmt.bindString(5, F_Title);
        }
 
        String F_Phone_num = entity.getF_Phone_num();
        if (F_Phone_num != null) {
            stmt.bindString(6, F_Phone_num);
        }
 
        String F_Address = entity.getF_Address();
        if (F_Address != null) {
            stmt.bindString(7, F_Address);
        }
 
        String F_Showpic = entity.getF_Showpic();
        if (F_Showpic != null) {
            stmt.bindString(8, F_Showpic);
        }
 
        String F_custId = entity.getF_custId();
        if (F_custId != null) {
            stmt.bindString(9, F_custId);
        }
 
        String F_custName = entity.getF_custName();
        if (F_custName != null) {
            stmt.bindString(10, F_custName);
        }
 
        String F_longitude = entity.getF_longitude();
        if (F_longitude != null) {
            stmt.bindString(11, F_longitude);
        }
 
        String F_latitude = entity.getF_latitude();
        if (F_latitude != null) {
            stmt.bindString(12, F_latitude);
        }
 
        String F_OpenTime = entity.getF_OpenTime();
        if (F_OpenTime != null) {
            stmt.bindString(13, F_OpenTime);
        }
 
        String F_Feature = entity.getF_Feature();
        if (F_Feature != null) {
            stmt.bindString(14, F_Feature);
        }
 
        String F_Xinxi = entity.getF_Xinxi();
        if (F_Xinxi != null) {
            stmt.bindString(15, F_Xinxi);
        }
 
        String F_Dataimages = entity.getF_Dataimages();
        if (F_Dataimages != null) {
            stmt.bindString(16, F_Dataimages);
        }
 
        String F_Sheshi = entity.getF_Sheshi();
        if (F_Sheshi != null) {
            stmt.bindString(17, F_Sheshi);
        }
 
        String F_Jiaotong = entity.getF_Jiaotong();
        if (F_Jiaotong != null) {
            stmt.bindString(18, F_Jiaotong);
        }
 
        String store = entity.getStore();
        if (store != null) {
            stmt.bindString(19, store);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, and returns null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewsData readEntity(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the row, and arguments follow
        // column order from there; with offset 3, F_Gjid comes from column 4 and store from column
        // 21. F_Gjid is read without a null check because its column is NOT NULL, while every
        // other text column maps NULL to null.
        NewsData entity = new NewsData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // index
            cursor.getString(offset + 1), // F_Gjid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // F_Type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // F_City
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // F_Title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // F_Phone_num
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // F_Address
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // F_Showpic
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // F_custId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // F_custName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // F_longitude
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // F_latitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // F_OpenTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // F_Feature
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // F_Xinxi
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // F_Dataimages
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // F_Sheshi
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // F_Jiaotong
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // store
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewsData entity, int offset) {
        // Refreshes an existing object in place, overwriting all nineteen fields, the key
        // included, from the same positions the constructor form reads.
        entity.setIndex(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setF_Gjid(cursor.getString(offset + 1));
        entity.setF_Type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setF_City(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setF_Title(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setF_Phone_num(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setF_Address(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setF_Showpic(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setF_custId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setF_custName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setF_longitude(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setF_latitude(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setF_OpenTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setF_Feature(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setF_Xinxi(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setF_Dataimages(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setF_Sheshi(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setF_Jiaotong(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStore(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewsData entity, long rowId) {
        // The index column is INTEGER PRIMARY KEY, which aliases SQLite's rowid, so rowId equals
        // the stored key; after this, hasKey returns true for the object.
        entity.setIndex(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewsData entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getIndex();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewsData entity) {
        // Dereferences the entity, so the argument must not be null. It returns true once a key
        // has been set, whether by insert, by loading or by setIndex.
        return entity.getIndex() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
