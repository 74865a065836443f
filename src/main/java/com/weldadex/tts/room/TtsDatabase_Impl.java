/*
 * Implements the Room database TtsDatabase for two tables, VoiceEntity and HistoryEntity, at
 * schema version 1. createOpenHelper hands Room a delegate that creates, drops, opens and
 * validates those tables. The DAO getters lazily build one DAO of each kind per database instance.
 * The two table names recur in the table SQL, the invalidation tracker, the validation maps and
 * clearAllTables, so adding or renaming a table means changing all of them together.
 */
package com.weldadex.tts.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.almefen.tts.room.voice.VoiceDao;
import com.almefen.tts.room.voice.VoiceDaoImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.db.HistoryDao;
import app.history.db.RoomHistoryDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TtsDatabase_Impl extends TtsDatabase {
    //声明VoiceDao对象
    private volatile VoiceDao voiceDao;
    //声明HistoryDao
    private volatile HistoryDao historyDao;

    /**
     * Uses double-checked lazy creation. The volatile field is read without locking on the fast
     * path; only when it is null does the code lock on the database and check again. Two threads
     * racing on first use therefore still get a single RoomHistoryDao, and volatile makes the
     * finished object visible to both.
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
     * Follows the same pattern as getTtsDao, but for VoiceDaoImpl. Both getters lock on this, so
     * their first-time creations also serialize against each other.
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

    /**
     * No shadow tables or views exist, so both maps are empty. The tracker watches only the two
     * listed names, which must match the CREATE TABLE names exactly for change notifications to
     * reach observers.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VoiceEntity","HistoryEntity");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version that RoomOpenHelper compares with the file's version to
        // decide whether to create or migrate. The two trailing strings are the identity hash and
        // its legacy form, checked against room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {

                // Column names, types and NOT NULL flags must agree with the expected-column map
                // built in onValidateSchema, or validation reports a mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platformType` INTEGER NOT NULL, `name` TEXT NOT NULL, `gender` INTEGER NOT NULL, `language` INTEGER NOT NULL, `searchTag` TEXT NOT NULL, `voiceType` TEXT NOT NULL, `emotionCategory` TEXT NOT NULL, `supportBitRate` TEXT NOT NULL, `skill` TEXT NOT NULL, `uri` TEXT NOT NULL)");
                // HistoryEntity is keyed on time alone, without AUTOINCREMENT, so two rows written
                // with the same time value collide on the primary key. content, desc, voiceType,
                // skill and ext are its only nullable columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryEntity` (`time` INTEGER NOT NULL, `content` TEXT, `desc` TEXT, `uri` TEXT NOT NULL, `platform` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `voiceType` TEXT, `skill` TEXT, `save` INTEGER NOT NULL, `ext` TEXT, PRIMARY KEY(`time`))");

                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps a single row. The hash written here
                // must equal the first hash passed to RoomOpenHelper below, or a later open fails
                // its identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cbd9dacbd115256f1d0fb30ffa9e322')");
            }

            // Room calls this when it discards the schema instead of migrating. Both tables are
            // dropped before any callback runs, so callbacks see them already gone.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `VoiceEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `HistoryEntity`");
                // Each registered callback hears of the destructive migration.
                List<? extends RoomDatabase.Callback> _callbacks = TtsDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            // RoomOpenHelper calls this after createAllTables on a new file, so callbacks can seed
            // rows into tables that already exist.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> _callbacks = TtsDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The opened database is stored first, so it is already set when the tracker init and the
                // callbacks run.
                TtsDatabase_Impl.this.mDatabase = _db;
                internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = TtsDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // After any migration, leftover FTS sync triggers are removed. This schema
                // declares no FTS tables, so the call only clears triggers that might remain in
                // the file.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected shape of each table and compares it with what TableInfo.read
            // finds in the file. Each Column takes name, type, NOT NULL, primary key position,
            // default value and origin. For example, id is INTEGER, NOT NULL and position 1, while
            // name has position 0.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsVoiceEntity = new HashMap<String, TableInfo.Column>(11);
                _columnsVoiceEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsVoiceEntity.put("platformType", new TableInfo.Column("platformType", "INTEGER", true, 0, null, 1));
                _columnsVoiceEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsVoiceEntity.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
                _columnsVoiceEntity.put("language", new TableInfo.Column("language", "INTEGER", true, 0, null, 1));
                _columnsVoiceEntity.put("searchTag", new TableInfo.Column("searchTag", "TEXT", true, 0, null, 1));
                _columnsVoiceEntity.put("voiceType", new TableInfo.Column("voiceType", "TEXT", true, 0, null, 1));
                _columnsVoiceEntity.put("emotionCategory", new TableInfo.Column("emotionCategory", "TEXT", true, 0, null, 1));
                _columnsVoiceEntity.put("supportBitRate", new TableInfo.Column("supportBitRate", "TEXT", true, 0, null, 1));
                _columnsVoiceEntity.put("skill", new TableInfo.Column("skill", "TEXT", true, 0, null, 1));
                _columnsVoiceEntity.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysVoiceEntity = new HashSet<>(0);
                final HashSet _indicesVoiceEntity = new HashSet<>(0);
                final TableInfo _infoVoiceEntity = new TableInfo("VoiceEntity", _columnsVoiceEntity, _foreignKeysVoiceEntity, _indicesVoiceEntity);
                final TableInfo _existingVoiceEntity = TableInfo.read(_db, "VoiceEntity");
                // Checking stops at the first table that differs. When VoiceEntity fails,
                // HistoryEntity is not examined, and only one table's diff appears in the message.
                if (!_infoVoiceEntity.equals(_existingVoiceEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "VoiceEntity(com.weldadex.tts.room.voice.VoiceEntity).\n"
                            + " Expected:\n" + _infoVoiceEntity + "\n"
                            + " Found:\n" + _existingVoiceEntity);
                }
                // The NOT NULL flags mirror the HistoryEntity CREATE statement: uri, platform,
                // speed and save are true, and the nullable columns are false.
                final HashMap<String, TableInfo.Column> _columnsHistoryEntity = new HashMap<String, TableInfo.Column>(10);
                _columnsHistoryEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, 1));
                _columnsHistoryEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsHistoryEntity.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
                _columnsHistoryEntity.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
                _columnsHistoryEntity.put("platform", new TableInfo.Column("platform", "INTEGER", true, 0, null, 1));
                _columnsHistoryEntity.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, 1));
                _columnsHistoryEntity.put("voiceType", new TableInfo.Column("voiceType", "TEXT", false, 0, null, 1));
                _columnsHistoryEntity.put("skill", new TableInfo.Column("skill", "TEXT", false, 0, null, 1));
                _columnsHistoryEntity.put("save", new TableInfo.Column("save", "INTEGER", true, 0, null, 1));
                _columnsHistoryEntity.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysHistoryEntity = new HashSet<>(0);
                final HashSet _indicesHistoryEntity = new HashSet<>(0);
                final TableInfo _infoHistoryEntity = new TableInfo("HistoryEntity", _columnsHistoryEntity, _foreignKeysHistoryEntity, _indicesHistoryEntity);
                final TableInfo _existingHistoryEntity = TableInfo.read(_db, "HistoryEntity");
                if (!_infoHistoryEntity.equals(_existingHistoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryEntity(com.weldadex.tts.room.history.HistoryEntity).\n"
                            + " Expected:\n" + _infoHistoryEntity + "\n"
                            + " Found:\n" + _existingHistoryEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7cbd9dacbd115256f1d0fb30ffa9e322", "9fb864311de3e20e497381574349085b");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Clearing rows is a blocking write, so Room rejects a call made on the main thread unless
        // main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs run in one transaction. If either throws, setTransactionSuccessful is
            // skipped and endTransaction rolls both back, so this method never leaves one table
            // cleared and the other not.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `VoiceEntity`");
            _db.execSQL("DELETE FROM `HistoryEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * No auto-migrations are declared, so this list and the required spec set below are empty.
     */
    @Override
    public List getAutoMigrations(Map autoMigrationSpecsMap) {
        return new ArrayList<>();
    }
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
    @Override
    protected Map getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its generated implementation needs,
        // taken from each implementation's static getRequiredConverters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(VoiceDao.class, VoiceDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(HistoryDao.class, RoomHistoryDao.getRequiredConverters());
        return _typeConvertersMap;
    }
}
