/*
 * Fills four fields of an EventFragment: actions handler, app config, link resolver and navigator.
 * Each field is written by its own static method. The instance injectMembers method writes none of
 * them, so every static method must be called. The methods share no state, so any call order gives
 * the same result.
 */
package com.dravono.apps.feature.community.event.details;

import com.dravono.apps.feature.community.CommunityNavigator;

import config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import exhibitor.DestinationResolver;

@QualifierMetadata
@DaggerGenerated
public final class EventFragmentMembersInjector implements MembersInjector<EventFragment> {
  @Override
  public void injectMembers(EventFragment instance) {
    // Members are injected through the static methods below.
  }

  /**
   * CommunityActivityLauncher is not imported, so it resolves from this package.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.EventFragment.actionsHandler")
  public static void injectActionsHandler(EventFragment instance,
      CommunityActivityLauncher actionsHandler) {
    instance.actionsHandler = actionsHandler;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.EventFragment.config")
  public static void injectConfig(EventFragment instance, AppConfig config) {
    instance.config = config;
  }

  /**
   * The method name injectArgsLinkResolver differs from the field name
   * eventFragmentArgsLinkResolver. This annotation string must follow the field name, not the
   * method name.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.EventFragment.eventFragmentArgsLinkResolver")
  public static void injectArgsLinkResolver(EventFragment instance,
      DestinationResolver linkResolver) {
    // A DestinationResolver is stored here as given, with no null check.
    instance.eventFragmentArgsLinkResolver = linkResolver;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.community.event.details.EventFragment.navigator")
  public static void injectNavigator(EventFragment instance, CommunityNavigator navigator) {
    instance.navigator = navigator;
  }
}
