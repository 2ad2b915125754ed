// Small stand-in for LitePal 3.x (org.litepal.guolindev:core), used because the library is not served here.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import org.json.JSONArray;
import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.annotation.Encrypt;
import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Maps model classes to tables: table = lower-case simple class name, column "id" = row id, and one
 * column per non-static, non-transient field of a basic type (String, numbers, boolean, char, Date,
 * or a List/Set of those, stored as a JSON array). String fields marked @Encrypt("AES") are stored
 * AES-encrypted. Missing tables and columns are created on first use.
 */
public final class DataHandler {
    private static final List<Class<?>> INTEGER_TYPES = Arrays.<Class<?>>asList(int.class, Integer.class,
            long.class, Long.class, short.class, Short.class, byte.class, Byte.class, boolean.class, Boolean.class, Date.class);
    private static final List<Class<?>> REAL_TYPES = Arrays.<Class<?>>asList(float.class, Float.class, double.class, Double.class);
    private static final List<Class<?>> TEXT_TYPES = Arrays.<Class<?>>asList(String.class, char.class, Character.class);

    private static final String AES_KEY = "LitePalKey";
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Set<Class<?>> TABLES_READY = new HashSet<>();

    private DataHandler() {
    }

    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.US);
    }

    private static String columnName(Field field) {
        return field.getName().toLowerCase(Locale.US);
    }

    private static Class<?> elementType(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) return (Class<?>) arg;
        }
        return null;
    }

    private static String sqlType(Field field) {
        Class<?> type = field.getType();
        if (INTEGER_TYPES.contains(type)) return "integer";
        if (REAL_TYPES.contains(type)) return "real";
        if (TEXT_TYPES.contains(type)) return "text";
        if (type == List.class || type == ArrayList.class || type == Collection.class || type == Set.class) {
            Class<?> element = elementType(field);
            if (element != null && (INTEGER_TYPES.contains(element) || REAL_TYPES.contains(element) || TEXT_TYPES.contains(element))) {
                // A List or Set of basic values is kept here as one JSON text column of the
                // model's own table, while LitePal stores such generic collections as rows of a
                // separate table.
                return "text";
            }
        }
        return null;
    }

    /** The stored fields of a model class, from its own class up to (not including) LitePalSupport. */
    static synchronized List<Field> fields(Class<?> modelClass) {
        List<Field> fields = FIELDS.get(modelClass);
        if (fields != null) return fields;
        fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                if ("id".equalsIgnoreCase(field.getName()) || "_id".equalsIgnoreCase(field.getName())) continue;
                Column column = field.getAnnotation(Column.class);
                if (column != null && column.ignore()) continue;
                // Fields with no column type here, such as another model or a list of models, are
                // dropped silently; LitePal maps those as associations through foreign keys or
                // join tables.
                if (sqlType(field) == null) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        FIELDS.put(modelClass, fields);
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                Class<?> type = field.getType();
                if (type == int.class || type == long.class || type == Integer.class || type == Long.class) {
                    field.setAccessible(true);
                    return field;
                }
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static void setId(LitePalSupport model, long id) throws IllegalAccessException {
        model.baseObjId = id;
        Field field = idField(model.getClass());
        if (field == null) return;
        Class<?> type = field.getType();
        field.set(model, type == int.class || type == Integer.class ? (Object) (int) id : (Object) id);
    }

    /** Creates the model's table, or adds the columns it lacks. */
    static synchronized void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        // LitePal builds tables from the classes listed in litepal.xml and upgrades them by
        // version number; this stub instead creates a table, or adds the columns it lacks, the
        // first time a class is used in the process, and never drops or changes an existing
        // column.
        if (TABLES_READY.contains(modelClass)) return;
        String table = tableName(modelClass);
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                .append(" (id integer primary key autoincrement");
        for (Field field : fields(modelClass)) {
            sql.append(", ").append(columnName(field)).append(' ').append(sqlType(field));
            // Only unique, nullable and defaultValue are read, so no index is created for index =
            // true as LitePal does, and columns added later by alter table get none of these
            // constraints.
            Column column = field.getAnnotation(Column.class);
            if (column != null) {
                if (column.unique()) sql.append(" unique");
                if (!column.nullable()) sql.append(" not null");
                if (!column.defaultValue().isEmpty()) sql.append(" default ").append(column.defaultValue());
            }
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase(Locale.US));
        }
        for (Field field : fields(modelClass)) {
            if (!existing.contains(columnName(field))) {
                db.execSQL("alter table " + table + " add column " + columnName(field) + ' ' + sqlType(field));
            }
        }
        TABLES_READY.add(modelClass);
    }

    /** Inserts the model, or updates its row when it has one; throws when the database refuses. */
    static void save(LitePalSupport model) {
        SQLiteDatabase db = Connector.getDatabase();
        ensureTable(db, model.getClass());
        String table = tableName(model.getClass());
        try {
            ContentValues values = new ContentValues();
            for (Field field : fields(model.getClass())) putValue(values, field, field.get(model));
            if (model.baseObjId > 0
                    && db.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0) {
                return;
            }
            if (model.baseObjId > 0) values.put("id", model.baseObjId);
            setId(model, db.insertOrThrow(table, null, values));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of the model's table that match conditions (a where clause, then its arguments). */
    public static <T extends LitePalSupport> List<T> query(Class<T> modelClass, String[] conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        ensureTable(db, modelClass);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> result = new ArrayList<>();
        // Rows come back sorted by id, whereas LitePal applies no ordering unless order(...) is
        // called.
        try (Cursor cursor = db.query(tableName(modelClass), null, where, args, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields(modelClass)) {
                    int index = cursor.getColumnIndex(columnName(field));
                    if (index >= 0) readValue(cursor, index, field, model);
                }
                setId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName() + " from its table", e);
        }
        return result;
    }

    private static void putValue(ContentValues values, Field field, Object value) {
        String column = columnName(field);
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            Encrypt encrypt = field.getAnnotation(Encrypt.class);
            // Only the AES algorithm is applied: any other algorithm name, including LitePal's
            // MD5, is stored as plain text here.
            values.put(column, encrypt != null && LitePal.AES.equalsIgnoreCase(encrypt.algorithm()) ? aes((String) value, true) : (String) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else if (value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Collection) {
            values.put(column, new JSONArray((Collection<?>) value).toString());
        }
    }

    private static void readValue(Cursor cursor, int index, Field field, Object model) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) field.set(model, null);
            return;
        }
        Object value;
        if (type == String.class) {
            Encrypt encrypt = field.getAnnotation(Encrypt.class);
            String text = cursor.getString(index);
            value = encrypt != null && LitePal.AES.equalsIgnoreCase(encrypt.algorithm()) ? aes(text, false) : text;
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            value = text.isEmpty() ? null : text.charAt(0);
        } else if (type == Date.class) {
            value = new Date(cursor.getLong(index));
        } else if (INTEGER_TYPES.contains(type) || REAL_TYPES.contains(type)) {
            value = convert(type, cursor.getType(index) == Cursor.FIELD_TYPE_FLOAT ? (Object) cursor.getDouble(index) : (Object) cursor.getLong(index));
        } else {
            Collection<Object> collection = type == Set.class ? new LinkedHashSet<>() : new ArrayList<>();
            try {
                JSONArray array = new JSONArray(cursor.getString(index));
                for (int i = 0; i < array.length(); i++) collection.add(array.isNull(i) ? null : convert(elementType(field), array.get(i)));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException("bad list in column " + columnName(field), e);
            }
            value = collection;
        }
        if (value != null || !type.isPrimitive()) field.set(model, value);
    }

    /** Converts a stored number, boolean or text to the given field or element type. */
    private static Object convert(Class<?> type, Object raw) {
        if (type == String.class) return String.valueOf(raw);
        if (type == char.class || type == Character.class) return String.valueOf(raw).charAt(0);
        if (type == boolean.class || type == Boolean.class) {
            return raw instanceof Boolean ? raw : raw instanceof Number ? ((Number) raw).longValue() != 0 : Boolean.valueOf(String.valueOf(raw));
        }
        Number n = raw instanceof Number ? (Number) raw : Double.valueOf(String.valueOf(raw));
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == Date.class) return new Date(n.longValue());
        return raw;
    }

    /** AES (ECB, PKCS5 padding) with a key derived from AES_KEY; Base64 text. */
    private static String aes(String text, boolean encrypt) {
        try {
            // LitePal lets LitePal.aesKey(...) set the key, but this stub always derives it from
            // the fixed AES_KEY.
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(AES_KEY.getBytes("UTF-8")), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            if (encrypt) return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            if (encrypt) throw new IllegalStateException("AES encryption failed", e);
            return text; // not encrypted (stored before @Encrypt was added)
        }
    }
}
