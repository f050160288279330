/*
 * Builds a ChatMessageFactory from five message creators: video, regular, question, poll and
 * system. get() resolves each creator from its provider in that order and passes them positionally
 * to the static newChatRoomPresenter, which calls the ChatMessageFactory constructor. No scope is
 * recorded and no instance is kept, so each get() yields a new ChatMessageFactory and asks every
 * provider again.
 */
package chat.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatMessageFactoryProvider implements Factory<ChatMessageFactory> {
  /**
   * The five provider fields match the five ChatMessageFactory constructor parameters one to one.
   * Adding a message type means a new field, a new constructor and create() parameter, and a new
   * argument in get() and in newChatRoomPresenter.
   */
  private final Provider<VideoMessageCreator> videoMessageCreatorProvider;

  private final Provider<RegularMessageCreator> regularMessageCreatorProvider;

  private final Provider<QuestionMessageCreator> questionMessageCreatorProvider;

  private final Provider<PollMessageCreator> pollMessageCreatorProvider;

  private final Provider<SystemMessageCreator> systemMessageCreatorProvider;

  public ChatMessageFactoryProvider(Provider<VideoMessageCreator> videoMessageCreatorProvider,
      Provider<RegularMessageCreator> regularMessageCreatorProvider,
      Provider<QuestionMessageCreator> questionMessageCreatorProvider,
      Provider<PollMessageCreator> pollMessageCreatorProvider,
      Provider<SystemMessageCreator> systemMessageCreatorProvider) {
    this.videoMessageCreatorProvider = videoMessageCreatorProvider;
    this.regularMessageCreatorProvider = regularMessageCreatorProvider;
    this.questionMessageCreatorProvider = questionMessageCreatorProvider;
    this.pollMessageCreatorProvider = pollMessageCreatorProvider;
    this.systemMessageCreatorProvider = systemMessageCreatorProvider;
  }

  @Override
  public ChatMessageFactory get() {
    // The arguments are positional but of distinct types, so a reordering fails to compile rather
    // than silently swapping creators.
    return newChatRoomPresenter(videoMessageCreatorProvider.get(), regularMessageCreatorProvider.get(), questionMessageCreatorProvider.get(), pollMessageCreatorProvider.get(), systemMessageCreatorProvider.get());
  }

  public static ChatMessageFactoryProvider create(
      Provider<VideoMessageCreator> videoMessageCreatorProvider,
      Provider<RegularMessageCreator> regularMessageCreatorProvider,
      Provider<QuestionMessageCreator> questionMessageCreatorProvider,
      Provider<PollMessageCreator> pollMessageCreatorProvider,
      Provider<SystemMessageCreator> systemMessageCreatorProvider) {
    return new ChatMessageFactoryProvider(videoMessageCreatorProvider, regularMessageCreatorProvider, questionMessageCreatorProvider, pollMessageCreatorProvider, systemMessageCreatorProvider);
  }

  /**
   * Constructs a ChatMessageFactory directly for callers that already hold all five creators; no
   * null checks are applied here.
   */
  public static ChatMessageFactory newChatRoomPresenter(VideoMessageCreator videoMessageCreator,
      RegularMessageCreator regularMessageCreator, QuestionMessageCreator questionMessageCreator,
      PollMessageCreator pollMessageCreator, SystemMessageCreator systemMessageCreator) {
    return new ChatMessageFactory(videoMessageCreator, regularMessageCreator, questionMessageCreator, pollMessageCreator, systemMessageCreator);
  }
}
