/*
 * Creates ListWithGroupHeadersGenerator objects on demand for Dagger, handing each one the
 * ResourceWrapper that the stored provider returns at that moment; create wraps a provider into a
 * factory and newInstance builds directly from a given wrapper.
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
public final class ListWithGroupHeadersGeneratorFactory implements Factory<ListWithGroupHeadersGenerator> {
  private final Provider<ResourceWrapper> readerProvider;

  /**
   * Stored without a null check; a null provider fails only at get().
   */
  public ListWithGroupHeadersGeneratorFactory(Provider<ResourceWrapper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  @Override
  public ListWithGroupHeadersGenerator get() {
    // The provider is consulted per call, so a new generator is built every time get() runs.
    return newInstance(readerProvider.get());
  }

  public static ListWithGroupHeadersGeneratorFactory create(Provider<ResourceWrapper> readerProvider) {
    return new ListWithGroupHeadersGeneratorFactory(readerProvider);
  }

  public static ListWithGroupHeadersGenerator newInstance(ResourceWrapper reader) {
    return new ListWithGroupHeadersGenerator(reader);
  }
}
