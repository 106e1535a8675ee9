/*
 * Maps ItemsRecord objects to rows of the itemsrecord table for greenDAO's AbstractDao, which
 * calls the hooks here. bindValues fills insert and update statements, readKey and readEntity
 * rebuild objects from cursor rows, and updateKeyAfterInsert copies the generated row id back into
 * the object. The Properties ordinals, the bind positions (ordinal + 1) and the cursor offsets
 * (offset + ordinal) all follow one column order, so a column that is added or moved must change
 * all three together.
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
 * DAO for table "itemsrecord".
*/
public class ItemsRecordDao extends AbstractDao<ItemsRecord, Long> {

    public static final String TABLENAME = "itemsrecord";

    /**
     * Properties of entity ItemsRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Unique and non-null in the schema, so a table holds at most one record per channel code,
         * and a plain insert of a second record with the same code fails on the constraint.
         */
        public final static Property ChannelCode = new Property(1, String.class, "channelCode", false, "CHANNEL_CODE");
        public final static Property Page = new Property(2, int.class, "page", false, "PAGE");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property Limit = new Property(4, int.class, "limit", false, "LIMIT");
    }


    public ItemsRecordDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class along with the config that carries this
     * table's column metadata.
     */
    public ItemsRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists; with
        // false, creating it a second time throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"itemsrecord\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHANNEL_CODE\" TEXT NOT NULL UNIQUE ," + // 1: channelCode
                "\"PAGE\" INTEGER NOT NULL ," + // 2: page
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"LIMIT\" INTEGER NOT NULL );"); // 4: limit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"itemsrecord\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemsRecord entity) {
        // The statement is reused between entities, so old values must be cleared first. Without
        // this, a null id would leave the previous entity's id bound, and the insert would collide
        // with that row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 NULL, so SQLite assigns the next row id to the INTEGER
        // PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check, and Android's bindString rejects null, so the channel code
        // must be set before an insert or update.
        stmt.bindString(2, entity.getChannelCode());
        stmt.bindLong(3, entity.getPage());
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getLimit());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemsRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getChannelCode());
        stmt.bindLong(3, entity.getPage());
        stmt.bindLong(4, entity.getTime());
        stmt.bindLong(5, entity.getLimit());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ItemsRecord readEntity(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor row, and arguments
        // follow column order from there; with offset 0, limit comes from column 4.
        ItemsRecord entity = new ItemsRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // channelCode
            cursor.getInt(offset + 2), // page
            cursor.getLong(offset + 3), // time
            cursor.getInt(offset + 4) // limit
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ItemsRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannelCode(cursor.getString(offset + 1));
        entity.setPage(cursor.getInt(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setLimit(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ItemsRecord entity, long rowId) {
        // The id column is INTEGER PRIMARY KEY, so it aliases SQLite's rowid and rowId is exactly
        // the stored key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ItemsRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ItemsRecord entity) {
        // Unlike getKey, this dereferences the entity directly, so the argument must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
