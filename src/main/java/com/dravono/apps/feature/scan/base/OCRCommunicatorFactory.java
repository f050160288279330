/*
 * Supplies OCRCommunicator objects, which take no dependencies. create() always returns one shared
 * factory, yet get() builds a new communicator on each call. The ActivitySingleton scope above is
 * metadata only and is not enforced here.
 */
package com.dravono.apps.feature.scan.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.dravono.apps.core.di.scope.ActivitySingleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OCRCommunicatorFactory implements Factory<OCRCommunicator> {
  @Override
  public OCRCommunicator get() {
    return newInstance();
  }

  public static OCRCommunicatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OCRCommunicator newInstance() {
    return new OCRCommunicator();
  }

  // Loaded on the first create() call, so the shared factory is built lazily and exactly once.
  private static final class InstanceHolder {
    private static final OCRCommunicatorFactory INSTANCE = new OCRCommunicatorFactory();
  }
}
