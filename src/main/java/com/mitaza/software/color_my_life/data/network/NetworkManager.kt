/*
 * Implements NetworkHelper by unpacking each request object into the Api method's arguments and
 * returning the Retrofit result unchanged, so no call is made until the caller subscribes or
 * executes it. A few methods add values of their own: the push sets the type part to "android",
 * the pull sends no types, and the subscription calls keep the Api default type. The only state is
 * a BehaviorSubject that carries image-update flags from updatedImages to observers of
 * subscribeToUpdatesSubject.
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
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * One instance per injection component, so every caller there shares the same image-update
 * subject.
 */
@Singleton
class NetworkManager @Inject
constructor(private val mApi: Api) : NetworkHelper {
    // Holds no value until the first updatedImages call. After that, each new subscriber
    // immediately gets the latest flag, then every later one.
    private val imagesUpdatedSubject = BehaviorSubject.create<Boolean>()
    override fun login(loginRequest: LoginRequest): Single<LoginResponse> {
        return mApi.login(loginRequest.email, loginRequest.password)
    }

    override fun register(registerRequest: RegisterRequest): Single<RegisterResponse> {
        return mApi.register(registerRequest.email, registerRequest.password, registerRequest.name)
    }

    override fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Completable {
        return mApi.forgotPassword(forgotPasswordRequest.email)
    }

    override fun getCategoryList(categoryListRequest: CategoryListRequest): Single<CategoryListResponse> {
        return mApi.getCategoryList(categoryListRequest.scope)
    }

    override fun getManufacturerList(manufacturerListRequest: ManufacturerListRequest): Single<ManufacturerListResponse> {
        return mApi.getManufacturerList(manufacturerListRequest.scope)
    }

    override fun getItemsFromBarcode(barcodeRequest: BarcodeRequest): Single<List<BarcodeResponse>> {
        return mApi.getItemsFromBarcode(barcodeRequest.code)
    }

    override fun getItemsFromBarcodeSearch(barcodeSearchRequest: BarcodeSearchRequest): Single<List<BarcodeResponse>> {
        // Ids are turned into strings one by one, e.g. [3, 7] becomes ["3", "7"] and then
        // manufacturer_id[]=3&manufacturer_id[]=7. A null list stays null and sends no parameter.
        return mApi.getItemsFromBarcodeSearch(barcodeSearchRequest.search,
                barcodeSearchRequest.manufacturer_id?.map { it.toString() },
                barcodeSearchRequest.category_id?.map { it.toString() },
                barcodeSearchRequest.limit, barcodeSearchRequest.page)
    }

    override fun getUserInfo(): Single<UserInfoResponse> {
        return mApi.getUserInfo()
    }

    override fun changeUserData(updateUserDataRequest: UpdateUserDataRequest): Completable {
        return mApi.changeUserData(updateUserDataRequest.password, updateUserDataRequest.oldPassword,
                updateUserDataRequest.email, updateUserDataRequest.name)
    }

    override fun logout(): Completable {
        return mApi.logout()
    }

    override fun deleteAccount(password: String): Completable {
        return mApi.deleteAccount(password)
    }

    override fun getActualData(pullRequest: PullRequest): Call<ResponseBody> {
        // types is always null, so Retrofit leaves that field out and the request carries only the
        // version and device token.
        return mApi.getActualData(pullRequest.version, null, pullRequest.deviceToken)
    }

    override fun setActualData(pushRequest: PushRequest): Call<PushResponse> {
        // The type part is a text/plain body holding "android", built fresh on each call.
        return mApi.saveActualData(RequestBody.create(MediaType.parse("text/plain"), "android"),
                pushRequest.version, pushRequest.appVersion,
                pushRequest.deviceToken, pushRequest.file)
    }

    override fun getUserSubscriptionFromServer(): Single<SubscriptionResponse> {
        return mApi.getUserSubscription()
    }

    override fun setUserSubscriptionToServer(subscriptionRequest: SubscriptionRequest): Completable {
        // Named arguments skip the type parameter, leaving its "android" default.
        return mApi.setUserSubscription(subscriptionRequest.subscription, payment_method = subscriptionRequest.paymentMethod,
                packageName = subscriptionRequest.packageName, subscriptionId = subscriptionRequest.subscriptionId,
                subscription_token_id = subscriptionRequest.subscriptionTokenId)
    }

    override fun updatedImages(flag: Boolean) {
        // Every current subscriber gets flag, and it becomes the value replayed to later
        // subscribers.
        imagesUpdatedSubject.onNext(flag)
    }

    override fun subscribeToUpdatesSubject(): Observable<Boolean> {
        // Returned as Observable so callers see a stream to subscribe to, not the onNext side.
        return imagesUpdatedSubject
    }

    // Report calls pass the Api Call through; the caller executes it and reads the file bytes.
    override fun getInventoryReport(): Call<ResponseBody> {
        return mApi.getInventoryReport()
    }

    override fun getCSVInventoryReport(): Call<ResponseBody> {
        return mApi.getCSVInventoryReport()
    }

    override fun saveImageToServer(imagePushRequest: ImagePushRequest): Call<ImagePushResponse> {
        // Only the request's file is sent. It is the full multipart body, with part names set by
        // whoever built the request.
        return mApi.saveImageToServer(imagePushRequest.file)
    }

    override fun getImageFromServer(imageUrl: String): Single<Response<ResponseBody>> {
        // The URL goes to @Url, so it replaces the request path for this one call.
        return mApi.getImageFromServer(imageUrl)
    }

    override fun backUpImageToServer(imagePushRequest: ImagePushRequest): Call<ImagePushResponse> {
        // Same body handling as saveImageToServer, but sent to the backup endpoint instead.
        return mApi.backUpImageToServer(imagePushRequest.file)
    }
}
