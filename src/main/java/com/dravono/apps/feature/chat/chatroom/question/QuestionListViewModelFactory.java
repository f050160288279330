/*
 * Creates QuestionListViewModel instances from four providers: a BaseDependencies, a Context, a
 * ChatRoomPresenter and a TimeProvider. get() resolves all four on each call and forwards them
 * through newInstance, which callers can also use directly when they already have the values. The
 * factory keeps no state beyond the providers and records no scope, so every get() builds a new
 * view model.
 */
package com.dravono.apps.feature.chat.chatroom.question;

import android.content.Context;

import com.dravono.apps.core.common.TimeProvider;
import com.dravono.apps.core.ui.base.BaseDependencies;
import com.dravono.apps.feature.chat.chatroom.ChatRoomPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionListViewModelFactory implements Factory<QuestionListViewModel> {
  private final Provider<BaseDependencies> baseEnvironmentProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ChatRoomPresenter, which the constructor receives as chatRoomDependencies.
   */
  private final Provider<ChatRoomPresenter> chatRoomDependenciesProvider;

  private final Provider<TimeProvider> coreConfigProvider;

  public QuestionListViewModelFactory(Provider<BaseDependencies> baseEnvironmentProvider,
      Provider<Context> contextProvider,
      Provider<ChatRoomPresenter> chatRoomDependenciesProvider,
      Provider<TimeProvider> coreConfigProvider) {
    this.baseEnvironmentProvider = baseEnvironmentProvider;
    this.contextProvider = contextProvider;
    this.chatRoomDependenciesProvider = chatRoomDependenciesProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public QuestionListViewModel get() {
    // Argument order must follow the QuestionListViewModel constructor: base dependencies,
    // context, presenter, then the TimeProvider held as coreConfig.
    return newInstance(baseEnvironmentProvider.get(), contextProvider.get(), chatRoomDependenciesProvider.get(), coreConfigProvider.get());
  }

  public static QuestionListViewModelFactory create(
      Provider<BaseDependencies> baseEnvironmentProvider, Provider<Context> contextProvider,
      Provider<ChatRoomPresenter> chatRoomDependenciesProvider,
      Provider<TimeProvider> coreConfigProvider) {
    return new QuestionListViewModelFactory(baseEnvironmentProvider, contextProvider, chatRoomDependenciesProvider, coreConfigProvider);
  }

  public static QuestionListViewModel newInstance(BaseDependencies baseEnvironment,
      Context context, ChatRoomPresenter chatRoomDependencies, TimeProvider coreConfig) {
    return new QuestionListViewModel(baseEnvironment, context, chatRoomDependencies, coreConfig);
  }
}
