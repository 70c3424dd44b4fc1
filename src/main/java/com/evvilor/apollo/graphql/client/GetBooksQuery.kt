/*
 * Describes a GraphQL query with no parameters that fetches every book with its id, its title and
 * its author's name. It returns the fixed query text and name and hands parsing to a response
 * adapter that builds Data, Book and Author objects. Author here is nested in this class and is
 * separate from the Author type of GetAuthorsQuery.
 */
package com.evvilor.apollo.graphql.client

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.evvilor.apollo.graphql.client.adapter.GetBooksQuery_ResponseAdapter
import com.evvilor.apollo.graphql.client.selections.GetBooksQuerySelections

class GetBooksQuery : Query<GetBooksQuery.Data> {
  /**
   * Equality depends on the class alone because no variables exist, so an instance equals any
   * other GetBooksQuery.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode() = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetBooksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.evvilor.apollo.graphql.client.type.Query.type).selections(GetBooksQuerySelections.__root).build()

  data class Data(
    val books: List<Book>
  ) : Query.Data

  data class Book(
    val id: Long,
    val title: String,
    val author: Author
  )

  data class Author(
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "4c33fd9fc50eee000565e2020e2cf5a02aff74b4ba2e132ea817a894ad79781b"

    val OPERATION_DOCUMENT: String
      get() = "query GetBooks { books { id title author { name } } }"

    const val OPERATION_NAME: String = "GetBooks"
  }
}
