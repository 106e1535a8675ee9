/*
 * Declares the Retrofit endpoints of the app server. Each method returns a cold RxJava2
 * Observable: the HTTP call starts only on subscription and, with the synchronous call adapter
 * factory, runs on the subscribing thread. Answers are converted by Gson into the generic wrappers
 * ResultEntity, ResultResponse or CommentResponse.
 */
package com.cyralio.news.api;

import com.cyralio.news.model.entity.NewsData;
import com.cyralio.news.model.entity.NewsDetail;
import com.cyralio.news.model.entity.ResultEntity;
import com.cyralio.news.model.entity.SHomeitemModel;
import com.cyralio.news.model.response.CommentResponse;
import com.cyralio.news.model.response.ResultResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app server's API. Paths are relative to ApiManager's base URL; every answer is JSON, and a
 * gjid the server does not hold answers HTTP 404.
 * <ul>
 * <li>GET api/renting/list?data=&lt;RentingBean JSON&gt;&amp;flag=&lt;int&gt; and
 * GET api/news/list?data=...&amp;flag=...: the venues matching type, city and keyword
 * (empty = any), page (1-based) of rows, as {"data": [SHomeitemModel...], "tipInfo": "..."}.</li>
 * <li>GET api/news/data?gjid=...: {"data": NewsData}.</li>
 * <li>GET api/news/detail?gjid=...: {"data": NewsDetail}.</li>
 * <li>GET api/news/comments?gjid=...&amp;f_id=...&amp;offset=...&amp;count=...: CommentResponse.</li>
 * </ul>
 */
public interface ApiService {

    /**
     * json is the RentingBean serialized to text and sent as one URL-encoded query value.
     */
    @GET("api/renting/list")
    Observable<ResultEntity<List<SHomeitemModel>>> getRentingList(@Query("data") String json, @Query("flag") int flag);

    /**
     * Same data and flag parameters and the same answer shape as getRentingList, but sent to the
     * news path.
     */
    @GET("api/news/list")
    Observable<ResultEntity<List<SHomeitemModel>>> getNewsList(@Query("data") String json, @Query("flag") int flag);

    /**
     * A 404 for an unknown gjid reaches the subscriber as an error, not as an empty answer.
     */
    @GET("api/news/data")
    Observable<ResultResponse<NewsData>> getNewsData(@Query("gjid") String gjid);

    @GET("api/news/detail")
    Observable<ResultResponse<NewsDetail>> getNewsDetail(@Query("gjid") String gjid);

    /**
     * All four parameters are strings; Retrofit leaves out any query parameter whose value is
     * null.
     */
    @GET("api/news/comments")
    Observable<CommentResponse> getComments(@Query("gjid") String gjid, @Query("f_id") String f_id,
                                            @Query("offset") String offset, @Query("count") String count);
}
