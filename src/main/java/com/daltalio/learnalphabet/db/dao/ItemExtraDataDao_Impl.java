/*
 * Stores and reads rows of the itemextradata table, each tying an item id and an extra-data id to
 * a text value. One insert adapter serves both the bulk and the single upsert, and both run as
 * blocking write transactions. The per-item read returns a LiveData that reruns whenever
 * itemextradata changes, and deleteAll clears the table in one statement.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.daltalio.learnalphabet.db.entity.ItemExtraDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemExtraDataDao_Impl implements ItemExtraDataDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ItemExtraDataEntity> __insertAdapterOfItemExtraDataEntity;

  public ItemExtraDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfItemExtraDataEntity = new EntityInsertAdapter<ItemExtraDataEntity>() {
      @Override
      protected String createQuery() {
        // Unlike the items insert there is no nullif, so both ids are written exactly as given,
        // including 0. A row that clashes with an existing one on a unique or key constraint
        // replaces it.
        return "INSERT OR REPLACE INTO `itemextradata` (`itemId`,`extraDataId`,`value`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ItemExtraDataEntity entity) {
        statement.bindLong(1, entity.getItemId());
        statement.bindLong(2, entity.getExtraDataId());
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getValue());
        }
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<ItemExtraDataEntity> itemextradatas) {
    // Runs in one transaction, so a failure rolls back earlier elements; ids come back in list
    // order, and an empty list gives an empty result.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfItemExtraDataEntity.insertAndReturnIdsList(_connection, itemextradatas);
    });
  }

  @Override
  public long insertItemExtraData(final ItemExtraDataEntity itemextradata) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfItemExtraDataEntity.insertAndReturnId(_connection, itemextradata);
    });
  }

  @Override
  public LiveData<List<ItemExtraDataEntity>> loadItemExtraDatas(final long itemId) {
    final String _sql = "select * from itemextradata where itemId = ?";
    // Runs only while observed, and again after each write to itemextradata such as
    // insertItemExtraData or deleteAll; an item with no rows yields an empty list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"itemextradata"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemId);
        // Lookup by name keeps the mapping right whatever order select * returns the columns in; a
        // missing column throws.
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfExtraDataId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraDataId");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final List<ItemExtraDataEntity> _result = new ArrayList<ItemExtraDataEntity>();
        while (_stmt.step()) {
          final ItemExtraDataEntity _item;
          _item = new ItemExtraDataEntity();
          final long _tmpItemId;
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId);
          _item.setItemId(_tmpItemId);
          final long _tmpExtraDataId;
          _tmpExtraDataId = _stmt.getLong(_columnIndexOfExtraDataId);
          _item.setExtraDataId(_tmpExtraDataId);
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          _item.setValue(_tmpValue);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Runs as a write transaction, so observers of loadItemExtraDatas see the cleared table.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM itemextradata";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
