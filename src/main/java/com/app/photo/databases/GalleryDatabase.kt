package com.app.photo.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.app.photo.interfaces.DateTakensDao
import com.app.photo.interfaces.DirectoryDao
import com.app.photo.interfaces.FavoritesDao
import com.app.photo.interfaces.MediumDao
import com.app.photo.models.DateTaken
import com.app.photo.models.Directory
import com.app.photo.models.Favorite
import com.app.photo.models.Medium

/**
 * The gallery's cache of media, folders, favourites and dates taken (file `gallery.db`). One
 * instance per process, from [getInstance]; [destroyDataInstance] closes it, and the next
 * [getInstance] opens it again. No annotation processor runs: [GalleryDatabase_Impl] and the
 * DAO `_Impl` classes are written by hand. Queries must not run on the main thread.
 */
@Database(entities = [Medium::class, Directory::class, Favorite::class, DateTaken::class], version = 1, exportSchema = false)
abstract class GalleryDatabase : RoomDatabase() {

    abstract fun mediumDao(): MediumDao

    abstract fun directoryDao(): DirectoryDao

    abstract fun favoritesDao(): FavoritesDao

    abstract fun dateTakensDao(): DateTakensDao

    companion object {
        private var db: GalleryDatabase? = null

        /** The application the open instance belongs to (a new application, as in tests, gets a new one). */
        private var dbContext: Context? = null

        fun getInstance(context: Context): GalleryDatabase {
            val appContext = context.applicationContext
            synchronized(GalleryDatabase::class) {
                if (db == null || dbContext !== appContext) {
                    db?.close()
                    db = Room.databaseBuilder(appContext, GalleryDatabase::class.java, "gallery.db").build()
                    dbContext = appContext
                }
                return db!!
            }
        }

        fun destroyDataInstance() {
            synchronized(GalleryDatabase::class) {
                db?.close()
                db = null
                dbContext = null
            }
        }
    }
}
