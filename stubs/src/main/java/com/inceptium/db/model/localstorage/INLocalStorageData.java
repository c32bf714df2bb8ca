// Stand-in for the Inceptium server's record INLocalStorageData: a key/value setting of an owner class.
package com.inceptium.db.model.localstorage;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

public class INLocalStorageData extends INAbstractRecordObject {

    private String id_INLocalStorageData, writingClass, dataKey, dataValue, dataDescription;
    private boolean user_access;
}
