// Stand-in for the Inceptium server's enum INComponentLayout.
package com.inceptium.gui.desktop.base;

public enum INComponentLayout {
    VERTICAL_GRID, HORIZONTAL_GRID
}
