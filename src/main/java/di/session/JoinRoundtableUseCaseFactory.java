/*
 * Supplies JoinRoundtableUseCase objects built from a SchedulerProvider and a MeetingRepository.
 * create wraps the two providers, get reads them, and newInstance passes the values to the use
 * case constructor in scheduler-then-repository order.
 */
package di.session;

import com.dravono.apps.core.data.MeetingRepository;

import app.util.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinRoundtableUseCaseFactory implements Factory<JoinRoundtableUseCase> {
  // Yields the SchedulerProvider passed as the first constructor argument of each use case.
  private final Provider<SchedulerProvider> storeProvider;

  // Yields the MeetingRepository passed as the second constructor argument.
  private final Provider<MeetingRepository> settingsProvider;

  public JoinRoundtableUseCaseFactory(Provider<SchedulerProvider> storeProvider,
      Provider<MeetingRepository> settingsProvider) {
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
  }

  // Both providers are queried on each call, so each JoinRoundtableUseCase receives whatever instances they
  // hand out.
  @Override
  public JoinRoundtableUseCase get() {
    return newInstance(storeProvider.get(), settingsProvider.get());
  }

  public static JoinRoundtableUseCaseFactory create(Provider<SchedulerProvider> storeProvider,
      Provider<MeetingRepository> settingsProvider) {
    return new JoinRoundtableUseCaseFactory(storeProvider, settingsProvider);
  }

  // Usable without the providers when both dependencies are already built; the argument order must
  // match the JoinRoundtableUseCase constructor.
  public static JoinRoundtableUseCase newInstance(SchedulerProvider store, MeetingRepository settings) {
    return new JoinRoundtableUseCase(store, settings);
  }
}
