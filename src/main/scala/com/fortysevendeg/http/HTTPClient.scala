/*
 * Answers user-info requests from a fixed in-memory map of four entries keyed by UUID, returning
 * the result in any Async effect, so an unknown UUID becomes a failed effect rather than an
 * exception thrown at call time.
 */
package com.fortysevendeg.http

import cats.effect.Async

import java.util.UUID

trait HTTPClient[F[_]] {
  def loadInfoRequest(request: HTTPUserRequest): F[HTTPUserResponse]
}

object HTTPClient {

  private[this] val uuid1 = UUID.fromString("11111111-1111-1111-1111-111111111111")
  private[this] val uuid2 = UUID.fromString("11111111-1111-1111-1111-111111111112")
  private[this] val uuid3 = UUID.fromString("11111111-1111-1111-1111-111111111113")
  private[this] val uuid4 = UUID.fromString("11111111-1111-1111-1111-111111111114")

  private[this] val usersDB: Map[UUID, HTTPUserResponse] = Map(
    uuid1 -> HTTPUserResponse("Norma", 34, 'F', "173x62"),
    uuid2 -> HTTPUserResponse("Johnny", 17, 'M', "168x70"),
    uuid3 -> HTTPUserResponse("Luna", 51, 'X', "155x50"),
    uuid4 -> HTTPUserResponse("Bradley", 22, 'M', "186")
  )

  def build[F[_]: Async]: HTTPClient[F] = new HTTPClient[F] {
    override def loadInfoRequest(request: HTTPUserRequest): F[HTTPUserResponse] = {
      // fromEither lifts the lookup into F: a hit succeeds with the stored response, and a miss
      // fails F with an IllegalArgumentException naming the UUID; the request's prefs bytes play
      // no part.
      Async[F].fromEither(
        usersDB
          .get(request.UUID)
          .toRight(new IllegalArgumentException(s"User ${request.UUID} not found"))
      )
    }
  }
}
