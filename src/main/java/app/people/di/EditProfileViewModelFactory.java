/*
 * Builds EditProfileViewModel objects for Dagger. The constructor stores four providers, and each
 * get() call pulls one value from every provider and passes them, by position, to the view model's
 * constructor through newInstance(). The scope metadata is empty, so nothing here caches a result,
 * and every get() yields a new view model. create() is the static path that builds the factory
 * from providers, and newInstance() is the static path that takes ready-made dependencies.
 */
package app.people.di;

import com.dravono.apps.core.data.ContactRepository;
import com.dravono.apps.core.graphql.GraphQLErrorMessageExtractor;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.people.edit.EditProfileViewModel;

import app.customfield.CustomFieldInputMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditProfileViewModelFactory implements Factory<EditProfileViewModel> {
  /**
   * The field names do not follow the types they carry. Only position matters, so the argument
   * order in get(), create(), the constructor and newInstance() must stay aligned. If two of them
   * are swapped, the code fails to compile only where the types differ.
   */
  private final Provider<BaseDependencies> activityProvider;

  private final Provider<ContactRepository> dataProvider;

  private final Provider<CustomFieldInputMapper> repositoryProvider;

  private final Provider<GraphQLErrorMessageExtractor> graphqlProvider;

  public EditProfileViewModelFactory(Provider<BaseDependencies> activityProvider,
      Provider<ContactRepository> dataProvider,
      Provider<CustomFieldInputMapper> repositoryProvider,
      Provider<GraphQLErrorMessageExtractor> graphqlProvider) {
    this.activityProvider = activityProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.graphqlProvider = graphqlProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each provider is queried again on every call, so whether the dependencies are shared between
    // view models depends on how those providers are bound, not on this factory.
    return newInstance(activityProvider.get(), dataProvider.get(), repositoryProvider.get(), graphqlProvider.get());
  }

  public static EditProfileViewModelFactory create(Provider<BaseDependencies> activityProvider,
      Provider<ContactRepository> dataProvider,
      Provider<CustomFieldInputMapper> repositoryProvider,
      Provider<GraphQLErrorMessageExtractor> graphqlProvider) {
    return new EditProfileViewModelFactory(activityProvider, dataProvider, repositoryProvider, graphqlProvider);
  }

  /**
   * Skips the providers completely, so a caller that already holds the four dependencies can build
   * the view model directly with the same argument order.
   */
  public static EditProfileViewModel newInstance(BaseDependencies baseDependencies,
      ContactRepository contactRepository, CustomFieldInputMapper repository,
      GraphQLErrorMessageExtractor graphqlErrorMessageExtractor) {
    return new EditProfileViewModel(baseDependencies, contactRepository, repository, graphqlErrorMessageExtractor);
  }
}
