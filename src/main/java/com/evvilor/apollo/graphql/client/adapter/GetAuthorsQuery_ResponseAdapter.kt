package com.evvilor.apollo.graphql.client.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.evvilor.apollo.graphql.client.GetAuthorsQuery

// @generated
// This file was automatically generated and should not be edited.

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetAuthorsQuery_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<GetAuthorsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "authors"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetAuthorsQuery.Data {
      var authors: List<GetAuthorsQuery.Author>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> authors = Author.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAuthorsQuery.Data(
        authors = authors!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetAuthorsQuery.Data) {
      writer.name("authors")
      Author.obj().list().toJson(writer, customScalarAdapters, value.authors)
    }
  }

  object Author : com.apollographql.apollo3.api.Adapter<GetAuthorsQuery.Author> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetAuthorsQuery.Author {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAuthorsQuery.Author(
        name = name!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetAuthorsQuery.Author) {
      writer.name("name")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
