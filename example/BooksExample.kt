// What a caller writes: runs GetBooksQuery and GetAuthorsQuery against a books GraphQL server.
package example

import com.apollographql.apollo3.ApolloClient
import com.evvilor.apollo.graphql.client.GetAuthorsQuery
import com.evvilor.apollo.graphql.client.GetBooksQuery
import kotlinx.coroutines.runBlocking

/**
 * Argument: the server URL (default http://localhost:8080/graphql).
 */
fun main(args: Array<String>) = runBlocking {
  val apolloClient = ApolloClient.Builder()
      .serverUrl(args.getOrElse(0) { "http://localhost:8080/graphql" })
      .build()

  val books = apolloClient.query(GetBooksQuery()).execute()
  books.errors?.forEach { println("error: ${it.message}") }
  books.data?.books?.forEach { println("book ${it.id}: ${it.title}, by ${it.author.name}") }

  val authors = apolloClient.query(GetAuthorsQuery()).execute()
  authors.errors?.forEach { println("error: ${it.message}") }
  authors.data?.authors?.forEach { println("author: ${it.name}") }

  apolloClient.close()
}
