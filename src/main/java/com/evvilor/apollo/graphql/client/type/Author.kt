/*
 * Holds one shared Apollo ObjectType that names the GraphQL "Author" object type.
 */
package com.evvilor.apollo.graphql.client.type

import com.apollographql.apollo3.api.ObjectType

class Author {
  companion object {
    val type: ObjectType = ObjectType.Builder("Author").build()
  }
}
