package com.mitaza.software.color_my_life.data.db

import android.content.Context
import com.mitaza.software.color_my_life.data.db.model.ColorDbModel
import com.mitaza.software.color_my_life.data.db.model.DeletedObjectDbModel
import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.data.db.model.ManufacturerDbModel
import com.mitaza.software.color_my_life.data.db.model.ProjectDbModel
import com.mitaza.software.color_my_life.data.db.model.StorageDbModel
import com.mitaza.software.color_my_life.data.db.model.TagDbModel
import com.mitaza.software.color_my_life.data.db.model.toColorSyncModel
import com.mitaza.software.color_my_life.data.db.model.toImageSyncModel
import com.mitaza.software.color_my_life.data.db.model.toItemSyncModel
import com.mitaza.software.color_my_life.data.db.model.toManufacturerSyncModel
import com.mitaza.software.color_my_life.data.db.model.toStorageSyncModel
import com.mitaza.software.color_my_life.data.db.model.toTagSyncModel
import com.mitaza.software.color_my_life.ui.enums.DeletedObjectType
import com.mitaza.software.color_my_life.ui.service.sync.model.ColorSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ImageSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ItemSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ManufacturerSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.StorageSyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.SyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.TagSyncModel
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Singleton

@Singleton
class DbManager(private val context: Context) : DbHelper {

	override fun getRequiredSyncColorModel(): Observable<SyncModel<ColorSyncModel>> =
		Observable.create {
			// Each subscription opens its own instance, and the finally block closes it whether
			// emission succeeded or failed.
			val realm = Realm.getDefaultInstance()
			try {
				// The deleted list stays empty because colors report only modifications.
				val model = SyncModel<ColorSyncModel>(arrayListOf(), arrayListOf())
				realm.executeTransaction { transactionRealm ->
					val realmResults = transactionRealm.where(ColorDbModel::class.java)
						.equalTo(IS_SYNC_REQUIRED, true).findAll()
					model.modified?.addAll(realmResults.map { it.toColorSyncModel() })
				}
				it.onNext(model)
				it.onComplete()
			} catch (e: Exception) {
				it.onError(e)
			} finally {
				realm.close()
			}
		}

	override fun getRequiredSyncImageModel(): Observable<SyncModel<ImageSyncModel>> =
		Observable.create {
			val realm = Realm.getDefaultInstance()
			try {
				val model = SyncModel<ImageSyncModel>(arrayListOf(), arrayListOf())
				realm.executeTransaction { transactionRealm ->
					val imagesToSync = arrayListOf<ImageDbModel>()

					// Images come from flagged owners, not from a flag on the image. An image
					// linked to both a flagged item and a flagged project is listed twice.
					imagesToSync.addAll(
						transactionRealm.where(ItemDbModel::class.java)
							.equalTo(IS_SYNC_REQUIRED, true).findAll()
							.flatMap { it.images?.toList() ?: emptyList() }
					)

					imagesToSync.addAll(
						transactionRealm.where(ProjectDbModel::class.java)
							.equalTo(IS_SYNC_REQUIRED, true).findAll()
							.flatMap { it.images?.toList() ?: emptyList() }
					)

					// Deletions are recorded as separate DeletedObjectDbModel rows keyed by type.
					// Their itemCode is sent as the identifier.
					val deletedImages = transactionRealm.where(DeletedObjectDbModel::class.java)
						.equalTo(TYPE, DeletedObjectType.IMAGE.type)
						.findAll()

					model.modified?.addAll(imagesToSync.map { it.toImageSyncModel(context) })
					model.deleted?.addAll(deletedImages.map { it.itemCode })
				}
				it.onNext(model)
				it.onComplete()
			} catch (e: Exception) {
				it.onError(e)
			} finally {
				realm.close()
			}
		}

	override fun getRequiredForPushList(): Observable<List<ImageDbModel>> = Observable.create {
		val realm = Realm.getDefaultInstance()
		try {
			// Gathers the images of every item and project, whether or not it is flagged for sync.
			val images = RealmList<ImageDbModel>()
			val itemsRealmResults = realm.where(ItemDbModel::class.java).findAll()
			itemsRealmResults.forEach { image -> image.images?.let { images.addAll(it) } }
			val projectsRealmResults = realm.where(ProjectDbModel::class.java).findAll()
			projectsRealmResults.forEach { image -> image.images?.let { images.addAll(it) } }
			val preparedImages = arrayListOf<ImageDbModel>()
			realm.executeTransaction { transactionRealm ->
				val imagesToPush = transactionRealm.where(ImageDbModel::class.java)
					.equalTo(IS_PUSHED, false).findAll()
				// Only images still linked to an item or a project are pushed
				preparedImages.addAll(imagesToPush.filter { imagesToExclude -> images.contains(imagesToExclude) })
			}
			// These are managed objects of this Realm instance. They are only readable until the
			// finally block closes it, so subscribers must consume them during onNext.
			it.onNext(preparedImages)
			it.onComplete()
		} catch (e: Exception) {
			it.onError(e)
		} finally {
			realm.close()
		}
	}

	override fun getRequiredForPullList(): Observable<List<ImageDbModel>> = Observable.create {
		val realm = Realm.getDefaultInstance()
		try {
			val imagesToReturn = arrayListOf<ImageDbModel>()

			realm.executeTransaction { transactionRealm ->
				imagesToReturn.addAll(transactionRealm.where(ImageDbModel::class.java)
					.equalTo(IS_PULLED, false).findAll())
			}

			// Managed objects that become unreadable once this instance is closed below.
			it.onNext(imagesToReturn)
			it.onComplete()
		} catch (e: Exception) {
			it.onError(e)
		} finally {
			realm.close()
		}
	}

	override fun getRequiredSyncTagModel(): Observable<SyncModel<TagSyncModel>> =
		Observable.create {
			val realm = Realm.getDefaultInstance()
			try {
				realm.executeTransaction { transactionRealm ->
					val syncList = transactionRealm.where(TagDbModel::class.java)
						.equalTo(IS_SYNC_REQUIRED, true)
						.findAll()

					// Emits while the write transaction is still open, so a subscriber that runs
					// synchronously runs inside it. The deleted list is always empty for tags.
					it.onNext(SyncModel(syncList.map { it.toTagSyncModel() }.toMutableList(),
						arrayListOf()))
					it.onComplete()
				}
			} catch (e: Exception) {
				it.onError(e)
			} finally {
				realm.close()
			}
		}

	override fun getRequiredSyncStorageModel(): Observable<SyncModel<StorageSyncModel>> =
		Observable.create {
			val realm = Realm.getDefaultInstance()
			try {
				realm.executeTransaction { transactionRealm ->
					val syncList = transactionRealm.where(StorageDbModel::class.java)
						.equalTo(IS_SYNC_REQUIRED, true)
						.findAll()

					// Same flow as tags, with an always empty deleted list.
					it.onNext(SyncModel(syncList.map { it.toStorageSyncModel() }.toMutableList(),
						arrayListOf()))
					it.onComplete()
				}
			} catch (e: Exception) {
				it.onError(e)
			} finally {
				realm.close()
			}
		}

	override fun getRequiredSyncManufacturerModel(): Observable<SyncModel<ManufacturerSyncModel>> =
		Observable.create {
			val realm = Realm.getDefaultInstance()
			try {
				realm.executeTransaction { transactionRealm ->
					val syncList = transactionRealm.where(ManufacturerDbModel::class.java)
						.equalTo(IS_SYNC_REQUIRED, true)
						.findAll()

					// Same flow as tags, with an always empty deleted list.
					it.onNext(SyncModel(syncList.map { it.toManufacturerSyncModel() }.toMutableList(),
						arrayListOf()))
					it.onComplete()
				}
			} catch (e: Exception) {
				it.onError(e)
			} finally {
				realm.close()
			}
		}

	override fun getRequiredSyncItemModel(): Observable<SyncModel<ItemSyncModel>> =
		Observable.create {
			val realm = Realm.getDefaultInstance()
			try {
				val model = SyncModel<ItemSyncModel>(arrayListOf(), arrayListOf())
				realm.executeTransaction { transactionRealm ->
					val realmResults = transactionRealm.where(ItemDbModel::class.java)
						.equalTo(IS_SYNC_REQUIRED, true)
						.findAll()

					// Only deletion records of the ITEM type are included here.
					val deletedItems = transactionRealm.where(DeletedObjectDbModel::class.java)
						.equalTo(TYPE, DeletedObjectType.ITEM.type)
						.findAll()

					model.modified?.addAll(realmResults.map { it.toItemSyncModel() })
					model.deleted?.addAll(deletedItems.map { it.itemCode })

					// Items without a price go out as 0.0 rather than null.
					model.modified?.forEach { if (it.price == null) it.price = 0.0 }
				}
				it.onNext(model)
				it.onComplete()
			} catch (e: Exception) {
				it.onError(e)
			} finally {
				realm.close()
			}
		}
	
	/**
	 * These strings must match the Realm field names of the queried models; a mismatch makes the
	 * query throw, which reaches the subscriber through onError.
	 */
	companion object {
		const val TYPE = "type"
		const val IS_PUSHED = "ispushed"
		const val IS_PULLED = "ispulled"
		const val IS_SYNC_REQUIRED = "isSyncRequired"
	}
}
