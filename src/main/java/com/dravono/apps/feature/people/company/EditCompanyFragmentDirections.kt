/*
 * Builds the navigation action that opens company editing. actionEditCompany wraps the company,
 * and the resulting action reports PeopleIds.actionEditCompany as its id. Its arguments put the
 * company into a Bundle under "company", the key that EditCompanyFragmentArgs.fromBundle reads
 * back.
 */
package com.dravono.apps.feature.people.company

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.core.ui.model.Company
import com.dravono.apps.feature.people.PeopleIds
import java.io.Serializable

class EditCompanyFragmentDirections private constructor() {
  companion object {
    fun actionEditCompany(company: Company?): NavDirections = ActionEditCompany(company)
  }

  private data class ActionEditCompany(
    val company: Company?
  ) : NavDirections {
    override val actionId: Int = PeopleIds.actionEditCompany

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a Company that implements both interfaces is stored as a
      // Parcelable; a null company is stored as null in either branch.
      if (Parcelable::class.java.isAssignableFrom(Company::class.java)) {
        result.putParcelable("company", this.company as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Company::class.java)) {
        result.putSerializable("company", this.company as Serializable?)
      } else {
        throw UnsupportedOperationException(Company::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
