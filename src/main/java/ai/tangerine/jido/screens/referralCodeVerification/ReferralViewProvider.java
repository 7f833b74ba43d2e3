/*
 * Dagger factory that supplies the referral view. It passes the activity from its provider to
 * ReferralVerificationModule.provideView, which returns that same activity.
 */
package ai.tangerine.jido.screens.referralCodeVerification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReferralViewProvider implements Factory<ReferralVerificationView> {
  private final ReferralVerificationModule module;

  private final Provider<ReferralVerificationActivity> activityProvider;

  public ReferralViewProvider(ReferralVerificationModule module,
      Provider<ReferralVerificationActivity> activityProvider) {
    // These checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ReferralVerificationView get() {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferralVerificationView> create(ReferralVerificationModule module,
      Provider<ReferralVerificationActivity> activityProvider) {
    return new ReferralViewProvider(module, activityProvider);
  }
}
