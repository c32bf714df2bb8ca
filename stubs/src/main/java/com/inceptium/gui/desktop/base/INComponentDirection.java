// Stand-in for the Inceptium server's enum INComponentDirection.
package com.inceptium.gui.desktop.base;

public enum INComponentDirection {
    TOP, RIGHT
}
