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
    private val adapter = TextTagAdapter()

    init {
        binding.recyclerView.layoutManager = FlexboxLayoutManager(getViewHolderContext())
        binding.recyclerView.adapter = adapter
    }

    /**
     * A recycled holder may still show a previous company, so every company view is hidden here.
     */
    private fun showEmptyState() {
        binding.explanation.isVisible = true
        binding.editButton.isVisible = true
        binding.editButton.setText(getViewHolderContext().getString(PeopleStringRes.addCompany))
        binding.editButton.setOnClickListener(::onCompanyAddClicked)

        arrayOf(
            binding.image,
            binding.name,
            binding.size,
            binding.separator.divider,
            binding.industry,
            binding.expandableText,
            binding.countText,
            binding.imagePlaceholder,
        ).forEach { it.isGone = true }
    }

    private fun onCompanyAddClicked(view: View) {
        callbacks.onCompanyAdd()
    }

    private fun showCompany(item: CompanySection.ExistingCompany) {
        binding.explanation.isGone = true

        val company = item.company

        adapter.setItems(company.tags.orEmpty())

        binding.image.isVisible = true
        binding.image.loadOptimizedImage(company.logoUrl)
        // With no logo, the placeholder shows the first character of the name. It is visible only
        // when logoUrl is null and name is non-null.
        binding.imagePlaceholder.text = company.name?.firstOrNull()?.toString()
        binding.imagePlaceholder.isVisible = company.logoUrl == null && company.name != null

        binding.countText.text = company.website

        // For size 50, this yields "50 " followed by the lowercased matchingCompany string. A null
        // size gives null, which hides the size view.
        val sizeText = company.size?.let { size ->
            "$size ${getViewHolderContext().getString(PeopleStringRes.matchingCompany).lowercase()}"
        }

        binding.name.setTextOrHide(company.name)
        binding.size.setTextOrHide(sizeText)
        binding.industry.setTextOrHide(company.industry)

        binding.expandableText.setTextOrHide(company.description)
        // The separator shows when there are tags or a non-empty description.
        binding.separator.root.isVisible = !company.tags.isNullOrEmpty() || !company.description.isNullOrEmpty()
        binding.recyclerView.isVisible = !company.tags.isNullOrEmpty()
        binding.editButton.isVisible = item.isEditable
        // Admins get the edit label and others get the create label. Both route to onCompanyEdit.
        binding.editButton.text = if (item.company.admin) {
            getViewHolderContext().getString(PeopleStringRes.editCompany)
        } else {
            getViewHolderContext().getString(PeopleStringRes.createCompany)
        }

        // The listeners are replaced on every bind, so they capture the company of the current
        // item.
        binding.editButton.setOnClickListener { view -> onCompanyEditClicked(company, view) }
        binding.countText.setOnClickListener { view -> onCompanyWebsiteClicked(company, view) }
    }

    private fun onCompanyEditClicked(company: PersonCompanyData, view: View) {
        callbacks.onCompanyEdit(company)
    }

    private fun onCompanyWebsiteClicked(company: PersonCompanyData, view: View) {
        // A null website makes the click do nothing.
        company.website?.let(callbacks::onCompanyWebsiteClicked)
    }

    override fun bind(item: CompanySection, coloring: AppColoring) {
        super.bind(item, coloring)

        // NoCompany is matched by equality. Any other subtype changes no visibility, but still
        // receives the colors below.
        if (item == CompanySection.NoCompany) {
            showEmptyState()
        } else if (item is CompanySection.ExistingCompany) {
            showCompany(item)
        }

        arrayOf(
            binding.imagePlaceholder,
            binding.name,
            binding.size,
            binding.industry,
        ).forEach { it.setTextColor(coloring.textColor) }

        binding.expandableText.setTextColors(coloring.textColor, coloring.secondaryColor)
        binding.expandableText.setSeeMorePressedColor(coloring.secondaryColor)
        adapter.coloring = coloring
    }

    interface Callbacks {
        fun onCompanyAdd()
        fun onCompanyEdit(company: PersonCompanyData)
        fun onCompanyWebsiteClicked(url: String)
    }
}
