/*
 * Produces SpeakerSectionMapper objects for Dagger by fetching a ResourceWrapper from the stored
 * provider on each get() and passing it to the mapper's constructor; create wraps a provider, and
 * newInstance builds from a wrapper the caller supplies.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.dravono.apps.core.common.ResourceWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpeakerSectionMapperFactory implements Factory<SpeakerSectionMapper> {
  private final Provider<ResourceWrapper> readerSourceProvider;

  /**
   * Stored without a null check; a null provider fails only at get().
   */
  public SpeakerSectionMapperFactory(Provider<ResourceWrapper> readerSourceProvider) {
    this.readerSourceProvider = readerSourceProvider;
  }

  @Override
  public SpeakerSectionMapper get() {
    // No result is kept, so two calls return two distinct mappers.
    return newInstance(readerSourceProvider.get());
  }

  public static SpeakerSectionMapperFactory create(Provider<ResourceWrapper> readerSourceProvider) {
    return new SpeakerSectionMapperFactory(readerSourceProvider);
  }

  public static SpeakerSectionMapper newInstance(ResourceWrapper readerSource) {
    return new SpeakerSectionMapper(readerSource);
  }
}
