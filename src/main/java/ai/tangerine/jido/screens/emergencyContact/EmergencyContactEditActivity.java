/*
 * Edits one existing emergency contact. The contact arrives as JSON in the "editable_contact"
 * extra and is shown as a single row of EmergencyContactAdapter. The activity answers the
 * adapter's callbacks: it enables or disables the floating save button, and it checks numbers
 * through its presenter. Save sends the edited name, label and emergency id to
 * presenter.updateContact; onUpdateSuccess shows a toast, hides the keyboard and finishes. Leaving
 * through back returns RESULT_CANCELED.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.EmergencyContact2;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;

public class EmergencyContactEditActivity extends BaseActivity implements  EmergencyContactAdapter.AdapterCallback, EmergencyContactEditView {
    @BindView(R.id.toolbar_search) 
    Toolbar toolbar;


    @BindView(R.id.recycler_view_vertical) RecyclerView recyclerView;
    @BindView(R.id.fab_add) FloatingActionButton fabSaveButton;
    private EmergencyContactAdapter adapter;
    private EmergencyContact2 contact;
    private String originalNumber;


    @Override
    protected int getLayoutResId()  {
        return R.layout.activity_emergency_contact_edit;
    }

    EmergencyContactEditPresenter presenter;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        String contactJson = getIntent().getStringExtra("editable_contact");
        contact = new Gson().fromJson(contactJson, EmergencyContact2.class);
        // The starting label is kept so that the duplicate check can compare against the contact's
        // own original number.
        originalNumber=contact.getLabel();


        recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EmergencyContactEditActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // readOnly true hides the row title and delete link, and addInitialEmpty false means only
        // the passed contact is shown.
        adapter = new EmergencyContactAdapter(EmergencyContactEditActivity.this, 1, false, true);
        ArrayList<EmergencyContact2> single = new ArrayList<>();
        single.add(contact);
        // Adds a single contact, so multipleContacts stays false; the adapter holds this same
        // contact object.
        adapter.addContacts(single);
        recyclerView.setAdapter(adapter);


    }

    @Override
    protected Presenter getPresenter() {
        return presenter;

    }
    @OnClick(R.id.toolbar_back)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onUpdateSuccess() {
        // The success text is shown through the same toast that is used for errors.
        showError(getString(R.string.contact_saved_successfully));
        hideKeyboard();
        finish();
    }
    public void enableSaveButton() {
        fabSaveButton.setAlpha(1.0f);
        fabSaveButton.setEnabled(true);
    }

    public void disableSaveButton() {
        fabSaveButton.setAlpha(0.5f);
        fabSaveButton.setEnabled(false);
    }

    @Override
    public void showLoading() {

        showProgress(true);
    }

    @Override
    public void onRetry(){

        showProgress(false);
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_SHORT ).show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id==android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.fab_add)
    public void onSavePressed() {
        // Reads from the same object the adapter edits, so the name and the validated label
        // reflect what the user typed.
        presenter.updateContact(new EmergencyContact2(contact.getName(),contact.getLabel(),contact.getEmergencyId() ));

    }


    @Override public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity.
        setResult(RESULT_CANCELED,new Intent());
        super.onBackPressed();
    }

    @Override
    public void onDeleteRequested(Integer position) {

    }


    @Override
    public void setSaveEnabled(Boolean enabled) {
        if(enabled)
            enableSaveButton();
        else {
            disableSaveButton();
        }
    }



    @Override
    public boolean isEmergencyNumber(String mobileNumber) {
        // The adapter's emergency-number check is answered by the presenter's isUserNumber.
        return presenter.isUserNumber(mobileNumber);
    }

    @Override
    public boolean isExistingNumber(String mobileNumber) {
        // Passes the original number, so the presenter can tell the contact's own number apart
        // from a real duplicate.
        return presenter.isDuplicateNumber ( mobileNumber,originalNumber);
    }
}
