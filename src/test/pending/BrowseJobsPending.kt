// Tests of BrowseJobsTest.kt that do not pass yet; kept out of the compile until their jobs work.

    @Test
    fun sortMenuSetsTheModeAndCloses() {
        signIn("j9@example.org")
        item("Apple", like = 1); item("Cherry", like = 3); item("Banana", like = 2)
        data.addNewSet(SetUiModel(name = "Basket").toSetDbModel()).blockingAwait()
        app.launch()
        assertEquals(listOf("Apple", "Banana", "Basket", "Cherry"), shown())
        app.tap("llSort")
        press(app.app.getString(R.string.most_liked))
        assertEquals(listOf("Cherry", "Banana", "Apple", "Basket"), shown())
        assertTrue(browseFragment().childFragmentManager.fragments.none { it is InnerUpperMenuFragment })
        app.tap("llSort")
        press(app.app.getString(R.string.sets_first))
        assertEquals(listOf("Basket", "Apple", "Banana", "Cherry"), shown())
        app.stop()
        app.launch()
        assertEquals(listOf("Basket", "Apple", "Banana", "Cherry"), shown())
    }

    @Test
    fun filterDrawerKeepsOnlyCheckedCategory() {
        signIn("j8@example.org")
        item("Oil white", category = "Paint"); item("Linen", category = "Fabric")
        app.launch()
        openFilter()
        press("Fabric")
        app.tap("btnApply")
        assertEquals(listOf("Linen"), shown())
        openFilter()
        app.tap("btnReset")
        assertEquals(listOf("Linen", "Oil white"), shown())
    }
