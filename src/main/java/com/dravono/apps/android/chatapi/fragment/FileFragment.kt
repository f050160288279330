/*
 * Holds a file's id, name, content type and download URL, all required.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment

data class FileFragment(
  val id: String,
  val name: String,
  val contentType: String,
  val downloadUrl: String,
) : Fragment.Data
