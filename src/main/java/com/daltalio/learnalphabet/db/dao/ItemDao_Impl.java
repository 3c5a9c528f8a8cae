/*
 * Stores and reads rows of the items table through a RoomDatabase handle. One shared insert
 * adapter serves both the bulk and the single upsert, and each runs as a blocking write
 * transaction. Reads either build a LiveData that reruns its query whenever the items table
 * changes, or run once and block the caller. Every read maps columns by name into ItemEntity
 * objects, keeps SQL NULL as a null string, and closes its statement even on failure.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.daltalio.learnalphabet.db.entity.ItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemDao_Impl implements ItemDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll and insertItem, so both write with the
  // same SQL and the same binding order.
  private final EntityInsertAdapter<ItemEntity> __insertAdapterOfItemEntity;

  public ItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfItemEntity = new EntityInsertAdapter<ItemEntity>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database picks the key: an entity with id
        // 0 gets a fresh key, while one with id 7 is written as 7. Under OR REPLACE, a row that
        // clashes with an existing one on a unique or key constraint first removes that row.
        return "INSERT OR REPLACE INTO `items` (`id`,`value`,`transcription`,`englishName`,`image`,`itemSetId`,`filterId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ItemEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getValue());
        }
        if (entity.getTranscription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTranscription());
        }
        if (entity.getEnglishName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEnglishName());
        }
        statement.bindLong(5, entity.getImage());
        statement.bindLong(6, entity.getItemSetId());
        statement.bindLong(7, entity.getFilterId());
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<ItemEntity> items) {
    // The flags ask for a writable connection inside a transaction, so a failure on any element
    // rolls back the ones already written. The returned ids follow the order of items, and an
    // empty list gives an empty result.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfItemEntity.insertAndReturnIdsList(_connection, items);
    });
  }

  @Override
  public long insertItem(final ItemEntity item) {
    // Returns the row id SQLite reports for the written row, again inside a write transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfItemEntity.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public LiveData<List<ItemEntity>> loadItems(final long itemSetId) {
    final String _sql = "select * from items where itemSetId = ?";
    // Nothing runs here: the LiveData runs the block while observed, and again each time the
    // invalidation tracker sees a write to items, such as insertAll or deleteAll, so observers
    // receive a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"items"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemSetId);
        // Columns are found by name rather than by position, so select * stays correct if the
        // table's column order changes; a missing column throws instead of reading the wrong
        // value.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
        final int _columnIndexOfEnglishName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "englishName");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfItemSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetId");
        final int _columnIndexOfFilterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterId");
        final List<ItemEntity> _result = new ArrayList<ItemEntity>();
        // Each step yields one row; when no row has this itemSetId the list is returned empty, not
        // null.
        while (_stmt.step()) {
          final ItemEntity _item;
          _item = new ItemEntity();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          _item.setValue(_tmpValue);
          final String _tmpTranscription;
          if (_stmt.isNull(_columnIndexOfTranscription)) {
            _tmpTranscription = null;
          } else {
            _tmpTranscription = _stmt.getText(_columnIndexOfTranscription);
          }
          _item.setTranscription(_tmpTranscription);
          final String _tmpEnglishName;
          if (_stmt.isNull(_columnIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _stmt.getText(_columnIndexOfEnglishName);
          }
          _item.setEnglishName(_tmpEnglishName);
          final long _tmpImage;
          _tmpImage = _stmt.getLong(_columnIndexOfImage);
          _item.setImage(_tmpImage);
          final long _tmpItemSetId;
          _tmpItemSetId = _stmt.getLong(_columnIndexOfItemSetId);
          _item.setItemSetId(_tmpItemSetId);
          final long _tmpFilterId;
          _tmpFilterId = _stmt.getLong(_columnIndexOfFilterId);
          _item.setFilterId(_tmpFilterId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public ItemEntity getItem(final long itemId) {
    final String _sql = "select * from items where id = ?";
    // Read-only and without a transaction; the caller is blocked until the row has been read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
        final int _columnIndexOfEnglishName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "englishName");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfItemSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetId");
        final int _columnIndexOfFilterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterId");
        final ItemEntity _result;
        // Only the first matching row is read; when no row has this id the method returns null, so
        // callers must handle that case.
        if (_stmt.step()) {
          _result = new ItemEntity();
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
          final String _tmpTranscription;
          if (_stmt.isNull(_columnIndexOfTranscription)) {
            _tmpTranscription = null;
          } else {
            _tmpTranscription = _stmt.getText(_columnIndexOfTranscription);
          }
          _result.setTranscription(_tmpTranscription);
          final String _tmpEnglishName;
          if (_stmt.isNull(_columnIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _stmt.getText(_columnIndexOfEnglishName);
          }
          _result.setEnglishName(_tmpEnglishName);
          final long _tmpImage;
          _tmpImage = _stmt.getLong(_columnIndexOfImage);
          _result.setImage(_tmpImage);
          final long _tmpItemSetId;
          _tmpItemSetId = _stmt.getLong(_columnIndexOfItemSetId);
          _result.setItemSetId(_tmpItemSetId);
          final long _tmpFilterId;
          _tmpFilterId = _stmt.getLong(_columnIndexOfFilterId);
          _result.setFilterId(_tmpFilterId);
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
    // Runs as a write transaction, so observers of loadItems are told that items changed and
    // receive an empty list.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM items";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the delete; the lambda returns null only because performBlocking
        // expects a value.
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
