package com.almefen.tts.room.voice;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.f_2;
import androidx.room.k_2;
import androidx.room.w_2;
import androidx.room.z_2;

import i9.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room access for VoiceEntity. Column positions are looked up by name, so reordering table columns
 * needs no change here, but renaming one does.
 */
@SuppressWarnings("unchecked")
public final class VoiceDaoImpl implements VoiceDao {
    private final w_2 database;
    private final k_2 insertionAdapter;

    public VoiceDaoImpl(final w_2 __db) {
        this.database = __db;
        this.insertionAdapter = new k_2(__db) {
            @Override
            protected String e() {
                // Eleven placeholders, bound by 1-based position in this column order. An id of 0
                // is turned into NULL by nullif, so SQLite picks the key; any other id that
                // clashes with an existing row replaces it under OR REPLACE.
                return "INSERT OR REPLACE INTO `VoiceEntity` (`id`,`platformType`,`name`,`gender`,`language`,`searchTag`,`voiceType`,`emotionCategory`,`supportBitRate`,`skill`,`uri`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(final e2.k_2 statement, final Object entity) {
                bind(statement, (VoiceEntity) entity);
            }

            // Indexes must stay in step with the column list above: adding a column shifts every
            // later index. Number columns are always bound; string columns bind NULL through l()
            // when the getter returns null.
            protected void bind(final e2.k_2 statement, final VoiceEntity entity) {
                statement.q(1, entity.getId());
                statement.q(2, entity.getPlatformType());
                if (entity.getName() == null) {
                    statement.l(3);
                } else {
                    statement.g(3, entity.getName());
                }
                statement.q(4, entity.getGender());
                statement.q(5, entity.getLanguage());
                if (entity.getSearchTag() == null) {
                    statement.l(6);
                } else {
                    statement.g(6, entity.getSearchTag());
                }
                if (entity.getVoiceType() == null) {
                    statement.l(7);
                } else {
                    statement.g(7, entity.getVoiceType());
                }
                if (entity.getEmotionCategory() == null) {
                    statement.l(8);
                } else {
                    statement.g(8, entity.getEmotionCategory());
                }
                if (entity.getSupportBitRate() == null) {
                    statement.l(9);
                } else {
                    statement.g(9, entity.getSupportBitRate());
                }
                if (entity.getSkill() == null) {
                    statement.l(10);
                } else {
                    statement.g(10, entity.getSkill());
                }
                if (entity.getUri() == null) {
                    statement.l(11);
                } else {
                    statement.g(11, entity.getUri());
                }
            }
        };
    }

    /**
     * Empty: every field is bound and read as a plain number or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertVoices(final List<VoiceEntity> voices, final Continuation<? super x_2> $completion) {
        return f_2.b(database, true, new Callable<x_2>() {
            @Override
            public x_2 call() {
                // The whole list is written between e() and i(). B() is reached only if j()
                // returns normally, and i() runs in the finally even when an insert throws. An
                // empty list still runs e(), B() and i().
                database.e();
                try {
                    insertionAdapter.j(voices);
                    database.B();
                    return x_2.a;
                } finally {
                    database.i();
                }
            }
        }, $completion);
    }

    @Override
    public Object getVoicesByPlatform(final int type, final Continuation<List<VoiceEntity>> $completion) {
        // The count 1 matches the single placeholder; the statement is released with y() in the
        // finally below.
        final z_2 _statement = z_2.j("SELECT * FROM VoiceEntity WHERE platformType=?", 1);
        int _argIndex = 1;
        _statement.q(_argIndex, type);
        final CancellationSignal _cancellationSignal = c2.b_2.a();
        return f_2.a(database, false, _cancellationSignal, new Callable<List<VoiceEntity>>() {
            @Override
            public List<VoiceEntity> call() {
                final Cursor _cursor = c2.b_2.c(database, _statement, false, null);
                try {
                    // Positions are resolved once before the loop rather than per row.
                    final int _cursorIndexOfId = c2.a_2.e(_cursor, "id");
                    final int _cursorIndexOfPlatformType = c2.a_2.e(_cursor, "platformType");
                    final int _cursorIndexOfName = c2.a_2.e(_cursor, "name");
                    final int _cursorIndexOfGender = c2.a_2.e(_cursor, "gender");
                    final int _cursorIndexOfLanguage = c2.a_2.e(_cursor, "language");
                    final int _cursorIndexOfSearchTag = c2.a_2.e(_cursor, "searchTag");
                    final int _cursorIndexOfVoiceType = c2.a_2.e(_cursor, "voiceType");
                    final int _cursorIndexOfEmotionCategory = c2.a_2.e(_cursor, "emotionCategory");
                    final int _cursorIndexOfSupportBitRate = c2.a_2.e(_cursor, "supportBitRate");
                    final int _cursorIndexOfSkill = c2.a_2.e(_cursor, "skill");
                    final int _cursorIndexOfUri = c2.a_2.e(_cursor, "uri");
                    // Sized from the row count; a platform with no rows gives an empty list, never
                    // null.
                    final List<VoiceEntity> _result = new ArrayList<VoiceEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VoiceEntity _item;
                        final long _tmpId;
                        // id, platformType, gender and language are read without an isNull check;
                        // only the string columns can come back as null.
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
                        // Argument order follows the column order; swapping two arguments of the
                        // same type would still compile but mix the fields.
                        _item = new VoiceEntity(_tmpId,_tmpPlatformType,_tmpName,_tmpGender,_tmpLanguage,_tmpSearchTag,_tmpVoiceType,_tmpEmotionCategory,_tmpSupportBitRate,_tmpSkill,_tmpUri);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.y();
                }
            }
        }, $completion);
    }

    @Override
    public Object getVoiceById(final long id, final Continuation<VoiceEntity> $completion) {
        final z_2 _statement = z_2.j("SELECT * FROM VoiceEntity WHERE id=?", 1);
        int _argIndex = 1;
        _statement.q(_argIndex, id);
        final CancellationSignal _cancellationSignal = c2.b_2.a();
        return f_2.a(database, false, _cancellationSignal, new Callable<VoiceEntity>() {
            @Override
            public VoiceEntity call() {
                final Cursor _cursor = c2.b_2.c(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = c2.a_2.e(_cursor, "id");
                    final int _cursorIndexOfPlatformType = c2.a_2.e(_cursor, "platformType");
                    final int _cursorIndexOfName = c2.a_2.e(_cursor, "name");
                    final int _cursorIndexOfGender = c2.a_2.e(_cursor, "gender");
                    final int _cursorIndexOfLanguage = c2.a_2.e(_cursor, "language");
                    final int _cursorIndexOfSearchTag = c2.a_2.e(_cursor, "searchTag");
                    final int _cursorIndexOfVoiceType = c2.a_2.e(_cursor, "voiceType");
                    final int _cursorIndexOfEmotionCategory = c2.a_2.e(_cursor, "emotionCategory");
                    final int _cursorIndexOfSupportBitRate = c2.a_2.e(_cursor, "supportBitRate");
                    final int _cursorIndexOfSkill = c2.a_2.e(_cursor, "skill");
                    final int _cursorIndexOfUri = c2.a_2.e(_cursor, "uri");
                    final VoiceEntity _result;
                    // Only the first row is read; no match gives null rather than an exception.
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
                        _result = new VoiceEntity(_tmpId,_tmpPlatformType,_tmpName,_tmpGender,_tmpLanguage,_tmpSearchTag,_tmpVoiceType,_tmpEmotionCategory,_tmpSupportBitRate,_tmpSkill,_tmpUri);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.y();
                }
            }
        }, $completion);
    }
}
