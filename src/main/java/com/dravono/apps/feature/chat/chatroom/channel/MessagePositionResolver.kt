/*
 * An injectable class with no members, built through its empty constructor.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import javax.inject.Inject

class MessagePositionResolver @Inject constructor()
