/*
 * Implements the voice data access on Room. Writes go through one insertion adapter built in the
 * constructor. Reads bind a SQL query and turn each cursor row into a VoiceEntity. Each method
 * wraps its work in a Callable and hands it to CoroutinesRoom.execute, which completes the given
 * Continuation with the Callable's return value; this is how these Java methods meet the Kotlin
 * suspend functions of VoiceDao. The two queries use the same column lookup and null handling.
 * They differ only in whether they collect every row into a list or take the first row or null.
 */
package com.almefen.tts.room.voice;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class VoiceDaoImpl implements VoiceDao {
    /**
     * Used both to build the insertion adapter and to run every transaction and query in this
     * class.
     */
    private final RoomDatabase database;
    /**
     * Built once in the constructor and reused by every insertVoices call. It binds each entity
     * into the statement text returned by createQuery.
     */
    private final EntityInsertionAdapter<VoiceEntity> insertionAdapter;

    public VoiceDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<VoiceEntity>(__db) {
            @Override
            protected String createQuery() {
                // With INSERT OR REPLACE, a row whose id already exists overwrites the stored row
                // instead of failing. nullif(?, 0) sends NULL in place of an id of 0. For an
                // integer primary key, SQLite then assigns a new rowid. For example, an entity
                // with id 0 is stored as a new row, while an entity with id 5 replaces row 5.
                return "INSERT OR REPLACE INTO `VoiceEntity` (`id`,`platformType`,`name`,`gender`,`language`,`searchTag`,`voiceType`,`emotionCategory`,`supportBitRate`,`skill`,`uri`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            // Indexes must stay in step with the column list above: adding a column shifts every
            // later index. Number columns are always bound; string columns bind NULL through bindNull()
            // when the getter returns null.
            @Override
            protected void bind(final SupportSQLiteStatement statement, final VoiceEntity entity) {
                // getId() is bound with bindLong without a null check. An id of 0 reaches the
                // nullif in the SQL above and is written as NULL.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPlatformType());
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                statement.bindLong(4, entity.getGender());
                statement.bindLong(5, entity.getLanguage());
                if (entity.getSearchTag() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSearchTag());
                }
                if (entity.getVoiceType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getVoiceType());
                }
                if (entity.getEmotionCategory() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getEmotionCategory());
                }
                if (entity.getSupportBitRate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getSupportBitRate());
                }
                if (entity.getSkill() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSkill());
                }
                if (entity.getUri() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getUri());
                }
            }
        };
    }

    /**
     * Reports that this DAO needs no type converters. Each column is bound and read as a plain
     * long, int or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertVoices(final List<VoiceEntity> voices, final Continuation<? super Unit> $completion) {
        // The true flag asks execute to run the Callable inside a transaction. The Unit returned
        // by call() becomes the completion value.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The whole list is written between beginTransaction() and endTransaction().
                // setTransactionSuccessful() is reached only if insert() returns normally, and
                // endTransaction() runs in the finally even when an insert throws. An empty list still
                // runs all three.
                database.beginTransaction();
                try {
                    // Binds and inserts the entities in list order with one compiled statement. If
                    // a later entity shares an id with an earlier one, the later entity replaces
                    // it because of OR REPLACE.
                    insertionAdapter.insert(voices);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns every row whose platformType equals type. With no match the list is empty, not null.
     */
    @Override
    public Object getVoicesByPlatform(final int type, final Continuation<? super List<VoiceEntity>> $completion) {
        // The count 1 matches the single placeholder; the statement is released with release() in the
        // finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VoiceEntity WHERE platformType=?", 1);
        int _argIndex = 1;
        // The int argument widens to long for binding. Placeholder indexes start at 1.
        _statement.bindLong(_argIndex, type);
        // Handed to CoroutinesRoom.execute together with the Callable below.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs the read without a transaction. The statement is already bound
        // before execute, so the Callable only queries and maps.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<VoiceEntity>>() {
            @Override
            public List<VoiceEntity> call() {
                // The false argument asks DBUtil not to copy the cursor. Rows are read straight
                // from the returned cursor.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Each column index is looked up by name once per query, not once per row, so
                    // the column order of SELECT * does not matter here. A missing column throws
                    // before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfSearchTag = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTag");
                    final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
                    final int _cursorIndexOfEmotionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionCategory");
                    final int _cursorIndexOfSupportBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBitRate");
                    final int _cursorIndexOfSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "skill");
                    final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    // getCount() sizes the list to the number of matched rows up front.
                    final List<VoiceEntity> _result = new ArrayList<VoiceEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext() visits each row
                    // once. An empty result skips the loop and returns the empty list.
                    while (_cursor.moveToNext()) {
                        final VoiceEntity _item;
                        final long _tmpId;
                        // The id, platformType, gender and language columns are read with no
                        // isNull check, unlike the string columns below.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpPlatformType;
                        _tmpPlatformType = _cursor.getInt(_cursorIndexOfPlatformType);
                        final String _tmpName;
                        // Each string column checks isNull first, so a stored NULL becomes a null
                        // field in the entity.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        final int _tmpLanguage;
                        _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                        final String _tmpSearchTag;
                        if (_cursor.isNull(_cursorIndexOfSearchTag)) {
                            _tmpSearchTag = null;
                        } else {
                            _tmpSearchTag = _cursor.getString(_cursorIndexOfSearchTag);
                        }
                        final String _tmpVoiceType;
                        if (_cursor.isNull(_cursorIndexOfVoiceType)) {
                            _tmpVoiceType = null;
                        } else {
                            _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
                        }
                        final String _tmpEmotionCategory;
                        if (_cursor.isNull(_cursorIndexOfEmotionCategory)) {
                            _tmpEmotionCategory = null;
                        } else {
                            _tmpEmotionCategory = _cursor.getString(_cursorIndexOfEmotionCategory);
                        }
                        final String _tmpSupportBitRate;
                        if (_cursor.isNull(_cursorIndexOfSupportBitRate)) {
                            _tmpSupportBitRate = null;
                        } else {
                            _tmpSupportBitRate = _cursor.getString(_cursorIndexOfSupportBitRate);
                        }
                        final String _tmpSkill;
                        if (_cursor.isNull(_cursorIndexOfSkill)) {
                            _tmpSkill = null;
                        } else {
                            _tmpSkill = _cursor.getString(_cursorIndexOfSkill);
                        }
                        final String _tmpUri;
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        // The arguments follow the same column order as the INSERT in the
                        // constructor. Reordering the VoiceEntity constructor parameters would
                        // need matching changes both here and in bind.
                        _item = new VoiceEntity(_tmpId,_tmpPlatformType,_tmpName,_tmpGender,_tmpLanguage,_tmpSearchTag,_tmpVoiceType,_tmpEmotionCategory,_tmpSupportBitRate,_tmpSkill,_tmpUri);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs both on success and when mapping throws. The cursor is closed first,
                    // then the acquired statement is released.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the row with the given id, or null when no row has it.
     */
    @Override
    public Object getVoiceById(final long id, final Continuation<? super VoiceEntity> $completion) {
        // Same query shape as getVoicesByPlatform, with the id bound as the single argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VoiceEntity WHERE id=?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // As in the list query, this runs outside a transaction and the Continuation receives the
        // entity or null.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<VoiceEntity>() {
            @Override
            public VoiceEntity call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfSearchTag = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTag");
                    final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
                    final int _cursorIndexOfEmotionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "emotionCategory");
                    final int _cursorIndexOfSupportBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "supportBitRate");
                    final int _cursorIndexOfSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "skill");
                    final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    final VoiceEntity _result;
                    // moveToFirst() is false on an empty cursor, which takes the else branch and
                    // yields null. When a row exists, only the first one is mapped.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpPlatformType;
                        _tmpPlatformType = _cursor.getInt(_cursorIndexOfPlatformType);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        final int _tmpLanguage;
                        _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
                        final String _tmpSearchTag;
                        if (_cursor.isNull(_cursorIndexOfSearchTag)) {
                            _tmpSearchTag = null;
                        } else {
                            _tmpSearchTag = _cursor.getString(_cursorIndexOfSearchTag);
                        }
                        final String _tmpVoiceType;
                        if (_cursor.isNull(_cursorIndexOfVoiceType)) {
                            _tmpVoiceType = null;
                        } else {
                            _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
                        }
                        final String _tmpEmotionCategory;
                        if (_cursor.isNull(_cursorIndexOfEmotionCategory)) {
                            _tmpEmotionCategory = null;
                        } else {
                            _tmpEmotionCategory = _cursor.getString(_cursorIndexOfEmotionCategory);
                        }
                        final String _tmpSupportBitRate;
                        if (_cursor.isNull(_cursorIndexOfSupportBitRate)) {
                            _tmpSupportBitRate = null;
                        } else {
                            _tmpSupportBitRate = _cursor.getString(_cursorIndexOfSupportBitRate);
                        }
                        final String _tmpSkill;
                        if (_cursor.isNull(_cursorIndexOfSkill)) {
                            _tmpSkill = null;
                        } else {
                            _tmpSkill = _cursor.getString(_cursorIndexOfSkill);
                        }
                        final String _tmpUri;
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        // Built from the same eleven columns, in the same order, as the list
                        // query.
                        _result = new VoiceEntity(_tmpId,_tmpPlatformType,_tmpName,_tmpGender,_tmpLanguage,_tmpSearchTag,_tmpVoiceType,_tmpEmotionCategory,_tmpSupportBitRate,_tmpSkill,_tmpUri);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even when mapping throws, in
                    // the same order as the list query.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
