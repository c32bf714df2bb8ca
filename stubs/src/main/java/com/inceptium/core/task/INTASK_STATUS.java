// Stand-in for the Inceptium server's enum INTASK_STATUS.
package com.inceptium.core.task;

public enum INTASK_STATUS {
    TASK_RUNNING, TASK_END, APP_ERROR
}
