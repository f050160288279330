package com.dravono.apps.feature.people.person.converters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonDefaultConverterFactory implements Factory<ContactRequestConverter> {
  @Override
  public ContactRequestConverter get() {
    return newInstance();
  }

  /**
   * The factory has no state, so create() always hands out one shared instance, created when the
   * holder class is first used. get() still builds a new converter on each call.
   */
  public static PersonDefaultConverterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ContactRequestConverter newInstance() {
    return new ContactRequestConverter();
  }

  private static final class InstanceHolder {
    private static final PersonDefaultConverterFactory INSTANCE = new PersonDefaultConverterFactory();

    static PersonDefaultConverterFactory getInstance() {
      return INSTANCE;
    }
  }
}
