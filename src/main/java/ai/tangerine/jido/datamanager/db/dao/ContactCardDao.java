/*
 * Room data-access contract for stored emergency contacts: bulk insert, update by id, delete one
 * or all, and read every row.
 */
package ai.tangerine.jido.datamanager.db.dao;

import ai.tangerine.jido.model.EmergencyContact2;

import java.util.List;

public interface ContactCardDao {
    void insert(EmergencyContact2... contactCard);

    void deleteById(Integer id);

    void updateContact(String no, String name, Integer id);

    void deleteAll();

    List<EmergencyContact2> getAll();
}
