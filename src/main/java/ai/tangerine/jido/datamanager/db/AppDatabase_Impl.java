/*
 * Room database implementation behind the ContactCard and DiagnosisData tables. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops and checks both tables and passes lifecycle
 * events to registered callbacks, then hands it to the configured SQLite helper factory.
 * createInvalidationTracker registers the same two tables for change tracking. Each DAO getter
 * builds its DAO lazily on first use and then reuses it. Each table is defined in three places
 * (the CREATE SQL, the validation maps and the tracker names), and all three must be changed
 * together.
 */
package ai.tangerine.jido.datamanager.db;

import ai.tangerine.jido.datamanager.db.dao.ContactCardDao;
import ai.tangerine.jido.datamanager.db.dao.ContactCardDaoImpl;
import ai.tangerine.jido.datamanager.db.dao.DiagnosisDao;
import ai.tangerine.jido.datamanager.db.dao.DiagnosisDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the double-checked locking in getContactDao lets other threads see a fully
     * built DAO once the field is non-null.
     */
    private volatile ContactCardDao _contactCardDao;

    private volatile DiagnosisDao _diagnosisDao;

    @Override
    protected android.arch.persistence.db.SupportSQLiteOpenHelper createOpenHelper(android.arch.persistence.room.DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1. The identity hash passed as the last constructor
        // argument must be the same string written into room_master_table in createAllTables,
        // because RoomOpenHelper compares the stored hash with the expected one when it opens the
        // database.
        final android.arch.persistence.room.RoomOpenHelper _openHelper = new android.arch.persistence.room.RoomOpenHelper(configuration, new android.arch.persistence.room.RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(android.arch.persistence.db.SupportSQLiteDatabase _db) {
                // contact_no is the NOT NULL text primary key, so a second card with the same
                // number conflicts with the existing row; emId and countryCode are nullable
                // integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactCard` (`emId` INTEGER, `name` TEXT, `contact_no` TEXT NOT NULL, `relationship` TEXT, `fullNumber` TEXT, `countryCode` INTEGER, PRIMARY KEY(`contact_no`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DiagnosisData` (`id` INTEGER NOT NULL, `car` TEXT, `lastCheck` TEXT, `nextCheck` TEXT, `parts` TEXT, PRIMARY KEY(`id`))");
                // room_master_table holds the schema identity hash in the single row with id 42;
                // INSERT OR REPLACE overwrites that row rather than adding another.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d1c7637f7c796f8f86d44c66a860b7ee\")");
            }

            @Override
            public void dropAllTables(android.arch.persistence.db.SupportSQLiteDatabase _db) {
                // Drops only the two entity tables; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `ContactCard`");
                _db.execSQL("DROP TABLE IF EXISTS `DiagnosisData`");
            }

            @Override
            protected void onCreate(android.arch.persistence.db.SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callbacks were registered. Tables already exist at
                // this point, so this method only notifies the callbacks.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(android.arch.persistence.db.SupportSQLiteDatabase _db) {
                // The database handle and the invalidation tracker are set up before user
                // callbacks run, so a callback can already query the database and have its changes
                // tracked.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(android.arch.persistence.db.SupportSQLiteDatabase _db) {
                // Expected ContactCard schema. Each Column takes the name, SQL type, not-null flag
                // and primary-key position, where 0 means not part of the key; contact_no is
                // (true, 1), matching NOT NULL and PRIMARY KEY in the CREATE SQL.
                final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsContactCard = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(6);
                _columnsContactCard.put("emId", new android.arch.persistence.room.util.TableInfo.Column("emId", "INTEGER", false, 0));
                _columnsContactCard.put("name", new android.arch.persistence.room.util.TableInfo.Column("name", "TEXT", false, 0));
                _columnsContactCard.put("contact_no", new android.arch.persistence.room.util.TableInfo.Column("contact_no", "TEXT", true, 1));
                _columnsContactCard.put("relationship", new android.arch.persistence.room.util.TableInfo.Column("relationship", "TEXT", false, 0));
                _columnsContactCard.put("fullNumber", new android.arch.persistence.room.util.TableInfo.Column("fullNumber", "TEXT", false, 0));
                _columnsContactCard.put("countryCode", new android.arch.persistence.room.util.TableInfo.Column("countryCode", "INTEGER", false, 0));
                final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysContactCard = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
                final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesContactCard = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
                final android.arch.persistence.room.util.TableInfo _infoContactCard = new android.arch.persistence.room.util.TableInfo("ContactCard", _columnsContactCard, _foreignKeysContactCard, _indicesContactCard);
                // TableInfo.read loads the live schema from the database. equals compares columns,
                // foreign keys and indices, so any difference from the maps above throws and names
                // both the expected and the found layout.
                final android.arch.persistence.room.util.TableInfo _existingContactCard = android.arch.persistence.room.util.TableInfo.read(_db, "ContactCard");
                if (!_infoContactCard.equals(_existingContactCard)) {
                    throw new IllegalStateException("Migration didn't properly handle ContactCard(ai.tangerine.jido.model.ContactCard).\n"
                            + " Expected:\n" + _infoContactCard + "\n"
                            + " Found:\n" + _existingContactCard);
                }
                final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsDiagnosisData = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(5);
                // id is the only DiagnosisData column marked not-null and the only key column, at
                // position 1, as in its CREATE SQL.
                _columnsDiagnosisData.put("id", new android.arch.persistence.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                _columnsDiagnosisData.put("car", new android.arch.persistence.room.util.TableInfo.Column("car", "TEXT", false, 0));
                _columnsDiagnosisData.put("lastCheck", new android.arch.persistence.room.util.TableInfo.Column("lastCheck", "TEXT", false, 0));
                _columnsDiagnosisData.put("nextCheck", new android.arch.persistence.room.util.TableInfo.Column("nextCheck", "TEXT", false, 0));
                _columnsDiagnosisData.put("parts", new android.arch.persistence.room.util.TableInfo.Column("parts", "TEXT", false, 0));
                final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysDiagnosisData = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
                final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesDiagnosisData = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
                final android.arch.persistence.room.util.TableInfo _infoDiagnosisData = new android.arch.persistence.room.util.TableInfo("DiagnosisData", _columnsDiagnosisData, _foreignKeysDiagnosisData, _indicesDiagnosisData);
                final android.arch.persistence.room.util.TableInfo _existingDiagnosisData = android.arch.persistence.room.util.TableInfo.read(_db, "DiagnosisData");
                if (!_infoDiagnosisData.equals(_existingDiagnosisData)) {
                    throw new IllegalStateException("Migration didn't properly handle DiagnosisData(ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.DiagnosisData).\n"
                            + " Expected:\n" + _infoDiagnosisData + "\n"
                            + " Found:\n" + _existingDiagnosisData);
                }
            }
        }, "d1c7637f7c796f8f86d44c66a860b7ee");
        // The database name comes from the Room configuration, and _openHelper is set as the
        // callback, so the delegate methods above run when the factory's helper opens the
        // database.
        final android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        final android.arch.persistence.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected android.arch.persistence.room.InvalidationTracker createInvalidationTracker() {
        // Only these table names are observed. A table added to the schema but left out here would
        // not notify observers when it changes.
        return new android.arch.persistence.room.InvalidationTracker(this, "ContactCard","DiagnosisData");
    }

    @Override
    public ContactCardDao getContactDao() {
        // Fast path without locking once the DAO exists. The second null check inside the
        // synchronized block means two racing threads still create only one ContactCardDaoImpl.
        if (_contactCardDao != null) {
            return _contactCardDao;
        } else {
            synchronized(this) {
                if(_contactCardDao == null) {
                    _contactCardDao = new ContactCardDaoImpl(this);
                }
                return _contactCardDao;
            }
        }
    }

    @Override
    public DiagnosisDao getDiagnosisDao() {
        // Same lazy, double-checked pattern as getContactDao, with a separate volatile field, so
        // each DAO is created at most once per database instance.
        if (_diagnosisDao != null) {
            return _diagnosisDao;
        } else {
            synchronized(this) {
                if(_diagnosisDao == null) {
                    _diagnosisDao = new DiagnosisDaoImpl(this);
                }
                return _diagnosisDao;
            }
        }
    }
}
