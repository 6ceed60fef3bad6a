/*
 * Holds one school as a top-level row of a two-level expandable list, using the entity types of
 * the BaseRecyclerViewAdapterHelper library. Its children are Level1Item rows, which are held
 * through the sub-item list inherited from AbstractExpandableItem. The three constructors each
 * fill a different subset of the display fields, and any field a constructor skips stays null
 * until a setter fills it. getItemType and getLevel both return 0, while Level1Item returns 1 for
 * both, and this is how an adapter tells the two row kinds apart.
 */
package com.veltebex.mdzy.module.xingaokao.fill.in.new1;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 学校信息 一级列表
 */
public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    /**
     * Only the full constructor sets schoolCode, so rows built with either shorter constructor
     * have it null.
     */
    private String schoolCode;
    private String admType; //科类
    private String schoolName;
    private String icon;
    private String nature; //属性 如：独立本科
    private String type; //院校类型 如：综合
    private String proAndCity; //省份 城市
    private String tagString;
    private String planCode;
    private String choose;
    private String chooseCode;
    /**
     * The eight-argument constructor sets choose and choose1 but not chooseCode or choose1Code, so
     * a row can carry a choice text with a null code beside it.
     */
    private String choose1;
    private String choose1Code;
    /**
     * Unlike the other fields, num is package-private, so classes in this package can read it
     * without getNum; every constructor assigns it.
     */
    int num;
    /**
     * The list reference passed in is stored as is, not copied, so later changes the caller makes
     * to that list show up here; it stays null under both shorter constructors.
     */
    private List<SimulationResponseBean.ListBean.YearsDataRespsBean> yearsDataResps;

    /**
     * Sets all fourteen fields; the four choice parameters are adjacent Strings, so passing them
     * in the wrong order still compiles and silently mixes texts with codes.
     */
    public Level0Item(String schoolCode,String admType,String schoolName, String icon, String nature, String type, String proAndCity, String tagString,String planCode,String choose,String
            chooseCode,String choose1,String choose1Code, List<SimulationResponseBean.ListBean.YearsDataRespsBean> yearsDataResps,int num) {
        this.schoolCode=schoolCode;
        this.admType=admType;
        this.schoolName = schoolName;
        this.icon = icon;
        this.nature = nature;
        this.type = type;
        this.proAndCity = proAndCity;
        this.tagString = tagString;
        this.planCode = planCode;
        this.choose = choose;
        this.chooseCode = chooseCode;
        this.choose1 = choose1;
        this.choose1Code = choose1Code;
        this.yearsDataResps = yearsDataResps;
        this.num=num;
    }

    /**
     * Leaves schoolCode, admType, icon, tagString, chooseCode, choose1Code and yearsDataResps
     * null.
     */
    public Level0Item(String schoolName, String nature, String type, String proAndCity,String planCode,String choose,String choose1,int num){
        this.schoolName=schoolName;
        this.nature=nature;
        this.type=type;
        this.proAndCity=proAndCity;
        this.planCode=planCode;
        this.choose=choose;
        this.choose1=choose1;
        this.num=num;
    }

    /**
     * Same as the eight-argument form minus choose and choose1, so those two are null as well.
     */
    public Level0Item(String schoolName, String nature, String type, String proAndCity,String planCode,int num){
        this.schoolName=schoolName;
        this.nature=nature;
        this.type=type;
        this.proAndCity=proAndCity;
        this.planCode=planCode;
        this.num=num;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getAdmType() {
        return admType;
    }

    public void setAdmType(String admType) {
        this.admType = admType;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProAndCity() {
        return proAndCity;
    }

    public void setProAndCity(String proAndCity) {
        this.proAndCity = proAndCity;
    }

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public String getChooseCode() {
        return chooseCode;
    }

    public void setChooseCode(String chooseCode) {
        this.chooseCode = chooseCode;
    }

    public String getChoose1() {
        return choose1;
    }

    public void setChoose1(String choose1) {
        this.choose1 = choose1;
    }

    public String getChoose1Code() {
        return choose1Code;
    }

    public void setChoose1Code(String choose1Code) {
        this.choose1Code = choose1Code;
    }

    public List<SimulationResponseBean.ListBean.YearsDataRespsBean> getYearsDataResps() {
        return yearsDataResps;
    }

    public void setYearsDataResps(List<SimulationResponseBean.ListBean.YearsDataRespsBean> yearsDataResps) {
        this.yearsDataResps = yearsDataResps;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * A multi-type adapter maps this value to a layout; 0 here and 1 in Level1Item must stay
     * distinct, or both row kinds would share one layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 puts school rows above the level-1 major rows in the expandable hierarchy.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
