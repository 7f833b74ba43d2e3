/*
 * Factory for the view binding: each get takes the activity from its provider and passes it
 * through the module's provideView.
 */
package ai.tangerine.jido.screens.forgotPassword;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvideViewFactory
        implements Factory<ForgotPasswordView> {
    private final ForgotPasswordModule module;
    private final Provider<ForgotPasswordActivity> activityProvider;

    public ForgotPasswordModule_ProvideViewFactory(
            ForgotPasswordModule module,
            Provider<ForgotPasswordActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ForgotPasswordView get() {
        // A null result from provideView throws here with the given message.
        return Preconditions.checkNotNull(
                module.provideView(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgotPasswordView> create(
            ForgotPasswordModule module,
            Provider<ForgotPasswordActivity> activityProvider) {
        return new ForgotPasswordModule_ProvideViewFactory(module, activityProvider);
    }
}
