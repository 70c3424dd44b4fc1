package com.evvilor.apollo.graphql.client.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
public class GraphQLBoolean {
  public companion object {
    /**
     * The first argument is the schema scalar name, and the second is the Kotlin class it maps to.
     */
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
