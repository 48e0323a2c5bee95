/*
 * Stand-in for LiteOrm's (litesuits-orm, not served here) WhereBuilder: a WHERE clause with its values,
 * which LiteOrm binds as SQL parameters.
 */
package com.litesuits.orm.db.assit;

public class WhereBuilder {
    private final Class<?> tableClass;
    private String where;
    private Object[] whereArgs;

    public WhereBuilder(Class<?> tableClass) {
        this.tableClass = tableClass;
    }

    public WhereBuilder where(String where, Object... whereArgs) {
        this.where = where;
        this.whereArgs = whereArgs;
        return this;
    }

    public Class<?> getTableClass() {
        return tableClass;
    }

    public String getWhere() {
        return where;
    }

    public String[] getWhereArgs() {
        return QueryBuilder.toStrings(whereArgs);
    }
}
