// Stand-in for the Inceptium server's enum SQL_EXECUTE_STATUS.
package com.inceptium.core.classtodb;

public enum SQL_EXECUTE_STATUS {
    SQL_UPDATE_SUCCESS, SQL_UPDATE_ERROR
}
