/*
 * Defines the concrete Room database behind AppDatabase: five tables (itemsets, filters, items,
 * extradata, itemextradata) and two read-only views that join them. The open delegate builds the
 * schema on a fresh database, turns on foreign keys each time a connection opens, and checks the
 * on-disk schema against an expected description, stopping at the first table or view that
 * differs. The invalidation tracker maps each view onto its base tables, so a write to a base
 * table also notifies observers of the view. Each DAO accessor builds one instance on first use,
 * under a lock on this database, and passes the database to it.
 */
package com.daltalio.learnalphabet.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.daltalio.learnalphabet.db.dao.ExtraDataDao;
import com.daltalio.learnalphabet.db.dao.ExtraDataDao_Impl;
import com.daltalio.learnalphabet.db.dao.FilterDao;
import com.daltalio.learnalphabet.db.dao.FilterDao_Impl;
import com.daltalio.learnalphabet.db.dao.ItemDao;
import com.daltalio.learnalphabet.db.dao.ItemDao_Impl;
import com.daltalio.learnalphabet.db.dao.ItemExtraDataDao;
import com.daltalio.learnalphabet.db.dao.ItemExtraDataDao_Impl;
import com.daltalio.learnalphabet.db.dao.ItemExtraDataJoinedDao;
import com.daltalio.learnalphabet.db.dao.ItemExtraDataJoinedDao_Impl;
import com.daltalio.learnalphabet.db.dao.ItemJoinedDao;
import com.daltalio.learnalphabet.db.dao.ItemJoinedDao_Impl;
import com.daltalio.learnalphabet.db.dao.ItemSetDao;
import com.daltalio.learnalphabet.db.dao.ItemSetDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the hooks Room calls while building and opening AppDatabase: schema creation,
 * validation, change tracking, clearing and DAO lookup.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of the seven cached DAO fields is volatile so the unlocked null check in its accessor
  // sees a fully constructed instance once another thread has published it.
  private volatile ItemSetDao _itemSetDao;

  private volatile FilterDao _filterDao;

  private volatile ItemDao _itemDao;

  private volatile ExtraDataDao _extraDataDao;

  private volatile ItemExtraDataDao _itemExtraDataDao;

  private volatile ItemJoinedDao _itemJoinedDao;

  private volatile ItemExtraDataJoinedDao _itemExtraDataJoinedDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is schema version 1; the first string is the same value createAllTables
    // writes into room_master_table, and Room compares the stored value with it on open to tell
    // whether the on-disk schema matches this class.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "b6d74cf2ec6858f85b5804afd728bdb5", "36cfc4b905640baff503aacc3cf37822") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // itemsets is the root table: filters, items and extradata all reference its id with ON
        // DELETE CASCADE. For example, deleting item set 3 removes its filters and items, and the
        // removed items take their itemextradata rows with them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `itemsets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `isFilterable` INTEGER NOT NULL, `filterTitle` TEXT)");
        // Every index created here must also appear in the matching set in onValidateSchema; an
        // index added or removed on only one side makes validation fail on the next open.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_itemsets_id` ON `itemsets` (`id`)");
        // Each filter belongs to one item set through a NOT NULL itemSetId, so with foreign keys
        // on, a filter cannot be inserted for a set id that does not exist.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT, `color` INTEGER NOT NULL, `itemSetId` INTEGER NOT NULL, FOREIGN KEY(`itemSetId`) REFERENCES `itemsets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_filters_id` ON `filters` (`id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_filters_itemSetId` ON `filters` (`itemSetId`)");
        // An item points to both a set and a filter, and both columns are NOT NULL. With foreign
        // keys on, every item therefore needs existing rows in both tables, and deleting either
        // parent deletes the item.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT, `transcription` TEXT, `englishName` TEXT, `image` INTEGER NOT NULL, `itemSetId` INTEGER NOT NULL, `filterId` INTEGER NOT NULL, FOREIGN KEY(`itemSetId`) REFERENCES `itemsets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`filterId`) REFERENCES `filters`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_items_id` ON `items` (`id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_items_itemSetId` ON `items` (`itemSetId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_items_filterId` ON `items` (`filterId`)");
        // Holds named extra-data fields declared per item set; the values for each item live in
        // itemextradata.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `extradata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `itemSetId` INTEGER NOT NULL, FOREIGN KEY(`itemSetId`) REFERENCES `itemsets`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_extradata_itemSetId` ON `extradata` (`itemSetId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_extradata_id` ON `extradata` (`id`)");
        // The composite key (itemId, extraDataId) allows at most one value per item per field.
        // Inserting the pair (5, 2) a second time violates the key unless the DAO replaces the
        // row. The row is deleted when either the item or the field is deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `itemextradata` (`itemId` INTEGER NOT NULL, `extraDataId` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`itemId`, `extraDataId`), FOREIGN KEY(`itemId`) REFERENCES `items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`extraDataId`) REFERENCES `extradata`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_itemextradata_itemId_extraDataId` ON `itemextradata` (`itemId`, `extraDataId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_itemextradata_itemId` ON `itemextradata` (`itemId`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_itemextradata_extraDataId` ON `itemextradata` (`extraDataId`)");
        // LEFT JOIN keeps every item in the view even when its set or filter row is missing; the
        // set and filter columns then come back null. This view has no IF NOT EXISTS, so this
        // statement only succeeds on a database that does not already hold the view.
        SQLite.execSQL(connection, "CREATE VIEW `ItemJoinedEntity` AS SELECT items.id AS id, items.value AS value, items.transcription AS transcription, items.englishName AS englishName, items.image AS image, items.itemSetId AS itemSetId, items.filterId AS filterId, itemsets.name AS itemSetName, itemsets.type AS itemSetType, itemsets.filterTitle AS itemSetFilterTitle, itemsets.isFilterable AS isFilterable, filters.value AS filterValue, filters.color AS filterColor FROM items LEFT JOIN itemsets ON itemsets.id = items.itemSetId LEFT JOIN filters ON filters.id = items.filterId");
        // Gives each stored value its field name; a value whose extradata row is missing still
        // appears, with extraDataName null.
        SQLite.execSQL(connection, "CREATE VIEW `ItemExtraDataJoinedEntity` AS SELECT itemextradata.itemId AS itemId, extradata.name AS extraDataName, itemextradata.value AS value, itemextradata.extraDataId AS extraDataId FROM itemextradata LEFT JOIN extradata ON extradata.id = itemextradata.extraDataId");
        // INSERT OR REPLACE on the fixed id keeps room_master_table at a single row holding the
        // current identity value, even if this runs again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6d74cf2ec6858f85b5804afd728bdb5')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Dropping a table in SQLite does not drop the views built on it, so both views are
        // dropped explicitly after the tables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `itemsets`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `filters`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `extradata`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `itemextradata`");
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `ItemJoinedEntity`");
        SQLite.execSQL(connection, "DROP VIEW IF EXISTS `ItemExtraDataJoinedEntity`");
      }

      // Nothing is seeded here; a new database starts with empty tables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before a migration runs; none of the tables
        // declared here are FTS tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the tables and views in creation order. For each table it builds the expected
      // TableInfo, reads the real one with TableInfo.read, and returns invalid at the first
      // mismatch with an Expected/Found message. Reaching the end means the whole schema matched.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsItemsets = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, SQL type, not-null flag, primary key position (0 when the
        // column is not part of the key), default value and origin; id is the sole key column, so
        // its position is 1.
        _columnsItemsets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsets.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsets.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsets.put("isFilterable", new TableInfo.Column("isFilterable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemsets.put("filterTitle", new TableInfo.Column("filterTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // itemsets references no other table, so its expected foreign key set is empty, and any
        // foreign key found on disk would fail the comparison.
        final Set<TableInfo.ForeignKey> _foreignKeysItemsets = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesItemsets = new HashSet<TableInfo.Index>(1);
        _indicesItemsets.add(new TableInfo.Index("index_itemsets_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoItemsets = new TableInfo("itemsets", _columnsItemsets, _foreignKeysItemsets, _indicesItemsets);
        final TableInfo _existingItemsets = TableInfo.read(connection, "itemsets");
        if (!_infoItemsets.equals(_existingItemsets)) {
          return new RoomOpenDelegate.ValidationResult(false, "itemsets(com.daltalio.learnalphabet.db.entity.ItemSetEntity).\n"
                  + " Expected:\n" + _infoItemsets + "\n"
                  + " Found:\n" + _existingItemsets);
        }
        final Map<String, TableInfo.Column> _columnsFilters = new HashMap<String, TableInfo.Column>(4);
        _columnsFilters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("itemSetId", new TableInfo.Column("itemSetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFilters = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, on-delete action, on-update action, local
        // columns and referenced columns; CASCADE and NO ACTION here must mirror the DDL in
        // createAllTables.
        _foreignKeysFilters.add(new TableInfo.ForeignKey("itemsets", "CASCADE", "NO ACTION", Arrays.asList("itemSetId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesFilters = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag (false for all indexes here), columns and their
        // sort orders.
        _indicesFilters.add(new TableInfo.Index("index_filters_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesFilters.add(new TableInfo.Index("index_filters_itemSetId", false, Arrays.asList("itemSetId"), Arrays.asList("ASC")));
        final TableInfo _infoFilters = new TableInfo("filters", _columnsFilters, _foreignKeysFilters, _indicesFilters);
        final TableInfo _existingFilters = TableInfo.read(connection, "filters");
        if (!_infoFilters.equals(_existingFilters)) {
          return new RoomOpenDelegate.ValidationResult(false, "filters(com.daltalio.learnalphabet.db.entity.FilterEntity).\n"
                  + " Expected:\n" + _infoFilters + "\n"
                  + " Found:\n" + _existingFilters);
        }
        final Map<String, TableInfo.Column> _columnsItems = new HashMap<String, TableInfo.Column>(7);
        _columnsItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("transcription", new TableInfo.Column("transcription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("englishName", new TableInfo.Column("englishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("itemSetId", new TableInfo.Column("itemSetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItems.put("filterId", new TableInfo.Column("filterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysItems = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysItems.add(new TableInfo.ForeignKey("itemsets", "CASCADE", "NO ACTION", Arrays.asList("itemSetId"), Arrays.asList("id")));
        // items carries two foreign keys, one per parent, matching the two REFERENCES clauses in
        // its CREATE TABLE.
        _foreignKeysItems.add(new TableInfo.ForeignKey("filters", "CASCADE", "NO ACTION", Arrays.asList("filterId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesItems = new HashSet<TableInfo.Index>(3);
        _indicesItems.add(new TableInfo.Index("index_items_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesItems.add(new TableInfo.Index("index_items_itemSetId", false, Arrays.asList("itemSetId"), Arrays.asList("ASC")));
        _indicesItems.add(new TableInfo.Index("index_items_filterId", false, Arrays.asList("filterId"), Arrays.asList("ASC")));
        final TableInfo _infoItems = new TableInfo("items", _columnsItems, _foreignKeysItems, _indicesItems);
        final TableInfo _existingItems = TableInfo.read(connection, "items");
        if (!_infoItems.equals(_existingItems)) {
          return new RoomOpenDelegate.ValidationResult(false, "items(com.daltalio.learnalphabet.db.entity.ItemEntity).\n"
                  + " Expected:\n" + _infoItems + "\n"
                  + " Found:\n" + _existingItems);
        }
        final Map<String, TableInfo.Column> _columnsExtradata = new HashMap<String, TableInfo.Column>(3);
        _columnsExtradata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtradata.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtradata.put("itemSetId", new TableInfo.Column("itemSetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysExtradata = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExtradata.add(new TableInfo.ForeignKey("itemsets", "CASCADE", "NO ACTION", Arrays.asList("itemSetId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesExtradata = new HashSet<TableInfo.Index>(2);
        _indicesExtradata.add(new TableInfo.Index("index_extradata_itemSetId", false, Arrays.asList("itemSetId"), Arrays.asList("ASC")));
        _indicesExtradata.add(new TableInfo.Index("index_extradata_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoExtradata = new TableInfo("extradata", _columnsExtradata, _foreignKeysExtradata, _indicesExtradata);
        final TableInfo _existingExtradata = TableInfo.read(connection, "extradata");
        if (!_infoExtradata.equals(_existingExtradata)) {
          return new RoomOpenDelegate.ValidationResult(false, "extradata(com.daltalio.learnalphabet.db.entity.ExtraDataEntity).\n"
                  + " Expected:\n" + _infoExtradata + "\n"
                  + " Found:\n" + _existingExtradata);
        }
        final Map<String, TableInfo.Column> _columnsItemextradata = new HashMap<String, TableInfo.Column>(3);
        // The primary key positions 1 and 2 on itemId and extraDataId encode the order of the
        // composite key PRIMARY KEY(itemId, extraDataId).
        _columnsItemextradata.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemextradata.put("extraDataId", new TableInfo.Column("extraDataId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemextradata.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysItemextradata = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysItemextradata.add(new TableInfo.ForeignKey("items", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("id")));
        _foreignKeysItemextradata.add(new TableInfo.ForeignKey("extradata", "CASCADE", "NO ACTION", Arrays.asList("extraDataId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesItemextradata = new HashSet<TableInfo.Index>(3);
        // The composite index lists its columns in the same order as the key, each with its own
        // ASC entry.
        _indicesItemextradata.add(new TableInfo.Index("index_itemextradata_itemId_extraDataId", false, Arrays.asList("itemId", "extraDataId"), Arrays.asList("ASC", "ASC")));
        _indicesItemextradata.add(new TableInfo.Index("index_itemextradata_itemId", false, Arrays.asList("itemId"), Arrays.asList("ASC")));
        _indicesItemextradata.add(new TableInfo.Index("index_itemextradata_extraDataId", false, Arrays.asList("extraDataId"), Arrays.asList("ASC")));
        final TableInfo _infoItemextradata = new TableInfo("itemextradata", _columnsItemextradata, _foreignKeysItemextradata, _indicesItemextradata);
        final TableInfo _existingItemextradata = TableInfo.read(connection, "itemextradata");
        if (!_infoItemextradata.equals(_existingItemextradata)) {
          return new RoomOpenDelegate.ValidationResult(false, "itemextradata(com.daltalio.learnalphabet.db.entity.ItemExtraDataEntity).\n"
                  + " Expected:\n" + _infoItemextradata + "\n"
                  + " Found:\n" + _existingItemextradata);
        }
        // A view is checked by name and by its stored SQL text, so any edit to the CREATE VIEW
        // string in createAllTables has to be copied here exactly, or validation fails.
        final ViewInfo _infoItemJoinedEntity = new ViewInfo("ItemJoinedEntity", "CREATE VIEW `ItemJoinedEntity` AS SELECT items.id AS id, items.value AS value, items.transcription AS transcription, items.englishName AS englishName, items.image AS image, items.itemSetId AS itemSetId, items.filterId AS filterId, itemsets.name AS itemSetName, itemsets.type AS itemSetType, itemsets.filterTitle AS itemSetFilterTitle, itemsets.isFilterable AS isFilterable, filters.value AS filterValue, filters.color AS filterColor FROM items LEFT JOIN itemsets ON itemsets.id = items.itemSetId LEFT JOIN filters ON filters.id = items.filterId");
        final ViewInfo _existingItemJoinedEntity = ViewInfo.read(connection, "ItemJoinedEntity");
        if (!_infoItemJoinedEntity.equals(_existingItemJoinedEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "ItemJoinedEntity(com.daltalio.learnalphabet.db.entity.ItemJoinedEntity).\n"
                  + " Expected:\n" + _infoItemJoinedEntity + "\n"
                  + " Found:\n" + _existingItemJoinedEntity);
        }
        final ViewInfo _infoItemExtraDataJoinedEntity = new ViewInfo("ItemExtraDataJoinedEntity", "CREATE VIEW `ItemExtraDataJoinedEntity` AS SELECT itemextradata.itemId AS itemId, extradata.name AS extraDataName, itemextradata.value AS value, itemextradata.extraDataId AS extraDataId FROM itemextradata LEFT JOIN extradata ON extradata.id = itemextradata.extraDataId");
        final ViewInfo _existingItemExtraDataJoinedEntity = ViewInfo.read(connection, "ItemExtraDataJoinedEntity");
        if (!_infoItemExtraDataJoinedEntity.equals(_existingItemExtraDataJoinedEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "ItemExtraDataJoinedEntity(com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity).\n"
                  + " Expected:\n" + _infoItemExtraDataJoinedEntity + "\n"
                  + " Found:\n" + _existingItemExtraDataJoinedEntity);
        }
        // All five tables and both views matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables exist, so this map is empty.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Keys are the lowercase view names. A write to items, itemsets or filters marks
    // ItemJoinedEntity as changed, and a write to itemextradata or extradata marks
    // ItemExtraDataJoinedEntity.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    _viewTables.put("itemjoinedentity", new HashSet<String>(Arrays.asList("items","itemsets","filters")));
    _viewTables.put("itemextradatajoinedentity", new HashSet<String>(Arrays.asList("itemextradata","extradata")));
    // The trailing arguments are the five base tables whose writes the tracker watches; a new
    // table left out here would not notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "itemsets","filters","items","extradata","itemextradata");
  }

  @Override
  public void clearAllTables() {
    // Only the five tables are listed, since the views hold no rows of their own. The true flag
    // tells Room that the schema has foreign keys, matching the REFERENCES clauses above.
    super.performClear(true, "itemsets","filters","items","extradata","itemextradata");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check that every needed converter has been supplied to the database.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemSetDao.class, ItemSetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterDao.class, FilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemDao.class, ItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtraDataDao.class, ExtraDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemExtraDataDao.class, ItemExtraDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemJoinedDao.class, ItemJoinedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemExtraDataJoinedDao.class, ItemExtraDataJoinedDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so the set is empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so this class contributes no automatic upgrade steps between schema
    // versions.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ItemSetDao itemSetDao() {
    // The fast path reads the volatile field without locking once the DAO exists.
    if (_itemSetDao != null) {
      return _itemSetDao;
    } else {
      // The lock is taken only while the field is still null. The second check inside it covers
      // another thread creating the DAO between the first check and the lock, so only one instance
      // is ever stored.
      synchronized(this) {
        if(_itemSetDao == null) {
          // The DAO receives this database, so its queries run against this instance's connections
          // and notify this instance's invalidation tracker.
          _itemSetDao = new ItemSetDao_Impl(this);
        }
        return _itemSetDao;
      }
    }
  }

  @Override
  public FilterDao filterDao() {
    if (_filterDao != null) {
      return _filterDao;
    } else {
      // All accessors lock on the same monitor, this, so a first-time creation here can briefly
      // wait on another DAO's first-time creation.
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDao_Impl(this);
        }
        return _filterDao;
      }
    }
  }

  @Override
  public ItemDao itemDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        // The itemDao instance, once stored, is returned to every later caller without locking.
        if(_itemDao == null) {
          _itemDao = new ItemDao_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  @Override
  public ExtraDataDao extraDataDao() {
    if (_extraDataDao != null) {
      return _extraDataDao;
    } else {
      synchronized(this) {
        // The field is written inside the lock, so two threads that both saw null still end up
        // returning the same instance.
        if(_extraDataDao == null) {
          _extraDataDao = new ExtraDataDao_Impl(this);
        }
        return _extraDataDao;
      }
    }
  }

  @Override
  public ItemExtraDataDao itemExtraDataDao() {
    if (_itemExtraDataDao != null) {
      return _itemExtraDataDao;
    } else {
      synchronized(this) {
        // The stored instance is the one returned from inside the lock, so the caller that created
        // it gets the same object later callers receive.
        if(_itemExtraDataDao == null) {
          _itemExtraDataDao = new ItemExtraDataDao_Impl(this);
        }
        return _itemExtraDataDao;
      }
    }
  }

  // The same lazy single-instance pattern as itemSetDao.
  @Override
  public ItemJoinedDao itemJoinedDao() {
    if (_itemJoinedDao != null) {
      return _itemJoinedDao;
    } else {
      synchronized(this) {
        // The recheck under the lock keeps a second ItemJoinedDao_Impl from replacing one another
        // thread just stored.
        if(_itemJoinedDao == null) {
          _itemJoinedDao = new ItemJoinedDao_Impl(this);
        }
        return _itemJoinedDao;
      }
    }
  }

  @Override
  public ItemExtraDataJoinedDao itemExtraDataJoinedDao() {
    // Returns the cached DAO for the joined extra-data view once it exists, so the lock is not
    // taken again.
    if (_itemExtraDataJoinedDao != null) {
      return _itemExtraDataJoinedDao;
    } else {
      synchronized(this) {
        if(_itemExtraDataJoinedDao == null) {
          // The instance is built with this database, so its view queries share the tracker that
          // maps ItemExtraDataJoinedEntity to itemextradata and extradata.
          _itemExtraDataJoinedDao = new ItemExtraDataJoinedDao_Impl(this);
        }
        return _itemExtraDataJoinedDao;
      }
    }
  }
}
