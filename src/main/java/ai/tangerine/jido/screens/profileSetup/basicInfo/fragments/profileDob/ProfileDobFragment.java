/*
 * Runs the date-of-birth step of the basic-info flow. The date arrives from the host activity's
 * date picker through setDobText, and clicks on the date, skip and save views are passed on to
 * that activity. On each resume the fragment asks the presenter which missing field comes next.
 * The presenter answers through setNextIndex, setLastItem and showSkipTo, so skip and save use
 * whatever the latest resume worked out.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoActivity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

public class ProfileDobFragment extends BaseFragment implements ProfileDobView {

    @BindView(R.id.dob_tv)
    AppCompatTextView dobET;
    @BindView(R.id.skip_to_city)
    AppCompatTextView skipTo;
    @BindView(R.id.save_dob_btn)
    AppCompatButton saveBtn;

    /**
     * Index of the field that skip and save jump to; it stays -1 until the presenter finds a city
     * or gender entry after this step.
     */
    private int nextIndex = -1;
    /**
     * The presenter sets this to true when date of birth is the last missing field; nothing here
     * sets it back to false.
     */
    private boolean isLastItem = false;

    ProfileDobPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_basic_info_dob;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.dob_tv)
    public void onDobClick() {
        // The cast is unchecked, so the host must be the basic-info activity; a detached fragment
        // ignores the click.
        if (getActivity() != null)
            ((BasicInfoActivity) getActivity()).showDatePicker();
    }

    public void setDobText(String dob) {
        dobET.setText(dob);
        // Save becomes visible only once a date has been set, and nothing in this class hides it
        // again.
        showSaveButton();
    }

    public void showSaveButton() {
        saveBtn.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.skip_to_city)
    public void OnClickSkipToCityBtn() {
        if (this.getActivity() != null) {
            ((BasicInfoActivity) this.getActivity()).navigateToField(nextIndex);
        }
    }

    @OnClick(R.id.save_dob_btn)
    public void OnClickSaveDob() {
        if (this.getActivity() != null) {
            ((BasicInfoActivity) this.getActivity()).saveWithGender(nextIndex, isLastItem);
        }
    }

    @Override
    public void showSkipTo(String field) {
        skipTo.setVisibility(View.VISIBLE);
        skipTo.setText(field);
    }

    @Override
    public void setNextIndex(int index) {
        this.nextIndex = index;
    }

    public void submitDob() {
        if (getActivity() != null) {
            String missingCurrent = ((BasicInfoActivity) getActivity()).getFirstMissingField();
            // Works out the skip target and last-item flag again from the activity's current list
            // of missing fields.
            presenter.resolveNextItem(missingCurrent, ((BasicInfoActivity) getActivity()).getMissingFields());
        }
    }

    public void refresh() {
        submitDob();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resolving again on every resume keeps the skip target in step with fields filled in on
        // other steps.
        refresh();
    }

    @Override
    public void setLastItem(boolean isLast) {
        this.isLastItem = isLast;
    }
}
