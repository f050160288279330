/*
 * Supplies ContactToPersonDataConverter instances to Dagger. The converter's constructor takes no
 * arguments, so the factory holds no providers or state. create() hands back one shared factory
 * object, and get() builds each converter through newInstance.
 */
package com.dravono.apps.android.ui.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactToPersonDataConverterFactory implements Factory<ContactToPersonDataConverter> {
  @Override
  public ContactToPersonDataConverter get() {
    return newInstance();
  }

  public static ContactToPersonDataConverterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static entry for building a converter directly, without a factory.
  public static ContactToPersonDataConverter newInstance() {
    return new ContactToPersonDataConverter();
  }

  // The factory is created lazily and reused, but get() still returns a new
  // ContactToPersonDataConverter each time.
  private static final class InstanceHolder {
    private static final ContactToPersonDataConverterFactory INSTANCE = new ContactToPersonDataConverterFactory();
  }
}
