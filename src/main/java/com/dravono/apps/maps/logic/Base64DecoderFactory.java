/*
 * Supplies Base64Decoder objects, which need no dependencies. get() and newInstance() build a new
 * decoder on each call, while create() returns one shared factory.
 */
package com.dravono.apps.maps.logic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Base64DecoderFactory implements Factory<Base64Decoder> {
  @Override
  public Base64Decoder get() {
    return newInstance();
  }

  public static Base64DecoderFactory create() {
    return MapNoArgHolder.instance();
  }

  public static Base64Decoder newInstance() {
    return new Base64Decoder();
  }

  private static final class MapNoArgHolder {
    /**
     * The holder class is initialised on the first create() call, so the shared factory is built
     * lazily and only once.
     */
    private static final Base64DecoderFactory INSTANCE = new Base64DecoderFactory();

    static Base64DecoderFactory instance() {
      return INSTANCE;
    }
  }
}
