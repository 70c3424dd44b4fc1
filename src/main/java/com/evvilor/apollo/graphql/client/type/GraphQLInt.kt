package com.evvilor.apollo.graphql.client.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between -(2^31) and 2^31 - 1.
 */
public class GraphQLInt {
  public companion object {
    /**
     * Kotlin Int is 32-bit, matching the -(2^31) to 2^31 - 1 range above.
     */
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
