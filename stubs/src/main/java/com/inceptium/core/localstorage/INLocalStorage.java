// Stand-in for the Inceptium server's class INLocalStorage: an owner class's key/value settings,
// kept as INLocalStorageData rows.
package com.inceptium.core.localstorage;

import com.inceptium.db.model.localstorage.INLocalStorageData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class INLocalStorage {

    private final String writingClass;
    private final Connection cnn;

    private INLocalStorage(String writingClass, Connection cnn) {
        this.writingClass = writingClass;
        this.cnn = cnn;
    }

    public static INLocalStorage getNewInstance(Class<?> owner, Connection cnn) {
        return new INLocalStorage(owner.getCanonicalName(), cnn);
    }

    /** The key's value, or "" when it is not set. */
    public String getValue(String key) throws SQLException {
        try (PreparedStatement st = cnn.prepareStatement("SELECT `dataValue` FROM `INLocalStorageData` WHERE `writingClass` = ? AND `dataKey` = ?")) {
            st.setString(1, writingClass);
            st.setString(2, key);
            ResultSet rs = st.executeQuery();
            String value = rs.next() ? rs.getString(1) : null;
            return value == null ? "" : value;
        }
    }

    /** Updates the key's row, or adds it when there is none. */
    public void put(String key, String value, boolean userAccess, String description) throws SQLException {
        try (PreparedStatement st = cnn.prepareStatement("UPDATE `INLocalStorageData` SET `dataValue` = ?, `user_access` = ?, `dataDescription` = ? WHERE `writingClass` = ? AND `dataKey` = ?")) {
            st.setString(1, value);
            st.setBoolean(2, userAccess);
            st.setString(3, description);
            st.setString(4, writingClass);
            st.setString(5, key);
            if (st.executeUpdate() > 0) {
                return;
            }
        }
        INLocalStorageData row = new INLocalStorageData();
        row.setSql_connection(cnn);
        row._setField("writingClass", writingClass);
        row._setField("dataKey", key);
        row._setField("dataValue", value);
        row._setField("dataDescription", description);
        row._setField("user_access", String.valueOf(userAccess));
        row.addToDB();
    }
}
