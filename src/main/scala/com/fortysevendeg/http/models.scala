/*
 * Request and response records for the user lookup; the Array prefs field makes request equality
 * compare by reference.
 */
package com.fortysevendeg.http

import java.util.UUID

final case class HTTPUserRequest(UUID: UUID, prefs: Array[Byte])
final case class HTTPUserResponse(
    name: String,
    age: Int,
    gender: Char,
    heightAndWeight: String
)
