package com.evvilor.apollo.graphql.client.selections

import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.evvilor.apollo.graphql.client.type.Author
import com.evvilor.apollo.graphql.client.type.Book
import com.evvilor.apollo.graphql.client.type.GraphQLString

// @generated
// This file was automatically generated and should not be edited.

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object GetBooksQuerySelections {
  private val __author: List<CompiledSelection> = listOf(
    com.apollographql.apollo3.api.CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __books: List<CompiledSelection> = listOf(
    com.apollographql.apollo3.api.CompiledField.Builder(
      name = "id",
      type = com.evvilor.apollo.graphql.client.type.Long.type.notNull()
    ).build(),
    com.apollographql.apollo3.api.CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    com.apollographql.apollo3.api.CompiledField.Builder(
      name = "author",
      type = Author.type.notNull())
    .selections(__author)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    com.apollographql.apollo3.api.CompiledField.Builder(
      name = "books",
      type = Book.type.notNull().list().notNull()
    ).selections(__books)
    .build()
  )
}
