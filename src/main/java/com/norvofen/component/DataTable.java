/*
 * A small row-by-column table of Objects. Columns are declared by name first, then allocateRows
 * sizes a fixed grid, and typed setters and getters box and cast each cell as Double or Date.
 * Every cell access goes through checkBounds.
 */
package com.norvofen.component;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataTable {
    private List<ColumnDefination> columns = new ArrayList<ColumnDefination>();

    public void addColumn(String dataType, String name) {
        this.columns.add(new ColumnDefination(name, dataType));
    }

    public String getColumnName(int col) {
        if (col < getColumnCount()) {
            return columns.get(col).name;
        }

        throw new IllegalArgumentException("ColumnIndex greater than number of columns");
    }

    public Object getValue(int row, int col) {
        checkBounds(row, col);
        return data[row][col];
    }

    Object data[][];

    /**
     * Width is fixed at the current column count, so all addColumn calls must come first; calling
     * again discards every earlier cell.
     */
    public void allocateRows(int rows) {
        data = new Object[rows][this.columns.size()];
    }

    /**
     * The column bound comes from the column list, not the array width, so a column added after
     * allocation passes here yet fails on the array access.
     */
    private void checkBounds(int row, int col) {
        if (row < getRowCount() && col < getColumnCount()) {
        } else {
            throw new IllegalArgumentException("Row or Column Index out of bound");
        }
    }

    private void setValue(int row, int col, Object value) {
        checkBounds(row, col);
        data[row][col] = value;
    }

    public int getRowCount() {
        return data != null ? data.length : 0;
    }

    public void setDouble(int row, int col, double value) {
        setValue(row, col, value);
    }

    public void setDate(int row, int col, Date date) {
        setValue(row, col, date);
    }

    /**
     * Casts the stored Object; a Date cell throws ClassCastException and an unset cell yields
     * null.
     */
    public Double getDouble(int row, int col) {
        return (Double) getValue(row, col);
    }

    public int getColumnCount() {
        return columns.size();
    }

    public Date getDate(int row, int col) {
        return (Date) getValue(row, col);
    }

    private static class ColumnDefination {
        public ColumnDefination(String name, String dataType) {
            this.name = name;
        }

        String name;
    }
}
