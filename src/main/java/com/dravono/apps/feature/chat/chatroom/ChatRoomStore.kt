package com.dravono.apps.feature.chat.chatroom

import app.reactive.Observable2
import com.jakewharton.rxrelay3.a_2
import com.dravono.apps.core.common.rxUtils.asObservable
import com.dravono.apps.core.di.scope.ActivitySingleton
import javax.inject.Inject

/**
 * One store per activity scope, so chat room screens in that scope share the rooms published here.
 */
@ActivitySingleton
class ChatRoomStore @Inject constructor() {
    private val relay: a_2<ChatRoom> = a_2.p0()
    /**
     * Typed as an observable so holders of the stream cannot push rooms; only publish() can.
     */
    private val chatRooms: Observable2<ChatRoom> = relay.asObservable()

    fun publish(chatRoom: ChatRoom) = relay.accept(chatRoom)
    fun getLatest(): ChatRoom? = relay.r0()
    fun getChatRooms(): Observable2<ChatRoom> = chatRooms
}
