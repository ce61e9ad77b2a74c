/*
 * Stand-in for xUtils 2 com.lidroid.xutils.db.sqlite.Selector (the library is not served): which
 * class's table DbUtils reads, and the order of the rows.
 */
package com.lidroid.xutils.db.sqlite;

public class Selector {

    private final Class<?> entityType;
    private String orderColumn;
    private boolean desc;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector orderBy(String columnName, boolean desc) {
        this.orderColumn = columnName;
        this.desc = desc;
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /** The column to sort on, or null for table order. */
    public String getOrderColumn() {
        return orderColumn;
    }

    public boolean isDesc() {
        return desc;
    }
}
