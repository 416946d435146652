/*
 * Declares the Room queries for the login and bulk_location tables, and Room generates their
 * bodies. Inserts replace any row with the same primary key. Update and delete match rows by
 * primary key. Location reads come back sorted by idx, highest first.
 */
package tech.mibevan.help.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import tech.mibevan.help.data.BulkLocation
import tech.mibevan.help.data.Login

@Dao
abstract class ProfileDao {

    @get:Query("SELECT * FROM login ")
    abstract val allUsers: List<Login>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUser(user: Login)

    @Update
    abstract fun updateUser(user: Login)

    @Delete
    abstract fun deleteUser(user: Login)

    @Delete
    abstract fun deleteUsers(users: List<Login>)

    /**
     * Gives null when no row has that id.
     */
    @Query("SELECT * FROM login WHERE id = :active")
    abstract fun getUser(active: Int): Login?

    @Query("DELETE FROM login")
    abstract fun clearUser()

    //location
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLocation(location: BulkLocation)

    /**
     * Sorted descending, so the row with the largest idx is first.
     */
    @get:Query("SELECT * FROM bulk_location ORDER BY idx DESC")
    abstract val allLocations: List<BulkLocation>

    @Delete
    abstract fun deleteLocations(locations: List<BulkLocation>)

}
