/*
 * Dagger factory for PersonDomainConverter. create() and the constructor only store the six
 * providers. get() turns them into instances and passes them to newInstance, which calls the
 * PersonDomainConverter constructor directly. Because the factory holds providers rather than
 * instances, it can be created before any converter exists. Each converter is built only when
 * get() runs.
 */
package app.data.factories;

import app.customfields.CustomFieldConverter;
import app.event2.BasicEventDataConverter;
import app.event2.ExhibitorInfoConverter;
import app.meetings.MeetingConverter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces PersonDomainConverter from six providers. Every get() resolves all six again, so no
 * dependency is held by this factory between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonDomainConverterFactory implements Factory<PersonDomainConverter> {
  /**
   * Field names do not follow their Provider types, for example meetingDetailsQuery for a
   * MeetingConverter. Match them by the declared type when wiring.
   */
  private final Provider<MeetingConverter> meetingDetailsQueryConverterProvider;

  /**
   * CustomFieldConverter is also the input of SelfCustomFieldsMapperFactory. Whether both receive
   * one shared converter depends on its binding, not on either factory.
   */
  private final Provider<CustomFieldConverter> fieldDomainConverterProvider;

  private final Provider<BasicEventDataConverter> basicEventDataConverterProvider;

  /**
   * UserProfileMapper comes from this package. If its provider is UserProfileMapperFactory, each
   * get() here also builds a new UserProfileMapper with its own ConnectionInfoConverter lookup.
   */
  private final Provider<UserProfileMapper> profileDomainDataConverterProvider;

  private final Provider<ExhibitorInfoConverter> exhibitorSummaryConverterProvider;

  private final Provider<UserInfoConverter> userInfoConverterProvider;

  /**
   * Providers are stored without null checks. A null one fails only when get() reaches it.
   */
  public PersonDomainConverterFactory(
      Provider<MeetingConverter> meetingDetailsQueryConverterProvider,
      Provider<CustomFieldConverter> fieldDomainConverterProvider,
      Provider<BasicEventDataConverter> basicEventDataConverterProvider,
      Provider<UserProfileMapper> profileDomainDataConverterProvider,
      Provider<ExhibitorInfoConverter> exhibitorSummaryConverterProvider,
      Provider<UserInfoConverter> userInfoConverterProvider) {
    this.meetingDetailsQueryConverterProvider = meetingDetailsQueryConverterProvider;
    this.fieldDomainConverterProvider = fieldDomainConverterProvider;
    this.basicEventDataConverterProvider = basicEventDataConverterProvider;
    this.profileDomainDataConverterProvider = profileDomainDataConverterProvider;
    this.exhibitorSummaryConverterProvider = exhibitorSummaryConverterProvider;
    this.userInfoConverterProvider = userInfoConverterProvider;
  }

  @Override
  public PersonDomainConverter get() {
    // Providers are asked left to right. If one throws, construction stops before the later
    // providers are called.
    return newInstance(meetingDetailsQueryConverterProvider.get(), fieldDomainConverterProvider.get(), basicEventDataConverterProvider.get(), profileDomainDataConverterProvider.get(), exhibitorSummaryConverterProvider.get(), userInfoConverterProvider.get());
  }

  /**
   * A new factory is made per call because it holds providers. The dependency-free factories in
   * this package share a single instance instead.
   */
  public static PersonDomainConverterFactory create(
      Provider<MeetingConverter> meetingDetailsQueryConverterProvider,
      Provider<CustomFieldConverter> fieldDomainConverterProvider,
      Provider<BasicEventDataConverter> basicEventDataConverterProvider,
      Provider<UserProfileMapper> profileDomainDataConverterProvider,
      Provider<ExhibitorInfoConverter> exhibitorSummaryConverterProvider,
      Provider<UserInfoConverter> userInfoConverterProvider) {
    return new PersonDomainConverterFactory(meetingDetailsQueryConverterProvider, fieldDomainConverterProvider, basicEventDataConverterProvider, profileDomainDataConverterProvider, exhibitorSummaryConverterProvider, userInfoConverterProvider);
  }

  /**
   * Parameters mirror the PersonDomainConverter constructor in order: meeting, custom field,
   * event, profile mapper, exhibitor, user info. All six types differ, so a swapped argument fails
   * to compile rather than mixing values.
   */
  public static PersonDomainConverter newInstance(MeetingConverter meetingDetailsQueryConverter,
      CustomFieldConverter fieldDomainConverter, BasicEventDataConverter basicEventDataConverter,
      UserProfileMapper profileDomainDataConverter,
      ExhibitorInfoConverter exhibitorSummaryConverter, UserInfoConverter userInfoConverter) {
    return new PersonDomainConverter(meetingDetailsQueryConverter, fieldDomainConverter, basicEventDataConverter, profileDomainDataConverter, exhibitorSummaryConverter, userInfoConverter);
  }
}
