/*
 * Assigns the NotificationSettings dependency into a MainFirebaseMessagingService, asking the
 * provider for a value on each injectMembers call.
 */
package ai.tangerine.jido.firebase.messaging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFirebaseMessagingService_MembersInjector
    implements MembersInjector<MainFirebaseMessagingService> {
  private final Provider<NotificationSettings> settingsProvider;

  public MainFirebaseMessagingService_MembersInjector(
      Provider<NotificationSettings> settingsProvider) {
    // assert checks only when JVM assertions are enabled; otherwise a null provider is stored and
    // fails later in injectMembers.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<MainFirebaseMessagingService> create(
      Provider<NotificationSettings> settingsProvider) {
    return new MainFirebaseMessagingService_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(MainFirebaseMessagingService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which requires this injector to sit in the same
    // package as the service.
    instance.notificationSettings = settingsProvider.get();
  }
}
