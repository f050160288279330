/*
 * Holds editable company fields; allBlank is true only when name, description and logoUrl are all
 * null or blank.
 */
package com.dravono.apps.feature.people.company

class CompanyFormData(

  val id: String,
  val name: String?,
  val description: String?,
  val logoUrl: String?

){
  val allBlank : Boolean = name.isNullOrBlank() && description.isNullOrBlank() && logoUrl.isNullOrBlank()

}
