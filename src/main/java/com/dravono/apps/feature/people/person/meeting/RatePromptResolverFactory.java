/*
 * Builds RatePromptResolver objects for Dagger by combining a FutureMeetingsRatePromptResolver
 * with a PastMeetingsRatePromptResolver. Each comes from its own stored provider. The matching
 * factories in this package implement Factory and so can serve as those providers, letting one
 * get() build the nested resolvers as well. get() resolves the future-meetings provider first,
 * then the past-meetings one.
 */
package com.dravono.apps.feature.people.person.meeting;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RatePromptResolverFactory implements Factory<RatePromptResolver> {
  private final Provider<FutureMeetingsRatePromptResolver> presenterProvider;

  private final Provider<PastMeetingsRatePromptResolver> formatterProvider;

  public RatePromptResolverFactory(Provider<FutureMeetingsRatePromptResolver> presenterProvider,
      Provider<PastMeetingsRatePromptResolver> formatterProvider) {
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
  }

  public static RatePromptResolverFactory create(
      Provider<FutureMeetingsRatePromptResolver> presenterProvider,
      Provider<PastMeetingsRatePromptResolver> formatterProvider) {
    return new RatePromptResolverFactory(presenterProvider, formatterProvider);
  }

  // Argument order matters: the future-meetings resolver goes first and the past-meetings resolver
  // second.
  public static RatePromptResolver newInstance(FutureMeetingsRatePromptResolver presenter,
      PastMeetingsRatePromptResolver formatter) {
    return new RatePromptResolver(presenter, formatter);
  }

  @Override
  public RatePromptResolver get() {
    return newInstance(presenterProvider.get(), formatterProvider.get());
  }
}
