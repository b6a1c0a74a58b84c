/*
 * Stores skins in one SQLite table through a single helper per process, and SkinDao does every
 * read and write. Each write calls invalidate afterwards, which re-runs the query of every
 * QueryLiveData that is currently observed, so observers see changes without polling. A
 * QueryLiveData stays in active only while it has active observers. The suspend functions do not
 * switch threads themselves.
 */
package com.meltatra.jppfzs.repository

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Looper
import androidx.lifecycle.LiveData
import entity.SkinEntity
import java.util.concurrent.CopyOnWriteArraySet

/** The skins database (platform SQLite); every value goes in as a bound parameter. */
class SkinDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DB_NAME, null, DB_VERSION) {

    private val dao = SkinDao(this)

    fun skinDao(): SkinDao = dao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, " +
                "url TEXT, is_pure_color INTEGER NOT NULL DEFAULT 0, is_diy INTEGER NOT NULL DEFAULT 0, " +
                "create_time INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        const val DB_NAME = "skin.db"
        const val DB_VERSION = 1
        const val TABLE = "skin"

        @Volatile
        private var instance: SkinDatabase? = null

        /**
         * The volatile read skips the lock once the instance is set. The second check inside
         * synchronized stops two threads from building two helpers.
         */
        fun getInstance(context: Context): SkinDatabase =
            instance ?: synchronized(this) {
                instance ?: SkinDatabase(context).also { instance = it }
            }
    }
}

/** Reads and writes [SkinEntity] rows; the LiveData it hands out re-read after each write. */
class SkinDao(private val helper: SQLiteOpenHelper) {

    private val active = CopyOnWriteArraySet<QueryLiveData<*>>()

    suspend fun insertSkin(skin: SkinEntity): Long = insert(skin).also { invalidate() }

    suspend fun insertSkins(skins: List<SkinEntity>) {
        val db = helper.writableDatabase
        // The whole batch is one transaction, so if an insert throws, no row is kept and
        // invalidate is not reached. Observers refresh once, after the commit.
        db.beginTransaction()
        try {
            skins.forEach { insert(it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        invalidate()
    }

    /**
     * Returns the number of rows removed, which is 0 when no row has that id. Observers refresh
     * either way.
     */
    suspend fun deleteSkin(skin: SkinEntity): Int =
        helper.writableDatabase.delete(SkinDatabase.TABLE, "id = ?", arrayOf(skin.id.toString())).also { invalidate() }

    fun getAllSkins(): LiveData<List<SkinEntity>> = QueryLiveData { queryAll() }

    fun getIdSkins(id: Int): LiveData<SkinEntity> = QueryLiveData { queryById(id) }

    /**
     * Newest first, and rows with the same create_time order by higher id first.
     */
    fun queryAll(): List<SkinEntity> =
        helper.readableDatabase.rawQuery("SELECT * FROM ${SkinDatabase.TABLE} ORDER BY create_time DESC, id DESC", null)
            .use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }

    fun queryById(id: Int): SkinEntity? =
        helper.readableDatabase.rawQuery("SELECT * FROM ${SkinDatabase.TABLE} WHERE id = ?", arrayOf(id.toString()))
            .use { c -> if (c.moveToFirst()) read(c) else null }

    private fun insert(skin: SkinEntity): Long {
        val values = ContentValues().apply {
            // An id of 0 marks a new row, so the column is left out and SQLite assigns one. A
            // nonzero id with CONFLICT_REPLACE overwrites that row.
            if (skin.id != 0) put("id", skin.id)
            put("title", skin.title)
            put("url", skin.url)
            put("is_pure_color", if (skin.isPureColor) 1 else 0)
            put("is_diy", if (skin.isDiy) 1 else 0)
            put("create_time", skin.createTime)
        }
        return helper.writableDatabase.insertWithOnConflict(SkinDatabase.TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun read(c: Cursor) = SkinEntity(
        id = c.getInt(c.getColumnIndexOrThrow("id")),
        title = c.getString(c.getColumnIndexOrThrow("title")),
        url = c.getString(c.getColumnIndexOrThrow("url")),
        isPureColor = c.getInt(c.getColumnIndexOrThrow("is_pure_color")) != 0,
        isDiy = c.getInt(c.getColumnIndexOrThrow("is_diy")) != 0,
        createTime = c.getLong(c.getColumnIndexOrThrow("create_time"))
    )

    private fun invalidate() = active.forEach { it.refresh() }

    inner class QueryLiveData<T>(private val query: () -> T?) : LiveData<T>() {
        override fun onActive() {
            active.add(this)
            refresh()
        }

        override fun onInactive() {
            active.remove(this)
        }

        fun refresh() {
            // A null result, such as no row for the id, keeps the previous value. LiveData.value
            // may only be set on the main thread, so other threads use postValue.
            val result = query() ?: return
            if (Looper.myLooper() == Looper.getMainLooper()) value = result else postValue(result)
        }
    }
}
