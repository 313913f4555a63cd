package api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The requests that {@code app.net.ApiClient} sends: a GET with the params in the query, a form POST with them in the
 * body; each answers the response body as text.
 */
public interface ApiService {

    @GET
    Call<String> get(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<String> post(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);
}
