/*
 * Maps InteractRecord objects to rows of the INTERACT_RECORD table and back. createTable and
 * dropTable manage the schema. bindValues writes an entity's seven fields to statement parameters
 * 1 to 7 in column order, and both readEntity methods read them from a cursor starting at an
 * offset. The questions list is stored as one TEXT value through ListToStringConverter. The key is
 * the _id column, which is filled into the entity after an insert.
 */
package com.prinetra.university.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prinetra.university.greendao.dao.InteractRecord;
import com.prinetra.university.greendao.util.ListToStringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class InteractRecordDao extends AbstractDao<InteractRecord, Long> {

    public static final String TABLENAME = "INTERACT_RECORD";

    /**
     * Shared by bindValues and readEntity, so stored and loaded questions use the same newline
     * format.
     */
    private final ListToStringConverter questionsConverter = new ListToStringConverter();

    public InteractRecordDao(DaoConfig config) {
        super(config);
    }

    public InteractRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the bind indices, the cursor offsets and the Properties
        // ordinals below; the same layout is assumed in all of them.
        db.execSQL("CREATE TABLE " + constraint + "\"INTERACT_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 2: timestamp
                "\"IS_ANSWER\" INTEGER NOT NULL ," + // 3: isAnswer
                "\"ANSWER\" TEXT," + // 4: answer
                "\"KW\" TEXT," + // 5: kw
                "\"QUESTIONS\" TEXT);"); // 6: questions
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERACT_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InteractRecord entity) {
        // Clearing first means a parameter skipped for a null field binds as NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT
            // value.
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        stmt.bindLong(3, entity.getTimestamp());
        // The boolean is stored as 1 or 0 in a NOT NULL column.
        stmt.bindLong(4, entity.getIsAnswer() ? 1L : 0L);

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(5, answer);
        }

        String kw = entity.getKw();
        if (kw != null) {
            stmt.bindString(6, kw);
        }

        List<String> questions = entity.getQuestions();
        if (questions != null) {
            // A null list leaves the column NULL, while an empty list is stored as an empty
            // string.
            stmt.bindString(7, questionsConverter.convertToDatabaseValue(questions));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InteractRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        stmt.bindLong(3, entity.getTimestamp());
        stmt.bindLong(4, entity.getIsAnswer() ? 1L: 0L);

        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(5, answer);
        }

        String kw = entity.getKw();
        if (kw != null) {
            stmt.bindString(6, kw);
        }

        List<String> questions = entity.getQuestions();
        if (questions != null) {
            stmt.bindString(7, questionsConverter.convertToDatabaseValue(questions));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway through a wider row; index 0 holds
        // _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public InteractRecord readEntity(Cursor cursor, int offset) {
        // timestamp and isAnswer are NOT NULL columns, so they are read without a null check, and
        // any nonzero isAnswer value reads as true.
        InteractRecord entity = new InteractRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
                cursor.getLong(offset + 2), // timestamp
                cursor.getShort(offset + 3) != 0, // isAnswer
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // answer
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // kw
                cursor.isNull(offset + 6) ? null : questionsConverter.convertToEntityProperty(cursor.getString(offset + 6)) // questions
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InteractRecord entity, int offset) {
        // Fills an existing object in place with the same column mapping as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimestamp(cursor.getLong(offset + 2));
        entity.setIsAnswer(cursor.getShort(offset + 3) != 0);
        entity.setAnswer(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKw(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQuestions(cursor.isNull(offset + 6) ? null : questionsConverter.convertToEntityProperty(cursor.getString(offset + 6)));
    }

    @Override
    protected final Long updateKeyAfterInsert(InteractRecord entity, long rowId) {
        // In SQLite an INTEGER PRIMARY KEY column is the rowid, so the insert's rowId is exactly
        // the new _id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(InteractRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InteractRecord entity) {
        // True once an id has been set, for example by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing InteractRecord objects in
        // place.
        return true;
    }

    /**
     * Properties of entity InteractRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table and each name is its column name;
         * only Id is marked as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Timestamp = new Property(2, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property IsAnswer = new Property(3, boolean.class, "isAnswer", false, "IS_ANSWER");
        public final static Property Answer = new Property(4, String.class, "answer", false, "ANSWER");
        public final static Property Kw = new Property(5, String.class, "kw", false, "KW");
        /**
         * Questions is declared as String because the column holds the joined text, so query
         * conditions on it compare against that text.
         */
        public final static Property Questions = new Property(6, String.class, "questions", false, "QUESTIONS");
    }

}
