/*
 * Feeds a ViewPager2 the profile edit pages: general info at 0, bio at 1, one custom-field page
 * per section, then social media and contact last. Page creation and titles both check getSection
 * first and fall back to the fixed positions. Created EditFragment pages are kept by position
 * through weak references, so getFragment can reach them without keeping them alive.
 */
package app.people.di

import app.form.field.TextValue
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.edit.fragment.EditBioFragment
import com.dravono.apps.feature.people.edit.fragment.EditContactFragment
import com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragment
import com.dravono.apps.feature.people.edit.fragment.EditFragment
import com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment
import com.dravono.apps.feature.people.edit.fragment.EditSocialMediaFragment
import java.lang.ref.WeakReference

class EditPagerAdapter(
    private val stringResourceProvider: ResourceWrapper,
    private val sections: List<TextValue>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * With three sections, page 5 is social media, and its neighbour titles come from page 4 (the
     * last section) and page 6 (contact); positions past sections.size + 3 throw.
     */
    private fun createFragmentForPage(page: Int): Fragment {
        return getSection(page)?.let { section ->
            EditCustomFieldsFragment.newInstance(
                section = section,
                previousPageTitle = getPageTitle(page - 1),
                nextPageTitle = getPageTitle(page + 1)
            )
        } ?: when (page) {
            0 -> EditGeneralInfoFragment.newInstance(null, getPageTitle(1))
            1 -> EditBioFragment.newInstance(getPageTitle(0), getPageTitle(2))
            sections.size + 2 -> EditSocialMediaFragment.newInstance(
                prevPage = getPageTitle(sections.size + 1),
                nextPage = getPageTitle(sections.size + 3)
            )
            sections.size + 3 -> EditContactFragment.newInstance(getPageTitle(sections.size + 2), null)
            else -> throw IllegalArgumentException("Unsupported page number: $page, custom sections size: ${sections.size}")
        }
    }

    // Custom field sections occupy the pages between the bio page and the social media page
    private fun getSection(page: Int): TextValue? {
        // With two sections, pages 2 and 3 give sections[0] and sections[1]; page 4 and pages
        // below 2 give null.
        return if (sections.isEmpty() || page < 2 || page >= sections.size + 2) null else sections[page - 2]
    }

    private val fragmentRefs = SparseArray<WeakReference<EditFragment>>()

    fun getFragment(page: Int): EditFragment? {
        // Null if the page was never created, was not an EditFragment, or its fragment was
        // collected.
        return fragmentRefs.get(page)?.get()
    }

    override fun createFragment(page: Int): Fragment {
        val fragment = createFragmentForPage(page)
        if (fragment is EditFragment) {
            fragmentRefs.put(page, WeakReference(fragment))
        }
        return fragment
    }

    fun getPageTitle(position: Int): String {
        // Positions outside the layout give an empty string instead of throwing.
        return getSection(position)?.text ?: when (position) {
            0 -> stringResourceProvider.getString(PeopleStringRes.generalInfoTitle)
            1 -> stringResourceProvider.getString(PeopleStringRes.bioTitle)
            sections.size + 2 -> stringResourceProvider.getString(PeopleStringRes.socialMediaTitle)
            sections.size + 3 -> stringResourceProvider.getString(PeopleStringRes.contactTitle)
            else -> ""
        }
    }

    /**
     * Four fixed pages plus one per section, so the last position is sections.size + 3.
     */
    override fun getItemCount() = 4 + sections.size

    companion object
}
