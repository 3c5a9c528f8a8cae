/*
 * Implements the extradata queries over one RoomDatabase. Writes go through a shared insert
 * adapter. Each read prepares a statement, binds its argument, maps every result row to an
 * ExtraDataEntity by column name, and closes the statement in finally. Blocking calls run on the
 * caller's thread, while loadExtraDatas returns LiveData that reruns its query when the extradata
 * table is invalidated.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.daltalio.learnalphabet.db.entity.ExtraDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExtraDataDao_Impl implements ExtraDataDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods.
   */
  private final EntityInsertAdapter<ExtraDataEntity> __insertAdapterOfExtraDataEntity;

  public ExtraDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfExtraDataEntity = new EntityInsertAdapter<ExtraDataEntity>() {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL so the database assigns the key; a nonzero id targets
        // that row, which OR REPLACE overwrites.
        return "INSERT OR REPLACE INTO `extradata` (`id`,`name`,`itemSetId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ExtraDataEntity entity) {
        statement.bindLong(1, entity.getId());
        // A null name is stored as SQL NULL instead of being passed to bindText.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        statement.bindLong(3, entity.getItemSetId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(final List<ExtraDataEntity> extradatas) {
    // Runs in a writable transaction, so the whole list is inserted together and the ids come back
    // in list order.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfExtraDataEntity.insertAndReturnIdsList(_connection, extradatas);
    });
  }

  @Override
  public long insertExtraData(final ExtraDataEntity extradata) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfExtraDataEntity.insertAndReturnId(_connection, extradata);
    });
  }

  @Override
  public LiveData<List<ExtraDataEntity>> loadExtraDatas(final long itemsetid) {
    final String _sql = "select * from extradata where itemSetId = ?";
    // Watches only the extradata table; any write to it makes the LiveData rerun this block and
    // post a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"extradata"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemsetid);
        // Columns are looked up by name, so a result without id, name or itemSetId throws instead
        // of misreading data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetId");
        final List<ExtraDataEntity> _result = new ArrayList<ExtraDataEntity>();
        // An item set with no columns yields an empty list, never null.
        while (_stmt.step()) {
          final ExtraDataEntity _item;
          _item = new ExtraDataEntity();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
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
  public ExtraDataEntity getExtraData(final long extradataid) {
    final String _sql = "select * from extradata where id = ?";
    // Read-only and outside a transaction, since one select needs nothing more.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, extradataid);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfItemSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetId");
        final ExtraDataEntity _result;
        // Only the first matching row is read; with no match the method returns null.
        if (_stmt.step()) {
          _result = new ExtraDataEntity();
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
    // Removes every extradata row in one writable transaction and returns nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM extradata";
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
