/*
 * Shows emergency contacts as RecyclerView rows of name and number, and forwards call, edit and
 * delete taps to a ContactActionListener by row position. One editMode flag switches every row
 * between a call button and edit/delete actions. setEditMode rebinds all rows so the change shows
 * at once. getContact lets a listener turn a reported position back into its contact.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support.adapter;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.EmergencyContact2;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SupportContactsAdapter extends RecyclerView.Adapter<SupportContactsAdapter.MyViewHolder> {
    /**
     * Holds the caller's own list object, so later changes by the caller are seen on the next
     * bind; getItemCount reads its current size.
     */
    private List<EmergencyContact2> contacts;
    private ContactActionListener listener;
    private boolean editMode;

    public SupportContactsAdapter(List<EmergencyContact2> emergencyContacts, ContactActionListener listener) {
        contacts = emergencyContacts;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContactHolder(parent, viewType);
    }

    public MyViewHolder createContactHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_support_contact, parent, false);
        return new MyViewHolder(row);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        bindContact(holder, position);
    }

    public void bindContact(SupportContactsAdapter.MyViewHolder holder, int position) {
        final EmergencyContact2 contact = contacts.get(position);
        String name = contact.getName().trim();
        // A trimmed name longer than 24 characters keeps its first 21 and gains "...". Example: a
        // 30-character name is shown as 24 characters.
        if (name.length() > 24) {
            name = name.substring(0, 21) + "...";
        }
        holder.tvName.setText(name);
        holder.tvPhoneNum.setText(contact.getContactNo());
        if (editMode) {
            holder.contactEditText.setVisibility(View.VISIBLE);
            holder.contactDeleteText.setVisibility(View.VISIBLE);
            holder.btnCall.setVisibility(View.GONE);
        } else {
            holder.contactEditText.setVisibility(View.GONE);
            holder.contactDeleteText.setVisibility(View.GONE);
            holder.btnCall.setVisibility(View.VISIBLE);
        }

        // With only one contact, the delete action stays hidden even in edit mode, so the last row
        // can't be deleted from here.
        if (contacts.size() == 1) {
            holder.contactDeleteText.setVisibility(View.GONE);
        }

        // Each handler passes on the position captured when this row was bound.
        holder.btnCall.setOnClickListener((view) -> {
            onCallClicked(position, view);
        });


        holder.contactDeleteText.setOnClickListener((view) -> {
            onDeleteClicked(position, view);
        });

        holder.contactEditText.setOnClickListener((view) -> {
            onEditClicked(position, view);
        });

    }

    /**
     * Taps are dropped when no listener was given.
     */
    private void onCallClicked(int pos, View view) {
        if (listener != null) {
            listener.onCallContact(pos);
        }
    }

    private void onDeleteClicked(int pos, View view) {
        if (listener != null) {
            listener.onDeleteContact(pos);
        }
    }

    private void onEditClicked(int pos, View view) {
        if (listener != null) {
            listener.onEditContact(pos);
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }


    /**
     * notifyDataSetChanged rebinds every row, which is how the new visibility reaches rows already
     * on screen.
     */
    public void setEditMode(boolean isInEditMode) {
        this.editMode = isInEditMode;
        notifyDataSetChanged();
    }


    /**
     * Its view fields are filled by ButterKnife.bind in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name)
        public AppCompatTextView tvName;
        @BindView(R.id.text_phone)
        public AppCompatTextView tvPhoneNum;
        @BindView(R.id.image_call)
        public AppCompatImageView btnCall;
        @BindView(R.id.contact_edit_text)
        public AppCompatTextView contactEditText;
        @BindView(R.id.contact_delete_text)
        public AppCompatTextView contactDeleteText;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public EmergencyContact2 getContact(int pos) {
        return contacts.get(pos);
    }
}
