package com.weldadex.tts.room;

import androidx.room.q_2;
import androidx.room.y_2;

import com.almefen.tts.room.voice.VoiceDao;
import com.almefen.tts.room.voice.VoiceDaoImpl;

import e2.g_2;
import e2.h_2;

import app.history.db.HistoryDao;
import app.history.db.RoomHistoryDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style database implementation over two tables, VoiceEntity and HistoryEntity. Each DAO is
 * created lazily on first request.
 */
public final class TtsDatabase_Impl extends TtsDatabase {
    //声明VoiceDao对象
    private volatile VoiceDao voiceDao;
    //声明HistoryDao
    private volatile HistoryDao historyDao;

    /**
     * Double-checked locking. The volatile read skips the lock once the DAO is set, and the
     * recheck inside synchronized (this) ensures only one RoomHistoryDao is created when threads
     * race on the first call.
     */
    @Override
    public HistoryDao getTtsDao() {
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new RoomHistoryDao(this);
                }
                return historyDao;
            }
        }
    }

    /**
     * Same pattern as getTtsDao, locking on the same object, so the two first calls serialize
     * against each other.
     */
    @Override
    public VoiceDao getVoiceDao() {
        if (voiceDao != null) {
            return voiceDao;
        } else {
            synchronized (this) {
                if (voiceDao == null) {
                    voiceDao = new VoiceDaoImpl(this);
                }
                return voiceDao;
            }
        }
    }

    @Override
    protected q_2 g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // These table names must match the tables created and validated below. There are no shadow
        // tables or views, so both maps are empty.
        return new q_2(this, _shadowTablesMap, _viewTables, "VoiceEntity","HistoryEntity");
    }

    @Override
    protected h_2 h(androidx.room.h_2 config) {
        final y_2 _openCallback = new y_2(config, new y_2.b_2(1) {
            @Override
            public void a(g_2 _db) {

                // Column names, types and NOT NULL flags must agree with the expected-column map
                // built in g, or validation reports a mismatch.
                _db.f("CREATE TABLE IF NOT EXISTS `VoiceEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platformType` INTEGER NOT NULL, `name` TEXT NOT NULL, `gender` INTEGER NOT NULL, `language` INTEGER NOT NULL, `searchTag` TEXT NOT NULL, `voiceType` TEXT NOT NULL, `emotionCategory` TEXT NOT NULL, `supportBitRate` TEXT NOT NULL, `skill` TEXT NOT NULL, `uri` TEXT NOT NULL)");
                // time is the sole primary key, so two history rows cannot share a time value.
                // content, desc, voiceType, skill and ext are the only nullable columns.
                _db.f("CREATE TABLE IF NOT EXISTS `HistoryEntity` (`time` INTEGER NOT NULL, `content` TEXT, `desc` TEXT, `uri` TEXT NOT NULL, `platform` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `voiceType` TEXT, `skill` TEXT, `save` INTEGER NOT NULL, `ext` TEXT, PRIMARY KEY(`time`))");

                _db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed as the first hash to the callback below, and
                // the two must change together.
                _db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cbd9dacbd115256f1d0fb30ffa9e322')");
            }

            @Override
            public void b(g_2 _db) {
                // Drops both tables, losing all stored voices and history.
                _db.f("DROP TABLE IF EXISTS `VoiceEntity`");
                _db.f("DROP TABLE IF EXISTS `HistoryEntity`");
                // Each dispatch below ends in throw null, which raises a NullPointerException, so
                // this step fails whenever any callback is registered.
                List _callbacks = TtsDatabase_Impl.this.h;
                if (_callbacks != null) {
                    Iterator _iterator = _callbacks.iterator();
                    // a registered callback cannot be dispatched
                    if (_iterator.hasNext()) {
                        android.support.v4.media.a_2.a(_iterator.next());
                        throw null;
                    }
                }
            }

            @Override
            public void c(g_2 _db) {
                List _callbacks = TtsDatabase_Impl.this.h;
                if (_callbacks != null) {
                    Iterator _iterator = _callbacks.iterator();
                    // a registered callback cannot be dispatched
                    if (_iterator.hasNext()) {
                        android.support.v4.media.a_2.a(_iterator.next());
                        throw null;
                    }
                }
            }

            @Override
            public void d(g_2 _db) {
                // The opened database is stored first, so it is already set when w(_db) and the
                // callbacks run.
                TtsDatabase_Impl.this.a = _db;
                w(_db);
                List _callbacks = TtsDatabase_Impl.this.h;
                if (_callbacks != null) {
                    Iterator _iterator = _callbacks.iterator();
                    // a registered callback cannot be dispatched
                    if (_iterator.hasNext()) {
                        android.support.v4.media.a_2.a(_iterator.next());
                        throw null;
                    }
                }
            }

            @Override
            public void e(g_2 _db) {
            }

            @Override
            public void f(g_2 _db) {
                c2.b_2.b(_db);
            }

            // Checks VoiceEntity first and returns at the first table that does not match, with a
            // message listing the expected and found schema. It returns true only when both tables
            // match.
            @Override
            public y_2.c_2 g(g_2 _db) {
                final HashMap<String, c2.d_2.a_2> _columnsVoiceEntity = new HashMap<String, c2.d_2.a_2>(11);
                // Only id carries 1 in the key-position argument, matching its PRIMARY KEY in the
                // CREATE statement.
                _columnsVoiceEntity.put("id", new c2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsVoiceEntity.put("platformType", new c2.d_2.a_2("platformType", "INTEGER", true, 0, null, 1));
                _columnsVoiceEntity.put("name", new c2.d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsVoiceEntity.put("gender", new c2.d_2.a_2("gender", "INTEGER", true, 0, null, 1));
                _columnsVoiceEntity.put("language", new c2.d_2.a_2("language", "INTEGER", true, 0, null, 1));
                _columnsVoiceEntity.put("searchTag", new c2.d_2.a_2("searchTag", "TEXT", true, 0, null, 1));
                _columnsVoiceEntity.put("voiceType", new c2.d_2.a_2("voiceType", "TEXT", true, 0, null, 1));
                _columnsVoiceEntity.put("emotionCategory", new c2.d_2.a_2("emotionCategory", "TEXT", true, 0, null, 1));
                _columnsVoiceEntity.put("supportBitRate", new c2.d_2.a_2("supportBitRate", "TEXT", true, 0, null, 1));
                _columnsVoiceEntity.put("skill", new c2.d_2.a_2("skill", "TEXT", true, 0, null, 1));
                _columnsVoiceEntity.put("uri", new c2.d_2.a_2("uri", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysVoiceEntity = new HashSet<>(0);
                final HashSet _indicesVoiceEntity = new HashSet<>(0);
                final c2.d_2 _infoVoiceEntity = new c2.d_2("VoiceEntity", _columnsVoiceEntity, _foreignKeysVoiceEntity, _indicesVoiceEntity);
                final c2.d_2 _existingVoiceEntity = c2.d_2.a(_db, "VoiceEntity");
                if (!_infoVoiceEntity.equals(_existingVoiceEntity)) {
                    return new y_2.c_2(false, "VoiceEntity(com.weldadex.tts.room.voice.VoiceEntity).\n"
                            + " Expected:\n" + _infoVoiceEntity + "\n"
                            + " Found:\n" + _existingVoiceEntity);
                }
                final HashMap<String, c2.d_2.a_2> _columnsHistoryEntity = new HashMap<String, c2.d_2.a_2>(10);
                _columnsHistoryEntity.put("time", new c2.d_2.a_2("time", "INTEGER", true, 1, null, 1));
                // The false flags mark the nullable columns, matching the ones without NOT NULL in
                // the CREATE statement.
                _columnsHistoryEntity.put("content", new c2.d_2.a_2("content", "TEXT", false, 0, null, 1));
                _columnsHistoryEntity.put("desc", new c2.d_2.a_2("desc", "TEXT", false, 0, null, 1));
                _columnsHistoryEntity.put("uri", new c2.d_2.a_2("uri", "TEXT", true, 0, null, 1));
                _columnsHistoryEntity.put("platform", new c2.d_2.a_2("platform", "INTEGER", true, 0, null, 1));
                _columnsHistoryEntity.put("speed", new c2.d_2.a_2("speed", "INTEGER", true, 0, null, 1));
                _columnsHistoryEntity.put("voiceType", new c2.d_2.a_2("voiceType", "TEXT", false, 0, null, 1));
                _columnsHistoryEntity.put("skill", new c2.d_2.a_2("skill", "TEXT", false, 0, null, 1));
                _columnsHistoryEntity.put("save", new c2.d_2.a_2("save", "INTEGER", true, 0, null, 1));
                _columnsHistoryEntity.put("ext", new c2.d_2.a_2("ext", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysHistoryEntity = new HashSet<>(0);
                final HashSet _indicesHistoryEntity = new HashSet<>(0);
                final c2.d_2 _infoHistoryEntity = new c2.d_2("HistoryEntity", _columnsHistoryEntity, _foreignKeysHistoryEntity, _indicesHistoryEntity);
                final c2.d_2 _existingHistoryEntity = c2.d_2.a(_db, "HistoryEntity");
                if (!_infoHistoryEntity.equals(_existingHistoryEntity)) {
                    return new y_2.c_2(false, "HistoryEntity(com.weldadex.tts.room.history.HistoryEntity).\n"
                            + " Expected:\n" + _infoHistoryEntity + "\n"
                            + " Found:\n" + _existingHistoryEntity);
                }
                return new y_2.c_2(true, null);
            }
        }, "7cbd9dacbd115256f1d0fb30ffa9e322", "9fb864311de3e20e497381574349085b");
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a)
                .c(config.b)
                .b(_openCallback)
                .a();
        final h_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List j(Map autoMigrationSpecsMap) {
        // No automatic migrations are supplied.
        return new ArrayList<>();
    }
    @Override
    public Set p() {
        return new HashSet<>();
    }
    @Override
    protected Map q() {
        // Each DAO maps to the converter classes it declares as required.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(VoiceDao.class, VoiceDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(HistoryDao.class, RoomHistoryDao.getRequiredConverters());
        return _typeConvertersMap;
    }
}
