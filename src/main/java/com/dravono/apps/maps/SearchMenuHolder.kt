/*
 * Keeps a menu item and its SearchView together as one value.
 */
package com.dravono.apps.maps

import android.view.MenuItem
import androidx.appcompat.widget.SearchView

class SearchMenuHolder(val menuItem: MenuItem, val searchView: SearchView)
