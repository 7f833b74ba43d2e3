/*
 * Makes twenty account activities and fifteen support fragments injectable by class. register puts
 * one provider per class into the component's maps; each get() on it returns a new builder, and
 * the injector built from that builder lives only for one injection. Every screen's presenter
 * provider chains three things: a module created per injection, a view provider over the seeded
 * instance, and the component's shared DataManager provider. The inner classes are not static, so
 * they reach the component through the single AccountInjectors that register makes, and they read
 * its two providers when an injector is built, not when it is registered.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.di.AppComponent;
import ai.tangerine.jido.screens.changePassword.ChangePasswordActivity;
import ai.tangerine.jido.screens.changePassword.ChangePasswordActivity_MembersInjector;
import ai.tangerine.jido.screens.changePassword.ChangePasswordModule;
import ai.tangerine.jido.screens.changePassword.ChangePasswordModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.changePassword.ChangePasswordModule_ProvideViewFactory;
import ai.tangerine.jido.screens.changePassword.ChangePasswordPresenter;
import ai.tangerine.jido.screens.changePassword.ChangePasswordView;
import ai.tangerine.jido.screens.createAccount.CreateAccountActivity;
import ai.tangerine.jido.screens.createAccount.CreateAccountActivity_MembersInjector;
import ai.tangerine.jido.screens.createAccount.CreateAccountModule;
import ai.tangerine.jido.screens.createAccount.CreateAccountModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.createAccount.CreateAccountModule_ProvideViewFactory;
import ai.tangerine.jido.screens.createAccount.CreateAccountPresenter;
import ai.tangerine.jido.screens.createAccount.CreateAccountView;
import ai.tangerine.jido.screens.createAccount.FullNameFragmentSubcomponentModule;
import ai.tangerine.jido.screens.createAccount.MobileNumberFragmentSubcomponentModule;
import ai.tangerine.jido.screens.createAccount.OtpFragmentSubcomponentModule;
import ai.tangerine.jido.screens.createAccount.PasswordFragmentSubcomponentModule;
import ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment.FullNameFragment;
import ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment.FullNameFragment_MembersInjector;
import ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment.FullNameModule;
import ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment.FullNamePresenter;
import ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment.FullNamePresenter_Factory;
import ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment.FullNameView;
import ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment.FullNameView_Factory;
import ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment.MobileNumberFragment;
import ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment.MobileNumberFragment_MembersInjector;
import ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment.MobileNumberModule;
import ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment.MobileNumberPresenter;
import ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment.MobileNumberPresenter_Factory;
import ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment.MobileNumberView;
import ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment.MobileNumberView_Factory;
import ai.tangerine.jido.screens.createAccount.fragment.otpFragment.OtpFragment;
import ai.tangerine.jido.screens.createAccount.fragment.otpFragment.OtpFragmentModule;
import ai.tangerine.jido.screens.createAccount.fragment.otpFragment.OtpFragment_MembersInjector;
import ai.tangerine.jido.screens.createAccount.fragment.otpFragment.OtpPresenter;
import ai.tangerine.jido.screens.createAccount.fragment.otpFragment.OtpPresenterFactory;
import ai.tangerine.jido.screens.createAccount.fragment.otpFragment.OtpView;
import ai.tangerine.jido.screens.createAccount.fragment.otpFragment.OtpViewFactory;
import ai.tangerine.jido.screens.createAccount.fragment.passwordFragment.PasswordFragment;
import ai.tangerine.jido.screens.createAccount.fragment.passwordFragment.PasswordFragmentModule;
import ai.tangerine.jido.screens.createAccount.fragment.passwordFragment.PasswordFragment_MembersInjector;
import ai.tangerine.jido.screens.createAccount.fragment.passwordFragment.PasswordPresenter;
import ai.tangerine.jido.screens.createAccount.fragment.passwordFragment.PasswordPresenterFactory;
import ai.tangerine.jido.screens.createAccount.fragment.passwordFragment.PasswordView;
import ai.tangerine.jido.screens.createAccount.fragment.passwordFragment.PasswordViewFactory;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordActivity;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordActivity_MembersInjector;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordModule;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordModule_ProvideViewFactory;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordPresenter;
import ai.tangerine.jido.screens.forgotPassword.ForgotPasswordView;
import ai.tangerine.jido.screens.forgotPassword.MobileNumberFPFragmentSubcomponent;
import ai.tangerine.jido.screens.forgotPassword.NewPasswordFragmentSubcomponent;
import ai.tangerine.jido.screens.forgotPassword.OtpFPFragmentSubcomponent;
import ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment.MobileNumberFPFragment;
import ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment.MobileNumberFPFragment_MembersInjector;
import ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment.MobileNumberFPModule;
import ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment.MobileNumberFPPresenter;
import ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment.MobileNumberFPPresenterFactory;
import ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment.MobileNumberFPView;
import ai.tangerine.jido.screens.forgotPassword.fragment.mobileNumberFragment.MobileNumberFPViewFactory;
import ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment.NewPasswordFragment;
import ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment.NewPasswordFragment_MembersInjector;
import ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment.NewPasswordModule;
import ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment.NewPasswordPresenter;
import ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment.NewPasswordPresenterFactory;
import ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment.NewPasswordView;
import ai.tangerine.jido.screens.forgotPassword.fragment.newPasswordFragment.NewPasswordViewFactory;
import ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment.OtpFPFragment;
import ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment.OtpFPFragment_MembersInjector;
import ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment.OtpFPModule;
import ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment.OtpFPModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment.OtpFPModule_ProvideViewFactory;
import ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment.OtpFPPresenter;
import ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment.OtpFPView;
import ai.tangerine.jido.screens.insuranceDetails.InsuranceSyncActivity;
import ai.tangerine.jido.screens.insuranceDetails.InsuranceSyncActivity_MembersInjector;
import ai.tangerine.jido.screens.insuranceDetails.InsuranceSyncModule;
import ai.tangerine.jido.screens.insuranceDetails.InsuranceSyncModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.insuranceDetails.InsuranceSyncModule_ProvideViewFactory;
import ai.tangerine.jido.screens.insuranceDetails.InsuranceSyncPresenter;
import ai.tangerine.jido.screens.insuranceDetails.InsuranceSyncView;
import ai.tangerine.jido.screens.login.LoginActivity;
import ai.tangerine.jido.screens.login.LoginActivity_MembersInjector;
import ai.tangerine.jido.screens.login.LoginModule;
import ai.tangerine.jido.screens.login.LoginModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.login.LoginModule_ProvideViewFactory;
import ai.tangerine.jido.screens.login.LoginPresenter;
import ai.tangerine.jido.screens.login.LoginView;
import ai.tangerine.jido.screens.permissionSettings.PermissionSettingsActivity;
import ai.tangerine.jido.screens.permissionSettings.PermissionSettingsActivity_MembersInjector;
import ai.tangerine.jido.screens.permissionSettings.PermissionSettingsModule;
import ai.tangerine.jido.screens.permissionSettings.PermissionSettingsModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.permissionSettings.PermissionSettingsModule_ProvideViewFactory;
import ai.tangerine.jido.screens.permissionSettings.PermissionSettingsPresenter;
import ai.tangerine.jido.screens.permissionSettings.PermissionSettingsView;
import ai.tangerine.jido.screens.profileEdit.ProfileEditActivity;
import ai.tangerine.jido.screens.profileEdit.ProfileEditActivity_MembersInjector;
import ai.tangerine.jido.screens.profileEdit.ProfileEditModule;
import ai.tangerine.jido.screens.profileEdit.ProfileEditPresenter;
import ai.tangerine.jido.screens.profileEdit.ProfileEditView;
import ai.tangerine.jido.screens.profileSetup.ProfileSetupActivity;
import ai.tangerine.jido.screens.profileSetup.ProfileSetupActivityMembersInjector;
import ai.tangerine.jido.screens.profileSetup.ProfileSetupModule;
import ai.tangerine.jido.screens.profileSetup.ProfileSetupPresenter;
import ai.tangerine.jido.screens.profileSetup.ProfileSetupView;
import ai.tangerine.jido.screens.profileSetup.ProvidePresenterFactory;
import ai.tangerine.jido.screens.profileSetup.ProvideViewFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoActivity;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoActivity_MembersInjector;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoModule;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoModule_ProvideViewFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoPresenter;
import ai.tangerine.jido.screens.profileSetup.basicInfo.BasicInfoView;
import ai.tangerine.jido.screens.profileSetup.basicInfo.ProfileCityFragmentModule;
import ai.tangerine.jido.screens.profileSetup.basicInfo.ProfileDobFragmentModule;
import ai.tangerine.jido.screens.profileSetup.basicInfo.ProfileEmailFragmentModule;
import ai.tangerine.jido.screens.profileSetup.basicInfo.ProfileGenderFragmentModule;
import ai.tangerine.jido.screens.profileSetup.basicInfo.ProfilePictureFragmentModule;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity.ProfileCityFragment;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity.ProfileCityMembersInjector;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity.ProfileCityModule;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity.ProfileCityPresenter;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity.ProfileCityPresenterFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity.ProfileCityView;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity.ProfileCityViewFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob.ProfileDobFragment;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob.ProfileDobFragmentMembersInjector;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob.ProfileDobModule;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob.ProfileDobPresenter;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob.ProfileDobPresenterFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob.ProfileDobView;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob.ProfileDobViewFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail.ProfileEmailFragment;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail.ProfileEmailFragmentMembersInjector;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail.ProfileEmailModule;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail.ProfileEmailPresenter;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail.ProfileEmailPresenterFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail.ProfileEmailView;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail.ProfileEmailViewFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender.ProfileGenderFragment;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender.ProfileGenderFragment_MembersInjector;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender.ProfileGenderModule;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender.ProfileGenderModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender.ProfileGenderModule_ProvideViewFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender.ProfileGenderPresenter;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender.ProfileGenderView;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture.ProfilePictureFragment;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture.ProfilePictureFragmentMembersInjector;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture.ProfilePictureModule;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture.ProfilePictureModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture.ProfilePictureModule_ProvideViewFactory;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture.ProfilePicturePresenter;
import ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture.ProfilePictureView;
import ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails.ProfileInsuranceDetailsActivity;
import ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails.ProfileInsuranceDetailsActivityMembersInjector;
import ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails.ProfileInsuranceDetailsModule;
import ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails.ProfileInsuranceDetailsModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails.ProfileInsuranceDetailsModule_ProvideViewFactory;
import ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails.ProfileInsuranceDetailsPresenter;
import ai.tangerine.jido.screens.profileSetup.profileInsuranceDetails.ProfileInsuranceDetailsView;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetails.ProfileVehicleDetailsActivity;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetails.ProfileVehicleDetailsMembersInjector;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetails.ProfileVehicleDetailsModule;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetails.ProfileVehicleDetailsPresenter;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetails.ProfileVehicleDetailsPresenterFactory;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetails.ProfileVehicleDetailsView;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetails.ProfileVehicleDetailsViewFactory;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.ProfileFuelCapacityFragmentSubcomponent;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.ProfileManufacturingYearFragmentSubcomponent;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.ProfileVehicleDetailsOBDActivity;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.ProfileVehicleDetailsOBDActivityMembersInjector;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.ProfileVehicleDetailsOBDModule;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.ProfileVehicleDetailsOBDPresenter;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.ProfileVehicleDetailsOBDPresenterFactory;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.ProfileVehicleDetailsOBDViewFactory;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.VehicleDetailsView;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity.FuelCapacityFragment_MembersInjector;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity.FuelCapacityModule;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity.FuelCapacityModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity.FuelCapacityModule_ProvideViewFactory;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity.FuelCapacityPresenter;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity.FuelCapacityView;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.fuel_capacity.ProfileFuelCapacityFragment;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear.ProfileManufacturingYearFragment;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear.ProfileManufacturingYearFragment_MembersInjector;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear.ProfileManufacturingYearModule;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear.ProfileManufacturingYearModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear.ProfileManufacturingYearModule_ProvideViewFactory;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear.ProfileManufacturingYearPresenter;
import ai.tangerine.jido.screens.profileSetup.profileVehicleDetailsObd.fragments.manufacturingYear.ProfileManufacturingYearView;
import ai.tangerine.jido.screens.profileView.ProfileView;
import ai.tangerine.jido.screens.profileView.ProfileViewActivity;
import ai.tangerine.jido.screens.profileView.ProfileViewActivity_MembersInjector;
import ai.tangerine.jido.screens.profileView.ProfileViewModule;
import ai.tangerine.jido.screens.profileView.ProfileViewModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.profileView.ProfileViewPresenter;
import ai.tangerine.jido.screens.profileView.ProfileViewProvider;
import ai.tangerine.jido.screens.referralCodeVerification.ReferralPresenterProvider;
import ai.tangerine.jido.screens.referralCodeVerification.ReferralVerificationActivity;
import ai.tangerine.jido.screens.referralCodeVerification.ReferralVerificationActivity_MembersInjector;
import ai.tangerine.jido.screens.referralCodeVerification.ReferralVerificationModule;
import ai.tangerine.jido.screens.referralCodeVerification.ReferralVerificationPresenter;
import ai.tangerine.jido.screens.referralCodeVerification.ReferralVerificationView;
import ai.tangerine.jido.screens.referralCodeVerification.ReferralViewProvider;
import ai.tangerine.jido.screens.settings.SettingsActivity;
import ai.tangerine.jido.screens.settings.SettingsActivityMembersInjector;
import ai.tangerine.jido.screens.settings.SettingsModule;
import ai.tangerine.jido.screens.settings.SettingsPresenter;
import ai.tangerine.jido.screens.settings.SettingsPresenterFactory;
import ai.tangerine.jido.screens.settings.SettingsView;
import ai.tangerine.jido.screens.settings.SettingsViewFactory;
import ai.tangerine.jido.screens.settingsLanguage.SettingsLanguageActivity;
import ai.tangerine.jido.screens.settingsLanguage.SettingsLanguageActivity_MembersInjector;
import ai.tangerine.jido.screens.settingsLanguage.SettingsLanguageModule;
import ai.tangerine.jido.screens.settingsLanguage.SettingsLanguageModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.settingsLanguage.SettingsLanguageModule_ProvideViewFactory;
import ai.tangerine.jido.screens.settingsLanguage.SettingsLanguagePresenter;
import ai.tangerine.jido.screens.settingsLanguage.SettingsLanguageView;
import ai.tangerine.jido.screens.signUpConfirmation.SignUpConfirmationActivity;
import ai.tangerine.jido.screens.signUpConfirmation.SignUpConfirmationActivity_MembersInjector;
import ai.tangerine.jido.screens.signUpConfirmation.SignUpConfirmationModule;
import ai.tangerine.jido.screens.signUpConfirmation.SignUpConfirmationModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.signUpConfirmation.SignUpConfirmationModule_ProvideViewFactory;
import ai.tangerine.jido.screens.signUpConfirmation.SignUpConfirmationPresenter;
import ai.tangerine.jido.screens.signUpConfirmation.SignUpConfirmationView;
import ai.tangerine.jido.screens.splash.SplashActivity;
import ai.tangerine.jido.screens.splash.SplashActivityMembersInjector;
import ai.tangerine.jido.screens.splash.SplashModule;
import ai.tangerine.jido.screens.splash.SplashModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.splash.SplashModule_ProvideViewFactory;
import ai.tangerine.jido.screens.splash.SplashPresenter;
import ai.tangerine.jido.screens.splash.SplashView;
import ai.tangerine.jido.screens.walkthrough.WalkThroughActivity;
import ai.tangerine.jido.screens.walkthrough.WalkThroughActivityMembersInjector;
import ai.tangerine.jido.screens.walkthrough.WalkThroughActivityModule;
import ai.tangerine.jido.screens.walkthrough.WalkThroughFragmentSubcomponent;
import ai.tangerine.jido.screens.walkthrough.WalkThroughPresenter;
import ai.tangerine.jido.screens.walkthrough.WalkThroughPresenterFactory;
import ai.tangerine.jido.screens.walkthrough.WalkThroughView;
import ai.tangerine.jido.screens.walkthrough.WalkThroughViewFactory;
import ai.tangerine.jido.screens.walkthrough.fragment.WalkThroughFragment;
import ai.tangerine.jido.screens.walkthrough.fragment.WalkThroughFragmentMembersInjector;
import ai.tangerine.jido.screens.walkthrough.fragment.WalkThroughFragmentModule;
import ai.tangerine.jido.screens.walkthrough.fragment.WalkThroughFragmentPresenter;
import ai.tangerine.jido.screens.walkthrough.fragment.WalkThroughFragmentPresenterFactory;
import ai.tangerine.jido.screens.walkthrough.fragment.WalkThroughFragmentView;
import ai.tangerine.jido.screens.walkthrough.fragment.WalkThroughFragmentViewFactory;
import ai.tangerine.jido.screens.welcome.WelcomeActivity;
import ai.tangerine.jido.screens.welcome.WelcomeActivityMembersInjector;
import ai.tangerine.jido.screens.welcome.WelcomeModule;
import ai.tangerine.jido.screens.welcome.WelcomePresenter;
import ai.tangerine.jido.screens.welcome.WelcomePresenterFactory;
import ai.tangerine.jido.screens.welcome.WelcomeView;
import ai.tangerine.jido.screens.welcome.WelcomeViewFactory;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injectors of the account screens (splash, onboarding, sign-in, sign-up, password, profile and
 * settings), written in the form of Dagger-generated subcomponents: each builder is seeded with the
 * activity or fragment, and its injector builds the presenter from the screen's own module and
 * factories and hands it to the screen's MembersInjector.
 */
public final class AccountInjectors {
  /**
   * Assigned once by the private constructor; every inner builder and injector reads
   * dataManagerProvider and supportFragmentInjectorProvider through it.
   */
  private final AppComponent component;

  /**
   * SplashActivity's map value. A new builder per get() means the seed of one injection can never
   * leak into the next.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> splashActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new SplashActivitySubcomponentBuilder();
        }
      };

  /**
   * WelcomeActivity's map value; the anonymous class only constructs, so it keeps no state between
   * calls.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> welcomeActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new WelcomeActivitySubcomponentBuilder();
        }
      };

  /**
   * The activity-side walkthrough entry, separate from the WalkThroughFragment entry further down.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> walkThroughActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new WalkThroughActivitySubcomponentBuilder();
        }
      };

  /**
   * LoginActivity's map value. Its builder has a custom base type, yet the field's type makes it
   * an AndroidInjector.Factory for activities.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> loginActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new LoginActivitySubcomponentBuilder();
        }
      };

  /**
   * ReferralVerificationActivity's entry; the dispatcher calls get() each time such an activity is
   * injected.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> referralVerificationActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new ReferralVerificationActivitySubcomponentBuilder();
        }
      };

  /**
   * CreateAccountActivity's entry; the createAccount fragments have separate entries in the
   * fragment map below.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> createAccountActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new CreateAccountActivitySubcomponentBuilder();
        }
      };

  /**
   * ForgotPasswordActivity's entry; its three forgot-password fragments are mapped separately.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> forgotPasswordActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new ForgotPasswordActivitySubcomponentBuilder();
        }
      };

  /**
   * SignUpConfirmationActivity's entry; each get() allocates a builder that is discarded once it
   * has built one injector.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> signUpConfirmationActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new SignUpConfirmationActivitySubcomponentBuilder();
        }
      };

  /**
   * InsuranceSyncActivity's entry; the returned builder's build() is typed to
   * InsuranceSyncActivityBinding.Subcomponent.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> insuranceSyncActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new InsuranceSyncActivitySubcomponentBuilder();
        }
      };

  /**
   * PermissionSettingsActivity's entry; like every field here it is final and assigned when
   * AccountInjectors is constructed.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> permissionSettingsActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new PermissionSettingsActivitySubcomponentBuilder();
        }
      };

  /**
   * ProfileSetupActivity's entry, which uses the profileSetup package's ProvideViewFactory and
   * ProvidePresenterFactory.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> profileSetupActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new ProfileSetupActivitySubcomponentBuilder();
        }
      };

  /**
   * BasicInfoActivity's entry; the five profile fragments in basicInfo have their own entries
   * further down.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> basicInfoActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new BasicInfoActivitySubcomponentBuilder();
        }
      };

  /**
   * ProfileVehicleDetailsActivity's entry, kept apart from the OBD variant below.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> profileVehicleDetailsActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new ProfileVehicleDetailsActivitySubcomponentBuilder();
        }
      };

  /**
   * ProfileVehicleDetailsOBDActivity's entry; the fuel capacity and manufacturing year fragments
   * are mapped separately.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> profileVehicleDetailsOBDActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new ProfileVehicleDetailsOBDActivitySubcomponentBuilder();
        }
      };

  /**
   * ProfileInsuranceDetailsActivity's entry.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> profileInsuranceDetailsActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new ProfileInsuranceDetailsActivitySubcomponentBuilder();
        }
      };

  /**
   * ProfileViewActivity's entry; its view provider comes from ProfileViewProvider rather than a
   * module factory.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> profileViewActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new ProfileViewActivitySubcomponentBuilder();
        }
      };

  /**
   * ProfileEditActivity's entry; its factories share simple names with profileSetup's, so its
   * injector names them in full.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> profileEditActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new ProfileEditActivitySubcomponentBuilder();
        }
      };

  /**
   * ChangePasswordActivity's entry.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> changePasswordActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new ChangePasswordActivitySubcomponentBuilder();
        }
      };

  /**
   * SettingsActivity's entry.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> settingsActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new SettingsActivitySubcomponentBuilder();
        }
      };

  /**
   * SettingsLanguageActivity's entry, the last activity value that register puts.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> settingsLanguageActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new SettingsLanguageActivitySubcomponentBuilder();
        }
      };

  /**
   * First fragment entry; its value type is a Fragment factory, so register puts it into
   * supportFragmentInjectors.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> walkThroughFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new WalkThroughFragmentSubcomponentBuilder();
        }
      };

  /**
   * FullNameFragment's entry; its builder extends
   * FullNameFragmentSubcomponentModule.Builder.BuilderImpl.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> fullNameFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new FullNameFragmentSubcomponentBuilder();
        }
      };

  /**
   * MobileNumberFragment's entry in the create-account group, distinct from MobileNumberFPFragment
   * below.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> mobileNumberFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new MobileNumberFragmentSubcomponentBuilder();
        }
      };

  /**
   * OtpFragment's entry in the create-account group, distinct from OtpFPFragment below.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> otpFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new OtpFragmentSubcomponentBuilder();
        }
      };

  /**
   * PasswordFragment's entry, the last one in the createAccount group.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> passwordFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new PasswordFragmentSubcomponentBuilder();
        }
      };

  /**
   * First forgot-password fragment entry; its builder extends
   * MobileNumberFPFragmentSubcomponent.Builder.BuilderBase.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> mobileNumberFPFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new MobileNumberFPFragmentSubcomponentBuilder();
        }
      };

  /**
   * OtpFPFragment's entry.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> otpFPFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new OtpFPFragmentSubcomponentBuilder();
        }
      };

  /**
   * NewPasswordFragment's entry, the last one in the forgot-password group.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> newPasswordFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new NewPasswordFragmentSubcomponentBuilder();
        }
      };

  /**
   * First of the five basicInfo fragment entries, whose builders are nested inside each fragment
   * module's subcomponent type.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> profilePictureFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new ProfilePictureFragmentSubcomponentBuilder();
        }
      };

  /**
   * ProfileEmailFragment's entry.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> profileEmailFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new ProfileEmailFragmentSubcomponentBuilder();
        }
      };

  /**
   * ProfileDobFragment's entry.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> profileDobFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new ProfileDobFragmentSubcomponentBuilder();
        }
      };

  /**
   * ProfileCityFragment's entry.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> profileCityFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new ProfileCityFragmentSubcomponentBuilder();
        }
      };

  /**
   * ProfileGenderFragment's entry.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> profileGenderFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new ProfileGenderFragmentSubcomponentBuilder();
        }
      };

  /**
   * ProfileFuelCapacityFragment's entry; its injector reuses the fuel_capacity module, view and
   * presenter types.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> profileFuelCapacityFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new ProfileFuelCapacityFragmentSubcomponentBuilder();
        }
      };

  /**
   * ProfileManufacturingYearFragment's entry, the last value register puts.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> profileManufacturingYearFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new ProfileManufacturingYearFragmentSubcomponentBuilder();
        }
      };

  /**
   * Private, so register is the only way in, and it makes exactly one instance per call.
   */
  private AccountInjectors(AppComponent component) {
    this.component = component;
  }

  /**
   * Puts every account Activity and support Fragment into the component's injector maps.
   */
  public static void register(AppComponent component) {
    // The inner builders are inner classes, so they capture this instance and, through it, the
    // component.
    AccountInjectors injectors = new AccountInjectors(component);
    // Keys are exact classes: a subclass of SplashActivity would need its own entry to be injected
    // through the dispatcher.
    component.activityInjectors.put(SplashActivity.class, injectors.splashActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(WelcomeActivity.class, injectors.welcomeActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(WalkThroughActivity.class, injectors.walkThroughActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(LoginActivity.class, injectors.loginActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(ReferralVerificationActivity.class, injectors.referralVerificationActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(CreateAccountActivity.class, injectors.createAccountActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(ForgotPasswordActivity.class, injectors.forgotPasswordActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(SignUpConfirmationActivity.class, injectors.signUpConfirmationActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(InsuranceSyncActivity.class, injectors.insuranceSyncActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(PermissionSettingsActivity.class, injectors.permissionSettingsActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(ProfileSetupActivity.class, injectors.profileSetupActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(BasicInfoActivity.class, injectors.basicInfoActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(ProfileVehicleDetailsActivity.class, injectors.profileVehicleDetailsActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(ProfileVehicleDetailsOBDActivity.class, injectors.profileVehicleDetailsOBDActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(ProfileInsuranceDetailsActivity.class, injectors.profileInsuranceDetailsActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(ProfileViewActivity.class, injectors.profileViewActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(ProfileEditActivity.class, injectors.profileEditActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(ChangePasswordActivity.class, injectors.changePasswordActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(SettingsActivity.class, injectors.settingsActivitySubcomponentBuilderProvider);
    // After the twenty activity puts, activityInjectors holds at least these keys; entries from
    // the other registries sit beside them.
    component.activityInjectors.put(SettingsLanguageActivity.class, injectors.settingsLanguageActivitySubcomponentBuilderProvider);
    // The fragment puts go into the same map object the component's fragment dispatcher was built
    // over, so they are visible to it immediately.
    component.supportFragmentInjectors.put(WalkThroughFragment.class, injectors.walkThroughFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(FullNameFragment.class, injectors.fullNameFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(MobileNumberFragment.class, injectors.mobileNumberFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(OtpFragment.class, injectors.otpFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(PasswordFragment.class, injectors.passwordFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(MobileNumberFPFragment.class, injectors.mobileNumberFPFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(OtpFPFragment.class, injectors.otpFPFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(NewPasswordFragment.class, injectors.newPasswordFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(ProfilePictureFragment.class, injectors.profilePictureFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(ProfileEmailFragment.class, injectors.profileEmailFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(ProfileDobFragment.class, injectors.profileDobFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(ProfileCityFragment.class, injectors.profileCityFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(ProfileGenderFragment.class, injectors.profileGenderFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(ProfileFuelCapacityFragment.class, injectors.profileFuelCapacityFragmentSubcomponentBuilderProvider);
    // Nothing is read from the component during registration; its providers are used only once a
    // screen is injected.
    component.supportFragmentInjectors.put(ProfileManufacturingYearFragment.class, injectors.profileManufacturingYearFragmentSubcomponentBuilderProvider);
  }

  /**
   * A plain AndroidInjector.Builder subclass: dagger.android's create(instance) calls seedInstance
   * and then build, so the dispatcher path always seeds before building.
   */
  private final class SplashActivitySubcomponentBuilder extends AndroidInjector.Builder<SplashActivity> {
    /**
     * Null until seedInstance runs; initialize copies it into an InstanceFactory.
     */
    private SplashActivity seedInstance;

    @Override
    public AndroidInjector<SplashActivity> build() {
      // Fires only when build() is called without a prior seedInstance; a null seed never reaches
      // here because seedInstance rejects it.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity arg0) {
      // checkNotNull throws NullPointerException on null, so the field holds either nothing yet or
      // a real activity.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * One injector per SplashActivity injection; AccountInjectors keeps no reference to it after
   * build returns it.
   */
  private final class SplashActivitySubcomponentImpl implements AndroidInjector<SplashActivity> {
    private Provider<SplashActivity> seedInstanceProvider;

    private Provider<SplashView> provideViewProvider;

    private Provider<SplashPresenter> providePresenterProvider;

    private SplashActivitySubcomponentImpl(AccountInjectors.SplashActivitySubcomponentBuilder builder) {
      // The constructor only delegates, so all three providers are set before the injector is
      // handed out.
      initialize(builder);
    }

    private void initialize(final AccountInjectors.SplashActivitySubcomponentBuilder builder) {
      // A fresh SplashModule per injection, so two splash activities never share module state.
      SplashModule module = new SplashModule();
      // Wraps the seeded activity; every get() returns that same activity.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = SplashModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter provider depends on the view provider and the component's DataManager
      // provider; it is not wrapped in DoubleCheck here, so any caching is left to the factory.
      this.providePresenterProvider = SplashModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(SplashActivity arg0) {
      // arg0 is expected to be the seeded activity: the presenter's view is built from the seed,
      // not from arg0.
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The members injector receives the component's fragment dispatcher provider and this
      // presenter provider, and sets the activity's injected members from them.
      SplashActivityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      // The return value exists only for chaining; inject ignores it.
      return instance;
    }
  }

  /**
   * Same shape as the splash builder; build() returns the impl typed as
   * AndroidInjector<WelcomeActivity>.
   */
  private final class WelcomeActivitySubcomponentBuilder extends AndroidInjector.Builder<WelcomeActivity> {
    private WelcomeActivity seedInstance;

    @Override
    public AndroidInjector<WelcomeActivity> build() {
      // Guards build() called before seedInstance; the message names the class by its canonical
      // name.
      if (seedInstance == null) {
        throw new IllegalStateException(WelcomeActivity.class.getCanonicalName() + " must be set");
      }
      return new WelcomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WelcomeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Holds the three providers for one WelcomeActivity injection.
   */
  private final class WelcomeActivitySubcomponentImpl implements AndroidInjector<WelcomeActivity> {
    private Provider<WelcomeActivity> seedInstanceProvider;

    private Provider<WelcomeView> provideViewProvider;

    private Provider<WelcomePresenter> providePresenterProvider;

    private WelcomeActivitySubcomponentImpl(AccountInjectors.WelcomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.WelcomeActivitySubcomponentBuilder builder) {
      // WelcomeModule is created with no arguments, once per injection.
      WelcomeModule module = new WelcomeModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // These view and presenter factories have names without the module prefix, but still take
      // the module first.
      this.provideViewProvider = WelcomeViewFactory.create(module, seedInstanceProvider);
      // The DataManager provider is the component's DoubleCheck, so every welcome presenter
      // receives the same DataManager.
      this.providePresenterProvider = WelcomePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(WelcomeActivity arg0) {
      injectWelcomeActivity(arg0);
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      // WelcomeActivityMembersInjector, spelled without an underscore, takes the fragment
      // dispatcher provider first and the presenter provider second.
      WelcomeActivityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for the walkthrough activity; the walkthrough fragment uses a separate builder type
   * below.
   */
  private final class WalkThroughActivitySubcomponentBuilder extends AndroidInjector.Builder<WalkThroughActivity> {
    private WalkThroughActivity seedInstance;

    @Override
    public AndroidInjector<WalkThroughActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WalkThroughActivity.class.getCanonicalName() + " must be set");
      }
      return new WalkThroughActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalkThroughActivity arg0) {
      // Seeding twice simply replaces the stored activity; the last non-null one wins.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for WalkThroughActivity, wired from WalkThroughActivityModule rather than a module
   * named after the screen alone.
   */
  private final class WalkThroughActivitySubcomponentImpl implements AndroidInjector<WalkThroughActivity> {
    private Provider<WalkThroughActivity> seedInstanceProvider;

    private Provider<WalkThroughView> provideViewProvider;

    private Provider<WalkThroughPresenter> providePresenterProvider;

    private WalkThroughActivitySubcomponentImpl(AccountInjectors.WalkThroughActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.WalkThroughActivitySubcomponentBuilder builder) {
      // The module class is WalkThroughActivityModule; the fragment's module is a different class,
      // so activity and fragment presenters are built by separate modules.
      WalkThroughActivityModule module = new WalkThroughActivityModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view comes from the seeded activity through WalkThroughViewFactory.
      this.provideViewProvider = WalkThroughViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = WalkThroughPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(WalkThroughActivity arg0) {
      // Delegates to the private method so that inject itself returns nothing.
      injectWalkThroughActivity(arg0);
    }

    private WalkThroughActivity injectWalkThroughActivity(WalkThroughActivity instance) {
      // Passing the fragment dispatcher provider lets the members injector give the activity the
      // same fragment dispatcher the component exposes.
      WalkThroughActivityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends LoginActivityBinding.Subcomponent.SubcomponentBuilder instead of
   * AndroidInjector.Builder, so build() returns that subcomponent type.
   */
  private final class LoginActivitySubcomponentBuilder extends LoginActivityBinding.Subcomponent.SubcomponentBuilder {
    private LoginActivity seedInstance;

    @Override
    public LoginActivityBinding.Subcomponent build() {
      // Refuses to build an injector that has no LoginActivity to wrap as its view.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity arg0) {
      // A null LoginActivity is rejected at once with NullPointerException instead of failing
      // later in build.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Implements LoginActivityBinding.Subcomponent, the type the builder's build() declares, and is
   * constructed only by that builder.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivityBinding.Subcomponent {
    private Provider<LoginActivity> seedInstanceProvider;

    private Provider<LoginView> provideViewProvider;

    private Provider<LoginPresenter> providePresenterProvider;

    private LoginActivitySubcomponentImpl(AccountInjectors.LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Reads only builder.seedInstance; the builder is not kept after this.
     */
    private void initialize(final AccountInjectors.LoginActivitySubcomponentBuilder builder) {
      LoginModule module = new LoginModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The login view comes from the seeded activity through LoginModule's view factory.
      this.provideViewProvider = LoginModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The login presenter is tied to the view and the shared DataManager, the same pattern as
      // every other screen here.
      this.providePresenterProvider = LoginModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(LoginActivity arg0) {
      // Delegates the real work to the private inject method below.
      injectLoginActivity(arg0);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Uses LoginActivity_MembersInjector, with the underscore naming of generated members
      // injectors.
      LoginActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for ReferralVerificationActivity.
   */
  private final class ReferralVerificationActivitySubcomponentBuilder extends AndroidInjector.Builder<ReferralVerificationActivity> {
    private ReferralVerificationActivity seedInstance;

    @Override
    public AndroidInjector<ReferralVerificationActivity> build() {
      // The exception is an IllegalStateException, not a NullPointerException, because the problem
      // is the call order, not an argument.
      if (seedInstance == null) {
        throw new IllegalStateException(ReferralVerificationActivity.class.getCanonicalName() + " must be set");
      }
      return new ReferralVerificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReferralVerificationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for ReferralVerificationActivity; its presenter factory takes its arguments in a
   * different order from the rest.
   */
  private final class ReferralVerificationActivitySubcomponentImpl implements AndroidInjector<ReferralVerificationActivity> {
    private Provider<ReferralVerificationActivity> seedInstanceProvider;

    private Provider<ReferralVerificationView> provideViewProvider;

    private Provider<ReferralVerificationPresenter> providePresenterProvider;

    private ReferralVerificationActivitySubcomponentImpl(AccountInjectors.ReferralVerificationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ReferralVerificationActivitySubcomponentBuilder builder) {
      // A new ReferralVerificationModule per injection.
      ReferralVerificationModule module = new ReferralVerificationModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view provider class here is ReferralViewProvider, not a Module_ProvideViewFactory.
      this.provideViewProvider = ReferralViewProvider.create(module, seedInstanceProvider);
      // ReferralPresenterProvider takes the DataManager provider before the view provider;
      // swapping them would not compile, since the two have different Provider types.
      this.providePresenterProvider = ReferralPresenterProvider.create(module, component.dataManagerProvider, provideViewProvider);
    }

    @Override
    public void inject(ReferralVerificationActivity arg0) {
      // Same delegation as the other screens.
      injectReferralVerificationActivity(arg0);
    }

    private ReferralVerificationActivity injectReferralVerificationActivity(ReferralVerificationActivity instance) {
      // The presenter reaches the activity only through its members injector; the activity never
      // calls back into this class.
      ReferralVerificationActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for CreateAccountActivity.
   */
  private final class CreateAccountActivitySubcomponentBuilder extends AndroidInjector.Builder<CreateAccountActivity> {
    private CreateAccountActivity seedInstance;

    @Override
    public AndroidInjector<CreateAccountActivity> build() {
      if (seedInstance == null) {
        // Reached only if build() is called directly without seeding; the dispatcher's create path
        // seeds first.
        throw new IllegalStateException(CreateAccountActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateAccountActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateAccountActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Per-injection holder of the CreateAccount view and presenter providers.
   */
  private final class CreateAccountActivitySubcomponentImpl implements AndroidInjector<CreateAccountActivity> {
    private Provider<CreateAccountActivity> seedInstanceProvider;

    private Provider<CreateAccountView> provideViewProvider;

    private Provider<CreateAccountPresenter> providePresenterProvider;

    private CreateAccountActivitySubcomponentImpl(AccountInjectors.CreateAccountActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.CreateAccountActivitySubcomponentBuilder builder) {
      // Only the activity-level module is created here; the createAccount fragments each get their
      // own module in their own injectors.
      CreateAccountModule module = new CreateAccountModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view provider wraps the seeded CreateAccountActivity.
      this.provideViewProvider = CreateAccountModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter provider combines the view provider with the shared DataManager provider.
      this.providePresenterProvider = CreateAccountModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(CreateAccountActivity arg0) {
      injectCreateAccountActivity(arg0);
    }

    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      // The activity's members injector gets the fragment dispatcher provider as well, the same
      // one every other screen receives.
      CreateAccountActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends ForgotPasswordActivityBinding.Subcomponent.SubcomponentBuilder; build() returns that
   * subcomponent type.
   */
  private final class ForgotPasswordActivitySubcomponentBuilder extends ForgotPasswordActivityBinding.Subcomponent.SubcomponentBuilder {
    private ForgotPasswordActivity seedInstance;

    @Override
    public ForgotPasswordActivityBinding.Subcomponent build() {
      // Guards against building before the activity is supplied.
      if (seedInstance == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Implements ForgotPasswordActivityBinding.Subcomponent for one ForgotPasswordActivity
   * injection.
   */
  private final class ForgotPasswordActivitySubcomponentImpl implements ForgotPasswordActivityBinding.Subcomponent {
    private Provider<ForgotPasswordActivity> seedInstanceProvider;

    private Provider<ForgotPasswordView> provideViewProvider;

    private Provider<ForgotPasswordPresenter> providePresenterProvider;

    private ForgotPasswordActivitySubcomponentImpl(AccountInjectors.ForgotPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ForgotPasswordActivitySubcomponentBuilder builder) {
      // The module is ForgotPasswordModule; each of the three forgot-password fragments is wired
      // through its own module below.
      ForgotPasswordModule module = new ForgotPasswordModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view is derived from the seeded activity.
      this.provideViewProvider = ForgotPasswordModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter is built from the view and the shared DataManager.
      this.providePresenterProvider = ForgotPasswordModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ForgotPasswordActivity arg0) {
      injectForgotPasswordActivity(arg0);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      // ForgotPasswordActivity_MembersInjector sets the activity's fields from these two
      // providers.
      ForgotPasswordActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for SignUpConfirmationActivity.
   */
  private final class SignUpConfirmationActivitySubcomponentBuilder extends AndroidInjector.Builder<SignUpConfirmationActivity> {
    private SignUpConfirmationActivity seedInstance;

    @Override
    public AndroidInjector<SignUpConfirmationActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignUpConfirmationActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpConfirmationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignUpConfirmationActivity arg0) {
      // Rejects null immediately, so build's check can only see an unseeded builder.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for SignUpConfirmationActivity.
   */
  private final class SignUpConfirmationActivitySubcomponentImpl implements AndroidInjector<SignUpConfirmationActivity> {
    private Provider<SignUpConfirmationActivity> seedInstanceProvider;

    private Provider<SignUpConfirmationView> provideViewProvider;

    private Provider<SignUpConfirmationPresenter> providePresenterProvider;

    private SignUpConfirmationActivitySubcomponentImpl(AccountInjectors.SignUpConfirmationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.SignUpConfirmationActivitySubcomponentBuilder builder) {
      // A new module for each confirmation screen injected.
      SignUpConfirmationModule module = new SignUpConfirmationModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view comes from the seeded activity.
      this.provideViewProvider = SignUpConfirmationModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter provider is created fresh for every injection; nothing carries over between
      // screens.
      this.providePresenterProvider = SignUpConfirmationModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(SignUpConfirmationActivity arg0) {
      injectSignUpConfirmationActivity(arg0);
    }

    private SignUpConfirmationActivity injectSignUpConfirmationActivity(SignUpConfirmationActivity instance) {
      // Completes the injection by handing both providers to the generated members injector.
      SignUpConfirmationActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends InsuranceSyncActivityBinding.Subcomponent.SubcomponentBuilder; build() returns that
   * subcomponent type.
   */
  private final class InsuranceSyncActivitySubcomponentBuilder extends InsuranceSyncActivityBinding.Subcomponent.SubcomponentBuilder {
    private InsuranceSyncActivity seedInstance;

    @Override
    public InsuranceSyncActivityBinding.Subcomponent build() {
      // Same unseeded guard as the other builders.
      if (seedInstance == null) {
        throw new IllegalStateException(InsuranceSyncActivity.class.getCanonicalName() + " must be set");
      }
      return new InsuranceSyncActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InsuranceSyncActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Implements InsuranceSyncActivityBinding.Subcomponent for one InsuranceSyncActivity injection.
   */
  private final class InsuranceSyncActivitySubcomponentImpl implements InsuranceSyncActivityBinding.Subcomponent {
    private Provider<InsuranceSyncActivity> seedInstanceProvider;

    private Provider<InsuranceSyncView> provideViewProvider;

    private Provider<InsuranceSyncPresenter> providePresenterProvider;

    private InsuranceSyncActivitySubcomponentImpl(AccountInjectors.InsuranceSyncActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.InsuranceSyncActivitySubcomponentBuilder builder) {
      // InsuranceSyncModule lives in the insuranceDetails package even though the screen is named
      // for syncing; only the names used here matter for the wiring.
      InsuranceSyncModule module = new InsuranceSyncModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view provider wraps the seeded InsuranceSyncActivity.
      this.provideViewProvider = InsuranceSyncModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter provider depends on that view and on the shared DataManager.
      this.providePresenterProvider = InsuranceSyncModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(InsuranceSyncActivity arg0) {
      injectInsuranceSyncActivity(arg0);
    }

    private InsuranceSyncActivity injectInsuranceSyncActivity(InsuranceSyncActivity instance) {
      // The members injector is InsuranceSyncActivity_MembersInjector.
      InsuranceSyncActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for PermissionSettingsActivity.
   */
  private final class PermissionSettingsActivitySubcomponentBuilder extends AndroidInjector.Builder<PermissionSettingsActivity> {
    private PermissionSettingsActivity seedInstance;

    @Override
    public AndroidInjector<PermissionSettingsActivity> build() {
      // Fires when build() is called on a builder that was never seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(PermissionSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new PermissionSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PermissionSettingsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for PermissionSettingsActivity.
   */
  private final class PermissionSettingsActivitySubcomponentImpl implements AndroidInjector<PermissionSettingsActivity> {
    private Provider<PermissionSettingsActivity> seedInstanceProvider;

    private Provider<PermissionSettingsView> provideViewProvider;

    private Provider<PermissionSettingsPresenter> providePresenterProvider;

    private PermissionSettingsActivitySubcomponentImpl(AccountInjectors.PermissionSettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.PermissionSettingsActivitySubcomponentBuilder builder) {
      // A new PermissionSettingsModule per injection.
      PermissionSettingsModule module = new PermissionSettingsModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view is derived from the seeded activity.
      this.provideViewProvider = PermissionSettingsModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter is built from the view and the shared DataManager.
      this.providePresenterProvider = PermissionSettingsModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(PermissionSettingsActivity arg0) {
      injectPermissionSettingsActivity(arg0);
    }

    private PermissionSettingsActivity injectPermissionSettingsActivity(PermissionSettingsActivity instance) {
      // Sets the activity's injected members from the fragment dispatcher and presenter providers.
      PermissionSettingsActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for ProfileSetupActivity.
   */
  private final class ProfileSetupActivitySubcomponentBuilder extends AndroidInjector.Builder<ProfileSetupActivity> {
    private ProfileSetupActivity seedInstance;

    @Override
    public AndroidInjector<ProfileSetupActivity> build() {
      // Unseeded guard; its message includes ProfileSetupActivity's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileSetupActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileSetupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileSetupActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for ProfileSetupActivity.
   */
  private final class ProfileSetupActivitySubcomponentImpl implements AndroidInjector<ProfileSetupActivity> {
    private Provider<ProfileSetupActivity> seedInstanceProvider;

    private Provider<ProfileSetupView> provideViewProvider;

    private Provider<ProfileSetupPresenter> providePresenterProvider;

    private ProfileSetupActivitySubcomponentImpl(AccountInjectors.ProfileSetupActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfileSetupActivitySubcomponentBuilder builder) {
      // ProfileSetupModule is created per injection.
      ProfileSetupModule module = new ProfileSetupModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // ProvideViewFactory here is the one imported from the profileSetup package; profileEdit's
      // class of the same name is written out in full further down.
      this.provideViewProvider = ProvideViewFactory.create(module, seedInstanceProvider);
      // ProvidePresenterFactory is likewise profileSetup's.
      this.providePresenterProvider = ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfileSetupActivity arg0) {
      injectProfileSetupActivity(arg0);
    }

    private ProfileSetupActivity injectProfileSetupActivity(ProfileSetupActivity instance) {
      // ProfileSetupActivityMembersInjector has no underscore in its name.
      ProfileSetupActivityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for BasicInfoActivity.
   */
  private final class BasicInfoActivitySubcomponentBuilder extends AndroidInjector.Builder<BasicInfoActivity> {
    private BasicInfoActivity seedInstance;

    @Override
    public AndroidInjector<BasicInfoActivity> build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(BasicInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new BasicInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BasicInfoActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for BasicInfoActivity; the five fragments shown inside basic info get separate
   * injectors below.
   */
  private final class BasicInfoActivitySubcomponentImpl implements AndroidInjector<BasicInfoActivity> {
    private Provider<BasicInfoActivity> seedInstanceProvider;

    private Provider<BasicInfoView> provideViewProvider;

    private Provider<BasicInfoPresenter> providePresenterProvider;

    private BasicInfoActivitySubcomponentImpl(AccountInjectors.BasicInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.BasicInfoActivitySubcomponentBuilder builder) {
      // The activity module is independent of the fragment modules, so the activity and its
      // fragments each build their own presenters.
      BasicInfoModule module = new BasicInfoModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view comes from the seeded BasicInfoActivity.
      this.provideViewProvider = BasicInfoModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter is built from the view and the shared DataManager.
      this.providePresenterProvider = BasicInfoModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(BasicInfoActivity arg0) {
      injectBasicInfoActivity(arg0);
    }

    private BasicInfoActivity injectBasicInfoActivity(BasicInfoActivity instance) {
      // Sets the activity's fields from the two providers.
      BasicInfoActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for ProfileVehicleDetailsActivity.
   */
  private final class ProfileVehicleDetailsActivitySubcomponentBuilder extends AndroidInjector.Builder<ProfileVehicleDetailsActivity> {
    private ProfileVehicleDetailsActivity seedInstance;

    @Override
    public AndroidInjector<ProfileVehicleDetailsActivity> build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ProfileVehicleDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileVehicleDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileVehicleDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for the non-OBD vehicle details activity.
   */
  private final class ProfileVehicleDetailsActivitySubcomponentImpl implements AndroidInjector<ProfileVehicleDetailsActivity> {
    private Provider<ProfileVehicleDetailsActivity> seedInstanceProvider;

    private Provider<ProfileVehicleDetailsView> provideViewProvider;

    private Provider<ProfileVehicleDetailsPresenter> providePresenterProvider;

    private ProfileVehicleDetailsActivitySubcomponentImpl(AccountInjectors.ProfileVehicleDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfileVehicleDetailsActivitySubcomponentBuilder builder) {
      // A new ProfileVehicleDetailsModule per injection.
      ProfileVehicleDetailsModule module = new ProfileVehicleDetailsModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // ProfileVehicleDetailsViewFactory derives the view from the seeded activity.
      this.provideViewProvider = ProfileVehicleDetailsViewFactory.create(module, seedInstanceProvider);
      // ProfileVehicleDetailsPresenterFactory combines the view with the shared DataManager.
      this.providePresenterProvider = ProfileVehicleDetailsPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfileVehicleDetailsActivity arg0) {
      injectProfileVehicleDetailsActivity(arg0);
    }

    private ProfileVehicleDetailsActivity injectProfileVehicleDetailsActivity(ProfileVehicleDetailsActivity instance) {
      // ProfileVehicleDetailsMembersInjector drops "Activity" from its name but injects the
      // activity class.
      ProfileVehicleDetailsMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for ProfileVehicleDetailsOBDActivity.
   */
  private final class ProfileVehicleDetailsOBDActivitySubcomponentBuilder extends AndroidInjector.Builder<ProfileVehicleDetailsOBDActivity> {
    private ProfileVehicleDetailsOBDActivity seedInstance;

    @Override
    public AndroidInjector<ProfileVehicleDetailsOBDActivity> build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ProfileVehicleDetailsOBDActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileVehicleDetailsOBDActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileVehicleDetailsOBDActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for the OBD vehicle details activity; its view type is VehicleDetailsView rather than
   * a name matching the activity.
   */
  private final class ProfileVehicleDetailsOBDActivitySubcomponentImpl implements AndroidInjector<ProfileVehicleDetailsOBDActivity> {
    private Provider<ProfileVehicleDetailsOBDActivity> seedInstanceProvider;

    /**
     * Typed as VehicleDetailsView, the type ProfileVehicleDetailsOBDViewFactory provides.
     */
    private Provider<VehicleDetailsView> provideViewProvider;

    private Provider<ProfileVehicleDetailsOBDPresenter> providePresenterProvider;

    private ProfileVehicleDetailsOBDActivitySubcomponentImpl(AccountInjectors.ProfileVehicleDetailsOBDActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfileVehicleDetailsOBDActivitySubcomponentBuilder builder) {
      // A new ProfileVehicleDetailsOBDModule per injection; the fuel capacity and manufacturing
      // year fragments get their own modules.
      ProfileVehicleDetailsOBDModule module = new ProfileVehicleDetailsOBDModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = ProfileVehicleDetailsOBDViewFactory.create(module, seedInstanceProvider);
      // The presenter is built from that view and the shared DataManager.
      this.providePresenterProvider = ProfileVehicleDetailsOBDPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfileVehicleDetailsOBDActivity arg0) {
      injectProfileVehicleDetailsOBDActivity(arg0);
    }

    private ProfileVehicleDetailsOBDActivity injectProfileVehicleDetailsOBDActivity(ProfileVehicleDetailsOBDActivity instance) {
      // The members injector is ProfileVehicleDetailsOBDActivityMembersInjector.
      ProfileVehicleDetailsOBDActivityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for ProfileInsuranceDetailsActivity.
   */
  private final class ProfileInsuranceDetailsActivitySubcomponentBuilder extends AndroidInjector.Builder<ProfileInsuranceDetailsActivity> {
    private ProfileInsuranceDetailsActivity seedInstance;

    @Override
    public AndroidInjector<ProfileInsuranceDetailsActivity> build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ProfileInsuranceDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileInsuranceDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileInsuranceDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for ProfileInsuranceDetailsActivity.
   */
  private final class ProfileInsuranceDetailsActivitySubcomponentImpl implements AndroidInjector<ProfileInsuranceDetailsActivity> {
    private Provider<ProfileInsuranceDetailsActivity> seedInstanceProvider;

    private Provider<ProfileInsuranceDetailsView> provideViewProvider;

    private Provider<ProfileInsuranceDetailsPresenter> providePresenterProvider;

    private ProfileInsuranceDetailsActivitySubcomponentImpl(AccountInjectors.ProfileInsuranceDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfileInsuranceDetailsActivitySubcomponentBuilder builder) {
      // A new ProfileInsuranceDetailsModule per injection.
      ProfileInsuranceDetailsModule module = new ProfileInsuranceDetailsModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view is derived from the seeded activity.
      this.provideViewProvider = ProfileInsuranceDetailsModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter is built from the view and the shared DataManager.
      this.providePresenterProvider = ProfileInsuranceDetailsModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfileInsuranceDetailsActivity arg0) {
      injectProfileInsuranceDetailsActivity(arg0);
    }

    private ProfileInsuranceDetailsActivity injectProfileInsuranceDetailsActivity(ProfileInsuranceDetailsActivity instance) {
      // ProfileInsuranceDetailsActivityMembersInjector receives both providers.
      ProfileInsuranceDetailsActivityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for ProfileViewActivity.
   */
  private final class ProfileViewActivitySubcomponentBuilder extends AndroidInjector.Builder<ProfileViewActivity> {
    private ProfileViewActivity seedInstance;

    @Override
    public AndroidInjector<ProfileViewActivity> build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ProfileViewActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileViewActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for ProfileViewActivity; the view type is ProfileView, imported from the profileView
   * package.
   */
  private final class ProfileViewActivitySubcomponentImpl implements AndroidInjector<ProfileViewActivity> {
    private Provider<ProfileViewActivity> seedInstanceProvider;

    private Provider<ProfileView> provideViewProvider;

    private Provider<ProfileViewPresenter> providePresenterProvider;

    private ProfileViewActivitySubcomponentImpl(AccountInjectors.ProfileViewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfileViewActivitySubcomponentBuilder builder) {
      // A new ProfileViewModule per injection.
      ProfileViewModule module = new ProfileViewModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // ProfileViewProvider is the view factory here, still taking the module and the seed
      // provider.
      this.provideViewProvider = ProfileViewProvider.create(module, seedInstanceProvider);
      // The presenter factory keeps the Module_Provide naming, even though the view factory does
      // not.
      this.providePresenterProvider = ProfileViewModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfileViewActivity arg0) {
      injectProfileViewActivity(arg0);
    }

    private ProfileViewActivity injectProfileViewActivity(ProfileViewActivity instance) {
      // ProfileViewActivity_MembersInjector sets the activity's fields.
      ProfileViewActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for ProfileEditActivity.
   */
  private final class ProfileEditActivitySubcomponentBuilder extends AndroidInjector.Builder<ProfileEditActivity> {
    private ProfileEditActivity seedInstance;

    @Override
    public AndroidInjector<ProfileEditActivity> build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ProfileEditActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileEditActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for ProfileEditActivity.
   */
  private final class ProfileEditActivitySubcomponentImpl implements AndroidInjector<ProfileEditActivity> {
    private Provider<ProfileEditActivity> seedInstanceProvider;

    private Provider<ProfileEditView> provideViewProvider;

    private Provider<ProfileEditPresenter> providePresenterProvider;

    private ProfileEditActivitySubcomponentImpl(AccountInjectors.ProfileEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfileEditActivitySubcomponentBuilder builder) {
      // A new ProfileEditModule per injection.
      ProfileEditModule module = new ProfileEditModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Written with its full package because the simple name ProvideViewFactory already refers to
      // profileSetup's import; the short form would pick the wrong class.
      this.provideViewProvider = ai.tangerine.jido.screens.profileEdit.ProvideViewFactory.create(module, seedInstanceProvider);
      // Fully qualified for the same reason: ProvidePresenterFactory alone means profileSetup's.
      this.providePresenterProvider = ai.tangerine.jido.screens.profileEdit.ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfileEditActivity arg0) {
      injectProfileEditActivity(arg0);
    }

    private ProfileEditActivity injectProfileEditActivity(ProfileEditActivity instance) {
      // ProfileEditActivity_MembersInjector receives the fragment dispatcher and presenter
      // providers.
      ProfileEditActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for ChangePasswordActivity.
   */
  private final class ChangePasswordActivitySubcomponentBuilder extends AndroidInjector.Builder<ChangePasswordActivity> {
    private ChangePasswordActivity seedInstance;

    @Override
    public AndroidInjector<ChangePasswordActivity> build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for ChangePasswordActivity.
   */
  private final class ChangePasswordActivitySubcomponentImpl implements AndroidInjector<ChangePasswordActivity> {
    private Provider<ChangePasswordActivity> seedInstanceProvider;

    private Provider<ChangePasswordView> provideViewProvider;

    private Provider<ChangePasswordPresenter> providePresenterProvider;

    private ChangePasswordActivitySubcomponentImpl(AccountInjectors.ChangePasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ChangePasswordActivitySubcomponentBuilder builder) {
      // A new ChangePasswordModule per injection.
      ChangePasswordModule module = new ChangePasswordModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view comes from the seeded activity.
      this.provideViewProvider = ChangePasswordModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter is built from the view and the shared DataManager.
      this.providePresenterProvider = ChangePasswordModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ChangePasswordActivity arg0) {
      injectChangePasswordActivity(arg0);
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      // Sets the activity's fields from the two providers.
      ChangePasswordActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for SettingsActivity.
   */
  private final class SettingsActivitySubcomponentBuilder extends AndroidInjector.Builder<SettingsActivity> {
    private SettingsActivity seedInstance;

    @Override
    public AndroidInjector<SettingsActivity> build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for SettingsActivity.
   */
  private final class SettingsActivitySubcomponentImpl implements AndroidInjector<SettingsActivity> {
    private Provider<SettingsActivity> seedInstanceProvider;

    private Provider<SettingsView> provideViewProvider;

    private Provider<SettingsPresenter> providePresenterProvider;

    private SettingsActivitySubcomponentImpl(AccountInjectors.SettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.SettingsActivitySubcomponentBuilder builder) {
      // A new SettingsModule per injection.
      SettingsModule module = new SettingsModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // SettingsViewFactory derives the view from the seeded activity.
      this.provideViewProvider = SettingsViewFactory.create(module, seedInstanceProvider);
      // SettingsPresenterFactory combines the view with the shared DataManager.
      this.providePresenterProvider = SettingsPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // SettingsActivityMembersInjector has no underscore in its name.
      SettingsActivityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Plain AndroidInjector.Builder for SettingsLanguageActivity.
   */
  private final class SettingsLanguageActivitySubcomponentBuilder extends AndroidInjector.Builder<SettingsLanguageActivity> {
    private SettingsLanguageActivity seedInstance;

    @Override
    public AndroidInjector<SettingsLanguageActivity> build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(SettingsLanguageActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsLanguageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsLanguageActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for SettingsLanguageActivity, the last activity injector here.
   */
  private final class SettingsLanguageActivitySubcomponentImpl implements AndroidInjector<SettingsLanguageActivity> {
    private Provider<SettingsLanguageActivity> seedInstanceProvider;

    private Provider<SettingsLanguageView> provideViewProvider;

    private Provider<SettingsLanguagePresenter> providePresenterProvider;

    private SettingsLanguageActivitySubcomponentImpl(AccountInjectors.SettingsLanguageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.SettingsLanguageActivitySubcomponentBuilder builder) {
      // A new SettingsLanguageModule per injection.
      SettingsLanguageModule module = new SettingsLanguageModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view is derived from the seeded activity.
      this.provideViewProvider = SettingsLanguageModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter is built from the view and the shared DataManager.
      this.providePresenterProvider = SettingsLanguageModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(SettingsLanguageActivity arg0) {
      injectSettingsLanguageActivity(arg0);
    }

    private SettingsLanguageActivity injectSettingsLanguageActivity(SettingsLanguageActivity instance) {
      // Sets the activity's fields from the two providers.
      SettingsLanguageActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * First fragment builder; it extends WalkThroughFragmentSubcomponent.Injector.Builder, and
   * build() returns that Injector type.
   */
  private final class WalkThroughFragmentSubcomponentBuilder extends WalkThroughFragmentSubcomponent.Injector.Builder {
    private WalkThroughFragment seedInstance;

    @Override
    public WalkThroughFragmentSubcomponent.Injector build() {
      if (seedInstance == null) {
        // Refuses to build without a fragment: the view provider below needs the seeded fragment.
        throw new IllegalStateException(WalkThroughFragment.class.getCanonicalName() + " must be set");
      }
      return new WalkThroughFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalkThroughFragment arg0) {
      // Stores only a non-null fragment; a null throws here.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one WalkThroughFragment instance.
   */
  private final class WalkThroughFragmentSubcomponentImpl implements WalkThroughFragmentSubcomponent.Injector {
    private Provider<WalkThroughFragment> seedInstanceProvider;

    private Provider<WalkThroughFragmentView> provideViewProvider;

    private Provider<WalkThroughFragmentPresenter> providePresenterProvider;

    private WalkThroughFragmentSubcomponentImpl(AccountInjectors.WalkThroughFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.WalkThroughFragmentSubcomponentBuilder builder) {
      // WalkThroughFragmentModule is separate from the activity's WalkThroughActivityModule.
      WalkThroughFragmentModule module = new WalkThroughFragmentModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The fragment itself is the source of its view.
      this.provideViewProvider = WalkThroughFragmentViewFactory.create(module, seedInstanceProvider);
      // The fragment presenter uses the same shared DataManager as the activity presenters.
      this.providePresenterProvider = WalkThroughFragmentPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(WalkThroughFragment arg0) {
      injectWalkThroughFragment(arg0);
    }

    private WalkThroughFragment injectWalkThroughFragment(WalkThroughFragment instance) {
      // A fragment's members injector also receives the fragment dispatcher provider, the same one
      // the activities receive.
      WalkThroughFragmentMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends FullNameFragmentSubcomponentModule.Builder.BuilderImpl, and build() returns
   * FullNameFragmentSubcomponentModule.Builder.
   */
  private final class FullNameFragmentSubcomponentBuilder extends FullNameFragmentSubcomponentModule.Builder.BuilderImpl {
    private FullNameFragment seedInstance;

    @Override
    public FullNameFragmentSubcomponentModule.Builder build() {
      if (seedInstance == null) {
        // Unseeded guard; the message names FullNameFragment.
        throw new IllegalStateException(FullNameFragment.class.getCanonicalName() + " must be set");
      }
      return new FullNameFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FullNameFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Implements FullNameFragmentSubcomponentModule.Builder, the type build() declares, and injects
   * one FullNameFragment.
   */
  private final class FullNameFragmentSubcomponentImpl implements FullNameFragmentSubcomponentModule.Builder {
    private Provider<FullNameFragment> seedInstanceProvider;

    private Provider<FullNameView> provideViewProvider;

    private Provider<FullNamePresenter> providePresenterProvider;

    private FullNameFragmentSubcomponentImpl(AccountInjectors.FullNameFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.FullNameFragmentSubcomponentBuilder builder) {
      // A new FullNameModule per injected fragment.
      FullNameModule module = new FullNameModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // FullNameView_Factory builds the view from the seeded fragment.
      this.provideViewProvider = FullNameView_Factory.create(module, seedInstanceProvider);
      // FullNamePresenter_Factory combines that view with the shared DataManager.
      this.providePresenterProvider = FullNamePresenter_Factory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(FullNameFragment arg0) {
      injectFullNameFragment(arg0);
    }

    private FullNameFragment injectFullNameFragment(FullNameFragment instance) {
      // FullNameFragment_MembersInjector sets the fragment's fields.
      FullNameFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends MobileNumberFragmentSubcomponentModule.Builder.BuilderImpl for the create-account
   * phone step.
   */
  private final class MobileNumberFragmentSubcomponentBuilder extends MobileNumberFragmentSubcomponentModule.Builder.BuilderImpl {
    private MobileNumberFragment seedInstance;

    @Override
    public MobileNumberFragmentSubcomponentModule.Builder build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(MobileNumberFragment.class.getCanonicalName() + " must be set");
      }
      return new MobileNumberFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MobileNumberFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one MobileNumberFragment in the create-account flow.
   */
  private final class MobileNumberFragmentSubcomponentImpl implements MobileNumberFragmentSubcomponentModule.Builder {
    private Provider<MobileNumberFragment> seedInstanceProvider;

    private Provider<MobileNumberView> provideViewProvider;

    private Provider<MobileNumberPresenter> providePresenterProvider;

    private MobileNumberFragmentSubcomponentImpl(AccountInjectors.MobileNumberFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.MobileNumberFragmentSubcomponentBuilder builder) {
      // A new MobileNumberModule per injection, distinct from the forgot-password
      // MobileNumberFPModule.
      MobileNumberModule module = new MobileNumberModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // MobileNumberView_Factory builds the view from the seeded fragment.
      this.provideViewProvider = MobileNumberView_Factory.create(module, seedInstanceProvider);
      // MobileNumberPresenter_Factory combines that view with the shared DataManager.
      this.providePresenterProvider = MobileNumberPresenter_Factory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(MobileNumberFragment arg0) {
      injectMobileNumberFragment(arg0);
    }

    private MobileNumberFragment injectMobileNumberFragment(MobileNumberFragment instance) {
      // MobileNumberFragment_MembersInjector sets the fragment's fields.
      MobileNumberFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends OtpFragmentSubcomponentModule.Builder.BuilderImpl for the create-account OTP step.
   */
  private final class OtpFragmentSubcomponentBuilder extends OtpFragmentSubcomponentModule.Builder.BuilderImpl {
    private OtpFragment seedInstance;

    @Override
    public OtpFragmentSubcomponentModule.Builder build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(OtpFragment.class.getCanonicalName() + " must be set");
      }
      return new OtpFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OtpFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one OtpFragment in the create-account flow.
   */
  private final class OtpFragmentSubcomponentImpl implements OtpFragmentSubcomponentModule.Builder {
    private Provider<OtpFragment> seedInstanceProvider;

    private Provider<OtpView> provideViewProvider;

    private Provider<OtpPresenter> providePresenterProvider;

    private OtpFragmentSubcomponentImpl(AccountInjectors.OtpFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.OtpFragmentSubcomponentBuilder builder) {
      // The module class is OtpFragmentModule, not OtpModule.
      OtpFragmentModule module = new OtpFragmentModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // OtpViewFactory builds the view from the seeded fragment.
      this.provideViewProvider = OtpViewFactory.create(module, seedInstanceProvider);
      // OtpPresenterFactory combines that view with the shared DataManager.
      this.providePresenterProvider = OtpPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(OtpFragment arg0) {
      injectOtpFragment(arg0);
    }

    private OtpFragment injectOtpFragment(OtpFragment instance) {
      // OtpFragment_MembersInjector sets the fragment's fields.
      OtpFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends PasswordFragmentSubcomponentModule.Builder.BuilderImpl for the create-account password
   * step.
   */
  private final class PasswordFragmentSubcomponentBuilder extends PasswordFragmentSubcomponentModule.Builder.BuilderImpl {
    private PasswordFragment seedInstance;

    @Override
    public PasswordFragmentSubcomponentModule.Builder build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(PasswordFragment.class.getCanonicalName() + " must be set");
      }
      return new PasswordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PasswordFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one PasswordFragment.
   */
  private final class PasswordFragmentSubcomponentImpl implements PasswordFragmentSubcomponentModule.Builder {
    private Provider<PasswordFragment> seedInstanceProvider;

    private Provider<PasswordView> provideViewProvider;

    private Provider<PasswordPresenter> providePresenterProvider;

    private PasswordFragmentSubcomponentImpl(AccountInjectors.PasswordFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.PasswordFragmentSubcomponentBuilder builder) {
      // PasswordFragmentModule is created per injection.
      PasswordFragmentModule module = new PasswordFragmentModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // PasswordViewFactory builds the view from the seeded fragment.
      this.provideViewProvider = PasswordViewFactory.create(module, seedInstanceProvider);
      // PasswordPresenterFactory combines that view with the shared DataManager.
      this.providePresenterProvider = PasswordPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(PasswordFragment arg0) {
      injectPasswordFragment(arg0);
    }

    private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
      // PasswordFragment_MembersInjector sets the fragment's fields.
      PasswordFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends MobileNumberFPFragmentSubcomponent.Builder.BuilderBase, the first of the three
   * forgot-password fragment builders.
   */
  private final class MobileNumberFPFragmentSubcomponentBuilder extends MobileNumberFPFragmentSubcomponent.Builder.BuilderBase {
    private MobileNumberFPFragment seedInstance;

    @Override
    public MobileNumberFPFragmentSubcomponent.Builder build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(MobileNumberFPFragment.class.getCanonicalName() + " must be set");
      }
      return new MobileNumberFPFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MobileNumberFPFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one MobileNumberFPFragment.
   */
  private final class MobileNumberFPFragmentSubcomponentImpl implements MobileNumberFPFragmentSubcomponent.Builder {
    private Provider<MobileNumberFPFragment> seedInstanceProvider;

    private Provider<MobileNumberFPView> provideViewProvider;

    private Provider<MobileNumberFPPresenter> providePresenterProvider;

    private MobileNumberFPFragmentSubcomponentImpl(AccountInjectors.MobileNumberFPFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.MobileNumberFPFragmentSubcomponentBuilder builder) {
      // A new MobileNumberFPModule per injection.
      MobileNumberFPModule module = new MobileNumberFPModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // MobileNumberFPViewFactory builds the view from the seeded fragment.
      this.provideViewProvider = MobileNumberFPViewFactory.create(module, seedInstanceProvider);
      // MobileNumberFPPresenterFactory combines that view with the shared DataManager.
      this.providePresenterProvider = MobileNumberFPPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(MobileNumberFPFragment arg0) {
      injectMobileNumberFPFragment(arg0);
    }

    private MobileNumberFPFragment injectMobileNumberFPFragment(MobileNumberFPFragment instance) {
      // MobileNumberFPFragment_MembersInjector sets the fragment's fields.
      MobileNumberFPFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends OtpFPFragmentSubcomponent.Builder.BuilderBase for the forgot-password OTP step.
   */
  private final class OtpFPFragmentSubcomponentBuilder extends OtpFPFragmentSubcomponent.Builder.BuilderBase {
    private OtpFPFragment seedInstance;

    @Override
    public OtpFPFragmentSubcomponent.Builder build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(OtpFPFragment.class.getCanonicalName() + " must be set");
      }
      return new OtpFPFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OtpFPFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one OtpFPFragment.
   */
  private final class OtpFPFragmentSubcomponentImpl implements OtpFPFragmentSubcomponent.Builder {
    private Provider<OtpFPFragment> seedInstanceProvider;

    private Provider<OtpFPView> provideViewProvider;

    private Provider<OtpFPPresenter> providePresenterProvider;

    private OtpFPFragmentSubcomponentImpl(AccountInjectors.OtpFPFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.OtpFPFragmentSubcomponentBuilder builder) {
      // A new OtpFPModule per injection.
      OtpFPModule module = new OtpFPModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Unlike its two forgot-password siblings, this uses the Module_Provide factory naming.
      this.provideViewProvider = OtpFPModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter is built from the view and the shared DataManager.
      this.providePresenterProvider = OtpFPModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(OtpFPFragment arg0) {
      injectOtpFPFragment(arg0);
    }

    private OtpFPFragment injectOtpFPFragment(OtpFPFragment instance) {
      // OtpFPFragment_MembersInjector sets the fragment's fields.
      OtpFPFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends NewPasswordFragmentSubcomponent.Builder.BuilderBase, the last forgot-password fragment
   * builder.
   */
  private final class NewPasswordFragmentSubcomponentBuilder extends NewPasswordFragmentSubcomponent.Builder.BuilderBase {
    private NewPasswordFragment seedInstance;

    @Override
    public NewPasswordFragmentSubcomponent.Builder build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(NewPasswordFragment.class.getCanonicalName() + " must be set");
      }
      return new NewPasswordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewPasswordFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one NewPasswordFragment.
   */
  private final class NewPasswordFragmentSubcomponentImpl implements NewPasswordFragmentSubcomponent.Builder {
    private Provider<NewPasswordFragment> seedInstanceProvider;

    private Provider<NewPasswordView> provideViewProvider;

    private Provider<NewPasswordPresenter> providePresenterProvider;

    private NewPasswordFragmentSubcomponentImpl(AccountInjectors.NewPasswordFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.NewPasswordFragmentSubcomponentBuilder builder) {
      // A new NewPasswordModule per injection.
      NewPasswordModule module = new NewPasswordModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // NewPasswordViewFactory builds the view from the seeded fragment.
      this.provideViewProvider = NewPasswordViewFactory.create(module, seedInstanceProvider);
      // NewPasswordPresenterFactory combines that view with the shared DataManager.
      this.providePresenterProvider = NewPasswordPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(NewPasswordFragment arg0) {
      injectNewPasswordFragment(arg0);
    }

    private NewPasswordFragment injectNewPasswordFragment(NewPasswordFragment instance) {
      // NewPasswordFragment_MembersInjector sets the fragment's fields.
      NewPasswordFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends the builder nested in ProfilePictureFragmentModule.ProfilePictureFragmentSubcomponent;
   * build() returns that subcomponent.
   */
  private final class ProfilePictureFragmentSubcomponentBuilder extends ProfilePictureFragmentModule.ProfilePictureFragmentSubcomponent.ProfilePictureFragmentSubcomponentBuilder {
    private ProfilePictureFragment seedInstance;

    @Override
    public ProfilePictureFragmentModule.ProfilePictureFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ProfilePictureFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfilePictureFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfilePictureFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one ProfilePictureFragment.
   */
  private final class ProfilePictureFragmentSubcomponentImpl implements ProfilePictureFragmentModule.ProfilePictureFragmentSubcomponent {
    private Provider<ProfilePictureFragment> seedInstanceProvider;

    private Provider<ProfilePictureView> provideViewProvider;

    private Provider<ProfilePicturePresenter> providePresenterProvider;

    private ProfilePictureFragmentSubcomponentImpl(AccountInjectors.ProfilePictureFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfilePictureFragmentSubcomponentBuilder builder) {
      // The injector's module is ProfilePictureModule, a different class from
      // ProfilePictureFragmentModule, which only names the subcomponent types.
      ProfilePictureModule module = new ProfilePictureModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view is derived from the seeded fragment.
      this.provideViewProvider = ProfilePictureModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter is built from the view and the shared DataManager.
      this.providePresenterProvider = ProfilePictureModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfilePictureFragment arg0) {
      injectProfilePictureFragment(arg0);
    }

    private ProfilePictureFragment injectProfilePictureFragment(ProfilePictureFragment instance) {
      // ProfilePictureFragmentMembersInjector has no underscore in its name.
      ProfilePictureFragmentMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends the builder nested in ProfileEmailFragmentModule.ProfileEmailFragmentSubcomponent.
   */
  private final class ProfileEmailFragmentSubcomponentBuilder extends ProfileEmailFragmentModule.ProfileEmailFragmentSubcomponent.ProfileEmailFragmentSubcomponentBuilder {
    private ProfileEmailFragment seedInstance;

    @Override
    public ProfileEmailFragmentModule.ProfileEmailFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ProfileEmailFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileEmailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileEmailFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one ProfileEmailFragment.
   */
  private final class ProfileEmailFragmentSubcomponentImpl implements ProfileEmailFragmentModule.ProfileEmailFragmentSubcomponent {
    private Provider<ProfileEmailFragment> seedInstanceProvider;

    private Provider<ProfileEmailView> provideViewProvider;

    private Provider<ProfileEmailPresenter> providePresenterProvider;

    private ProfileEmailFragmentSubcomponentImpl(AccountInjectors.ProfileEmailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfileEmailFragmentSubcomponentBuilder builder) {
      // A new ProfileEmailModule per injection.
      ProfileEmailModule module = new ProfileEmailModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // ProfileEmailViewFactory builds the view from the seeded fragment.
      this.provideViewProvider = ProfileEmailViewFactory.create(module, seedInstanceProvider);
      // ProfileEmailPresenterFactory combines that view with the shared DataManager.
      this.providePresenterProvider = ProfileEmailPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfileEmailFragment arg0) {
      injectProfileEmailFragment(arg0);
    }

    private ProfileEmailFragment injectProfileEmailFragment(ProfileEmailFragment instance) {
      // ProfileEmailFragmentMembersInjector sets the fragment's fields.
      ProfileEmailFragmentMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends the builder nested in ProfileDobFragmentModule.ProfileDobFragmentSubcomponent.
   */
  private final class ProfileDobFragmentSubcomponentBuilder extends ProfileDobFragmentModule.ProfileDobFragmentSubcomponent.ProfileDobFragmentSubcomponentBuilder {
    private ProfileDobFragment seedInstance;

    @Override
    public ProfileDobFragmentModule.ProfileDobFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ProfileDobFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileDobFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileDobFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one ProfileDobFragment.
   */
  private final class ProfileDobFragmentSubcomponentImpl implements ProfileDobFragmentModule.ProfileDobFragmentSubcomponent {
    private Provider<ProfileDobFragment> seedInstanceProvider;

    private Provider<ProfileDobView> provideViewProvider;

    private Provider<ProfileDobPresenter> providePresenterProvider;

    private ProfileDobFragmentSubcomponentImpl(AccountInjectors.ProfileDobFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfileDobFragmentSubcomponentBuilder builder) {
      // A new ProfileDobModule per injection.
      ProfileDobModule module = new ProfileDobModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // ProfileDobViewFactory builds the view from the seeded fragment.
      this.provideViewProvider = ProfileDobViewFactory.create(module, seedInstanceProvider);
      // ProfileDobPresenterFactory combines that view with the shared DataManager.
      this.providePresenterProvider = ProfileDobPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfileDobFragment arg0) {
      injectProfileDobFragment(arg0);
    }

    private ProfileDobFragment injectProfileDobFragment(ProfileDobFragment instance) {
      // ProfileDobFragmentMembersInjector sets the fragment's fields.
      ProfileDobFragmentMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends the builder nested in ProfileCityFragmentModule.ProfileCityFragmentSubcomponent.
   */
  private final class ProfileCityFragmentSubcomponentBuilder extends ProfileCityFragmentModule.ProfileCityFragmentSubcomponent.ProfileCityFragmentSubcomponentBuilder {
    private ProfileCityFragment seedInstance;

    @Override
    public ProfileCityFragmentModule.ProfileCityFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ProfileCityFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileCityFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileCityFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one ProfileCityFragment.
   */
  private final class ProfileCityFragmentSubcomponentImpl implements ProfileCityFragmentModule.ProfileCityFragmentSubcomponent {
    private Provider<ProfileCityFragment> seedInstanceProvider;

    private Provider<ProfileCityView> provideViewProvider;

    private Provider<ProfileCityPresenter> providePresenterProvider;

    private ProfileCityFragmentSubcomponentImpl(AccountInjectors.ProfileCityFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfileCityFragmentSubcomponentBuilder builder) {
      // A new ProfileCityModule per injection.
      ProfileCityModule module = new ProfileCityModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // ProfileCityViewFactory builds the view from the seeded fragment.
      this.provideViewProvider = ProfileCityViewFactory.create(module, seedInstanceProvider);
      // ProfileCityPresenterFactory combines that view with the shared DataManager.
      this.providePresenterProvider = ProfileCityPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfileCityFragment arg0) {
      injectProfileCityFragment(arg0);
    }

    private ProfileCityFragment injectProfileCityFragment(ProfileCityFragment instance) {
      // The members injector's name, ProfileCityMembersInjector, leaves out "Fragment", yet it
      // injects ProfileCityFragment.
      ProfileCityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends the builder nested in ProfileGenderFragmentModule.ProfileGenderFragmentSubcomponent.
   */
  private final class ProfileGenderFragmentSubcomponentBuilder extends ProfileGenderFragmentModule.ProfileGenderFragmentSubcomponent.ProfileGenderFragmentSubcomponentBuilder {
    private ProfileGenderFragment seedInstance;

    @Override
    public ProfileGenderFragmentModule.ProfileGenderFragmentSubcomponent build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ProfileGenderFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileGenderFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileGenderFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one ProfileGenderFragment.
   */
  private final class ProfileGenderFragmentSubcomponentImpl implements ProfileGenderFragmentModule.ProfileGenderFragmentSubcomponent {
    private Provider<ProfileGenderFragment> seedInstanceProvider;

    private Provider<ProfileGenderView> provideViewProvider;

    private Provider<ProfileGenderPresenter> providePresenterProvider;

    private ProfileGenderFragmentSubcomponentImpl(AccountInjectors.ProfileGenderFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfileGenderFragmentSubcomponentBuilder builder) {
      // A new ProfileGenderModule per injection.
      ProfileGenderModule module = new ProfileGenderModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view is derived from the seeded fragment.
      this.provideViewProvider = ProfileGenderModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter is built from the view and the shared DataManager.
      this.providePresenterProvider = ProfileGenderModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfileGenderFragment arg0) {
      injectProfileGenderFragment(arg0);
    }

    private ProfileGenderFragment injectProfileGenderFragment(ProfileGenderFragment instance) {
      // ProfileGenderFragment_MembersInjector sets the fragment's fields.
      ProfileGenderFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends ProfileFuelCapacityFragmentSubcomponent.Builder.BaseBuilder; build() returns
   * ProfileFuelCapacityFragmentSubcomponent.Builder.
   */
  private final class ProfileFuelCapacityFragmentSubcomponentBuilder extends ProfileFuelCapacityFragmentSubcomponent.Builder.BaseBuilder {
    private ProfileFuelCapacityFragment seedInstance;

    @Override
    public ProfileFuelCapacityFragmentSubcomponent.Builder build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ProfileFuelCapacityFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileFuelCapacityFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileFuelCapacityFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one ProfileFuelCapacityFragment, wired from the fuel_capacity package's types.
   */
  private final class ProfileFuelCapacityFragmentSubcomponentImpl implements ProfileFuelCapacityFragmentSubcomponent.Builder {
    private Provider<ProfileFuelCapacityFragment> seedInstanceProvider;

    /**
     * The view type is FuelCapacityView, not named after ProfileFuelCapacityFragment.
     */
    private Provider<FuelCapacityView> provideViewProvider;

    private Provider<FuelCapacityPresenter> providePresenterProvider;

    private ProfileFuelCapacityFragmentSubcomponentImpl(AccountInjectors.ProfileFuelCapacityFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfileFuelCapacityFragmentSubcomponentBuilder builder) {
      // FuelCapacityModule, from the fuel_capacity package, serves this fragment.
      FuelCapacityModule module = new FuelCapacityModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view is derived from the seeded ProfileFuelCapacityFragment.
      this.provideViewProvider = FuelCapacityModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter is a FuelCapacityPresenter built from that view and the shared DataManager.
      this.providePresenterProvider = FuelCapacityModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfileFuelCapacityFragment arg0) {
      injectProfileFuelCapacityFragment(arg0);
    }

    private ProfileFuelCapacityFragment injectProfileFuelCapacityFragment(ProfileFuelCapacityFragment instance) {
      // The injector class is FuelCapacityFragment_MembersInjector, yet it is applied to
      // ProfileFuelCapacityFragment.
      FuelCapacityFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends ProfileManufacturingYearFragmentSubcomponent.Builder.BaseBuilder, the last builder
   * here.
   */
  private final class ProfileManufacturingYearFragmentSubcomponentBuilder extends ProfileManufacturingYearFragmentSubcomponent.Builder.BaseBuilder {
    private ProfileManufacturingYearFragment seedInstance;

    @Override
    public ProfileManufacturingYearFragmentSubcomponent.Builder build() {
      if (seedInstance == null) {
        // Unseeded guard.
        throw new IllegalStateException(ProfileManufacturingYearFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileManufacturingYearFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileManufacturingYearFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one ProfileManufacturingYearFragment.
   */
  private final class ProfileManufacturingYearFragmentSubcomponentImpl implements ProfileManufacturingYearFragmentSubcomponent.Builder {
    private Provider<ProfileManufacturingYearFragment> seedInstanceProvider;

    private Provider<ProfileManufacturingYearView> provideViewProvider;

    private Provider<ProfileManufacturingYearPresenter> providePresenterProvider;

    private ProfileManufacturingYearFragmentSubcomponentImpl(AccountInjectors.ProfileManufacturingYearFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AccountInjectors.ProfileManufacturingYearFragmentSubcomponentBuilder builder) {
      // A new ProfileManufacturingYearModule per injection.
      ProfileManufacturingYearModule module = new ProfileManufacturingYearModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The view is derived from the seeded fragment.
      this.provideViewProvider = ProfileManufacturingYearModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The presenter is built from the view and the shared DataManager.
      this.providePresenterProvider = ProfileManufacturingYearModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ProfileManufacturingYearFragment arg0) {
      injectProfileManufacturingYearFragment(arg0);
    }

    private ProfileManufacturingYearFragment injectProfileManufacturingYearFragment(ProfileManufacturingYearFragment instance) {
      // ProfileManufacturingYearFragment_MembersInjector sets the fragment's fields from the two
      // providers.
      ProfileManufacturingYearFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }
}
