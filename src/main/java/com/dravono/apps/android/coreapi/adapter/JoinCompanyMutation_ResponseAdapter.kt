/*
 * Converts the JSON response of the join-company mutation into JoinCompanyMutation.Data and back.
 * Data reads the single "company" key and hands the nested object to Company. Company first scans
 * the object for "__typename", then rewinds and lets CompanyImpl_ResponseAdapter.Company read the
 * fragment fields from the same object. Writing follows the same path, emitting "__typename"
 * before the fragment's fields.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.JoinCompanyMutation
import com.dravono.apps.android.coreapi.fragment.CompanyImpl_ResponseAdapter

object JoinCompanyMutation_ResponseAdapter {
    object Data : Adapter<JoinCompanyMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinCompanyMutation.Data
        {
            var _company: JoinCompanyMutation.Company? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the company object, which Company.fromJson needs in order
                    // to rewind it. nullable() turns a JSON null into a null company, and a
                    // missing key also leaves it null.
                    0 -> _company = Company.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return JoinCompanyMutation.Data(
                company = _company
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinCompanyMutation.Data)
        {
            writer.name("company")
            Company.obj(true).nullable().toJson(writer, customScalarAdapters, value.company)
        }

        /**
         * Order matters: selectName returns an index into this list, and the when branches in
         * fromJson match on those indices.
         */
        val RESPONSE_NAMES = listOf(
            "company"
        )
    }

    object Company : Adapter<JoinCompanyMutation.Company> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinCompanyMutation.Company
        {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The scan above has already consumed the keys, so rewinding lets the fragment adapter
            // re-read the whole buffered object. This works only because Data wrapped this adapter
            // with obj(true).
            reader.rewind()
            val company = CompanyImpl_ResponseAdapter.Company.fromJson(reader, customScalarAdapters)
            // __typename!! throws NullPointerException when the object has no "__typename" key.
            return JoinCompanyMutation.Company(
                __typename = __typename!!,
                company = company
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinCompanyMutation.Company)
        {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CompanyImpl_ResponseAdapter.Company.toJson(writer, customScalarAdapters, value.company)
        }

        val RESPONSE_NAMES = listOf(
            "__typename"
        )
    }
}
