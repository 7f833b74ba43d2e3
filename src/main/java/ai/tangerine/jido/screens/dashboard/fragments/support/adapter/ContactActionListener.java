/*
 * Row actions from SupportContactsAdapter, each reported with the adapter position of the tapped
 * row.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support.adapter;

public interface ContactActionListener {
    void onEditContact(int pos);

    void onDeleteContact(int pos);

    void onCallContact(int pos);
}
