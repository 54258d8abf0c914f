/*
 * Implements the user_stats data access contract on top of a Room database, keeping every read and
 * update pinned to the row whose id is 1. Writes either replace a whole row through a prepared
 * insert adapter or change single columns with UPDATE statements. Reads map each result column
 * back into a UserStatsEntity, either once or as a Flow that re-emits when the table changes.
 * Every statement is prepared on the connection Room lends to the block and closed in a finally
 * clause before that connection is returned.
 */
package com.example.data.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "REDUNDANT_NULLABLE", "REDUNDANT_PROJECTION")
public class UserStatsDao_Impl(
  __db: RoomDatabase,
) : UserStatsDao {
  /**
   * Shared by every method; all statements run on connections obtained from this database.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by upsertUserStats, so the insert SQL and binding logic exist in
   * one place.
   */
  private val __insertAdapterOfUserStatsEntity: EntityInsertAdapter<UserStatsEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserStatsEntity = object : EntityInsertAdapter<UserStatsEntity>() {
      // OR REPLACE makes this an upsert: when the new row collides with a uniqueness constraint,
      // SQLite deletes the old row and inserts this one, so all thirteen columns are overwritten.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_stats` (`id`,`points`,`currentLevel`,`streakDays`,`lastActiveDay`,`themeMode`,`language`,`soundEnabled`,`goldTrophies`,`silverTrophies`,`bronzeTrophies`,`ageGroup`,`dailyGoalMinutes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes are 1-based and must follow the column list in createQuery exactly;
      // reordering either side without the other would store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: UserStatsEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.points.toLong())
        statement.bindLong(3, entity.currentLevel.toLong())
        statement.bindLong(4, entity.streakDays.toLong())
        statement.bindLong(5, entity.lastActiveDay)
        statement.bindText(6, entity.themeMode)
        statement.bindText(7, entity.language)
        // Booleans are stored as the integers 1 and 0, so true is written as 1.
        val _tmp: Int = if (entity.soundEnabled) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindLong(9, entity.goldTrophies.toLong())
        statement.bindLong(10, entity.silverTrophies.toLong())
        statement.bindLong(11, entity.bronzeTrophies.toLong())
        statement.bindText(12, entity.ageGroup)
        statement.bindLong(13, entity.dailyGoalMinutes.toLong())
      }
    }
  }

  /**
   * Runs as a write inside a transaction and suspends until the row is stored.
   */
  public override suspend fun upsertUserStats(stats: UserStatsEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserStatsEntity.insert(_connection, stats)
  }

  /**
   * Returns a stream rather than a single value, so collectors see the current row and then a
   * fresh read each time Room reports a write to user_stats.
   */
  public override fun getUserStats(): Flow<UserStatsEntity?> {
    // Only the row with id 1 is ever read, so at most one entity comes back.
    val _sql: String = "SELECT * FROM user_stats WHERE id = 1 LIMIT 1"
    // The table name array is what ties re-emission to changes; a write to any other table does
    // not re-run this query.
    return createFlow(__db, false, arrayOf("user_stats")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name because SELECT * does not fix the column order, and a
        // missing column throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "points")
        val _columnIndexOfCurrentLevel: Int = getColumnIndexOrThrow(_stmt, "currentLevel")
        val _columnIndexOfStreakDays: Int = getColumnIndexOrThrow(_stmt, "streakDays")
        val _columnIndexOfLastActiveDay: Int = getColumnIndexOrThrow(_stmt, "lastActiveDay")
        val _columnIndexOfThemeMode: Int = getColumnIndexOrThrow(_stmt, "themeMode")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfSoundEnabled: Int = getColumnIndexOrThrow(_stmt, "soundEnabled")
        val _columnIndexOfGoldTrophies: Int = getColumnIndexOrThrow(_stmt, "goldTrophies")
        val _columnIndexOfSilverTrophies: Int = getColumnIndexOrThrow(_stmt, "silverTrophies")
        val _columnIndexOfBronzeTrophies: Int = getColumnIndexOrThrow(_stmt, "bronzeTrophies")
        val _columnIndexOfAgeGroup: Int = getColumnIndexOrThrow(_stmt, "ageGroup")
        val _columnIndexOfDailyGoalMinutes: Int = getColumnIndexOrThrow(_stmt, "dailyGoalMinutes")
        val _result: UserStatsEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // Integer columns are read as Long and narrowed with toInt, so a stored value outside
          // the Int range would wrap around.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPoints: Int
          _tmpPoints = _stmt.getLong(_columnIndexOfPoints).toInt()
          val _tmpCurrentLevel: Int
          _tmpCurrentLevel = _stmt.getLong(_columnIndexOfCurrentLevel).toInt()
          val _tmpStreakDays: Int
          _tmpStreakDays = _stmt.getLong(_columnIndexOfStreakDays).toInt()
          val _tmpLastActiveDay: Long
          _tmpLastActiveDay = _stmt.getLong(_columnIndexOfLastActiveDay)
          val _tmpThemeMode: String
          _tmpThemeMode = _stmt.getText(_columnIndexOfThemeMode)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpSoundEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSoundEnabled).toInt()
          // Any non-zero value reads as true, so a stored 2 would also map to true.
          _tmpSoundEnabled = _tmp != 0
          val _tmpGoldTrophies: Int
          _tmpGoldTrophies = _stmt.getLong(_columnIndexOfGoldTrophies).toInt()
          val _tmpSilverTrophies: Int
          _tmpSilverTrophies = _stmt.getLong(_columnIndexOfSilverTrophies).toInt()
          val _tmpBronzeTrophies: Int
          _tmpBronzeTrophies = _stmt.getLong(_columnIndexOfBronzeTrophies).toInt()
          val _tmpAgeGroup: String
          _tmpAgeGroup = _stmt.getText(_columnIndexOfAgeGroup)
          val _tmpDailyGoalMinutes: Int
          _tmpDailyGoalMinutes = _stmt.getLong(_columnIndexOfDailyGoalMinutes).toInt()
          // Arguments are positional and must match the order of the UserStatsEntity constructor
          // parameters.
          _result = UserStatsEntity(_tmpId,_tmpPoints,_tmpCurrentLevel,_tmpStreakDays,_tmpLastActiveDay,_tmpThemeMode,_tmpLanguage,_tmpSoundEnabled,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpAgeGroup,_tmpDailyGoalMinutes)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Gives a one-time answer for callers that need the row once, such as before deciding whether to
   * call upsertUserStats.
   */
  public override suspend fun getUserStatsDirect(): UserStatsEntity? {
    val _sql: String = "SELECT * FROM user_stats WHERE id = 1 LIMIT 1"
    // Opened read-only and without a transaction, because the single SELECT changes nothing.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "points")
        val _columnIndexOfCurrentLevel: Int = getColumnIndexOrThrow(_stmt, "currentLevel")
        val _columnIndexOfStreakDays: Int = getColumnIndexOrThrow(_stmt, "streakDays")
        val _columnIndexOfLastActiveDay: Int = getColumnIndexOrThrow(_stmt, "lastActiveDay")
        val _columnIndexOfThemeMode: Int = getColumnIndexOrThrow(_stmt, "themeMode")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfSoundEnabled: Int = getColumnIndexOrThrow(_stmt, "soundEnabled")
        val _columnIndexOfGoldTrophies: Int = getColumnIndexOrThrow(_stmt, "goldTrophies")
        val _columnIndexOfSilverTrophies: Int = getColumnIndexOrThrow(_stmt, "silverTrophies")
        val _columnIndexOfBronzeTrophies: Int = getColumnIndexOrThrow(_stmt, "bronzeTrophies")
        val _columnIndexOfAgeGroup: Int = getColumnIndexOrThrow(_stmt, "ageGroup")
        val _columnIndexOfDailyGoalMinutes: Int = getColumnIndexOrThrow(_stmt, "dailyGoalMinutes")
        val _result: UserStatsEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPoints: Int
          _tmpPoints = _stmt.getLong(_columnIndexOfPoints).toInt()
          val _tmpCurrentLevel: Int
          _tmpCurrentLevel = _stmt.getLong(_columnIndexOfCurrentLevel).toInt()
          val _tmpStreakDays: Int
          _tmpStreakDays = _stmt.getLong(_columnIndexOfStreakDays).toInt()
          val _tmpLastActiveDay: Long
          _tmpLastActiveDay = _stmt.getLong(_columnIndexOfLastActiveDay)
          val _tmpThemeMode: String
          _tmpThemeMode = _stmt.getText(_columnIndexOfThemeMode)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpSoundEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSoundEnabled).toInt()
          _tmpSoundEnabled = _tmp != 0
          val _tmpGoldTrophies: Int
          _tmpGoldTrophies = _stmt.getLong(_columnIndexOfGoldTrophies).toInt()
          val _tmpSilverTrophies: Int
          _tmpSilverTrophies = _stmt.getLong(_columnIndexOfSilverTrophies).toInt()
          val _tmpBronzeTrophies: Int
          _tmpBronzeTrophies = _stmt.getLong(_columnIndexOfBronzeTrophies).toInt()
          val _tmpAgeGroup: String
          _tmpAgeGroup = _stmt.getText(_columnIndexOfAgeGroup)
          val _tmpDailyGoalMinutes: Int
          _tmpDailyGoalMinutes = _stmt.getLong(_columnIndexOfDailyGoalMinutes).toInt()
          _result = UserStatsEntity(_tmpId,_tmpPoints,_tmpCurrentLevel,_tmpStreakDays,_tmpLastActiveDay,_tmpThemeMode,_tmpLanguage,_tmpSoundEnabled,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpAgeGroup,_tmpDailyGoalMinutes)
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
   * The sum is computed by SQLite in one statement, so no read-then-write gap exists between
   * concurrent callers. A negative argument subtracts: 120 points plus -20 stores 100. If no row
   * with id 1 exists, nothing is changed and no error is raised.
   */
  public override suspend fun addPoints(addPoints: Int): Unit {
    val _sql: String = "UPDATE user_stats SET points = points + ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindLong(_argIndex, addPoints.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites only themeMode, leaving other columns as they are, and does nothing when the id 1
   * row is absent.
   */
  public override suspend fun updateThemeMode(mode: String): Unit {
    val _sql: String = "UPDATE user_stats SET themeMode = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, mode)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites only the language column of row 1, and does nothing when that row does not exist.
   */
  public override suspend fun updateLanguage(lang: String): Unit {
    val _sql: String = "UPDATE user_stats SET language = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, lang)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets currentLevel to the given value rather than adding to it, unlike addPoints.
   */
  public override suspend fun updateCurrentLevel(level: Int): Unit {
    val _sql: String = "UPDATE user_stats SET currentLevel = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindLong(_argIndex, level.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Performs the same 1 or 0 encoding the insert adapter uses, so reads decode both paths the same
   * way.
   */
  public override suspend fun updateSoundEnabled(enabled: Boolean): Unit {
    val _sql: String = "UPDATE user_stats SET soundEnabled = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      val _tmp: Int = if (enabled) 1 else 0
      try {
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Increments all three trophy counters in a single UPDATE, so they change together or not at
   * all. For example, adding (1, 0, 2) to stored counts (3, 4, 5) gives (4, 4, 7).
   */
  public override suspend fun addTrophies(
    gold: Int,
    silver: Int,
    bronze: Int,
  ): Unit {
    // The three placeholders are filled in the order gold, silver, bronze, which matches the order
    // of the SET clauses.
    val _sql: String = "UPDATE user_stats SET goldTrophies = goldTrophies + ?, silverTrophies = silverTrophies + ?, bronzeTrophies = bronzeTrophies + ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindLong(_argIndex, gold.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, silver.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, bronze.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Replaces ageGroup on row 1 only, and leaves the table unchanged when that row is missing.
   */
  public override suspend fun updateAgeGroup(group: String): Unit {
    val _sql: String = "UPDATE user_stats SET ageGroup = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, group)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores the given number of minutes as is; no range check is applied before the value is
   * written.
   */
  public override suspend fun updateDailyGoalMinutes(goal: Int): Unit {
    val _sql: String = "UPDATE user_stats SET dailyGoalMinutes = ? WHERE id = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindLong(_argIndex, goal.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column is bound and read with the built-in long and text
     * calls, so no type converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
