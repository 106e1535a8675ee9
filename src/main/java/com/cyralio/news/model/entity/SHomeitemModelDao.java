/*
 * Maps SHomeitemModel to the "homeItems" table through greenDAO. Properties gives each field an
 * ordinal and a quoted column name, and createTable, both bindValues overloads (slot = ordinal +
 * 1), readKey and both readEntity methods all use those same positions. Insert binds a null index
 * as NULL so SQLite picks the rowid, and updateKeyAfterInsert then copies it into the entity. Any
 * change to a column has to be made in every one of these places together.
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
 * DAO for table "homeItems".
*/
public class SHomeitemModelDao extends AbstractDao<SHomeitemModel, Long> {

    public static final String TABLENAME = "homeItems";

    /**
     * Properties of entity SHomeitemModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named index, an SQL keyword, which is why createTable quotes every
         * identifier.
         */
        public final static Property Index = new Property(0, Long.class, "index", true, "index");
        /**
         * Not unique: items fetched from the server have no index, so each save adds new rows.
         */
        public final static Property F_Gjid = new Property(1, String.class, "F_Gjid", false, "c_Gjid");
        /**
         * Database columns use a c_ prefix, while property names keep the entity's field names;
         * queries through Properties map one to the other.
         */
        public final static Property F_Type = new Property(2, String.class, "F_Type", false, "c_Type");
        public final static Property F_City = new Property(3, String.class, "F_City", false, "c_City");
        public final static Property F_Title = new Property(4, String.class, "F_Title", false, "c_Title");
        public final static Property F_Address = new Property(5, String.class, "F_Address", false, "c_Address");
        public final static Property F_Showpic = new Property(6, String.class, "F_Showpic", false, "c_Showpic");
        /**
         * A primitive int, so the column is NOT NULL and is always bound.
         */
        public final static Property Article_type = new Property(7, int.class, "article_type", false, "c_article_type");
        public final static Property Article_url = new Property(8, String.class, "article_url", false, "c_article_url");
        public final static Property Store = new Property(9, int.class, "store", false, "c_store");
    }


    public SHomeitemModelDao(DaoConfig config) {
        super(config);
    }
    
    public SHomeitemModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running the statement against an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"homeItems\" (" + //
                "\"index\" INTEGER PRIMARY KEY ," + // 0: index
                "\"c_Gjid\" TEXT," + // 1: F_Gjid
                "\"c_Type\" TEXT," + // 2: F_Type
                "\"c_City\" TEXT," + // 3: F_City
                "\"c_Title\" TEXT," + // 4: F_Title
                "\"c_Address\" TEXT," + // 5: F_Address
                "\"c_Showpic\" TEXT," + // 6: F_Showpic
                "\"c_article_type\" INTEGER NOT NULL ," + // 7: article_type
                "\"c_article_url\" TEXT," + // 8: article_url
                "\"c_store\" INTEGER NOT NULL );"); // 9: store
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"homeItems\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SHomeitemModel entity) {
        // The statement is reused, so clearing stops a null field of this entity from inheriting
        // the previous entity's bound value.
        stmt.clearBindings();
 
        Long index = entity.getIndex();
        // A null index leaves slot 1 as NULL, and SQLite assigns a new rowid on insert.
        if (index != null) {
            stmt.bindLong(1, index);
        }
 
        String F_Gjid = entity.getF_Gjid();
        // Null strings are left unbound and stored as NULL; the table has no unique constraint on
        // any text column.
        if (F_Gjid != null) {
            stmt.bindString(2, F_Gjid);
        }
 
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
 
        String F_Address = entity.getF_Address();
        if (F_Address != null) {
            stmt.bindString(6, F_Address);
        }
 
        String F_Showpic = entity.getF_Showpic();
        if (F_Showpic != null) {
            stmt.bindString(7, F_Showpic);
        }
        // Primitives are bound unconditionally; slots 8 and 10 carry article_type and store.
        stmt.bindLong(8, entity.getArticle_type());
 
        String article_url = entity.getArticle_url();
        if (article_url != null) {
            stmt.bindString(9, article_url);
        }
        stmt.bindLong(10, entity.getStore());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SHomeitemModel entity) {
        // Same binding for greenDAO's Database wrapper; it must stay in step with the
        // SQLiteStatement overload.
        stmt.clearBindings();
 
        Long index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(1, index);
        }
 
        String F_Gjid = entity.getF_Gjid();
        if (F_Gjid != null) {
            stmt.bindString(2, F_Gjid);
        }
 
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
 
        String F_Address = entity.getF_Address();
        if (F_Address != null) {
            stmt.bindString(6, F_Address);
        }
 
        String F_Showpic = entity.getF_Showpic();
        if (F_Showpic != null) {
            stmt.bindString(7, F_Showpic);
        }
        stmt.bindLong(8, entity.getArticle_type());
 
        String article_url = entity.getArticle_url();
        if (article_url != null) {
            stmt.bindString(9, article_url);
        }
        stmt.bindLong(10, entity.getStore());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset shifts all column reads, for example when the cursor joins another entity's
        // columns ahead of these.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SHomeitemModel readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+9 in the constructor's parameter order; only the text
        // and key columns are checked for NULL.
        SHomeitemModel entity = new SHomeitemModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // index
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // F_Gjid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // F_Type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // F_City
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // F_Title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // F_Address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // F_Showpic
            cursor.getInt(offset + 7), // article_type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // article_url
            cursor.getInt(offset + 9) // store
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SHomeitemModel entity, int offset) {
        // Overwrites every field of the given instance, including setting index back to null if
        // the cursor holds NULL.
        entity.setIndex(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setF_Gjid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setF_Type(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setF_City(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setF_Title(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setF_Address(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setF_Showpic(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setArticle_type(cursor.getInt(offset + 7));
        entity.setArticle_url(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStore(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SHomeitemModel entity, long rowId) {
        // For example, a server item with a null index inserted as rowid 7 gets index 7 here, and
        // a later update() then targets row 7.
        entity.setIndex(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SHomeitemModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getIndex();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SHomeitemModel entity) {
        // True only after an insert or a read has filled index.
        return entity.getIndex() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO's update methods on this entity.
        return true;
    }
    
}
