package com.evvilor.apollo.graphql.client.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values as specified by IEEE 754.
 */
public class GraphQLFloat {
  public companion object {
    /**
     * The first argument is the schema scalar name, and the second is the Kotlin class it maps to.
     */
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
