/*
 * Builds ContactRequestConverter, which takes no dependencies, so the factory holds no state and
 * one shared factory object serves every caller of create.
 */
package com.dravono.apps.feature.people.person.converters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactRequestConverterFactory implements Factory<ContactRequestConverter> {
  @Override
  public ContactRequestConverter get() {
    // Only the factory is shared; each call still constructs a new converter.
    return newInstance();
  }

  public static ContactRequestConverterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ContactRequestConverter newInstance() {
    return new ContactRequestConverter();
  }

  /**
   * The nested holder defers creating the shared factory until create first calls getInstance, and
   * JVM class initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final ContactRequestConverterFactory INSTANCE = new ContactRequestConverterFactory();

    static ContactRequestConverterFactory getInstance() {
      return INSTANCE;
    }
  }
}
