/*
 * Carries out the ItemSetDao operations on the itemsets table through the RoomDatabase given to
 * the constructor. Writes are blocking calls inside a write transaction. Both inserts share one
 * adapter that binds an ItemSetEntity into an insert-or-replace statement. Reads return LiveData
 * that the invalidation tracker reruns whenever itemsets changes.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemSetDao_Impl implements ItemSetDao {
  private final RoomDatabase __db;

  // Shared by both insert methods, so single and bulk inserts bind entities identically.
  private final EntityInsertAdapter<ItemSetEntity> __insertAdapterOfItemSetEntity;

  public ItemSetDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfItemSetEntity = new EntityInsertAdapter<ItemSetEntity>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so that 0 is never stored as a key. A nonzero id
        // such as 5 is inserted as given and, under OR REPLACE, displaces any row it conflicts
        // with.
        return "INSERT OR REPLACE INTO `itemsets` (`id`,`name`,`type`,`isFilterable`,`filterTitle`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ItemSetEntity entity) {
        // Bind indexes follow the column list in the query: 1 id, 2 name, 3 type, 4 isFilterable,
        // 5 filterTitle.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        statement.bindLong(3, entity.getType());
        // The boolean is stored as the integer 1 or 0, matching how the reads below decode it.
        final int _tmp = entity.getIsFilterable() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getFilterTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFilterTitle());
        }
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<ItemSetEntity> itemSets) {
    // The arguments ask for a writable connection inside a transaction. The call blocks the
    // current thread until the write finishes.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfItemSetEntity.insertAndReturnIdsList(_connection, itemSets);
    });
  }

  @Override
  public long insertItemSet(final ItemSetEntity set) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfItemSetEntity.insertAndReturnId(_connection, set);
    });
  }

  @Override
  public LiveData<List<ItemSetEntity>> loadItemSets() {
    final String _sql = "SELECT `itemsets`.`id` AS `id`, `itemsets`.`name` AS `name`, `itemsets`.`type` AS `type`, `itemsets`.`isFilterable` AS `isFilterable`, `itemsets`.`filterTitle` AS `filterTitle` FROM itemsets";
    // Any write to itemsets reruns the query and delivers a new list, and an empty table gives an
    // empty list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"itemsets"}, false, (_connection) -> {
      final var _stmt = _connection.prepare(_sql);
      try {
        final List<ItemSetEntity> _result = new ArrayList<ItemSetEntity>();
        while (_stmt.step()) {
          final ItemSetEntity _item;
          _item = new ItemSetEntity();
          final long _tmpId;
          _tmpId = _stmt.getLong(0);
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(1);
          }
          _item.setName(_tmpName);
          final long _tmpType;
          _tmpType = _stmt.getLong(2);
          _item.setType(_tmpType);
          final boolean _tmpIsFilterable;
          final int _tmp;
          // Any nonzero stored value decodes as true.
          _tmp = (int) (_stmt.getLong(3));
          _tmpIsFilterable = _tmp != 0;
          _item.setIsFilterable(_tmpIsFilterable);
          final String _tmpFilterTitle;
          if (_stmt.isNull(4)) {
            _tmpFilterTitle = null;
          } else {
            _tmpFilterTitle = _stmt.getText(4);
          }
          _item.setFilterTitle(_tmpFilterTitle);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<ItemSetEntity> loadItemSet(final long setId) {
    // Uses select *, so unlike loadItemSets the columns are found by name; the LiveData holds null
    // when no set has this id.
    final String _sql = "SELECT * FROM itemsets where id = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"itemsets"}, false, (_connection) -> {
      final var _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, setId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfIsFilterable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFilterable");
        final int _columnIndexOfFilterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterTitle");
        final ItemSetEntity _result;
        if (_stmt.step()) {
          _result = new ItemSetEntity();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final long _tmpType;
          _tmpType = _stmt.getLong(_columnIndexOfType);
          _result.setType(_tmpType);
          final boolean _tmpIsFilterable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFilterable));
          _tmpIsFilterable = _tmp != 0;
          _result.setIsFilterable(_tmpIsFilterable);
          final String _tmpFilterTitle;
          if (_stmt.isNull(_columnIndexOfFilterTitle)) {
            _tmpFilterTitle = null;
          } else {
            _tmpFilterTitle = _stmt.getText(_columnIndexOfFilterTitle);
          }
          _result.setFilterTitle(_tmpFilterTitle);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM itemsets";
      final var _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE, and null satisfies the lambda's required return
        // value.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports that no type converters are needed: every column maps to a long, a boolean or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
