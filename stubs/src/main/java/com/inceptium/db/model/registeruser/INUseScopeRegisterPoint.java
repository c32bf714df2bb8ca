// Stand-in for the Inceptium server's record INUseScopeRegisterPoint: the settings for new users of a use scope.
package com.inceptium.db.model.registeruser;

import com.inceptium.core.classtodb.mysql.INAbstractRecordObject;

public class INUseScopeRegisterPoint extends INAbstractRecordObject {

    private String id_INUseScopeRegisterPoint, useScopeApp, groupIDForNewUser, groupDescription, mailSubject, mailBody_b64;
}
