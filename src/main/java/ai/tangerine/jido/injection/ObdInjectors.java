/*
 * Registers dependency injection for the OBD activities and support fragments with an
 * AppComponent, putting 7 activity entries and 12 fragment entries into the component's two
 * injector maps. Each entry is a provider whose get returns a new, unseeded builder. The caller
 * seeds that builder with the screen instance, builds a subcomponent from it and then calls
 * inject. Inside inject a new module is created, a view provider is wrapped around the seeded
 * instance, and for most screens a presenter provider is made from the module, that view provider
 * and the component's data manager provider. The screen's members injector then writes these,
 * together with the component's fragment injector provider, into the instance. The only state
 * shared across screens is the AppComponent held by the outer instance.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;
import ai.tangerine.jido.di.AppComponent;
import ai.tangerine.jido.obd.screens.dashboard.DashboardModule;
import ai.tangerine.jido.obd.screens.dashboard.DashboardModule_ProvidePresenterFactory;
import ai.tangerine.jido.obd.screens.dashboard.DashboardModule_ProvideViewFactory;
import ai.tangerine.jido.obd.screens.dashboard.DiagnosisFragmentBinding;
import ai.tangerine.jido.obd.screens.dashboard.OBDDashboardActivity;
import ai.tangerine.jido.obd.screens.dashboard.OBDDashboardActivity_MembersInjector;
import ai.tangerine.jido.obd.screens.dashboard.OBDHomeFragmentBinding;
import ai.tangerine.jido.obd.screens.dashboard.OBDInsuranceDetailsFragmentBinding;
import ai.tangerine.jido.obd.screens.dashboard.OBDScoreDetailsFragmentBinding;
import ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics.DiagnosisFragment;
import ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics.DiagnosisFragment_MembersInjector;
import ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics.DiagnosisModule_ProvidePresenterFactory;
import ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics.DiagnosisModule_ProvideViewFactory;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.HomeFragmentMembersInjector;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.OBDHomeFragment;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.OBDHomeModule;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.OBDHomeModule_ProvidePresenterFactory;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.OBDHomeModule_ProvideViewFactory;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails.InsuranceDetailsFragmentMembersInjector;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails.InsuranceDetailsModule;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails.InsuranceDetailsPresenterFactory;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails.InsuranceDetailsViewFactory;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails.OBDInsuranceDetailsFragment;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails.OBDScoreDetailsFragment;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails.OBDScoreDetailsFragment_MembersInjector;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails.ScoreDetailsModule;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails.ScoreDetailsPresenterProvider;
import ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails.ScoreDetailsViewProvider;
import ai.tangerine.jido.obd.screens.diagnosis.DiagnosisActivity;
import ai.tangerine.jido.obd.screens.diagnosis.DiagnosisActivity_MembersInjector;
import ai.tangerine.jido.obd.screens.diagnosis.detail.DiagnosisDetailActivity;
import ai.tangerine.jido.obd.screens.diagnosis.detail.DiagnosisDetailActivity_MembersInjector;
import ai.tangerine.jido.obd.screens.diagnosis.detail.DiagnosisDetailModule;
import ai.tangerine.jido.obd.screens.diagnosis.detail.ProvideDetailPresenterFactory;
import ai.tangerine.jido.obd.screens.diagnosis.detail.ProvideDetailViewFactory;
import ai.tangerine.jido.obd.screens.diagnosis.detail.SeverityDetailComponent;
import ai.tangerine.jido.obd.screens.diagnosis.detail.SeverityListComponent;
import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail.SeverityDetailFragment;
import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail.SeverityDetailFragmentMembersInjector;
import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail.SeverityDetailModule;
import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail.SeverityDetailModule_ProvidePresenterFactory;
import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail.SeverityDetailModule_ProvideViewFactory;
import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList.SeverityListFragment;
import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList.SeverityListFragmentMembersInjector;
import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList.SeverityListModule;
import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList.SeverityListPresenterFactory;
import ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList.SeverityListViewFactory;
import ai.tangerine.jido.obd.screens.liveData.LiveDataActivity;
import ai.tangerine.jido.obd.screens.liveData.LiveDataActivity_MembersInjector;
import ai.tangerine.jido.obd.screens.liveData.LiveDataModule;
import ai.tangerine.jido.obd.screens.liveData.LiveDataModule_ProvidePresenterFactory;
import ai.tangerine.jido.obd.screens.liveData.LiveDataModule_ProvideViewFactory;
import ai.tangerine.jido.obd.screens.nearByServiceCenter.NearByServiceCenterActivity;
import ai.tangerine.jido.obd.screens.nearByServiceCenter.NearByServiceCenterActivity_MembersInjector;
import ai.tangerine.jido.obd.screens.nearByServiceCenter.NearByServiceCenterModule;
import ai.tangerine.jido.obd.screens.nearByServiceCenter.NearByServiceCenterModule_ProvidePresenterFactory;
import ai.tangerine.jido.obd.screens.nearByServiceCenter.NearByServiceCenterModule_ProvideViewFactory;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupActivity;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupActivity_MembersInjector;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupConnectedFragmentModule;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupConnectedSyncFragmentModule;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupConnectingFragmentModule;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupDiscoveryFragmentModule;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupModule;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupModule_ProvidePresenterFactory;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupModule_ProvideViewFactory;
import ai.tangerine.jido.obd.screens.obdSetup.ObdSetupStartFragmentModule;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connected.ObdSetupConnectedFragment;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connected.ObdSetupConnectedFragmentMembersInjector;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connected.ObdSetupConnectedModule;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connected.ObdSetupConnectedPresenterFactory;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connected.ObdSetupConnectedViewFactory;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync.ObdSetupConnectedSyncFragment;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync.ObdSetupConnectedSyncFragmentMembersInjector;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync.ObdSetupConnectedSyncModule;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync.ObdSetupConnectedSyncPresenterFactory;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connectedSync.ObdSetupConnectedSyncViewFactory;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting.ConnectingPresenterFactory;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting.ObdSetupConnectingFragment;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting.ObdSetupConnectingFragment_MembersInjector;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting.ObdSetupConnectingModule;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting.ObdSetupConnectingModule_ProvidePresenterFactory;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery.DiscoveryPresenterFactory;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery.ObdSetupDiscoveryFragment;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery.ObdSetupDiscoveryFragment_MembersInjector;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery.ObdSetupDiscoveryModule;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.discovery.ObdSetupDiscoveryViewFactory;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.start.ObdSetupStartFragment;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.start.ObdSetupStartModule;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.start.StartFragmentMembersInjector;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.start.StartPresenterFactory;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.start.StartViewFactory;
import ai.tangerine.jido.obd.screens.obdSetup.fragment.vehicleDetails.OBDSetupVehicleDetailFragment;
import ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch.VehicleSearchActivity;
import ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch.VehicleSearchActivityMembersInjector;
import ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch.VehicleSearchModule;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injectors of the OBD screens (obd/screens), written in the form Dagger 2.16 generates for
 * dagger-android subcomponents. Each activity and fragment gets a builder, seeded with the instance
 * being injected, and a subcomponent whose inject builds the screen's providers from its own module
 * and factories and hands them to the screen's members injector.
 */
public final class ObdInjectors {

  /**
   * Every inner builder and subcomponent reads this through the outer instance, taking
   * supportFragmentInjectorProvider and dataManagerProvider from it; register sets it once and
   * nothing replaces it.
   */
  private final AppComponent component;

  /**
   * The constructor is private, so the only instance in this code is the one register creates, and
   * every builder it hands out reads the same component.
   */
  private ObdInjectors(AppComponent component) {
    this.component = component;
  }

  /**
   * Adds every OBD activity and support fragment to the component's injector maps. Each lookup
   * creates a new builder, so every injected instance gets its own subcomponent.
   */
  public static void register(AppComponent component) {
    // One outer instance backs all 19 providers; the builder classes are inner classes, not static
    // nested ones, so each needs an enclosing ObdInjectors to reach component.
    ObdInjectors injectors = new ObdInjectors(component);
    // Nothing is built at registration time: the map stores only the anonymous Provider, and a
    // builder comes into being when something calls get on it.
    component.activityInjectors.put(ObdSetupActivity.class,
        new Provider<AndroidInjector.Factory<? extends Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends Activity> get() {
            // The qualified injectors.new form ties the new inner builder to the outer instance
            // captured from register; the anonymous class can capture injectors because it is
            // effectively final.
            return injectors.new ObdSetupActivitySubcomponentBuilder();
          }
        });
    // VehicleSearch's provider returns a plain AndroidInjector.Builder, while most entries return
    // screen-specific builder types; the value type accepts both because AndroidInjector.Builder
    // implements AndroidInjector.Factory.
    component.activityInjectors.put(VehicleSearchActivity.class,
        new Provider<AndroidInjector.Factory<? extends Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends Activity> get() {
            return injectors.new VehicleSearchActivitySubcomponentBuilder();
          }
        });
    // Each get call returns a fresh builder, so two dashboard activities never share a builder or
    // a subcomponent, and neither do two injections of the same activity.
    component.activityInjectors.put(OBDDashboardActivity.class,
        new Provider<AndroidInjector.Factory<? extends Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends Activity> get() {
            return injectors.new OBDDashboardActivitySubcomponentBuilder();
          }
        });
    // This entry leads to the one activity whose presenter is built without the data manager
    // provider; see its inject below.
    component.activityInjectors.put(DiagnosisActivity.class,
        new Provider<AndroidInjector.Factory<? extends Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends Activity> get() {
            return injectors.new DiagnosisActivitySubcomponentBuilder();
          }
        });
    // Keyed by DiagnosisDetailActivity, which is a separate key from DiagnosisActivity, so each
    // gets its own builder and its own module.
    component.activityInjectors.put(DiagnosisDetailActivity.class,
        new Provider<AndroidInjector.Factory<? extends Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends Activity> get() {
            return injectors.new DiagnosisDetailActivitySubcomponentBuilder();
          }
        });
    // The map value is a Provider of a factory rather than a factory, which is what lets every
    // lookup produce a new builder.
    component.activityInjectors.put(NearByServiceCenterActivity.class,
        new Provider<AndroidInjector.Factory<? extends Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends Activity> get() {
            return injectors.new NearByServiceCenterActivitySubcomponentBuilder();
          }
        });
    // This is the last of the 7 activity entries; the remaining 12 entries go into the fragment
    // map instead.
    component.activityInjectors.put(LiveDataActivity.class,
        new Provider<AndroidInjector.Factory<? extends Activity>>() {
          @Override
          public AndroidInjector.Factory<? extends Activity> get() {
            return injectors.new LiveDataActivitySubcomponentBuilder();
          }
        });
    // Fragment entries go into supportFragmentInjectors, a separate map whose factories are
    // bounded by the support library Fragment rather than by Activity.
    component.supportFragmentInjectors.put(ObdSetupStartFragment.class,
        new Provider<AndroidInjector.Factory<? extends Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends Fragment> get() {
            // The same qualified inner-class construction as for the activities; each fragment
            // builder likewise reaches component through injectors.
            return injectors.new ObdSetupStartFragmentSubcomponentBuilder();
          }
        });
    component.supportFragmentInjectors.put(ObdSetupDiscoveryFragment.class,
        new Provider<AndroidInjector.Factory<? extends Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends Fragment> get() {
            return injectors.new ObdSetupDiscoveryFragmentSubcomponentBuilder();
          }
        });
    component.supportFragmentInjectors.put(ObdSetupConnectingFragment.class,
        new Provider<AndroidInjector.Factory<? extends Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends Fragment> get() {
            return injectors.new ObdSetupConnectingFragmentSubcomponentBuilder();
          }
        });
    component.supportFragmentInjectors.put(ObdSetupConnectedFragment.class,
        new Provider<AndroidInjector.Factory<? extends Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends Fragment> get() {
            return injectors.new ObdSetupConnectedFragmentSubcomponentBuilder();
          }
        });
    component.supportFragmentInjectors.put(ObdSetupConnectedSyncFragment.class,
        new Provider<AndroidInjector.Factory<? extends Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends Fragment> get() {
            return injectors.new ObdSetupConnectedSyncFragmentSubcomponentBuilder();
          }
        });
    // Like VehicleSearch, this provider returns a plain AndroidInjector.Builder, and the inject it
    // leads to sets only the child fragment injector, with no module or presenter.
    component.supportFragmentInjectors.put(OBDSetupVehicleDetailFragment.class,
        new Provider<AndroidInjector.Factory<? extends Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends Fragment> get() {
            return injectors.new OBDSetupVehicleDetailFragmentSubcomponentBuilder();
          }
        });
    // The home fragment and the two detail fragments registered after it use builder types nested
    // in their own binding classes.
    component.supportFragmentInjectors.put(OBDHomeFragment.class,
        new Provider<AndroidInjector.Factory<? extends Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends Fragment> get() {
            return injectors.new OBDHomeFragmentSubcomponentBuilder();
          }
        });
    // This entry leads to the one presenter factory here that takes the data manager provider
    // before the view provider.
    component.supportFragmentInjectors.put(OBDInsuranceDetailsFragment.class,
        new Provider<AndroidInjector.Factory<? extends Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends Fragment> get() {
            return injectors.new OBDInsuranceDetailsFragmentSubcomponentBuilder();
          }
        });
    component.supportFragmentInjectors.put(OBDScoreDetailsFragment.class,
        new Provider<AndroidInjector.Factory<? extends Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends Fragment> get() {
            return injectors.new OBDScoreDetailsFragmentSubcomponentBuilder();
          }
        });
    // DiagnosisFragment is keyed separately from DiagnosisActivity; the two use different modules
    // that share the simple name DiagnosisModule.
    component.supportFragmentInjectors.put(DiagnosisFragment.class,
        new Provider<AndroidInjector.Factory<? extends Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends Fragment> get() {
            return injectors.new DiagnosisFragmentSubcomponentBuilder();
          }
        });
    // The severity list and severity detail entries return builders that extend a Factory nested
    // under their component's Builder type; the value is still served as a fragment factory.
    component.supportFragmentInjectors.put(SeverityListFragment.class,
        new Provider<AndroidInjector.Factory<? extends Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends Fragment> get() {
            return injectors.new SeverityListFragmentSubcomponentBuilder();
          }
        });
    component.supportFragmentInjectors.put(SeverityDetailFragment.class,
        new Provider<AndroidInjector.Factory<? extends Fragment>>() {
          @Override
          public AndroidInjector.Factory<? extends Fragment> get() {
            return injectors.new SeverityDetailFragmentSubcomponentBuilder();
          }
        });
  }

  /**
   * Holds the activity to inject between seedInstance and build; a second seedInstance call before
   * build replaces the first value.
   */
  private final class ObdSetupActivitySubcomponentBuilder
      extends ObdSetupActivityBinding.Subcomponent.SubcomponentBuilder {
    /**
     * Stays null until seedInstance runs, and build tests exactly that.
     */
    private ObdSetupActivity seedInstance;

    @Override
    public ObdSetupActivityBinding.Subcomponent build() {
      // Enforces the call order: build before seedInstance fails here with an
      // IllegalStateException whose message is the canonical class name followed by " must be
      // set", instead of failing later inside the view provider.
      if (seedInstance == null) {
        throw new IllegalStateException(ObdSetupActivity.class.getCanonicalName() + " must be set");
      }
      return new ObdSetupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ObdSetupActivity arg0) {
      // Preconditions.checkNotNull throws a NullPointerException for a null activity, so a stored
      // seed is never null and the check in build can only fail when seedInstance was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * One subcomponent per build. It keeps only the seed and does all of its wiring inside inject,
   * so each inject call starts from a new module.
   */
  private final class ObdSetupActivitySubcomponentImpl implements ObdSetupActivityBinding.Subcomponent {
    private final ObdSetupActivity seedInstance;

    private ObdSetupActivitySubcomponentImpl(ObdSetupActivitySubcomponentBuilder builder) {
      // Copies the reference at construction, so seeding the builder again afterwards leaves an
      // already built subcomponent unchanged.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ObdSetupActivity arg0) {
      // A new module on every inject; the view factory and the presenter factory both receive this
      // same object.
      ObdSetupModule module = new ObdSetupModule();
      // The fragment injector provider comes first, then the presenter provider. The presenter
      // factory gets the module, a view provider wrapping the seeded activity, and the component's
      // data manager provider, so the view comes from seedInstance while injectMembers writes into
      // arg0.
      ObdSetupActivity_MembersInjector.create(
              component.supportFragmentInjectorProvider,
              ObdSetupModule_ProvidePresenterFactory.create(
                  module,
                  ObdSetupModule_ProvideViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * Extends dagger-android's AndroidInjector.Builder, whose create(instance) calls seedInstance
   * and then build, so callers that use create always run the two steps in the required order.
   */
  private final class VehicleSearchActivitySubcomponentBuilder
      extends AndroidInjector.Builder<VehicleSearchActivity> {
    private VehicleSearchActivity seedInstance;

    @Override
    public AndroidInjector<VehicleSearchActivity> build() {
      if (seedInstance == null) {
        // Gives the same message as the other builders; only the class name in it differs.
        throw new IllegalStateException(VehicleSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new VehicleSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VehicleSearchActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Implements AndroidInjector directly rather than a screen-specific subcomponent type, so inject
   * is its only method.
   */
  private final class VehicleSearchActivitySubcomponentImpl implements AndroidInjector<VehicleSearchActivity> {
    private final VehicleSearchActivity seedInstance;

    private VehicleSearchActivitySubcomponentImpl(VehicleSearchActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(VehicleSearchActivity arg0) {
      VehicleSearchModule module = new VehicleSearchModule();
      // The presenter and view factories are written with their full package names because the
      // diagnosis package has factories with the same simple names, ProvidePresenterFactory and
      // ProvideViewFactory, and importing both sets would clash.
      VehicleSearchActivityMembersInjector.create(
              component.supportFragmentInjectorProvider,
              ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch.ProvidePresenterFactory.create(
                  module,
                  ai.tangerine.jido.obd.screens.obdSetup.vehicleSearch.ProvideViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * The dashboard builder follows the same seed-then-build rule; its subcomponent type is nested
   * in OBDDashboardActivityBinding.
   */
  private final class OBDDashboardActivitySubcomponentBuilder
      extends OBDDashboardActivityBinding.Subcomponent.SubcomponentBuilder {
    private OBDDashboardActivity seedInstance;

    @Override
    public OBDDashboardActivityBinding.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OBDDashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new OBDDashboardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OBDDashboardActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Keeps the dashboard activity only so that inject can wrap it in an InstanceFactory for the
   * view provider.
   */
  private final class OBDDashboardActivitySubcomponentImpl implements OBDDashboardActivityBinding.Subcomponent {
    private final OBDDashboardActivity seedInstance;

    private OBDDashboardActivitySubcomponentImpl(OBDDashboardActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(OBDDashboardActivity arg0) {
      // DashboardModule and its two factories come from the dashboard package and are imported, so
      // no qualification is needed here.
      DashboardModule module = new DashboardModule();
      // InstanceFactory.create turns the seeded activity into a provider that returns that same
      // object, which is the form the view factory takes as its input.
      OBDDashboardActivity_MembersInjector.create(
              component.supportFragmentInjectorProvider,
              DashboardModule_ProvidePresenterFactory.create(
                  module,
                  DashboardModule_ProvideViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * Seeding and the null check work as for the other activities; the differences from them are all
   * in inject.
   */
  private final class DiagnosisActivitySubcomponentBuilder
      extends DiagnosisActivityBinding.Subcomponent.SubcomponentBuilder {
    private DiagnosisActivity seedInstance;

    @Override
    public DiagnosisActivityBinding.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DiagnosisActivity.class.getCanonicalName() + " must be set");
      }
      return new DiagnosisActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiagnosisActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The diagnosis activity's subcomponent; its presenter is built from two inputs instead of
   * three.
   */
  private final class DiagnosisActivitySubcomponentImpl implements DiagnosisActivityBinding.Subcomponent {
    private final DiagnosisActivity seedInstance;

    private DiagnosisActivitySubcomponentImpl(DiagnosisActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(DiagnosisActivity arg0) {
      // The full name separates this DiagnosisModule from the class with the same name in the
      // dashboard diagnostics package, which DiagnosisFragment uses below.
      ai.tangerine.jido.obd.screens.diagnosis.DiagnosisModule module = new ai.tangerine.jido.obd.screens.diagnosis.DiagnosisModule();
      // Here the presenter factory gets only the module and the view provider, so no data manager
      // provider reaches this screen's presenter.
      DiagnosisActivity_MembersInjector.create(
              component.supportFragmentInjectorProvider,
              ai.tangerine.jido.obd.screens.diagnosis.ProvidePresenterFactory.create(
                  module,
                  ai.tangerine.jido.obd.screens.diagnosis.ProvideViewFactory.create(module, InstanceFactory.create(seedInstance))))
          .injectMembers(arg0);
    }
  }

  /**
   * The builder for the detail screen, which is registered under its own class key apart from
   * DiagnosisActivity.
   */
  private final class DiagnosisDetailActivitySubcomponentBuilder
      extends DiagnosisDetailActivityBinding.Subcomponent.SubcomponentBuilder {
    private DiagnosisDetailActivity seedInstance;

    @Override
    public DiagnosisDetailActivityBinding.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DiagnosisDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DiagnosisDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiagnosisDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Holds the seeded detail activity for the view provider built in inject.
   */
  private final class DiagnosisDetailActivitySubcomponentImpl implements DiagnosisDetailActivityBinding.Subcomponent {
    private final DiagnosisDetailActivity seedInstance;

    private DiagnosisDetailActivitySubcomponentImpl(DiagnosisDetailActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(DiagnosisDetailActivity arg0) {
      DiagnosisDetailModule module = new DiagnosisDetailModule();
      // The detail factories have distinct short names, ProvideDetailPresenterFactory and
      // ProvideDetailViewFactory, so they are imported rather than qualified, and the data manager
      // provider comes last as in most screens.
      DiagnosisDetailActivity_MembersInjector.create(
              component.supportFragmentInjectorProvider,
              ProvideDetailPresenterFactory.create(
                  module,
                  ProvideDetailViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * Same contract as the other builders: seedInstance must be called with a non-null activity
   * before build.
   */
  private final class NearByServiceCenterActivitySubcomponentBuilder
      extends NearByServiceCenterActivityBinding.Subcomponent.SubcomponentBuilder {
    private NearByServiceCenterActivity seedInstance;

    @Override
    public NearByServiceCenterActivityBinding.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NearByServiceCenterActivity.class.getCanonicalName() + " must be set");
      }
      return new NearByServiceCenterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NearByServiceCenterActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injection for the service center screen, built again on every inject call.
   */
  private final class NearByServiceCenterActivitySubcomponentImpl implements NearByServiceCenterActivityBinding.Subcomponent {
    private final NearByServiceCenterActivity seedInstance;

    private NearByServiceCenterActivitySubcomponentImpl(NearByServiceCenterActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(NearByServiceCenterActivity arg0) {
      NearByServiceCenterModule module = new NearByServiceCenterModule();
      // The module, the view provider around the seed and the data manager provider go to the
      // presenter factory in that order.
      NearByServiceCenterActivity_MembersInjector.create(
              component.supportFragmentInjectorProvider,
              NearByServiceCenterModule_ProvidePresenterFactory.create(
                  module,
                  NearByServiceCenterModule_ProvideViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * The builder for the live data screen, following the same null check and message pattern.
   */
  private final class LiveDataActivitySubcomponentBuilder
      extends LiveDataActivityBinding.Subcomponent.SubcomponentBuilder {
    private LiveDataActivity seedInstance;

    @Override
    public LiveDataActivityBinding.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LiveDataActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveDataActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveDataActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * No providers are kept as fields, so each inject builds a new chain of factories.
   */
  private final class LiveDataActivitySubcomponentImpl implements LiveDataActivityBinding.Subcomponent {
    private final LiveDataActivity seedInstance;

    private LiveDataActivitySubcomponentImpl(LiveDataActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LiveDataActivity arg0) {
      LiveDataModule module = new LiveDataModule();
      // The same three-input presenter chain as the dashboard, built from LiveDataModule's own
      // factories.
      LiveDataActivity_MembersInjector.create(
              component.supportFragmentInjectorProvider,
              LiveDataModule_ProvidePresenterFactory.create(
                  module,
                  LiveDataModule_ProvideViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * The first of the setup-flow fragment builders; seeding and building work as they do for the
   * activities.
   */
  private final class ObdSetupStartFragmentSubcomponentBuilder
      extends ObdSetupStartFragmentModule.ObdSetupStartFragmentSubcomponent.Builder {
    private ObdSetupStartFragment seedInstance;

    @Override
    public ObdSetupStartFragmentModule.ObdSetupStartFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObdSetupStartFragment.class.getCanonicalName() + " must be set");
      }
      return new ObdSetupStartFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ObdSetupStartFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Each setup fragment gets its own subcomponent; nothing is shared between the fragments of the
   * setup flow except the AppComponent.
   */
  private final class ObdSetupStartFragmentSubcomponentImpl implements ObdSetupStartFragmentModule.ObdSetupStartFragmentSubcomponent {
    private final ObdSetupStartFragment seedInstance;

    private ObdSetupStartFragmentSubcomponentImpl(ObdSetupStartFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ObdSetupStartFragment arg0) {
      // The start fragment's module; the factories for this screen are StartPresenterFactory and
      // StartViewFactory.
      ObdSetupStartModule module = new ObdSetupStartModule();
      // Fragments receive component.supportFragmentInjectorProvider too, passed as the first
      // argument exactly as for activities.
      StartFragmentMembersInjector.create(
              component.supportFragmentInjectorProvider,
              StartPresenterFactory.create(
                  module,
                  StartViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * The builder for the discovery fragment of the setup flow.
   */
  private final class ObdSetupDiscoveryFragmentSubcomponentBuilder
      extends ObdSetupDiscoveryFragmentModule.ObdSetupDiscoveryFragmentSubcomponent.Builder {
    private ObdSetupDiscoveryFragment seedInstance;

    @Override
    public ObdSetupDiscoveryFragmentModule.ObdSetupDiscoveryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObdSetupDiscoveryFragment.class.getCanonicalName() + " must be set");
      }
      return new ObdSetupDiscoveryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ObdSetupDiscoveryFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Stores the discovery fragment for the view provider and nothing else.
   */
  private final class ObdSetupDiscoveryFragmentSubcomponentImpl implements ObdSetupDiscoveryFragmentModule.ObdSetupDiscoveryFragmentSubcomponent {
    private final ObdSetupDiscoveryFragment seedInstance;

    private ObdSetupDiscoveryFragmentSubcomponentImpl(ObdSetupDiscoveryFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ObdSetupDiscoveryFragment arg0) {
      ObdSetupDiscoveryModule module = new ObdSetupDiscoveryModule();
      // The presenter comes from DiscoveryPresenterFactory and the view from
      // ObdSetupDiscoveryViewFactory, both given this call's module.
      ObdSetupDiscoveryFragment_MembersInjector.create(
              component.supportFragmentInjectorProvider,
              DiscoveryPresenterFactory.create(
                  module,
                  ObdSetupDiscoveryViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * The builder for the connecting fragment.
   */
  private final class ObdSetupConnectingFragmentSubcomponentBuilder
      extends ObdSetupConnectingFragmentModule.ObdSetupConnectingFragmentSubcomponent.Builder {
    private ObdSetupConnectingFragment seedInstance;

    @Override
    public ObdSetupConnectingFragmentModule.ObdSetupConnectingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObdSetupConnectingFragment.class.getCanonicalName() + " must be set");
      }
      return new ObdSetupConnectingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ObdSetupConnectingFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The connecting fragment's subcomponent; the chain it builds uses a different factory in the
   * view slot.
   */
  private final class ObdSetupConnectingFragmentSubcomponentImpl implements ObdSetupConnectingFragmentModule.ObdSetupConnectingFragmentSubcomponent {
    private final ObdSetupConnectingFragment seedInstance;

    private ObdSetupConnectingFragmentSubcomponentImpl(ObdSetupConnectingFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ObdSetupConnectingFragment arg0) {
      ObdSetupConnectingModule module = new ObdSetupConnectingModule();
      // ConnectingPresenterFactory, built from the module and the seeded fragment, fills the slot
      // where the other screens pass their view factory, and its result goes into
      // ObdSetupConnectingModule_ProvidePresenterFactory with the data manager provider.
      ObdSetupConnectingFragment_MembersInjector.create(
              component.supportFragmentInjectorProvider,
              ObdSetupConnectingModule_ProvidePresenterFactory.create(
                  module,
                  ConnectingPresenterFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * The builder for the connected fragment.
   */
  private final class ObdSetupConnectedFragmentSubcomponentBuilder
      extends ObdSetupConnectedFragmentModule.ObdSetupConnectedFragmentSubcomponent.Builder {
    private ObdSetupConnectedFragment seedInstance;

    @Override
    public ObdSetupConnectedFragmentModule.ObdSetupConnectedFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObdSetupConnectedFragment.class.getCanonicalName() + " must be set");
      }
      return new ObdSetupConnectedFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ObdSetupConnectedFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The subcomponent for the connected fragment; the connected-sync fragment below has its own
   * separate one.
   */
  private final class ObdSetupConnectedFragmentSubcomponentImpl implements ObdSetupConnectedFragmentModule.ObdSetupConnectedFragmentSubcomponent {
    private final ObdSetupConnectedFragment seedInstance;

    private ObdSetupConnectedFragmentSubcomponentImpl(ObdSetupConnectedFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ObdSetupConnectedFragment arg0) {
      ObdSetupConnectedModule module = new ObdSetupConnectedModule();
      // The connected fragment has its own module and factory pair, even though the connected-sync
      // screen below is built the same way.
      ObdSetupConnectedFragmentMembersInjector.create(
              component.supportFragmentInjectorProvider,
              ObdSetupConnectedPresenterFactory.create(
                  module,
                  ObdSetupConnectedViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * The builder for the connected-sync fragment.
   */
  private final class ObdSetupConnectedSyncFragmentSubcomponentBuilder
      extends ObdSetupConnectedSyncFragmentModule.ObdSetupConnectedSyncFragmentSubcomponent.Builder {
    private ObdSetupConnectedSyncFragment seedInstance;

    @Override
    public ObdSetupConnectedSyncFragmentModule.ObdSetupConnectedSyncFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ObdSetupConnectedSyncFragment.class.getCanonicalName() + " must be set");
      }
      return new ObdSetupConnectedSyncFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ObdSetupConnectedSyncFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Stores the sync fragment for wrapping in an InstanceFactory.
   */
  private final class ObdSetupConnectedSyncFragmentSubcomponentImpl implements ObdSetupConnectedSyncFragmentModule.ObdSetupConnectedSyncFragmentSubcomponent {
    private final ObdSetupConnectedSyncFragment seedInstance;

    private ObdSetupConnectedSyncFragmentSubcomponentImpl(ObdSetupConnectedSyncFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ObdSetupConnectedSyncFragment arg0) {
      ObdSetupConnectedSyncModule module = new ObdSetupConnectedSyncModule();
      // The same order as the connected screen: module, view provider, then data manager provider.
      ObdSetupConnectedSyncFragmentMembersInjector.create(
              component.supportFragmentInjectorProvider,
              ObdSetupConnectedSyncPresenterFactory.create(
                  module,
                  ObdSetupConnectedSyncViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * A plain AndroidInjector.Builder, so AndroidInjector.Builder.create applies here as it does for
   * VehicleSearch.
   */
  private final class OBDSetupVehicleDetailFragmentSubcomponentBuilder
      extends AndroidInjector.Builder<OBDSetupVehicleDetailFragment> {
    private OBDSetupVehicleDetailFragment seedInstance;

    @Override
    public AndroidInjector<OBDSetupVehicleDetailFragment> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OBDSetupVehicleDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new OBDSetupVehicleDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OBDSetupVehicleDetailFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The one screen with no module: inject builds no view or presenter chain.
   */
  private final class OBDSetupVehicleDetailFragmentSubcomponentImpl implements AndroidInjector<OBDSetupVehicleDetailFragment> {
    private final OBDSetupVehicleDetailFragment seedInstance;

    private OBDSetupVehicleDetailFragmentSubcomponentImpl(OBDSetupVehicleDetailFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(OBDSetupVehicleDetailFragment arg0) {
      // inject passes arg0 and the component's fragment injector provider straight to
      // BaseFragmentMembersInjector.injectChildFragmentInjector, without going through a create
      // and injectMembers step.
      BaseFragmentMembersInjector.injectChildFragmentInjector(arg0, component.supportFragmentInjectorProvider);
    }
  }

  /**
   * The builder for the home fragment, which is nested in OBDHomeFragmentBinding.
   */
  private final class OBDHomeFragmentSubcomponentBuilder
      extends OBDHomeFragmentBinding.OBDHomeFragmentSubcomponent.Builder {
    private OBDHomeFragment seedInstance;

    @Override
    public OBDHomeFragmentBinding.OBDHomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OBDHomeFragment.class.getCanonicalName() + " must be set");
      }
      return new OBDHomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OBDHomeFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The home fragment's subcomponent; the insurance and score fragments below are registered under
   * their own keys.
   */
  private final class OBDHomeFragmentSubcomponentImpl implements OBDHomeFragmentBinding.OBDHomeFragmentSubcomponent {
    private final OBDHomeFragment seedInstance;

    private OBDHomeFragmentSubcomponentImpl(OBDHomeFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(OBDHomeFragment arg0) {
      OBDHomeModule module = new OBDHomeModule();
      // HomeFragmentMembersInjector receives the fragment injector provider and a presenter built
      // from OBDHomeModule's factories.
      HomeFragmentMembersInjector.create(
              component.supportFragmentInjectorProvider,
              OBDHomeModule_ProvidePresenterFactory.create(
                  module,
                  OBDHomeModule_ProvideViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * The builder for the insurance details fragment.
   */
  private final class OBDInsuranceDetailsFragmentSubcomponentBuilder
      extends OBDInsuranceDetailsFragmentBinding.OBDInsuranceDetailsFragmentSubcomponent.Builder {
    private OBDInsuranceDetailsFragment seedInstance;

    @Override
    public OBDInsuranceDetailsFragmentBinding.OBDInsuranceDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OBDInsuranceDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new OBDInsuranceDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OBDInsuranceDetailsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injection for insurance details; the order of the presenter factory's arguments differs from
   * the other screens.
   */
  private final class OBDInsuranceDetailsFragmentSubcomponentImpl implements OBDInsuranceDetailsFragmentBinding.OBDInsuranceDetailsFragmentSubcomponent {
    private final OBDInsuranceDetailsFragment seedInstance;

    private OBDInsuranceDetailsFragmentSubcomponentImpl(OBDInsuranceDetailsFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(OBDInsuranceDetailsFragment arg0) {
      InsuranceDetailsModule module = new InsuranceDetailsModule();
      // In this factory's create the data manager provider comes before the view provider, the
      // reverse of most screens here, so keep this order when changing the call.
      InsuranceDetailsFragmentMembersInjector.create(
              component.supportFragmentInjectorProvider,
              InsuranceDetailsPresenterFactory.create(
                  module,
                  component.dataManagerProvider,
                  InsuranceDetailsViewFactory.create(module, InstanceFactory.create(seedInstance))))
          .injectMembers(arg0);
    }
  }

  /**
   * The builder for the score details fragment.
   */
  private final class OBDScoreDetailsFragmentSubcomponentBuilder
      extends OBDScoreDetailsFragmentBinding.OBDScoreDetailsFragmentSubcomponent.Builder {
    private OBDScoreDetailsFragment seedInstance;

    @Override
    public OBDScoreDetailsFragmentBinding.OBDScoreDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OBDScoreDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new OBDScoreDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OBDScoreDetailsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Holds the score fragment for ScoreDetailsViewProvider.
   */
  private final class OBDScoreDetailsFragmentSubcomponentImpl implements OBDScoreDetailsFragmentBinding.OBDScoreDetailsFragmentSubcomponent {
    private final OBDScoreDetailsFragment seedInstance;

    private OBDScoreDetailsFragmentSubcomponentImpl(OBDScoreDetailsFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(OBDScoreDetailsFragment arg0) {
      ScoreDetailsModule module = new ScoreDetailsModule();
      // The factories here are named ScoreDetailsPresenterProvider and ScoreDetailsViewProvider,
      // but they are used like the Factory classes of the other screens: module, view, then data
      // manager.
      OBDScoreDetailsFragment_MembersInjector.create(
              component.supportFragmentInjectorProvider,
              ScoreDetailsPresenterProvider.create(
                  module,
                  ScoreDetailsViewProvider.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * The builder for the dashboard's diagnosis fragment, separate from the DiagnosisActivity
   * builder.
   */
  private final class DiagnosisFragmentSubcomponentBuilder
      extends DiagnosisFragmentBinding.DiagnosisFragmentSubcomponent.Builder {
    private DiagnosisFragment seedInstance;

    @Override
    public DiagnosisFragmentBinding.DiagnosisFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DiagnosisFragment.class.getCanonicalName() + " must be set");
      }
      return new DiagnosisFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiagnosisFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The subcomponent that uses the diagnostics-package module rather than the one from
   * screens.diagnosis.
   */
  private final class DiagnosisFragmentSubcomponentImpl implements DiagnosisFragmentBinding.DiagnosisFragmentSubcomponent {
    private final DiagnosisFragment seedInstance;

    private DiagnosisFragmentSubcomponentImpl(DiagnosisFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(DiagnosisFragment arg0) {
      // The full name picks the dashboard diagnostics DiagnosisModule; the one from
      // screens.diagnosis belongs to DiagnosisActivity.
      ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics.DiagnosisModule module = new ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics.DiagnosisModule();
      // Unlike DiagnosisActivity, this presenter factory does receive the data manager provider.
      DiagnosisFragment_MembersInjector.create(
              component.supportFragmentInjectorProvider,
              DiagnosisModule_ProvidePresenterFactory.create(
                  module,
                  DiagnosisModule_ProvideViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }

  /**
   * Extends SeverityListComponent.Builder.Factory, and build returns a
   * SeverityListComponent.Builder, which is the type the subcomponent below implements.
   */
  private final class SeverityListFragmentSubcomponentBuilder
      extends SeverityListComponent.Builder.Factory {
    private SeverityListFragment seedInstance;

    @Override
    public SeverityListComponent.Builder build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SeverityListFragment.class.getCanonicalName() + " must be set");
      }
      return new SeverityListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SeverityListFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Implements SeverityListComponent.Builder and provides inject for the list fragment.
   */
  private final class SeverityListFragmentSubcomponentImpl implements SeverityListComponent.Builder {
    private final SeverityListFragment seedInstance;

    private SeverityListFragmentSubcomponentImpl(SeverityListFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SeverityListFragment arg0) {
      // A new SeverityListModule per inject call, shared by the two factories in this call.
      SeverityListModule module = new SeverityListModule();
      // As with DiagnosisActivity, the presenter factory gets only the module and the view
      // provider, with no data manager provider.
      SeverityListFragmentMembersInjector.create(
              component.supportFragmentInjectorProvider,
              SeverityListPresenterFactory.create(
                  module,
                  SeverityListViewFactory.create(module, InstanceFactory.create(seedInstance))))
          .injectMembers(arg0);
    }
  }

  /**
   * Built like the severity list builder, but it returns SeverityDetailComponent.Builder.
   */
  private final class SeverityDetailFragmentSubcomponentBuilder
      extends SeverityDetailComponent.Builder.Factory {
    private SeverityDetailFragment seedInstance;

    @Override
    public SeverityDetailComponent.Builder build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SeverityDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new SeverityDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SeverityDetailFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Implements SeverityDetailComponent.Builder; it holds the seeded detail fragment.
   */
  private final class SeverityDetailFragmentSubcomponentImpl implements SeverityDetailComponent.Builder {
    private final SeverityDetailFragment seedInstance;

    private SeverityDetailFragmentSubcomponentImpl(SeverityDetailFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SeverityDetailFragment arg0) {
      SeverityDetailModule module = new SeverityDetailModule();
      // Unlike the severity list, this screen's presenter factory takes the data manager provider
      // as its third argument.
      SeverityDetailFragmentMembersInjector.create(
              component.supportFragmentInjectorProvider,
              SeverityDetailModule_ProvidePresenterFactory.create(
                  module,
                  SeverityDetailModule_ProvideViewFactory.create(module, InstanceFactory.create(seedInstance)),
                  component.dataManagerProvider))
          .injectMembers(arg0);
    }
  }
}
