/*
 * Holds app-wide state as public static fields that any class can read or overwrite: dictionary
 * lists, user session values, comparison selections, screen flags and saved simulated-filling
 * results. Nothing here loads, clears or synchronizes these fields. They last as long as the
 * process and keep whatever the last writer stored.
 */
package com.veltebex.mdzy.util;

import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.ProvinceBean;
import com.veltebex.mdzy.module.SpeciallyListBean;
import com.veltebex.mdzy.module.same.major.analysi.XinGaoKao1SpeciallyListBean;
import com.veltebex.mdzy.module.sim.SimProSaveBean;
import com.veltebex.mdzy.module.xingaokao.SimSaveBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.SimulationSaveBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.SimulationSaveBean2;

import java.util.ArrayList;
import java.util.List;

public class AppData {
    /**
     * Each list starts empty rather than null, so iterating before anything is loaded just finds
     * no items. Code that assigns a new list replaces the object that other classes may still hold
     * a reference to.
     */
    public static List<DictionaryBean.ListBean> subList = new ArrayList<>();//首选科目列表
    public static List<DictionaryBean.ListBean> batchList = new ArrayList<>();//批次列表
    public static List<DictionaryBean.ListBean> subjectionList = new ArrayList<>();//学校隶属列表
    public static List<DictionaryBean.ListBean> typeList = new ArrayList<>();//学校类型列表
    public static List<DictionaryBean.ListBean> natureList = new ArrayList<>();//学校性质列表
    public static List<DictionaryBean.ListBean> renownList = new ArrayList<>();//学校特色列表
    public static List<DictionaryBean.ListBean> otherList = new ArrayList<>();//其他特色列表
    public static List<DictionaryBean.ListBean> majorRankingList = new ArrayList<>();//学科评估列表
    public static List<ProvinceBean.ListBean> provinceList = new ArrayList<>();//地址列表
    /**
     * Each selection list is a separate object with no link to the others, so changing one leaves
     * the rest as they were.
     */
    public static List<String> compareSchoolList = new ArrayList<>();//选择比较的学校
    public static List<String> sameSchoolCompareSchoolList = new ArrayList<>();//选择同校比较专业
    public static List<String> sameSchoolCompareSchoolXinGaoKaoList = new ArrayList<>();//选择同校比较专业（新高考）
    public static List<SpeciallyListBean.ListBean> sameSchoolCompareSchoolList1 = new ArrayList<>();//选择同校比较专业
    public static List<SpeciallyListBean.ListBean> sameSchoolCompareSchoolXinGaoKaoList1 = new ArrayList<>();//选择同校比较专业（新高考）
    public static List<XinGaoKao1SpeciallyListBean.ListBean> sameSchoolCompareSchoolXinGaoKaoList2 = new ArrayList<>();
    public static List<String> ScoreAnalysisYearList = new ArrayList<>();//学校、专业分数查询年份
    /**
     * These strings are null until some code assigns them, so every reader must handle null.
     */
    public static String Token;// 用户token
    public static String phone;// 用户手机号
    public static String batch;// 用户批次
    public static String subCode;// 首选科目code(传给后台)
    public static String subject;// 首选科目
    public static String Province;// 用户所在省份
    public static String Score;// 用户分数
    public static String artIsFocus;// 文科实验班是否专注
    public static String xingaokaoIsFocus;// 新高考实验班是否专注
    public static String isMember;// 是否是会员



    /**
     * These carry values from one screen to another and keep the last value written until it is
     * overwritten.
     */
    public static String UniversityDetailAdmissionSubjectCode;// 校园详情-招生简章传的code
    public static String UniversityDetailAdmissionAdmType;// 校园详情-招生简章传的AdmType
    public static String UniversityDetailAdmissionAdmBatch;// 校园详情-招生简章传的AdmBatch


    public static String SearchKeyWord;// 查询搜索时的关键词
    /**
     * The flags start false and stay set until code resets them, so a flag raised in one flow is
     * still raised in the next.
     */
    public static boolean isPeriod = false;//是否是3+对口类型
    public static boolean isGKType = false;//是否是高考类型（新高考类型）
    public static boolean isNewSimType = false;//是模拟填报（新高考类型）
    /**
     * Has no initial value, so it is null until assigned.
     */
    public static String gkChoose;
    public static List<String> answerAList = new ArrayList<>();//答案A
    public static List<String> gkChoose1 = new ArrayList<>();
    public static List<String> answerBList = new ArrayList<>();//答案B
    public static boolean simSpe = false;//从志愿表跳到专业详情 显示模拟填报
    public static boolean simSpeAdd = false;//从志愿表跳到专业详情 显示模拟填报 带添加
    public static boolean gkModif = false;//新高考是否有修改过模拟填报

     /**
      * Each result list holds its own bean type. The two SimulationSaveBean classes come from
      * different packages, so items cannot move between those lists without conversion.
      */
     public static List<SimProSaveBean> ResultList = new ArrayList<>();
    public static List<SimSaveBean> ResulWebSavetList = new ArrayList<>();
     public static List<String> SimSpeString = new ArrayList<>();  //录取可能性
    public static List<SimulationSaveBean> XinGaoKaoResultList = new ArrayList<>();
    public static List<SimulationSaveBean2> XinGaoKaoResultList2 = new ArrayList<>();
    public static List<com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationSaveBean> XinGaoKao1ResultList = new ArrayList<>();
}
