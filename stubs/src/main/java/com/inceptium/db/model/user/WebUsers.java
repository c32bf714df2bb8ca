// Stand-in for the Inceptium server's record WebUsers: a user of an Inceptium ID.
package com.inceptium.db.model.user;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class WebUsers extends INAbstractRecordObject {

    private String id_WebUsers, id_WebInceptiumID, user, password, user_type, user_profile, visualized_name;
    private int super_user;

    public String getId_WebUsers() {
        return id_WebUsers;
    }

    public String getUser() {
        return user;
    }

    public int getSuper_user() {
        return super_user;
    }

    public void setSuper_user(int super_user) {
        this.super_user = super_user;
    }

    public void setVisualized_name(String visualized_name) {
        this.visualized_name = visualized_name;
    }

    /** Stores the SHA-256 of the password, in hex. */
    public void _setPasswordSHA(String password) {
        try {
            this.password = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
