/*
 * Wraps the shared database in short calls that forward to ProfileDao. Each instance fetches the
 * singleton in its constructor, so several providers use the same database. The DAO methods are
 * not suspend functions, so every call runs on the caller's thread.
 */
package tech.mibevan.help.database

import android.content.Context
import tech.mibevan.help.data.BulkLocation
import tech.mibevan.help.data.Login

class DbProvider(var context: Context) {
    var dataBase: AppDataBase = AppDataBase.getDatabase(context)

    fun clearDB() {
        // Empties every entity table, both login and location.
        dataBase.clearAllTables()
    }

    fun insertUser(user: Login) {
        dataBase.userDao.insertUser(user)
    }

    fun updateUser(user: Login) {
        dataBase.userDao.updateUser(user)
    }

    val user: Login?
        get() = dataBase.userDao.getUser(1)

    val listLocation: ArrayList<BulkLocation>
        get() {
            val list = dataBase.userDao.allLocations
            // Copies the DAO list into a new ArrayList and keeps the query's newest-idx-first
            // order.
            return ArrayList(list)
        }


    fun insertLocation(location: BulkLocation) {
        dataBase.userDao.insertLocation(location)
    }

    fun deleteLocations(locations: ArrayList<BulkLocation>) {
        dataBase.userDao.deleteLocations(locations)
    }
}
