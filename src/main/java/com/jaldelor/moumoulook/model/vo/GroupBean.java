/*
 * Describes a group by name, id, integer tag and member count, and is Serializable. A separate
 * boolean named one starts at false and changes only through setOne.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

public class GroupBean implements Serializable {
    private String name;
    private String id;
    private int tag;
    private boolean one = false;
    private int groupUsersCount;

    /**
     * Sets every field except one, which keeps its false default.
     */
    public GroupBean(String name, String id, int tag, int groupUsersCount) {
        this.name = name;
        this.id = id;
        this.tag = tag;
        this.groupUsersCount = groupUsersCount;
    }

    /**
     * Leaves the strings null, the numbers zero and one false until setters run.
     */
    public GroupBean() {
    }

    public int getGroupUsersCount() {
        return groupUsersCount;
    }

    public void setGroupUsersCount(int groupUsersCount) {
        this.groupUsersCount = groupUsersCount;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isOne() {
        return one;
    }

    public void setOne(boolean one) {
        this.one = one;
    }

    /**
     * Prints only name, id and tag, leaving out groupUsersCount and one, for example
     * GroupBean{name='a', id='7', tag=2}.
     */
    @Override
    public String toString() {
        return "GroupBean{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", tag=" + tag +
                '}';
    }
}
