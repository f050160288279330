/*
 * Builds MeetingParticipantGenerator objects for Dagger from a ParticipantStatusMapper and a
 * UserAuthRepository. The constructor only stores the two providers; get() resolves both on each
 * call and passes them to newInstance, which calls the generator's constructor, and create is the
 * static way to obtain the factory.
 */
package app.di.factories2;

import com.dravono.apps.core.data.UserAuthRepository;
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusMapper;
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
public final class MeetingParticipantGeneratorFactory implements Factory<MeetingParticipantGenerator> {
  // Supplies the ParticipantStatusMapper given first to the generator.
  private final Provider<ParticipantStatusMapper> statusMapperProvider;

  // Supplies the UserAuthRepository given second; each get() on the factory asks it again.
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  // Providers are stored unchecked; a null one fails at the first get().
  public MeetingParticipantGeneratorFactory(Provider<ParticipantStatusMapper> statusMapperProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
  }

  @Override
  public MeetingParticipantGenerator get() {
    // The status mapper is requested before the repository. If the first throws, the second is
    // never requested.
    return newInstance(statusMapperProvider.get(), userAuthRepositoryProvider.get());
  }

  public static MeetingParticipantGeneratorFactory create(Provider<ParticipantStatusMapper> statusMapperProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider) {
    return new MeetingParticipantGeneratorFactory(statusMapperProvider, userAuthRepositoryProvider);
  }

  // Builds directly from both collaborators, without going through providers.
  public static MeetingParticipantGenerator newInstance(ParticipantStatusMapper statusMapper,
      UserAuthRepository userAuthRepository) {
    return new MeetingParticipantGenerator(statusMapper, userAuthRepository);
  }
}
