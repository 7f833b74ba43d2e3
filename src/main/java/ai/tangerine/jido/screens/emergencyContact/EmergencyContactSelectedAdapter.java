/*
 * Shows the picked contacts as chips and lets the user remove one by tapping its check icon. The
 * activity adds and removes contacts as picks change in the import list. getContacts hands back
 * the very list kept here, which the activity serializes on save. A removal here is reported
 * through SelectionListener so the import list can clear the matching pick.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.EmergencyContact2;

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

public class EmergencyContactSelectedAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Backing list passed in by the caller; changes made through the add and remove methods show
     * up in getContacts.
     */
    private ArrayList<EmergencyContact2> contacts;
    private SelectionListener listener;

    EmergencyContactSelectedAdapter(Context context, ArrayList<EmergencyContact2> contacts) {
        this.context = context;
        this.contacts = contacts;
        // The context must implement this adapter's SelectionListener or the cast throws.
        this.listener = (SelectionListener) context;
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

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public ArrayList<EmergencyContact2> getContacts() {
        return contacts;
    }

    public void addContact(EmergencyContact2 contact) {
        contacts.add(contact);
        notifyDataSetChanged();
    }

    public void removeContactAt(int position) {
        contacts.remove(position);
        notifyDataSetChanged();
    }

    public void removeContact(EmergencyContact2 contact) {
        // List.remove removes the first element equal to the argument, and changes nothing if
        // there is none.
        contacts.remove(contact);
        notifyDataSetChanged();
    }

    public ContactVH createContactViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_emergency_contact_selected_card, parent, false);
        return new ContactVH(v1);
    }

    public void bindContact(final ContactVH holder, final int position) {

        String name = contacts.get(position).getName().trim();

        // Long names are shortened to fit the chip
        if(name.length() > 14) {
            // Trimmed names over 14 characters keep 11 plus an ellipsis, 14 in all: "Alexandra
            // Johnson" becomes "Alexandra J...".
            name = name.substring(0, 11) + "...";
        }

        holder.nameTv.setText(name);
        holder.imageView.setImageResource(2131231342);

        holder.imageViewSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and number are read before the removal, because the removal drops the
                // contact they come from.
                String name = contacts.get(position).getName();
                String phone = contacts.get(position).getContactNo();
                removeContactAt(position);
                listener.onContactRemoved(name, phone);
            }
        });
    }

    public interface SelectionListener {
        /**
         * Implemented by the host context; receives the name and number of a chip the user
         * removed.
         */
        void onContactRemoved(String name, String phone);
    }
}
