/*
 * Implements UserProgressDao on the user_progress table through Room's connection-based API.
 * Writes run in a writable transaction via performSuspending(__db, false, true). The single-row
 * read uses a read-only connection with no transaction. The list reads are built with createFlow,
 * which re-runs the query whenever user_progress is invalidated by a write. Every query prepares
 * its own SQLiteStatement and closes it in a finally block, so a failure while binding or reading
 * still releases it. Booleans are stored as 1/0 and read back as "non-zero means true".
 */
package com.example.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class UserProgressDao_Impl(
  __db: RoomDatabase,
) : UserProgressDao {
  /**
   * The database every operation runs against; it is handed to each performSuspending and
   * createFlow call.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every upsertProgress call, so the INSERT text and the bind
   * order are defined in one place.
   */
  private val __insertAdapterOfUserProgressEntity: EntityInsertAdapter<UserProgressEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserProgressEntity = object : EntityInsertAdapter<UserProgressEntity>() {
      // OR REPLACE deletes any existing row with the same wordId primary key and writes a new one,
      // so all seven columns are overwritten. For example, upserting UserProgressEntity(5) over a
      // row whose isFavorite is 1 resets isFavorite to 0.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_progress` (`wordId`,`isLearned`,`isFavorite`,`difficulty`,`reviewCount`,`lastReviewed`,`nextReviewDue`) VALUES (?,?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column order in createQuery. A true isLearned
      // binds 1 at position 2, and the two timestamps bind unchanged as Longs.
      protected override fun bind(statement: SQLiteStatement, entity: UserProgressEntity) {
        statement.bindLong(1, entity.wordId.toLong())
        val _tmp: Int = if (entity.isLearned) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        statement.bindLong(4, entity.difficulty.toLong())
        statement.bindLong(5, entity.reviewCount.toLong())
        statement.bindLong(6, entity.lastReviewed)
        statement.bindLong(7, entity.nextReviewDue)
      }
    }
  }

  /**
   * The adapter prepares, binds and steps the INSERT on the transaction's connection. Replacing a
   * row invalidates user_progress, so every open Flow from this class re-emits.
   */
  public override suspend fun upsertProgress(progress: UserProgressEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserProgressEntity.insert(_connection, progress)
  }

  /**
   * Emits the whole table again after each invalidation. The query has no ORDER BY, so list order
   * is whatever SQLite returns.
   */
  public override fun getAllProgress(): Flow<List<UserProgressEntity>> {
    val _sql: String = "SELECT * FROM user_progress"
    return createFlow(__db, false, arrayOf("user_progress")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name on each run instead of assumed from SELECT *. A
        // missing column throws rather than silently reading the wrong field.
        val _columnIndexOfWordId: Int = getColumnIndexOrThrow(_stmt, "wordId")
        val _columnIndexOfIsLearned: Int = getColumnIndexOrThrow(_stmt, "isLearned")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _columnIndexOfReviewCount: Int = getColumnIndexOrThrow(_stmt, "reviewCount")
        val _columnIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "lastReviewed")
        val _columnIndexOfNextReviewDue: Int = getColumnIndexOrThrow(_stmt, "nextReviewDue")
        val _result: MutableList<UserProgressEntity> = mutableListOf()
        // step() returns true once per row. An empty table yields an empty list, never null.
        while (_stmt.step()) {
          val _item: UserProgressEntity
          val _tmpWordId: Int
          _tmpWordId = _stmt.getLong(_columnIndexOfWordId).toInt()
          val _tmpIsLearned: Boolean
          val _tmp: Int
          // Any non-zero stored value reads as true, so a stored 2 would also map to isLearned =
          // true.
          _tmp = _stmt.getLong(_columnIndexOfIsLearned).toInt()
          _tmpIsLearned = _tmp != 0
          val _tmpIsFavorite: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_1 != 0
          val _tmpDifficulty: Int
          _tmpDifficulty = _stmt.getLong(_columnIndexOfDifficulty).toInt()
          val _tmpReviewCount: Int
          _tmpReviewCount = _stmt.getLong(_columnIndexOfReviewCount).toInt()
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_columnIndexOfLastReviewed)
          val _tmpNextReviewDue: Long
          _tmpNextReviewDue = _stmt.getLong(_columnIndexOfNextReviewDue)
          _item = UserProgressEntity(_tmpWordId,_tmpIsLearned,_tmpIsFavorite,_tmpDifficulty,_tmpReviewCount,_tmpLastReviewed,_tmpNextReviewDue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs on a read-only connection outside a transaction and returns a single value, not a Flow,
   * so later changes are not observed.
   */
  public override suspend fun getProgressForWord(wordId: Int): UserProgressEntity? {
    val _sql: String = "SELECT * FROM user_progress WHERE wordId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The only placeholder is the wordId in the WHERE clause, at index 1.
        _stmt.bindLong(_argIndex, wordId.toLong())
        val _columnIndexOfWordId: Int = getColumnIndexOrThrow(_stmt, "wordId")
        val _columnIndexOfIsLearned: Int = getColumnIndexOrThrow(_stmt, "isLearned")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _columnIndexOfReviewCount: Int = getColumnIndexOrThrow(_stmt, "reviewCount")
        val _columnIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "lastReviewed")
        val _columnIndexOfNextReviewDue: Int = getColumnIndexOrThrow(_stmt, "nextReviewDue")
        val _result: UserProgressEntity?
        if (_stmt.step()) {
          val _tmpWordId: Int
          _tmpWordId = _stmt.getLong(_columnIndexOfWordId).toInt()
          val _tmpIsLearned: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLearned).toInt()
          _tmpIsLearned = _tmp != 0
          val _tmpIsFavorite: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_1 != 0
          val _tmpDifficulty: Int
          _tmpDifficulty = _stmt.getLong(_columnIndexOfDifficulty).toInt()
          val _tmpReviewCount: Int
          _tmpReviewCount = _stmt.getLong(_columnIndexOfReviewCount).toInt()
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_columnIndexOfLastReviewed)
          val _tmpNextReviewDue: Long
          _tmpNextReviewDue = _stmt.getLong(_columnIndexOfNextReviewDue)
          _result = UserProgressEntity(_tmpWordId,_tmpIsLearned,_tmpIsFavorite,_tmpDifficulty,_tmpReviewCount,_tmpLastReviewed,_tmpNextReviewDue)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches only rows stored with exactly 1. That is the value bind and setLearned write for true.
   */
  public override fun getLearnedWords(): Flow<List<UserProgressEntity>> {
    val _sql: String = "SELECT * FROM user_progress WHERE isLearned = 1"
    return createFlow(__db, false, arrayOf("user_progress")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfWordId: Int = getColumnIndexOrThrow(_stmt, "wordId")
        val _columnIndexOfIsLearned: Int = getColumnIndexOrThrow(_stmt, "isLearned")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _columnIndexOfReviewCount: Int = getColumnIndexOrThrow(_stmt, "reviewCount")
        val _columnIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "lastReviewed")
        val _columnIndexOfNextReviewDue: Int = getColumnIndexOrThrow(_stmt, "nextReviewDue")
        val _result: MutableList<UserProgressEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserProgressEntity
          val _tmpWordId: Int
          _tmpWordId = _stmt.getLong(_columnIndexOfWordId).toInt()
          val _tmpIsLearned: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLearned).toInt()
          _tmpIsLearned = _tmp != 0
          val _tmpIsFavorite: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_1 != 0
          val _tmpDifficulty: Int
          _tmpDifficulty = _stmt.getLong(_columnIndexOfDifficulty).toInt()
          val _tmpReviewCount: Int
          _tmpReviewCount = _stmt.getLong(_columnIndexOfReviewCount).toInt()
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_columnIndexOfLastReviewed)
          val _tmpNextReviewDue: Long
          _tmpNextReviewDue = _stmt.getLong(_columnIndexOfNextReviewDue)
          _item = UserProgressEntity(_tmpWordId,_tmpIsLearned,_tmpIsFavorite,_tmpDifficulty,_tmpReviewCount,_tmpLastReviewed,_tmpNextReviewDue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as getAllProgress, but filtered to rows whose isFavorite is exactly 1.
   */
  public override fun getFavorites(): Flow<List<UserProgressEntity>> {
    val _sql: String = "SELECT * FROM user_progress WHERE isFavorite = 1"
    return createFlow(__db, false, arrayOf("user_progress")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfWordId: Int = getColumnIndexOrThrow(_stmt, "wordId")
        val _columnIndexOfIsLearned: Int = getColumnIndexOrThrow(_stmt, "isLearned")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _columnIndexOfReviewCount: Int = getColumnIndexOrThrow(_stmt, "reviewCount")
        val _columnIndexOfLastReviewed: Int = getColumnIndexOrThrow(_stmt, "lastReviewed")
        val _columnIndexOfNextReviewDue: Int = getColumnIndexOrThrow(_stmt, "nextReviewDue")
        val _result: MutableList<UserProgressEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserProgressEntity
          val _tmpWordId: Int
          _tmpWordId = _stmt.getLong(_columnIndexOfWordId).toInt()
          val _tmpIsLearned: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLearned).toInt()
          _tmpIsLearned = _tmp != 0
          val _tmpIsFavorite: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_1 != 0
          val _tmpDifficulty: Int
          _tmpDifficulty = _stmt.getLong(_columnIndexOfDifficulty).toInt()
          val _tmpReviewCount: Int
          _tmpReviewCount = _stmt.getLong(_columnIndexOfReviewCount).toInt()
          val _tmpLastReviewed: Long
          _tmpLastReviewed = _stmt.getLong(_columnIndexOfLastReviewed)
          val _tmpNextReviewDue: Long
          _tmpNextReviewDue = _stmt.getLong(_columnIndexOfNextReviewDue)
          _item = UserProgressEntity(_tmpWordId,_tmpIsLearned,_tmpIsFavorite,_tmpDifficulty,_tmpReviewCount,_tmpLastReviewed,_tmpNextReviewDue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The UPDATE only changes an existing row. If no row has this wordId, nothing is inserted and no
   * error is raised, so a row must first exist via upsertProgress.
   */
  public override suspend fun setFavorite(wordId: Int, isFavorite: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE user_progress SET isFavorite = ? WHERE wordId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (isFavorite) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, wordId.toLong())
      // The update runs here. The count of changed rows is not read, so zero matches and one match
      // look the same to the caller.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets isLearned and lastReviewed together in one statement. reviewCount, difficulty and
   * nextReviewDue keep their stored values. As with setFavorite, a missing wordId row changes
   * nothing.
   */
  public override suspend fun setLearned(
    wordId: Int,
    isLearned: Boolean,
    timestamp: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE user_progress SET isLearned = ?, lastReviewed = ? WHERE wordId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (isLearned) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, timestamp)
      _argIndex = 3
      _stmt.bindLong(_argIndex, wordId.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row in one DELETE inside a write transaction. The Flows from getAllProgress,
   * getLearnedWords and getFavorites then re-emit empty lists.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_progress"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every column in UserProgressEntity is an Int, Boolean or Long, which this
     * class binds and reads directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
