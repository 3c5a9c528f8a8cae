/*
 * Reads rows of ItemJoinedEntity into ItemJoinedEntity objects and hands them out as LiveData,
 * which the RoomDatabase invalidation tracker reruns whenever that table changes. Each of the four
 * queries follows the same path. It prepares its SQL on the connection the tracker supplies, binds
 * its arguments and looks up every column by name. It then steps through the rows, copying each
 * into a fresh entity, and closes the statement in a finally block. Three queries return lists and
 * one returns a single entity or null. The only state they share is the database passed to the
 * constructor.
 */
package com.daltalio.learnalphabet.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;

import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemJoinedDao_Impl implements ItemJoinedDao {
  // Database whose invalidation tracker builds every LiveData returned here.
  private final RoomDatabase __db;

  public ItemJoinedDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<ItemJoinedEntity>> loadItems(final long setId) {
    final String _sql = "select * from `ItemJoinedEntity` where itemSetId = ?";
    // The table array tells the tracker what to watch: any write to ItemJoinedEntity reruns this
    // lambda and pushes a fresh list to observers. The false argument means the read is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ItemJoinedEntity"}, false, _connection -> {
      final var _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameters are numbered from 1, so the single placeholder takes index 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, setId);
        // Columns are looked up by name because select * fixes no column order in this code. A
        // missing column throws here instead of silently reading the wrong value.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
        final int _columnIndexOfEnglishName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "englishName");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfItemSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetId");
        final int _columnIndexOfFilterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterId");
        final int _columnIndexOfItemSetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetName");
        final int _columnIndexOfItemSetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetType");
        final int _columnIndexOfItemSetFilterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetFilterTitle");
        final int _columnIndexOfIsFilterable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFilterable");
        final int _columnIndexOfFilterValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterValue");
        final int _columnIndexOfFilterColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterColor");
        // The list exists before the first step, so a query that matches nothing still yields an
        // empty list.
        final List<ItemJoinedEntity> _result = new ArrayList<ItemJoinedEntity>();
        // step() returns true while a row is available, so one entity is built per row.
        while (_stmt.step()) {
          final ItemJoinedEntity _item;
          _item = new ItemJoinedEntity();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          final String _tmpValue;
          // Text columns are tested for NULL first so that a SQL NULL becomes a Java null.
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
          // These numeric columns are read with getLong without a NULL test, and SQLite reports a
          // NULL integer as 0.
          _item.setImage(_stmt.getLong(_columnIndexOfImage));
          _item.setItemSetId(_stmt.getLong(_columnIndexOfItemSetId));
          _item.setFilterId(_stmt.getLong(_columnIndexOfFilterId));
          // The item-set and filter fields are assigned directly on the entity rather than through
          // setters.
          if (_stmt.isNull(_columnIndexOfItemSetName)) {
            _item.itemSetName = null;
          } else {
            _item.itemSetName = _stmt.getText(_columnIndexOfItemSetName);
          }
          _item.itemSetType = _stmt.getLong(_columnIndexOfItemSetType);
          if (_stmt.isNull(_columnIndexOfItemSetFilterTitle)) {
            _item.itemSetFilterTitle = null;
          } else {
            _item.itemSetFilterTitle = _stmt.getText(_columnIndexOfItemSetFilterTitle);
          }
          final boolean _tmpIsFilterable;
          final int _tmp;
          // The flag is stored as an integer and any nonzero value counts as true, so 1 maps to
          // true and 0 to false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFilterable));
          _tmpIsFilterable = _tmp != 0;
          _item.isFilterable = _tmpIsFilterable;
          if (_stmt.isNull(_columnIndexOfFilterValue)) {
            _item.filterValue = null;
          } else {
            _item.filterValue = _stmt.getText(_columnIndexOfFilterValue);
          }
          _item.filterColor = _stmt.getLong(_columnIndexOfFilterColor);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<ItemJoinedEntity>> loadItemsByItemId(final long itemId) {
    // For example, if row 7 has itemSetId 3, binding 7 returns every row whose itemSetId is 3.
    final String _sql = "select * from `ItemJoinedEntity` where itemSetId = (select itemSetId from 'ItemJoinedEntity' where id = ?)";
    // Watching ItemJoinedEntity alone covers both the outer query and the subquery, since both
    // read that table.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ItemJoinedEntity"}, false, _connection -> {
      final var _stmt = _connection.prepare(_sql);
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
        final int _columnIndexOfItemSetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetName");
        final int _columnIndexOfItemSetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetType");
        final int _columnIndexOfItemSetFilterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetFilterTitle");
        final int _columnIndexOfIsFilterable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFilterable");
        final int _columnIndexOfFilterValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterValue");
        final int _columnIndexOfFilterColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterColor");
        final List<ItemJoinedEntity> _result = new ArrayList<ItemJoinedEntity>();
        while (_stmt.step()) {
          final ItemJoinedEntity _item;
          _item = new ItemJoinedEntity();
          _item.setId(_stmt.getLong(_columnIndexOfId));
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
          _item.setImage(_stmt.getLong(_columnIndexOfImage));
          _item.setItemSetId(_stmt.getLong(_columnIndexOfItemSetId));
          _item.setFilterId(_stmt.getLong(_columnIndexOfFilterId));
          if (_stmt.isNull(_columnIndexOfItemSetName)) {
            _item.itemSetName = null;
          } else {
            _item.itemSetName = _stmt.getText(_columnIndexOfItemSetName);
          }
          _item.itemSetType = _stmt.getLong(_columnIndexOfItemSetType);
          if (_stmt.isNull(_columnIndexOfItemSetFilterTitle)) {
            _item.itemSetFilterTitle = null;
          } else {
            _item.itemSetFilterTitle = _stmt.getText(_columnIndexOfItemSetFilterTitle);
          }
          final boolean _tmpIsFilterable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFilterable));
          _tmpIsFilterable = _tmp != 0;
          _item.isFilterable = _tmpIsFilterable;
          if (_stmt.isNull(_columnIndexOfFilterValue)) {
            _item.filterValue = null;
          } else {
            _item.filterValue = _stmt.getText(_columnIndexOfFilterValue);
          }
          _item.filterColor = _stmt.getLong(_columnIndexOfFilterColor);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<ItemJoinedEntity>> loadItemsFiltered(final long itemSetId,
      final List<Long> filterIds) {
    // The IN list needs one placeholder per id, so the SQL text is built once here, before the
    // LiveData exists, and reused on every rerun with the same filterIds.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from `ItemJoinedEntity` where itemSetId = ? and (NOT(isFilterable) or (filterId <= 0 or filterId IN (");
    // A null list still gets one placeholder so the SQL stays well formed. That placeholder is
    // bound to NULL below, and IN (NULL) matches nothing, which leaves only unfilterable rows and
    // rows with filterId <= 0. For example, filterIds [4, 9] produces IN (?,?).
    final int _inputSize = filterIds == null ? 1 : filterIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")))");
    final String _sql = _stringBuilder.toString();
    return __db.getInvalidationTracker().createLiveData(new String[] {"ItemJoinedEntity"}, false, _connection -> {
      final var _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemSetId);
        // itemSetId holds parameter 1, and filter ids fill parameters from 2 in list order, so [4,
        // 9] binds 4 to parameter 2 and 9 to parameter 3.
        _argIndex = 2;
        if (filterIds == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (Long _item : filterIds) {
            // A null element binds NULL, which equals no filterId, so that slot selects nothing.
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
          }
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfTranscription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transcription");
        final int _columnIndexOfEnglishName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "englishName");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfItemSetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetId");
        final int _columnIndexOfFilterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterId");
        final int _columnIndexOfItemSetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetName");
        final int _columnIndexOfItemSetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetType");
        final int _columnIndexOfItemSetFilterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetFilterTitle");
        final int _columnIndexOfIsFilterable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFilterable");
        final int _columnIndexOfFilterValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterValue");
        final int _columnIndexOfFilterColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterColor");
        final List<ItemJoinedEntity> _result = new ArrayList<ItemJoinedEntity>();
        // Each row is mapped exactly as in loadItems.
        while (_stmt.step()) {
          final ItemJoinedEntity _item_1;
          _item_1 = new ItemJoinedEntity();
          _item_1.setId(_stmt.getLong(_columnIndexOfId));
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          _item_1.setValue(_tmpValue);
          final String _tmpTranscription;
          if (_stmt.isNull(_columnIndexOfTranscription)) {
            _tmpTranscription = null;
          } else {
            _tmpTranscription = _stmt.getText(_columnIndexOfTranscription);
          }
          _item_1.setTranscription(_tmpTranscription);
          final String _tmpEnglishName;
          if (_stmt.isNull(_columnIndexOfEnglishName)) {
            _tmpEnglishName = null;
          } else {
            _tmpEnglishName = _stmt.getText(_columnIndexOfEnglishName);
          }
          _item_1.setEnglishName(_tmpEnglishName);
          _item_1.setImage(_stmt.getLong(_columnIndexOfImage));
          _item_1.setItemSetId(_stmt.getLong(_columnIndexOfItemSetId));
          _item_1.setFilterId(_stmt.getLong(_columnIndexOfFilterId));
          if (_stmt.isNull(_columnIndexOfItemSetName)) {
            _item_1.itemSetName = null;
          } else {
            _item_1.itemSetName = _stmt.getText(_columnIndexOfItemSetName);
          }
          _item_1.itemSetType = _stmt.getLong(_columnIndexOfItemSetType);
          if (_stmt.isNull(_columnIndexOfItemSetFilterTitle)) {
            _item_1.itemSetFilterTitle = null;
          } else {
            _item_1.itemSetFilterTitle = _stmt.getText(_columnIndexOfItemSetFilterTitle);
          }
          final boolean _tmpIsFilterable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFilterable));
          _tmpIsFilterable = _tmp != 0;
          _item_1.isFilterable = _tmpIsFilterable;
          if (_stmt.isNull(_columnIndexOfFilterValue)) {
            _item_1.filterValue = null;
          } else {
            _item_1.filterValue = _stmt.getText(_columnIndexOfFilterValue);
          }
          _item_1.filterColor = _stmt.getLong(_columnIndexOfFilterColor);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<ItemJoinedEntity> getItem(final long itemId) {
    final String _sql = "select * from `ItemJoinedEntity` where id = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"ItemJoinedEntity"}, false, _connection -> {
      final var _stmt = _connection.prepare(_sql);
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
        final int _columnIndexOfItemSetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetName");
        final int _columnIndexOfItemSetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetType");
        final int _columnIndexOfItemSetFilterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemSetFilterTitle");
        final int _columnIndexOfIsFilterable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFilterable");
        final int _columnIndexOfFilterValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterValue");
        final int _columnIndexOfFilterColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterColor");
        final ItemJoinedEntity _result;
        // Only one step is taken, so at most one row is mapped even if several were to match.
        if (_stmt.step()) {
          _result = new ItemJoinedEntity();
          _result.setId(_stmt.getLong(_columnIndexOfId));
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
          _result.setImage(_stmt.getLong(_columnIndexOfImage));
          _result.setItemSetId(_stmt.getLong(_columnIndexOfItemSetId));
          _result.setFilterId(_stmt.getLong(_columnIndexOfFilterId));
          if (_stmt.isNull(_columnIndexOfItemSetName)) {
            _result.itemSetName = null;
          } else {
            _result.itemSetName = _stmt.getText(_columnIndexOfItemSetName);
          }
          _result.itemSetType = _stmt.getLong(_columnIndexOfItemSetType);
          if (_stmt.isNull(_columnIndexOfItemSetFilterTitle)) {
            _result.itemSetFilterTitle = null;
          } else {
            _result.itemSetFilterTitle = _stmt.getText(_columnIndexOfItemSetFilterTitle);
          }
          final boolean _tmpIsFilterable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFilterable));
          _tmpIsFilterable = _tmp != 0;
          _result.isFilterable = _tmpIsFilterable;
          if (_stmt.isNull(_columnIndexOfFilterValue)) {
            _result.filterValue = null;
          } else {
            _result.filterValue = _stmt.getText(_columnIndexOfFilterValue);
          }
          _result.filterColor = _stmt.getLong(_columnIndexOfFilterColor);
        } else {
          // With no row the LiveData value is null, so observers must handle null as well as an
          // entity.
          _result = null;
        }
        return _result;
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
