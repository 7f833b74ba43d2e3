/*
 * Writes DiagnosisData entities into the DiagnosisData table through Room. The constructor
 * prepares an insertion adapter and a delete-all statement; insert binds one entity inside a
 * transaction. The nested parts object is serialized to a JSON string by PartsConverter before
 * binding, so the table keeps it in one text column.
 */
package ai.tangerine.jido.datamanager.db.dao;

import ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.DiagnosisData;
import ai.tangerine.jido.datamanager.db.converter.PartsConverter;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

public class DiagnosisDaoImpl implements DiagnosisDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDiagnosisData;

  private final SharedSQLiteStatement __deleteAllStatement;

  public DiagnosisDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiagnosisData = new EntityInsertionAdapter<DiagnosisData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DiagnosisData`(`id`,`car`,`lastCheck`,`nextCheck`,`parts`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiagnosisData value) {
        // The id is bound with no null check, unlike the other fields.
        stmt.bindLong(1, value.getId());
        if (value.getCar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCar());
        }
        if (value.getLastCheck() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastCheck());
        }
        if (value.getNextCheck() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNextCheck());
        }
        final String _tmp;
        // Gson turns the parts tree into a single string that fills the parts column.
        _tmp = PartsConverter.toJson(value.getParts());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiagnosisData";
        return _query;
      }
    };
  }

  @Override
  public void insert(DiagnosisData diagnosisData) {
    // Under INSERT OR REPLACE, a row that conflicts on a key is replaced by this one, and the
    // write commits only if the adapter call returns normally.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiagnosisData.insert(diagnosisData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
