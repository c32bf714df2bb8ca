// Stand-in for the Inceptium server's class INDBList: a list of the rows of a data source.
package com.inceptium.gui.desktop.dblist;

import com.inceptium.gui.desktop.base.INComponent;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.db.INDataSource;

import java.util.ArrayList;
import java.util.List;

public class INDBList extends INComponent {

    public final INDataSource dataSource;
    /** Label and field of each column. */
    public final List<String[]> columns = new ArrayList<>();

    public INDBList(String name, INDataSource dataSource) {
        this.name = name;
        this.dataSource = dataSource;
    }

    public INDBList(String name, INDataSource dataSource, INComponentGroup detail) {
        this(name, dataSource);
    }

    public void AddDBListColumn(String label, String field, INDBListColumnType type) {
        columns.add(new String[]{label, field});
    }

    public void setAddRecord(boolean add) {
    }

    public void setDeleteRecord(boolean delete) {
    }

    public void setSearch(boolean search) {
    }

    public void setHeight(int height) {
    }
}
