// Stand-in for the Inceptium server's class INComponentGroup: components in a grid (the grid is not kept).
package com.inceptium.gui.desktop.base;

import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.panel.INPanel;

import java.util.ArrayList;
import java.util.List;

public class INComponentGroup extends INComponent {

    public final List<INComponent> components = new ArrayList<>();

    public void setDataSource(INDataSource dataSource) {
    }

    public void AddComponents(INComponent component) {
        components.add(component);
    }

    public INDataEntryBox AddNewDataEntryBox(String label, String field, int col, int row) {
        return AddNewDataBox(INDataEntryBox.class, label, field, col, row);
    }

    public INDataEntryBox AddNewDataBox(Class<? extends INDataEntryBox> type, String label, String field, int col, int row) {
        INDataEntryBox box = (INDataEntryBox) AddNewComponentInGrid(type, field, col, row);
        box.label = label;
        box.field = field;
        return box;
    }

    public INComponent AddNewComponentInGrid(Class<? extends INComponent> type, String name, int col, int row) {
        try {
            INComponent component = type.getDeclaredConstructor().newInstance();
            component.name = name;
            components.add(component);
            return component;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public INPanel _getPanelFromPosition(int col, int row) {
        return new INPanel(INComponentLayout.HORIZONTAL_GRID);
    }

    public void setComponentLayout(INComponentLayout layout) {
    }

    public void setComponentDirection(INComponentDirection direction) {
    }
}
