package com.evvilor.apollo.graphql.client.selections

import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.evvilor.apollo.graphql.client.type.Author
import com.evvilor.apollo.graphql.client.type.GraphQLString

// @generated
// This file was automatically generated and should not be edited.

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object GetAuthorsQuerySelections {
  private val __authors: List<CompiledSelection> = listOf(
    com.apollographql.apollo3.api.CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    com.apollographql.apollo3.api.CompiledField.Builder(
      name = "authors",
      type = Author.type.notNull().list().notNull()
    ).selections(__authors)
    .build()
  )
}
