// Stand-in for the Inceptium server's record INWebGoupsOfGroup: a group a group belongs to.
package com.inceptium.db.model.groups;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

public class INWebGoupsOfGroup extends INAbstractRecordObject {

    private String id_INWebGoupsOfGroup, id_INWebGroups, id_INWebGroupsRef, group_nameRef;
    private boolean writable, erasable;

    public void setId_INWebGroups(String id_INWebGroups) {
        this.id_INWebGroups = id_INWebGroups;
    }

    public void setId_INWebGroupsRef(String id_INWebGroupsRef) {
        this.id_INWebGroupsRef = id_INWebGroupsRef;
    }

    public void setGroup_nameRef(String group_nameRef) {
        this.group_nameRef = group_nameRef;
    }
}
