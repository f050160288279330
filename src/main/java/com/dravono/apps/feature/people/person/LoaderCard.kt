/*
 * Singleton card with order Int.MAX_VALUE, so no other card's order can exceed it.
 */
package com.dravono.apps.feature.people.person

object LoaderCard : PersonCard() {
    override val order = Int.MAX_VALUE
}
