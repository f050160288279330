/*
 * Rebuilds the edit-company navigation arguments from a Bundle. fromBundle sets the class loader,
 * requires the "company" key and wraps its value, which may be null, in EditCompanyFragmentArgs.
 */
package com.dravono.apps.feature.people.company

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.ui.model.Company
import java.io.Serializable

data class EditCompanyFragmentArgs(
  val company: Company?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditCompanyFragmentArgs {
      // The class loader is set before reading so that a Parcelable Company can be unparceled from
      // the Bundle.
      bundle.setClassLoader(EditCompanyFragmentArgs::class.java.classLoader)
      val __company : Company?
      if (bundle.containsKey("company")) {
        if (Parcelable::class.java.isAssignableFrom(Company::class.java) ||
            Serializable::class.java.isAssignableFrom(Company::class.java)) {
          __company = bundle.get("company") as Company?
        } else {
          throw UnsupportedOperationException(Company::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key throws, while a present key holding null yields args with a null company.
        throw IllegalArgumentException("Required argument \"company\" is missing and does not have an android:defaultValue")
      }
      return EditCompanyFragmentArgs(__company)
    }
  }
}
