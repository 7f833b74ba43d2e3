/*
 * Room write contract storing one vehicle diagnosis record.
 */
package ai.tangerine.jido.datamanager.db.dao;

import ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.DiagnosisData;

public interface DiagnosisDao {
    void insert(DiagnosisData diagnosisData);

}
