/*
 * Describes a GraphQL query that takes no variables and fetches every author's type name and name,
 * and converts between that shape and the bytes sent and received. Outgoing requests go through
 * composeRequestBody, which hands this operation to OperationRequestBodyComposer. Incoming bytes
 * go through parse to SimpleOperationResponseParser, which reads fields through
 * responseFieldMapper, then Data.invoke, then Author.invoke for each list item. The marshaller
 * methods go the other way, writing Data and each Author back out. Both directions look up fields
 * by position in each class's RESPONSE_FIELDS array.
 */
package com.evvilor.apollo.graphql.client.queries.author

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetAuthorsQuery : Query<GetAuthorsQuery.Data, GetAuthorsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the data unchanged, because the query's raw and wrapped data types are both Data.
   */
  override fun wrapData(data: GetAuthorsQuery.Data?): GetAuthorsQuery.Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<GetAuthorsQuery.Data> =
      GetAuthorsQuery.Data.Mapper()

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<GetAuthorsQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer, so every parse overload ends in the BufferedSource
   * version.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<GetAuthorsQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<GetAuthorsQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetAuthorsQuery.Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Persisted queries are turned off and the query document is included, so the body carries the
   * full QUERY_DOCUMENT text. Only the three-argument overload lets a caller change these two
   * flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val authors: List<Author>
  ) : Operation.Data {
    // Each list item is written as a nested object through Author.marshaller. The safe call skips
    // the loop when the list value is null.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer ->
      writer.writeList(RESPONSE_FIELDS[0], authors) { value, listItemWriter ->
        value?.forEach { value: Author ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Holds a single entry, so index 0 in invoke and marshaller always means the authors field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList(
          responseName = "authors",
          fieldName = "authors",
          arguments = null,
          optional = false,
          conditions = null
      ))

      operator fun invoke(reader: ResponseReader): GetAuthorsQuery.Data = reader.run {
        // readList runs the lambda once per element and reads each element as an object through
        // Author.invoke.
        val authors = readList(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<Author> { reader ->
            Author.invoke(reader)
          }
        }
        // The non-null assertions throw NullPointerException if the list is absent or any element
        // is null, matching optional = false.
        Data(
            authors = authors!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<GetAuthorsQuery.Data> = ResponseFieldMapper { responseReader
          ->
        GetAuthorsQuery.Data.invoke(responseReader)
      }
    }
  }

  data class Author(
    val __typename: String = "Author",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      /**
       * Position matters: index 0 is __typename and index 1 is name, in both marshaller and
       * invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
      ), ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = false,
          conditions = null
      ))

      operator fun invoke(reader: ResponseReader): GetAuthorsQuery.Author = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val name = readString(RESPONSE_FIELDS[1])
        // If either string is missing, an exception is thrown and no partial Author is built.
        Author(
            __typename = __typename!!,
            name = name!!
        )
      }

      /**
       * Data.invoke does not go through this mapper; it calls invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<GetAuthorsQuery.Author> = ResponseFieldMapper { responseReader
          ->
        GetAuthorsQuery.Author.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId for every instance of this query.
     */
    const val OPERATION_ID: String =
        "d5f137c21e9b9acf8778053c0716f86b757036b4e129be33d9a51425db2cbc0f"

    /**
     * Minified once, when the companion is initialised. trimIndent first removes the shared
     * leading indentation from the query text.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("""
  query GetAuthors {
    authors {
      __typename
      name
    }
  }
  """.trimIndent())

    /**
     * The name returned, "GetAuthors", matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetAuthors"
    }
  }
}
