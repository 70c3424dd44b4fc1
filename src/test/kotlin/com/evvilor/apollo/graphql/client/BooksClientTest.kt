/*
 * Runs Apollo clients against one BooksServer that serves two books and two authors, and checks
 * the decoded results by data-class equality. The server lives in the companion object, so every
 * test shares it, and it is stopped once after all tests finish. Each networked test builds its
 * own ApolloClient on server.url and closes it through use. Some tests send a request through
 * OkHttp with the GetAuthorsQuery2 class. Others parse JSON strings directly with no network.
 */
package com.evvilor.apollo.graphql.client

import com.apollographql.apollo.api.toJson
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.exception.JsonDataException
import com.evvilor.apollo.graphql.client.type.GraphQLFloat
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.BooksServer
import com.evvilor.apollo.graphql.client.queries.author.GetAuthorsQuery as GetAuthorsQuery2

class BooksClientTest {
  companion object {
    // 2^53 + 1: a double can't hold it, so it only comes back whole if read as a Long all the way.
    private const val BIG_ID = 9_007_199_254_740_993L

    /**
     * Started when the companion initializes, before any test runs; BooksServer's default port 0
     * picks a free port.
     */
    private val server = BooksServer(mapOf(
        "books" to listOf(
            mapOf("id" to 7L, "title" to "Emma", "author" to mapOf("name" to "Jane Austen")),
            mapOf("id" to BIG_ID, "title" to "Dune", "author" to mapOf("name" to "Frank Herbert"))
        ),
        "authors" to listOf(mapOf("name" to "Jane Austen"), mapOf("name" to "Frank Herbert"))
    )).start()

    /**
     * Mirrors the server's books, so a test passes only if each field, including BIG_ID, arrives
     * unchanged.
     */
    private val books = listOf(
        GetBooksQuery.Book(7L, "Emma", GetBooksQuery.Author("Jane Austen")),
        GetBooksQuery.Book(BIG_ID, "Dune", GetBooksQuery.Author("Frank Herbert"))
    )

    @JvmStatic
    @AfterAll
    fun stopServer() = server.stop()
  }

  @Test
  fun fetchBooks() = runBlocking {
    ApolloClient.Builder().serverUrl(server.url).build().use { client ->
      assertEquals(books, client.query(GetBooksQuery()).execute().dataAssertNoErrors.books)
    }
  }

  @Test
  fun fetchAuthors() = runBlocking {
    ApolloClient.Builder().serverUrl(server.url).build().use { client ->
      assertEquals(
          listOf(GetAuthorsQuery.Author("Jane Austen"), GetAuthorsQuery.Author("Frank Herbert")),
          client.query(GetAuthorsQuery()).execute().dataAssertNoErrors.authors
      )
    }
  }

  @Test
  fun fetchAuthorsThroughApollo2Class() {
    val query = GetAuthorsQuery2()
    val request = Request.Builder().url(server.url)
        .post(query.composeRequestBody().toRequestBody("application/json".toMediaType()))
        .build()
    // The query builds its own POST body and parses the response source; use closes the response
    // after parsing.
    val data = OkHttpClient().newCall(request).execute().use { query.parse(it.body!!.source()) }.data!!

    // GetAuthorsQuery2.Author carries __typename as well as name, so both values appear in each
    // expected item.
    assertEquals(
        listOf(GetAuthorsQuery2.Author("Author", "Jane Austen"), GetAuthorsQuery2.Author("Author", "Frank Herbert")),
        data.authors
    )
    // Line breaks in the serialized JSON are stripped before it is compared to a one-line expected
    // string.
    assertEquals(
        """{"data":{"authors":[{"__typename":"Author","name":"Jane Austen"},""" +
            """{"__typename":"Author","name":"Frank Herbert"}]}}""",
        data.toJson().replace("\n", "")
    )
  }

  @Test
  fun cacheResult() = runBlocking {
    ApolloClient.Builder().serverUrl(server.url).normalizedCache(MemoryCacheFactory()).build().use { client ->
      client.query(GetBooksQuery()).execute()
      // CacheOnly reads only from the memory cache, so this result comes from the first execute.
      val cached = client.query(GetBooksQuery()).fetchPolicy(FetchPolicy.CacheOnly).execute()
      assertEquals(books, cached.dataAssertNoErrors.books)
    }
  }

  @Test
  fun bookMissingNonNullFieldFails() {
    // reply("") leaves out title entirely, while reply("\"title\":null,") sends title as an
    // explicit null.
    fun reply(title: String) = """{"data":{"books":[{"id":1,$title"author":{"name":"A"}}]}}"""

    assertThrows<NullPointerException> { GetBooksQuery().parseJsonResponse(reply("")) }
    assertThrows<JsonDataException> { GetBooksQuery().parseJsonResponse(reply("\"title\":null,")) }
  }

  @Test
  fun floatScalarKeepsDoublePrecision() {
    // Takes the response adapter for the Float scalar from the empty adapter set and expects "0.1"
    // to decode to the Double 0.1.
    val adapter = CustomScalarAdapters.Empty.responseAdapterFor<Any>(GraphQLFloat.type)
    val value = adapter.fromJson(BufferedSourceJsonReader(Buffer().writeUtf8("0.1")), CustomScalarAdapters.Empty)

    assertEquals(0.1, value)
  }
}
