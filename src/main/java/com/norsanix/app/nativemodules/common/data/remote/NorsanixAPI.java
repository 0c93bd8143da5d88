/*
 * A Retrofit service with one GET endpoint that fetches the active tab order, sending a token
 * header and four query values and returning the body as an untyped Object.
 */
package com.norsanix.app.nativemodules.common.data.remote;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface NorsanixAPI {

    /**
     * Retrofit leaves out any query parameter passed as null.
     */
    @GET("misc/getActiveTabsOrder/v2")
    Call<Object> getActiveTabsOrder(@Header("X-Ved-Token") String token,
                                            @Query("requestSource") String requestSource,
                                            @Query("appDeviceId") String appDeviceId,
                                            @Query("appVersionCode") String appVersionCode,
                                            @Query("callingUserId") String callingUserId);
}
