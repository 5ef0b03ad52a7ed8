/*
 * Retrofit endpoint declarations for the backend: auth, browsing, barcode lookup, sync push and
 * pull, images, subscriptions and reports. Form and multipart methods send their arguments as
 * fields or parts, and GET methods send them as query parameters. Methods returning Single or
 * Completable run when subscribed. Those returning Call must be executed or enqueued by the
 * caller, which then owns the response body.
 */
package com.mitaza.software.color_my_life.data.network

import com.mitaza.software.color_my_life.data.network.response.auth.LoginResponse
import com.mitaza.software.color_my_life.data.network.response.auth.RegisterResponse
import com.mitaza.software.color_my_life.data.network.response.auth.UserInfoResponse
import com.mitaza.software.color_my_life.data.network.response.barcode.BarcodeResponse
import com.mitaza.software.color_my_life.data.network.response.browse.CategoryListResponse
import com.mitaza.software.color_my_life.data.network.response.browse.ManufacturerListResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import com.mitaza.software.color_my_life.data.network.response.sync.ImagePushResponse
import com.mitaza.software.color_my_life.data.network.response.sync.PushResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {

    @FormUrlEncoded
    @POST("/api/auth/login")
    fun login(@Field("email") email: String,
              @Field("password") password: String): Single<LoginResponse>


    /**
     * Retrofit leaves out a field whose value is null, so a null name is simply not sent.
     */
    @FormUrlEncoded
    @POST("/api/auth/register")
    fun register(@Field("email") email: String,
                 @Field("password") password: String,
                 @Field("name") name: String? = null): Single<RegisterResponse>

    @FormUrlEncoded
    @POST("/api/auth/recovery-password")
    fun forgotPassword(@Field("email") email: String): Completable

    /**
     * A null scope drops the query parameter entirely.
     */
    @GET("/api/categories/get")
    fun getCategoryList(@Query("scope") scope: String?): Single<CategoryListResponse>

    @GET("/api/manufacturers/get")
    fun getManufacturerList(@Query("scope") scope: String?): Single<ManufacturerListResponse>

    @GET("/api/barcodes/get")
    fun getItemsFromBarcode(@Query("code") code: String): Single<List<BarcodeResponse>>

    /**
     * Each list element becomes its own repeated parameter, e.g. ["3","7"] gives
     * manufacturer_id[]=3&manufacturer_id[]=7. With encoded = true, Retrofit does not
     * percent-encode the name or values again, so the brackets go out as written. An empty or null
     * list adds nothing.
     */
    @GET("/api/barcodes/search")
    fun getItemsFromBarcodeSearch(@Query("search") search: String,
                                  @Query("manufacturer_id[]", encoded = true) manufacturer_id: List<String>? = ArrayList(),
                                  @Query("category_id[]", encoded = true) category_id: List<String>? = ArrayList(),
                                  @Query("limit") limit: Int?,
                                  @Query("page") page: Int?): Single<List<BarcodeResponse>>

    @GET("/api/auth/me")
    fun getUserInfo(): Single<UserInfoResponse>

    @FormUrlEncoded
    @POST("/api/auth/change-user-data")
    fun changeUserData(@Field("password") password: String,
                       @Field("oldPassword") oldPassword: String, @Field("email") email: String?,
                       @Field("name") name: String?): Completable

    @GET("/api/auth/logout")
    fun logout(): Completable

    @FormUrlEncoded
    @POST("/api/auth/delete-account")
    fun deleteAccount(@Field("password") password: String): Completable

    @FormUrlEncoded
    @POST("/api/v3/sync/pull")
    @Streaming
    fun getActualData(@Field("version") version: String,
                      @Field("types") types: List<String>?,
                      @Field("device_token") deviceToken: String): Call<ResponseBody>

    /**
     * The file part may be null; Retrofit then omits it and only the metadata parts are sent.
     */
    @Multipart
    @POST("/api/v3/sync/push")
    fun saveActualData(@Part("type") type: RequestBody,
                       @Part("version") version: Int,
                       @Part("app_version") appVersion: String,
                       @Part("device_token") deviceToken: String,
                       @Part file: MultipartBody.Part?): Call<PushResponse>

    /**
     * The caller builds the whole multipart body, so its part names and boundary are not set here.
     */
    @POST("/api/v2/sync/image/set")
    fun saveImageToServer(@Body file: MultipartBody): Call<ImagePushResponse>


    @GET
    fun getImageFromServer(@Url imageUrl: String?): Single<Response<ResponseBody>>

    /**
     * Without a leading slash, this path resolves against the base URL's path rather than the host
     * root.
     */
    @POST("api/v2/sync/image/dump")
    fun backUpImageToServer(@Body file: MultipartBody): Call<ImagePushResponse>

    /**
     * Defaults the platform type to "android", so callers pass nothing.
     */
    @GET("/api/v2/subscription/get")
    fun getUserSubscription(@Query("type") type: String = "android"): Single<SubscriptionResponse>

    /**
     * type sits between required fields and has a default, so callers use named arguments for the
     * rest.
     */
    @FormUrlEncoded
    @POST("/api/subscription/set")
    fun setUserSubscription(@Field("subscription") subscription: String, @Field("type") type: String = "android",
                            @Field("payment_method") payment_method: String, @Field("packageName") packageName: String,
                            @Field("subscriptionId") subscriptionId: String,
                            @Field("token") subscription_token_id: String): Completable

    /**
     * Both report endpoints return the raw file bytes unparsed.
     */
    @GET("/api/v2/sync/reports/pdf")
    fun getInventoryReport(): Call<ResponseBody>
    @GET("/api/v2/sync/reports/csv")
    fun getCSVInventoryReport(): Call<ResponseBody>
}
