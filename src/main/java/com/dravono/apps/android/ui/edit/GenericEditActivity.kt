/*
 * Shows a list of Editable items passed in through the launching intent, lets the user change them
 * in GenericEditAdapter and hands the edited list back as the result. createIntent packs a title
 * and the items under the two extra keys that the lazy fields read back in onCreate. When the user
 * presses back or navigates up, returnResult puts the adapter's current items into a result intent
 * with RESULT_OK before the activity closes. Tag suggestions come from the repository through a
 * callback handed to the adapter.
 */
package com.dravono.apps.android.ui.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.Editable
import app.ui.binding.ActivityGenericEditBinding
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseScreen
import com.dravono.apps.core.ui.utils.TagCategory
import io.reactivex.rxjava3.core.Observable
import app.di.core.AppColoring
import javax.inject.Inject

class GenericEditActivity : BaseScreen() {

    @Inject
    lateinit var userRepository: ContactRepository

    private val titleExtra by lazy { intent.getStringExtra(EXTRA_TITLE) }
    private val editables by lazy {
        // Reads back the list that createIntent stored under EXTRA_DATA.
        intent.getSerializableExtra(EXTRA_DATA) as List<Editable>
    }
    private val adapter = GenericEditAdapter()
    private val binding by ActivityViewBindingDelegate(this, ActivityGenericEditBinding::inflate)

    override fun getToolbar(): Toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        adapter.coloring = coloring
    }

    override fun onBackPressed() {
        // The result has to be set before super.onBackPressed closes the screen, or the caller
        // would not receive the edits.
        returnResult()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(getToolbar())
        supportActionBar?.title = titleExtra
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        }
        adapter.setItems(editables)
        // Tag rows ask for suggestions through this reference, and each call returns the
        // repository's search stream for the typed text.
        adapter.hintSuggestions = ::prepareHintSuggestions
    }

    private fun prepareHintSuggestions(
        text: String,
        type: TagCategory,
    ): Observable<List<String>> {
        // This when covers every TagCategory value, so adding a new source requires a branch
        // here.
        return when (type) {
            TagCategory.USER_TAGS -> userRepository.searchUserTags(text)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        returnResult()
        return super.onSupportNavigateUp()
    }

    private fun returnResult() {
        val intent = Intent()
        // Uses the same EXTRA_DATA key as createIntent, so the caller reads the edited list under
        // the key it used to send it.
        intent.putExtras(bundleOf(EXTRA_DATA to adapter.items))
        setResult(Activity.RESULT_OK, intent)
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_DATA = "data"
        fun createIntent(
            context: Context,
            title: String,
            editables: List<Editable>,
        ) =
            Intent(context, GenericEditActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        EXTRA_TITLE to title,
                        EXTRA_DATA to editables,
                    ),
                )
            }
    }
}
