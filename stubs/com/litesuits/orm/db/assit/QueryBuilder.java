/*
 * Stand-in for LiteOrm's (litesuits-orm, not served here) QueryBuilder: the class to query and a WHERE clause
 * with its values, which LiteOrm binds as SQL parameters.
 */
package com.litesuits.orm.db.assit;

/**
 * Holds only the queried class and one WHERE clause with its values. LiteOrm's QueryBuilder also
 * sets ordering, limit and the selected columns, which do not exist here, so rows come back in
 * SQLite's order.
 */
public class QueryBuilder<T> {
    private final Class<T> queryClass;
    private String where;
    private Object[] whereArgs;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
    }

    public QueryBuilder<T> where(String where, Object... whereArgs) {
        this.where = where;
        this.whereArgs = whereArgs;
        return this;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }

    public String getWhere() {
        return where;
    }

    public String[] getWhereArgs() {
        return toStrings(whereArgs);
    }

    static String[] toStrings(Object[] args) {
        if (args == null) return null;
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return strings;
    }
}
