/*
 * Abstraction over the backend calls that takes request objects instead of separate fields, so
 * callers depend on it rather than on the Retrofit interface. Besides the pass-through calls, it
 * carries a boolean notification channel: updatedImages publishes a flag and
 * subscribeToUpdatesSubject lets others observe it.
 */
package com.mitaza.software.color_my_life.data.network

import com.mitaza.software.color_my_life.data.network.request.auth.ForgotPasswordRequest
import com.mitaza.software.color_my_life.data.network.request.auth.LoginRequest
import com.mitaza.software.color_my_life.data.network.request.auth.RegisterRequest
import com.mitaza.software.color_my_life.data.network.request.auth.UpdateUserDataRequest
import com.mitaza.software.color_my_life.data.network.request.barcode.BarcodeRequest
import com.mitaza.software.color_my_life.data.network.request.barcode.BarcodeSearchRequest
import com.mitaza.software.color_my_life.data.network.request.browse.CategoryListRequest
import com.mitaza.software.color_my_life.data.network.request.browse.ManufacturerListRequest
import com.mitaza.software.color_my_life.data.network.request.subscription.SubscriptionRequest
import com.mitaza.software.color_my_life.data.network.request.sync.ImagePushRequest
import com.mitaza.software.color_my_life.data.network.request.sync.PullRequest
import com.mitaza.software.color_my_life.data.network.request.sync.PushRequest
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
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

interface NetworkHelper {
    fun login(loginRequest: LoginRequest): Single<LoginResponse>

    fun register(registerRequest: RegisterRequest): Single<RegisterResponse>

    fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Completable

    fun getCategoryList(categoryListRequest: CategoryListRequest): Single<CategoryListResponse>

    fun getManufacturerList(manufacturerListRequest: ManufacturerListRequest): Single<ManufacturerListResponse>

    fun getItemsFromBarcode(barcodeRequest: BarcodeRequest): Single<List<BarcodeResponse>>

    fun getItemsFromBarcodeSearch(barcodeSearchRequest: BarcodeSearchRequest): Single<List<BarcodeResponse>>

    fun getUserInfo(): Single<UserInfoResponse>

    fun changeUserData(updateUserDataRequest: UpdateUserDataRequest): Completable

    fun logout(): Completable

    /**
     * Takes the password directly rather than a request object.
     */
    fun deleteAccount(password: String): Completable

    /**
     * Returns an unexecuted Call; the caller must run it and close the streamed body.
     */
    fun getActualData(pullRequest: PullRequest): Call<ResponseBody>

    /**
     * Named "set" but maps to the sync push endpoint, returning a Call the caller executes.
     */
    fun setActualData(pushRequest: PushRequest): Call<PushResponse>

    fun saveImageToServer(imagePushRequest: ImagePushRequest): Call<ImagePushResponse>

    /**
     * imageUrl is non-null here even though the underlying endpoint accepts null.
     */
    fun getImageFromServer(imageUrl: String): Single<Response<ResponseBody>>

    /**
     * Same request type as saveImageToServer, but sent to the backup endpoint.
     */
    fun backUpImageToServer(imagePushRequest: ImagePushRequest): Call<ImagePushResponse>

    fun getUserSubscriptionFromServer(): Single<SubscriptionResponse>

    /**
     * Completes without a body, so success is signalled only by completion.
     */
    fun setUserSubscriptionToServer(subscriptionRequest: SubscriptionRequest): Completable

    /**
     * Publishes flag to every current observer of subscribeToUpdatesSubject.
     */
    fun updatedImages(flag: Boolean)

    /**
     * Observers receive the flags passed to updatedImages. In NetworkManager they also get the
     * latest one when they subscribe.
     */
    fun subscribeToUpdatesSubject(): Observable<Boolean>

    /**
     * Both report calls return raw bytes that the caller must read and close.
     */
    fun getCSVInventoryReport(): Call<ResponseBody>

    fun getInventoryReport(): Call<ResponseBody>
}
