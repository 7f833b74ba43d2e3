/*
 * Drives a RecyclerView list of emergency contacts in which each row edits one EmergencyContact2:
 * its name, its national number (contactNo) and its country calling code (kept in sortOrder), with
 * inline validation errors. Every row holder owns one name watcher, one mobile watcher and one
 * country listener. bindContact points those three at the row's current position, so each edit
 * writes into contacts at that index. Each text change reruns validateContact, stores the result
 * in the contact's selected flag, and tells the hosting activity through AdapterCallback whether
 * every row is valid, which enables or disables saving. The context passed in must implement
 * AdapterCallback, and every add or remove recomputes multipleContacts, which decides whether
 * delete links show.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.EmergencyContact2;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hbb20.CountryCodePicker;

import java.util.ArrayList;

public class EmergencyContactAdapter extends RecyclerView.Adapter {

  /**
   * getContacts returns this same list object, not a copy.
   */
  private ArrayList<EmergencyContact2> contacts = new ArrayList<>();
  /**
   * This is the same object as context, cast to the callback type; the constructor throws
   * ClassCastException if context does not implement AdapterCallback.
   */
  private AdapterCallback callback;
  private  Context context;
  private  boolean pendingAdd;
  /**
   * Added to position + 1 in each row title; for example, offset 2 at position 0 shows "Contact
   * 3".
   */
  private final int contactOffset;
  private final boolean readOnly;
  /**
   * Scratch values written by validateContact; MobileTextWatcher reads mobileText right after
   * validating, so it stores the trimmed number.
   */
  private String mobileText;
  private String nameText;
  /**
   * True whenever the list size is anything other than one, including zero; delete links show only
   * when this is true and readOnly is false.
   */
  private boolean multipleContacts;
  private String originalMobile;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindContact((ContactVH) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createContactViewHolder(parent, viewType);
  }

  EmergencyContactAdapter(Context context, int contactOffset, boolean addInitialEmpty, boolean readOnly) {
    this.mobileText="";
    this.nameText="";
    this.originalMobile="";
    this.context=  context;
    // Must be set before addEmptyContact below, because that method calls callback.setSaveEnabled.
    this.callback=(AdapterCallback)context;
    this.contactOffset=contactOffset;
    this.readOnly=readOnly;
    if (addInitialEmpty) {
      addEmptyContact(0);
    }
  }


  public ContactVH createContactViewHolder(ViewGroup parent, int viewType) {
    View root = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.layout_emergency_contact_card, parent, false);
    // Each holder gets its own listener objects, which are attached once and then re-pointed on
    // every bind, so a recycled row writes to its new position.
    return new ContactVH(root, new NameTextWatcher(), new MobileTextWatcher(), new CountryChangeListener());
  }


  public void bindContact(ContactVH holder, int position) {
    // The watchers are rebound before any setText call below, because those calls fire the
    // watchers, and the watchers must already target this position.
    holder.nameWatcher.bind(position, holder);
    holder.mobileWatcher.bind(position, holder);
    holder.countryListener.bind(position, holder);

    String phone= contacts.get(position).getPhone();

    // Links the picker to mobileET, so that getFullNumber and isValidFullNumber reflect the typed
    // number; this is repeated on every bind.
    holder.countryCodePicker.registerCarrierNumberEditText(holder.mobileET);
    contacts.get(position).setPhone(phone);

    if (readOnly) {
      holder.contactNumTV.setVisibility(View.GONE);
      holder.deleteText.setVisibility(View.GONE);
    }
    else {
      holder.contactNumTV.setVisibility(View.VISIBLE);
      // The title number is 1-based and shifted by contactOffset.
      holder.contactNumTV.setText("Contact " + String.valueOf(contactOffset + position + 1));
    }

    // An empty-string contact number clears the field; a null number leaves the field's current
    // text as it is.
    if(contacts.get(position).getContactNo()!=null && contacts.get(position).getContactNo().equals("")) {
      holder.mobileET.setText("");
    }

    // This setText fires NameTextWatcher, which validates the row and writes the name back into
    // the contact.
    holder.nameET.setText(contacts.get(position).getName());

    if(contacts.get(position).getContactNo()!=null) {

      // A non-null, non-zero sortOrder is used as the calling code; otherwise the picker's default
      // code is used. For example, code 44 with kept digits 7700900123 gives "+447700900123".
      if(contacts.get(position).getSortOrder()!=null && contacts.get(position).getSortOrder()!=0) {
        holder.countryCodePicker.setFullNumber("+"+ contacts.get(position).getSortOrder()+ DeviceUtils.keepDigitsOnly(contacts.get(position).getContactNo()));
      } else {
        holder.countryCodePicker.setFullNumber("+"+ holder.countryCodePicker.getDefaultCountryCodeAsInt()+DeviceUtils.keepDigitsOnly(contacts.get(position).getContactNo()));
      }
    }

    // A null sortOrder is replaced by the picker's default code, so that later binds and the
    // validation checks see a code.
    if(contacts.get(position).getSortOrder()!=null) {
      holder.countryCodePicker.setCountryForPhoneCode(contacts.get(position).getSortOrder());

    } else {
      holder.countryCodePicker.setCountryForPhoneCode(holder.countryCodePicker.getDefaultCountryCodeAsInt());
      contacts.get(position).setSortOrder(holder.countryCodePicker.getDefaultCountryCodeAsInt());
    }

    // label holds "+" followed by the picker's full number; the validation callbacks and the edit
    // screen both use label as the number.
    contacts.get(position).setLabel("+"+holder.countryCodePicker.getFullNumber());


    // The lambda captures the position at bind time and is replaced on every bind, so it reports
    // the row's current index.
    holder.deleteText.setOnClickListener(v->{
      this.onDeletePressed(position,v);

    } );

    // Setting the digits fires MobileTextWatcher, which validates the row and stores contactNo.
    if(contacts.get(position).getContactNo()!=null)
      holder.mobileET.setText(DeviceUtils.keepDigitsOnly(contacts.get(position).getContactNo()));
    // This refreshes the row's error views; its result is not stored in the selected flag here.
    validateContact(holder);

    // The last row gets the phone input type and focus, so a newly appended empty contact is ready
    // for typing.
    if (position == (contacts.size() - 1)) {
      holder.mobileET.setInputType(InputType.TYPE_CLASS_PHONE);
      holder.mobileET.clearFocus();
      holder.mobileET.requestFocus();
      holder.mobileET.setCursorVisible(true);
      holder.mobileET.performClick();
    }

    // This final decision overrides any delete-link visibility the watchers set while the text was
    // being assigned above.
    if(readOnly || !multipleContacts){
      holder.deleteText.setVisibility(View.GONE);
    } else {
      holder.deleteText.setVisibility(View.VISIBLE);
    }
  }


  /**
   * Only the index is passed on; the activity decides what to remove and whether to call
   * removeContactAt.
   */
  private void onDeletePressed(int position, View view) {
    callback.onDeleteRequested(Integer.valueOf(position));
  }

  /**
   * Implemented by the activity that is passed as the context; the two number checks receive the
   * label form "+<code><digits>".
   */
  public interface AdapterCallback {
    void setSaveEnabled(Boolean enabled);

    void onDeleteRequested(Integer position);

    boolean isEmergencyNumber(String mobileNumber);

    boolean isExistingNumber(String mobileNumber);
  }


  private class NameTextWatcher implements TextWatcher {
    /**
     * Set by bind and changed on every rebind; it is the index in contacts that this watcher
     * edits.
     */
    private int position;
    private ContactVH currentHolder;


    public void bind(int position, ContactVH holder) {
      this.position = position;
      this.currentHolder = holder;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      try {

        // A stale index past the end of the list throws instead of returning null; the empty catch
        // absorbs that, and the edit is ignored.
        if (contacts.get(position) != null) {
          if(validateContact(currentHolder))
          {
            // In multi-contact mode, both branches show the delete link; the only difference
            // between them is the selected flag.
            if(!readOnly && multipleContacts){
              currentHolder.deleteText.setVisibility(View.VISIBLE);
            }
            contacts.get(position).setSelected(true);
          } else {
            if(!readOnly && multipleContacts){
              currentHolder.deleteText.setVisibility(View.VISIBLE);
            }
            contacts.get(position).setSelected(false);
          }

          // The name is stored as typed, untrimmed, while validation checks the trimmed text.
          contacts.get(position).setName(s.toString());

          // Save is enabled only when every contact in the list is selected, not just this row.
          callback.setSaveEnabled(allValid());
        }

      } catch (Exception e) {
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  }

  /**
   * Returns true for an empty list, because there is nothing to fail.
   */
  private boolean allValid() {
    for (EmergencyContact2 contact : contacts) {
      if (!contact.getSelected()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int getItemCount() {
    return contacts.size();
  }

  public EmergencyContact2 getContact(Integer position){
    return contacts.get(position);
  }

  public ArrayList<EmergencyContact2> getContacts() {
    return contacts;
  }

  /**
   * Builds a new list holding the same contact objects whose selected flag is true.
   */
  public ArrayList<EmergencyContact2> getValidContacts() {
    ArrayList<EmergencyContact2> validList = new ArrayList<>();
    for (EmergencyContact2 contact : contacts) {
      if (contact.getSelected()) {
        validList.add(contact);
      }
    }
    return validList;
  }


  // Checks the row's number and name, showing inline errors; true only when both are valid.
  private boolean validateContact(ContactVH holder){
    Resources res= context.getResources();

    // Uses the holder's own adapter position rather than the index the watcher was bound to.
    int position = holder.getAdapterPosition();
    // Both values are trimmed and also kept in fields, so MobileTextWatcher can reuse mobileText.
    nameText = holder.nameET.getText().toString().trim();
    mobileText = holder.mobileET.getText().toString().trim();


    // Errors are reset first, so a field that is now valid loses its old red underline and
    // message.
    holder.mobileErrorLayout.setVisibility(View.INVISIBLE);
    holder.nameErrorLayout.setVisibility(View.INVISIBLE);
    holder.mobileET.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.underline_drawable));
    holder.nameET.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.underline_drawable));

    // An empty number is invalid but shows no error, so a blank new row does not appear red.
    if (TextUtils.isEmpty(mobileText)) {
        return false;
    } else if(  !holder.countryCodePicker.isValidFullNumber() && mobileText.length()<=3){
      return false;

    }
    else if(  !holder.countryCodePicker.isValidFullNumber() && mobileText.length()>3){
      String errorText = res.getString(R.string.mobile_invalid);
      holder.mobileError.setText(errorText);
      holder.mobileET.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.underline_red));
      holder.mobileErrorLayout.setVisibility(View.VISIBLE);

      return false;

    } else {



      // The label is refreshed before the checks, so both callbacks see the number currently
      // typed.
      contacts.get(position).setLabel("+"+holder.countryCodePicker.getFullNumber());
      // The own-number check runs before the duplicate check, so at most one message is shown.
      if (callback.isEmergencyNumber(contacts.get(position).getLabel())) {
        String errorText = res.getString(R.string.emergency_number_error);
        holder.mobileError.setText(errorText);
        holder.mobileET.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.underline_red));
        holder.mobileErrorLayout.setVisibility(View.VISIBLE);
        return false;
      }
      else if (callback.isExistingNumber(contacts.get(position).getLabel())) {
        String errorText = res.getString(R.string.emergency_number_existing_error);
        holder.mobileError.setText(errorText);
        holder.mobileET.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.underline_red));
        holder.mobileErrorLayout.setVisibility(View.VISIBLE);
        return false;
      }


    }

    // The name is checked only after the number passes, so a bad number hides any name error. A
    // trimmed length of 3 to 30 passes; for example "Al" fails.
    if (TextUtils.isEmpty(nameText)) {

      return false;
    } else if (nameText.length() > 30 ||  nameText.length() < 3) {
      String errorText = res.getString(R.string.name_minimum_characters);

      holder.nameError.setText(errorText);
      holder.nameET.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.underline_red));
      holder.nameErrorLayout.setVisibility(View.VISIBLE);

      return false;
    }
    return true;
  }


  private class MobileTextWatcher implements TextWatcher {
    /**
     * Re-pointed by bind on every bind, like the name watcher's fields.
     */
    private int position;
    private ContactVH currentHolder;


    public void bind(int position, ContactVH holder) {
      this.position = position;
      this.currentHolder = holder;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      try {

        if (contacts.get(position) != null) {
          if(validateContact(currentHolder))
          {
            if(!readOnly && multipleContacts ){
              currentHolder.deleteText.setVisibility(View.VISIBLE);
            }
            contacts.get(position).setSelected(true);
          } else {
            if(!readOnly && multipleContacts ){
              currentHolder.deleteText.setVisibility(View.VISIBLE);
            }
            contacts.get(position).setSelected(false);
          }
          // Stores the trimmed mobileText that validateContact just computed, not the raw text s.
          contacts.get(position).setContactNo(mobileText);


          callback.setSaveEnabled(allValid());
        }

      } catch (Exception e) {
        // Exceptions are logged and not rethrown, so typing continues.
        e.printStackTrace();
      }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  }



  /**
   * Writes the newly chosen calling code into sortOrder; label changes only on the next
   * validation.
   */
  private class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener {
    private int position;
    private ContactVH currentHolder;


    public void bind(int position, ContactVH holder) {
      this.position = position;
      this.currentHolder = holder;
    }

    @Override
    public void onCountrySelected() {

      contacts.get(position).setSortOrder(currentHolder.countryCodePicker.getSelectedCountryCodeAsInt());
    }
  }


  /**
   * Appends a blank contact and disables save, because the new contact's selected flag is not set.
   */
  public void addEmptyContact(int position) {
    contacts.add(new EmergencyContact2("", ""));
    if(contacts.size()==1) {
      multipleContacts =false;
    }
    else {
      multipleContacts =true;
    }

    notifyDataSetChanged();
    callback.setSaveEnabled(false);
    pendingAdd = true;
  }

  /**
   * Appends the given contacts as they are; save state is not recomputed here, so it depends on
   * each contact's existing selected flag.
   */
  public void addContacts(ArrayList<EmergencyContact2> list) {
    contacts.addAll(list);

    if(contacts.size()==1) {
      multipleContacts =false;
    }
    else {
      multipleContacts =true;
      notifyDataSetChanged();
    }

    notifyDataSetChanged();
  }

  /**
   * Removes by index and recomputes multipleContacts; an empty list counts as multiple.
   */
  public void removeContactAt(int position) {
    contacts.remove(position);

    if(contacts.size()==1) {
      multipleContacts =false;
    }
    else {
      multipleContacts =true;
    }
    notifyDataSetChanged();
  }

  /**
   * Removes the first element that is equal to the given contact, if one exists.
   */
  public void removeContact(EmergencyContact2 contact) {
    contacts.remove(contact);
    if(contacts.size()==1) {
      multipleContacts =false;
    }
    else {
      multipleContacts =true;
    }
      notifyDataSetChanged();
  }

  /**
   * Holds one row's views plus the three listeners the adapter re-points on each bind.
   */
  static class ContactVH extends RecyclerView.ViewHolder  {

    @BindView(R.id.contact_num_title)
    AppCompatTextView contactNumTV;

    @BindView(R.id.error_mobile_layout)
    LinearLayoutCompat mobileErrorLayout;

    @BindView(R.id.error_name_layout)
    LinearLayoutCompat nameErrorLayout;

    @BindView(R.id.error_info_mobile)
    AppCompatTextView mobileError;

    @BindView(R.id.error_info_name)
    AppCompatTextView nameError;

    @BindView(R.id.country_picker)

    CountryCodePicker countryCodePicker;
    @BindView(R.id.mobile_et)

    AppCompatEditText mobileET;
    @BindView(R.id.contact_delete_text)
    AppCompatTextView deleteText;

    @BindView(R.id.name_et)
    AppCompatEditText nameET;
    private NameTextWatcher nameWatcher;
    private MobileTextWatcher mobileWatcher;
    private CountryChangeListener countryListener;

    ContactVH(View itemView, NameTextWatcher nameWatcher, MobileTextWatcher mobileWatcher, CountryChangeListener countryListener) {
      super(itemView);
      this.nameWatcher = nameWatcher;
      this.mobileWatcher = mobileWatcher;
      this.countryListener = countryListener;
      // Binding must come before the listener calls below, since the view fields are null until
      // ButterKnife fills them.
      ButterKnife.bind(this, itemView);
      nameET.addTextChangedListener(nameWatcher);
      mobileET.addTextChangedListener(mobileWatcher);
      countryCodePicker.setOnCountryChangeListener(countryListener);

    }
  }

}
