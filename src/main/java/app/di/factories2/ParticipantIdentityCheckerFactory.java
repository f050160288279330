/*
 * Supplies ParticipantIdentityChecker instances to Dagger from a single UserAuthRepository
 * provider; get resolves the repository and passes it to newInstance, which builds a new checker
 * on every call.
 */
package app.di.factories2;

import com.dravono.apps.core.data.UserAuthRepository;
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
public final class ParticipantIdentityCheckerFactory implements Factory<ParticipantIdentityChecker> {
  // Resolved in get, not in the constructor, so the repository is looked up only when a checker is
  // requested.
  private final Provider<UserAuthRepository> provider;

  public ParticipantIdentityCheckerFactory(Provider<UserAuthRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ParticipantIdentityChecker get() {
    return newInstance(provider.get());
  }

  public static ParticipantIdentityCheckerFactory create(Provider<UserAuthRepository> provider) {
    return new ParticipantIdentityCheckerFactory(provider);
  }

  // Static route for building the checker from an existing repository, without a Provider.
  public static ParticipantIdentityChecker newInstance(UserAuthRepository userAuthRepository) {
    return new ParticipantIdentityChecker(userAuthRepository);
  }
}
