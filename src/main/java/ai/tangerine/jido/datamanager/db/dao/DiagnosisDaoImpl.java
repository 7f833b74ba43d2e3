package ai.tangerine.jido.datamanager.db.dao;

import ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.DiagnosisData;
import ai.tangerine.jido.datamanager.db.converter.PartsConverter;

import android.arch.b.a.f;
import android.arch.b.b.e;
import android.arch.b.b.i;

public class DiagnosisDaoImpl implements DiagnosisDao {
  private final e __db;

  private final android.arch.b.b.b_2 __insertionAdapterOfDiagnosisData;

  private final i __deleteAllStatement;

  public DiagnosisDaoImpl(e __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiagnosisData = new android.arch.b.b.b_2<DiagnosisData>(__db) {
      @Override
      public String a() {
        // An existing row with the same key is replaced, so inserting again for one record
        // overwrites it.
        return "INSERT OR REPLACE INTO `DiagnosisData`(`id`,`car`,`lastCheck`,`nextCheck`,`parts`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, DiagnosisData value) {
        // id is bound without a null check, unlike the other columns.
        stmt.a(1, value.getId());
        if (value.getCar() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getCar());
        }
        if (value.getLastCheck() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getLastCheck());
        }
        if (value.getNextCheck() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getNextCheck());
        }
        final String _tmp;
        // parts is stored as one JSON string. A null parts value becomes the text "null", not a
        // SQL NULL.
        _tmp = PartsConverter.toJson2(value.getParts());
        if (_tmp == null) {
          stmt.a(5);
        } else {
          stmt.a(5, _tmp);
        }
      }
    };
    this.__deleteAllStatement = new i(__db) {
      @Override
      public String a() {
        final String _query = "DELETE FROM DiagnosisData";
        return _query;
      }
    };
  }

  @Override
  public void insert(DiagnosisData diagnosisData) {
    __db.h();
    try {
      __insertionAdapterOfDiagnosisData.a(diagnosisData);
      __db.j();
    } finally {
      __db.i();
    }
  }
}
