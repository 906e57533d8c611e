package com.norvofen.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvofen.news.grpc.NewsGrpcService;
import com.norvofen.news.proto.Block;
import com.norvofen.news.proto.Category;
import com.norvofen.news.proto.CategoryBlock;
import com.norvofen.news.proto.GetItemWithIDRequest;
import com.norvofen.news.proto.GetNewsRequest;
import com.norvofen.news.proto.GetSourcesRequest;
import com.norvofen.news.proto.News;
import com.norvofen.news.proto.NewsBlock;
import com.norvofen.news.proto.NewsBlockType;
import com.norvofen.news.proto.NewsFeed;
import com.norvofen.news.proto.NewsSource;
import com.norvofen.news.proto.NewsSourceBlock;
import com.norvofen.news.proto.NewsSourcesServiceGrpc;
import com.norvofen.news.proto.Topic;
import com.norvofen.news.proto.TopicBlock;

import java.util.ArrayList;
import java.util.List;

import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the news backend's gRPC services, from the data file's "newsFeed" section
 * ({"sources": [{"source", "displayName", "squareIconURL", "category"}], "categories": [{"name",
 * "displayName"}], "topics": [{"id", "name"}], "news": [{"id", "title", "source", "language",
 * "summary", "image_url", "link", "lastUpdate"}]}): the sources service (sources, categories, a
 * source by id) and the feed ("proto.NewsService/getAllNews"): the news of the asked sources (all
 * when none) in the asked languages (all when none), PAGE_SIZE a page (the token is the next
 * offset), the first page with the trending topics and, when no source is asked, the featured
 * sources.
 */
public class StandInNewsService extends NewsSourcesServiceGrpc.NewsSourcesServiceImplBase {
    static final int PAGE_SIZE = 5;
    private final StandInData data;

    public StandInNewsService(StandInData data) {
        this.data = data;
    }

    private JsonArray section(String name) {
        synchronized (data) {
            if (data.newsFeed == null || !data.newsFeed.has(name)) {
                return new JsonArray();
            }
            return data.newsFeed.getAsJsonArray(name).deepCopy();
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private List<NewsSource> sources() {
        List<NewsSource> sources = new ArrayList<>();
        for (JsonElement element : section("sources")) {
            JsonObject source = element.getAsJsonObject();
            sources.add(NewsSource.newBuilder().setSource(text(source, "source"))
                    .setDisplayName(text(source, "displayName")).setSquareIconUrl(text(source, "squareIconURL"))
                    .setCategory(text(source, "category")).build());
        }
        return sources;
    }

    @Override
    public void getSources(GetSourcesRequest request, StreamObserver<NewsSourceBlock> responseObserver) {
        responseObserver.onNext(NewsSourceBlock.newBuilder().setType(NewsBlockType.FeaturedNewsSources)
                .addAllItems(sources()).build());
        responseObserver.onCompleted();
    }

    @Override
    public void getCategories(GetSourcesRequest request, StreamObserver<CategoryBlock> responseObserver) {
        CategoryBlock.Builder block = CategoryBlock.newBuilder();
        for (JsonElement element : section("categories")) {
            JsonObject category = element.getAsJsonObject();
            block.addItems(Category.newBuilder().setName(text(category, "name"))
                    .setDisplayName(text(category, "displayName")).build());
        }
        responseObserver.onNext(block.build());
        responseObserver.onCompleted();
    }

    @Override
    public void getSource(GetItemWithIDRequest request, StreamObserver<NewsSource> responseObserver) {
        for (NewsSource source : sources()) {
            if (source.getSource().equals(request.getId())) {
                responseObserver.onNext(source);
                responseObserver.onCompleted();
                return;
            }
        }
        responseObserver.onError(Status.NOT_FOUND.withDescription(request.getId()).asRuntimeException());
    }

    private NewsFeed getAllNews(GetNewsRequest request) {
        List<String> sources = request.getPersona().getSourcesList();
        List<String> languages = request.getPersona().getLanguagesList();
        List<News> matching = new ArrayList<>();
        for (JsonElement element : section("news")) {
            JsonObject news = element.getAsJsonObject();
            if ((sources.isEmpty() || sources.contains(text(news, "source")))
                    && (languages.isEmpty() || languages.contains(text(news, "language")))) {
                matching.add(News.newBuilder().setId(news.get("id").getAsLong()).setTitle(text(news, "title"))
                        .setSource(text(news, "source")).setSummary(text(news, "summary"))
                        .setImageUrl(text(news, "image_url")).setLink(text(news, "link"))
                        .setLastUpdate(news.has("lastUpdate") ? news.get("lastUpdate").getAsLong() : 0).build());
            }
        }
        String token = request.getPaginationToken();
        int from = token.isEmpty() ? 0 : Integer.parseInt(token);
        int to = Math.min(matching.size(), from + PAGE_SIZE);
        NewsBlock.Builder latest = NewsBlock.newBuilder().setType(NewsBlockType.LatestNews)
                .addAllItems(matching.subList(Math.min(from, to), to));
        if (to < matching.size()) {
            latest.setNextPageToken(String.valueOf(to));
        }
        NewsFeed.Builder feed = NewsFeed.newBuilder().addBlocks(Block.newBuilder().setNews(latest.build()).build());
        if (from == 0) {
            TopicBlock.Builder topics = TopicBlock.newBuilder().setType(NewsBlockType.TrendingTopics).setTitle("Trending topics");
            for (JsonElement element : section("topics")) {
                JsonObject topic = element.getAsJsonObject();
                topics.addItems(Topic.newBuilder().setId(text(topic, "id")).setName(text(topic, "name")).build());
            }
            feed.addBlocks(Block.newBuilder().setTopics(topics.build()).build());
            if (sources.isEmpty()) {
                feed.addBlocks(Block.newBuilder().setNewsSources(NewsSourceBlock.newBuilder()
                        .setType(NewsBlockType.FeaturedNewsSources).setTitle("Featured sources")
                        .addAllItems(sources())).build());
            }
        }
        return feed.build();
    }

    /** The feed service ("proto.NewsService"), whose one call NewsGrpcService names. */
    public ServerServiceDefinition feedService() {
        return ServerServiceDefinition.builder("proto.NewsService")
                .addMethod(NewsGrpcService.INSTANCE.getGET_ALL_NEWS(), ServerCalls.asyncUnaryCall(
                        (GetNewsRequest request, StreamObserver<NewsFeed> responseObserver) -> {
                            responseObserver.onNext(getAllNews(request));
                            responseObserver.onCompleted();
                        }))
                .build();
    }
}
