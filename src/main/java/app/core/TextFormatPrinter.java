/*
 * Renders a message object as indented text by reflection: printMessage finds the message's get-,
 * has- and set-methods, picks which properties to show, and hands each value to appendField, which
 * writes one "name: value" line or a braced block. appendField and printMessage call each other
 * for nested messages, adding two spaces of indent per level, and appendIndent supplies the
 * leading spaces from the shared SPACES buffer. Output goes only into the caller's StringBuilder,
 * and each printed field starts with a newline, so the text begins with one whenever anything is
 * printed.
 */
package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Eighty spaces filled once at class load; appendIndent copies slices of it instead of
     * building new strings.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Writes indent spaces; zero or a negative count writes nothing. For example 170 is written as
     * 80, 80 and 10.
     */
    public static void appendIndent(int indent, StringBuilder output) {
        int chunk;
        // Appends the indent in pieces of at most 80 spaces
        for (; indent > 0; indent -= chunk) {
            chunk = 80;
            if (indent <= 80) {
                chunk = indent;
            }
            output.append(SPACES, 0, chunk);
        }
    }

    /**
     * A List repeats the same name once per element and a Map writes each entry under the same
     * name as a key/value block, so an empty list or map writes nothing at all.
     */
    public static void appendField(StringBuilder output, int indent, String fieldName, Object value) {
        if (value instanceof List) {
            for (Object item : (List) value) {
                appendField(output, indent, fieldName, item);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendField(output, indent, fieldName, entry);
            }
            return;
        }
        output.append('\n');
        appendIndent(indent, output);
        // The empty name is left as is. For example "itemCount" becomes "item_count" and "URL"
        // becomes "u_r_l"; digit names from unknown fields pass unchanged.
        if (!fieldName.isEmpty()) {
            // Converts the camel-case name to snake_case
            StringBuilder sb = new StringBuilder();
            sb.append(Character.toLowerCase(fieldName.charAt(0)));
            for (int i = 1; i < fieldName.length(); i++) {
                char ch = fieldName.charAt(i);
                if (Character.isUpperCase(ch)) {
                    sb.append("_");
                }
                sb.append(Character.toLowerCase(ch));
            }
            fieldName = sb.toString();
        }
        output.append(fieldName);
        // Strings are encoded as UTF-8 and then escaped, so text goes through the same escaping as
        // byte values.
        if (value instanceof String) {
            output.append(": \"");
            String str = (String) value;
            ByteArrayChecks byteBuffer2 = ByteArrayChecks.EMPTY;
            output.append(TextFormatEscaper.escape(new ArrayBackedByteString(str.getBytes(CodecUtil.UTF_8))));
            output.append('\"');
            return;
        }
        if (value instanceof ByteArrayChecks) {
            output.append(": \"");
            output.append(TextFormatEscaper.escape((ByteArrayChecks) value));
            output.append('\"');
            return;
        }
        // Nested messages print their fields two spaces deeper and close with a brace at this
        // field's own indent.
        if (value instanceof MessageField) {
            output.append(" {");
            printMessage((MessageField) value, output, indent + 2);
            output.append("\n");
            appendIndent(indent, output);
            output.append("}");
            return;
        }
        if (value instanceof Map.Entry) {
            output.append(" {");
            Map.Entry entry2 = (Map.Entry) value;
            int i2 = indent + 2;
            appendField(output, i2, "key", entry2.getKey());
            appendField(output, i2, "value", entry2.getValue());
            output.append("\n");
            appendIndent(indent, output);
            output.append("}");
            return;
        }
        // Any other value, null included, prints through String.valueOf, for example "count: 3".
        output.append(": ");
        output.append(value);
    }

    /**
     * Sorting getters in a TreeMap makes the output follow getter names alphabetically. Setters
     * count with any visibility or parameters, but getters and has-methods must be public and take
     * no arguments; static methods and names shorter than three characters are ignored.
     */
    public static void printMessage(MessageField msg, StringBuilder output, int indent) {
        HashSet hashSet = new HashSet();
        HashMap map = new HashMap();
        TreeMap treeMap = new TreeMap();
        for (Method method : msg.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        map.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String propertyName = ((String) entry.getKey()).substring(3);
            Method method2;
            // A list getter prints under the name without "List", e.g. getItemsList as "items"; if
            // its return type is not exactly List it falls through to the checks below.
            if (propertyName.endsWith("List") && !propertyName.endsWith("OrBuilderList") && !propertyName.equals("List")) {
                method2 = (Method) entry.getValue();
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    appendField(output, indent, propertyName.substring(0, propertyName.length() - 4), MessageField.invokeGetter(method2, msg));
                    continue;
                }
            }
            // A map getter likewise prints without "Map" unless deprecated, each entry becoming a
            // key/value block.
            if (propertyName.endsWith("Map") && !propertyName.equals("Map") && (method2 = (Method) entry.getValue()) != null && method2.getReturnType().equals(Map.class) && !method2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method2.getModifiers())) {
                appendField(output, indent, propertyName.substring(0, propertyName.length() - 3), MessageField.invokeGetter(method2, msg));
            } else if (hashSet.contains("set".concat(propertyName)) && (!propertyName.endsWith("Bytes") || !treeMap.containsKey("get" + propertyName.substring(0, propertyName.length() - 5)))) {
                Method method3 = (Method) entry.getValue();
                Method method4 = (Method) map.get("has".concat(propertyName));
                if (method3 != null) {
                    Object fieldValue = MessageField.invokeGetter(method3, msg);
                    // Skips fields that are unset or hold their default value
                    if (method4 != null) {
                        if (!((Boolean) MessageField.invokeGetter(method4, msg)).booleanValue()) {
                            continue;
                        }
                    } else if (fieldValue instanceof Boolean) {
                        if (!((Boolean) fieldValue).booleanValue()) {
                            continue;
                        }
                    } else if (fieldValue instanceof Integer) {
                        if (((Integer) fieldValue).intValue() == 0) {
                            continue;
                        }
                    } else if (fieldValue instanceof Float) {
                        // Raw bits are zero only for positive zero, so -0.0 is printed.
                        if (Float.floatToRawIntBits(((Float) fieldValue).floatValue()) == 0) {
                            continue;
                        }
                    } else if (fieldValue instanceof Double) {
                        if (Double.doubleToRawLongBits(((Double) fieldValue).doubleValue()) == 0) {
                            continue;
                        }
                    } else if (fieldValue instanceof String) {
                        if (((String) fieldValue).equals("")) {
                            continue;
                        }
                    } else if (fieldValue instanceof ByteArrayChecks) {
                        if (((ByteArrayChecks) fieldValue).equals(ByteArrayChecks.EMPTY)) {
                            continue;
                        }
                    } else if (fieldValue instanceof MessageField) {
                        if (fieldValue == ((MessageField) fieldValue).getDefaultInstanceForType()) {
                            continue;
                        }
                    } else {
                        // Enums at ordinal 0 are skipped; any other value, null included, is
                        // printed.
                        if ((fieldValue instanceof Enum) && ((Enum) fieldValue).ordinal() == 0) {
                            continue;
                        }
                    }
                    appendField(output, indent, propertyName, fieldValue);
                }
            }
        }
        // Unknown fields come last, after all getters, in stored order; for example tag 26 prints
        // as field 3.
        UnknownFieldSetLite unknownFieldSet = ((MessageField) msg).unknownFields;
        if (unknownFieldSet != null) {
            for (int i = 0; i < unknownFieldSet.count; i++) {
                // The field number is the tag without its three wire-type bits
                appendField(output, indent, String.valueOf(unknownFieldSet.tags[i] >>> 3), unknownFieldSet.objects[i]);
            }
        }
    }
}
