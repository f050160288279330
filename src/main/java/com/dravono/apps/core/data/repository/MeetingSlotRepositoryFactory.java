/*
 * Builds MeetingSlotRepository instances for Dagger from three providers: a GraphQL-layer
 * MeetingSlotRepository with the same simple name, a SlotConverter and a CoroutineDispatcher.
 * create() wraps the providers in a factory, and its get() resolves them and passes the values to
 * newInstance(), the one place the constructor is called. The AppSingleton scope and IoDispatcher
 * qualifier exist here only as annotations, and the factory keeps no instance of its own.
 */
package com.dravono.apps.core.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import meeting.slots.SlotConverter;

@ScopeMetadata("com.dravono.apps.core.di.AppSingleton")
@QualifierMetadata("com.dravono.apps.core.di.IoDispatcher")
@DaggerGenerated
public final class MeetingSlotRepositoryFactory implements Factory<MeetingSlotRepository> {
  /**
   * Written fully qualified because its simple name clashes with the repository type this factory
   * builds. It feeds the first constructor argument.
   */
  private final Provider<com.dravono.apps.core.data.graphql.core.MeetingSlotRepository> coreSlotsApiProvider;

  private final Provider<SlotConverter> slotConverterProvider;

  /**
   * Must be the dispatcher bound under the IoDispatcher qualifier, not an unqualified one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MeetingSlotRepositoryFactory(
      Provider<com.dravono.apps.core.data.graphql.core.MeetingSlotRepository> coreSlotsApiProvider,
      Provider<SlotConverter> slotConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.coreSlotsApiProvider = coreSlotsApiProvider;
    this.slotConverterProvider = slotConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MeetingSlotRepository get() {
    // Resolves all three providers on every call, so each call yields a new repository.
    return newInstance(coreSlotsApiProvider.get(), slotConverterProvider.get(), ioDispatcherProvider.get());
  }

  public static MeetingSlotRepositoryFactory create(
      Provider<com.dravono.apps.core.data.graphql.core.MeetingSlotRepository> coreSlotsApiProvider,
      Provider<SlotConverter> slotConverterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MeetingSlotRepositoryFactory(coreSlotsApiProvider, slotConverterProvider, ioDispatcherProvider);
  }

  /**
   * Builds without providers. The arguments go to the constructor in the same order that get()
   * resolves them.
   */
  public static MeetingSlotRepository newInstance(
      com.dravono.apps.core.data.graphql.core.MeetingSlotRepository coreSlotsApi,
      SlotConverter slotConverter, CoroutineDispatcher ioDispatcher) {
    return new MeetingSlotRepository(coreSlotsApi, slotConverter, ioDispatcher);
  }
}
