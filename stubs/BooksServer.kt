// Stand-in for the books GraphQL server, which can't be had here. It executes each query it
// receives with graphql-java against schema.graphqls, on the data it is given, and answers
// POST /graphql on localhost with graphql-java's result, errors included.
package stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.scalars.ExtendedScalars
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.io.File
import java.net.InetSocketAddress

private val gson: Gson = GsonBuilder().serializeNulls()
    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

/**
 * Serves [data], whose `books` and `authors` are the root Query's fields, on [port] (0: a free one).
 */
class BooksServer(private val data: Map<String, Any?>, port: Int = 0) {
  private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)

  private val graphQL: GraphQL = GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(
      SchemaParser().parse(javaClass.getResource("/schema.graphqls")!!.readText()),
      RuntimeWiring.newRuntimeWiring().scalar(ExtendedScalars.GraphQLLong).build()
  )).build()

  val url: String
    get() = "http://localhost:${server.address.port}/graphql"

  init {
    server.createContext("/graphql") { exchange ->
      exchange.use {
        val request = gson.fromJson(it.requestBody.reader(), Map::class.java)
        @Suppress("UNCHECKED_CAST")
        val input = ExecutionInput.newExecutionInput()
            .query(request["query"] as String)
            .operationName(request["operationName"] as String?)
            .variables(request["variables"] as Map<String, Any?>? ?: emptyMap())
            .root(data)
            .build()
        val body = gson.toJson(graphQL.execute(input).toSpecification()).toByteArray()
        it.responseHeaders.add("Content-Type", "application/json")
        it.sendResponseHeaders(200, body.size.toLong())
        it.responseBody.write(body)
      }
    }
  }

  fun start(): BooksServer = apply { server.start() }

  fun stop() = server.stop(0)
}

/**
 * Arguments: the JSON data file, then the port (default 8080).
 */
fun main(args: Array<String>) {
  @Suppress("UNCHECKED_CAST")
  val data = gson.fromJson(File(args[0]).readText(), Map::class.java) as Map<String, Any?>
  val server = BooksServer(data, args.getOrNull(1)?.toInt() ?: 8080).start()
  println("Books server stand-in listening at ${server.url}")
}
