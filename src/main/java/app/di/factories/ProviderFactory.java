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
public final class ProviderFactory implements Factory<ListWithGroupHeadersGenerator> {
  private final Provider<ResourceWrapper> readerProvider;

  /**
   * Stored without a null check; a null provider fails only at get().
   */
  public ProviderFactory(Provider<ResourceWrapper> readerProvider) {
    this.readerProvider = readerProvider;
  }

  @Override
  public ListWithGroupHeadersGenerator get() {
    return newInstance(readerProvider.get());
  }

  public static ProviderFactory create(Provider<ResourceWrapper> readerProvider) {
    return new ProviderFactory(readerProvider);
  }

  public static ListWithGroupHeadersGenerator newInstance(ResourceWrapper reader) {
    return new ListWithGroupHeadersGenerator(reader);
  }
}
