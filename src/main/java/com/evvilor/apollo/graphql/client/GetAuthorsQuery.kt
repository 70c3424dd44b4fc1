/*
 * Describes a GraphQL query with no parameters that fetches the name of every author. It pairs the
 * fixed query text and name with a response adapter that parses the result into Data and Author
 * objects. The query class holds no state, so the adapter and the root-field selections do all the
 * work of mapping the response JSON.
 */
package com.evvilor.apollo.graphql.client

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.evvilor.apollo.graphql.client.adapter.GetAuthorsQuery_ResponseAdapter
import com.evvilor.apollo.graphql.client.selections.GetAuthorsQuerySelections

class GetAuthorsQuery : Query<GetAuthorsQuery.Data> {
  /**
   * Any two instances are equal because the class carries no variables or other state; hashCode
   * below keeps to the same rule by hashing only the class.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode() = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the query text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetAuthorsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.evvilor.apollo.graphql.client.type.Query.type).selections(GetAuthorsQuerySelections.__root).build()

  data class Data(
    val authors: List<Author>
  ) : Query.Data

  data class Author(
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "4bc3b097bfa3f22a08883759eb50246c7c386e7d3dacfd7c8dcd293bdb464b21"

    val OPERATION_DOCUMENT: String
      get() = "query GetAuthors { authors { name } }"

    const val OPERATION_NAME: String = "GetAuthors"
  }
}
