/*
 * Room database over six tables, each reached through one abstract DAO accessor that Room
 * implements when the code is generated.
 */
package com.rallerix.grgrider.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.rallerix.grgrider.database.entity.EntityCountry
import com.rallerix.grgrider.database.entity.EntityCurrentOrder
import com.rallerix.grgrider.database.entity.EntityFloatingOrder
import com.rallerix.grgrider.database.entity.EntityLocation
import com.rallerix.grgrider.database.entity.EntityNationality
import com.rallerix.grgrider.database.entity.EntityPendingOrder
import app.database.dao.CountryDao
import app.database.dao.CurrentOrderDao
import app.database.dao.FloatingOrderDao
import app.database.dao.LocationDao
import app.database.dao.NationalityDao
import app.database.dao.PendingOrderDao

/**
 * With exportSchema false, no schema file is written. Raising version needs a matching migration
 * or fallback, otherwise Room refuses to open an existing version-22 database.
 */
@Database(
    entities = [
        EntityPendingOrder::class,
        EntityLocation::class,
        EntityFloatingOrder::class,
        EntityNationality::class,
        EntityCurrentOrder::class,
        EntityCountry::class,
    ], version = 22, exportSchema = false
)
/**
 * Converters declared at database level apply to every entity and DAO here, so any field of a type
 * OrderPayloadTypeConverter handles is stored through it.
 */
@TypeConverters(value = [OrderPayloadTypeConverter::class])
abstract class AppDatabase: RoomDatabase() {
    /**
     * The return type decides which table an accessor reaches, not its name: for example
     * orderDao() yields LocationDao and cartDao() yields NationalityDao, so callers must pick the
     * accessor by the DAO they need.
     */
    abstract fun orderDao(): LocationDao
    abstract fun countryDao(): CountryDao
    abstract fun restaurantDetailsDao(): PendingOrderDao
    abstract fun customerAddressDao(): FloatingOrderDao
    abstract fun cartDao(): NationalityDao
    abstract fun currentOrderDao(): CurrentOrderDao
}
