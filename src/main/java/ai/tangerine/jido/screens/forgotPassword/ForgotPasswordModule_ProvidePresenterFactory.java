/*
 * Factory for the presenter binding: each get asks the view and DataManager providers and calls
 * the module's providePresenter again.
 */
package ai.tangerine.jido.screens.forgotPassword;

import ai.tangerine.jido.datamanager.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvidePresenterFactory
        implements Factory<ForgotPasswordPresenter> {
    private final ForgotPasswordModule module;
    /**
     * Providers are held, not their values, so each get resolves the view and DataManager anew.
     */
    private final Provider<ForgotPasswordView> viewProvider;
    private final Provider<DataManager> dataManagerProvider;

    public ForgotPasswordModule_ProvidePresenterFactory(
            ForgotPasswordModule module,
            Provider<ForgotPasswordView> viewProvider,
            Provider<DataManager> dataManagerProvider) {
        // These asserts check anything only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ForgotPasswordPresenter get() {
        // Each call builds a new presenter, and a null result throws with the given message.
        return Preconditions.checkNotNull(
                module.providePresenter(viewProvider.get(), dataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgotPasswordPresenter> create(
            ForgotPasswordModule module,
            Provider<ForgotPasswordView> viewProvider,
            Provider<DataManager> dataManagerProvider) {
        return new ForgotPasswordModule_ProvidePresenterFactory(module, viewProvider, dataManagerProvider);
    }
}
