// Stand-in for litesuits-orm's QueryBuilder (see com.litesuits.orm.LiteOrm): the rows of one
// class that match a WHERE clause with bound arguments.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {
    private final Class<T> queryClass;
    private String where;
    private String[] whereArgs;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
    }

    public QueryBuilder<T> where(String where, Object[] args) {
        this.where = where;
        this.whereArgs = WhereBuilder.strings(args);
        return this;
    }

    public Class<T> getQueryClass() {
        return queryClass;
    }

    public String getWhere() {
        return where;
    }

    public String[] getWhereArgs() {
        return whereArgs;
    }
}
