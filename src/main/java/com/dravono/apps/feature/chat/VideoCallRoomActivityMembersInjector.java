/*
 * Sets the chatsRepository field of a VideoCallRoomActivity from outside the class. injectMembers
 * always throws, so callers must use the static injectChatsRepository, passing the activity and
 * the repository.
 */
package com.dravono.apps.feature.chat;

import com.dravono.apps.core.data.ChatsRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoCallRoomActivityMembersInjector implements MembersInjector<VideoCallRoomActivity> {
  @Override
  public void injectMembers(VideoCallRoomActivity instance) {
    // Members are injected through the static method only.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.VideoCallRoomActivity.chatsRepository")
  public static void injectChatsRepository(VideoCallRoomActivity instance,
      ChatsRepository chatsRepository) {
    // A plain field write with no null check, so a null repository is stored as given.
    instance.chatsRepository = chatsRepository;
  }
}
