/*
 * Groups an id with two pairs of strings, type1 with eName1 and type2 with eName2, all supplied at
 * once through the constructor.
 */
package com.veltebex.mdzy.module.pingce.professional;

public class Result2Bean {
    /**
     * Fields have package access, so classes in this package can read or write them without going
     * through the accessors.
     */
    String id;
    String type1;
    String eName1;
    String type2;
    String eName2;

    public Result2Bean(String id, String type1,String eName1,String type2,String eName2) {
        this.id = id;
        this.type1 = type1;
        this.eName1 = eName1;
        this.type2 = type2;
        this.eName2 = eName2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads type1; there is no getType1, so getType and setType are the only accessors for that
     * field.
     */
    public String getType() {
        return type1;
    }

    public void setType(String type1) {
        this.type1 = type1;
    }

    public String geteName1() {
        return eName1;
    }

    public void seteName1(String eName1) {
        this.eName1 = eName1;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public String geteName2() {
        return eName2;
    }

    public void seteName2(String eName2) {
        this.eName2 = eName2;
    }
}
