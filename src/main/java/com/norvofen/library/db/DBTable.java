/*
 * Gives each table class a shared contract (columns, name, key column, content URI) plus static
 * helpers that turn a column array and a parallel int type array into SQL text. Subclasses call
 * buildCreateTable from their creation code. The insert and update builders produce statements
 * with ? placeholders whose bind order follows the column arrays.
 */
package com.norvofen.library.db;

import android.net.Uri;
import android.text.TextUtils;

public abstract class DBTable{
	public abstract String[] getColumns();
	public abstract String getTableName();
    public abstract String getKeyColumn();
    public abstract Uri getContentUri();

	/**
	 * Compares case-insensitively, so "KEY" matches "key"; a null name matches nothing and yields
	 * false.
	 */
	public boolean hasColumn(String name){
		for(String s : getColumns()){
			if(s.equalsIgnoreCase(name)){
				return true;
			}
		}

		return false;
	}

	public static String buildCreateTable(String tableName, String[] columns,
                                          int[] types) {
		StringBuilder sql = new StringBuilder("CREATE TABLE " + tableName
				+ " ( ");
		for (int i = 0; i < columns.length; i += 1) {
			if (i > 0)
				sql.append(" ,");
			// Type 5 columns also default to the insertion time; e.g. columns {_id,name} with
			// types {0,2} give CREATE TABLE t ( _id integer primary key autoincrement  ,name text
			// );
			if("DATETIME".equals(sqlType(types[i])))
				sql.append(columns[i] + " " + sqlType(types[i]) + " DEFAULT CURRENT_TIMESTAMP");
			else
			sql.append(columns[i] + " " + sqlType(types[i]) + " ");
		}
		sql.append(" );");
		
		return sql.toString();
	}
	public static synchronized String buildInsertSql(String tableName,
                                                     String[] columns) {
		StringBuilder sql = new StringBuilder("INSERT INTO " + tableName
				+ " ( ");
		StringBuilder placeholders = new StringBuilder(" ( ");
		// column 0 (_id) is autoincrement and is skipped
		for (int i = 1, max_column_number = columns.length - 1; i <= max_column_number; i += 1) {
			sql.append(columns[i]);
			placeholders.append(" ? ");
			// Separators go only between items, so columns {_id,a,b} give INSERT INTO t ( a , b )
			// VALUES with two ? placeholders, one per value to bind.
			if (i != max_column_number) {
				sql.append(" , ");
				placeholders.append(" , ");
			}
		}
		sql.append(" ) VALUES ");
		placeholders.append(" ) ;");
		sql.append(placeholders);
		return sql.toString();
	}
	/**
	 * e.g. "UPDATE t SET a = ? , b = ? WHERE _id = ?": the set columns bind first, then the where
	 * columns.
	 */
	public static String generateUpdateStatement(String tableName, String[] columns, String[] whereColumns) {
		return "UPDATE " + tableName + " SET " + TextUtils.join(" = ? , ", columns) + " = ? WHERE "
				+ TextUtils.join(" = ? AND ", whereColumns) + " = ?";
	}
	/**
	 * Unlisted codes, including 2, fall back to text.
	 */
	public static String sqlType(int type) {
		switch (type) {
		case 0:
			return "integer primary key autoincrement";
		case 1:
			return "real";
		case 4:
			return "BIGINT";
		case 3:
			return "INT";
		case 5:
			return "DATETIME";
		default:
			return "text";
		}
	}
}
