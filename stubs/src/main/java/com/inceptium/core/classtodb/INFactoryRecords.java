// Stand-in for the Inceptium server's class INFactoryRecords: reads rows into record objects.
package com.inceptium.core.classtodb;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.core.websession.INWebSession;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class INFactoryRecords {

    private final INWebSession session;

    private INFactoryRecords(INWebSession session) {
        this.session = session;
    }

    public static INFactoryRecords getNewIstance(INWebSession session) {
        return new INFactoryRecords(session);
    }

    /** The first row whose field equals the value, or null. */
    public INAbstractRecordObject getSingleRecordObject(Connection cnn, Class<?> cls, String field, String value) {
        List<INAbstractRecordObject> rows = select(cnn, cls, "WHERE `" + field + "` = ? LIMIT 1", value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Every row of the class's table, after the caller's "where ..." clause. */
    public List<INAbstractRecordObject> getRecordsObjects(Connection cnn, String where, String order, String limit, Class<?> cls) {
        return select(cnn, cls, where);
    }

    private List<INAbstractRecordObject> select(Connection cnn, Class<?> cls, String where, String... values) {
        List<INAbstractRecordObject> rows = new ArrayList<>();
        try (PreparedStatement st = cnn.prepareStatement("SELECT * FROM `" + cls.getSimpleName() + "` " + where)) {
            for (int i = 0; i < values.length; i++) {
                st.setString(i + 1, values[i]);
            }
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                INAbstractRecordObject row = (INAbstractRecordObject) cls.getDeclaredConstructor().newInstance();
                for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
                    row._setField(rs.getMetaData().getColumnLabel(c), rs.getString(c));
                }
                row.setSql_connection(cnn);
                row.setWeb_Session(session);
                rows.add(row);
            }
        } catch (SQLException | ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        return rows;
    }
}
