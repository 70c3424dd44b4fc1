package com.evvilor.apollo.graphql.client.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data, represented as UTF-8
 * character sequences. The String type is most often used by GraphQL to
 * represent free-form human-readable text.
 */
public class GraphQLString {
  public companion object {
    /**
     * ID maps to kotlin.String as well, so decoded values of the two scalars share one Kotlin
     * type.
     */
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
