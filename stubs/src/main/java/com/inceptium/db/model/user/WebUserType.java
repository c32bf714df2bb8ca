// Stand-in for the Inceptium server's enum WebUserType.
package com.inceptium.db.model.user;

public enum WebUserType {
    USER
}
