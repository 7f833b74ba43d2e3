package ai.tangerine.jido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.db.DaoProvider;
import ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.DiagnosisData;
import ai.tangerine.jido.model.EmergencyContact2;

import android.arch.persistence.room.RoomDatabase;
import android.database.Cursor;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    private DataManager dataManager() {
        return ((JidoApplication) RuntimeEnvironment.getApplication()).getComponent().dataManagerProvider.get();
    }

    @Test
    public void applicationBuildsTheDataManagerGraph() {
        DataManager dataManager = dataManager();
        assertSame(dataManager, dataManager());
        assertNotNull(dataManager.getContext());
        assertNotNull(dataManager.getKeyValueStore());
        assertNotNull(dataManager.getDatabase());
        assertNotNull(dataManager.getObdApi());
        assertNotNull(dataManager.getDiscovery());
        assertNotNull(dataManager.getSession());
        assertNotNull(dataManager.getAnalytics());
        assertNotNull(dataManager.getRestApi());
        assertNotNull(dataManager.getApiClient());
        assertNotSame(dataManager.getRestApi(), dataManager.getApiClient());
    }

    @Test
    public void daosStoreContactsAndDiagnosis() {
        DaoProvider database = dataManager().getDatabase();
        database.getContactDao().insert(new EmergencyContact2("Ann", "+15550101", 7));
        List<EmergencyContact2> contacts = database.getContactDao().getAll();
        assertEquals(1, contacts.size());
        assertEquals("Ann", contacts.get(0).getName());
        assertEquals("+15550101", contacts.get(0).getPhone());
        assertEquals(Integer.valueOf(7), contacts.get(0).getEmergencyId());

        DiagnosisData diagnosis = new Gson().fromJson(
                "{\"id\":3,\"car\":\"Civic\",\"parts\":{\"engine\":{\"high\":2}}}", DiagnosisData.class);
        database.getDiagnosisDao().insert(diagnosis);
        Cursor cursor = ((RoomDatabase) database).query("SELECT car, parts FROM DiagnosisData WHERE id = 3", null);
        assertTrue(cursor.moveToFirst());
        assertEquals("Civic", cursor.getString(0));
        assertTrue(cursor.getString(1).contains("\"high\":2"));
        cursor.close();
    }
}
