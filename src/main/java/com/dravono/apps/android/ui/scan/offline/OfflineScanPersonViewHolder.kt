/*
 * Shows OfflineScanPersonItem rows by reusing BasePersonViewHolder, passing the parent view and
 * click callback straight through.
 */
package com.dravono.apps.android.ui.scan.offline

import android.view.ViewGroup
import app.people.card.BasePersonViewHolder

class OfflineScanPersonViewHolder(parent: ViewGroup, onSinglePersonClicked: (OfflineScanPersonItem) -> Unit) :
        BasePersonViewHolder<OfflineScanPersonItem>(parent, onSinglePersonClicked)
