/*
 * Implements ProfileDao over a Room database with two tables, login and location. The constructor
 * builds every write path once: insert, delete and update adapters plus one shared clear
 * statement, each pairing SQL text with a bind step whose placeholder positions must match that
 * text. Each write method opens its own transaction and marks it successful only after the
 * statement returns, so an exception rolls it back. Each read method takes a pooled query, opens a
 * cursor, resolves column indexes by name, copies each row into a new entity, and closes the
 * cursor and releases the query in a finally block. Booleans are stored as 1 or 0 and read back as
 * true for any nonzero value.
 */
package tech.mibevan.help.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tech.mibevan.help.data.BulkLocation;
import tech.mibevan.help.data.Login;

/**
 * All fields are final and assigned only in the constructor, so every method uses the same
 * adapters and the same database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl extends ProfileDao {
  // Database that every adapter and query runs against; each transaction begins and ends on it.
  private final RoomDatabase __db;

  // Insert path for Login. Because the SQL uses INSERT OR REPLACE, inserting a Login whose id
  // already exists replaces that row instead of failing.
  private final EntityInsertionAdapter<Login> __insertionAdapterOfLogin;

  // Insert path for BulkLocation, which also uses INSERT OR REPLACE keyed on the row conflict.
  private final EntityInsertionAdapter<BulkLocation> __insertionAdapterOfBulkLocation;

  // Deletes a Login by id alone; the entity's other fields play no part in the match.
  private final EntityDeletionOrUpdateAdapter<Login> __deletionAdapterOfLogin;

  // Deletes a BulkLocation by id alone.
  private final EntityDeletionOrUpdateAdapter<BulkLocation> __deletionAdapterOfBulkLocation;

  // Update path for Login, using UPDATE OR ABORT, so a constraint violation aborts the statement
  // and the surrounding transaction is not marked successful.
  private final EntityDeletionOrUpdateAdapter<Login> __updateAdapterOfLogin;

  // One reusable DELETE statement for the login table, taken with acquire and handed back with
  // release around each use.
  private final SharedSQLiteStatement __preparedStmtOfClearUser;

  // Each adapter keeps this database reference; the bind methods below fill the placeholders in
  // the order the SQL lists its columns.
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogin = new EntityInsertionAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns and twelve placeholders; bind index 1 is id and index 12 is mapMode, so
        // adding a column means changing both this list and the bind method.
        return "INSERT OR REPLACE INTO `login` (`id`,`accessToken`,`location`,`notification`,`battery`,`place_alert`,`invite_alert`,`dialog_location`,`dialog_rate`,`first_location`,`first_invite`,`mapMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        stmt.bindLong(1, value.getId());
        // A null token is bound as SQL NULL explicitly rather than passed to bindString.
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        final int _tmp;
        // Stored as an integer: true becomes 1 and false becomes 0, matching the nonzero check
        // used when rows are read back.
        _tmp = value.getLocation() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotification() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getBattery() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getPlace_alert() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getInvite_alert() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getDialog_location() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getDialog_rate() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getFirst_location() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        // first_invite is bound as a long, and mapMode as an int widened to long.
        stmt.bindLong(11, value.getFirst_invite());
        stmt.bindLong(12, value.getMapMode());
      }
    };
    this.__insertionAdapterOfBulkLocation = new EntityInsertionAdapter<BulkLocation>(__db) {
      @Override
      public String createQuery() {
        // Four columns; id is bound with bindLong, and lat and lng with bindDouble.
        return "INSERT OR REPLACE INTO `location` (`id`,`lat`,`lng`,`created_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BulkLocation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLng());
        // A missing timestamp string is stored as SQL NULL and read back as null.
        if (value.getCreated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreated_at());
        }
      }
    };
    this.__deletionAdapterOfLogin = new EntityDeletionOrUpdateAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        // Matching is on id only, so deleting an entity whose id has no row changes nothing.
        return "DELETE FROM `login` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfBulkLocation = new EntityDeletionOrUpdateAdapter<BulkLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `location` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BulkLocation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLogin = new EntityDeletionOrUpdateAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: twelve SET values plus the WHERE key.
        return "UPDATE OR ABORT `login` SET `id` = ?,`accessToken` = ?,`location` = ?,`notification` = ?,`battery` = ?,`place_alert` = ?,`invite_alert` = ?,`dialog_location` = ?,`dialog_rate` = ?,`first_location` = ?,`first_invite` = ?,`mapMode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        stmt.bindLong(1, value.getId());
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        final int _tmp;
        _tmp = value.getLocation() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotification() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getBattery() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getPlace_alert() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getInvite_alert() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getDialog_location() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getDialog_rate() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getFirst_location() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        stmt.bindLong(11, value.getFirst_invite());
        stmt.bindLong(12, value.getMapMode());
        // The WHERE key comes from the same getId as position 1, so an update never moves a row to
        // a new id; a Login whose id has no row updates nothing.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfClearUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every login row is removed; the location table is left untouched.
        final String _query = "DELETE FROM login";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final Login user) {
    // Fails fast when this blocking call is made while a suspending transaction is active on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogin.insert(user);
      // Reached only if the insert returned normally; endTransaction in the finally block then
      // commits, and otherwise rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLocation(final BulkLocation location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBulkLocation.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final Login user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here.
      __deletionAdapterOfLogin.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUsers(final List<Login> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions run inside one transaction, so if one throws none are kept; an empty list
      // deletes nothing and still commits.
      __deletionAdapterOfLogin.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocations(final List<BulkLocation> locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing behaviour as deleteUsers, applied to location rows by id.
      __deletionAdapterOfBulkLocation.handleMultiple(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final Login user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a caller cannot tell from this method whether any
      // row matched.
      __updateAdapterOfLogin.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUser() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and is released in the finally
    // block after endTransaction, so it goes back to the shared slot whether the delete succeeds
    // or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUser.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUser.release(_stmt);
    }
  }

  @Override
  public List<Login> getAllUsers() {
    final String _sql = "SELECT * FROM login";
    // A pooled query with zero bind arguments; it is returned to the pool by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws instead
      // of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfPlaceAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "place_alert");
      final int _cursorIndexOfInviteAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_alert");
      final int _cursorIndexOfDialogLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_location");
      final int _cursorIndexOfDialogRate = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_rate");
      final int _cursorIndexOfFirstLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "first_location");
      final int _cursorIndexOfFirstInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "first_invite");
      final int _cursorIndexOfMapMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mapMode");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<Login> _result = new ArrayList<Login>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Login _item;
        _item = new Login();
        final int _tmpId;
        // The login id is read with getInt, so it is handled as an int on both read and write.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccessToken;
        // A NULL column is checked first and mapped to a Java null.
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        _item.setAccessToken(_tmpAccessToken);
        final boolean _tmpLocation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocation);
        // Any nonzero integer counts as true; for example, a stored 1 or 2 both give true, and
        // only 0 gives false.
        _tmpLocation = _tmp != 0;
        _item.setLocation(_tmpLocation);
        final boolean _tmpNotification;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotification);
        _tmpNotification = _tmp_1 != 0;
        _item.setNotification(_tmpNotification);
        final boolean _tmpBattery;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBattery);
        _tmpBattery = _tmp_2 != 0;
        _item.setBattery(_tmpBattery);
        final boolean _tmpPlace_alert;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPlaceAlert);
        _tmpPlace_alert = _tmp_3 != 0;
        _item.setPlace_alert(_tmpPlace_alert);
        final boolean _tmpInvite_alert;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfInviteAlert);
        _tmpInvite_alert = _tmp_4 != 0;
        _item.setInvite_alert(_tmpInvite_alert);
        final boolean _tmpDialog_location;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDialogLocation);
        _tmpDialog_location = _tmp_5 != 0;
        _item.setDialog_location(_tmpDialog_location);
        final boolean _tmpDialog_rate;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDialogRate);
        _tmpDialog_rate = _tmp_6 != 0;
        _item.setDialog_rate(_tmpDialog_rate);
        final boolean _tmpFirst_location;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFirstLocation);
        _tmpFirst_location = _tmp_7 != 0;
        _item.setFirst_location(_tmpFirst_location);
        final long _tmpFirst_invite;
        // first_invite is read with getLong, matching its bindLong write.
        _tmpFirst_invite = _cursor.getLong(_cursorIndexOfFirstInvite);
        _item.setFirst_invite(_tmpFirst_invite);
        final int _tmpMapMode;
        _tmpMapMode = _cursor.getInt(_cursorIndexOfMapMode);
        _item.setMapMode(_tmpMapMode);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Login getUser(final int active) {
    // One placeholder, filled from the active argument as the id to match.
    final String _sql = "SELECT * FROM login WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, not 0.
    _statement.bindLong(_argIndex, active);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfPlaceAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "place_alert");
      final int _cursorIndexOfInviteAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_alert");
      final int _cursorIndexOfDialogLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_location");
      final int _cursorIndexOfDialogRate = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_rate");
      final int _cursorIndexOfFirstLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "first_location");
      final int _cursorIndexOfFirstInvite = CursorUtil.getColumnIndexOrThrow(_cursor, "first_invite");
      final int _cursorIndexOfMapMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mapMode");
      final Login _result;
      // Only the first matching row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Login();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        _result.setAccessToken(_tmpAccessToken);
        final boolean _tmpLocation;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocation);
        _tmpLocation = _tmp != 0;
        _result.setLocation(_tmpLocation);
        final boolean _tmpNotification;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotification);
        _tmpNotification = _tmp_1 != 0;
        _result.setNotification(_tmpNotification);
        final boolean _tmpBattery;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBattery);
        _tmpBattery = _tmp_2 != 0;
        _result.setBattery(_tmpBattery);
        final boolean _tmpPlace_alert;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPlaceAlert);
        _tmpPlace_alert = _tmp_3 != 0;
        _result.setPlace_alert(_tmpPlace_alert);
        final boolean _tmpInvite_alert;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfInviteAlert);
        _tmpInvite_alert = _tmp_4 != 0;
        _result.setInvite_alert(_tmpInvite_alert);
        final boolean _tmpDialog_location;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDialogLocation);
        _tmpDialog_location = _tmp_5 != 0;
        _result.setDialog_location(_tmpDialog_location);
        final boolean _tmpDialog_rate;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDialogRate);
        _tmpDialog_rate = _tmp_6 != 0;
        _result.setDialog_rate(_tmpDialog_rate);
        final boolean _tmpFirst_location;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFirstLocation);
        _tmpFirst_location = _tmp_7 != 0;
        _result.setFirst_location(_tmpFirst_location);
        final long _tmpFirst_invite;
        _tmpFirst_invite = _cursor.getLong(_cursorIndexOfFirstInvite);
        _result.setFirst_invite(_tmpFirst_invite);
        final int _tmpMapMode;
        _tmpMapMode = _cursor.getInt(_cursorIndexOfMapMode);
        _result.setMapMode(_tmpMapMode);
      } else {
        // No matching id gives null, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BulkLocation> getAllLocations() {
    // Returns every stored location with no filter.
    final String _sql = "SELECT * FROM location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // An empty location table yields an empty list.
      final List<BulkLocation> _result = new ArrayList<BulkLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BulkLocation _item;
        _item = new BulkLocation();
        final long _tmpId;
        // Location ids are read as long, unlike login ids, which are read as int.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpLat;
        // lat and lng are read with getDouble, the same type they were bound with.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final String _tmpCreated_at;
        // A NULL created_at becomes a null string on the entity.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches the other read methods: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list means no type converters are needed, since every column maps directly to a
  // primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
