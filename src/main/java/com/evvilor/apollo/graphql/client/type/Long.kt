package com.evvilor.apollo.graphql.client.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Long` scalar type represents non-fractional signed whole 64-bit numeric
 * values. Long can represent values between -(2^63) and 2^63 - 1.
 */
public class Long {
  /**
   * Within this package the name Long resolves to this class, so the built-in type must be written
   * kotlin.Long.
   */
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Long", "java.lang.Long")
  }
}
