/*
 * Persists the app's session, display settings, search history, image sync queues and subscription
 * state in the default SharedPreferences, behind the SharedPrefHelper interface. Simple values go
 * in as strings, ints, longs or booleans under fixed keys. Lists, maps and response objects go in
 * as Gson JSON strings and are parsed back on read. Every getter returns a fallback when its key
 * is absent. clearSharedPreferences removes every key the class defines.
 */
package com.mitaza.software.color_my_life.data.preference

import android.content.Context
import android.util.ArraySet

import androidx.preference.PreferenceManager

import com.mitaza.software.color_my_life.data.network.response.auth.UserInfoResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.PurchaseResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionType
import com.mitaza.software.color_my_life.ui.enums.BrowseSearchType
import com.mitaza.software.color_my_life.ui.enums.RVStates
import com.mitaza.software.color_my_life.ui.model.search.ColorSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.ItemSearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.ui.model.search.TagSearchUiModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * One instance per injection graph, so all callers share the same preference file through mPref.
 */
@Singleton
class SharedPrefManager @Inject constructor(context: Context) : SharedPrefHelper {

    /**
     * Key strings are the names already stored on devices, so changing one leaves the old value
     * orphaned and its getter falls back to its default.
     */
    companion object {
        private const val KEY_SEARCH_HISTORY_ITEMS = "key_search_history_items"
        private const val KEY_SEARCH_HISTORY_TAGS = "key_search_history_tags"
        private const val KEY_SEARCH_HISTORY_COLORS = "key_search_history_colors"
        private const val KEY_USER_TOKEN = "key_UserToken"
        private const val KEY_USER_PASSWORD = "key_userPassword"
        private const val KEY_SET_RV_STATE = "key_setRvState"
        private const val KEY_BROWSE_RV_STATE = "key_browseRvState"
        private const val KEY_SORT_BY_TYPE = "key_sortByType"
        private const val KEY_IS_BROWSE_FRAGMENT_PROMPT_ENABLED =
            "key_isBrowseFragmentPromptEnabled"
        private const val KEY_IS_PROJECT_FRAGMENT_PROMPT_ENABLED =
            "key_isProjectFragmentPromptEnabled"
        private const val KEY_WISH_LIST_RV_STATE = "key_wishListRvState"
        private const val KEY_USER_NAME = "key_userName"
        private const val KEY_USER_EMAIL = "key_userEmail"
        private const val KEY_USER_ID = "key_userId"
        private const val KEY_USER_LOGS_ON = "logs_on"
        private const val KEY_SUBSCRIPTION_STATUS = "key_subscription_status"
        private const val KEY_GOOGLE_RESPONSE_SUBSCRIPTION = "key_google_subscription"
        private const val KEY_TRIAL_EXPIRATION_DATE = "key_trial_expiration_date"
        private const val KEY_IMAGE_CODES_FOR_PULL = "key_image_codes_for_pull"
        private const val KEY_IMAGE_CODES_FOR_PUSH = "key_image_codes_for_push"
        private const val KEY_FAILED_IMAGES_CODES = "key_failed_images_codes"
        private const val KEY_ALL_IMAGE_FOR_PUSH = "KEY_ALL_IMAGE_FOR_PUSH"
    }

    /**
     * The app's default preference file, so these keys share a namespace with anything else that
     * uses the default preferences.
     */
    private val mPref =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Removes all 22 keys listed in the companion, not just session data, so tooltips, list
     * layouts, sort type and sync queues return to their defaults. The editor is reused, and each
     * commit writes synchronously, so the keys are gone from disk before the method returns.
     */
    override fun clearSharedPreferences() {
        mPref.edit().let { editor ->
            editor.remove(KEY_USER_TOKEN).commit()
            editor.remove(KEY_USER_PASSWORD).commit()
            editor.remove(KEY_SET_RV_STATE).commit()
            editor.remove(KEY_BROWSE_RV_STATE).commit()
            editor.remove(KEY_SORT_BY_TYPE).commit()
            editor.remove(KEY_IS_BROWSE_FRAGMENT_PROMPT_ENABLED).commit()
            editor.remove(KEY_IS_PROJECT_FRAGMENT_PROMPT_ENABLED).commit()
            editor.remove(KEY_SEARCH_HISTORY_ITEMS).commit()
            editor.remove(KEY_SEARCH_HISTORY_TAGS).commit()
            editor.remove(KEY_SEARCH_HISTORY_COLORS).commit()
            editor.remove(KEY_WISH_LIST_RV_STATE).commit()
            editor.remove(KEY_USER_NAME).commit()
            editor.remove(KEY_USER_EMAIL).commit()
            editor.remove(KEY_USER_ID).commit()
            editor.remove(KEY_USER_LOGS_ON).commit()
            editor.remove(KEY_SUBSCRIPTION_STATUS).commit()
            editor.remove(KEY_GOOGLE_RESPONSE_SUBSCRIPTION).commit()
            editor.remove(KEY_TRIAL_EXPIRATION_DATE).commit()
            editor.remove(KEY_IMAGE_CODES_FOR_PULL).commit()
            editor.remove(KEY_IMAGE_CODES_FOR_PUSH).commit()
            editor.remove(KEY_FAILED_IMAGES_CODES).commit()
            editor.remove(KEY_ALL_IMAGE_FOR_PUSH).commit()
        }
    }

    override fun setUserToken(token: String) {
        mPref.edit().putString(KEY_USER_TOKEN, token).apply()
    }

    /**
     * Returns an empty string, never null, when no token has been stored.
     */
    override fun getUserToken(): String {
        return mPref.getString(KEY_USER_TOKEN, null) ?: ""
    }

    override fun setUserPassword(password: String) {
        mPref.edit().putString(KEY_USER_PASSWORD, password).apply()
    }

    override fun getUserPassword(): String {
        return mPref.getString(KEY_USER_PASSWORD, null) ?: ""
    }

    /**
     * The key is absent both before login and after clearSharedPreferences, and in both cases the
     * "-1" default makes this false. Any stored token, including an empty one, counts as logged
     * in.
     */
    override fun isUserLoggedIn(): Boolean {
        return mPref.getString(KEY_USER_TOKEN, "-1") != "-1"
    }

    override fun setBrowseRVState(state: RVStates) {
        mPref.edit().putInt(KEY_BROWSE_RV_STATE, state.state).apply()
    }

    override fun setSetRVState(state: RVStates) {
        mPref.edit().putInt(KEY_SET_RV_STATE, state.state).apply()
    }

    /**
     * Returns the raw int from RVStates.state, LIST_STATE's value when unset, so callers map it
     * back to RVStates themselves.
     */
    override fun getBrowseRVState(): Int {
        return mPref.getInt(KEY_BROWSE_RV_STATE, RVStates.LIST_STATE.state)
    }

    override fun getSetRVState(): Int {
        return mPref.getInt(KEY_SET_RV_STATE, RVStates.LIST_STATE.state)
    }

    override fun setBrowseSortType(type: BrowseSearchType) {
        mPref.edit().putString(KEY_SORT_BY_TYPE, type.type).apply()
    }

    /**
     * The elvis repeats the NAME default because getString's return is nullable in Kotlin.
     */
    override fun getBrowseSortType(): String {
        return mPref.getString(KEY_SORT_BY_TYPE, BrowseSearchType.NAME.type) ?: BrowseSearchType.NAME.type
    }

    override fun setBrowseFragmentTooltipEnabled(isEnabled: Boolean) {
        mPref.edit().putBoolean(KEY_IS_BROWSE_FRAGMENT_PROMPT_ENABLED, isEnabled).apply()
    }

    /**
     * Tooltips start enabled and stay on until a setter stores false.
     */
    override fun isBrowseFragmentTooltipEnabled(): Boolean {
        return mPref.getBoolean(KEY_IS_BROWSE_FRAGMENT_PROMPT_ENABLED, true)
    }

    override fun setProjectFragmentTooltipEnabled(isEnabled: Boolean) {
        mPref.edit().putBoolean(KEY_IS_PROJECT_FRAGMENT_PROMPT_ENABLED, isEnabled).apply()
    }

    override fun isProjectFragmentTooltipEnabled(): Boolean {
        return mPref.getBoolean(KEY_IS_PROJECT_FRAGMENT_PROMPT_ENABLED, true)
    }

    /**
     * Splits the mixed list into three sets by subtype, drops duplicates by equals/hashCode, and
     * logs and discards any other subtype. A null list still writes three empty JSON arrays, which
     * replaces the previous history rather than keeping it.
     */
    override fun setSearchHistory(searchList: List<SearchUiModel>?) {
        val itemSearchHistorySet = ArraySet<ItemSearchUiModel>()
        val tagSearchHistorySet = ArraySet<TagSearchUiModel>()
        val colorSearchHistorySet = ArraySet<ColorSearchUiModel>()
        // map is used only for its side effects here; the resulting list is discarded.
        searchList?.map { searchUiModel ->
            when(searchUiModel) {
                is ItemSearchUiModel -> itemSearchHistorySet.add(searchUiModel)
                is TagSearchUiModel -> tagSearchHistorySet.add(searchUiModel)
                is ColorSearchUiModel -> colorSearchHistorySet.add(searchUiModel)
                else -> {
                    Timber.d("Wrong type")
                }
            }
        }
        // Each subtype is stored under its own key so getSearchHistory can parse each one with a
        // concrete TypeToken, since Gson cannot rebuild the abstract SearchUiModel type.
        mPref.edit().putString(KEY_SEARCH_HISTORY_ITEMS, Gson().toJson(itemSearchHistorySet)).apply()
        mPref.edit().putString(KEY_SEARCH_HISTORY_TAGS, Gson().toJson(tagSearchHistorySet)).apply()
        mPref.edit().putString(KEY_SEARCH_HISTORY_COLORS, Gson().toJson(colorSearchHistorySet)).apply()
    }

    /**
     * Rebuilds the history grouped as items, then tags, then colors, so the original interleaving
     * is lost. For example, a stored list of tag A, item B and color C reads back as B, A, C.
     * Missing keys or empty arrays add nothing, and the result is a new mutable list.
     */
    override fun getSearchHistory(): List<SearchUiModel> {
        val searchHistoryList = mutableListOf<SearchUiModel>()
        mPref.getString(KEY_SEARCH_HISTORY_ITEMS, null)?.let {
            val itemList = Gson().fromJson<List<ItemSearchUiModel>>(it, object : TypeToken<List<ItemSearchUiModel>>() {}.type)
            if (!itemList.isNullOrEmpty()) {
                searchHistoryList.addAll(itemList)
            }
        }
        mPref.getString(KEY_SEARCH_HISTORY_TAGS, null)?.let {
            val itemList = Gson().fromJson<List<TagSearchUiModel>>(it, object : TypeToken<List<TagSearchUiModel>>() {}.type)
            if (!itemList.isNullOrEmpty()) {
                searchHistoryList.addAll(itemList)
            }
        }
        mPref.getString(KEY_SEARCH_HISTORY_COLORS, null)?.let {
            val itemList = Gson().fromJson<List<ColorSearchUiModel>>(it, object : TypeToken<List<ColorSearchUiModel>>() {}.type)
            if (!itemList.isNullOrEmpty()) {
                searchHistoryList.addAll(itemList)
            }
        }
        return searchHistoryList
    }

    /**
     * Three separate edits, each applied asynchronously. Afterwards getSearchHistory returns an
     * empty list.
     */
    override fun clearSearchHistory() {
        mPref.edit().remove(KEY_SEARCH_HISTORY_ITEMS).apply()
        mPref.edit().remove(KEY_SEARCH_HISTORY_TAGS).apply()
        mPref.edit().remove(KEY_SEARCH_HISTORY_COLORS).apply()
    }

    override fun getWishListRVState(): Int {
        return mPref.getInt(KEY_WISH_LIST_RV_STATE, RVStates.LIST_STATE.state)
    }

    override fun setWishListRVState(state: RVStates) {
        mPref.edit().putInt(KEY_WISH_LIST_RV_STATE, state.state).apply()
    }

    /**
     * Stores only name and email. The id read back by getUserData comes from setUserId, so both
     * setters must be called to fill a complete UserInfoResponse.
     */
    override fun setUserData(userInfoResponse: UserInfoResponse) {
        mPref.edit().putString(KEY_USER_NAME, userInfoResponse.name).apply()
        mPref.edit().putString(KEY_USER_EMAIL, userInfoResponse.email).apply()
    }

    override fun getUserData(): UserInfoResponse {
        // Unset fields come back as -1 for the id and empty strings for name and email, so this
        // always returns an object, even before login.
        return UserInfoResponse(mPref.getInt(KEY_USER_ID, -1), mPref.getString(KEY_USER_NAME, "") ?: "", mPref.getString(KEY_USER_EMAIL, "") ?: "")
    }

    override fun setUserId(id: Int) {
        mPref.edit().putInt(KEY_USER_ID, id).apply()
    }

    override fun getUserId(): Int {
        return mPref.getInt(KEY_USER_ID, -1)
    }

    override fun setUserLogsOn(logs_on: Int) {
        mPref.edit().putInt(KEY_USER_LOGS_ON, logs_on).apply()
    }

    override fun getUserLogsOn(): Int {
        // Defaults to 0 when nothing has been stored.
        return mPref.getInt(KEY_USER_LOGS_ON, 0)
    }

    override fun setAllImagesForPush(flag: Boolean) {
        mPref.edit().putBoolean(KEY_ALL_IMAGE_FOR_PUSH, flag).apply()
    }

    override fun getAllImagesForPush(): Boolean {
        // Defaults to false until setAllImagesForPush(true) is stored.
        return mPref.getBoolean(KEY_ALL_IMAGE_FOR_PUSH, false)
    }

    /**
     * Stored as a JSON array, overwriting the previous list entirely; there is no append.
     */
    override fun setImageCodesForPull(codesForPull: List<String>) {
        mPref.edit().putString(KEY_IMAGE_CODES_FOR_PULL, Gson().toJson(codesForPull)).apply()
    }

    /**
     * Returns a new list that callers may modify without touching the stored value. It is empty
     * when the key is absent or the JSON parses to null.
     */
    override fun getImageCodesForPull(): List<String> {
        val result = mutableListOf<String>()
        mPref.getString(KEY_IMAGE_CODES_FOR_PULL, null)?.let {
            val listOfPictureCodes = Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
            listOfPictureCodes?.let {
                result.addAll(listOfPictureCodes)
            }
        }
        return result
    }

    override fun setImageCodesForPush(codesForPush: List<String>) {
        mPref.edit().putString(KEY_IMAGE_CODES_FOR_PUSH, Gson().toJson(codesForPush)).apply()
    }

    /**
     * Same read path as getImageCodesForPull, but with its own key, so the push and pull queues
     * are independent.
     */
    override fun getImageCodesForPush(): List<String> {
        val result = mutableListOf<String>()
        mPref.getString(KEY_IMAGE_CODES_FOR_PUSH, null)?.let {
            val listOfPictureCodes = Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
            listOfPictureCodes?.let {
                result.addAll(listOfPictureCodes)
            }
        }
        return result
    }

    /**
     * Gson writes the map as a JSON object keyed by image code.
     */
    override fun setFailedImages(failedCodes: Map<String, Int>) {
        mPref.edit().putString(KEY_FAILED_IMAGES_CODES, Gson().toJson(failedCodes)).apply()
    }

    /**
     * Parsed with an explicit Map<String, Int> TypeToken so the values come back typed as Int. An
     * absent key gives an empty mutable map.
     */
    override fun getFailedImages(): Map<String, Int> {
        val result = mutableMapOf<String, Int>()
        mPref.getString(KEY_FAILED_IMAGES_CODES, null)?.let { str ->
            val map = Gson().fromJson<Map<String, Int>>(
                str,
                object : TypeToken<Map<String, Int>>() {}.type
            )
            map?.let {
                result.putAll(map)
            }
        }
        return result
    }

    override fun setSubscriptionStatus(state: SubscriptionResponse) {
        mPref.edit().putString(KEY_SUBSCRIPTION_STATUS, Gson().toJson(state)).apply()
    }

    /**
     * With no stored status, this serializes a default SubscriptionResponse (FREE type with the
     * listed flags) and parses it straight back. Callers therefore always get a non-null object,
     * and a fresh install reads as free.
     */
    override fun getSubscriptionStatus(): SubscriptionResponse {
        val keyString = mPref.getString(KEY_SUBSCRIPTION_STATUS, Gson().toJson(SubscriptionResponse(true, SubscriptionType.FREE, false, false, 0, null, null, null)))
        return Gson().fromJson(keyString!!, object :TypeToken<SubscriptionResponse>() {}.type)
    }

    override fun setGoogleSubscriptionResponse(state: PurchaseResponse) {
        mPref.edit().putString(KEY_GOOGLE_RESPONSE_SUBSCRIPTION, Gson().toJson(state)).apply()
    }

    /**
     * Unlike getSubscriptionStatus, there is no default here; the method returns null until
     * setGoogleSubscriptionResponse has stored a purchase.
     */
    override fun getGoogleSubscriptionResponse(): PurchaseResponse? {
        var result: PurchaseResponse? = null
        val keyString = mPref.getString(KEY_GOOGLE_RESPONSE_SUBSCRIPTION, null)
        keyString?.let {
            result = Gson().fromJson(keyString, object :TypeToken<PurchaseResponse>() {}.type)
        }
        return result
    }

    /**
     * Declared nullable but never returns null: an unset date reads as 0L, so callers must treat 0
     * as "not set".
     */
    override fun getTrialModePopupShowDate(): Long? {
        return mPref.getLong(KEY_TRIAL_EXPIRATION_DATE, 0L)
    }

    /**
     * Stored under KEY_TRIAL_EXPIRATION_DATE, so this is the value getTrialModePopupShowDate
     * reads, and clearSharedPreferences resets it to 0.
     */
    override fun setTrialModePopupShowDate(date: Long) {
        mPref.edit().putLong(KEY_TRIAL_EXPIRATION_DATE, date).apply()
    }
}
