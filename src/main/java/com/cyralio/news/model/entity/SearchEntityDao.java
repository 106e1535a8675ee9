/*
 * Maps SearchEntity to the "searchEntity" table through greenDAO. Column ordinals 0 to 3 in
 * Properties fix the bind slots (ordinal + 1) and the cursor positions used by readKey and both
 * readEntity methods. Insert lets SQLite pick the rowid when id is null, and updateKeyAfterInsert
 * copies it back so later updates hit that row.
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
 * DAO for table "searchEntity".
*/
public class SearchEntityDao extends AbstractDao<SearchEntity, Long> {

    public static final String TABLENAME = "searchEntity";

    /**
     * Properties of entity SearchEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is _id; as an INTEGER PRIMARY KEY it is SQLite's rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Plain TEXT with no unique constraint, so the same query can be stored in more than one
         * row.
         */
        public final static Property Searchkey = new Property(1, String.class, "searchkey", false, "SEARCHKEY");
        public final static Property Times = new Property(2, int.class, "times", false, "TIMES");
        public final static Property Date = new Property(3, long.class, "date", false, "DATE");
    }


    public SearchEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SearchEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running the statement against an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"searchEntity\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SEARCHKEY\" TEXT," + // 1: searchkey
                "\"TIMES\" INTEGER NOT NULL ," + // 2: times
                "\"DATE\" INTEGER NOT NULL );"); // 3: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"searchEntity\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchEntity entity) {
        // The statement is reused, so clearing keeps a null id or searchkey from inheriting the
        // previous entity's binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, and SQLite then assigns the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchkey = entity.getSearchkey();
        if (searchkey != null) {
            stmt.bindString(2, searchkey);
        }
        // times and date are primitives, so they are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(3, entity.getTimes());
        stmt.bindLong(4, entity.getDate());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchEntity entity) {
        // Same binding for greenDAO's Database wrapper; the two overloads must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchkey = entity.getSearchkey();
        if (searchkey != null) {
            stmt.bindString(2, searchkey);
        }
        stmt.bindLong(3, entity.getTimes());
        stmt.bindLong(4, entity.getDate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; offset 0 reads _id from
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow columns offset+0 to offset+3; only id and searchkey are checked for
        // NULL.
        SearchEntity entity = new SearchEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchkey
            cursor.getInt(offset + 2), // times
            cursor.getLong(offset + 3) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchEntity entity, int offset) {
        // Overwrites all four fields of the given instance, with the same null handling.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchkey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimes(cursor.getInt(offset + 2));
        entity.setDate(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchEntity entity, long rowId) {
        // Copies the assigned rowid into the entity so hasKey turns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO's update methods on this entity.
        return true;
    }
    
}
