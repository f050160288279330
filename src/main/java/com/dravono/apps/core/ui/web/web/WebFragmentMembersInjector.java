package com.dravono.apps.core.ui.web.web;

import config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the config field of a WebFragment (and of its subclasses). The field is protected, so it is
 * written from this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class WebFragmentMembersInjector implements MembersInjector<WebFragment> {
  private final Provider<AppConfig> configProvider;

  public WebFragmentMembersInjector(Provider<AppConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(WebFragment instance) {
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.web.web.WebFragment.config")
  public static void injectConfig(WebFragment instance, AppConfig config) {
    instance.config = config;
  }
}
