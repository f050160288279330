/*
 * Renders a person's company section in one of two layouts that share a single binding: an empty
 * state offering to add a company, or the company's logo, name, size, industry, description,
 * website and tag chips. bind picks the layout from the section's subtype and then applies colors
 * to the text views in either case. Each layout sets the visibility of the same group of views. A
 * recycled holder therefore shows nothing left over from the other layout. Button and website
 * clicks are routed to Callbacks with the bound company data.
 */
package com.dravono.apps.feature.people.recycler

import com.dravono.apps.core.ui.utils.getViewHolderContext
import adapters.BaseViewHolder
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.flexbox.FlexboxLayoutManager
import app.binding.people.PersonDetailBinding
import app.di.core.AppColoring
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.person.CompanySection
import com.dravono.apps.feature.people.person.PersonCompanyData
import dataconverter.source.TextTagAdapter

class CompanySectionViewHolder(
    private val binding: PersonDetailBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<CompanySection>(binding.root) {
    /**
     * Holds the company's tags. Its items are replaced only when a company is shown.
     */
    private val adapter = TextTagAdapter()

    init {
        // A flexbox layout lets the tag chips wrap across lines instead of forming one list.
        binding.sessionsList.layoutManager = FlexboxLayoutManager(getViewHolderContext())
        binding.sessionsList.adapter = adapter
    }

    private fun showEmptyState() {
        binding.bioHeader.isVisible = true
        binding.followButton.isVisible = true
        binding.followButton.setText(getViewHolderContext().getString(PeopleStringRes.addCompany))
        binding.followButton.setOnClickListener(::onCompanyAddClicked)

        // Hides every company detail view so only the header and the add button remain.
        arrayOf(
            binding.avatarView,
            binding.nameView,
            binding.jobTitleView,
            binding.headerLayout,
            binding.companyView,
            binding.bioLayout,
            binding.websiteView,
            binding.titleView,
            binding.sessionsList,
        ).forEach { it.isGone = true }
    }

    private fun onCompanyAddClicked(view: View) {
        callbacks.onCompanyAdd()
    }

    private fun showCompany(item: CompanySection.ExistingCompany) {
        binding.bioHeader.isGone = true

        val company = item.company

        adapter.setItems(company.tags.orEmpty())

        binding.avatarView.isVisible = true
        binding.avatarView.loadOptimizedImage(company.logoUrl)
        // When there is no logo URL, the first letter of the name stands in for it, e.g. "Acme"
        // shows "A". With no name the placeholder stays hidden.
        binding.titleView.text = company.name?.firstOrNull()?.toString()
        binding.titleView.isVisible = company.logoUrl == null && company.name != null

        binding.websiteView.text = company.website
        binding.websiteView.isVisible = true

        // A null size hides the job-title line. Otherwise it reads the number, a space, then the
        // lowercased matchingCompany string.
        val sizeText = company.size?.let { size ->
            "$size ${getViewHolderContext().getString(PeopleStringRes.matchingCompany).lowercase()}"
        }

        binding.nameView.setTextOrHide(company.name)
        binding.jobTitleView.setTextOrHide(sizeText)
        binding.companyView.setTextOrHide(company.industry)

        binding.bioLayout.setTextOrHide(company.description)
        // The section header appears when there are tags or a description, matching the two views
        // it introduces.
        binding.headerLayout.isVisible = !company.tags.isNullOrEmpty() || !company.description.isNullOrEmpty()
        binding.sessionsList.isVisible = !company.tags.isNullOrEmpty()
        binding.followButton.isVisible = item.editable
        // Admins get the edit label, other users the create label. Either way the button opens
        // onCompanyEdit, and it shows only when the section is editable.
        binding.followButton.text = if (item.company.isAdmin) {
            getViewHolderContext().getString(PeopleStringRes.editCompany)
        } else {
            getViewHolderContext().getString(PeopleStringRes.createCompany)
        }

        // The listeners are set again on every bind so their lambdas capture the company of the
        // current item, not a recycled one.
        binding.followButton.setOnClickListener { view -> onCompanyEditClicked(company, view) }
        binding.websiteView.setOnClickListener { view -> onCompanyWebsiteClicked(company, view) }
    }

    private fun onCompanyEditClicked(company: PersonCompanyData, view: View) {
        callbacks.onCompanyEdit(company)
    }

    private fun onCompanyWebsiteClicked(company: PersonCompanyData, view: View) {
        // A company without a website makes the click do nothing.
        company.website?.let(callbacks::onCompanyWebsiteClicked)
    }

    override fun bind(item: CompanySection, coloring: AppColoring) {
        super.bind(item, coloring)

        // NoCompany is matched by equality and ExistingCompany by type. Any other subtype changes
        // no layout and only gets the colors below.
        if (item == CompanySection.NoCompany) {
            showEmptyState()
        } else if (item is CompanySection.ExistingCompany) {
            showCompany(item)
        }

        arrayOf(
            binding.titleView,
            binding.nameView,
            binding.jobTitleView,
            binding.companyView,
        ).forEach { it.setTextColor(coloring.textColor) }

        binding.bioLayout.setTextColors(coloring.textColor, coloring.secondaryColor)
        binding.bioLayout.setSeeMorePressedColor(coloring.secondaryColor)
        adapter.coloring = coloring
    }

    interface Callbacks {
        fun onCompanyAdd()
        fun onCompanyEdit(company: PersonCompanyData)
        fun onCompanyWebsiteClicked(url: String)
    }
}
