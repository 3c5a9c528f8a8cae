/*
 * Reads ItemExtraDataJoinedEntity rows for one item as a LiveData list, each holding the item id,
 * extra-data id, extra-data name and value. Nothing is written here. The list is rebuilt whenever
 * the invalidation tracker reports a change under the ItemExtraDataJoinedEntity name.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemExtraDataJoinedDao_Impl implements ItemExtraDataJoinedDao {
  private final RoomDatabase __db;

  public ItemExtraDataJoinedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<ItemExtraDataJoinedEntity>> loadItemExtraDataJoined(final long itemId) {
    final String _sql = "select * from 'ItemExtraDataJoinedEntity' where itemId = ?";
    // The query runs while the LiveData is observed, first once and then after each such change;
    // no matching rows gives an empty list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ItemExtraDataJoinedEntity"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemId);
        // extraDataName is looked up by name like the other columns, so a result set without it
        // throws before any row is read.
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfExtraDataName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraDataName");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfExtraDataId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraDataId");
        final List<ItemExtraDataJoinedEntity> _result = new ArrayList<ItemExtraDataJoinedEntity>();
        while (_stmt.step()) {
          final ItemExtraDataJoinedEntity _item;
          _item = new ItemExtraDataJoinedEntity();
          final long _tmpItemId;
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId);
          _item.setItemId(_tmpItemId);
          // extraDataName is assigned straight to the field rather than through a setter like the
          // other columns, and a SQL NULL stays null.
          if (_stmt.isNull(_columnIndexOfExtraDataName)) {
            _item.extraDataName = null;
          } else {
            _item.extraDataName = _stmt.getText(_columnIndexOfExtraDataName);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          _item.setValue(_tmpValue);
          final long _tmpExtraDataId;
          _tmpExtraDataId = _stmt.getLong(_columnIndexOfExtraDataId);
          _item.setExtraDataId(_tmpExtraDataId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally, so a failed read still releases the statement.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
