/*
 * Fills the injectable fields of an OBDScoreDetailsFragment from two providers. The child fragment
 * injector is set first, through BaseFragmentMembersInjector, and then the presenter field is
 * filled. create only stores the providers, and each injectMembers call reads them again.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.scoreDetails;

import dagger.android.DispatchingAndroidInjector;
import ai.tangerine.jido.base.BaseFragmentMembersInjector;
import android.support.v4.app.Fragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OBDScoreDetailsFragment_MembersInjector
    implements MembersInjector<OBDScoreDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<ScoreDetailsPresenter> presenter;

  public OBDScoreDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<ScoreDetailsPresenter> presenter) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and only fails later, inside injectMembers.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<OBDScoreDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<ScoreDetailsPresenter> presenter) {
    return new OBDScoreDetailsFragment_MembersInjector(fragmentInjector, presenter);
  }

  @Override
  public void injectMembers(OBDScoreDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(
        instance, fragmentInjector);
    // get() is called on every injection, so the provider's scope decides whether fragments share
    // one presenter.
    instance.presenter = presenter.get();
  }
}
