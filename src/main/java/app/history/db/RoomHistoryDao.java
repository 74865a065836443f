package app.history.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.f_2;
import androidx.room.j_2;
import androidx.room.k_2;
import androidx.room.w_2;
import androidx.room.z_2;

import c2.a_2;
import c2.b_2;

import i9.x_2;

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
    private final w_2 database;

    private final k_2 insertionAdapter;

    private final j_2 deletionAdapter;

    public RoomHistoryDao(w_2 database) {
        this.database = database;
        this.insertionAdapter = new k_2(database) {
            @Override
            protected String e() {
                // Placeholder positions 1 to 10 follow this column list, and bind must use the
                // same order, so change both together.
                return "INSERT OR REPLACE INTO `HistoryEntity` (`time`,`content`,`desc`,`uri`,`platform`,`speed`,`voiceType`,`skill`,`save`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(e2.k_2 statement, Object value) {
                bind(statement, (HistoryEntity) value);
            }

            protected void bind(e2.k_2 statement, HistoryEntity value) {
                // time, platform, speed and save are primitives and need no null check; each
                // string column branches on null.
                statement.q(1, value.getTime());
                if (value.getContent() == null) {
                    statement.l(2);
                } else {
                    statement.g(2, value.getContent());
                }
                if (value.getDesc() == null) {
                    statement.l(3);
                } else {
                    statement.g(3, value.getDesc());
                }
                if (value.getUri() == null) {
                    statement.l(4);
                } else {
                    statement.g(4, value.getUri());
                }
                statement.q(5, value.getPlatform());
                statement.q(6, value.getSpeed());
                if (value.getVoiceType() == null) {
                    statement.l(7);
                } else {
                    statement.g(7, value.getVoiceType());
                }
                if (value.getSkill() == null) {
                    statement.l(8);
                } else {
                    statement.g(8, value.getSkill());
                }
                // The boolean is stored as 1 or 0, which is what the save= 1 filter in getAll
                // expects.
                statement.q(9, value.getSave() ? 1L : 0L);
                if (value.getExt() == null) {
                    statement.l(10);
                } else {
                    statement.g(10, value.getExt());
                }
            }
        };
        this.deletionAdapter = new j_2(database) {
            @Override
            protected String e() {
                // Only time is matched, so time acts as the row identity for removal. Two rows
                // sharing a time are removed together.
                return "DELETE FROM `HistoryEntity` WHERE `time` = ?";
            }

            @Override
            protected void i(e2.k_2 statement, Object value) {
                bind(statement, (HistoryEntity) value);
            }

            protected void bind(e2.k_2 statement, HistoryEntity value) {
                // This is the only value read from the entity; the other fields may hold anything.
                statement.q(1, value.getTime());
            }
        };
    }

    /**
     * Collections.emptyList is immutable, so callers must copy it before adding items.
     */
    public static List emptyUserList() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final List list, Continuation continuation) {
        return f_2.b(this.database, true, new Callable() {
            @Override
            public x_2 call() {
                RoomHistoryDao.this.database.e();
                try {
                    RoomHistoryDao.this.deletionAdapter.j(list);
                    // Reached only if the adapter call returned normally; skipped when it throws.
                    RoomHistoryDao.this.database.B();
                    return x_2.a;
                } finally {
                    // Runs even when the adapter throws, so it pairs with the call before try on
                    // every path.
                    RoomHistoryDao.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation continuation) {
        final z_2
                _statement = z_2.j("SELECT * FROM HistoryEntity WHERE save= 1 ORDER BY time DESC ", 0);
        final CancellationSignal _cancellationSignal = b_2.a();
        return f_2.a(this.database, false, _cancellationSignal, new Callable<List<HistoryEntity>>() {
            @Override
            public List<HistoryEntity> call() {
                final Cursor _cursor = b_2.c(RoomHistoryDao.this.database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, so the order
                    // of the columns returned by SELECT * does not matter.
                    final int _cursorIndexOfTime = a_2.e(_cursor, "time");
                    final int _cursorIndexOfContent = a_2.e(_cursor, "content");
                    final int _cursorIndexOfDesc = a_2.e(_cursor, "desc");
                    final int _cursorIndexOfUri = a_2.e(_cursor, "uri");
                    final int _cursorIndexOfPlatform = a_2.e(_cursor, "platform");
                    final int _cursorIndexOfSpeed = a_2.e(_cursor, "speed");
                    final int _cursorIndexOfVoiceType = a_2.e(_cursor, "voiceType");
                    final int _cursorIndexOfSkill = a_2.e(_cursor, "skill");
                    final int _cursorIndexOfSave = a_2.e(_cursor, "save");
                    final int _cursorIndexOfExt = a_2.e(_cursor, "ext");
                    // Sized to the row count up front. A query with no matches yields an empty
                    // list, never null.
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
                        _tmpSave = _tmp != 0;
                        final String _tmpExt;
                        if (_cursor.isNull(_cursorIndexOfExt)) {
                            _tmpExt = null;
                        } else {
                            _tmpExt = _cursor.getString(_cursorIndexOfExt);
                        }
                        // Argument order must match the HistoryEntity parameters, not the column
                        // order in the cursor.
                        _item = new HistoryEntity(_tmpTime, _tmpContent, _tmpDesc, _tmpUri, _tmpPlatform, _tmpSpeed, _tmpVoiceType, _tmpSkill, _tmpSave, _tmpExt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs whether mapping returns or throws, so the cursor is always closed.
                    _cursor.close();
                    _statement.y();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final HistoryEntity entity, Continuation continuation) {
        return f_2.b(this.database, true, new Callable() {
            @Override
            public x_2 call() {
                RoomHistoryDao.this.database.e();
                try {
                    RoomHistoryDao.this.insertionAdapter.k(entity);
                    RoomHistoryDao.this.database.B();
                    return x_2.a;
                } finally {
                    RoomHistoryDao.this.database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object find(String content, int speed, int platform, String voiceType, String skill, Continuation continuation) {
        // SQL equality is never true against NULL, so rows holding NULL in content, voiceType or
        // skill can never be found here, whatever is passed.
        final z_2 _statement = z_2.j("SELECT * FROM HistoryEntity WHERE content=? AND speed=? AND platform=? AND voiceType=? AND skill=?", 5);
        if (content == null) {
            _statement.l(1);
        } else {
            _statement.g(1, content);
        }
        _statement.q(2, speed);
        _statement.q(3, platform);
        if (voiceType == null) {
            _statement.l(4);
        } else {
            _statement.g(4, voiceType);
        }
        if (skill == null) {
            _statement.l(5);
        } else {
            _statement.g(5, skill);
        }
        final CancellationSignal _cancellationSignal = b_2.a();
        return f_2.a(this.database, false, _cancellationSignal, new Callable<HistoryEntity>() {
            @Override
            public HistoryEntity call() {
                final Cursor _cursor = b_2.c(RoomHistoryDao.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfTime = a_2.e(_cursor, "time");
                    final int _cursorIndexOfContent = a_2.e(_cursor, "content");
                    final int _cursorIndexOfDesc = a_2.e(_cursor, "desc");
                    final int _cursorIndexOfUri = a_2.e(_cursor, "uri");
                    final int _cursorIndexOfPlatform = a_2.e(_cursor, "platform");
                    final int _cursorIndexOfSpeed = a_2.e(_cursor, "speed");
                    final int _cursorIndexOfVoiceType = a_2.e(_cursor, "voiceType");
                    final int _cursorIndexOfSkill = a_2.e(_cursor, "skill");
                    final int _cursorIndexOfSave = a_2.e(_cursor, "save");
                    final int _cursorIndexOfExt = a_2.e(_cursor, "ext");
                    final HistoryEntity _result;
                    // Only the first matching row is used. With several matches and no ORDER BY,
                    // which row comes first is not defined. No match gives null.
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
                        // As in getAll, any nonzero save reads as true. find does not filter on
                        // save, so rows saved as false are returned too.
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
                    // Same cleanup as getAll, reached on both the null and non-null result paths.
                    _cursor.close();
                    _statement.y();
                }
            }
        }, continuation);
    }
}
