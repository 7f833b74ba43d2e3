/*
 * Butter Knife binder that finds the fragment's views in the inflated root, stores them in the
 * fragment's fields and routes their events to its handler methods. Each radio button's
 * checked-change listener calls the matching OnChecked method. The save button and the skip link
 * use debouncing click listeners that reach OnClickSaveGender and OnClickSkipToSection. unbind
 * undoes this exactly once, nulling the fields and detaching every listener it set.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender;

import ai.tangerine.jido.lite.R;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

public class ProfileGenderFragment_ViewBinding implements Unbinder
{
	/**
	 * Cleared in unbind; null here means the bindings were already released.
	 */
	private ProfileGenderFragment target;

	/**
	 * Views that got listeners are kept here so unbind can still detach those listeners after the
	 * fragment's fields are nulled. genderRadioGroup gets no listener, so it has no such field.
	 */
	private View maleRadioView;
	private View femaleRadioView;
	private View othersRadioView;
	private View saveBtnView;
	private View skipToView;

	public ProfileGenderFragment_ViewBinding(final ProfileGenderFragment target, View source)
	{
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent from the layout, and the description string
		// names the field and method in that error.
		maleRadioView = view = Utils.findRequiredView(source, R.id.male_radio_btn, "field 'maleRadioBtn' and method 'OnCheckedMaleRadio'");
		// castView throws if the found view is not an AppCompatRadioButton.
		target.maleRadioBtn = Utils.castView(view, R.id.male_radio_btn, "field 'maleRadioBtn'", AppCompatRadioButton.class);
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			// Runs on both checking and unchecking. The isChecked flag is ignored here, so the
			// fragment handler re-reads the button state itself.
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				target.OnCheckedMaleRadio();
			}
		});
		femaleRadioView = view = Utils.findRequiredView(source, R.id.female_radio_btn, "field 'femaleRadioBtn' and method 'OnCheckedFemaleRadio'");
		target.femaleRadioBtn = Utils.castView(view, R.id.female_radio_btn, "field 'femaleRadioBtn'", AppCompatRadioButton.class);
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				target.OnCheckedFemaleRadio();
			}
		});
		othersRadioView = view = Utils.findRequiredView(source, R.id.others_radio_btn, "field 'othersRadioBtn' and method 'OnCheckedOthersRadio'");
		target.othersRadioBtn = Utils.castView(view, R.id.others_radio_btn, "field 'othersRadioBtn'", AppCompatRadioButton.class);
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				target.OnCheckedOthersRadio();
			}
		});
		target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.genderRadioGroup, "field 'genderRadioGroup'", RadioGroup.class);
		saveBtnView = view = Utils.findRequiredView(source, R.id.save_gender_btn, "field 'saveBtn' and method 'OnClickSaveGender'");
		target.saveBtn = Utils.castView(view, R.id.save_gender_btn, "field 'saveBtn'", AppCompatButton.class);
		// DebouncingOnClickListener drops further clicks until its re-enable has run on the main
		// thread, so a rapid double tap reaches OnClickSaveGender once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.OnClickSaveGender();
			}
		});
		skipToView = view = Utils.findRequiredView(source, R.id.skip_to_section, "field 'skipTo' and method 'OnClickSkipToSection'");
		target.skipTo = Utils.castView(view, R.id.skip_to_section, "field 'skipTo'", AppCompatTextView.class);
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.OnClickSkipToSection();
			}
		});
		target.saveSkipContainer = Utils.findRequiredViewAsType(source, R.id.save_skip_container, "field 'saveSkipContainer'", ConstraintLayout.class);
	}

	@Override
	public void unbind()
	{
		ProfileGenderFragment target = this.target;
		if (target == null)
		{
			// A second unbind call ends here.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Nulling these fields stops the fragment from holding views after its view hierarchy is
		// gone.
		target.maleRadioBtn = null;
		target.femaleRadioBtn = null;
		target.othersRadioBtn = null;
		target.genderRadioGroup = null;
		target.saveBtn = null;
		target.skipTo = null;
		target.saveSkipContainer = null;

		((CompoundButton) maleRadioView).setOnCheckedChangeListener(null);
		maleRadioView = null;
		((CompoundButton) femaleRadioView).setOnCheckedChangeListener(null);
		femaleRadioView = null;
		((CompoundButton) othersRadioView).setOnCheckedChangeListener(null);
		othersRadioView = null;
		saveBtnView.setOnClickListener(null);
		saveBtnView = null;
		skipToView.setOnClickListener(null);
		skipToView = null;
	}
}
