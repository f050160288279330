/*
 * Builds an ExhibitorDataMapper for Dagger from six converters: slot, meeting, basic exhibitor,
 * exhibitor data, exhibitor-with-event and custom field. The constructor and create() only store
 * the six providers. get() resolves each provider and hands the results to newInstance(), the one
 * place that calls the mapper's constructor. Nothing is cached, so every get() yields a new
 * mapper. Whether the converters inside it are shared depends on each provider's own scope.
 */
package app.event2;

import app.customfields.CustomFieldConverter;
import app.meetings.MeetingConverter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import meeting.slots.SlotConverter;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitorDataMapperFactory implements Factory<ExhibitorDataMapper> {
  /**
   * Each provider is held unresolved and asked again on every get(). The factory never keeps what
   * a provider returns.
   */
  private final Provider<SlotConverter> slotDataConverterProvider;

  private final Provider<MeetingConverter> meetingDetailsQueryConverterProvider;

  private final Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider;

  private final Provider<ExhibitorDataConverter> exhibitorSubsidiaryDataConverterProvider;

  private final Provider<ExhibitorWithEventConverter> exhibitorEventDataConverterProvider;

  private final Provider<CustomFieldConverter> fieldDomainConverterProvider;

  /**
   * All six types differ, so a reordered argument list fails to compile instead of passing the
   * wrong converter.
   */
  public ExhibitorDataMapperFactory(Provider<SlotConverter> slotDataConverterProvider,
      Provider<MeetingConverter> meetingDetailsQueryConverterProvider,
      Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider,
      Provider<ExhibitorDataConverter> exhibitorSubsidiaryDataConverterProvider,
      Provider<ExhibitorWithEventConverter> exhibitorEventDataConverterProvider,
      Provider<CustomFieldConverter> fieldDomainConverterProvider) {
    // No provider is checked here. A null provider surfaces as a NullPointerException only when
    // get() calls it.
    this.slotDataConverterProvider = slotDataConverterProvider;
    this.meetingDetailsQueryConverterProvider = meetingDetailsQueryConverterProvider;
    this.basicExhibitorDataConverterProvider = basicExhibitorDataConverterProvider;
    this.exhibitorSubsidiaryDataConverterProvider = exhibitorSubsidiaryDataConverterProvider;
    this.exhibitorEventDataConverterProvider = exhibitorEventDataConverterProvider;
    this.fieldDomainConverterProvider = fieldDomainConverterProvider;
  }

  /**
   * Takes the same six providers, in the same order, as the constructor. Each call builds a
   * separate factory; there is no shared instance.
   */
  public static ExhibitorDataMapperFactory create(Provider<SlotConverter> slotDataConverterProvider,
      Provider<MeetingConverter> meetingDetailsQueryConverterProvider,
      Provider<BasicExhibitorConverter> basicExhibitorDataConverterProvider,
      Provider<ExhibitorDataConverter> exhibitorSubsidiaryDataConverterProvider,
      Provider<ExhibitorWithEventConverter> exhibitorEventDataConverterProvider,
      Provider<CustomFieldConverter> fieldDomainConverterProvider) {
    return new ExhibitorDataMapperFactory(slotDataConverterProvider, meetingDetailsQueryConverterProvider, basicExhibitorDataConverterProvider, exhibitorSubsidiaryDataConverterProvider, exhibitorEventDataConverterProvider, fieldDomainConverterProvider);
  }

  /**
   * Parameter order must match the ExhibitorDataMapper constructor; get() relies on this method
   * for every instance.
   */
  public static ExhibitorDataMapper newInstance(SlotConverter slotDataConverter,
      MeetingConverter meetingDetailsQueryConverter,
      BasicExhibitorConverter basicExhibitorDataConverter,
      ExhibitorDataConverter exhibitorSubsidiaryDataConverter,
      ExhibitorWithEventConverter exhibitorEventDataConverter,
      CustomFieldConverter fieldDomainConverter) {
    // The six converters go straight to the ExhibitorDataMapper constructor, with no checks in
    // this method.
    return new ExhibitorDataMapper(slotDataConverter, meetingDetailsQueryConverter, basicExhibitorDataConverter, exhibitorSubsidiaryDataConverter, exhibitorEventDataConverter, fieldDomainConverter);
  }

  @Override
  public ExhibitorDataMapper get() {
    // Six provider calls per get(), in constructor order; any exception aborts before
    // ExhibitorDataMapper is built, and later providers are never asked.
    return newInstance(slotDataConverterProvider.get(), meetingDetailsQueryConverterProvider.get(), basicExhibitorDataConverterProvider.get(), exhibitorSubsidiaryDataConverterProvider.get(), exhibitorEventDataConverterProvider.get(), fieldDomainConverterProvider.get());
  }
}
