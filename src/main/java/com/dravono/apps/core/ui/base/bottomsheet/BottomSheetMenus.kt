/*
 * Inflates a menu resource into a detached MenuBuilder and copies each item's id, title text, icon
 * and icon tint into a BottomSheetMenuItem, keeping the menu's order.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.MenuRes
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

object BottomSheetMenus {
    /**
     * The suppression is needed because MenuBuilder, SupportMenuInflater and MenuItemImpl are
     * restricted AppCompat classes.
     */
    @SuppressLint("RestrictedApi")
    fun loadMenuItems(context: Context, @MenuRes menuRes: Int): List<BottomSheetMenuItem> {
        val menuBuilder = MenuBuilder(context)

        SupportMenuInflater(context).inflate(menuRes, menuBuilder)

        return (0 until menuBuilder.size()).map {
            val item = menuBuilder.getItem(it) as MenuItemImpl
            BottomSheetMenuItem(
                item.itemId, item.title.toString(),
                item.icon,
                item.iconTintList
            )
        }
    }

}
