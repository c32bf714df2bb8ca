// Stand-in for the Inceptium server's record INWebGoupsOfUser: a group a user belongs to.
package com.inceptium.db.model.groups;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

public class INWebGoupsOfUser extends INAbstractRecordObject {

    private String id_INWebGoupsOfUser, id_WebUsers, id_INWebGroups, group_name;
    private boolean writable, erasable;

    public void setId_WebUsers(String id_WebUsers) {
        this.id_WebUsers = id_WebUsers;
    }

    public String getId_INWebGroups() {
        return id_INWebGroups;
    }

    public void setId_INWebGroups(String id_INWebGroups) {
        this.id_INWebGroups = id_INWebGroups;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
