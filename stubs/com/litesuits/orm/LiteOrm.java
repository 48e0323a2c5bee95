/*
 * Stand-in for LiteOrm (litesuits-orm, not served here) with the members the app calls: newSingleInstance,
 * setDebugged, insert, update, delete and query (WhereBuilder/QueryBuilder). Objects are kept for real in the
 * platform's SQLite: a table per @Table class (created on first use), a column per field (@Column names it,
 * else the field name), the @PrimaryKey field as the key (AUTO_INCREMENT: SQLite assigns it). Values go in as
 * SQL parameters.
 */
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiteOrm {
    private static final String TAG = "LiteOrm";
    /** The file used when the caller names none. */
    private static final String DEFAULT_DB_NAME = "liteorm.db";

    private final SQLiteDatabase database;
    private final Map<Class<?>, TableInfo> tables = new HashMap<>();
    private boolean debugged;

    private LiteOrm(Context context, String dbName) {
        String name = dbName == null || dbName.isEmpty() ? DEFAULT_DB_NAME : dbName;
        database = context.getApplicationContext().openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    /** Inserts the object; an AUTO_INCREMENT key left at 0 is assigned by SQLite and written back. */
    public long insert(Object entity) {
        TableInfo table = table(entity.getClass());
        ContentValues values = table.values(entity, table.autoKey && isZero(table.get(table.key, entity)));
        long rowId = database.insert(table.name, null, values);
        log("insert " + table.name + " " + values + " -> " + rowId);
        if (rowId != -1 && table.autoKey && isZero(table.get(table.key, entity))) {
            table.setKey(entity, rowId);
        }
        return rowId;
    }

    /** Updates the row with the object's key. */
    public int update(Object entity, ConflictAlgorithm algorithm) {
        TableInfo table = table(entity.getClass());
        if (table.key == null) throw new IllegalStateException(table.name + " has no @PrimaryKey");
        ContentValues values = table.values(entity, false);
        String[] keyArg = {String.valueOf(table.get(table.key, entity))};
        int rows = database.updateWithOnConflict(table.name, values, quote(table.columns.get(table.key)) + "=?",
                keyArg, algorithm.sqliteAlgorithm);
        log("update " + table.name + " " + values + " -> " + rows);
        return rows;
    }

    public <T> int delete(Class<T> claxx, WhereBuilder where) {
        TableInfo table = table(claxx);
        boolean all = isEmpty(where.getWhere());
        int rows = database.delete(table.name, all ? null : where.getWhere(), all ? null : where.getWhereArgs());
        log("delete " + table.name + " where " + where.getWhere() + " -> " + rows);
        return rows;
    }

    public <T> ArrayList<T> query(Class<T> claxx) {
        return query(claxx, null, null);
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        return query(builder.getQueryClass(), builder.getWhere(), builder.getWhereArgs());
    }

    private <T> ArrayList<T> query(Class<T> claxx, String where, String[] args) {
        TableInfo table = table(claxx);
        ArrayList<T> list = new ArrayList<>();
        if (isEmpty(where)) args = null;
        try (Cursor cursor = database.query(table.name, null, isEmpty(where) ? null : where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                list.add(table.read(claxx, cursor));
            }
        }
        log("query " + table.name + " where " + where + " -> " + list.size());
        return list;
    }

    private synchronized TableInfo table(Class<?> claxx) {
        TableInfo table = tables.get(claxx);
        if (table == null) {
            table = new TableInfo(claxx);
            // CREATE TABLE IF NOT EXISTS never changes a table that already exists, so a field
            // added to the class later has no column. read skips it, and insert gets -1 from
            // SQLite for the unknown column. LiteOrm itself adds missing columns to an existing
            // table.
            database.execSQL(table.createSql());
            tables.put(claxx, table);
        }
        return table;
    }

    private void log(String message) {
        if (debugged) Log.d(TAG, message);
    }

    /** An empty WHERE clause selects every row; it has no parameters to bind values to. */
    private static boolean isEmpty(String where) {
        return where == null || where.trim().isEmpty();
    }

    private static boolean isZero(Object value) {
        return value == null || (value instanceof Number && ((Number) value).longValue() == 0);
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /** How one class maps to its table. */
    private static final class TableInfo {
        final String name;
        final Map<Field, String> columns = new java.util.LinkedHashMap<>();
        Field key;
        boolean autoKey;

        TableInfo(Class<?> claxx) {
            Table tableAnnotation = claxx.getAnnotation(Table.class);
            name = tableAnnotation != null ? tableAnnotation.value() : claxx.getSimpleName();
            for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    // Fields whose type sqlType maps to null, such as Date, enums, lists and other
                    // objects, are not kept at all here. LiteOrm also stores Date and Serializable
                    // fields.
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || sqlType(field.getType()) == null) continue;
                    field.setAccessible(true);
                    Column column = field.getAnnotation(Column.class);
                    columns.put(field, column != null ? column.value() : field.getName());
                    PrimaryKey primaryKey = field.getAnnotation(PrimaryKey.class);
                    if (primaryKey != null) {
                        key = field;
                        autoKey = primaryKey.value() == AssignType.AUTO_INCREMENT;
                    }
                }
            }
        }

        String createSql() {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name)).append(" (");
            String separator = "";
            for (Map.Entry<Field, String> column : columns.entrySet()) {
                sql.append(separator).append(quote(column.getValue())).append(' ').append(sqlType(column.getKey().getType()));
                if (column.getKey() == key) sql.append(autoKey ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
                separator = ", ";
            }
            return sql.append(')').toString();
        }

        ContentValues values(Object entity, boolean skipKey) {
            ContentValues values = new ContentValues();
            for (Map.Entry<Field, String> column : columns.entrySet()) {
                if (skipKey && column.getKey() == key) continue;
                Object value = get(column.getKey(), entity);
                String col = column.getValue();
                if (value == null) values.putNull(col);
                else if (value instanceof Boolean) values.put(col, (Boolean) value ? 1 : 0);
                else if (value instanceof Float || value instanceof Double) values.put(col, ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(col, ((Number) value).longValue());
                else if (value instanceof byte[]) values.put(col, (byte[]) value);
                else values.put(col, String.valueOf(value));
            }
            return values;
        }

        <T> T read(Class<T> claxx, Cursor cursor) {
            try {
                java.lang.reflect.Constructor<T> constructor = claxx.getDeclaredConstructor();
                constructor.setAccessible(true);
                T entity = constructor.newInstance();
                for (Map.Entry<Field, String> column : columns.entrySet()) {
                    int index = cursor.getColumnIndex(column.getValue());
                    if (index < 0 || cursor.isNull(index)) continue;
                    Field field = column.getKey();
                    Class<?> type = field.getType();
                    if (type == String.class) field.set(entity, cursor.getString(index));
                    else if (type == int.class || type == Integer.class) field.set(entity, cursor.getInt(index));
                    else if (type == long.class || type == Long.class) field.set(entity, cursor.getLong(index));
                    else if (type == short.class || type == Short.class) field.set(entity, cursor.getShort(index));
                    else if (type == byte.class || type == Byte.class) field.set(entity, (byte) cursor.getInt(index));
                    else if (type == boolean.class || type == Boolean.class) field.set(entity, cursor.getInt(index) != 0);
                    else if (type == double.class || type == Double.class) field.set(entity, cursor.getDouble(index));
                    else if (type == float.class || type == Float.class) field.set(entity, cursor.getFloat(index));
                    else if (type == char.class || type == Character.class) field.set(entity, cursor.getString(index).charAt(0));
                    else if (type == byte[].class) field.set(entity, cursor.getBlob(index));
                }
                return entity;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot read " + claxx.getName(), e);
            }
        }

        Object get(Field field, Object entity) {
            if (field == null) return null;
            try {
                return field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void setKey(Object entity, long rowId) {
            try {
                Class<?> type = key.getType();
                if (type == int.class || type == Integer.class) key.set(entity, (int) rowId);
                else if (type == long.class || type == Long.class) key.set(entity, rowId);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static String sqlType(Class<?> type) {
            if (type == String.class || type == char.class || type == Character.class) return "TEXT";
            if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "REAL";
            if (type == byte[].class) return "BLOB";
            if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class) return "INTEGER";
            return null;
        }
    }
}
