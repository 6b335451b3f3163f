/*
 * JUnit tests run an IO-based HTTPClient synchronously: a known UUID must yield the expected
 * response, and an unknown one must raise IllegalArgumentException naming that UUID.
 */
package com.fortysevendeg.http

import cats.effect.IO
import cats.effect.unsafe.implicits.global
import org.junit.Assert.{assertEquals, assertThrows}
import org.junit.Test

import java.util.UUID

class HTTPClientTest {

  private[this] val client = HTTPClient.build[IO]

  private[this] def load(uuid: String): HTTPUserResponse =
    // unsafeRunSync blocks on the global runtime and rethrows a failed IO, which lets assertThrows
    // catch the error.
    client.loadInfoRequest(HTTPUserRequest(UUID.fromString(uuid), Array.emptyByteArray)).unsafeRunSync()

  @Test def knownUserIsLoaded(): Unit =
    assertEquals(HTTPUserResponse("Johnny", 17, 'M', "168x70"), load("11111111-1111-1111-1111-111111111112"))

  @Test def unknownUserFails(): Unit = {
    val uuid = "11111111-1111-1111-1111-111111111115"
    val error = assertThrows(classOf[IllegalArgumentException], () => load(uuid))
    assertEquals(s"User $uuid not found", error.getMessage)
  }
}
