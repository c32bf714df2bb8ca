// Stand-in for the Inceptium server's record INWebGroups: a group of users.
package com.inceptium.db.model.groups;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

public class INWebGroups extends INAbstractRecordObject {

    private String id_INWebGroups, group_name, group_description;

    public String getId_INWebGroups() {
        return id_INWebGroups;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_description(String group_description) {
        this.group_description = group_description;
    }
}
