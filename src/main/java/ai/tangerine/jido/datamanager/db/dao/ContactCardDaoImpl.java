package ai.tangerine.jido.datamanager.db.dao;

import ai.tangerine.jido.model.EmergencyContact2;

import android.arch.b.a.f;
import android.arch.b.b.e;
import android.arch.b.b.h;
import android.arch.b.b.i;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class ContactCardDaoImpl implements ContactCardDao {
  private final e __db;

  private final android.arch.b.b.b_2 __insertionAdapterOfEmergencyContact2;

  private final i __deleteStatement;

  private final i __updateStatement;

  private final i __deleteByNumberStatement;

  private final i __deleteAllStatement;

  public ContactCardDaoImpl(e __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmergencyContact2 = new android.arch.b.b.b_2<EmergencyContact2>(__db) {
      @Override
      public String a() {
        // A row that clashes with an existing key replaces it instead of failing, so inserting the
        // same contact again overwrites it.
        return "INSERT OR REPLACE INTO `ContactCard`(`emId`,`name`,`contact_no`,`relationship`,`fullNumber`,`countryCode`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, EmergencyContact2 value) {
        if (value.getEmergencyId() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getEmergencyId());
        }
        if (value.getName() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getPhone());
        }
        if (value.getRelationship() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getRelationship());
        }
        if (value.getLabel() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getLabel());
        }
        if (value.getSortOrder() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getSortOrder());
        }
      }
    };
    this.__deleteStatement = new i(__db) {
      @Override
      public String a() {
        final String _query = "DELETE FROM ContactCard WHERE emId = ?";
        return _query;
      }
    };
    this.__updateStatement = new i(__db) {
      @Override
      public String a() {
        // Parameters are bound in order contact_no, name, then emId, matching updateContact(no,
        // name, id).
        final String _query = "UPDATE ContactCard SET contact_no = ?, name = ? WHERE emId =?";
        return _query;
      }
    };
    this.__deleteByNumberStatement = new i(__db) {
      @Override
      public String a() {
        final String _query = "DELETE FROM ContactCard WHERE contact_no = ?";
        return _query;
      }
    };
    this.__deleteAllStatement = new i(__db) {
      @Override
      public String a() {
        final String _query = "DELETE FROM ContactCard";
        return _query;
      }
    };
  }

  @Override
  public void insert(EmergencyContact2... contactCard) {
    __db.h();
    try {
      __insertionAdapterOfEmergencyContact2.a(contactCard);
      __db.j();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteById(Integer id) {
    final f _stmt = __deleteStatement.c();
    __db.h();
    try {
      if (id == null) {
        _stmt.a(1);
      } else {
        _stmt.a(1, id);
      }
      _stmt.a();
      __db.j();
    } finally {
      __db.i();
      __deleteStatement.a(_stmt);
    }
  }

  @Override
  public void updateContact(String no, String name, Integer id) {
    final f _stmt = __updateStatement.c();
    __db.h();
    try {
      if (no == null) {
        _stmt.a(1);
      } else {
        _stmt.a(1, no);
      }
      if (name == null) {
        _stmt.a(2);
      } else {
        _stmt.a(2, name);
      }
      if (id == null) {
        _stmt.a(3);
      } else {
        _stmt.a(3, id);
      }
      _stmt.a();
      __db.j();
    } finally {
      __db.i();
      __updateStatement.a(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final f _stmt = __deleteAllStatement.c();
    __db.h();
    try {
      _stmt.a();
      __db.j();
    } finally {
      __db.i();
      __deleteAllStatement.a(_stmt);
    }
  }

  @Override
  public List<EmergencyContact2> getAll() {
    // An empty table yields an empty list, never null.
    final String _sql = "SELECT * FROM ContactCard";
    final h _statement = h.a(_sql, 0);
    final Cursor _cursor = __db.a(_statement);
    try {
      // Columns are looked up by name, so their order in the table does not matter. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfEmergencyId = _cursor.getColumnIndexOrThrow("emId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("contact_no");
      final int _cursorIndexOfRelationship = _cursor.getColumnIndexOrThrow("relationship");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("fullNumber");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("countryCode");
      final List<EmergencyContact2> _result = new ArrayList<EmergencyContact2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmergencyContact2 _item = new EmergencyContact2();
        final Integer _tmpEmergencyId;
        // emId and countryCode are checked for NULL, so a missing value stays null instead of
        // being read as a number.
        if (_cursor.isNull(_cursorIndexOfEmergencyId)) {
          _tmpEmergencyId = null;
        } else {
          _tmpEmergencyId = _cursor.getInt(_cursorIndexOfEmergencyId);
        }
        _item.setEmergencyId(_tmpEmergencyId);
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setRelationship(_cursor.getString(_cursorIndexOfRelationship));
        // fullNumber maps back to label, mirroring the insert binding.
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
      // The cursor is closed even when a column lookup throws.
      _cursor.close();
      _statement.b();
    }
  }
}
