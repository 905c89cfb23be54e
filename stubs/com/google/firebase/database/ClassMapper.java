// In-memory stand-in for the Firebase Realtime Database client, used because the client is not
// served here and its server can't be had. Only the members the app calls.
// Objects to tree values and back. Strings and booleans stay; integral numbers become Long, others
// Double; enums their name; maps by their keys; lists by index "0", "1", ...; any other object by
// its public getters (getX and isX give key "x": the prefix dropped and its leading capitals
// lowered, "getURL" -> "url") and public fields, a @PropertyName on the getter or on the field of
// that name giving the key instead. Null values are not stored. Reading back into a class uses its
// no-argument constructor and its setters (setX, or @PropertyName on the setter) or public fields;
// keys with neither are skipped.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ClassMapper {
    private ClassMapper() {
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        // Any other Number, such as Short, Byte or BigDecimal, is cut to a long here; the real
        // client stores only Integer, Long, Float and Double and throws DatabaseException for
        // other number types.
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        TreeMap<String, Object> node = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        if (value instanceof Map) {
            // Keys of any type become strings here, while the real client throws for a map whose
            // keys are not strings.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) putChild(node, String.valueOf(entry.getKey()), entry.getValue());
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object item : (Collection<?>) value) putChild(node, String.valueOf(index++), item);
        } else {
            try {
                for (Method getter : value.getClass().getMethods()) {
                    String key = getterKey(getter);
                    if (key != null) putChild(node, key, getter.invoke(value));
                }
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) putChild(node, key(field.getName(), field), field.get(value));
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not serialize " + value.getClass().getName(), e);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void putChild(TreeMap<String, Object> node, String key, Object value) {
        Object child = toTree(value);
        if (child != null) node.put(key, child);
    }

    private static String getterKey(Method m) {
        String name = m.getName();
        int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
        if (prefix == 0 || name.length() == prefix || name.equals("getClass") || m.getParameterCount() != 0
                || m.getReturnType() == void.class || Modifier.isStatic(m.getModifiers()) || m.isBridge()) return null;
        return key(m, prefix, m.getDeclaringClass());
    }

    private static String key(Method m, int prefix, Class<?> owner) {
        PropertyName annotation = m.getAnnotation(PropertyName.class);
        if (annotation != null) return annotation.value();
        String key = lowerLeadingCapitals(m.getName().substring(prefix));
        for (String fieldName : new String[] {key, m.getName()}) {
            for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
                try {
                    PropertyName onField = c.getDeclaredField(fieldName).getAnnotation(PropertyName.class);
                    if (onField != null) return onField.value();
                } catch (NoSuchFieldException ignored) {
                    // no field of that name on this class
                }
            }
        }
        return key;
    }

    private static String key(String name, Field field) {
        PropertyName annotation = field.getAnnotation(PropertyName.class);
        return annotation != null ? annotation.value() : name;
    }

    private static String lowerLeadingCapitals(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }

    /** A fresh copy of a tree value: maps as Map, maps keyed 0..n (at least half present) as List. */
    static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        for (Object key : map.keySet()) {
            Integer index = FirebaseDatabase.intKey((String) key);
            max = index == null || index < 0 || max == -2 ? -2 : Math.max(max, index);
        }
        if (max >= 0 && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(plain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) copy.put((String) entry.getKey(), plain(entry.getValue()));
        return copy;
    }

    static Object fromTree(Object value, Class<?> type) {
        if (value == null) return null;
        if (type == Object.class || Map.class.isAssignableFrom(type) || Collection.class.isAssignableFrom(type)) return plain(value);
        if (type == String.class || type == Boolean.class || type == boolean.class) {
            if (value instanceof String && type == String.class || value instanceof Boolean && type != String.class) return value;
            throw cannotConvert(value, type);
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            if (!(value instanceof Number)) throw cannotConvert(value, type);
            Number n = (Number) value;
            if (type == long.class || type == Long.class) return n.longValue();
            // Out-of-range values wrap silently here, so 3000000000 read as an int gives
            // -1294967296; the real client throws DatabaseException for a value outside the 32-bit
            // range.
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            // The real client refuses to deserialize to short or byte and throws, but here the
            // number is narrowed.
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            throw cannotConvert(value, type);
        }
        if (type.isEnum()) {
            if (!(value instanceof String)) throw cannotConvert(value, type);
            // An unknown constant name throws IllegalArgumentException here, where the real client
            // throws DatabaseException.
            @SuppressWarnings({"unchecked", "rawtypes"}) Object constant = Enum.valueOf((Class<? extends Enum>) type, (String) value);
            return constant;
        }
        if (!(value instanceof Map)) throw cannotConvert(value, type);
        try {
            Object bean;
            try {
                bean = type.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
            }
            Map<String, Method> setters = new HashMap<>();
            for (Method m : type.getMethods()) {
                if (m.getName().startsWith("set") && m.getName().length() > 3 && m.getParameterCount() == 1
                        && !Modifier.isStatic(m.getModifiers()) && !m.isBridge()) setters.put(key(m, 3, type), m);
            }
            Map<String, Field> fields = new HashMap<>();
            for (Field f : type.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) fields.put(key(f.getName(), f), f);
            }
            // A key with neither a setter nor a field is skipped silently here, where the real
            // client logs a warning for it.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Method setter = setters.get(entry.getKey());
                Field field = fields.get(entry.getKey());
                if (setter != null) setter.invoke(bean, fromTree(entry.getValue(), setter.getParameterTypes()[0]));
                else if (field != null) field.set(bean, fromTree(entry.getValue(), field.getType()));
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize object of class " + type.getName(), e);
        }
    }

    private static DatabaseException cannotConvert(Object value, Class<?> type) {
        return new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getName());
    }
}
