/*
 * Declares access to the contact-card and diagnosis DAOs, with one getter for each.
 */
package ai.tangerine.jido.datamanager.db;

import ai.tangerine.jido.datamanager.db.dao.ContactCardDao;
import ai.tangerine.jido.datamanager.db.dao.DiagnosisDao;

public interface DaoProvider {
    ContactCardDao getContactDao();

    DiagnosisDao getDiagnosisDao();
}
