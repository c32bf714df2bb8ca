// Stand-in for the Inceptium server's record WebInceptiumID: a customer account (its name is unique).
package com.inceptium.db.model.inceptiumid;

import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;
import com.inceptium.db.model.user.WebUsers;

public class WebInceptiumID extends INAbstractRecordObject {

    private String id_WebInceptiumID, inceptiumID, company_name, portalUserName, contact_name, contact_surname, contact_email;

    public String getInceptiumID() {
        return inceptiumID;
    }

    public void setInceptiumID(String inceptiumID) {
        this.inceptiumID = inceptiumID;
    }

    public void setId_WebInceptiumID(String id_WebInceptiumID) {
        this.id_WebInceptiumID = id_WebInceptiumID;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setPortalUserName(String portalUserName) {
        this.portalUserName = portalUserName;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_surname(String contact_surname) {
        this.contact_surname = contact_surname;
    }

    @Override
    public void BuildRecord() {
        super.BuildRecord();
        execute("CREATE UNIQUE INDEX IF NOT EXISTS `inceptiumID` ON `WebInceptiumID` (`inceptiumID`)");
    }

    /** Saves a new user of this Inceptium ID and returns it with its key set. */
    public WebUsers addNewWebUser(String user, String password, String type, String profile) {
        WebUsers newUser = new WebUsers();
        newUser.setSql_connection(sql_connection);
        newUser.setWeb_Session(web_Session);
        newUser._setField("id_WebInceptiumID", id_WebInceptiumID);
        newUser._setField("user", user);
        newUser._setField("user_type", type);
        newUser._setField("user_profile", profile);
        newUser._setPasswordSHA(password);
        newUser.addToDB();
        newUser._setField("id_WebUsers", newUser._getLastInsertIDInConnection());
        return newUser;
    }

    /** Deletes the user only if it belongs to the named Inceptium ID. */
    public SQL_EXECUTE_STATUS deleteUserByID(String id_WebUsers, String inceptiumID) {
        int deleted = execute("DELETE FROM `WebUsers` WHERE `id_WebUsers` = ? AND `id_WebInceptiumID` IN (SELECT `id_WebInceptiumID` FROM `WebInceptiumID` WHERE `inceptiumID` = ?)", id_WebUsers, inceptiumID);
        return deleted > 0 ? SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS : SQL_EXECUTE_STATUS.SQL_UPDATE_ERROR;
    }
}
