/*
 * Declares the stored-state contract the app relies on. It covers subscription and purchase state,
 * search history, browse sort type and list states, and sync bookkeeping: image codes to push or
 * pull, a push-all flag, and failed images. It also covers user credentials and profile data,
 * tooltip flags, and a full reset. Most entries come as getter and setter pairs, so an
 * implementation must read back through one what it wrote through the other.
 */
package com.mitaza.software.color_my_life.data.preference

import com.mitaza.software.color_my_life.data.network.response.auth.UserInfoResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.PurchaseResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import com.mitaza.software.color_my_life.ui.enums.BrowseSearchType
import com.mitaza.software.color_my_life.ui.enums.RVStates
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel

interface SharedPrefHelper {
    fun getSubscriptionStatus(): SubscriptionResponse
    fun setSubscriptionStatus(state: SubscriptionResponse)

    /**
     * Nullable, unlike the subscription status above, so callers must handle a missing purchase
     * response.
     */
    fun getGoogleSubscriptionResponse(): PurchaseResponse?
    fun setGoogleSubscriptionResponse(state: PurchaseResponse)

    fun getSearchHistory(): List<SearchUiModel>
    fun setSearchHistory(searchList: List<SearchUiModel>?)
    fun clearSearchHistory()
    /**
     * The sort type comes back as a String though it is set from a BrowseSearchType, so callers
     * convert it themselves.
     */
    fun getBrowseSortType(): String
    fun setBrowseSortType(type: BrowseSearchType)
    /**
     * The list-state getters return Int while their setters take RVStates, so callers map the
     * number back.
     */
    fun getSetRVState(): Int
    fun setSetRVState(state: RVStates)
    fun getBrowseRVState(): Int
    fun setBrowseRVState(state: RVStates)
    fun getWishListRVState(): Int
    fun setWishListRVState(state: RVStates)

    /**
     * Nullable, so a missing date stays distinct from any stored timestamp.
     */
    fun getTrialModePopupShowDate(): Long?
    fun setTrialModePopupShowDate(date: Long)

    fun getFailedImages(): Map<String, Int>
    fun setFailedImages(failedCodes: Map<String, Int>)

    fun getImageCodesForPush(): List<String>
    fun setImageCodesForPush(codesForPush: List<String>)

    fun getImageCodesForPull(): List<String>
    fun setImageCodesForPull(codesForPull: List<String>)

    fun getAllImagesForPush(): Boolean
    fun setAllImagesForPush(flag: Boolean)

    fun getUserId(): Int
    fun setUserId(id : Int)

    fun getUserToken() : String
    fun setUserToken(token : String)

    fun getUserPassword() : String
    fun setUserPassword(password : String)

    fun getUserLogsOn() : Int
    fun setUserLogsOn(logs_on : Int)

    fun getUserData(): UserInfoResponse
    fun setUserData(userInfoResponse: UserInfoResponse)

    fun isUserLoggedIn(): Boolean

    fun isProjectFragmentTooltipEnabled() : Boolean
    fun setProjectFragmentTooltipEnabled(isEnabled : Boolean)

    fun isBrowseFragmentTooltipEnabled() : Boolean
    fun setBrowseFragmentTooltipEnabled(isEnabled : Boolean)

    //Clear all shared pref records
    fun clearSharedPreferences()
}
