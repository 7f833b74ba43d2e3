/*
 * Lets the user edit emergency contacts. The rows live in EmergencyContactAdapter; they are added
 * one at a time or brought in from an import screen, deduplicated by label on save, and passed to
 * EmergencyContactPresenter. usedCount tracks how many of the maxCount slots are taken; every add,
 * delete or import adjusts it before updateAddMoreState refreshes the add-more and import
 * controls. Scrolling the app bar fades the toolbar title and the large title container, and a
 * layout listener swaps the bottom save bar for a floating save button while the keyboard is open.
 * The coming_from extra decides the button text, the progress visibility and, when it is 1, which
 * screen follows back or a successful save.
 */
package ai.tangerine.jido.screens.emergencyContact;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.EmergencyContact2;
import ai.tangerine.jido.screens.insuranceDetails.InsuranceSyncActivity;
import ai.tangerine.jido.screens.permissionSettings.PermissionSettingsActivity;
import ai.tangerine.jido.util.DeviceUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import permissions.dispatcher.PermissionRequest;
import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class EmergencyContactActivity extends BaseActivity implements
        EmergencyContactAdapter.AdapterCallback, EmergencyContactView, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.add_more_text)
    AppCompatTextView addMoreText;

    @BindView(R.id.save_button)
    AppCompatButton saveButton;

    @BindView(R.id.fab_save)
    FloatingActionButton fabSaveButton;

    @BindView(R.id.progress_view)
    View progressView;

    @BindView(R.id.space_view)
    View spaceView;

    @BindView(R.id.fab_save_layout)
    FrameLayout fabSaveLayout;

    @BindView(R.id.add_save_layout)
    ConstraintLayout addSaveLayout;

    @BindView(R.id.contact_import_layout)
    ConstraintLayout contactImportLayout;


    EmergencyContactPresenter presenter;


    /**
     * Comes from the coming_from extra. 0 and 1 are handled; 1 also changes what follows back and
     * a successful save.
     */
    int comingFrom;

    private EmergencyContactAdapter adapter;

    @BindView(R.id.main_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.main_linearlayout_title)
    LinearLayout mTitleContainer;

    @BindView(R.id.main_textview_title)
    TextView mTitle;

    @BindView(R.id.main_appbar)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.rootLayout)
    CoordinatorLayout mRootLayout;

    /**
     * These flags record which state was last faded to. Offset callbacks arrive on every scroll
     * step, so without them each step would restart the animation.
     */
    private boolean titleShown = false;
    private boolean titleContainerShown = true;
    /**
     * Starts from the used_count extra, then counts blank and imported rows added here, less
     * deleted rows. It is compared with maxCount to decide whether more rows may be added.
     */
    private int usedCount;
    /**
     * Replaced in initData by the max_count extra, which defaults to the same 5.
     */
    private int maxCount = 5;
    /**
     * Shared by the merge and delete sheets; only the sheet shown last can be dismissed through
     * this field.
     */
    private BottomSheetDialog bottomSheet;

    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_emergency_contact_new;
    }

    @Override
    protected void initData() {
        presenter.setEmergencyScreenVisited(true);
        maxCount = getIntent().getIntExtra("max_count", 5);
        usedCount = getIntent().getIntExtra("used_count", 0);
        // Below the limit the adapter starts with one row, counted in usedCount. For example,
        // used_count 2 with max 5 gives usedCount 3.
        adapter = new EmergencyContactAdapter(this, usedCount, usedCount < maxCount, false);
        if (usedCount < maxCount) {
            usedCount++;
        }
        comingFrom = getIntent().getIntExtra("coming_from", 0);
        // Any other coming_from value leaves the layout's default button text and progress
        // visibility.
        switch (comingFrom) {
            case 0:
                saveButton.setText(R.string.save);
                progressView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                saveButton.setText(R.string.save_contact);
                progressView.setVisibility(View.VISIBLE);
                break;
        }
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        updateAddMoreState();
        recyclerView.setAdapter(adapter);
        mAppBarLayout.addOnOffsetChangedListener(this);
        // Duration 0 with fill-after hides the collapsed title at once, until the app bar is
        // scrolled.
        fadeView(mTitle, 0, View.INVISIBLE);
        mRootLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // a large height difference means the soft keyboard is shown
                        int heightDiff = mRootLayout.getRootView().getHeight() - mRootLayout.getHeight();
                        if (heightDiff > DeviceUtils.dpToPx(context, 200)) {
                            addSaveLayout.setVisibility(View.INVISIBLE);
                            fabSaveLayout.setVisibility(View.VISIBLE);
                        } else {
                            addSaveLayout.setVisibility(View.VISIBLE);
                            fabSaveLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                });
        // Save starts disabled and is turned on later through setSaveEnabled.
        disableSaveButtons();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.back_iv)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears the visited flag set in initData. A user who is not logged in and came with
        // coming_from 1 is sent on to InsuranceSyncActivity before this screen finishes.
        presenter.setEmergencyScreenVisited(false);
        if (!presenter.isLoggedIn() && 1 == comingFrom) {
            Intent activityIntent = new Intent(EmergencyContactActivity.this, InsuranceSyncActivity.class);
            startActivity(activityIntent);
            hideKeyboard();
        }
        finish();
    }

    @OnClick(R.id.contact_import_layout)
    public void onContactImportPressed() {
        // Rows whose selected flag is false would be replaced by an import, so they count as free
        // slots. The import is refused only at the limit with none of them.
        if (usedCount >= maxCount && getUnsavedContacts().size() <= 0) {
            String message = getResources().getString(R.string.contacts_can_added);
            message = String.format(message, maxCount + "");
            showError(message);
            return;
        }
        ContactPermissionHelper.requestPermission(this);
    }

    @OnClick(R.id.add_more_text)
    public void onAddMorePressed() {
        if (usedCount == 4) {
            scrollToItem(4);
        }
        // Below the limit, a blank row is appended at the end and counted, and the keyboard is
        // forced open for typing. At or above the limit, the contacts_can_added message is shown
        // with maxCount filled in.
        if (usedCount < maxCount) {
            usedCount++;
            adapter.addEmptyContact(adapter.getItemCount());
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            updateAddMoreState();
        } else {
            String message = getResources().getString(R.string.contacts_can_added);
            message = String.format(message, maxCount + "");
            showError(message);
            return;
        }
    }

    /**
     * At exactly maxCount the add link is hidden, and the import entry stays only while rows with
     * selected false remain; above maxCount both are shown dimmed. The label shows maxCount -
     * usedCount, so 5 and 3 show 2. The spacer appears once there is more than one row.
     */
    private void updateAddMoreState() {
        addMoreText.setVisibility(View.VISIBLE);
        contactImportLayout.setVisibility(View.VISIBLE);
        if (usedCount == maxCount) {
            addMoreText.setVisibility(View.GONE);
            if (getUnsavedContacts().size() == 0) {
                contactImportLayout.setVisibility(View.GONE);
            }
        } else if (usedCount < maxCount) {
            addMoreText.setAlpha(1.0f);
            contactImportLayout.setAlpha(1.0f);
        } else {
            addMoreText.setAlpha(0.5f);
            contactImportLayout.setAlpha(0.5f);
        }

        addMoreText.setText(String.format(getString(R.string.add_contacts_upto), (maxCount - usedCount) + ""));

        if (adapter.getItemCount() > 1) {
            spaceView.setVisibility(View.VISIBLE);
        } else {
            spaceView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("MissingPermission")
    public void launchContactImport() {
        Intent intent = new Intent(EmergencyContactActivity.this, EmergencyContactImportActivity.class);
        // The import screen may pick up to the free slots plus the rows it will replace. Example:
        // maxCount 5, usedCount 5 and 2 rows with selected false allow 2. Valid rows go along as
        // JSON to be preselected; request code 101 is matched in onActivityResult.
        intent.putExtra("max_count", maxCount - usedCount + getUnsavedContacts().size());
        intent.putExtra("preselected_contacts", new Gson().toJson(adapter.getValidContacts()));
        startActivityForResult(intent, 101);
    }

    /**
     * Rows whose selected flag is false. The limit checks and the import treat them as
     * replaceable.
     */
    private ArrayList<EmergencyContact2> getUnsavedContacts() {
        ArrayList<EmergencyContact2> unsaved = new ArrayList<>();
        for (EmergencyContact2 contact : adapter.getContacts()) {
            if (!contact.getSelected())
                unsaved.add(contact);
        }
        return unsaved;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ContactPermissionHelper.handleRequestResult(this, requestCode, grantResults);
    }

    void showContactsRationale(PermissionRequest request) {
        showConfirmDialog(R.string.permission_contacts_rationale, request);
    }

    void showNeverAskAgainMessage() {
        showToastMessage(R.string.permission_contacts_never_ask_again);
    }

    @OnClick({R.id.save_button, R.id.fab_save})
    public void onSaveClicked() {
        // Rows are keyed by label, so a later row with the same label replaces an earlier one, and
        // each kept entry is a new EmergencyContact2 holding only name and label. Example: labels
        // A, B, A give 2 entries for 3 rows, so the merge sheet is shown and A keeps the third
        // row's name. HashMap values come out in no set order.
        HashMap<String, EmergencyContact2> unique = new HashMap<>();

        for (EmergencyContact2 contact : adapter.getContacts()) {
            unique.put(contact.getLabel(), new EmergencyContact2(contact.getName(), contact.getLabel()));
        }

        if (unique.size() < adapter.getContacts().size()) {
            hideKeyboard();
            showMergeDialog(new ArrayList<>(unique.values()));
        } else {
            presenter.addContacts(new ArrayList<>(unique.values()));
        }
    }

    /**
     * Only a tap on the merge text saves. Closing the sheet any other way saves nothing and keeps
     * the duplicate rows.
     */
    private void showMergeDialog(ArrayList<EmergencyContact2> contacts) {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_merge, null);
        TextView mergeText = bottomSheetView.findViewById(R.id.merge_text);
        mergeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.addContacts(contacts);
                bottomSheet.dismiss();
            }
        });
        bottomSheet = new BottomSheetDialog(context);
        bottomSheet.setContentView(bottomSheetView);
        bottomSheet.show();
    }

    @Override
    public void onAddSuccess() {
        hideKeyboard();
        // With coming_from 1, an app notification is posted and permission settings are opened;
        // any other value just closes the screen.
        switch (comingFrom) {
            case 1:
                DeviceUtils.showAppNotification(getApplicationContext());
                openPermissionSettings();
                break;
            default:
                break;

        }
        finish();
    }

    private void openPermissionSettings() {
        startActivity(new Intent(getApplicationContext(), PermissionSettingsActivity.class));
        finish();
    }

    /**
     * enable the save button
     */
    public void enableSaveButtons() {
        saveButton.setAlpha(1.0f);
        saveButton.setEnabled(true);
        fabSaveButton.setAlpha(1.0f);
        fabSaveButton.setEnabled(true);
        // The add-more text follows the save state here, but updateAddMoreState also sets its
        // alpha, so whichever runs last decides how it looks.
        addMoreText.setAlpha(1.0f);
        addMoreText.setClickable(true);
    }

    /**
     * disable the save button
     */
    public void disableSaveButtons() {
        saveButton.setAlpha(0.5f);
        saveButton.setEnabled(false);
        fabSaveButton.setAlpha(0.5f);
        fabSaveButton.setEnabled(false);
        addMoreText.setAlpha(0.5f);
        addMoreText.setClickable(false);

    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Hides the progress view. hideLoading leaves the progress as it is, so this is the call that
     * ends loading.
     */
    @Override
    public void onRetry() {
        showProgress(false);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // Gives the fraction collapsed, because verticalOffset runs from 0 down to minus the
        // scroll range. Example: range 400 and offset -240 give 0.6, which shows the toolbar title
        // and hides the title container (threshold 0.3). Between 0.3 and 0.6 neither title is
        // visible.
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        updateTitleContainer(percentage);
        updateToolbar(percentage);
    }

    private void updateToolbar(float percentage) {
        if (percentage >= 0.6f) {
            if (!titleShown) {
                fadeView(mTitle, 200, View.VISIBLE);
                mToolbar.setBackgroundColor(Color.WHITE);
                titleShown = true;
            }
        } else {
            if (titleShown) {
                fadeView(mTitle, 200, View.INVISIBLE);
                mToolbar.setBackgroundColor(Color.TRANSPARENT);
                titleShown = false;
            }
        }

    }

    private void updateTitleContainer(float percentage) {
        if (percentage >= 0.3f) {
            if (titleContainerShown) {
                fadeView(mTitleContainer, 200, View.INVISIBLE);
                titleContainerShown = false;
            }
        } else {
            if (!titleContainerShown) {
                fadeView(mTitleContainer, 200, View.VISIBLE);
                titleContainerShown = true;
            }

        }
    }

    /**
     * Only an animation is started; the view's visibility property is never changed. Fill-after
     * keeps the end alpha, so a faded-out view stays transparent but still takes its space.
     */
    public static void fadeView(View view, long duration, int visibility) {
        AlphaAnimation animation;
        if (visibility == View.VISIBLE) {
            animation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            animation = new AlphaAnimation(1.0f, 0.0f);
        }
        animation.setDuration(duration);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    @Override
    public void onDeleteRequested(Integer pos) {
        hideKeyboard();
        // A null or empty name falls back to this word, which starts the sheet's sentence.
        String contactName = "This";
        if (null != adapter.getContact(pos).getName() && !adapter.getContact(pos).getName().equals("")) {
            contactName = adapter.getContact(pos).getName();
        }
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_delete, null);
        TextView deleteText = bottomSheetView.findViewById(R.id.delete_text);
        TextView cancelText = bottomSheetView.findViewById(R.id.cancel_text);
        TextView contentText = bottomSheetView.findViewById(R.id.text_content);
        deleteText.setOnClickListener((view) -> {
            deleteContact(pos, view);
        });
        cancelText.setOnClickListener((view) -> {
            dismissBottomSheet(view);
        });
        String text = String.format("%s will no longer show in your Emergency Contacts.", contactName);
        contentText.setText(text);
        bottomSheet = new BottomSheetDialog(context);
        bottomSheet.setContentView(bottomSheetView);
        bottomSheet.show();
    }

    /**
     * Removing the last row puts a blank row back in its place, so usedCount keeps counting one
     * row; otherwise one slot is freed. Example: two rows with usedCount 3 become one row and 2.
     */
    private void deleteContact(Integer pos, View view) {
        adapter.removeContactAt(pos);
        if (adapter.getItemCount() == 0) {
            adapter.addEmptyContact(0);
        } else {
            usedCount--;
        }
        updateAddMoreState();
        showError("Emergency contact was successfully deleted");
        bottomSheet.dismiss();
    }

    private void dismissBottomSheet(View view) {
        bottomSheet.dismiss();
    }

    @Override
    public void setSaveEnabled(Boolean enabled) {
        if (enabled) {
            enableSaveButtons();
        } else {
            disableSaveButtons();
        }
    }

    @Override
    public boolean isEmergencyNumber(String number) {
        return presenter.isUserNumber(number);
    }

    @Override
    public boolean isExistingNumber(String number) {
        return presenter.isDuplicateNumber(number);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Timber.d("contacts activity result");
        // Only request 101 is handled, but every result still refreshes the add-more state below.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                Type listType = new TypeToken<ArrayList<EmergencyContact2>>() {
                }.getType();
                String json = intent.getStringExtra("imported_contacts");
                ArrayList<EmergencyContact2> contacts = new Gson().fromJson(json, listType);
                // A non-empty import replaces every row with selected false, so usedCount drops by
                // their number and rises by the import. Example: 4 with 2 such rows and 3 imported
                // becomes 5.
                if (contacts.size() > 0) {
                    for (EmergencyContact2 contact : getUnsavedContacts()) {
                        adapter.removeContact(contact);
                        usedCount--;
                    }
                    usedCount += contacts.size();
                    adapter.addContacts(contacts);
                } else {
                    // An empty import, like a cancel, only restores a blank row when the list is
                    // empty, and counts it.
                    if (adapter.getItemCount() == 0) {
                        adapter.addEmptyContact(0);
                        usedCount++;
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (adapter.getItemCount() == 0) {
                    adapter.addEmptyContact(0);
                    usedCount++;
                }
            }
        }
        updateAddMoreState();
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Used by onAddMorePressed when usedCount is four, before the fifth row is appended.
     */
    public void scrollToItem(int pos) {
        recyclerView.scrollToPosition(pos);
    }
}
