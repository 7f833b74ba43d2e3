/*
 * Lists every device contact as a tappable row and tracks which ones are picked, under a cap.
 * Flags on each contact carry the state: isNotifyBySms marks rows matching a preselected contact,
 * isPrimary marks rows picked here, and isNotifyByEmail marks rows dimmed once the cap is hit.
 * bindContact reads these flags on each bind. Taps change isPrimary and selectedCount and report
 * to the host's SelectionListener, and updateSelectAll recomputes dimming after each change. The
 * search filter hides rows rather than removing them, so positions stay indexes into the contact
 * list.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.EmergencyContact2;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class EmergencyContactImportAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<EmergencyContact2> contacts;
    private SelectionListener listener;
    private int maxSelection;
    /**
     * Counts only rows picked on this screen; preselected rows never add to it, so maxSelection
     * limits new picks.
     */
    private int selectedCount;
    /**
     * Lowercase query, or null when no filtering applies.
     */
    private String searchFilter;
    private ArrayList<EmergencyContact2> preselected;
    /**
     * Whether dimming is currently applied; it guards against refreshing the whole list when
     * nothing changed.
     */
    private boolean allSelected;

    EmergencyContactImportAdapter(Context context, ArrayList<EmergencyContact2> contacts, ArrayList<EmergencyContact2> preselected, int maxSelection){
        this.context = context;
        this.contacts = contacts;
        this.preselected = preselected;
        // The context must implement SelectionListener or this cast throws; the import activity
        // does.
        this.listener = (SelectionListener) context;
        this.maxSelection = maxSelection;
        selectedCount = 0;
        // Preselected rows are flagged before the adapter is attached, so the first bind already
        // shows them.
        if(preselected != null) {
            markPreselected(this.preselected);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContactViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindContact((ContactVH) holder, position);
    }

    static class ContactVH extends RecyclerView.ViewHolder {
        @BindView(R.id.name_text)
        AppCompatTextView nameTv;
        @BindView(R.id.mobile_text)
        AppCompatTextView mobileTv;
        @BindView(R.id.imageView)
        CircleImageView imageView;
        @BindView(R.id.imageView_selected)
        ImageView imageViewSelected;
        @BindView(R.id.rootLayout)
        ConstraintLayout rootLayout;
        ContactVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void selectAll(){
        if(allSelected)
            return;
        // Once the limit is reached, every contact that is neither preselected nor picked is dimmed
        for(EmergencyContact2 c: contacts){
            // Picked rows are skipped so they stay at full opacity and can still be unpicked.
            if(!c.isNotifyBySms() && !c.isPrimary())
                c.setNotifyByEmail(true);
        }
        allSelected = true;
        notifyDataSetChanged();
    }

    private void deselectAll(){
        if(!allSelected)
            return;
        for(EmergencyContact2 c: contacts){
            // Clears the flag on every row; selectAll never set it on picked or preselected rows.
            c.setNotifyByEmail(false);
        }
        allSelected = false;
        notifyDataSetChanged();
    }

    private void updateSelectAll(){
        // Example with a cap of 3: the third pick dims the rest, and unpicking one drops the count
        // to 2 and restores them.
        if(selectedCount == maxSelection){
            selectAll();
        } else if(selectedCount < maxSelection){
            deselectAll();
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Position is into the full list, filtered rows included.
     */
    public EmergencyContact2 getContact(Integer position){
        return contacts.get(position);
    }

    /**
     * Matches by name and phone, so every match loses its pick; then one slot is freed and dimming
     * is recomputed.
     */
    public void deselectContact(String name, String phone){
        for(EmergencyContact2 contact: contacts){
            if(contact.getName().equals(name) && contact.getPhone().equals(phone))
                contact.setPrimary(false);
        }
        selectedCount--;
        notifyDataSetChanged();
        updateSelectAll();
    }

    // Flags contacts whose number, compared by digits only, matches an already chosen one
    public void markPreselected(ArrayList<EmergencyContact2> contacts){
        for(EmergencyContact2 contact2: contacts){
            for(EmergencyContact2 c: this.contacts){
                // A row matches if its phone, after keepDigitsOnly, equals the chosen contact's
                // label digits, or equals the chosen contact's phone digits. The cost is
                // one pass over all rows per chosen contact.
                if(c.getLabel() != null && DeviceUtils.keepDigitsOnly(c.getPhone()).equals(DeviceUtils.keepDigitsOnly(contact2.getLabel()))) {
                    c.setNotifyBySms(true);
                } else if(DeviceUtils.keepDigitsOnly(c.getPhone()).equals(DeviceUtils.keepDigitsOnly(contact2.getPhone()))) {
                    c.setNotifyBySms(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setFilter(String query){
        // Queries of one character or less after trimming clear the filter: "a" shows every row,
        // while "an" filters.
        if(query == null || query.trim().length() <= 1)
            this.searchFilter = null;
        else
            this.searchFilter = query.toLowerCase();
        notifyDataSetChanged();
    }

    public ContactVH createContactViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_emergency_contact_import_card, parent, false);
        return new ContactVH(v1);
    }

    public void bindContact(final ContactVH holder, final int position) {

        // Filtering is by name only and ignores case: the lowercased, trimmed name must contain
        // the query.
        if(searchFilter != null && !this.contacts.get(position).getName().trim().trim().toLowerCase().contains(searchFilter)) {
            setItemVisible(false, holder.rootLayout);
        } else {
            setItemVisible(true, holder.rootLayout);
        }

        // Dimmed rows still take taps, but at the cap a tap shows the cap message instead of
        // picking.
        if(this.contacts.get(position).isNotifyByEmail())
            holder.rootLayout.setAlpha(0.5f);
        else
            holder.rootLayout.setAlpha(1f);

        holder.nameTv.setText(this.contacts.get(position).getName());
        holder.mobileTv.setText(this.contacts.get(position).getLabel());

        // The check shows for both picked and preselected rows.
        if(this.contacts.get(position).isPrimary() || this.contacts.get(position).isNotifyBySms()) {
            holder.imageViewSelected.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewSelected.setVisibility(View.INVISIBLE);
        }

        holder.imageView.setImageResource(2131231342);

        // The listener is set or cleared on each bind because holders are reused; otherwise a
        // reused holder would keep the listener of the row it showed before.
        if (!this.contacts.get(position).isNotifyBySms()) {
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a picked row unpicks it. Otherwise a pick is allowed only while
                    // below the cap, and at the cap the message appears with maxSelection filled
                    // in.
                    if(contacts.get(position).isPrimary()) {
                        selectedCount--;
                        contacts.get(position).setPrimary(false);
                        holder.imageViewSelected.setVisibility(View.INVISIBLE);
                        listener.onSelectionChanged(false, position);
                    } else if(selectedCount < maxSelection) {
                        selectedCount++;
                        contacts.get(position).setPrimary(true);
                        // The check is updated on this holder directly instead of rebinding the
                        // list.
                        holder.imageViewSelected.setVisibility(View.VISIBLE);
                        listener.onSelectionChanged(true, position);
                    } else {
                        listener.showMessage(String.format(context.getResources().getString(R.string.contacts_can_added), "" + maxSelection));
                    }
                    updateSelectAll();
                }
            });
        } else {
            // Preselected rows are always dimmed and take no taps.
            holder.rootLayout.setAlpha(0.5f);
            holder.rootLayout.setOnClickListener(null);
        }
    }

    /**
     * Hidden rows get zero size as well as GONE so they leave no gap, while they stay in the
     * adapter so positions keep matching the contact list. The cast requires the view to be a
     * row's root inside the RecyclerView.
     */
    public void setItemVisible(boolean visible, View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (visible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        view.setLayoutParams(params);
    }

    /**
     * Implemented by the host context, which receives pick changes and the cap message.
     */
    public interface SelectionListener {
        void onSelectionChanged(boolean isChecked, int position);
        void showMessage(String msg);
    }
}
