/*
 * Models a rule as an id, a title and a list of RuleDescribe entries. setDescribe(List) replaces
 * the list reference, while the RuleDescribe and String overloads append one entry, creating an
 * ArrayList first if none exists; the String overload wraps the text in a new RuleDescribe.
 * getDescribe returns null until some describe is set.
 */
package com.cw.shop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 规则类
 */
public class Rule {
    private int id;//id
    private String title;//标题
    private List<RuleDescribe> describe;//规则描述

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescribe(List<RuleDescribe> describe) {
        this.describe = describe;
    }

    public void setDescribe(RuleDescribe describe) {
        if (this.describe == null) {
            this.describe = new ArrayList<>();
        }
        this.describe.add(describe);
    }

    public void setDescribe(String describe) {
        RuleDescribe describeData = new RuleDescribe();
        describeData.setDescribe(describe);
        if (this.describe == null) {
            this.describe = new ArrayList<>();
        }
        this.describe.add(describeData);
    }

    public List<RuleDescribe> getDescribe() {
        return describe;
    }

    /**
     * Inner, not static, so each instance needs an enclosing Rule, which the String overload of
     * setDescribe supplies.
     */
    public class RuleDescribe {
        private String describe;

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
