/*
 * Implements ContactCardDao over a Room database. The constructor builds one insertion adapter and
 * several shared SQL statements for the ContactCard table; each DAO method acquires its statement,
 * binds arguments, runs it in a transaction and releases it. Rows map to EmergencyContact2 objects
 * in both directions, with getLabel/setLabel tied to the fullNumber column and
 * getSortOrder/setSortOrder to countryCode. Write methods commit only if no exception is thrown
 * before setTransactionSuccessful; otherwise endTransaction rolls the change back.
 */
package ai.tangerine.jido.datamanager.db.dao;

import ai.tangerine.jido.model.EmergencyContact2;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class ContactCardDaoImpl implements ContactCardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEmergencyContact2;

  private final SharedSQLiteStatement __deleteStatement;

  private final SharedSQLiteStatement __updateStatement;

  private final SharedSQLiteStatement __deleteByNumberStatement;

  private final SharedSQLiteStatement __deleteAllStatement;

  public ContactCardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the entity's six getters to the six placeholders in column order; under INSERT OR
    // REPLACE, a row that conflicts on a key replaces the existing row instead of failing.
    this.__insertionAdapterOfEmergencyContact2 = new EntityInsertionAdapter<EmergencyContact2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContactCard`(`emId`,`name`,`contact_no`,`relationship`,`fullNumber`,`countryCode`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmergencyContact2 value) {
        // Each nullable field binds SQL NULL explicitly, because unboxing a null Integer for
        // bindLong would throw.
        if (value.getEmergencyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getEmergencyId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getRelationship() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelationship());
        }
        // The label goes into fullNumber and the sort order into countryCode, matching the column
        // list above and the reads in getAll.
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSortOrder());
        }
      }
    };
    // Shared statements are compiled once and handed out between acquire and release, so each
    // method must release what it acquires.
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ContactCard WHERE emId = ?";
        return _query;
      }
    };
    this.__updateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ContactCard SET contact_no = ?, name = ? WHERE emId =?";
        return _query;
      }
    };
    this.__deleteByNumberStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ContactCard WHERE contact_no = ?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ContactCard";
        return _query;
      }
    };
  }

  @Override
  public void insert(EmergencyContact2... contactCard) {
    // The whole varargs array is written in one transaction, so either every contact is stored or
    // none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmergencyContact2.insert(contactCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(Integer id) {
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    __db.beginTransaction();
    try {
      // A null id binds NULL, and since emId = NULL is never true in SQL, no row is deleted.
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction, in finally, so the shared statement is returned even
      // when execution throws.
      __deleteStatement.release(_stmt);
    }
  }

  @Override
  public void updateContact(String no, String name, Integer id) {
    final SupportSQLiteStatement _stmt = __updateStatement.acquire();
    __db.beginTransaction();
    try {
      // Bind order follows the SQL: number to placeholder 1, name to 2, id to 3; only the row
      // whose emId equals id changes, and a null id changes nothing.
      if (no == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, no);
      }
      if (name == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, name);
      }
      if (id == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindLong(3, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of ContactCard in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<EmergencyContact2> getAll() {
    final String _sql = "SELECT * FROM ContactCard";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws if
      // the table lacks a column.
      final int _cursorIndexOfEmergencyId = _cursor.getColumnIndexOrThrow("emId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("contact_no");
      final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("fullNumber");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("countryCode");
      // The list is presized to the row count; an empty table yields an empty list, not null.
      final List<EmergencyContact2> _result = new ArrayList<EmergencyContact2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmergencyContact2 _item = new EmergencyContact2();
        final Integer _tmpEmergencyId;
        // isNull is checked first because getInt cannot express NULL, so a missing id stays a null
        // Integer instead of a number.
        if (_cursor.isNull(_cursorIndexOfEmergencyId)) {
          _tmpEmergencyId = null;
        } else {
          _tmpEmergencyId = _cursor.getInt(_cursorIndexOfEmergencyId);
        }
        _item.setEmergencyId(_tmpEmergencyId);
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setRelationship(_cursor.getString(_cursorIndexOfRelationship));
        _item.setLabel(_cursor.getString(_cursorIndexOfLabel));
        final Integer _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        _item.setSortOrder(_tmpSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are released even if building an item throws.
      _cursor.close();
      _statement.release();
    }
  }
}
