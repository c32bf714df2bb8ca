// Stand-in for the Inceptium server's class INAbstractRecordObject: the base of every record.
// The table is the simple class name, the key is id_<SimpleName> (auto number), and every other
// String, int and boolean field (superclasses included) is a column, with userWhoWrites.
package com.inceptium.core.classtodb.mysql;

import com.inceptium.core.websession.INWebSession;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class INAbstractRecordObject {

    protected transient Connection sql_connection;
    protected transient INWebSession web_Session;
    private String userWhoWrites;

    public void setSql_connection(Connection sql_connection) {
        this.sql_connection = sql_connection;
    }

    public void setWeb_Session(INWebSession web_Session) {
        this.web_Session = web_Session;
    }

    public void BuildRecord() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `" + getClass().getSimpleName() + "` (`" + key() + "` INT AUTO_INCREMENT PRIMARY KEY");
        for (Field f : columns()) {
            sql.append(", `").append(f.getName()).append("` ").append(f.getType() == int.class ? "INT" : f.getType() == boolean.class ? "TINYINT(1)" : "TEXT");
        }
        execute(sql.append(")").toString());
    }

    /** Inserts every field but the key; the key is read back with _getLastInsertIDInConnection. */
    public void addToDB() {
        userWhoWrites = web_Session == null ? "*system*" : web_Session.getCurrentWebUserStr();
        List<Field> fields = columns();
        List<String> names = new ArrayList<>();
        for (Field f : fields) {
            names.add("`" + f.getName() + "`");
        }
        execute("INSERT INTO `" + getClass().getSimpleName() + "` (" + String.join(", ", names) + ") VALUES (" + "?, ".repeat(fields.size() - 1) + "?)", values(fields));
    }

    public void updateCurrentIDToDB(boolean update) {
        List<Field> fields = columns();
        List<String> names = new ArrayList<>();
        for (Field f : fields) {
            names.add("`" + f.getName() + "` = ?");
        }
        execute("UPDATE `" + getClass().getSimpleName() + "` SET " + String.join(", ", names) + " WHERE `" + key() + "` = ?", values(fields, _getField(key())));
    }

    public String _getLastInsertIDInConnection() {
        try (PreparedStatement st = sql_connection.prepareStatement("SELECT LAST_INSERT_ID()"); ResultSet rs = st.executeQuery()) {
            rs.next();
            return rs.getString(1);
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Sets a column's field from its text; false when the record has no such field. */
    public boolean _setField(String name, String value) {
        Field f = field(name);
        if (f == null) {
            return false;
        }
        try {
            if (f.getType() == int.class) {
                f.setInt(this, value == null ? 0 : Integer.parseInt(value));
            } else if (f.getType() == boolean.class) {
                f.setBoolean(this, "1".equals(value) || "true".equalsIgnoreCase(value));
            } else {
                f.set(this, value);
            }
            return true;
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public String _getField(String name) {
        try {
            Object value = field(name).get(this);
            return value == null ? null : value.toString();
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Runs an update with bound values and returns the rows it matched. */
    protected int execute(String sql, Object... values) {
        try (PreparedStatement st = sql_connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                st.setObject(i + 1, values[i]);
            }
            return st.executeUpdate();
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private String key() {
        return "id_" + getClass().getSimpleName();
    }

    private Field field(String name) {
        for (Field f : allFields()) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    private List<Field> allFields() {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private List<Field> columns() {
        List<Field> fields = allFields();
        fields.removeIf(f -> f.getName().equals(key()));
        return fields;
    }

    private Object[] values(List<Field> fields, Object... more) {
        List<Object> values = new ArrayList<>();
        try {
            for (Field f : fields) {
                values.add(f.get(this));
            }
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
        values.addAll(Arrays.asList(more));
        return values.toArray();
    }
}
