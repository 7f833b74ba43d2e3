package ai.tangerine.jido.obd.screens.obdSetup.fragment.connecting;

import ai.tangerine.jido.base.BaseFragmentMembersInjector;
import android.support.v4.app.Fragment;

/**
 * Fills the injected fields of an ObdSetupConnectingFragment. The child fragment injector is set
 * first, then the presenter.
 */
public final class ObdSetupConnectingFragment_MembersInjector
    implements a.a_2<ObdSetupConnectingFragment> {
  private final javax.a.a_2<a.a.c_2<Fragment>> childFragmentInjectorProvider;

  private final javax.a.a_2<ConnectingPresenter> presenterProvider;

  public ObdSetupConnectingFragment_MembersInjector(
      javax.a.a_2<a.a.c_2<Fragment>> childFragmentInjectorProvider,
      javax.a.a_2<ConnectingPresenter> presenterProvider) {
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<ObdSetupConnectingFragment> create(
      javax.a.a_2<a.a.c_2<Fragment>> childFragmentInjectorProvider,
      javax.a.a_2<ConnectingPresenter> presenterProvider) {
    return new ObdSetupConnectingFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * A null fragment fails at once with a NullPointerException, before either provider is read.
   */
  @Override
  public void a(ObdSetupConnectingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // This writes the field directly, so presenter must stay visible to classes in this package.
    instance.presenter = presenterProvider.b();
  }
}
