/*
 * Implements FilterDao on a RoomDatabase with one pattern for every call. Inserts share a single
 * insert adapter and return row ids, single reads block on the caller's thread, and loadFilters
 * wraps its query in LiveData tied to the filters table. Every query maps rows to FilterEntity by
 * column name and closes its statement in a finally block, so an exception during reading still
 * frees it.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.daltalio.learnalphabet.db.entity.FilterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FilterDao_Impl implements FilterDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and bind logic shared by insertAll and insertFilter.
   */
  private final EntityInsertAdapter<FilterEntity> __insertAdapterOfFilterEntity;

  public FilterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFilterEntity = new EntityInsertAdapter<FilterEntity>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) makes id 0 NULL so the database assigns it; -1 is kept as is, so a filter
        // inserted with id -1 replaces any earlier row with that id.
        return "INSERT OR REPLACE INTO `filters` (`id`,`value`,`color`,`itemSetId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FilterEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getValue());
        }
        // The color is stored as an integer; an ARGB int such as -65536 keeps its sign when
        // widened to long.
        statement.bindLong(3, entity.getColor());
        statement.bindLong(4, entity.getItemSetId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<FilterEntity> filters) {
    // Runs in a writable transaction: all filters are inserted together and their ids come back in
    // input order.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfFilterEntity.insertAndReturnIdsList(_connection, filters);
    });
  }

  @Override
  public long insertFilter(final FilterEntity filter) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfFilterEntity.insertAndReturnId(_connection, filter);
    });
  }

  @Override
  public LiveData<List<FilterEntity>> loadFilters(final long itemsetid) {
    final String _sql = "select * from filters where itemSetId = ?";
    // The false flag leaves the query outside a transaction; the LiveData runs the query again
    // whenever the filters table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"filters"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemsetid);
        // Looking columns up by name keeps the mapping right whatever order select * returns them
        // in.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfItemSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetId");
        final List<FilterEntity> _result = new ArrayList<FilterEntity>();
        while (_stmt.step()) {
          final FilterEntity _item;
          _item = new FilterEntity();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpValue;
          // value may be NULL in the table and is passed on as null.
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          _item.setValue(_tmpValue);
          final long _tmpColor;
          // color is read back as a long, matching the bindLong used on insert.
          _tmpColor = _stmt.getLong(_columnIndexOfColor);
          _item.setColor(_tmpColor);
          final long _tmpItemSetId;
          _tmpItemSetId = _stmt.getLong(_columnIndexOfItemSetId);
          _item.setItemSetId(_tmpItemSetId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public FilterEntity getFilter(final long filterid) {
    final String _sql = "select * from filters where id = ?";
    // Read-only, with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, filterid);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
        final int _columnIndexOfItemSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetId");
        final FilterEntity _result;
        // No row with that id gives null, so callers must check the result.
        if (_stmt.step()) {
          _result = new FilterEntity();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          _result.setValue(_tmpValue);
          final long _tmpColor;
          _tmpColor = _stmt.getLong(_columnIndexOfColor);
          _result.setColor(_tmpColor);
          final long _tmpItemSetId;
          _tmpItemSetId = _stmt.getLong(_columnIndexOfItemSetId);
          _result.setItemSetId(_tmpItemSetId);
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
    // Empties the filters table for every item set at once.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM filters";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }
}
