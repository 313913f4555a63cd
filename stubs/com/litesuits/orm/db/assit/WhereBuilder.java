// Stand-in for litesuits-orm's WhereBuilder (see com.litesuits.orm.LiteOrm): a WHERE clause with
// bound arguments over one class's table, for deletes.
package com.litesuits.orm.db.assit;

public class WhereBuilder {
    private final Class<?> tableClass;
    private String where;
    private String[] whereArgs;

    public WhereBuilder(Class<?> tableClass) {
        this.tableClass = tableClass;
    }

    public WhereBuilder where(String where, Object[] args) {
        this.where = where;
        this.whereArgs = strings(args);
        return this;
    }

    static String[] strings(Object[] args) {
        if (args == null) {
            return null;
        }
        String[] s = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            s[i] = String.valueOf(args[i]);
        }
        return s;
    }

    public Class<?> getTableClass() {
        return tableClass;
    }

    public String getWhere() {
        return where;
    }

    public String[] getWhereArgs() {
        return whereArgs;
    }
}
