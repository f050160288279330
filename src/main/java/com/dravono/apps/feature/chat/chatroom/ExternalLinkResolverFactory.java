/*
 * Supplies ExternalLinkResolver objects, which need no arguments. create hands out one factory
 * kept in a nested holder class, created the first time the holder is used, while get and
 * newInstance build a new resolver on every call.
 */
package com.dravono.apps.feature.chat.chatroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalLinkResolverFactory implements Factory<ExternalLinkResolver> {
  @Override
  public ExternalLinkResolver get() {
    return newInstance();
  }

  public static ExternalLinkResolverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalLinkResolver newInstance() {
    return new ExternalLinkResolver();
  }

  private static final class InstanceHolder {
    private static final ExternalLinkResolverFactory INSTANCE = new ExternalLinkResolverFactory();
  }
}
