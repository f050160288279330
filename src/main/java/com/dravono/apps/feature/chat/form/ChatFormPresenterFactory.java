/*
 * Supplies ChatFormPresenter objects. get() takes a BaseDependencies and a FormItemMapper from its
 * providers and passes them to newInstance, which calls the presenter constructor. Because no
 * scope is recorded, each get() builds a fresh presenter and queries each provider again.
 */
package com.dravono.apps.feature.chat.form;

import com.dravono.apps.core.ui.base.BaseDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatFormPresenterFactory implements Factory<ChatFormPresenter> {
  private final Provider<BaseDependencies> baseEnvironmentProvider;

  private final Provider<FormItemMapper> formConfigProvider;

  public ChatFormPresenterFactory(Provider<BaseDependencies> baseEnvironmentProvider,
      Provider<FormItemMapper> formConfigProvider) {
    this.baseEnvironmentProvider = baseEnvironmentProvider;
    this.formConfigProvider = formConfigProvider;
  }

  @Override
  public ChatFormPresenter get() {
    // The form mapper arrives as the formConfig parameter. Resolving it here rather than in the
    // constructor means the provider is not asked until a presenter is actually requested.
    return newInstance(baseEnvironmentProvider.get(), formConfigProvider.get());
  }

  public static ChatFormPresenterFactory create(
      Provider<BaseDependencies> baseEnvironmentProvider,
      Provider<FormItemMapper> formConfigProvider) {
    return new ChatFormPresenterFactory(baseEnvironmentProvider, formConfigProvider);
  }

  public static ChatFormPresenter newInstance(BaseDependencies baseEnvironment,
      FormItemMapper formConfig) {
    return new ChatFormPresenter(baseEnvironment, formConfig);
  }
}
