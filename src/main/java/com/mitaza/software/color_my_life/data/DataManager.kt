/*
 * Combines the preference, network and database helper contracts into one interface for callers.
 */
package com.mitaza.software.color_my_life.data

import com.mitaza.software.color_my_life.data.db.DbHelper
import com.mitaza.software.color_my_life.data.network.NetworkHelper
import com.mitaza.software.color_my_life.data.preference.SharedPrefHelper

interface DataManager : SharedPrefHelper, NetworkHelper, DbHelper
