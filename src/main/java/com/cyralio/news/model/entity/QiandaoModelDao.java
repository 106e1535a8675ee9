/*
 * Maps QiandaoModel to the "qiandao" table through greenDAO. Properties fixes the column ordinals
 * 0 to 3, and both bindValues overloads, readKey and both readEntity methods must use those same
 * positions (bind slots are ordinal + 1). After an insert, updateKeyAfterInsert stores the new row
 * id in the entity, so later updates reach the same row.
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
 * DAO for table "qiandao".
*/
public class QiandaoModelDao extends AbstractDao<QiandaoModel, Long> {

    public static final String TABLENAME = "qiandao";

    /**
     * Properties of entity QiandaoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is _id; as an INTEGER PRIMARY KEY it is SQLite's rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive long, so the column is NOT NULL and is always bound.
         */
        public final static Property QiandaoTime = new Property(1, long.class, "qiandaoTime", false, "QIANDAO_TIME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property ImgUrl = new Property(3, String.class, "imgUrl", false, "IMG_URL");
    }


    public QiandaoModelDao(DaoConfig config) {
        super(config);
    }
    
    public QiandaoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running the statement against an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"qiandao\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"QIANDAO_TIME\" INTEGER NOT NULL ," + // 1: qiandaoTime
                "\"TITLE\" TEXT," + // 2: title
                "\"IMG_URL\" TEXT);"); // 3: imgUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"qiandao\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QiandaoModel entity) {
        // The statement is reused across entities, so clearing first stops a slot left unbound
        // from keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, and SQLite then assigns the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound; the primitive cannot be null.
        stmt.bindLong(2, entity.getQiandaoTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(4, imgUrl);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QiandaoModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getQiandaoTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(4, imgUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; for example, offset 4 reads
        // the key from column 4 when another entity's four columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QiandaoModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order 0 to 3, and each nullable column is
        // checked with isNull before reading.
        QiandaoModel entity = new QiandaoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // qiandaoTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // imgUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QiandaoModel entity, int offset) {
        // Fills an existing instance in place, with the same null handling as the constructing
        // version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQiandaoTime(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImgUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(QiandaoModel entity, long rowId) {
        // Writes the new rowid back, so hasKey turns true and later updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QiandaoModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QiandaoModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO's update methods on this entity.
        return true;
    }
    
}
