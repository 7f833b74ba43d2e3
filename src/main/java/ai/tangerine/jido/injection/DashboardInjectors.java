/*
 * Holds one Provider per screen that yields a fresh builder, and register puts 13 Activity
 * providers into activityInjectors and 11 support Fragment providers into
 * supportFragmentInjectors. A builder stores the screen object through seedInstance, and build()
 * rejects an unseeded builder and creates that screen's subcomponent. The subcomponent's
 * initialize links a seed provider to a presenter factory that also takes the component's
 * dataManagerProvider; in most screens a view factory sits between the two. inject passes the
 * presenter provider, together with the component's supportFragmentInjectorProvider, to the
 * screen's MembersInjector. Builders and subcomponents are inner classes, so every one of them
 * reads component from the single instance that register creates.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.di.AppComponent;
import ai.tangerine.jido.screens.collisionReport.CollisionReportActivity;
import ai.tangerine.jido.screens.collisionReport.CollisionReportActivity_MembersInjector;
import ai.tangerine.jido.screens.collisionReport.CollisionReportFragmentsModule;
import ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment.EventTimelineFragment;
import ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment.EventTimelineFragment_MembersInjector;
import ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment.EventTimelineModule;
import ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment.EventTimelineModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment.EventTimelineModule_ProvideViewFactory;
import ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment.EventTimelinePresenter;
import ai.tangerine.jido.screens.collisionReport.fragments.EventTimelineFragment.EventTimelineView;
import ai.tangerine.jido.screens.collisionVideoPlayer.CollisionVideoPlayerActivity;
import ai.tangerine.jido.screens.collisionVideoPlayer.CollisionVideoPlayerActivity_MembersInjector;
import ai.tangerine.jido.screens.collisionVideoPlayer.CollisionVideoPlayerModule;
import ai.tangerine.jido.screens.collisionVideoPlayer.CollisionVideoPlayerModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.collisionVideoPlayer.CollisionVideoPlayerModule_ProvideViewFactory;
import ai.tangerine.jido.screens.collisionVideoPlayer.CollisionVideoPlayerPresenter;
import ai.tangerine.jido.screens.collisionVideoPlayer.CollisionVideoPlayerView;
import ai.tangerine.jido.screens.configurableNotification.ConfigurableNotificationActivity;
import ai.tangerine.jido.screens.configurableNotification.ConfigurableNotificationActivity_MembersInjector;
import ai.tangerine.jido.screens.configurableNotification.ConfigurableNotificationModule;
import ai.tangerine.jido.screens.configurableNotification.ConfigurableNotificationModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.configurableNotification.ConfigurableNotificationModule_ProvideViewFactory;
import ai.tangerine.jido.screens.configurableNotification.ConfigurableNotificationPresenter;
import ai.tangerine.jido.screens.configurableNotification.NotificationSettingsView;
import ai.tangerine.jido.screens.dashboard.DashboardActivity;
import ai.tangerine.jido.screens.dashboard.DashboardActivityMembersInjector;
import ai.tangerine.jido.screens.dashboard.DashboardModule;
import ai.tangerine.jido.screens.dashboard.DashboardModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.dashboard.DashboardModule_ProvideViewFactory;
import ai.tangerine.jido.screens.dashboard.DashboardPresenter;
import ai.tangerine.jido.screens.dashboard.DashboardView;
import ai.tangerine.jido.screens.dashboard.HistoryFragmentModule;
import ai.tangerine.jido.screens.dashboard.MoreFragmentModule;
import ai.tangerine.jido.screens.dashboard.NotificationsFragmentModule;
import ai.tangerine.jido.screens.dashboard.ScoreDetailsFragmentModule;
import ai.tangerine.jido.screens.dashboard.SupportFragmentModule;
import ai.tangerine.jido.screens.dashboard.fragments.history.HistoryContract;
import ai.tangerine.jido.screens.dashboard.fragments.history.HistoryFragment;
import ai.tangerine.jido.screens.dashboard.fragments.history.HistoryFragmentMembersInjector;
import ai.tangerine.jido.screens.dashboard.fragments.history.HistoryModule;
import ai.tangerine.jido.screens.dashboard.fragments.history.HistoryModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.dashboard.fragments.history.HistoryModule_ProvideViewFactory;
import ai.tangerine.jido.screens.dashboard.fragments.history.HistoryView;
import ai.tangerine.jido.screens.dashboard.fragments.home.HomeFragment;
import ai.tangerine.jido.screens.dashboard.fragments.home.HomeFragmentMembersInjector;
import ai.tangerine.jido.screens.dashboard.fragments.home.HomePresenter;
import ai.tangerine.jido.screens.dashboard.fragments.home.HomePresenterFactory;
import ai.tangerine.jido.screens.dashboard.fragments.home.HomeView;
import ai.tangerine.jido.screens.dashboard.fragments.home.HomeViewFactory;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationsFragment;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationsFragment_MembersInjector;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationsModule;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationsModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationsModule_ProvideViewFactory;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationsPresenter;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.notifications.NotificationsView;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails.ScoreDetailsFragment;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails.ScoreDetailsFragment_MembersInjector;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails.ScoreDetailsModule;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails.ScoreDetailsModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails.ScoreDetailsModule_ProvideViewFactory;
import ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails.ScoreDetailsPresenter;
import ai.tangerine.jido.screens.dashboard.fragments.more.MoreFragment;
import ai.tangerine.jido.screens.dashboard.fragments.more.MoreFragment_MembersInjector;
import ai.tangerine.jido.screens.dashboard.fragments.more.MoreModule;
import ai.tangerine.jido.screens.dashboard.fragments.more.MoreModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.dashboard.fragments.more.MoreModule_ProvideViewFactory;
import ai.tangerine.jido.screens.dashboard.fragments.more.MorePresenter;
import ai.tangerine.jido.screens.dashboard.fragments.more.MoreView;
import ai.tangerine.jido.screens.dashboard.fragments.support.SupportFragment;
import ai.tangerine.jido.screens.dashboard.fragments.support.SupportFragment_MembersInjector;
import ai.tangerine.jido.screens.dashboard.fragments.support.SupportModule;
import ai.tangerine.jido.screens.dashboard.fragments.support.SupportModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.dashboard.fragments.support.SupportModule_ProvideViewFactory;
import ai.tangerine.jido.screens.dashboard.fragments.support.SupportPresenter;
import ai.tangerine.jido.screens.dashboard.fragments.support.SupportView;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactActivity;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactActivityMembersInjector;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactEditActivity;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactEditActivityMembersInjector;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactEditPresenter;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactEditView;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactImportActivity;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactImportActivityMembersInjector;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactImportPresenter;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactImportView;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactModule;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactModuleProvideEditPresenterFactory;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactModuleProvideEditViewFactory;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactModuleProvideImportPresenterFactory;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactModuleProvideImportViewFactory;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactModuleProvidePresenterFactory;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactModuleProvideViewFactory;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactPresenter;
import ai.tangerine.jido.screens.emergencyContact.EmergencyContactView;
import ai.tangerine.jido.screens.navigationMap.NavigationModule;
import ai.tangerine.jido.screens.navigationMap.NavigationPresenter;
import ai.tangerine.jido.screens.navigationMap.NavigationPresenterFactory;
import ai.tangerine.jido.screens.navigationMap.NavigationMapView;
import ai.tangerine.jido.screens.navigationMap.NavigationViewActivity;
import ai.tangerine.jido.screens.navigationMap.NavigationViewActivity_MembersInjector;
import ai.tangerine.jido.screens.navigationMap.NavigationViewFactory;
import ai.tangerine.jido.screens.onDriveSupport.OnDriveSupportActivity;
import ai.tangerine.jido.screens.onDriveSupport.OnDriveSupportActivity_MembersInjector;
import ai.tangerine.jido.screens.onDriveSupport.OnDriveSupportModule;
import ai.tangerine.jido.screens.onDriveSupport.OnDriveSupportPresenter;
import ai.tangerine.jido.screens.onDriveSupport.OnDriveSupportPresenterFactory;
import ai.tangerine.jido.screens.onDriveSupport.OnDriveSupportView;
import ai.tangerine.jido.screens.onDriveSupport.OnDriveSupportViewFactory;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.CollisionReportFragmentModule;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryActivity;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryActivity_MembersInjector;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryModule;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryModule_ProvideViewFactory;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryPresenter;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.DetailsRideHistoryView;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.PresenterModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.RaiseClaimFragmentModule;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.TripDetailsFragmentModule;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.TripVideoEventFragmentModule;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment.TripDetailsFragment;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment.TripDetailsFragment_MembersInjector;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment.TripDetailsModule;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment.TripDetailsModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment.TripDetailsModule_ProvideViewFactory;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment.TripDetailsPresenter;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripDetailsFragment.TripDetailsView;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents.TripVideoEventFragment;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents.TripVideoEventFragment_MembersInjector;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents.TripVideoEventModule;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents.TripVideoEventPresenter;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.aboutSubFragments.tripVideoEvents.TripVideoEventPresenterFactory;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment.CollisionReportFragment;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment.CollisionReportFragment_MembersInjector;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim.RaiseClaimFragment;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim.RaiseClaimFragment_MembersInjector;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim.RaiseClaimModule;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim.RaiseClaimModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim.RaiseClaimModule_ProvideViewFactory;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim.RaiseClaimPresenter;
import ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim.RaiseClaimView;
import ai.tangerine.jido.screens.rideHistory.filterRideHistory.FilterRideHistoryActivity;
import ai.tangerine.jido.screens.rideHistory.filterRideHistory.FilterRideHistoryActivity_MembersInjector;
import ai.tangerine.jido.screens.rideHistory.filterRideHistory.FilterRideHistoryModule;
import ai.tangerine.jido.screens.rideHistory.filterRideHistory.FilterRideHistoryModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.rideHistory.filterRideHistory.FilterRideHistoryModule_ProvideViewFactory;
import ai.tangerine.jido.screens.rideHistory.filterRideHistory.FilterRideHistoryPresenter;
import ai.tangerine.jido.screens.rideHistory.filterRideHistory.FilterRideHistoryView;
import ai.tangerine.jido.screens.trip.TripActivity;
import ai.tangerine.jido.screens.trip.TripActivityMembersInjector;
import ai.tangerine.jido.screens.trip.TripModule;
import ai.tangerine.jido.screens.trip.TripModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.trip.TripModule_ProvideViewFactory;
import ai.tangerine.jido.screens.trip.TripPresenter;
import ai.tangerine.jido.screens.trip.TripView;
import ai.tangerine.jido.screens.viewScoreDetails.ScoreViewDetailsActivity;
import ai.tangerine.jido.screens.viewScoreDetails.ScoreViewDetailsActivity_MembersInjector;
import ai.tangerine.jido.screens.viewScoreDetails.ScoreViewDetailsModule;
import ai.tangerine.jido.screens.viewScoreDetails.ScoreViewDetailsModule_ProvidePresenterFactory;
import ai.tangerine.jido.screens.viewScoreDetails.ScoreViewDetailsModule_ProvideViewFactory;
import ai.tangerine.jido.screens.viewScoreDetails.ScoreViewDetailsPresenter;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injectors of the dashboard, trip, navigation, ride history, collision report, score details,
 * notification settings, emergency contact and on-drive support screens, in the form Dagger
 * generates for a component's subcomponents. Each screen is injected through its own module,
 * factories and members injector.
 */
public final class DashboardInjectors {
  /**
   * Set once in the constructor and read by every subcomponent's initialize and inject. Through
   * it, all 24 screens share the component's dataManagerProvider and
   * supportFragmentInjectorProvider.
   */
  private final AppComponent component;

  /**
   * Field initializers run before the constructor body, but they only create the anonymous
   * Provider objects. component is not read until get() leads to build() and initialize, and by
   * then the constructor has assigned it. Because the builder is an inner class, the new builder
   * created in get() is bound to this enclosing DashboardInjectors instance.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> dashboardActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new DashboardActivitySubcomponentBuilder();
        }
      };

  /**
   * Like every provider field here, get() returns a new builder on each call, so two TripActivity
   * objects injected one after the other never share a seedInstance.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> tripActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new TripActivitySubcomponentBuilder();
        }
      };

  /**
   * The builder returned here extends
   * NavigationViewActivityBinding.Subcomponent.SubcomponentBuilder rather than
   * AndroidInjector.Builder directly. The field's declared type requires it to be usable as an
   * AndroidInjector.Factory for an Activity.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> navigationViewActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new NavigationViewActivitySubcomponentBuilder();
        }
      };

  /**
   * Its builder yields a subcomponent whose presenter factory belongs to a different module class
   * than its view factory; see the subcomponent below.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> detailsRideHistoryActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new DetailsRideHistoryActivitySubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Activity>> filterRideHistoryActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new FilterRideHistoryActivitySubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Activity>> collisionReportActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new CollisionReportActivitySubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Activity>> collisionVideoPlayerActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new CollisionVideoPlayerActivitySubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Activity>> scoreViewDetailsActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new ScoreViewDetailsActivitySubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Activity>> configurableNotificationActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new ConfigurableNotificationActivitySubcomponentBuilder();
        }
      };

  /**
   * This provider and the next two serve the three emergency-contact activities. Each has its own
   * builder and subcomponent, although all three subcomponents create an EmergencyContactModule.
   */
  private final Provider<AndroidInjector.Factory<? extends Activity>> emergencyContactActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new EmergencyContactActivitySubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Activity>> emergencyContactEditActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new EmergencyContactEditActivitySubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Activity>> emergencyContactImportActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new EmergencyContactImportActivitySubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Activity>> onDriveSupportActivitySubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Activity>>() {
        @Override
        public AndroidInjector.Factory<? extends Activity> get() {
          return new OnDriveSupportActivitySubcomponentBuilder();
        }
      };

  /**
   * From here on the providers are typed by the support-library Fragment, which is why register
   * puts them into supportFragmentInjectors and not activityInjectors.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> homeFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Fragment>> scoreDetailsFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new ScoreDetailsFragmentSubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Fragment>> notificationsFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new NotificationsFragmentSubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Fragment>> historyFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new HistoryFragmentSubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Fragment>> supportFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new SupportFragmentSubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Fragment>> moreFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new MoreFragmentSubcomponentBuilder();
        }
      };

  /**
   * This builder and the next three extend a nested type named Builder, while the fragment
   * builders above use longer SubcomponentBuilder names; all still return a new builder per call.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> tripDetailsFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new TripDetailsFragmentSubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Fragment>> tripVideoEventFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new TripVideoEventFragmentSubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Fragment>> collisionReportFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new CollisionReportFragmentSubcomponentBuilder();
        }
      };

  private final Provider<AndroidInjector.Factory<? extends Fragment>> raiseClaimFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new RaiseClaimFragmentSubcomponentBuilder();
        }
      };

  /**
   * The EventTimelineFragment builder extends
   * CollisionReportFragmentsModule.FragmentSubcomponent.Builder, so the fragment type does not
   * appear in the subcomponent's name.
   */
  private final Provider<AndroidInjector.Factory<? extends Fragment>> eventTimelineFragmentSubcomponentBuilderProvider =
      new Provider<AndroidInjector.Factory<? extends Fragment>>() {
        @Override
        public AndroidInjector.Factory<? extends Fragment> get() {
          return new EventTimelineFragmentSubcomponentBuilder();
        }
      };

  /**
   * The constructor is private, so the only instances come from register, one per call.
   */
  private DashboardInjectors(AppComponent component) {
    this.component = component;
  }

  /**
   * Puts every Activity and support Fragment of these screens into the component's injector maps.
   */
  public static void register(AppComponent component) {
    // Every provider put below belongs to this one instance, so all of them reach the same
    // AppComponent through the enclosing-instance link.
    DashboardInjectors injectors = new DashboardInjectors(component);
    // Activity classes go into activityInjectors, each keyed by its exact Class object and paired
    // with that screen's provider field. A builder defined below but not put here would get no
    // entry from this class.
    component.activityInjectors.put(DashboardActivity.class, injectors.dashboardActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(TripActivity.class, injectors.tripActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(NavigationViewActivity.class, injectors.navigationViewActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(DetailsRideHistoryActivity.class, injectors.detailsRideHistoryActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(FilterRideHistoryActivity.class, injectors.filterRideHistoryActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(CollisionReportActivity.class, injectors.collisionReportActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(CollisionVideoPlayerActivity.class, injectors.collisionVideoPlayerActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(ScoreViewDetailsActivity.class, injectors.scoreViewDetailsActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(ConfigurableNotificationActivity.class, injectors.configurableNotificationActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(EmergencyContactActivity.class, injectors.emergencyContactActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(EmergencyContactEditActivity.class, injectors.emergencyContactEditActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(EmergencyContactImportActivity.class, injectors.emergencyContactImportActivitySubcomponentBuilderProvider);
    component.activityInjectors.put(OnDriveSupportActivity.class, injectors.onDriveSupportActivitySubcomponentBuilderProvider);
    // The fragment keys use the support-library Fragment classes, matching the provider field
    // types, so they go into supportFragmentInjectors.
    component.supportFragmentInjectors.put(HomeFragment.class, injectors.homeFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(ScoreDetailsFragment.class, injectors.scoreDetailsFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(NotificationsFragment.class, injectors.notificationsFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(HistoryFragment.class, injectors.historyFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(SupportFragment.class, injectors.supportFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(MoreFragment.class, injectors.moreFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(TripDetailsFragment.class, injectors.tripDetailsFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(TripVideoEventFragment.class, injectors.tripVideoEventFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(CollisionReportFragment.class, injectors.collisionReportFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(RaiseClaimFragment.class, injectors.raiseClaimFragmentSubcomponentBuilderProvider);
    component.supportFragmentInjectors.put(EventTimelineFragment.class, injectors.eventTimelineFragmentSubcomponentBuilderProvider);
  }

  /**
   * Unlike the builders in AppInjectors, this one takes no constructor argument: as an inner class
   * it reaches component through the enclosing DashboardInjectors. AndroidInjector.Builder.create
   * calls seedInstance before build, so an activity passed to create is always seeded before the
   * null check runs.
   */
  private final class DashboardActivitySubcomponentBuilder extends AndroidInjector.Builder<DashboardActivity> {
    private DashboardActivity seedInstance;

    @Override
    public AndroidInjector<DashboardActivity> build() {
      if (seedInstance == null) {
        // The message is built from getCanonicalName(), for example
        // "ai.tangerine.jido.screens.dashboard.DashboardActivity must be set".
        throw new IllegalStateException(DashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new DashboardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DashboardActivity arg0) {
      // checkNotNull throws NullPointerException for a null activity, so once seeded the builder
      // never holds null. A second call replaces the activity stored by the first.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * One subcomponent is built per build() call. Its fields follow the dependency chain: the
   * activity, then a DashboardView made from it, then a DashboardPresenter made from that view and
   * the component's data manager.
   */
  private final class DashboardActivitySubcomponentImpl implements AndroidInjector<DashboardActivity> {
    private Provider<DashboardActivity> seedInstanceProvider;

    private Provider<DashboardView> provideViewProvider;

    private Provider<DashboardPresenter> providePresenterProvider;

    private DashboardActivitySubcomponentImpl(DashboardInjectors.DashboardActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A fresh DashboardModule is made for each subcomponent, so each DashboardActivity gets its
     * own module instance. The three assignments must stay in this order, because each factory is
     * given the field set on the line before; reordered, it would receive null.
     */
    private void initialize(final DashboardInjectors.DashboardActivitySubcomponentBuilder builder) {
      DashboardModule module = new DashboardModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = DashboardModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = DashboardModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(DashboardActivity arg0) {
      injectDashboardActivity(arg0);
    }

    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      // The activity receives two providers: the component-wide supportFragmentInjectorProvider
      // and this screen's presenter provider. The MembersInjector is built on each call from
      // fields that initialize set, and the constructor runs initialize, so inject always sees
      // them assigned.
      DashboardActivityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for TripActivity. An unseeded build fails with
   * "ai.tangerine.jido.screens.trip.TripActivity must be set".
   */
  private final class TripActivitySubcomponentBuilder extends AndroidInjector.Builder<TripActivity> {
    private TripActivity seedInstance;

    @Override
    public AndroidInjector<TripActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TripActivity.class.getCanonicalName() + " must be set");
      }
      return new TripActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TripActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * TripModule supplies the TripView from the activity, and the TripPresenter from that view plus
   * the data manager.
   */
  private final class TripActivitySubcomponentImpl implements AndroidInjector<TripActivity> {
    private Provider<TripActivity> seedInstanceProvider;

    private Provider<TripView> provideViewProvider;

    private Provider<TripPresenter> providePresenterProvider;

    private TripActivitySubcomponentImpl(DashboardInjectors.TripActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The presenter factory takes the view provider, so the view line must come first. The data
     * manager is the only input taken from outside this subcomponent.
     */
    private void initialize(final DashboardInjectors.TripActivitySubcomponentBuilder builder) {
      TripModule module = new TripModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = TripModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = TripModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(TripActivity arg0) {
      injectTripActivity(arg0);
    }

    private TripActivity injectTripActivity(TripActivity instance) {
      // Same two-provider injection as the dashboard: the component's fragment injector provider
      // and this trip screen's presenter provider.
      TripActivityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * This builder extends the navigation binding's own SubcomponentBuilder, so build() is declared
   * to return NavigationViewActivityBinding.Subcomponent rather than a plain AndroidInjector.
   */
  private final class NavigationViewActivitySubcomponentBuilder extends NavigationViewActivityBinding.Subcomponent.SubcomponentBuilder {
    private NavigationViewActivity seedInstance;

    @Override
    public NavigationViewActivityBinding.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NavigationViewActivity.class.getCanonicalName() + " must be set");
      }
      return new NavigationViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NavigationViewActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Implements the navigation binding's subcomponent type, and still has to provide
   * inject(NavigationViewActivity), which the provider map relies on through the AndroidInjector
   * contract.
   */
  private final class NavigationViewActivitySubcomponentImpl implements NavigationViewActivityBinding.Subcomponent {
    private Provider<NavigationViewActivity> seedInstanceProvider;

    private Provider<NavigationMapView> provideViewProvider;

    private Provider<NavigationPresenter> providePresenterProvider;

    private NavigationViewActivitySubcomponentImpl(DashboardInjectors.NavigationViewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.NavigationViewActivitySubcomponentBuilder builder) {
      // NavigationViewFactory and NavigationPresenterFactory carry no module prefix in their
      // names, yet both are handed this NavigationModule instance. The view is made from the
      // activity, and the presenter from the NavigationMapView plus the data manager.
      NavigationModule module = new NavigationModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = NavigationViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = NavigationPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(NavigationViewActivity arg0) {
      injectNavigationViewActivity(arg0);
    }

    private NavigationViewActivity injectNavigationViewActivity(NavigationViewActivity instance) {
      // The activity gets the component's supportFragmentInjectorProvider and the
      // NavigationPresenter provider.
      NavigationViewActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for DetailsRideHistoryActivity; if build is called unseeded, the exception names that
   * class.
   */
  private final class DetailsRideHistoryActivitySubcomponentBuilder extends AndroidInjector.Builder<DetailsRideHistoryActivity> {
    private DetailsRideHistoryActivity seedInstance;

    @Override
    public AndroidInjector<DetailsRideHistoryActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DetailsRideHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailsRideHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailsRideHistoryActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The view comes from DetailsRideHistoryModule and the presenter from PresenterModule's factory,
   * but both hang off the same seeded activity.
   */
  private final class DetailsRideHistoryActivitySubcomponentImpl implements AndroidInjector<DetailsRideHistoryActivity> {
    private Provider<DetailsRideHistoryActivity> seedInstanceProvider;

    private Provider<DetailsRideHistoryView> provideViewProvider;

    private Provider<DetailsRideHistoryPresenter> providePresenterProvider;

    private DetailsRideHistoryActivitySubcomponentImpl(DashboardInjectors.DetailsRideHistoryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * PresenterModule_ProvidePresenterFactory is handed the DetailsRideHistoryModule instance
     * created here, so the view and presenter providers both draw on this one module object. The
     * presenter factory takes the view provider, so the order cannot change.
     */
    private void initialize(final DashboardInjectors.DetailsRideHistoryActivitySubcomponentBuilder builder) {
      DetailsRideHistoryModule module = new DetailsRideHistoryModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = DetailsRideHistoryModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = PresenterModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(DetailsRideHistoryActivity arg0) {
      injectDetailsRideHistoryActivity(arg0);
    }

    private DetailsRideHistoryActivity injectDetailsRideHistoryActivity(DetailsRideHistoryActivity instance) {
      // Injects the presenter together with supportFragmentInjectorProvider; the fragments
      // registered below for trip details, video events, collision report and claims are injected
      // through their own subcomponents.
      DetailsRideHistoryActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends FilterRideHistoryActivityBinding.Subcomponent.SubcomponentBuilder, so build() returns
   * that binding's subcomponent type.
   */
  private final class FilterRideHistoryActivitySubcomponentBuilder extends FilterRideHistoryActivityBinding.Subcomponent.SubcomponentBuilder {
    private FilterRideHistoryActivity seedInstance;

    @Override
    public FilterRideHistoryActivityBinding.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FilterRideHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new FilterRideHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FilterRideHistoryActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Chains the activity to a FilterRideHistoryView and then a FilterRideHistoryPresenter, using a
   * fresh FilterRideHistoryModule.
   */
  private final class FilterRideHistoryActivitySubcomponentImpl implements FilterRideHistoryActivityBinding.Subcomponent {
    private Provider<FilterRideHistoryActivity> seedInstanceProvider;

    private Provider<FilterRideHistoryView> provideViewProvider;

    private Provider<FilterRideHistoryPresenter> providePresenterProvider;

    private FilterRideHistoryActivitySubcomponentImpl(DashboardInjectors.FilterRideHistoryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.FilterRideHistoryActivitySubcomponentBuilder builder) {
      FilterRideHistoryModule module = new FilterRideHistoryModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = FilterRideHistoryModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The data manager is the last argument here, after the module and the view provider, as in
      // most screens.
      this.providePresenterProvider = FilterRideHistoryModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(FilterRideHistoryActivity arg0) {
      injectFilterRideHistoryActivity(arg0);
    }

    private FilterRideHistoryActivity injectFilterRideHistoryActivity(FilterRideHistoryActivity instance) {
      FilterRideHistoryActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for the collision report activity in the collisionReport package, not the ride-history
   * collision report fragment further down.
   */
  private final class CollisionReportActivitySubcomponentBuilder extends AndroidInjector.Builder<CollisionReportActivity> {
    private CollisionReportActivity seedInstance;

    @Override
    public AndroidInjector<CollisionReportActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CollisionReportActivity.class.getCanonicalName() + " must be set");
      }
      return new CollisionReportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CollisionReportActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The view and presenter types are written with full package names, because the ride-history
   * collision report fragment below uses the same simple names CollisionReportView,
   * CollisionReportPresenter and CollisionReportModule in another package.
   */
  private final class CollisionReportActivitySubcomponentImpl implements AndroidInjector<CollisionReportActivity> {
    private Provider<CollisionReportActivity> seedInstanceProvider;

    private Provider<ai.tangerine.jido.screens.collisionReport.CollisionReportView> provideViewProvider;

    private Provider<ai.tangerine.jido.screens.collisionReport.CollisionReportPresenter> providePresenterProvider;

    private CollisionReportActivitySubcomponentImpl(DashboardInjectors.CollisionReportActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.CollisionReportActivitySubcomponentBuilder builder) {
      // The module, and both factories below it, come from the collisionReport package; these are
      // the same simple names as the fragment's classes, qualified here so that they resolve to
      // the activity's versions.
      ai.tangerine.jido.screens.collisionReport.CollisionReportModule module = new ai.tangerine.jido.screens.collisionReport.CollisionReportModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = ai.tangerine.jido.screens.collisionReport.CollisionReportModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = ai.tangerine.jido.screens.collisionReport.CollisionReportModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(CollisionReportActivity arg0) {
      injectCollisionReportActivity(arg0);
    }

    private CollisionReportActivity injectCollisionReportActivity(CollisionReportActivity instance) {
      // The activity's MembersInjector gets the presenter built from the activity-level
      // CollisionReportView, plus the component's fragment injector provider.
      CollisionReportActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for the video player activity; its seed is required before build, and null is rejected
   * at seedInstance.
   */
  private final class CollisionVideoPlayerActivitySubcomponentBuilder extends AndroidInjector.Builder<CollisionVideoPlayerActivity> {
    private CollisionVideoPlayerActivity seedInstance;

    @Override
    public AndroidInjector<CollisionVideoPlayerActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CollisionVideoPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new CollisionVideoPlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CollisionVideoPlayerActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The chain is CollisionVideoPlayerActivity, then CollisionVideoPlayerView, then
   * CollisionVideoPlayerPresenter, built from a new CollisionVideoPlayerModule.
   */
  private final class CollisionVideoPlayerActivitySubcomponentImpl implements AndroidInjector<CollisionVideoPlayerActivity> {
    private Provider<CollisionVideoPlayerActivity> seedInstanceProvider;

    private Provider<CollisionVideoPlayerView> provideViewProvider;

    private Provider<CollisionVideoPlayerPresenter> providePresenterProvider;

    private CollisionVideoPlayerActivitySubcomponentImpl(DashboardInjectors.CollisionVideoPlayerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.CollisionVideoPlayerActivitySubcomponentBuilder builder) {
      // The presenter factory needs both the view provider set just above and the component's
      // dataManagerProvider.
      CollisionVideoPlayerModule module = new CollisionVideoPlayerModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = CollisionVideoPlayerModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = CollisionVideoPlayerModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(CollisionVideoPlayerActivity arg0) {
      injectCollisionVideoPlayerActivity(arg0);
    }

    private CollisionVideoPlayerActivity injectCollisionVideoPlayerActivity(CollisionVideoPlayerActivity instance) {
      CollisionVideoPlayerActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * The class is named ScoreViewDetailsActivity, while the fragment registered below is
   * ScoreDetailsFragment; they have separate builders and modules.
   */
  private final class ScoreViewDetailsActivitySubcomponentBuilder extends AndroidInjector.Builder<ScoreViewDetailsActivity> {
    private ScoreViewDetailsActivity seedInstance;

    @Override
    public AndroidInjector<ScoreViewDetailsActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScoreViewDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ScoreViewDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScoreViewDetailsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ScoreViewDetailsActivitySubcomponentImpl implements AndroidInjector<ScoreViewDetailsActivity> {
    private Provider<ScoreViewDetailsActivity> seedInstanceProvider;

    /**
     * This ScoreDetailsView comes from the viewScoreDetails package. The ScoreDetailsFragment
     * subcomponent uses a different ScoreDetailsView from the scoreDetails fragment package, hence
     * the full names.
     */
    private Provider<ai.tangerine.jido.screens.viewScoreDetails.ScoreDetailsView> provideViewProvider;

    private Provider<ScoreViewDetailsPresenter> providePresenterProvider;

    private ScoreViewDetailsActivitySubcomponentImpl(DashboardInjectors.ScoreViewDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.ScoreViewDetailsActivitySubcomponentBuilder builder) {
      // ScoreViewDetailsModule turns the activity into the viewScoreDetails ScoreDetailsView, and
      // that view plus the data manager into a ScoreViewDetailsPresenter.
      ScoreViewDetailsModule module = new ScoreViewDetailsModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = ScoreViewDetailsModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = ScoreViewDetailsModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ScoreViewDetailsActivity arg0) {
      injectScoreViewDetailsActivity(arg0);
    }

    private ScoreViewDetailsActivity injectScoreViewDetailsActivity(ScoreViewDetailsActivity instance) {
      ScoreViewDetailsActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for ConfigurableNotificationActivity; a missing seed surfaces as IllegalStateException
   * from build.
   */
  private final class ConfigurableNotificationActivitySubcomponentBuilder extends AndroidInjector.Builder<ConfigurableNotificationActivity> {
    private ConfigurableNotificationActivity seedInstance;

    @Override
    public AndroidInjector<ConfigurableNotificationActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConfigurableNotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfigurableNotificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfigurableNotificationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ConfigurableNotificationActivitySubcomponentImpl implements AndroidInjector<ConfigurableNotificationActivity> {
    private Provider<ConfigurableNotificationActivity> seedInstanceProvider;

    /**
     * The view type is NotificationSettingsView, which ConfigurableNotificationModule's view
     * factory produces from this activity.
     */
    private Provider<NotificationSettingsView> provideViewProvider;

    private Provider<ConfigurableNotificationPresenter> providePresenterProvider;

    private ConfigurableNotificationActivitySubcomponentImpl(DashboardInjectors.ConfigurableNotificationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.ConfigurableNotificationActivitySubcomponentBuilder builder) {
      // A new ConfigurableNotificationModule per subcomponent. The presenter depends on the
      // NotificationSettingsView provider assigned on the line before it.
      ConfigurableNotificationModule module = new ConfigurableNotificationModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = ConfigurableNotificationModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = ConfigurableNotificationModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ConfigurableNotificationActivity arg0) {
      injectConfigurableNotificationActivity(arg0);
    }

    private ConfigurableNotificationActivity injectConfigurableNotificationActivity(ConfigurableNotificationActivity instance) {
      ConfigurableNotificationActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * The first of three emergency-contact builders. Each extends its own binding's
   * SubcomponentBuilder, and its build() returns that binding's subcomponent type.
   */
  private final class EmergencyContactActivitySubcomponentBuilder extends EmergencyContactActivityBinding.Subcomponent.SubcomponentBuilder {
    private EmergencyContactActivity seedInstance;

    @Override
    public EmergencyContactActivityBinding.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EmergencyContactActivity.class.getCanonicalName() + " must be set");
      }
      return new EmergencyContactActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmergencyContactActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Wires EmergencyContactView and EmergencyContactPresenter for the main emergency-contact
   * screen.
   */
  private final class EmergencyContactActivitySubcomponentImpl implements EmergencyContactActivityBinding.Subcomponent {
    private Provider<EmergencyContactActivity> seedInstanceProvider;

    private Provider<EmergencyContactView> provideViewProvider;

    private Provider<EmergencyContactPresenter> providePresenterProvider;

    private EmergencyContactActivitySubcomponentImpl(DashboardInjectors.EmergencyContactActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.EmergencyContactActivitySubcomponentBuilder builder) {
      // Each of the three emergency-contact activities creates its own EmergencyContactModule and
      // picks a different pair of factories from it: the plain pair here, the Edit pair and the
      // Import pair further on. Swapping a factory pair between these subcomponents would give an
      // activity a view and presenter of another screen's types.
      EmergencyContactModule module = new EmergencyContactModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = EmergencyContactModuleProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = EmergencyContactModuleProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(EmergencyContactActivity arg0) {
      injectEmergencyContactActivity(arg0);
    }

    private EmergencyContactActivity injectEmergencyContactActivity(EmergencyContactActivity instance) {
      // The main emergency-contact activity receives the EmergencyContactPresenter provider and
      // the component's fragment injector provider.
      EmergencyContactActivityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for the edit screen, typed against EmergencyContactEditActivityBinding.
   */
  private final class EmergencyContactEditActivitySubcomponentBuilder extends EmergencyContactEditActivityBinding.Subcomponent.SubcomponentBuilder {
    private EmergencyContactEditActivity seedInstance;

    @Override
    public EmergencyContactEditActivityBinding.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EmergencyContactEditActivity.class.getCanonicalName() + " must be set");
      }
      return new EmergencyContactEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmergencyContactEditActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same module class as the main emergency-contact screen, but the edit view and edit presenter
   * types.
   */
  private final class EmergencyContactEditActivitySubcomponentImpl implements EmergencyContactEditActivityBinding.Subcomponent {
    private Provider<EmergencyContactEditActivity> seedInstanceProvider;

    private Provider<EmergencyContactEditView> provideViewProvider;

    private Provider<EmergencyContactEditPresenter> providePresenterProvider;

    private EmergencyContactEditActivitySubcomponentImpl(DashboardInjectors.EmergencyContactEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.EmergencyContactEditActivitySubcomponentBuilder builder) {
      // The Edit factories turn the activity into an EmergencyContactEditView, and that view plus
      // the data manager into an EmergencyContactEditPresenter. A separate module instance is
      // created here, not shared with the other two screens.
      EmergencyContactModule module = new EmergencyContactModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = EmergencyContactModuleProvideEditViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = EmergencyContactModuleProvideEditPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(EmergencyContactEditActivity arg0) {
      injectEmergencyContactEditActivity(arg0);
    }

    private EmergencyContactEditActivity injectEmergencyContactEditActivity(EmergencyContactEditActivity instance) {
      EmergencyContactEditActivityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for the import screen, typed against EmergencyContactImportActivityBinding.
   */
  private final class EmergencyContactImportActivitySubcomponentBuilder extends EmergencyContactImportActivityBinding.Subcomponent.SubcomponentBuilder {
    private EmergencyContactImportActivity seedInstance;

    @Override
    public EmergencyContactImportActivityBinding.Subcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EmergencyContactImportActivity.class.getCanonicalName() + " must be set");
      }
      return new EmergencyContactImportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmergencyContactImportActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Holds the EmergencyContactImportView and EmergencyContactImportPresenter providers for the
   * import screen.
   */
  private final class EmergencyContactImportActivitySubcomponentImpl implements EmergencyContactImportActivityBinding.Subcomponent {
    private Provider<EmergencyContactImportActivity> seedInstanceProvider;

    private Provider<EmergencyContactImportView> provideViewProvider;

    private Provider<EmergencyContactImportPresenter> providePresenterProvider;

    private EmergencyContactImportActivitySubcomponentImpl(DashboardInjectors.EmergencyContactImportActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.EmergencyContactImportActivitySubcomponentBuilder builder) {
      // The Import factories follow the same view-then-presenter order as the other two
      // emergency-contact subcomponents, again with a module instance of their own.
      EmergencyContactModule module = new EmergencyContactModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = EmergencyContactModuleProvideImportViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = EmergencyContactModuleProvideImportPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(EmergencyContactImportActivity arg0) {
      injectEmergencyContactImportActivity(arg0);
    }

    private EmergencyContactImportActivity injectEmergencyContactImportActivity(EmergencyContactImportActivity instance) {
      EmergencyContactImportActivityMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for OnDriveSupportActivity; it extends AndroidInjector.Builder directly, like the
   * dashboard builder.
   */
  private final class OnDriveSupportActivitySubcomponentBuilder extends AndroidInjector.Builder<OnDriveSupportActivity> {
    private OnDriveSupportActivity seedInstance;

    @Override
    public AndroidInjector<OnDriveSupportActivity> build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OnDriveSupportActivity.class.getCanonicalName() + " must be set");
      }
      return new OnDriveSupportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnDriveSupportActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The providers run from the OnDriveSupportActivity to an OnDriveSupportView, and then to an
   * OnDriveSupportPresenter.
   */
  private final class OnDriveSupportActivitySubcomponentImpl implements AndroidInjector<OnDriveSupportActivity> {
    private Provider<OnDriveSupportActivity> seedInstanceProvider;

    private Provider<OnDriveSupportView> provideViewProvider;

    private Provider<OnDriveSupportPresenter> providePresenterProvider;

    private OnDriveSupportActivitySubcomponentImpl(DashboardInjectors.OnDriveSupportActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.OnDriveSupportActivitySubcomponentBuilder builder) {
      OnDriveSupportModule module = new OnDriveSupportModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // OnDriveSupportViewFactory and OnDriveSupportPresenterFactory both receive this
      // OnDriveSupportModule; the presenter factory also receives the view provider and the data
      // manager.
      this.provideViewProvider = OnDriveSupportViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = OnDriveSupportPresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(OnDriveSupportActivity arg0) {
      injectOnDriveSupportActivity(arg0);
    }

    private OnDriveSupportActivity injectOnDriveSupportActivity(OnDriveSupportActivity instance) {
      OnDriveSupportActivity_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * The builder extends a nested type of ai.tangerine.jido.screens.dashboard.HomeFragmentModule,
   * which is a different class from the HomeFragmentModule used in initialize below; both are
   * written with full names to keep them apart.
   */
  private final class HomeFragmentSubcomponentBuilder extends ai.tangerine.jido.screens.dashboard.HomeFragmentModule.HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder {
    private HomeFragment seedInstance;

    @Override
    public ai.tangerine.jido.screens.dashboard.HomeFragmentModule.HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * First of the support-fragment subcomponents. Its providers go from HomeFragment to HomeView to
   * HomePresenter.
   */
  private final class HomeFragmentSubcomponentImpl implements ai.tangerine.jido.screens.dashboard.HomeFragmentModule.HomeFragmentSubcomponent {
    private Provider<HomeFragment> seedInstanceProvider;

    private Provider<HomeView> provideViewProvider;

    private Provider<HomePresenter> providePresenterProvider;

    private HomeFragmentSubcomponentImpl(DashboardInjectors.HomeFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.HomeFragmentSubcomponentBuilder builder) {
      // This module is the fragments.home package's HomeFragmentModule, which HomeViewFactory and
      // HomePresenterFactory take. It is not the dashboard package's HomeFragmentModule that
      // declares the subcomponent.
      ai.tangerine.jido.screens.dashboard.fragments.home.HomeFragmentModule module = new ai.tangerine.jido.screens.dashboard.fragments.home.HomeFragmentModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = HomeViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = HomePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Fragments receive the same component-wide supportFragmentInjectorProvider that activities
      // get, plus their own presenter provider.
      HomeFragmentMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for the score details fragment nested in the home screen, declared through
   * ScoreDetailsFragmentModule's subcomponent.
   */
  private final class ScoreDetailsFragmentSubcomponentBuilder extends ScoreDetailsFragmentModule.ScoreDetailsFragmentSubcomponent.ScoreDetailsFragmentSubcomponentBuilder {
    private ScoreDetailsFragment seedInstance;

    @Override
    public ScoreDetailsFragmentModule.ScoreDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScoreDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new ScoreDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScoreDetailsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ScoreDetailsFragmentSubcomponentImpl implements ScoreDetailsFragmentModule.ScoreDetailsFragmentSubcomponent {
    private Provider<ScoreDetailsFragment> seedInstanceProvider;

    /**
     * The fragment-level ScoreDetailsView, written in full to tell it apart from the
     * viewScoreDetails activity's ScoreDetailsView.
     */
    private Provider<ai.tangerine.jido.screens.dashboard.fragments.home.fragments.scoreDetails.ScoreDetailsView> provideViewProvider;

    private Provider<ScoreDetailsPresenter> providePresenterProvider;

    private ScoreDetailsFragmentSubcomponentImpl(DashboardInjectors.ScoreDetailsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.ScoreDetailsFragmentSubcomponentBuilder builder) {
      // ScoreDetailsModule's view factory takes the fragment, and its presenter factory takes that
      // view plus the data manager.
      ScoreDetailsModule module = new ScoreDetailsModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = ScoreDetailsModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = ScoreDetailsModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(ScoreDetailsFragment arg0) {
      injectScoreDetailsFragment(arg0);
    }

    private ScoreDetailsFragment injectScoreDetailsFragment(ScoreDetailsFragment instance) {
      ScoreDetailsFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for NotificationsFragment. If build runs without a seed, the message is that
   * fragment's canonical name followed by " must be set".
   */
  private final class NotificationsFragmentSubcomponentBuilder extends NotificationsFragmentModule.NotificationsFragmentSubcomponent.NotificationsFragmentSubcomponentBuilder {
    private NotificationsFragment seedInstance;

    @Override
    public NotificationsFragmentModule.NotificationsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationsFragment.class.getCanonicalName() + " must be set");
      }
      return new NotificationsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The providers run from NotificationsFragment to NotificationsView to NotificationsPresenter.
   */
  private final class NotificationsFragmentSubcomponentImpl implements NotificationsFragmentModule.NotificationsFragmentSubcomponent {
    private Provider<NotificationsFragment> seedInstanceProvider;

    private Provider<NotificationsView> provideViewProvider;

    private Provider<NotificationsPresenter> providePresenterProvider;

    private NotificationsFragmentSubcomponentImpl(DashboardInjectors.NotificationsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.NotificationsFragmentSubcomponentBuilder builder) {
      // A new NotificationsModule is made per fragment injection; the view line must precede the
      // presenter line, which consumes it.
      NotificationsModule module = new NotificationsModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = NotificationsModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = NotificationsModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(NotificationsFragment arg0) {
      injectNotificationsFragment(arg0);
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for HistoryFragment, declared through HistoryFragmentModule's nested subcomponent
   * builder.
   */
  private final class HistoryFragmentSubcomponentBuilder extends HistoryFragmentModule.HistoryFragmentSubcomponent.HistoryFragmentSubcomponentBuilder {
    private HistoryFragment seedInstance;

    @Override
    public HistoryFragmentModule.HistoryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new HistoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class HistoryFragmentSubcomponentImpl implements HistoryFragmentModule.HistoryFragmentSubcomponent {
    private Provider<HistoryFragment> seedInstanceProvider;

    private Provider<HistoryView> provideViewProvider;

    /**
     * The presenter provider is typed HistoryContract rather than a presenter class, because that
     * is what HistoryModule's presenter factory yields and what the fragment's MembersInjector is
     * handed.
     */
    private Provider<HistoryContract> providePresenterProvider;

    private HistoryFragmentSubcomponentImpl(DashboardInjectors.HistoryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.HistoryFragmentSubcomponentBuilder builder) {
      // The chain runs from HistoryFragment to HistoryView, and then to the HistoryContract built
      // from that view and the data manager.
      HistoryModule module = new HistoryModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = HistoryModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = HistoryModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(HistoryFragment arg0) {
      injectHistoryFragment(arg0);
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragmentMembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for SupportFragment, the dashboard tab; it is unrelated to OnDriveSupportActivity's
   * subcomponent.
   */
  private final class SupportFragmentSubcomponentBuilder extends SupportFragmentModule.SupportFragmentSubcomponent.SupportFragmentSubcomponentBuilder {
    private SupportFragment seedInstance;

    @Override
    public SupportFragmentModule.SupportFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SupportFragment.class.getCanonicalName() + " must be set");
      }
      return new SupportFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SupportFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The providers run from SupportFragment to SupportView to SupportPresenter.
   */
  private final class SupportFragmentSubcomponentImpl implements SupportFragmentModule.SupportFragmentSubcomponent {
    private Provider<SupportFragment> seedInstanceProvider;

    private Provider<SupportView> provideViewProvider;

    private Provider<SupportPresenter> providePresenterProvider;

    private SupportFragmentSubcomponentImpl(DashboardInjectors.SupportFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.SupportFragmentSubcomponentBuilder builder) {
      // SupportModule supplies both factories. The presenter factory gets the SupportView provider
      // and the component's data manager.
      SupportModule module = new SupportModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = SupportModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = SupportModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(SupportFragment arg0) {
      injectSupportFragment(arg0);
    }

    private SupportFragment injectSupportFragment(SupportFragment instance) {
      SupportFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for MoreFragment, declared through MoreFragmentModule's nested subcomponent builder.
   */
  private final class MoreFragmentSubcomponentBuilder extends MoreFragmentModule.MoreFragmentSubcomponent.MoreFragmentSubcomponentBuilder {
    private MoreFragment seedInstance;

    @Override
    public MoreFragmentModule.MoreFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MoreFragment.class.getCanonicalName() + " must be set");
      }
      return new MoreFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoreFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The providers run from MoreFragment to MoreView to MorePresenter.
   */
  private final class MoreFragmentSubcomponentImpl implements MoreFragmentModule.MoreFragmentSubcomponent {
    private Provider<MoreFragment> seedInstanceProvider;

    private Provider<MoreView> provideViewProvider;

    private Provider<MorePresenter> providePresenterProvider;

    private MoreFragmentSubcomponentImpl(DashboardInjectors.MoreFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.MoreFragmentSubcomponentBuilder builder) {
      // A fresh MoreModule; as in the other tabs, the presenter provider is built from the view
      // provider assigned just before it.
      MoreModule module = new MoreModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = MoreModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = MoreModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(MoreFragment arg0) {
      injectMoreFragment(arg0);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Extends the nested Builder of TripDetailsFragmentModule's subcomponent, so build() returns
   * that subcomponent type.
   */
  private final class TripDetailsFragmentSubcomponentBuilder extends TripDetailsFragmentModule.TripDetailsFragmentSubcomponent.Builder {
    private TripDetailsFragment seedInstance;

    @Override
    public TripDetailsFragmentModule.TripDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TripDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new TripDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TripDetailsFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The providers run from TripDetailsFragment to TripDetailsView to TripDetailsPresenter.
   */
  private final class TripDetailsFragmentSubcomponentImpl implements TripDetailsFragmentModule.TripDetailsFragmentSubcomponent {
    private Provider<TripDetailsFragment> seedInstanceProvider;

    private Provider<TripDetailsView> provideViewProvider;

    private Provider<TripDetailsPresenter> providePresenterProvider;

    private TripDetailsFragmentSubcomponentImpl(DashboardInjectors.TripDetailsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.TripDetailsFragmentSubcomponentBuilder builder) {
      // TripDetailsModule's presenter factory needs the TripDetailsView provider and the data
      // manager, so the view line stays first.
      TripDetailsModule module = new TripDetailsModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = TripDetailsModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = TripDetailsModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(TripDetailsFragment arg0) {
      injectTripDetailsFragment(arg0);
    }

    private TripDetailsFragment injectTripDetailsFragment(TripDetailsFragment instance) {
      TripDetailsFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for the trip video events fragment, declared through TripVideoEventFragmentModule's
   * nested Builder.
   */
  private final class TripVideoEventFragmentSubcomponentBuilder extends TripVideoEventFragmentModule.TripVideoEventFragmentSubcomponent.Builder {
    private TripVideoEventFragment seedInstance;

    @Override
    public TripVideoEventFragmentModule.TripVideoEventFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TripVideoEventFragment.class.getCanonicalName() + " must be set");
      }
      return new TripVideoEventFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TripVideoEventFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Unlike every other screen here, this subcomponent has no view provider field, only the seed
   * and presenter providers.
   */
  private final class TripVideoEventFragmentSubcomponentImpl implements TripVideoEventFragmentModule.TripVideoEventFragmentSubcomponent {
    private Provider<TripVideoEventFragment> seedInstanceProvider;

    private Provider<TripVideoEventPresenter> providePresenterProvider;

    private TripVideoEventFragmentSubcomponentImpl(DashboardInjectors.TripVideoEventFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.TripVideoEventFragmentSubcomponentBuilder builder) {
      TripVideoEventModule module = new TripVideoEventModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The presenter factory takes the fragment's seed provider directly, together with the data
      // manager, so the chain has two links instead of three. Any code that expects a
      // TripVideoEvent view provider will not find one here.
      this.providePresenterProvider = TripVideoEventPresenterFactory.create(module, seedInstanceProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(TripVideoEventFragment arg0) {
      injectTripVideoEventFragment(arg0);
    }

    private TripVideoEventFragment injectTripVideoEventFragment(TripVideoEventFragment instance) {
      // The fragment receives the TripVideoEventPresenter provider and the component's fragment
      // injector provider.
      TripVideoEventFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for the ride-history collision report fragment. It is distinct from
   * CollisionReportActivity's builder above, despite the shared base name.
   */
  private final class CollisionReportFragmentSubcomponentBuilder extends CollisionReportFragmentModule.CollisionReportFragmentSubcomponent.Builder {
    private CollisionReportFragment seedInstance;

    @Override
    public CollisionReportFragmentModule.CollisionReportFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CollisionReportFragment.class.getCanonicalName() + " must be set");
      }
      return new CollisionReportFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CollisionReportFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Its view and presenter types come from the collisionReportFragment package under ride history,
   * hence the full names.
   */
  private final class CollisionReportFragmentSubcomponentImpl implements CollisionReportFragmentModule.CollisionReportFragmentSubcomponent {
    private Provider<CollisionReportFragment> seedInstanceProvider;

    private Provider<ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment.CollisionReportView> provideViewProvider;

    private Provider<ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment.CollisionReportPresenter> providePresenterProvider;

    private CollisionReportFragmentSubcomponentImpl(DashboardInjectors.CollisionReportFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.CollisionReportFragmentSubcomponentBuilder builder) {
      // The module and both factories are the fragment package's CollisionReportModule classes.
      // Replacing them with the short names would resolve to a different CollisionReportModule or
      // fail to resolve at all, because the simple names clash with the collisionReport package's
      // classes.
      ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment.CollisionReportModule module = new ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment.CollisionReportModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment.CollisionReportModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.collisionReportFragment.CollisionReportModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(CollisionReportFragment arg0) {
      injectCollisionReportFragment(arg0);
    }

    private CollisionReportFragment injectCollisionReportFragment(CollisionReportFragment instance) {
      // The fragment's MembersInjector gets the fragment-level CollisionReportPresenter provider.
      CollisionReportFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for RaiseClaimFragment, declared through RaiseClaimFragmentModule's nested Builder.
   */
  private final class RaiseClaimFragmentSubcomponentBuilder extends RaiseClaimFragmentModule.RaiseClaimFragmentSubcomponent.Builder {
    private RaiseClaimFragment seedInstance;

    @Override
    public RaiseClaimFragmentModule.RaiseClaimFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RaiseClaimFragment.class.getCanonicalName() + " must be set");
      }
      return new RaiseClaimFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RaiseClaimFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The providers run from RaiseClaimFragment to RaiseClaimView to RaiseClaimPresenter.
   */
  private final class RaiseClaimFragmentSubcomponentImpl implements RaiseClaimFragmentModule.RaiseClaimFragmentSubcomponent {
    private Provider<RaiseClaimFragment> seedInstanceProvider;

    private Provider<RaiseClaimView> provideViewProvider;

    private Provider<RaiseClaimPresenter> providePresenterProvider;

    private RaiseClaimFragmentSubcomponentImpl(DashboardInjectors.RaiseClaimFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.RaiseClaimFragmentSubcomponentBuilder builder) {
      RaiseClaimModule module = new RaiseClaimModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider = RaiseClaimModule_ProvideViewFactory.create(module, seedInstanceProvider);
      // The argument order differs from the other screens: RaiseClaimModule's presenter factory
      // takes the data manager provider before the view provider.
      this.providePresenterProvider = RaiseClaimModule_ProvidePresenterFactory.create(module, component.dataManagerProvider, provideViewProvider);
    }

    @Override
    public void inject(RaiseClaimFragment arg0) {
      injectRaiseClaimFragment(arg0);
    }

    private RaiseClaimFragment injectRaiseClaimFragment(RaiseClaimFragment instance) {
      RaiseClaimFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }

  /**
   * Builder for EventTimelineFragment, typed against
   * CollisionReportFragmentsModule.FragmentSubcomponent.Builder.
   */
  private final class EventTimelineFragmentSubcomponentBuilder extends CollisionReportFragmentsModule.FragmentSubcomponent.Builder {
    private EventTimelineFragment seedInstance;

    @Override
    public CollisionReportFragmentsModule.FragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventTimelineFragment.class.getCanonicalName() + " must be set");
      }
      return new EventTimelineFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventTimelineFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The providers run from EventTimelineFragment to EventTimelineView to EventTimelinePresenter.
   */
  private final class EventTimelineFragmentSubcomponentImpl implements CollisionReportFragmentsModule.FragmentSubcomponent {
    private Provider<EventTimelineFragment> seedInstanceProvider;

    private Provider<EventTimelineView> provideViewProvider;

    private Provider<EventTimelinePresenter> providePresenterProvider;

    private EventTimelineFragmentSubcomponentImpl(DashboardInjectors.EventTimelineFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final DashboardInjectors.EventTimelineFragmentSubcomponentBuilder builder) {
      EventTimelineModule module = new EventTimelineModule();
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // EventTimelineModule's view factory wraps the fragment; the next line builds the presenter
      // from that view and the data manager.
      this.provideViewProvider = EventTimelineModule_ProvideViewFactory.create(module, seedInstanceProvider);
      this.providePresenterProvider = EventTimelineModule_ProvidePresenterFactory.create(module, provideViewProvider, component.dataManagerProvider);
    }

    @Override
    public void inject(EventTimelineFragment arg0) {
      injectEventTimelineFragment(arg0);
    }

    private EventTimelineFragment injectEventTimelineFragment(EventTimelineFragment instance) {
      // The last registered screen; it is injected the same way as the others, with the
      // component's fragment injector provider and its own presenter provider.
      EventTimelineFragment_MembersInjector.create(component.supportFragmentInjectorProvider, providePresenterProvider)
          .injectMembers(instance);
      return instance;
    }
  }
}
