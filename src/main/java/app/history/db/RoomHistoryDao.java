/*
 * Implements HistoryDao on a Room database with hand-written SQL against the HistoryEntity table.
 * Kotlin suspend functions appear in Java with a trailing Continuation and an Object return. Each
 * method hands its work to CoroutinesRoom.execute, which runs the Callable away from the caller
 * and resumes the continuation with the result. Writes go through two adapters built once in the
 * constructor and run inside an explicit transaction. Reads acquire a RoomSQLiteQuery, map each
 * cursor row to a HistoryEntity through its ten-argument constructor, and release the query when
 * done.
 */
package app.history.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

/**
 * 实现
 *
 */
@SuppressWarnings("unchecked")
public final class RoomHistoryDao implements HistoryDao {
    /**
     * Shared by every method: both adapters are built against it, and each Callable opens its
     * transaction or cursor on it.
     */
    private final RoomDatabase database;

    private final EntityInsertionAdapter<HistoryEntity> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<HistoryEntity> deletionAdapter;

    public RoomHistoryDao(RoomDatabase database) {
        this.database = database;
        // Each adapter prepares its statement from createQuery and reuses it for every entity, so
        // insert(list) runs the same INSERT once per item.
        this.insertionAdapter = new EntityInsertionAdapter<HistoryEntity>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row that conflicts on a key or unique constraint overwrite
                // the stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `HistoryEntity` (`time`,`content`,`desc`,`uri`,`platform`,`speed`,`voiceType`,`skill`,`save`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // The bind indexes follow the order of the INSERT column list and must stay in step
            // with it if a column is added or moved.
            @Override
            protected void bind(SupportSQLiteStatement statement, HistoryEntity value) {
                // Nullable strings are bound as SQL NULL when absent; time, platform and speed are
                // bound as integers.
                statement.bindLong(1, value.getTime());
                if (value.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getContent());
                }
                if (value.getDesc() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDesc());
                }
                statement.bindString(4, value.getUri());
                statement.bindLong(5, value.getPlatform());
                statement.bindLong(6, value.getSpeed());
                if (value.getVoiceType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getVoiceType());
                }
                if (value.getSkill() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getSkill());
                }
                // The boolean save is stored as 1 or 0, which is what the save= 1 filter in getAll
                // matches.
                statement.bindLong(9, value.getSave() ? 1L : 0L);
                if (value.getExt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getExt());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<HistoryEntity>(database) {
            @Override
            protected String createQuery() {
                // Rows are matched only by time, so every row sharing the given entity's time is
                // removed, whatever its other fields hold.
                return "DELETE FROM `HistoryEntity` WHERE `time` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, HistoryEntity value) {
                statement.bindLong(1, value.getTime());
            }
        };
    }

    /**
     * Empty: every field is bound and read as a plain number or string. Collections.emptyList is
     * immutable, so callers must copy it before adding items.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final List<HistoryEntity> list, Continuation<? super Unit> continuation) {
        // The true flag marks this call as a transaction, so Room runs the Callable on its
        // transaction executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The whole list is stored in one transaction. If any row throws,
                // setTransactionSuccessful is skipped and endTransaction in the finally block
                // rolls the batch back, so either every item is written or none is.
                RoomHistoryDao.this.database.beginTransaction();
                try {
                    RoomHistoryDao.this.insertionAdapter.insert(list);
                    RoomHistoryDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RoomHistoryDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<HistoryEntity>> continuation) {
        // Returns only rows with save= 1, newest first. For example, saved rows with time 100 and
        // 200 come back as [200, 100], and a row with save 0 is left out whatever its time. The 0
        // is the number of bind arguments.
        final RoomSQLiteQuery
                _statement = RoomSQLiteQuery.acquire("SELECT * FROM HistoryEntity WHERE save= 1 ORDER BY time DESC ", 0);
        // The cancellation signal lets Room abort the running query if the awaiting coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false because a single SELECT needs no explicit transaction.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<HistoryEntity>>() {
            @Override
            public List<HistoryEntity> call() {
                final Cursor _cursor = DBUtil.query(RoomHistoryDao.this.database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if a column is missing from the result, so a
                    // schema mismatch surfaces here rather than as misread values.
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
                    final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
                    final int _cursorIndexOfSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "skill");
                    final int _cursorIndexOfSave = CursorUtil.getColumnIndexOrThrow(_cursor, "save");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    // getCount sizes the list up front; an empty result gives an empty list, never
                    // null.
                    final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HistoryEntity _item;
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpDesc;
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null;
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        }
                        final String _tmpUri;
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        final int _tmpPlatform;
                        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
                        final int _tmpSpeed;
                        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                        final String _tmpVoiceType;
                        if (_cursor.isNull(_cursorIndexOfVoiceType)) {
                            _tmpVoiceType = null;
                        } else {
                            _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
                        }
                        final String _tmpSkill;
                        if (_cursor.isNull(_cursorIndexOfSkill)) {
                            _tmpSkill = null;
                        } else {
                            _tmpSkill = _cursor.getString(_cursorIndexOfSkill);
                        }
                        final boolean _tmpSave;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSave);
                        // Any non-zero integer reads as true, so a stored 1 maps back to true and
                        // a stored 0 to false.
                        _tmpSave = _tmp != 0;
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        // Arguments follow the constructor's parameter order, not the cursor's
                        // column order; the index lookups above bridge the two.
                        _item = new HistoryEntity(_tmpTime, _tmpContent, _tmpDesc, _tmpUri, _tmpPlatform, _tmpSpeed, _tmpVoiceType, _tmpSkill, _tmpSave, _tmpExt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement in finally returns the pooled
                    // query even when mapping throws; the statement must not be used after
                    // release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final HistoryEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Uses the same transaction pattern as insert: the delete is committed only if
                // handle returns without throwing.
                RoomHistoryDao.this.database.beginTransaction();
                try {
                    RoomHistoryDao.this.deletionAdapter.handle(entity);
                    RoomHistoryDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RoomHistoryDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Looks up an item by exact match on five fields; time, desc, uri, save and ext play no part
     * in the match, so unsaved rows can be returned too.
     */
    @Override
    public Object find(String content, int speed, int platform, String voiceType, String skill, Continuation<? super HistoryEntity> continuation) {
        // The five placeholders are bound in the order of the WHERE clause: content, speed,
        // platform, voiceType, skill. Null strings are bound as SQL NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HistoryEntity WHERE content=? AND speed=? AND platform=? AND voiceType=? AND skill=?", 5);
        if (content == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, content);
        }
        _statement.bindLong(2, speed);
        _statement.bindLong(3, platform);
        if (voiceType == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, voiceType);
        }
        if (skill == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, skill);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<HistoryEntity>() {
            @Override
            public HistoryEntity call() {
                final Cursor _cursor = DBUtil.query(RoomHistoryDao.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
                    final int _cursorIndexOfVoiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceType");
                    final int _cursorIndexOfSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "skill");
                    final int _cursorIndexOfSave = CursorUtil.getColumnIndexOrThrow(_cursor, "save");
                    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
                    final HistoryEntity _result;
                    // Only the first row is mapped. With no ORDER BY, which of several matching
                    // rows comes first is not fixed, and no match yields null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpDesc;
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null;
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        }
                        final String _tmpUri;
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        final int _tmpPlatform;
                        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
                        final int _tmpSpeed;
                        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                        final String _tmpVoiceType;
                        if (_cursor.isNull(_cursorIndexOfVoiceType)) {
                            _tmpVoiceType = null;
                        } else {
                            _tmpVoiceType = _cursor.getString(_cursorIndexOfVoiceType);
                        }
                        final String _tmpSkill;
                        if (_cursor.isNull(_cursorIndexOfSkill)) {
                            _tmpSkill = null;
                        } else {
                            _tmpSkill = _cursor.getString(_cursorIndexOfSkill);
                        }
                        final boolean _tmpSave;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSave);
                        _tmpSave = _tmp != 0;
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        _result = new HistoryEntity(_tmpTime, _tmpContent, _tmpDesc, _tmpUri, _tmpPlatform, _tmpSpeed, _tmpVoiceType, _tmpSkill, _tmpSave, _tmpExt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
