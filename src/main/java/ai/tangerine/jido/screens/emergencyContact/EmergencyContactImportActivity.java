/*
 * Shows the device's contacts in a searchable vertical list and the picked ones as a horizontal
 * strip, then returns the picks as JSON. initData reads the limit and earlier choices from the
 * intent, loads contacts on a worker thread and attaches the import adapter on the UI thread. Taps
 * in the list arrive through onSelectionChanged, which mirrors them into the strip. Removals from
 * the strip come back through onContactRemoved, which clears the pick in the list. Both paths end
 * in updateSelectionState, which keeps the count title and the save button in step with the strip.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.EmergencyContact2;
import ai.tangerine.jido.util.custom_view.ContactMapper;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class EmergencyContactImportActivity extends BaseActivity implements EmergencyContactImportAdapter.SelectionListener, EmergencyContactSelectedAdapter.SelectionListener, EmergencyContactImportView {

    /**
     * Upper bound on new picks. The max_count extra overwrites it, and it is passed to the import
     * adapter and shown as the denominator in the title.
     */
    private int maxCount = 5;

    EmergencyContactImportPresenter presenter;

    @BindView(R.id.toolbar_search)
    Toolbar toolbar;
    @BindView(R.id.toolbar_emergency_count)
    AppCompatTextView toolbarTitle;
    @BindView(R.id.recycler_view_horizontal)
    RecyclerView mRecyclerViewHorizontal;
    @BindView(R.id.recycler_view_vertical)
    RecyclerView mRecyclerViewVertical;
    @BindView(R.id.fab_add)
    FloatingActionButton fabSaveButton;
    @BindView(R.id.progress_view)
    View progressView;

    private EmergencyContactSelectedAdapter selectedAdapter;
    private EmergencyContactImportAdapter importAdapter;

    private String searchQuery;
    private SearchView searchView;

    /**
     * Earlier choices decoded from the preselected_contacts extra, plus the presenter's mapped
     * contacts. They go to the import adapter, which marks matching rows as already chosen.
     */
    private ArrayList<EmergencyContact2> selectedContacts;

    int comingFrom = 0;

    private Handler searchHandler;
    /**
     * Posted with a delay by the query listener so the filter runs once typing pauses. It reads
     * searchQuery only when it runs, so it uses the latest text.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            importAdapter.setFilter(searchQuery);
        }
    };

    @OnClick(R.id.toolbar_back)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_emergency_contact_import;
    }

    @Override
    protected void initData() {

        // 0 hides the progress view and 1 shows it; any other value leaves it as the layout set
        // it.
        comingFrom = getIntent().getIntExtra("coming_from", 0);

        switch (comingFrom){
            case 0:
                progressView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                progressView.setVisibility(View.VISIBLE);
                break;
        }

        maxCount = getIntent().getIntExtra("max_count", 5);
        Type type = new TypeToken<ArrayList<EmergencyContact2>>(){}.getType();
        String json = getIntent().getStringExtra("preselected_contacts");
        // Gson needs the TypeToken to rebuild the element type of the generic list.
        selectedContacts = new Gson().fromJson(json, type);

        // Contacts from the presenter are mapped and appended, so the adapter treats them as
        // chosen just like the decoded ones.
        for(EmergencyContact2 contact: presenter.getContacts()){
            selectedContacts.add(ContactMapper.mapContact(contact, context));
        }

        // Starts at zero because preselected contacts are not in the strip; with a limit of 5 this
        // reads (0/5).
        setTitleText("(" + 0 + "/" + maxCount + ")");

        mRecyclerViewHorizontal.setNestedScrollingEnabled(false);
        mRecyclerViewVertical.setNestedScrollingEnabled(false);
        mRecyclerViewHorizontal.setHasFixedSize(false);
        mRecyclerViewVertical.setHasFixedSize(false);
        mRecyclerViewVertical.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerViewVertical.setLayoutManager(mLayoutManager);

        RecyclerView.LayoutManager mLayoutManagerHorizontal = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewHorizontal.setLayoutManager(mLayoutManagerHorizontal);

        // The strip starts empty and fills only through onSelectionChanged.
        selectedAdapter = new EmergencyContactSelectedAdapter(context, new ArrayList<>());
        mRecyclerViewHorizontal.setAdapter(selectedAdapter);

        // Progress stays up until the worker thread's UI callback calls onRetry.
        showLoading();

        // Contacts are loaded off the main thread, the adapter is attached on the UI thread afterwards
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // Loading and preselect matching run here, off the main thread, because both go
                // through every contact; importAdapter stays null until this assignment.
                importAdapter = new EmergencyContactImportAdapter(
                        context,
                        ContactMapper.loadContacts(context, presenter.getPhoneNumber()),
                        selectedContacts,
                        maxCount
                );

                // Adapters must be attached on the UI thread, so the result is posted back, and
                // onRetry then hides the progress view.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerViewVertical.setAdapter(importAdapter);
                        onRetry();
                    }
                });
            }
        });

        thread.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();

        setupSearch();

        return true;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);

    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }


    private void setupSearch() {

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // The menu item may have no action view; then search is left unset.
        if (null != searchView) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

            SearchView.OnQueryTextListener textListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    searchQuery = newText;
                    if(searchHandler == null)
                        searchHandler = new Handler();
                    // Cancelling the pending run before posting again debounces typing: with
                    // keystrokes 100 ms apart, only the run 250 ms after the last keystroke
                    // filters.
                    searchHandler.removeCallbacks(searchRunnable);
                    searchHandler.postDelayed(searchRunnable, 250);
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchQuery = query;
                    // Submitting filters at once, with no delay.
                    importAdapter.setFilter(searchQuery);
                    return false;
                }
            };
            searchView.setOnQueryTextListener(textListener);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing the search clears the filter so every row shows again.
                    importAdapter.setFilter(null);
                    return false;
                }
            });
        }
    }



    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void onRetry() {
        showProgress(false);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The back arrow finishes with RESULT_CANCELED through onBackPressed.
            case android.R.id.home:
                onBackPressed();
                return super.onOptionsItemSelected(item);
            case R.id.action_search:
                // Consumed here; the SearchView handles its own expansion.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSelectionChanged(boolean isChecked, int position) {
        // Position indexes the adapter's full list, because filtered rows are hidden rather than
        // removed.
        final EmergencyContact2 c = importAdapter.getContact(position);
        if(isChecked){
            selectedAdapter.addContact(c);
            updateSelectionState();
        } else {
            selectedAdapter.removeContact(c);
            updateSelectionState();
        }

        // The strip is hidden when empty so it takes no space.
        if(selectedAdapter.getItemCount() > 0){
            mRecyclerViewHorizontal.setVisibility(View.VISIBLE);
        } else {
            mRecyclerViewHorizontal.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        showError(message);
    }

    @Override
    public void onContactRemoved(String name, String phone) {
        // Called after the strip has already dropped the chip; it clears the matching pick in the
        // list and frees one slot.
        importAdapter.deselectContact(name, phone);
        updateSelectionState();
    }


    private void updateSelectionState() {
        // For example, two chips with a limit of 5 give (2/5) and a fully opaque button; with no
        // chips the button is half transparent.
        setTitleText("(" + selectedAdapter.getItemCount() + "/" + maxCount + ")");
        if(selectedAdapter.getItemCount() > 0)
            fabSaveButton.setAlpha(1f);
        else
            fabSaveButton.setAlpha(0.5f);
    }

    @OnClick(R.id.fab_add)
    public void onSavePressed() {
        // Saving does nothing with an empty selection, which matches the dimmed button.
        if(selectedAdapter.getContacts() != null && selectedAdapter.getContacts().size() > 0) {
            Intent i = new Intent();
            // Only the contacts picked on this screen are returned, because preselected ones never
            // enter the strip.
            i.putExtra("imported_contacts", new Gson().toJson(selectedAdapter.getContacts()));
            setResult(Activity.RESULT_OK, i);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        // Sets RESULT_CANCELED before finishing so the caller can tell a back exit from a save.
        setResult(Activity.RESULT_CANCELED, i);
        super.onBackPressed();
    }

    private void setTitleText(String text){
        toolbarTitle.setText(text);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }
}
