/*
 * Stand-in for xUtils 2 com.lidroid.xutils.DbUtils (the library is not served), with the members
 * the app calls: delete, findAll, saveOrUpdate and update. Objects are stored in SQLite
 * (android.database.sqlite): one table per class (its name with '.' as '_'), one column per
 * non-static, non-transient field of type String, primitive or boxed primitive, the @Id field as
 * primary key (auto-incremented when int or long). Values always go in as parameters.
 */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {

    /** One instance per database file. */
    private static final Map<String, DbUtils> INSTANCES = new HashMap<String, DbUtils>();

    private final SQLiteDatabase database;

    private DbUtils(SQLiteDatabase database) {
        this.database = database;
    }

    public static synchronized DbUtils create(Context context, String dbName) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String path = app.getDatabasePath(dbName).getPath();
        DbUtils db = INSTANCES.get(path);
        if (db == null || !db.database.isOpen()) {
            db = new DbUtils(app.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
            INSTANCES.put(path, db);
        }
        return db;
    }

    /** Deletes the row with the entity's id; nothing happens when the table does not exist. */
    public void delete(Object entity) throws DbException {
        Table t = Table.of(entity.getClass());
        try {
            if (!tableExists(t)) {
                return;
            }
            Object id = t.id.get(entity);
            if (id == null) {
                throw new DbException("this entity[" + t.type + "]'s id value is null");
            }
            database.delete(t.quotedName, quote(t.id.getName()) + "=?", new String[] {String.valueOf(id)});
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    /** All rows of the selector's class, or null when its table does not exist yet. */
    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        Table t = Table.of(selector.getEntityType());
        Cursor cursor = null;
        try {
            if (!tableExists(t)) {
                return null;
            }
            String orderBy = null;
            if (selector.getOrderColumn() != null) {
                orderBy = quote(selector.getOrderColumn()) + (selector.isDesc() ? " DESC" : " ASC");
            }
            cursor = database.query(t.quotedName, null, null, null, null, null, orderBy);
            List<T> result = new ArrayList<T>();
            while (cursor.moveToNext()) {
                result.add((T) t.read(cursor));
            }
            return result;
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Saves the entity: with an unset auto-increment id (0) it is inserted and the new id written
     * back into it, otherwise the row with its id is replaced. Creates the table when needed.
     */
    public void saveOrUpdate(Object entity) throws DbException {
        Table t = Table.of(entity.getClass());
        try {
            createTableIfNotExists(t);
            ContentValues values = t.values(entity, null);
            if (t.autoIncrement && isUnset(t.id.get(entity))) {
                values.remove(t.id.getName());
                long rowId = database.insertOrThrow(t.quotedName, null, values);
                if (t.id.getType() == long.class || t.id.getType() == Long.class) {
                    t.id.set(entity, rowId);
                } else {
                    t.id.set(entity, (int) rowId);
                }
            } else {
                if (t.id.get(entity) == null) {
                    throw new DbException("this entity[" + t.type + "]'s id value is null");
                }
                database.replaceOrThrow(t.quotedName, null, values);
            }
        } catch (DbException e) {
            throw e;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    /**
     * Writes the given columns (all of them when none is named) to the row with the entity's id;
     * nothing happens when the table does not exist.
     */
    public void update(Object entity, String... updateColumnNames) throws DbException {
        Table t = Table.of(entity.getClass());
        try {
            if (!tableExists(t)) {
                return;
            }
            Object id = t.id.get(entity);
            if (isUnset(id)) {
                throw new DbException("this entity[" + t.type + "]'s id value is null");
            }
            ContentValues values = t.values(entity, updateColumnNames);
            values.remove(t.id.getName());
            if (values.size() == 0) {
                return;
            }
            database.update(t.quotedName, values, quote(t.id.getName()) + "=?", new String[] {String.valueOf(id)});
        } catch (DbException e) {
            throw e;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    private static boolean isUnset(Object id) {
        return id == null || (id instanceof Number && ((Number) id).longValue() == 0);
    }

    private boolean tableExists(Table t) {
        Cursor c = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?",
                new String[] {t.name});
        try {
            return c.moveToFirst() && c.getInt(0) > 0;
        } finally {
            c.close();
        }
    }

    private void createTableIfNotExists(Table t) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(t.quotedName).append(" (");
        sql.append(quote(t.id.getName()));
        sql.append(t.autoIncrement ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " " + sqlType(t.id.getType()) + " PRIMARY KEY");
        for (Field f : t.columns) {
            if (f != t.id) {
                sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
            }
        }
        sql.append(')');
        database.execSQL(sql.toString());
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    private static boolean isColumnType(Class<?> type) {
        return type == String.class || type.isPrimitive() || type == Integer.class || type == Long.class
                || type == Short.class || type == Byte.class || type == Boolean.class || type == Float.class
                || type == Double.class || type == Character.class;
    }

    /** How one class maps to its table. */
    private static final class Table {

        private static final Map<Class<?>, Table> TABLES = new HashMap<Class<?>, Table>();

        final Class<?> type;
        final String name;
        final String quotedName;
        final Field id;
        final boolean autoIncrement;
        final List<Field> columns = new ArrayList<Field>();

        private Table(Class<?> type) throws DbException {
            this.type = type;
            this.name = type.getName().replace('.', '_');
            this.quotedName = quote(name);
            Field idField = null;
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || !isColumnType(f.getType())) {
                        continue;
                    }
                    f.setAccessible(true);
                    columns.add(f);
                    if (idField == null && f.isAnnotationPresent(Id.class)) {
                        idField = f;
                    }
                }
            }
            if (idField == null) {
                for (Field f : columns) {
                    if (f.getName().equals("id") || f.getName().equals("_id")) {
                        idField = f;
                        break;
                    }
                }
            }
            if (idField == null) {
                throw new DbException("the class[" + type + "]'s id field is not defined");
            }
            this.id = idField;
            Class<?> idType = idField.getType();
            this.autoIncrement = idType == int.class || idType == Integer.class || idType == long.class || idType == Long.class;
        }

        static synchronized Table of(Class<?> type) throws DbException {
            Table t = TABLES.get(type);
            if (t == null) {
                t = new Table(type);
                TABLES.put(type, t);
            }
            return t;
        }

        ContentValues values(Object entity, String[] only) throws IllegalAccessException {
            List<String> wanted = only == null || only.length == 0 ? null : Arrays.asList(only);
            ContentValues cv = new ContentValues();
            for (Field f : columns) {
                if (wanted != null && !wanted.contains(f.getName()) && f != id) {
                    continue;
                }
                Object v = f.get(entity);
                String key = f.getName();
                if (v == null) {
                    cv.putNull(key);
                } else if (v instanceof String) {
                    cv.put(key, (String) v);
                } else if (v instanceof Boolean) {
                    cv.put(key, ((Boolean) v) ? 1 : 0);
                } else if (v instanceof Character) {
                    cv.put(key, (int) (Character) v);
                } else if (v instanceof Float || v instanceof Double) {
                    cv.put(key, ((Number) v).doubleValue());
                } else {
                    cv.put(key, ((Number) v).longValue());
                }
            }
            return cv;
        }

        Object read(Cursor cursor) throws Exception {
            Constructor<?> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object entity = ctor.newInstance();
            for (Field f : columns) {
                int i = cursor.getColumnIndex(f.getName());
                if (i < 0 || cursor.isNull(i)) {
                    continue;
                }
                Class<?> c = f.getType();
                if (c == String.class) {
                    f.set(entity, cursor.getString(i));
                } else if (c == int.class || c == Integer.class) {
                    f.set(entity, cursor.getInt(i));
                } else if (c == long.class || c == Long.class) {
                    f.set(entity, cursor.getLong(i));
                } else if (c == short.class || c == Short.class) {
                    f.set(entity, cursor.getShort(i));
                } else if (c == byte.class || c == Byte.class) {
                    f.set(entity, (byte) cursor.getInt(i));
                } else if (c == boolean.class || c == Boolean.class) {
                    f.set(entity, cursor.getInt(i) != 0);
                } else if (c == float.class || c == Float.class) {
                    f.set(entity, cursor.getFloat(i));
                } else if (c == double.class || c == Double.class) {
                    f.set(entity, cursor.getDouble(i));
                } else if (c == char.class || c == Character.class) {
                    f.set(entity, (char) cursor.getInt(i));
                }
            }
            return entity;
        }
    }
}
