// Stand-in for the Inceptium server's interface INTaskInterface: the body of a task.
package com.inceptium.core.task;

public interface INTaskInterface {

    void Run(INTask task);

    int getMaxTimeToRunInSecond();
}
