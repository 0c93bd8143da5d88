/*
 * Declares generic Retrofit calls for the four HTTP verbs. Each takes the endpoint path plus the
 * same token header and four identifying query parameters. GET and DELETE carry the caller's
 * parameters in the query string, while POST and PUT carry them in a request body.
 */
package com.norsanix.app.nativemodules.nativeapi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NativeAPIInterface {


    /**
     * encoded = true inserts fullUrl without percent-encoding, so a value such as users/42/profile
     * keeps its slashes and addresses a nested path under the base URL.
     */
    @GET("{fullUrl}")
    Call<Object> getApi(@Path(value = "fullUrl", encoded = true) String fullUrl,
                        @Header("X-Ved-Token") String token,
                        @Query("requestSource") String platform,
                        @Query("appDeviceId") String deviceId,
                        @Query("appVersionCode") String appVersion,
                        @Query("callingUserId") String callingUserId,
                        @QueryMap Map<String, Object> apiParams);

    @POST("{fullUrl}")
    Call<Object> postApi(@Path(value = "fullUrl", encoded = true) String fullUrl,
                         @Header("X-Ved-Token") String token,
                         @Query("requestSource") String platform,
                         @Query("appDeviceId") String deviceId,
                         @Query("appVersionCode") String appVersion,
                         @Query("callingUserId") String callingUserId,
                         @Body Map<String, Object> apiParams);

    @PUT("{fullUrl}")
    Call<Object> putApi(@Path(value = "fullUrl", encoded = true) String fullUrl,
                        @Header("X-Ved-Token") String token,
                        @Query("requestSource") String platform,
                        @Query("appDeviceId") String deviceId,
                        @Query("appVersionCode") String appVersion,
                        @Query("callingUserId") String callingUserId,
                        @Body Map<String, Object> apiParams);

    @DELETE("{fullUrl}")
    Call<Object> deleteApi(@Path(value = "fullUrl", encoded = true) String fullUrl,
                           @Header("X-Ved-Token") String token,
                           @Query("requestSource") String platform,
                           @Query("appDeviceId") String deviceId,
                           @Query("appVersionCode") String appVersion,
                           @Query("callingUserId") String callingUserId,
                           @QueryMap Map<String, Object> apiParams);

}
