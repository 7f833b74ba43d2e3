/*
 * Shows a settings screen with two switches, English and Japanese, that pick the stored audio
 * language. initViews sets up the toolbar. initData then makes this activity the listener for both
 * switches and attaches the presenter, which reads the stored value and sets the matching switch
 * through setEnglishChecked and setJapaneseChecked. Each toggle is passed to the presenter, which
 * writes the choice, and the other switch is flipped so that one is on and the other off.
 */
package ai.tangerine.jido.screens.settingsLanguage;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.widget.CompoundButton;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class SettingsLanguageActivity extends BaseActivity implements SettingsLanguageView, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.toolbar_small)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R.id.switch_english)
    SwitchCompat switchEnglish;
    @BindView(R.id.switch_japanese)
    SwitchCompat switchJapanese;
    @Inject
    SettingsLanguagePresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings_language;
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.settings_language_title);
    }


    @Override
    protected void initData() {
        switchEnglish.setOnCheckedChangeListener(this);
        switchJapanese.setOnCheckedChangeListener(this);
        // The listeners are registered before attachView. So when the presenter restores the
        // stored language, any switch whose state changes fires onCheckedChanged, and that writes
        // the same language back to the store.
        presenter.attachView(this);
    }

    @OnClick(R.id.toolbar_back)
    public void onBackClick(){
        finish();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * Turning a switch on picks its own language and turning it off picks the other, then the
     * partner switch is set to match. setChecked only calls back when the state really changes, so
     * the chain stops. For example, turning English off stores Japanese and checks Japanese.
     * Japanese's callback stores Japanese again and sets English to false, which is already false.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.switch_english:
                if(isChecked){
                    presenter.selectEnglish();
                    switchJapanese.setChecked(false);
                }else{
                    presenter.selectJapanese();
                    switchJapanese.setChecked(true);
                }
                break;
            case R.id.switch_japanese:
                if(isChecked){
                    presenter.selectJapanese();
                    switchEnglish.setChecked(false);
                }else{
                    presenter.selectEnglish();
                    switchEnglish.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void setEnglishChecked(boolean isChecked) {
        switchEnglish.setChecked(isChecked);
    }

    @Override
    public void setJapaneseChecked(boolean isChecked) {
        switchJapanese.setChecked(isChecked);
    }
}
