package com.norvofen.news.grpc

import com.norvofen.MyApplication
import com.norvofen.everestdb.EverestDB
import com.norvofen.library.util.GrpcChannels
import com.norvofen.library.util.NewsLanguageController
import com.norvofen.news.proto.CategoryBlock
import com.norvofen.news.proto.GetNewsRequest
import com.norvofen.news.proto.GetSourcesRequest
import com.norvofen.news.proto.NewsFeed
import com.norvofen.news.proto.NewsSourceBlock
import com.norvofen.news.proto.NewsSourcesServiceGrpc
import com.norvofen.news.proto.PersonaRequest
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import java.util.concurrent.TimeUnit

/**
 * The news backend's gRPC calls: the personal feed ("proto.NewsService/getAllNews", a page of
 * blocks for the chosen sources in the languages the news language selector keeps) and the
 * sources service (the sources and their categories). Blocking: call off the main thread.
 * The server is the system property "news.target" (host:port; plaintext when "news.plaintext" is
 * "true"), else EverestDB's default target.
 */
object NewsGrpcService {
    val GET_ALL_NEWS: MethodDescriptor<GetNewsRequest, NewsFeed> =
        MethodDescriptor.newBuilder<GetNewsRequest, NewsFeed>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName("proto.NewsService", "getAllNews"))
            .setRequestMarshaller(ProtoLiteUtils.marshaller(GetNewsRequest.getDefaultInstance()))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(NewsFeed.getDefaultInstance()))
            .build()

    private val channels = HashMap<String, ManagedChannel>()

    /** One channel a target, built on its first call. */
    private val channel: ManagedChannel
        @Synchronized get() {
            val target = System.getProperty("news.target") ?: EverestDB.DEFAULT_TARGET
            return channels.getOrPut(target) { GrpcChannels.build("news", EverestDB.DEFAULT_TARGET) }
        }

    private fun languages(): List<String> {
        val query = NewsLanguageController.getInstance()
            .getQueryInternally(MyApplication.getAppContext()).query
        return query.split(",").filter { it.isNotBlank() }
    }

    fun getAllNews(sources: List<String?>, cursor: String = ""): NewsFeed {
        val persona = PersonaRequest.newBuilder()
            .addAllSources(sources.filterNotNull())
            .addAllLanguages(languages())
            .build()
        val request = GetNewsRequest.newBuilder()
            .setPersona(persona)
            .setPaginationToken(cursor)
            .build()
        return ClientCalls.blockingUnaryCall(
            channel, GET_ALL_NEWS, CallOptions.DEFAULT.withDeadlineAfter(10, TimeUnit.SECONDS), request
        )
    }

    private fun sourcesRequest(): GetSourcesRequest =
        GetSourcesRequest.newBuilder().addAllLanguages(languages()).build()

    fun getSources(): NewsSourceBlock =
        NewsSourcesServiceGrpc.newBlockingStub(channel)
            .withDeadlineAfter(10, TimeUnit.SECONDS).getSources(sourcesRequest())

    fun getCategories(): CategoryBlock =
        NewsSourcesServiceGrpc.newBlockingStub(channel)
            .withDeadlineAfter(10, TimeUnit.SECONDS).getCategories(sourcesRequest())
}
