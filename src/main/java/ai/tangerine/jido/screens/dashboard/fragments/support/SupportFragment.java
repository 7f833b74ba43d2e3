/*
 * Shows the Support screen: the customer-care and emergency numbers, plus a list of emergency
 * contacts the user can call, edit, delete or add to. onResume asks the injected presenter for
 * numbers and contacts. The presenter answers through the SupportView methods, which fill the text
 * fields and refill the contacts list the adapter renders. The "coming_from" argument set by
 * newInstance selects read-only mode (1) or edit mode (any other value). Each call button goes
 * through SupportPermissionHelper, which either dials at once or requests CALL_PHONE first and
 * dials once it is granted.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.EmergencyContact2;
import ai.tangerine.jido.screens.dashboard.fragments.support.adapter.ContactActionListener;
import ai.tangerine.jido.screens.dashboard.fragments.support.adapter.SupportContactsAdapter;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactActivity;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactEditActivity;
import ai.tangerine.jido.util.custom_view.ContactMapper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SupportFragment extends BaseFragment implements ContactActionListener, SupportView
{


   @BindView(R.id.contact_list)
   RecyclerView recyclerView;
   @BindView(R.id.text_add_contact)
   AppCompatTextView textAddContact;
   @BindView(R.id.text_customer_care)
   AppCompatTextView textCustomerCarePhone;
   @BindView(R.id.text_emergency)
   AppCompatTextView textEmergencyPhone;
   @BindView(R.id.card_view_customer_care)
   CardView cardViewCustomerCare;
   /**
    * Built over the contacts list below. showContacts refills that same list object and then calls
    * notifyDataSetChanged.
    */
   SupportContactsAdapter adapter;
   /**
    * Set by SupportFragment_MembersInjector. onResume and the click handlers call it without a
    * null check.
    */
   SupportPresenter presenter;
   /**
    * Stays false until the first showContacts, so the add action waits for loaded data before
    * passing a used count.
    */
   private boolean contactsLoaded;
   private BottomSheetDialog deleteDialog;
   List<EmergencyContact2> contacts = new ArrayList<>();
   String customerCarePhone = "";
   String emergencyPhone = "";
   /**
    * Passed to the add screen as max_count and used to hide the add text once the list reaches it.
    */
   public final int maxContacts = 5;
   private String screenName;

   public SupportFragment()
   {
      // Required empty public constructor
   }

   @Override
   protected int getLayoutResId()
   {
      return R.layout.fragment_support;
   }

   @Override
   protected void initViews(View view)
   {


       // The adapter must exist before the switch below sets its edit mode.
       setupRecyclerView();
       // Without arguments, neither branch runs, so the add text keeps its layout visibility and
       // screenName stays null.
       if (getArguments() != null)
       {
           switch (getArguments().getInt("coming_from"))
           {
               // 1 means read-only: no add text, no edit mode in the adapter, and an empty screen
               // name for call logging.
               case 1:
                   textAddContact.setVisibility(View.GONE);
                   adapter.setEditMode(false);
                   screenName = "";
                   break;
               default:
                   textAddContact.setVisibility(View.VISIBLE);
                   adapter.setEditMode(true);
                   screenName = "Support";

           }
       }
   }

   private void setupRecyclerView()
   {
      adapter = new SupportContactsAdapter(contacts, this);
      LinearLayoutManager manager = new LinearLayoutManager(getActivity().getApplicationContext());
      recyclerView.setLayoutManager(manager);
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
      dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_contacts));
      recyclerView.addItemDecoration(dividerItemDecoration);
      recyclerView.setAdapter(adapter);
   }

   /**
    * Stores the caller's value under "coming_from": pass 1 for read-only, any other value for edit
    * mode.
    */
   public static SupportFragment newInstance(int from)
   {
      SupportFragment fragment = new SupportFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("coming_from",from);
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   protected void initData()
   {

   }

   @Override
   public void onResume()
   {
      super.onResume();
      // Both requests run again on every resume, so coming back from the add or edit screens
      // reloads the data.
      presenter.fetchSupportNumbers();
      presenter.fetchContacts();
   }

   @Override
   public void showLoading()
   {

   }

   @Override
   public void hideLoading()
   {

   }

   @Override
   public void onRetry()
   {

   }

   @Override
   public void showContacts(List<EmergencyContact2> contacts)
   {
      // Copies into the existing list because the adapter was given that object.
      this.contacts.clear();
      this.contacts.addAll(contacts);
      // With maxContacts at 5, four contacts in edit mode show the add text and five hide it.
      adapter.notifyDataSetChanged();
      // Read-only mode (coming_from 1) keeps the add text hidden, as initViews set it.
      if (contacts.size() >= maxContacts || getArguments() != null && getArguments().getInt("coming_from") == 1)
         textAddContact.setVisibility(View.GONE);
      else
         textAddContact.setVisibility(View.VISIBLE);

      contactsLoaded = true;
   }

   @Override
   public void showSuccess()
   {
      // Reuses showError's toast for the success text; skipped while detached from an activity.
      if (getActivity() != null)
      {
         String success = getActivity().getString(R.string.contact_deleted_successfully);
         showError(success);
      }
   }

   @OnClick(R.id.text_add_contact)
   public void onAddContactClick()
   {
      // Before the contacts load, only a please-wait toast is shown.
      if (contactsLoaded)
      {
         Intent intent = new Intent(getActivity().getApplicationContext(), EmergencyContactActivity.class);
         intent.putExtra("coming_from", 0);
         intent.putExtra("max_count", maxContacts);
         // used_count is the adapter's item count, sent alongside max_count 5.
         intent.putExtra("used_count", adapter.getItemCount());
         startActivity(intent);
      }
      else
      {
         if (getActivity() != null)
         {
            String pleaseWaitForContactToLoad = getActivity().getString(R.string.please_wait);
            showError(pleaseWaitForContactToLoad);
         }
      }
   }

   @OnClick(R.id.image_call_customer_care)
   public void onCallCustomerCare()
   {
      SupportPermissionHelper.callNumberWithPermission(this, customerCarePhone);
      // Logged right after the call attempt, whether the dial happens now, later or never.
      presenter.logCall(screenName, "Customer Care", customerCarePhone);
   }

   @OnClick(R.id.image_call_emergency)
   public void onCallEmergency()
   {
      SupportPermissionHelper.callNumberWithPermission(this, emergencyPhone);
      presenter.logCall(screenName, "Emergency Support", emergencyPhone);
   }

   @Override
   public void onCallContact(int position)
   {
      // position indexes this fragment's contacts list, while the delete and edit actions read the
      // adapter instead.
      SupportPermissionHelper.callNumberWithPermission(this, contacts.get(position).getContactNo());
      presenter.logCall(screenName, "Emergency Contact", contacts.get(position).getContactNo());
   }

   @Override
   public void onDeleteContact(final int position)
   {
      if (getActivity() != null)
      {
         // Falls back to "This" when the name is null or empty; the result fills the placeholder
         // in contact_no_longer_shown.
         String name = "This";
         if (adapter.getContact(position).getName() != null && !adapter.getContact(position).getName().equals(""))
            name = adapter.getContact(position).getName();
         View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_delete, null);
         TextView textDelete = (TextView) sheetView.findViewById(R.id.delete_text);
         TextView textCancel = (TextView) sheetView.findViewById(R.id.cancel_text);
         TextView textContent = (TextView) sheetView.findViewById(R.id.text_content);
         // The position is captured now, and confirmDelete reads the adapter at that position when
         // Delete is tapped.
         textDelete.setOnClickListener((View v) -> confirmDelete(position, v));
         textCancel.setOnClickListener((View v) -> cancelDelete(v));
         textContent.setText(String.format(getActivity().getString(R.string.contact_no_longer_shown), name));

         // A new dialog replaces the field each time, and confirmDelete and cancelDelete dismiss
         // whichever one is stored.
         deleteDialog = new BottomSheetDialog(getActivity());
         deleteDialog.setContentView(sheetView);
         deleteDialog.show();
      }
   }

   private void confirmDelete(int position, View v)
   {

      // A contact with no emergency id is not sent for deletion, but the sheet closes either way.
      if (adapter.getContact(position).getEmergencyId() != null)
         presenter.deleteContact(adapter.getContact(position).getEmergencyId());
      deleteDialog.dismiss();
   }

   private void cancelDelete(View v)
   {
      deleteDialog.dismiss();
   }

   @Override
   public void onEditContact(int position)
   {
      Intent intent = new Intent(getActivity().getApplicationContext(), EmergencyContactEditActivity.class);
      intent.putExtra("coming_from", 0);
      // The contact is mapped with ContactMapper and passed as Gson JSON under "editable_contact".
      intent.putExtra("editable_contact", new Gson().toJson(ContactMapper.toEditContact(adapter.getContact(position), activity)));
      startActivity(intent);
   }

   /**
    * Dials straight away with ACTION_CALL, which needs CALL_PHONE. SupportPermissionHelper calls
    * this only after checking for the permission or receiving it.
    */
   public void callNumber(String num)
   {
      Intent intent = new Intent(Intent.ACTION_CALL);
      intent.setData(Uri.parse("tel:" + num));
      startActivity(intent);
   }

   @Override
   public void showError(String message)
   {
      Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
   {
      // The helper dials the pending number if the permission was granted, and
      // handleCallPermission then deals with denials. Only the helper filters on the request code.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      SupportPermissionHelper.handleCallPermissionResult(this, requestCode, grantResults);
      handleCallPermission(grantResults);

   }

   private void handleCallPermission(int[] grantResults)
   {
      // Ignores an empty result, which Android delivers when a request is interrupted.
      if (grantResults.length > 0)
      {
         if (grantResults[0] == PackageManager.PERMISSION_DENIED)
         {
            // When a denial comes without a rationale, the presenter flag decides what happens:
            // the first time it is only recorded, and later times show the settings hint.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE))
            {
               if (!presenter.isCallPermissionRequested())
               {
                  presenter.setCallPermissionRequested(true);
               }
               else
               {
                  String message = getString(R.string.enable_phone_permission_settings);
                  showError(message);
               }
            }
         }
      }
   }

   @Override
   public void showCustomerCare(String customerCarePhone)
   {
      // Kept for the call button as well as displayed. Until it arrives, a call uses the empty
      // string.
      this.customerCarePhone = customerCarePhone;
      textCustomerCarePhone.setText(this.customerCarePhone);
   }

   @Override
   public void showEmergencySupport(String phone)
   {
      this.emergencyPhone = phone;
      textEmergencyPhone.setText(emergencyPhone);
   }

}
