package com.evvilor.apollo.graphql.client.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.evvilor.apollo.graphql.client.GetBooksQuery

// @generated
// This file was automatically generated and should not be edited.

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetBooksQuery_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<GetBooksQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "books"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetBooksQuery.Data {
      var books: List<GetBooksQuery.Book>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> books = Book.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBooksQuery.Data(
        books = books!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetBooksQuery.Data) {
      writer.name("books")
      Book.obj().list().toJson(writer, customScalarAdapters, value.books)
    }
  }

  object Book : com.apollographql.apollo3.api.Adapter<GetBooksQuery.Book> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "author"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetBooksQuery.Book {
      var id: Long? = null
      var title: String? = null
      var author: GetBooksQuery.Author? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<Long>(com.evvilor.apollo.graphql.client.type.Long.type).fromJson(reader, customScalarAdapters)
          1 -> title = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> author = Author.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBooksQuery.Book(
        id = id!!,
        title = title!!,
        author = author!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetBooksQuery.Book) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<Long>(com.evvilor.apollo.graphql.client.type.Long.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("author")
      Author.obj().toJson(writer, customScalarAdapters, value.author)
    }
  }

  object Author : com.apollographql.apollo3.api.Adapter<GetBooksQuery.Author> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetBooksQuery.Author {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBooksQuery.Author(
        name = name!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetBooksQuery.Author) {
      writer.name("name")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
