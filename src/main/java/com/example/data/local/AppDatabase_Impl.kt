/*
 * Implements the abstract AppDatabase for Room: it supplies the SQL that creates and drops the
 * user_progress and user_stats tables, checks on open that the stored tables have the expected
 * columns, and hands out the two DAOs. Room calls createOpenDelegate and createInvalidationTracker
 * while building and opening the database; app code such as the repository calls the DAO
 * accessors. The delegate's schema version is 2, the same as in the @Database annotation. No
 * migrations or auto-migrations are supplied, so a stored database at another version is rebuilt
 * by the builder's destructive fallback.
 */
package com.example.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

internal class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is created on the first accessor call and then reused; Kotlin's default lazy is
   * synchronized, so concurrent first calls still share one instance.
   */
  private val _userProgressDao: Lazy<UserProgressDao> = lazy {
    UserProgressDao_Impl(this)
  }

  private val _userStatsDao: Lazy<UserStatsDao> = lazy {
    UserStatsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first identity string given to the delegate is the same one createAllTables writes into
    // room_master_table, which Room compares on later opens to tell whether the stored schema
    // matches this code.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "805cb52abfd56d927f515993d2e86b8c", "3acc4392aa6dffccc206b43a2c6ffb67") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // All columns are NOT NULL. Flags such as isLearned, which the DAO binds as Boolean, are
        // stored as INTEGER. wordId alone is the primary key, so each word has at most one
        // progress row, and a REPLACE insert overwrites it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_progress` (`wordId` INTEGER NOT NULL, `isLearned` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `difficulty` INTEGER NOT NULL, `reviewCount` INTEGER NOT NULL, `lastReviewed` INTEGER NOT NULL, `nextReviewDue` INTEGER NOT NULL, PRIMARY KEY(`wordId`))")
        // Keyed by the integer id; themeMode, language and ageGroup are stored as text and every
        // other column as an integer.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_stats` (`id` INTEGER NOT NULL, `points` INTEGER NOT NULL, `currentLevel` INTEGER NOT NULL, `streakDays` INTEGER NOT NULL, `lastActiveDay` INTEGER NOT NULL, `themeMode` TEXT NOT NULL, `language` TEXT NOT NULL, `soundEnabled` INTEGER NOT NULL, `goldTrophies` INTEGER NOT NULL, `silverTrophies` INTEGER NOT NULL, `bronzeTrophies` INTEGER NOT NULL, `ageGroup` TEXT NOT NULL, `dailyGoalMinutes` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Because the key is fixed, INSERT OR REPLACE overwrites the same row each time instead of
        // adding rows.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '805cb52abfd56d927f515993d2e86b8c')")
      }

      // Only the two entity tables are dropped; room_master_table stays and is overwritten when
      // createAllTables runs again during a destructive rebuild.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `user_progress`")
        connection.execSQL("DROP TABLE IF EXISTS `user_stats`")
      }

      // No extra setup runs when the database file is first created; the tables from
      // createAllTables are all it starts with.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Binds the invalidation tracker to this connection so writes to either table can notify
        // the DAOs' Flow queries.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's FTS sync triggers before migrations run; createAllTables declares no FTS
        // table.
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after a migration; whether the migrated schema is accepted is decided by
      // onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table it builds the expected description, reads the real one from the connection
      // and compares the two. The first mismatch returns a failed result naming the entity with
      // both descriptions, which Room treats as a schema error when opening.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsUserProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are the column name, SQL type, notNull, primary key position and default
        // value; here wordId has position 1, every other column 0, and no column has a default.
        _columnsUserProgress.put("wordId", TableInfo.Column("wordId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProgress.put("isLearned", TableInfo.Column("isLearned", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProgress.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProgress.put("difficulty", TableInfo.Column("difficulty", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProgress.put("reviewCount", TableInfo.Column("reviewCount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProgress.put("lastReviewed", TableInfo.Column("lastReviewed", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProgress.put("nextReviewDue", TableInfo.Column("nextReviewDue", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected table has no foreign keys and no indices, so both sets stay empty.
        val _foreignKeysUserProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserProgress: TableInfo = TableInfo("user_progress", _columnsUserProgress,
            _foreignKeysUserProgress, _indicesUserProgress)
        val _existingUserProgress: TableInfo = read(connection, "user_progress")
        if (!_infoUserProgress.equals(_existingUserProgress)) {
          return RoomOpenDelegate.ValidationResult(false,
              "user_progress(com.example.data.local.UserProgressEntity).\n Expected:\n$_infoUserProgress\n Found:\n$_existingUserProgress")
        }
        val _columnsUserStats: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // As in user_progress, only the key column id has primary key position 1.
        _columnsUserStats.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStats.put("points", TableInfo.Column("points", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStats.put("currentLevel", TableInfo.Column("currentLevel", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStats.put("streakDays", TableInfo.Column("streakDays", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStats.put("lastActiveDay", TableInfo.Column("lastActiveDay", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStats.put("themeMode", TableInfo.Column("themeMode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStats.put("language", TableInfo.Column("language", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStats.put("soundEnabled", TableInfo.Column("soundEnabled", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStats.put("goldTrophies", TableInfo.Column("goldTrophies", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStats.put("silverTrophies", TableInfo.Column("silverTrophies", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStats.put("bronzeTrophies", TableInfo.Column("bronzeTrophies", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStats.put("ageGroup", TableInfo.Column("ageGroup", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserStats.put("dailyGoalMinutes", TableInfo.Column("dailyGoalMinutes", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserStats: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserStats: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserStats: TableInfo = TableInfo("user_stats", _columnsUserStats,
            _foreignKeysUserStats, _indicesUserStats)
        val _existingUserStats: TableInfo = read(connection, "user_stats")
        if (!_infoUserStats.equals(_existingUserStats)) {
          return RoomOpenDelegate.ValidationResult(false,
              "user_stats(com.example.data.local.UserStatsEntity).\n Expected:\n$_infoUserStats\n Found:\n$_existingUserStats")
        }
        // Reached only when both tables matched their expected descriptions.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * With no FTS shadow tables and no views, the tracker watches just the two tables by name.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_progress", "user_stats")
  }

  public override fun clearAllTables() {
    // Deletes all rows from both tables but keeps the tables; false tells Room that no foreign-key
    // checks need deferring.
    super.performClear(false, "user_progress", "user_stats")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each DAO maps to the converter classes its implementation reports; Room checks at build time
    // that these are supplied.
    _typeConvertersMap.put(UserProgressDao::class, UserProgressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserStatsDao::class, UserStatsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The empty set and the empty list in createAutoMigrations mean there are no auto-migrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Both accessors return the lazily created instance, the same object on every call after the
   * first.
   */
  public override fun userProgressDao(): UserProgressDao = _userProgressDao.value

  public override fun userStatsDao(): UserStatsDao = _userStatsDao.value
}
