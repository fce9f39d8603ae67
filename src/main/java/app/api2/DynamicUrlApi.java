/*
 * Retrofit interface whose three calls each take a caller-built relative path for the "{url}"
 * template and return the raw ResponseBody without parsing it. One sends a multipart body built
 * from a part map, one sends a form-encoded body from a field map, and one sends a GET with a
 * query map.
 */
package app.api2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.Map;

// The whole relative URL is passed in by the caller and inserted without escaping.
public interface DynamicUrlApi {

    @Multipart
    @POST("{url}")
    Call<ResponseBody> uploadParts(@Path(value = "url", encoded = true) String url,
                                   @PartMap Map<String, RequestBody> parts);

    @FormUrlEncoded
    @POST("{url}")
    Call<ResponseBody> postForm(@Path(value = "url", encoded = true) String url,
                                @FieldMap Map<String, String> fields);

    @GET("{url}")
    Call<ResponseBody> getQuery(@Path(value = "url", encoded = true) String url,
                                @QueryMap Map<String, String> query);
}
