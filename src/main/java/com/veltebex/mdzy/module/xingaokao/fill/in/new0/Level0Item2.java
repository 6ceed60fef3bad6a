/*
 * Models a top-level, expandable school row whose children are Level1Item2 items, using the same
 * BaseRecyclerViewAdapterHelper entity types and the same school fields as Level0Item. It has only
 * the full ten-argument constructor, so every field is given at creation and changes afterwards
 * only through setters or, for num, direct package access. The child list and expanded state come
 * from AbstractExpandableItem.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new0;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0Item2 extends AbstractExpandableItem<Level1Item2> implements MultiItemEntity {
    /**
     * 学校名
     */
    private String schoolName;
    /**
     * 学校code
     */
    private String schoolCode;
    /**
     * icon
     */
    private String icon;
    /**
     * 省+市
     */
    private String proAndCity;
    /**
     * 公办
     */
    private String nature;
    /**
     * 说明标签
     */
    private String tag;

    private String schoolType;
    private String nationRanking;
    private String admissionsCode;
    /**
     * Package-private as in Level0Item, so code in this package can bypass getNum and setNum.
     */
    int num;

    /**
     * Arguments are assigned in the order given; all nine string parameters share one type, so
     * swapping two of them compiles without error.
     */
    public Level0Item2(String schoolName, String schoolCode, String icon, String proAndCity, String nature, String tag, String schoolType, String nationRanking, String admissionsCode, int num) {
        this.schoolName = schoolName;
        this.schoolCode = schoolCode;
        this.icon = icon;
        this.proAndCity = proAndCity;
        this.nature = nature;
        this.tag = tag;
        this.schoolType = schoolType;
        this.nationRanking = nationRanking;
        this.admissionsCode = admissionsCode;
        this.num = num;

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
     * Returns 0, the same item type as Level0Item, so if both classes feed one adapter they
     * resolve to the same registered layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 puts this row at the outermost tier for expand and collapse.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
