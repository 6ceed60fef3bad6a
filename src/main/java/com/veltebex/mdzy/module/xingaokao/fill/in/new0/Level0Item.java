/*
 * Models a top-level, expandable school row for a multi-type list built on
 * BaseRecyclerViewAdapterHelper's entity types. As an AbstractExpandableItem<Level1Item> it
 * inherits a list of Level1Item children and an expanded flag from the library base class.
 * getItemType and getLevel both report 0, while Level1Item reports 1, so an adapter can tell the
 * two rows apart and place the majors one tier under their school. The fields themselves are plain
 * strings plus an int counter, set through the constructors or setters.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    /**学校名*/
    private String schoolName;
    /**学校code*/
    private String schoolCode;
    /**icon*/
    private String icon;
    /**省+市*/
    private String proAndCity;
    /**公办*/
    private String nature;
    /**说明标签*/
    private String tag;

    private String schoolType;
    private String nationRanking;
    private String admissionsCode;
    /**
     * Package-private, so classes in this package can read or write num directly as well as
     * through getNum and setNum.
     */
    int num;

    public Level0Item(String schoolName, String schoolCode, String icon, String proAndCity, String nature, String tag, String schoolType,String nationRanking,String admissionsCode,int num) {
        this.schoolName = schoolName;
        this.schoolCode = schoolCode;
        this.icon = icon;
        this.proAndCity = proAndCity;
        this.nature = nature;
        this.tag = tag;
        this.schoolType = schoolType;
        this.nationRanking=nationRanking;
        this.admissionsCode=admissionsCode;
        this.num=num;

    }

    /**
     * Shorter constructor: schoolCode, icon and tag are left null, so code that reads them from an
     * item built this way must handle null.
     */
    public Level0Item(String schoolName, String proAndCity, String nature, String schoolType,String nationRanking,String admissionsCode,int num) {
        this.schoolName = schoolName;
        this.proAndCity = proAndCity;
        this.nature = nature;
        this.schoolType = schoolType;
        this.nationRanking=nationRanking;
        this.admissionsCode=admissionsCode;
        this.num=num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getProAndCity() {
        return proAndCity;
    }

    public void setProAndCity(String proAndCity) {
        this.proAndCity = proAndCity;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public String getNationRanking() {
        return nationRanking;
    }

    public void setNationRanking(String nationRanking) {
        this.nationRanking = nationRanking;
    }

    public String getAdmissionsCode() {
        return admissionsCode;
    }

    public void setAdmissionsCode(String admissionsCode) {
        this.admissionsCode = admissionsCode;
    }

    /**
     * The library's multi-type adapters pick the row layout by this value; returning 0 gives every
     * Level0Item the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks this as the outermost tier when the adapter expands or collapses items.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
