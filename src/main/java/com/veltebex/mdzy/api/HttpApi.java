/*
 * Holds the server's base addresses and the request paths of the app's HTTP endpoints as public
 * static strings, along with a shared header holder and two string slots. Each field is static and
 * non-final, so any class can read or reassign it, and every reader sees the one copy held for the
 * whole process. baseUrl and baseImageUrl carry a scheme and host, while the paths carry none, and
 * nothing in this class joins a path to a base. Many routes exist in parallel families that differ
 * by one segment, such as newData, newDataTot, oneScore, NewOneScore and NewOneScoreTot, and each
 * of those is a separate string.
 */
package com.veltebex.mdzy.api;

import com.zhouyou.http.model.HttpHeaders;

/**
 * Has no constructor body or methods of its own, so every value is read or written as
 * HttpApi.field without making an instance.
 */
public class HttpApi {
    /**
     * 接口域名
     */
    public static String baseUrl = "https://www.edu-service.example/";

    /**
     * 生产图片接口
     */
    public static String baseImageUrl = "http://static.edu-service.example";

    /**
     * Starts as null, because nothing here assigns it, so it must be set to an HttpHeaders
     * instance before any code calls add or remove on it; calling them on the null field throws
     * NullPointerException.
     */
    public static HttpHeaders httpHeaders; //头信息、多个头信息,直接.add或者.remove即可
    /**
     * Mutable shared slot: whatever code writes it last decides what every later reader gets, and
     * this class never resets it.
     */
    public static String validateuuid = "";

    /**
     * Like validateuuid, a process-wide slot that any class may overwrite.
     */
    public static String header = "";//空

    /**
     * Ends with a slash, so any text appended to it starts a new path segment rather than
     * extending the last word.
     */
    public static String selectCount = "edu/selectCount/";
    /**
     * 添加院校
     */
    public static String addSchool = "edu/schoolList/addSchool/";
    /**
     * Shares the edu/schoolList/ prefix with addSchool and, like it, ends in a slash so a segment
     * can follow.
     */
    public static String delSchool = "edu/schoolList/delSchool/";


    /**
     * 全局公用
     */
    //返回taocan
    public static String productList = "edu/api/productList/md";
    /**
     * Belongs to the newSpeCompareTot family; the lines below with the same prefix (schoolInfo,
     * list) are sibling routes of it, and the variant without Tot is declared further down.
     */
    public static String newSpeCompareTotYears = "edu/newSpeCompareTot/years/";
    public static String newSchoolInfoTotSelect = "edu/newSchoolInfoTot/schoolScore/select/";
    public static String xinkaogaoTotSchool = "edu/newDataTot/school";
    /**
     * Holds the literal token {code}, which no code in this class replaces, so whatever builds the
     * request has to put the province code there; areaInfo names the same route with a trailing
     * slash in its place.
     */
    public static String provinceInfo = "edu/api/areaInfo/{code}";

    /**
     * Differs from xinkaogaoNewPlan only by the Tot in its middle segment, so the two name
     * different routes and must be edited separately.
     */
    public static String xinkaogaoTotNewPlan = "edu/newDataTot/newPlan";
    public static String xinkaogaoTotEntryPlan = "edu/newSchoolInfoTot/entryPlan";
    public static String xingaokaoSelectEdu = "edu/new/selectEdu/";

    public static String xinkaogaoTotSpecialty = "edu/newDataTot/specialty";


    public static String xingaokaoSelectSpe = "edu/new/selectSpe/";
    /**
     * Has no trailing slash, unlike selectSpe just above, so it is complete as written and nothing
     * appended to it starts a new segment.
     */
    public static String xingaokaoSelectSpeToSubject = "edu/new/selectSpeToSubject";
    public static String xinkaogaoSpecialty = "edu/newData/specialty";
    public static String newTestSubjectSystem = "edu/new/subjectSystem";
    public static String xingaokaoSubToSpeUp = "edu/new/subToSpeUp";
    public static String xingaokaoSubToSpeDown = "edu/new/subToSpeDown";
    public static String xinkaogaoSimulationTot = "edu/newSimTot/simulation";
    public static String xinkaogaoFillInTotBatch = "edu/newSimTot/batch/";
    public static String schoolAdmissionStatusXinGaoKaoSchoolInfoHotBatch = "edu/newSchoolInfoTot/schoolScore";
    public static String xinGaoKaoSchoolInfoTotSpeSelect = "edu/newSchoolInfoTot/speScore/select/";
    public static String newSpeCompareTotListEntryScore = "edu/newSpeCompareTot/schoolInfo";
    /**
     * Begins with a slash, unlike most entries; keep the form as written, because how a path is
     * joined to baseUrl is decided where the request is built.
     */
    public static String xinkaogaoSaveSimPro = "/edu/newSimTot/save";
    public static String newSpeCompareTotList = "edu/newSpeCompareTot/list";
    public static String newSchoolAdmissionStatusSpeInfoTot = "edu/newSchoolInfoTot/speScore";
    //验证码
    public static String phoneCode = "edu/api/phoneCode";
    public static String validateCode = "edu/api/validateCode";

    /**
     * 登陆注册
     */
    //注册接口
    public static String register = "edu/api/sign";
    //登陆
    public static String loginPhone = "edu/api/loginPhone";
    public static String fillUserInfo = "edu/api/fillUserInfo";
    /**
     * 忘记密码
     */
    public static String forgetPassword = "edu/api/forgetPassword";
    /**
     * 绑定手机
     */
    public static String bindingPhone = "edu/api/bindingPhone";
    public static String advisory = "edu/api/advisory/";
    /**
     * Holds exactly the same string as advisory; the fields are separate, so reassigning one at
     * run time leaves the other unchanged.
     */
    public static String advisoryInfo = "edu/api/advisory/";
    /**
     * 更新头像
     */
    public static String headPortrait = "edu/userInfo/headPortrait";
    /**
     * 修改密码
     */
    public static String changePassword = "edu/userInfo/changePassword";
    /**
     * 各省数据
     */
    public static String areaInfo = "edu/api/areaInfo/";
    public static String dictionary = "edu/api/dictionary";
    //提交用户信息
    public static String submitInfo = "edu/userInfo/submitInfo";
    /**
     * 首页
     */
    //获取所有专业信息
    public static String proToSpe = "edu/profession/proToSpeApp/";

    //获取所有院校
    public static String speToPro = "edu/profession/speToProApp/";

    //每日知识专业详情
    public static String speInfo = "edu/specialty/intro/";
    /**
     * Same string as speInfo, yet a separate field, so code reading speInfoIntro is not affected
     * if speInfo is reassigned.
     */
    public static String speInfoIntro = "edu/specialty/intro/";
    //首页院校列表 院校排行
    public static String universityYears = "edu/lookData/years/";
    /**
     * Is the bare prefix of universityYears, majorRanking and specRanking, so a segment appended
     * here reaches the same tree those routes live in.
     */
    public static String universityRanking = "edu/lookData/";
    //专业信息列表 热门专业
    public static String speList = "edu/specialty/speList/";
    public static String majorRanking = "edu/lookData/speTitle/";
    //团队列表
    public static String talentShow = "edu/api/talentShow/";
    /**
     * 院校列表
     * 院校对比
     */
    //详情接口，
    public static String schoolInfo = "edu/schoolInfo/info/";
    public static String schoolListschoolInfo = "edu/schoolList/schoolInfo/";

    //获取院校的年份
    public static String schoolListYears = "edu/schoolList/years/";
    //获取院校分数
    public static String schoolListScore = "edu/schoolList/score/";
    //院校列表
    public static String schoolList = "edu/schoolList/list";
    //获取该报考院校的参考信息，具体分类的分数
    public static String schoolListEntryScore = "edu/schoolList/entryScore/";
    //院校对比,本科院校对比批次分数 其他批次一样的
    public static String compareBatch = "edu/schoolList/batch/";

    /**
     * 我的门户
     */
    //选择方向
    public static String clazzAndSubject = "edu/api/clazzAndSubject";
    public static String orderDetails = "edu/userInfo/orderDetails/";
    public static String myOrderList = "edu/userInfo/orderList/";
    /**
     * 我志愿
     */
    public static String voluntary = "edu/userInfo/voluntary/";
    /**
     * Starts with a slash, whereas voluntary just above does not, although both sit under
     * edu/userInfo/.
     */
    public static String userInfoNewVoluntary = "/edu/userInfo/newVoluntary/";

    /**
     * 普通用户信息
     */
    public static String userInfo = "userInfo/info/";
    /**
     * Differs from userInfo only by the leading edu/ segment, so the two fields name different
     * paths even though their names look alike.
     */
    public static String userInfoInfo = "edu/userInfo/info/";
    /**
     * Same string as submitInfo, kept as its own field.
     */
    public static String userInfoSubmitInfo = "edu/userInfo/submitInfo";
    /**
     * 收藏院校列表
     */
    public static String myFocusSchool = "edu/userInfo/focusSchool/";

    /**
     * 关注
     */
    //设置关注
    public static String setFocus = "edu/schoolInfo/focus/";
    //获取录取院校批次
    public static String schoolAdmissionStatusSchoolInfoBatch = "edu/schoolInfo/batch/";

    //获取录取专业信息
    public static String schoolAdmissionStatusSpeInfo = "edu/schoolInfo/speScore/";
    /**
     * Same string as schoolAdmissionStatusSpeInfo; reassigning either one at run time does not
     * carry over to the other.
     */
    public static String schoolInfoSpeScore = "edu/schoolInfo/speScore/";
    public static String schoolInfoSpeSelect = "edu/schoolInfo/speSelect/";
    public static String schoolInfospeEntryPlanBatch = "edu/schoolInfo/speEntryPlanBatch/";
    public static String schoolInfoSchoolEntryPlanSelect = "edu/schoolInfo/speEntryPlan/select/";
    public static String subAndBatch = "edu/schoolInfo/subAndBatch/";

    /**
     * 志愿搜索
     */
    //具体信息
    public static String proDetails = "edu/profession/proDetails/";
    //按专业方向查，专业名单
    public static String namesByThreeCode = "edu/profession/namesByThreeCode/";
    //专业名称搜索
    public static String searchProName = "edu/profession/searchProName/";

    //专业方向列表
    public static String professionInfoAll = "edu/profession/infoAll/";
    /**
     * 专业测试
     */
    public static String professionalTest = "edu/professionalTest";

    /**
     * 出国留学
     */
    public static String osChinaSchoolProblem = "edu/os/chinaSchoolProblem/";
    /**
     * Each entry in this edu/os/ group from here on ends in a slash, so an identifier or further
     * segment can be appended to it.
     */
    public static String osChinaSchoolEnr = "edu/os/chinaSchoolEnr/";
    public static String osChinaSchoolEnrDetails = "edu/os/chinaSchoolEnrDetails/";
    public static String osChinaSchoolIntro = "edu/os/chinaSchoolIntro/";
    public static String osChinaSchoolProDetails = "edu/os/chinaSchoolProDetails/";
    public static String osSchoolIntro = "edu/os/schoolIntro/";
    public static String osSpeDetails = "edu/os/speDetails/";
    public static String osSpeIntro = "edu/os/speIntro/";
    public static String osSpeList = "edu/os/speList/";
    public static String osSpeSearch = "edu/os/speSearch/";

    /**
     * 艺术比对
     */
    public static String artSchoolInfo = "edu/art/schoolInfo/";


    //自填报
    public static String simulationRevisionSimProSave = "/edu/simulationRevision/simPro/save";

    //产品订单获取
    public static String vipProduct = "edu/api/vip/product/md";


    //根据省份,科别获得新高考第一步，可选择院校
    public static String gkBetween = "edu/api/gkBetween";
    //裂变好友
    public static String schoolFriend = "edu/api/schoolInfo/schoolFriend/";
    /**
     * Sits beside schoolFriend under edu/api/schoolInfo/, and both end in a slash.
     */
    public static String schoolEmployment = "edu/api/schoolInfo/schoolEmployment/";
    //mbti测试
    public static String testMbtiTest = "edu/test/mbtiTest";
    //pdp测试
    public static String testPdpTest = "edu/test/pdpTest";
    public static String testKteTest = "edu/test/kteTest";
    public static String eduTestHld = "edu/test/hld";
    //eduDay发布
    public static String eduDay = "/edu/api/eduDay";
    /**
     * Has no trailing slash, so it is used as a whole route.
     */
    public static String professionalWenLi = "edu/new/wenli";
    public static String specRanking = "edu/lookData/specRanking/";
    /**
     * 本科列表
     */
    //本科列表详情
    public static String oneKey = "edu/schoolList/oneKey/";
    //本科列表典型标题
    public static String oneKeyTitle = "edu/schoolList/oneKeyTitle/";
    /**
     * 专业对比
     */
    //添加数据列表
    public static String specialty = "edu/speCompare/specialty/";
    //添加获取划分年份
    public static String specialtyYears = "edu/speCompare/years/";
    //专业添加
    public static String specialtyAddSpeCompare = "edu/specialty/addSpeCompare/";
    //专业删除
    public static String specialtyDelSpeCompare = "edu/specialty/delSpeCompare/";
    public static String specialtySetFocus = "edu/specialty/focus/";
    //专业列表
    public static String specialtyList = "edu/speCompare/list";
    //专业对应院校名称
    public static String specialtySchoolList = "edu/specialty/schoolList";
    public static String specialtyListEntryScore = "edu/speCompare/schoolInfo";
    //专业选择对应的年份的名次
    public static String specialtyListScore = "edu/specialty/score/";
    //专业选择对应的年份的，一共什么院校
    public static String specialtyListYears = "edu/specialty/years/";
    //专业选择对应的年份的看见所院校的数据详情
    public static String specialtySchoolInfo = "edu/specialty/schoolInfo/";
    //确定批次接口

    public static String specialtyCompareBatch = "edu/specialty/subAndBatch/";
    //获取选中的年份
    public static String specialtyOneKey = "edu/speCompare/oneKey/";
    /**
     * Is the variant without Tot of newSpeCompareTotListEntryScore; the same split holds for
     * newSpeCompareList and newSpeCompareYears below.
     */
    public static String newSpeCompareListEntryScore = "edu/newSpeCompare/schoolInfo";
    public static String newSpeCompareList = "edu/newSpeCompare/list";
    /**
     * Ends in a slash like its oneKey sibling, though it sits under edu/specialty/ rather than
     * edu/speCompare/.
     */
    public static String specialtyOneKeyTitle = "edu/specialty/oneKeyTitle/";
    //专业选择对应的院校选择的名称
    public static String specialtySelectByName = "edu/specialty/selectByName/";
    public static String newSpeCompareYears = "edu/newSpeCompare/years/";
    /**
     * 名词解释
     */
    //名词解释标题
    public static String glossaryTitles = "edu/glossaryTitles/";
    //名词解释列表
    public static String glossaryList = "edu/glossaryList/";
    //名词介绍详情
    public static String glossaryIntro = "edu/glossaryIntro/";
    /**
     * Has no trailing slash, while entryPlanListYear below extends the same prefix with year/ and
     * ends in one.
     */
    public static String entryPlanList = "edu/entryPlanList";
    public static String entryPlanListYear = "edu/entryPlanList/year/";

    //个人中心第二版
    public static String userInfoSpe = "edu/userInfo/spe/";
    public static String userInfoPro = "edu/userInfo/pro/";
    public static String userInfoSpeTest = "edu/userInfo/speTest/";
    public static String userInfoWenLiTest = "edu/userInfo/wenLiTest/";

    /**
     * Follows the same edu/userInfo/ pattern as the test-result routes above, each ending in a
     * slash.
     */
    public static String userInfoNewSubjectTest = "edu/userInfo/newSubjectTest/";
    //获取兴趣动向
    public static String  specialtySpeGuide = "edu/specialty/speGuide/";
    //获取行业剖析
    public static String specialtySpeAnalysis = "edu/specialty/speAnalysis/";


    /**
     * Ends in a slash, like the other edu/userInfo/ report routes.
     */
    public static String userInfoTestReport = "edu/userInfo/testReport/";
    /**
     * 人生规划
     */
    //设置专业收藏
    public static String professionSetFocus = "edu/profession/focus/";
    /**
     * 院校批次
     */
    public static String schoolInfoScore = "edu/schoolInfo/score/";
    /**
     * 新高考
     */
    public static String newTestProfTitleTwo = "edu/newTest/profTitleTwo/";
    /**
     * The edu/newTest/ title routes from here down each end in a slash; answers and analyze are
     * the exceptions that sit under edu/newTest and edu/new.
     */
    public static String newTestTitle = "edu/newTest/title/";
    public static String newSchoolSubjectChoose = "edu/newSchool/subjectChoose";
    public static String newTestAnalyze = "edu/new/analyze/";
    public static String newTestMbtiOneTitle = "edu/newTest/mbtiOneTitle/";
    public static String newTestMbtiTwoTitle = "edu/newTest/mbtiTwoTitle/";
    public static String newTestMbtiThreeTitle = "edu/newTest/mbtiThreeTitle/";
    public static String newTestMbtiFourTitle = "edu/newTest/mbtiFourTitle/";
    public static String newSchoolInfoSelect = "edu/newSchoolInfo/schoolScore/select/";
    public static String newTestAnswers = "edu/newTest/answers/";
    public static String newTestKteTitle = "edu/newTest/kteTitle/";
    /**
     * Begins with a slash and carries Tot, while newSchoolInfoEntryPlan further down has neither,
     * so the two are different strings.
     */
    public static String newSchoolInfoTotEntryPlanSelect = "/edu/newSchoolInfoTot/entryPlan/select/";
    /**
     * The NewOneScoreTot trio here, the NewOneScore trio below and the oneScore trio further down
     * each name history, table and echarts, and they differ in case and in the Tot segment; the
     * server may tell them apart by case, so keep the spelling exact.
     */
    public static String newOneScoreTotHistory = "edu/NewOneScoreTot/history";
    public static String newOneScoreTotTable = "edu/NewOneScoreTot/table";
    public static String newOneScoreTotEcharts = "edu/NewOneScoreTot/echarts";
    /**
     * 等位分
     */
    public static String newEqualScoreTot = "edu/newEqualScoreTot/list";
    /**
     * Pairs with newEqualScoreTot: the list route has no trailing slash, while the years route
     * ends in one.
     */
    public static String newEqualScoreYearsTot = "edu/newEqualScoreTot/years/";
    /**
     * OS
     */
    public static String osSchoolList = "edu/os/schoolList";
    public static String osChinaSchoolInfo = "edu/os/chinaSchoolInfo/";
    public static String osChinaSchoolList = "edu/os/chinaSchoolList/";
    /**
     * Written without a space after the equals sign, unlike its neighbours; the value follows the
     * same edu/os/ pattern.
     */
    public static String osSchoolInfo ="edu/os/schoolInfo/";
    public static String osEnroll = "edu/os/enroll/";
    public static String osRanking = "edu/api/osRanking";
    /**
     * Begins with a slash, as does sArchivesTot on the next line.
     */
    public static String dataYear = "/edu/api/dataYear";
    public static String sArchivesTot = "/edu/newDataTot/archives";
    public static String aceSubject = "edu/api/schoolInfo/aceSubject/";
    public static String recruitment = "edu/api/schoolInfo/recruitmentTitle/";
    public static String recruitmentIntro = "edu/api/schoolInfo/recruitmentIntro/";
    //艺术/体育生
    public static String artSpeIntro = "edu/art/speIntro/";
    public static String artIntro = "edu/art/intro/";
    public static String artScoreIntro = "edu/art/scoreIntro/";
    public static String artInformIntro = "edu/art/informIntro/";
    public static String artScore = "edu/art/score/";
    public static String artSchoolList = "edu/art/schoolList";
    public static String artSpeSchoolList = "edu/art/speSchoolList/";
    public static String artRuleIntro = "edu/art/ruleIntro/";
    public static String artLineIntro = "edu/art/lineIntro/";
    public static String artPlanIntro = "edu/art/planIntro/";
    public static String artEnrollInQuiry = "edu/art/enrollinquiry/";
    public static String artScoreInquiry = "edu/art/scoreInquiry/";
    public static String setArtFocus = "edu/art/focus/";
    public static String artSpeList = "edu/art/speList/";

    public static String artRanking = "edu/artRanking/ranking/";
    public static String artScoreLine = "edu/art/scoreLine/";
    public static String enrollInquIntro = "edu/art/enrollinquIntro/";
    public static String artScoreLineSpeTypeNames = "edu/artScoreLine/speTypeNames/";
    public static String artScoreLineProScore = "edu/artScoreLine/proScore";
    public static String artScoreLineOneScore = "edu/artScoreLine/oneScore";
    public static String artScoreLineSpeScoreLine = "edu/artScoreLine/speScoreLine";
    /**
     * Is just the edu/artScoreLine/ prefix that the four routes above extend; anything appended
     * here starts a segment in that same tree.
     */
    public static String artScoreLineGetYears = "edu/artScoreLine/";
    public static String osSchoolScenery = "edu/os/schoolScenery/";
    public static String artEnrIntro = "edu/art/enrIntro/";
    public static String artEnr = "edu/artSchool/artEnr/";
    public static String artEnrollInform = "edu/art/enrollInform/";
    public static String artEnrollPlan = "edu/art/enrollPlan/";
    public static String artEnrollSpe = "edu/art/enrollSpe/";
    public static String artEnrollRule = "edu/art/enrollRule/";
    public static String artEnrTitle = "edu/art/enrTitle/";
    public static String artEnrBySchoolName = "edu/artSchool/artEnrBySchoolName/";

    /**
     * Sits under edu/equalScore, while newEqualScore below and newEqualScoreTot above sit under
     * their own prefixes, making three separate families of the same list and years pair.
     */
    public static String entryScoreSpecialty = "edu/equalScore/list";
    public static String entryScoreSpecialtyYears = "edu/equalScore/years/";
    public static String newEqualScore = "edu/newEqualScore/list";
    public static String newEqualScoreYears = "edu/newEqualScore/years/";

    public static String gkUserModify = "edu/gkUser/modify";
    /**
     * Ends in a slash, so an order identifier or further segment can be appended.
     */
    public static String loadOrder = "edu/vip/loadOrder/";

    /**
     * Mirrors wxPayOrder on the next line: both name a payment order route and end in a slash.
     */
    public static String aliPayOrder = "edu/MobileZfbPayOrder/";
    public static String wxPayOrder = "edu/MobileWxPayOrder/";
    /**
     * Shares edu/api/app/ with appInfo below, and both end in a slash.
     */
    public static String appVersion = "edu/api/app/version/";

    /**
     * 兑换码相关
    */
    public static String activateCard = "edu/activateCard";
    /**
     * Sits under edu/api, unlike activateCard above, which has no api segment.
     */
    public static String loginCard = "edu/api/loginCard";
    public static String appInfo = "edu/api/app/info/";

    /**
     * Same string as specialtyListYears, held in a separate field.
     */
    public static String majorInfoYears = "edu/specialty/years/";

    public static String appProvince = "edu/api/appProvince";
    /**
     * Differs from simPro below only by the leading slash.
     */
    public static String appSimPro = "edu/simPro/";

    public static String newOneScoreHistory = "edu/NewOneScore/history";
    public static String newOneScoreTable = "edu/NewOneScore/table";
    public static String newOneScoreEcharts = "edu/NewOneScore/echarts";


    public static String xinkaogaoSchool = "edu/newData/school";//志愿填报
    public static String schoolAdmissionStatusXinGaoKaoSchoolInfoBatch = "edu/newSchoolInfo/schoolScore";//院校录取院校信息历史历年分数
    public static String xinGaoKaoSchoolInfoSpeSelect = "edu/newSchoolInfo/speScore/select/";
    public static String sArchives = "/edu/newData/archives";
    public static String xinkaogaoYears = "edu/newData/years/";
    public static String batchCode = "edu/newData/batchCode/";
    public static String xinkaogaoSimulation = "edu/newSim/simulation";
    /**
     * Differs from xinkaogaoSimulation only by the trailing 2, so each names a separate route.
     */
    public static String xinkaogaoSimulation2 = "edu/newSim/simulation2";
    public static String xinkaogaoFillInBatch = "edu/newSim/batch/";//志愿填充
    public static String simProList = "edu/simPro/list";
    public static String simProSchoolAndSpeList = "edu/simPro/schoolAndSpeList";//查询志愿的名称
    public static String simProOneKey = "edu/simPro/oneKey/";//查询详情
    /**
     * Begins with a slash, unlike appSimPro above, which otherwise holds the same text.
     */
    public static String simPro = "/edu/simPro/";
    public static String oneScoreHistory = "edu/oneScore/history";//查询一分一档
    public static String oneScoreTable = "edu/oneScore/table";
    public static String oneScoreEcharts = "edu/oneScore/echarts";
    public static String schoolScoreLine = "edu/scoreLineAnalysis/schoolScoreLine";//分析分数线变化
    public static String xinkaogaoNewPlan ="edu/newData/newPlan";
    public static String xinkaogaoOneScore ="edu/newData/oneScore";//一分一档
    public static String xinkaogaoOneBatch ="edu/newData/oneBatch";//获取批次计划和批次录取分数
    public static String xinkaogaoEntryPlan ="edu/newSchoolInfo/entryPlan";//入学计划
    public static String scoreLineAnalysisProvinceScoreline = "edu/scoreLineAnalysis/provinceScoreline/";
    public static String scoreLineAnalysisArchives = "/edu/scoreLineAnalysis/archives";
    public static String scoreLineAnalysisYears = "edu/scoreLineAnalysis/years/";
    public static String onescoreOnebatch= "edu/scoreLineAnalysis/onescoreOnebatch/";
    public static String simulationRevisionOneKey = "edu/simulationRevision/oneKey/";
    /**
     * Same string as specialtyOneKey; the fields are independent at run time.
     */
    public static String speCompareOneKey = "edu/speCompare/oneKey/";
    /**
     * Begins with a slash and has only two segments, unlike most entries, which have three or
     * more.
     */
    public static String xinkaogaoSpeScore = "/edu/speScore";

    /**
     * Begins with a slash, unlike its edu/api/schoolInfo/ siblings such as schoolInfoSpeIntro.
     */
    public static String schoolInfoIntro = "/edu/api/schoolInfo/intro/";
    public static String schoolInfoSchoolScenery = "edu/schoolInfo/schoolScenery/";
    public static String schoolInfoSpeIntro = "edu/api/schoolInfo/speIntro/";
    public static String schoolInfoSpeYear = "edu/schoolInfo/speYear/";
    public static String schoolInfoschoolList = "edu/api/schoolInfo/schoolList/";
    public static String enrollmentGuideUpdate = "edu/schoolList/enrollmentGuideUpdate";
    public static String mobileSimulation = "edu/simulationRevision/mobileSimulation";

    /**
     * Differs from schoolInfoSchoolScenery only by its api segment, so the two name different
     * routes; the field name starts with a capital letter.
     */
    public static String SchoolScenery = "edu/api/schoolInfo/schoolScenery/";
    public static String xinkaogaoSchoolNames = "/edu/schoolNames/";

    public static String schoolCompareSelect = "edu/schoolCompare/select";
    public static String schoolCompareData = "edu/schoolCompare/data";
    public static String newSchoolAdmissionStatusSpeInfo = "edu/newSchoolInfo/speScore";//院校录取院校信息历史专业分数
    public static String newSchoolInfoEntryPlan = "edu/newSchoolInfo/entryPlan/select/";


    /**
     * Despite the field name, the value is the years route inside edu/newDataTot, not the root of
     * that group.
     */
    public static String newDataTot = "edu/newDataTot/years/";
    /**
     * Begins with a slash, like saveSimPro below.
     */
    public static String chooseBatch = "/edu/simulationRevision/chooseBatch";
    /**
     * Sits under edu/simPro, while xinkaogaoSaveSimPro sits under edu/newSimTot, so the two save
     * routes are different strings.
     */
    public static String saveSimPro = "/edu/simPro/save";


}
