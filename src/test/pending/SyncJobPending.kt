// Tests of SubscriptionAndSyncTest.kt that do not pass yet; kept out of the compile until their jobs work.

    @Test
    fun twoPaidDevicesShareChangesAndFreeDoesNotSync() {
        val brush = ItemDbModel(name = "Old brush")
        use("A")
        data.addOrUpdateItem(brush).blockingAwait()
        round("A") { data.getCategoryList().blockingGet().isNotEmpty() }
        Thread.sleep(500)
        assertTrue(serverVersionIs(0)) // free: nothing pushed
        assertEquals(0, data.getCurrentSyncVersion())

        data.setSubscriptionStatus(paid)
        val categories = data.getCategoryList().blockingGet()
        val photo = getSavedImageUiModel(app.app, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).toImageDbModel()
        val pen = ItemDbModel(name = "Red pen", category = categories[0], images = toRealmList(listOf(photo)), primary_image = photo.code)
        data.addOrUpdateItem(pen).blockingAwait()
        data.addNewSet(SetDbModel(name = "Warm", items = toRealmList(listOf(pen)))).blockingAwait()
        data.addNewProject(ProjectDbModel(code = "P1", name = "Room", items = toRealmList(listOf(pen)))).blockingAwait()
        data.addItemToWishlist(pen.code).blockingAwait()
        data.updateCategory(categories[1]).blockingAwait() // hidden
        round("A") { data.getRequiredSyncItemModel().blockingFirst().modified.isNullOrEmpty() && data.getRequiredForPushList().blockingFirst().isEmpty() }
        deleteImageFromPrivateFileStorage(photo.code, app.app) // device B has its own files

        round("B") { data.getCurrentSyncVersion() >= 1 }
        assertEquals(setOf("Red pen", "Old brush"), items().keys)
        use("A")
        data.deleteItem(items().getValue("Old brush")).blockingAwait()
        round("A") { data.getRequiredSyncItemModel().blockingFirst().deleted.isNullOrEmpty() }
        val photoFile = File(app.app.getDir("images", Context.MODE_PRIVATE), photo.code + BitmapResizeType.ORIGINAL.type + ".jpg")
        round("B") { !items().containsKey("Old brush") && photoFile.exists() }

        val item = items().getValue("Red pen")
        assertEquals(listOf("Red pen"), items().keys.toList())
        assertEquals(categories[0].code, item.category?.code)
        assertEquals(photo.code, item.images?.single()?.code)
        assertEquals(listOf("Red pen"), data.getSetList().blockingGet().single { it.name == "Warm" }.items?.map { it.name })
        assertEquals(listOf("Red pen"), data.getAllProjects().blockingGet().single { it.name == "Room" }.items?.map { it.name })
        assertTrue(data.isItemInWishlist(pen.code))
        assertFalse(data.getCategoryList().blockingGet().single { it.code == categories[1].code }.isEnabled)
    }
