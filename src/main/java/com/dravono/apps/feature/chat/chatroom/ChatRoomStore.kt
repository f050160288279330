/*
 * Shares the current ChatRoom within one activity scope: publish feeds a BehaviorRelay, so each
 * new subscriber to getChatRooms first receives the latest room.
 */
package com.dravono.apps.feature.chat.chatroom

import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import com.dravono.apps.core.common.rxUtils.asObservable
import com.dravono.apps.core.di.scope.ActivitySingleton
import javax.inject.Inject

@ActivitySingleton
class ChatRoomStore @Inject constructor() {
    private val relay: BehaviorRelay<ChatRoom> = BehaviorRelay.create()
    private val chatRooms: Observable<ChatRoom> = relay.asObservable()

    fun publish(chatRoom: ChatRoom) = relay.accept(chatRoom)
    /**
     * Returns null until publish has been called once.
     */
    fun getLatest(): ChatRoom? = relay.value
    fun getChatRooms(): Observable<ChatRoom> = chatRooms
}
