/*
 * Each public static getter calls one API class's no-argument constructor and returns the new
 * object with nothing set on it. No getter calls another. None has a loop, a branch or a shared
 * field, so this class imposes no order on calls, and any getter may be called any number of
 * times. The types come from three packages, and the getters are grouped by topic rather than by
 * package. The imports, not a method's position, show which package a getter's type comes from.
 */
package com.daltetia.xdt.proto;

import com.daltetia.common.proto.apis.ApiMBindPhone;
import com.daltetia.common.proto.apis.ApiMCatchPtOrder;
import com.daltetia.common.proto.apis.ApiMChangePassword;
import com.daltetia.common.proto.apis.ApiMCheckMobileMsg;
import com.daltetia.common.proto.apis.ApiMClientIncomeReport;
import com.daltetia.common.proto.apis.ApiMClientIndexReport;
import com.daltetia.common.proto.apis.ApiMClientOrderReport;
import com.daltetia.common.proto.apis.ApiMClientVisitReport;
import com.daltetia.common.proto.apis.ApiMCountNotify;
import com.daltetia.common.proto.apis.ApiMCreditLogList;
import com.daltetia.common.proto.apis.ApiMDelNotify;
import com.daltetia.common.proto.apis.ApiMEditUser;
import com.daltetia.common.proto.apis.ApiMExportMoney;
import com.daltetia.common.proto.apis.ApiMExportMoneyList;
import com.daltetia.common.proto.apis.ApiMFeedback;
import com.daltetia.common.proto.apis.ApiMFinishPtOrder;
import com.daltetia.common.proto.apis.ApiMFocusList;
import com.daltetia.common.proto.apis.ApiMForgetPassword;
import com.daltetia.common.proto.apis.ApiMGetMobileMsg;
import com.daltetia.common.proto.apis.ApiMGetTicket;
import com.daltetia.common.proto.apis.ApiMGetUserInfo;
import com.daltetia.common.proto.apis.ApiMIndexNotify;
import com.daltetia.common.proto.apis.ApiMLogin;
import com.daltetia.common.proto.apis.ApiMLogout;
import com.daltetia.common.proto.apis.ApiMMapStoreList;
import com.daltetia.common.proto.apis.ApiMMyCouponList;
import com.daltetia.common.proto.apis.ApiMMyMoneyLog;
import com.daltetia.common.proto.apis.ApiMMyPtOrderList;
import com.daltetia.common.proto.apis.ApiMMyUseCouponList;
import com.daltetia.common.proto.apis.ApiMNotify;
import com.daltetia.common.proto.apis.ApiMNotifyList;
import com.daltetia.common.proto.apis.ApiMOauthLogin;
import com.daltetia.common.proto.apis.ApiMOptUserWmCollect;
import com.daltetia.common.proto.apis.ApiMPtOrderDetail;
import com.daltetia.common.proto.apis.ApiMPtOrderList;
import com.daltetia.common.proto.apis.ApiMReadNotify;
import com.daltetia.common.proto.apis.ApiMRechargeMoney;
import com.daltetia.common.proto.apis.ApiMRegist;
import com.daltetia.common.proto.apis.ApiMShareCallback;
import com.daltetia.common.proto.apis.ApiMStoreCateList;
import com.daltetia.common.proto.apis.ApiMStoreNotifyList;
import com.daltetia.common.proto.apis.ApiMStoreRechargeMoney;
import com.daltetia.common.proto.apis.ApiMSysParamByCode;
import com.daltetia.common.proto.apis.ApiMSysParams;
import com.daltetia.common.proto.apis.ApiMSysTicketList;
import com.daltetia.common.proto.apis.ApiMUpdateUser;
import com.daltetia.common.proto.apis.ApiMUploadFile;
import com.daltetia.common.proto.apis.ApiMUserLevelApply;
import com.daltetia.common.proto.apis.ApiMUserWmCollectList;
import com.daltetia.common.proto.apis.ApiMWaimaiRegist;
import com.daltetia.common.proto.apis.ApiMWmOrderOfDistr;
import com.daltetia.common.proto.apis.ApiWMStoreAddAct;
import com.daltetia.common.proto.apis.ApiWmActGoodsList;
import com.daltetia.common.proto.apis.ApiWmAddComment;
import com.daltetia.common.proto.apis.ApiWmAddOrder;
import com.daltetia.common.proto.apis.ApiWmBeforeAddOrder;
import com.daltetia.common.proto.apis.ApiWmBeforePay;
import com.daltetia.common.proto.apis.ApiWmCateList;
import com.daltetia.common.proto.apis.ApiWmCateSortList;
import com.daltetia.common.proto.apis.ApiWmChangeStorePassword;
import com.daltetia.common.proto.apis.ApiWmClientCashLogList;
import com.daltetia.common.proto.apis.ApiWmClientCateDel;
import com.daltetia.common.proto.apis.ApiWmClientCateEdit;
import com.daltetia.common.proto.apis.ApiWmClientCateList;
import com.daltetia.common.proto.apis.ApiWmClientGetOrderCnt;
import com.daltetia.common.proto.apis.ApiWmClientGoods;
import com.daltetia.common.proto.apis.ApiWmClientGoodsDel;
import com.daltetia.common.proto.apis.ApiWmClientGoodsEdit;
import com.daltetia.common.proto.apis.ApiWmClientGoodsList;
import com.daltetia.common.proto.apis.ApiWmClientGoodsOnline;
import com.daltetia.common.proto.apis.ApiWmClientOrderEdit;
import com.daltetia.common.proto.apis.ApiWmClientOrderInfo;
import com.daltetia.common.proto.apis.ApiWmClientOrderList;
import com.daltetia.common.proto.apis.ApiWmClientPsOrder;
import com.daltetia.common.proto.apis.ApiWmClientPtOneKey;
import com.daltetia.common.proto.apis.ApiWmClientPtOrder;
import com.daltetia.common.proto.apis.ApiWmClientPtOrderComment;
import com.daltetia.common.proto.apis.ApiWmClientPtOrderList;
import com.daltetia.common.proto.apis.ApiWmClientSchool;
import com.daltetia.common.proto.apis.ApiWmClientTagList;
import com.daltetia.common.proto.apis.ApiWmClientToComment;
import com.daltetia.common.proto.apis.ApiWmDelMyAddress;
import com.daltetia.common.proto.apis.ApiWmEditAddress;
import com.daltetia.common.proto.apis.ApiWmExportMoney;
import com.daltetia.common.proto.apis.ApiWmFinishPay;
import com.daltetia.common.proto.apis.ApiWmForgetStorePassword;
import com.daltetia.common.proto.apis.ApiWmGetMobileMsg;
import com.daltetia.common.proto.apis.ApiWmGetStoreInfo;
import com.daltetia.common.proto.apis.ApiWmGoodsCommentList;
import com.daltetia.common.proto.apis.ApiWmGoodsDetail;
import com.daltetia.common.proto.apis.ApiWmMyAddressList;
import com.daltetia.common.proto.apis.ApiWmMyMoney;
import com.daltetia.common.proto.apis.ApiWmOrderInfo;
import com.daltetia.common.proto.apis.ApiWmOrderList;
import com.daltetia.common.proto.apis.ApiWmStoreCateList;
import com.daltetia.common.proto.apis.ApiWmStoreCommentList;
import com.daltetia.common.proto.apis.ApiWmStoreDelAct;
import com.daltetia.common.proto.apis.ApiWmStoreDetail;
import com.daltetia.common.proto.apis.ApiWmStoreGoodsList;
import com.daltetia.common.proto.apis.ApiWmStoreInfoEdit;
import com.daltetia.common.proto.apis.ApiWmStoreList;
import com.daltetia.common.proto.apis.ApiWmStoreLoadInfo;
import com.daltetia.common.proto.apis.ApiWmStoreLogin;
import com.daltetia.common.proto.apis.ApiWmStoreLogout;
import com.daltetia.common.proto.apis.ApiWmStoreMoneyLog;
import com.daltetia.common.proto.apis.ApiWmToPay;
import com.daltetia.common.proto.apis.ApiWmUpdateOrder;
import com.daltetia.common.proto.apis.ApiWmUpdateStoreInfo;
import com.daltetia.xdt.proto.apis.ApiMAddClsAct;
import com.daltetia.xdt.proto.apis.ApiMAddFriend;
import com.daltetia.xdt.proto.apis.ApiMAddFriendEdit;
import com.daltetia.xdt.proto.apis.ApiMAddMingXinPian;
import com.daltetia.xdt.proto.apis.ApiMAddMyTaskComment;
import com.daltetia.xdt.proto.apis.ApiMAddNotify;
import com.daltetia.xdt.proto.apis.ApiMAllLostList;
import com.daltetia.xdt.proto.apis.ApiMCatchTask;
import com.daltetia.xdt.proto.apis.ApiMClassDelMemeber;
import com.daltetia.xdt.proto.apis.ApiMClassDetail;
import com.daltetia.xdt.proto.apis.ApiMClassJoin;
import com.daltetia.xdt.proto.apis.ApiMClassMatesByGroup;
import com.daltetia.xdt.proto.apis.ApiMClassNotifyList;
import com.daltetia.xdt.proto.apis.ApiMClassQuit;
import com.daltetia.xdt.proto.apis.ApiMClsActApply;
import com.daltetia.xdt.proto.apis.ApiMClsActDetail;
import com.daltetia.xdt.proto.apis.ApiMClsActList;
import com.daltetia.xdt.proto.apis.ApiMCreateClass;
import com.daltetia.xdt.proto.apis.ApiMDelFriend;
import com.daltetia.xdt.proto.apis.ApiMDelMyTask;
import com.daltetia.xdt.proto.apis.ApiMEditClsManager;
import com.daltetia.xdt.proto.apis.ApiMFriendApplyList;
import com.daltetia.xdt.proto.apis.ApiMListEdit;
import com.daltetia.xdt.proto.apis.ApiMLostAdd;
import com.daltetia.xdt.proto.apis.ApiMLostDetail;
import com.daltetia.xdt.proto.apis.ApiMLostList;
import com.daltetia.xdt.proto.apis.ApiMMingXinPianList;
import com.daltetia.xdt.proto.apis.ApiMMyClassList;
import com.daltetia.xdt.proto.apis.ApiMMyClassmateList;
import com.daltetia.xdt.proto.apis.ApiMMyLostList;
import com.daltetia.xdt.proto.apis.ApiMMyMingXinPianCnt;
import com.daltetia.xdt.proto.apis.ApiMMySendTask;
import com.daltetia.xdt.proto.apis.ApiMMyTask;
import com.daltetia.xdt.proto.apis.ApiMSearchClass;
import com.daltetia.xdt.proto.apis.ApiMSearchUser;
import com.daltetia.xdt.proto.apis.ApiMSendTask;
import com.daltetia.xdt.proto.apis.ApiMTaskAddMoney;
import com.daltetia.xdt.proto.apis.ApiMTaskCate;
import com.daltetia.xdt.proto.apis.ApiMTaskCateList;
import com.daltetia.xdt.proto.apis.ApiMTaskDepPay;
import com.daltetia.xdt.proto.apis.ApiMTaskDetail;
import com.daltetia.xdt.proto.apis.ApiMTaskList;
import com.daltetia.xdt.proto.apis.ApiMTaskPay;
import com.daltetia.xdt.proto.apis.ApiMTaskPowerApply;
import com.daltetia.xdt.proto.apis.ApiMUpdateMyCatch;
import com.daltetia.xdt.proto.apis.ApiMUpdateMyCatchImg;
import com.daltetia.xdt.proto.apis.ApiMUpdateMyTask;
import com.daltetia.xdt.proto.apis.ApiMUserInfo;
import com.daltetia.yyps.proto.apis.ApiMCityAll;
import com.daltetia.yyps.proto.apis.ApiMCityList;
import com.daltetia.yyps.proto.apis.ApiMCityMatch;
import com.daltetia.yyps.proto.apis.ApiMCitySchool;
import com.daltetia.yyps.proto.apis.ApiMCitySelect;
import com.daltetia.yyps.proto.apis.ApiMMySchool;
import com.daltetia.yyps.proto.apis.ApiMSchoolBuilding;
import com.daltetia.yyps.proto.apis.ApiMSchoolNear;
import com.daltetia.yyps.proto.apis.ApiMStoreCityList;
import com.daltetia.yyps.proto.apis.ApiMWmIndexSearch;

/**
 * Static factory with one getter per request type, drawn from the com.daltetia.common, com.daltetia.xdt
 * and com.daltetia.yyps proto packages. The class holds no fields, so no call shares state with
 * another through it. Every getter follows the same rule: it builds a fresh instance with new and
 * returns it, so the result is never null. Two callers never receive the same object, and one
 * caller's changes to its instance do not reach another's. Types are bound by single-type imports,
 * so a simple name can be imported from only one package. Adding a same-named class from another
 * package needs a qualified name here.
 */
public class ApisFactory {
    /**
     * Starts a run of getters, ending at getApiMStoreCityList, whose types all come from
     * com.daltetia.yyps.proto.apis. Like every getter here, it compiles only while its type keeps
     * an accessible no-argument constructor. Any exception that constructor throws reaches the
     * caller unchanged, because nothing here catches it.
     */
    public static ApiMCityAll getApiMCityAll() {
        ApiMCityAll api = new ApiMCityAll();
        return api;
    }

    /**
     * ApiMCityList is a different class from ApiMCityAll, although both come from the yyps
     * package. The two getters share no code, so a change to one type's constructor leaves the
     * other getter unaffected.
     */
    public static ApiMCityList getApiMCityList() {
        ApiMCityList api = new ApiMCityList();
        return api;
    }

    /**
     * The object comes back exactly as its constructor left it, since no field is assigned here.
     * Any input the type needs has to be set by the caller after this call returns.
     */
    public static ApiMCitySelect getApiMCitySelect() {
        ApiMCitySelect api = new ApiMCitySelect();
        return api;
    }

    /**
     * Builds a yyps ApiMCityMatch. The exact return type lets the compiler reject code that
     * expects one of the other city types.
     */
    public static ApiMCityMatch getApiMCityMatch() {
        ApiMCityMatch api = new ApiMCityMatch();
        return api;
    }

    /**
     * ApiMSchoolNear, ApiMMySchool, ApiMCitySchool and ApiMSchoolBuilding are separate yyps
     * classes, each bound by its own single-type import. Renaming one means editing that import
     * and this getter's return type, constructor call and local together.
     */
    public static ApiMSchoolNear getApiMSchoolNear() {
        ApiMSchoolNear api = new ApiMSchoolNear();
        return api;
    }

    public static ApiMMySchool getApiMMySchool() {
        ApiMMySchool api = new ApiMMySchool();
        return api;
    }

    /**
     * ApiMCitySchool is distinct from ApiWmClientSchool further down, which is imported from the
     * common package. The similar names do not make the two types interchangeable.
     */
    public static ApiMCitySchool getApiMCitySchool() {
        ApiMCitySchool api = new ApiMCitySchool();
        return api;
    }

    /**
     * Builds a yyps ApiMSchoolBuilding and takes no argument, so nothing from the caller reaches
     * the constructor.
     */
    public static ApiMSchoolBuilding getApiMSchoolBuilding() {
        ApiMSchoolBuilding api = new ApiMSchoolBuilding();
        return api;
    }

    /**
     * Ends the leading yyps run. ApiMStoreCityList is a different class from ApiMStoreCateList,
     * which comes from the common package and has its own getter.
     */
    public static ApiMStoreCityList getApiMStoreCityList() {
        ApiMStoreCityList api = new ApiMStoreCityList();
        return api;
    }

    /**
     * Starts a run of getters whose types come from com.daltetia.common.proto.apis. The run lasts
     * through getApiMCountNotify, and then one yyps type breaks in.
     */
    public static ApiMCreditLogList getApiMCreditLogList() {
        ApiMCreditLogList api = new ApiMCreditLogList();
        return api;
    }

    /**
     * The returned ApiMUploadFile carries nothing supplied by this method. Whatever it needs
     * beyond its constructor's defaults is the caller's to set.
     */
    public static ApiMUploadFile getApiMUploadFile() {
        ApiMUploadFile api = new ApiMUploadFile();
        return api;
    }

    /**
     * Builds a common ApiMFeedback. The local variable is returned unchanged, so the caller gets
     * the constructed object with no extra setup.
     */
    public static ApiMFeedback getApiMFeedback() {
        ApiMFeedback api = new ApiMFeedback();
        return api;
    }

    /**
     * ApiMSysParams and ApiMSysParamByCode are two separate common classes. Neither getter can
     * yield the other type.
     */
    public static ApiMSysParams getApiMSysParams() {
        ApiMSysParams api = new ApiMSysParams();
        return api;
    }

    public static ApiMSysParamByCode getApiMSysParamByCode() {
        ApiMSysParamByCode api = new ApiMSysParamByCode();
        return api;
    }

    /**
     * Builds a common ApiMFocusList. A caller that needs several of them must call this once for
     * each.
     */
    public static ApiMFocusList getApiMFocusList() {
        ApiMFocusList api = new ApiMFocusList();
        return api;
    }

    /**
     * The notify getters from here through getApiMCountNotify all build common-package types.
     * ApiMAddNotify and ApiMClassNotifyList, fetched later, come from the xdt package instead.
     */
    public static ApiMIndexNotify getApiMIndexNotify() {
        ApiMIndexNotify api = new ApiMIndexNotify();
        return api;
    }

    public static ApiMNotifyList getApiMNotifyList() {
        ApiMNotifyList api = new ApiMNotifyList();
        return api;
    }

    /**
     * ApiMNotify and ApiMNotifyList are imported as separate classes, and each getter constructs
     * only its own type.
     */
    public static ApiMNotify getApiMNotify() {
        ApiMNotify api = new ApiMNotify();
        return api;
    }

    /**
     * ApiMDelNotify and ApiMReadNotify are separate classes. Building one has no effect on any
     * object the other getter returned.
     */
    public static ApiMDelNotify getApiMDelNotify() {
        ApiMDelNotify api = new ApiMDelNotify();
        return api;
    }

    public static ApiMReadNotify getApiMReadNotify() {
        ApiMReadNotify api = new ApiMReadNotify();
        return api;
    }

    /**
     * Last getter of this common run. The next getter switches to the yyps package.
     */
    public static ApiMCountNotify getApiMCountNotify() {
        ApiMCountNotify api = new ApiMCountNotify();
        return api;
    }

    /**
     * The only yyps type outside the leading yyps run. It is imported from
     * com.daltetia.yyps.proto.apis, while the getters on either side build common-package types.
     */
    public static ApiMWmIndexSearch getApiMWmIndexSearch() {
        ApiMWmIndexSearch api = new ApiMWmIndexSearch();
        return api;
    }

    /**
     * Resumes the common-package run, which lasts through getApiMShareCallback. ApiMStoreCateList
     * is a different class from ApiWmStoreCateList, which also comes from the common package and
     * has its own getter.
     */
    public static ApiMStoreCateList getApiMStoreCateList() {
        ApiMStoreCateList api = new ApiMStoreCateList();
        return api;
    }

    /**
     * Builds a common ApiMMapStoreList. Any position or filter it may use has to be set on it
     * after this call.
     */
    public static ApiMMapStoreList getApiMMapStoreList() {
        ApiMMapStoreList api = new ApiMMapStoreList();
        return api;
    }

    /**
     * ApiMMyCouponList and ApiMMyUseCouponList are separate classes. Because each return type is
     * exact, calling the wrong getter shows up as a compile error wherever the other type is
     * expected.
     */
    public static ApiMMyCouponList getApiMMyCouponList() {
        ApiMMyCouponList api = new ApiMMyCouponList();
        return api;
    }

    public static ApiMMyUseCouponList getApiMMyUseCouponList() {
        ApiMMyUseCouponList api = new ApiMMyUseCouponList();
        return api;
    }

    /**
     * ApiMSysTicketList and ApiMGetTicket are separate common types. Each call returns an
     * unconfigured object of exactly the named class.
     */
    public static ApiMSysTicketList getApiMSysTicketList() {
        ApiMSysTicketList api = new ApiMSysTicketList();
        return api;
    }

    public static ApiMGetTicket getApiMGetTicket() {
        ApiMGetTicket api = new ApiMGetTicket();
        return api;
    }

    /**
     * Ends the common run that resumed after the yyps search getter.
     */
    public static ApiMShareCallback getApiMShareCallback() {
        ApiMShareCallback api = new ApiMShareCallback();
        return api;
    }

    /**
     * Starts a run of six getters, through getApiMListEdit, whose types come from
     * com.daltetia.xdt.proto.apis. That package is a subpackage of this factory's own package.
     */
    public static ApiMAllLostList getApiMAllLostList() {
        ApiMAllLostList api = new ApiMAllLostList();
        return api;
    }

    public static ApiMLostList getApiMLostList() {
        ApiMLostList api = new ApiMLostList();
        return api;
    }

    /**
     * ApiMMyLostList, ApiMLostList and ApiMAllLostList are three separate xdt classes with three
     * separate getters.
     */
    public static ApiMMyLostList getApiMMyLostList() {
        ApiMMyLostList api = new ApiMMyLostList();
        return api;
    }

    public static ApiMLostDetail getApiMLostDetail() {
        ApiMLostDetail api = new ApiMLostDetail();
        return api;
    }

    /**
     * ApiMLostAdd is returned unfilled, and this method takes no arguments. Everything the object
     * must carry is set by the caller afterwards.
     */
    public static ApiMLostAdd getApiMLostAdd() {
        ApiMLostAdd api = new ApiMLostAdd();
        return api;
    }

    /**
     * ApiMListEdit is imported from the xdt package along with the Lost types around it. The
     * getter name copies the class name exactly, so a search by class name finds it.
     */
    public static ApiMListEdit getApiMListEdit() {
        ApiMListEdit api = new ApiMListEdit();
        return api;
    }

    /**
     * These four report getters, through getApiMClientIncomeReport's neighbours to
     * getApiMClientIndexReport, return common-package types. They sit between the xdt Lost getters
     * and the xdt Task getters.
     */
    public static ApiMClientIncomeReport getApiMClientIncomeReport() {
        ApiMClientIncomeReport api = new ApiMClientIncomeReport();
        return api;
    }

    public static ApiMClientOrderReport getApiMClientOrderReport() {
        ApiMClientOrderReport api = new ApiMClientOrderReport();
        return api;
    }

    public static ApiMClientVisitReport getApiMClientVisitReport() {
        ApiMClientVisitReport api = new ApiMClientVisitReport();
        return api;
    }

    /**
     * Last of the common-package report run. The next getter returns to the xdt package.
     */
    public static ApiMClientIndexReport getApiMClientIndexReport() {
        ApiMClientIndexReport api = new ApiMClientIndexReport();
        return api;
    }

    /**
     * Starts the long xdt run that lasts through getApiMMingXinPianList. Every type from here to
     * there is imported from com.daltetia.xdt.proto.apis.
     */
    public static ApiMTaskCateList getApiMTaskCateList() {
        ApiMTaskCateList api = new ApiMTaskCateList();
        return api;
    }

    /**
     * ApiMTaskCate and ApiMTaskCateList are separate xdt classes, and each getter builds only its
     * own.
     */
    public static ApiMTaskCate getApiMTaskCate() {
        ApiMTaskCate api = new ApiMTaskCate();
        return api;
    }

    public static ApiMTaskList getApiMTaskList() {
        ApiMTaskList api = new ApiMTaskList();
        return api;
    }

    /**
     * ApiMCatchTask is distinct from ApiMCatchPtOrder, a common-package type, and from
     * ApiMUpdateMyCatch, an xdt type like this one. All three have their own getters.
     */
    public static ApiMCatchTask getApiMCatchTask() {
        ApiMCatchTask api = new ApiMCatchTask();
        return api;
    }

    /**
     * Builds an xdt ApiMTaskPowerApply with only what its constructor sets.
     */
    public static ApiMTaskPowerApply getApiMTaskPowerApply() {
        ApiMTaskPowerApply api = new ApiMTaskPowerApply();
        return api;
    }

    public static ApiMSendTask getApiMSendTask() {
        ApiMSendTask api = new ApiMSendTask();
        return api;
    }

    /**
     * ApiMTaskPay, ApiMTaskAddMoney and ApiMTaskDepPay are three separate xdt classes. No getter
     * takes arguments, so any value those objects need is set by the caller.
     */
    public static ApiMTaskPay getApiMTaskPay() {
        ApiMTaskPay api = new ApiMTaskPay();
        return api;
    }

    public static ApiMTaskAddMoney getApiMTaskAddMoney() {
        ApiMTaskAddMoney api = new ApiMTaskAddMoney();
        return api;
    }

    public static ApiMTaskDepPay getApiMTaskDepPay() {
        ApiMTaskDepPay api = new ApiMTaskDepPay();
        return api;
    }

    /**
     * ApiMMyTask and ApiMMySendTask are distinct types, so this getter never returns an
     * ApiMMySendTask.
     */
    public static ApiMMyTask getApiMMyTask() {
        ApiMMyTask api = new ApiMMyTask();
        return api;
    }

    public static ApiMMySendTask getApiMMySendTask() {
        ApiMMySendTask api = new ApiMMySendTask();
        return api;
    }

    /**
     * Builds an xdt ApiMDelMyTask. Construction alone does nothing beyond what the constructor
     * itself does.
     */
    public static ApiMDelMyTask getApiMDelMyTask() {
        ApiMDelMyTask api = new ApiMDelMyTask();
        return api;
    }

    public static ApiMAddMyTaskComment getApiMAddMyTaskComment() {
        ApiMAddMyTaskComment api = new ApiMAddMyTaskComment();
        return api;
    }

    /**
     * ApiMUpdateMyTask is separate from ApiMAddMyTaskComment and ApiMDelMyTask. Each getter
     * creates a new object unrelated to the others.
     */
    public static ApiMUpdateMyTask getApiMUpdateMyTask() {
        ApiMUpdateMyTask api = new ApiMUpdateMyTask();
        return api;
    }

    /**
     * ApiMUpdateMyCatch and ApiMUpdateMyCatchImg are separate classes with separate getters. Code
     * that needs both must call both and receives two unrelated objects.
     */
    public static ApiMUpdateMyCatch getApiMUpdateMyCatch() {
        ApiMUpdateMyCatch api = new ApiMUpdateMyCatch();
        return api;
    }

    public static ApiMUpdateMyCatchImg getApiMUpdateMyCatchImg() {
        ApiMUpdateMyCatchImg api = new ApiMUpdateMyCatchImg();
        return api;
    }

    /**
     * Builds an xdt ApiMTaskDetail, which is distinct from ApiMTaskList and is reached only
     * through this getter here.
     */
    public static ApiMTaskDetail getApiMTaskDetail() {
        ApiMTaskDetail api = new ApiMTaskDetail();
        return api;
    }

    /**
     * ApiMSearchUser and ApiMSearchClass are both xdt types, and neither getter shares anything
     * with the other.
     */
    public static ApiMSearchUser getApiMSearchUser() {
        ApiMSearchUser api = new ApiMSearchUser();
        return api;
    }

    public static ApiMSearchClass getApiMSearchClass() {
        ApiMSearchClass api = new ApiMSearchClass();
        return api;
    }

    /**
     * ApiMMyClassList, ApiMClassDetail and ApiMMyClassmateList are separate xdt classes. Each is
     * built independently with no shared input.
     */
    public static ApiMMyClassList getApiMMyClassList() {
        ApiMMyClassList api = new ApiMMyClassList();
        return api;
    }

    /**
     * Builds an xdt ApiMClassMatesByGroup. Any grouping value it needs is set on it after this
     * call.
     */
    public static ApiMClassMatesByGroup getApiMClassMatesByGroup() {
        ApiMClassMatesByGroup api = new ApiMClassMatesByGroup();
        return api;
    }

    /**
     * Builds an xdt ApiMFriendApplyList, distinct from the friend add, edit and delete types that
     * follow.
     */
    public static ApiMFriendApplyList getApiMFriendApplyList() {
        ApiMFriendApplyList api = new ApiMFriendApplyList();
        return api;
    }

    public static ApiMClassDetail getApiMClassDetail() {
        ApiMClassDetail api = new ApiMClassDetail();
        return api;
    }

    public static ApiMMyClassmateList getApiMMyClassmateList() {
        ApiMMyClassmateList api = new ApiMMyClassmateList();
        return api;
    }

    /**
     * ApiMUserInfo comes from the xdt package and is a different class from ApiMGetUserInfo, which
     * is imported from the common package. The two getters are not interchangeable.
     */
    public static ApiMUserInfo getApiMUserInfo() {
        ApiMUserInfo api = new ApiMUserInfo();
        return api;
    }

    /**
     * ApiMAddFriend and ApiMAddFriendEdit are separate xdt classes. This getter never returns the
     * edit type.
     */
    public static ApiMAddFriend getApiMAddFriend() {
        ApiMAddFriend api = new ApiMAddFriend();
        return api;
    }

    public static ApiMAddFriendEdit getApiMAddFriendEdit() {
        ApiMAddFriendEdit api = new ApiMAddFriendEdit();
        return api;
    }

    /**
     * Builds an xdt ApiMDelFriend, unconnected to any object returned by the friend getters above.
     */
    public static ApiMDelFriend getApiMDelFriend() {
        ApiMDelFriend api = new ApiMDelFriend();
        return api;
    }

    /**
     * Builds an xdt ApiMCreateClass. It is separate from ApiMClassJoin and ApiMClassQuit, which
     * have their own getters.
     */
    public static ApiMCreateClass getApiMCreateClass() {
        ApiMCreateClass api = new ApiMCreateClass();
        return api;
    }

    /**
     * The getter name follows the class name ApiMClassDelMemeber exactly, so callers must use that
     * same spelling to find it.
     */
    public static ApiMClassDelMemeber getApiMClassDelMemeber() {
        ApiMClassDelMemeber api = new ApiMClassDelMemeber();
        return api;
    }

    public static ApiMClassQuit getApiMClassQuit() {
        ApiMClassQuit api = new ApiMClassQuit();
        return api;
    }

    /**
     * ApiMClassJoin and ApiMClassQuit are separate xdt classes. This factory keeps no record
     * linking an object from one getter to an object from the other.
     */
    public static ApiMClassJoin getApiMClassJoin() {
        ApiMClassJoin api = new ApiMClassJoin();
        return api;
    }

    /**
     * ApiMClassNotifyList is an xdt type, distinct from the common-package ApiMNotifyList reached
     * through getApiMNotifyList.
     */
    public static ApiMClassNotifyList getApiMClassNotifyList() {
        ApiMClassNotifyList api = new ApiMClassNotifyList();
        return api;
    }

    /**
     * ApiMAddNotify is an xdt type, unlike ApiMNotify and the other notify types fetched earlier,
     * which come from the common package.
     */
    public static ApiMAddNotify getApiMAddNotify() {
        ApiMAddNotify api = new ApiMAddNotify();
        return api;
    }

    /**
     * The ClsAct getters, through getApiMClsActDetail, all build xdt types, and each returns a
     * separate object even when they are called together.
     */
    public static ApiMAddClsAct getApiMAddClsAct() {
        ApiMAddClsAct api = new ApiMAddClsAct();
        return api;
    }

    public static ApiMClsActList getApiMClsActList() {
        ApiMClsActList api = new ApiMClsActList();
        return api;
    }

    public static ApiMClsActApply getApiMClsActApply() {
        ApiMClsActApply api = new ApiMClsActApply();
        return api;
    }

    public static ApiMClsActDetail getApiMClsActDetail() {
        ApiMClsActDetail api = new ApiMClsActDetail();
        return api;
    }

    /**
     * Builds an xdt ApiMEditClsManager, which is not one of the ClsAct types above although its
     * name is close to theirs.
     */
    public static ApiMEditClsManager getApiMEditClsManager() {
        ApiMEditClsManager api = new ApiMEditClsManager();
        return api;
    }

    /**
     * ApiMAddMingXinPian, ApiMMyMingXinPianCnt and ApiMMingXinPianList are three separate xdt
     * classes with three getters.
     */
    public static ApiMAddMingXinPian getApiMAddMingXinPian() {
        ApiMAddMingXinPian api = new ApiMAddMingXinPian();
        return api;
    }

    public static ApiMMyMingXinPianCnt getApiMMyMingXinPianCnt() {
        ApiMMyMingXinPianCnt api = new ApiMMyMingXinPianCnt();
        return api;
    }

    /**
     * Closes the xdt run. From the next getter onward, every type is imported from
     * com.daltetia.common.proto.apis.
     */
    public static ApiMMingXinPianList getApiMMingXinPianList() {
        ApiMMingXinPianList api = new ApiMMingXinPianList();
        return api;
    }

    /**
     * Starts the common-package run that lasts to the last getter in the class. ApiMGetMobileMsg
     * is a different class from ApiWmGetMobileMsg, which has its own getter below.
     */
    public static ApiMGetMobileMsg getApiMGetMobileMsg() {
        ApiMGetMobileMsg api = new ApiMGetMobileMsg();
        return api;
    }

    /**
     * ApiMCheckMobileMsg is a separate common class from ApiMGetMobileMsg. Nothing here links the
     * object one getter returns to the object the other returns.
     */
    public static ApiMCheckMobileMsg getApiMCheckMobileMsg() {
        ApiMCheckMobileMsg api = new ApiMCheckMobileMsg();
        return api;
    }

    /**
     * ApiMRegist is distinct from ApiMWaimaiRegist, which is also a common type with its own
     * getter further down.
     */
    public static ApiMRegist getApiMRegist() {
        ApiMRegist api = new ApiMRegist();
        return api;
    }

    /**
     * ApiMLogin, ApiMOauthLogin and ApiMLogout are separate classes. This factory keeps no record
     * of which objects it has handed out.
     */
    public static ApiMLogin getApiMLogin() {
        ApiMLogin api = new ApiMLogin();
        return api;
    }

    public static ApiMOauthLogin getApiMOauthLogin() {
        ApiMOauthLogin api = new ApiMOauthLogin();
        return api;
    }

    /**
     * Builds the common ApiMGetUserInfo, not the xdt ApiMUserInfo returned by getApiMUserInfo.
     */
    public static ApiMGetUserInfo getApiMGetUserInfo() {
        ApiMGetUserInfo api = new ApiMGetUserInfo();
        return api;
    }

    /**
     * ApiMUpdateUser and ApiMEditUser are separate common classes, each reached only through its
     * own getter here.
     */
    public static ApiMUpdateUser getApiMUpdateUser() {
        ApiMUpdateUser api = new ApiMUpdateUser();
        return api;
    }

    public static ApiMEditUser getApiMEditUser() {
        ApiMEditUser api = new ApiMEditUser();
        return api;
    }

    /**
     * ApiMForgetPassword and ApiMChangePassword are distinct from the store-side
     * ApiWmForgetStorePassword and ApiWmChangeStorePassword, which have their own getters.
     */
    public static ApiMForgetPassword getApiMForgetPassword() {
        ApiMForgetPassword api = new ApiMForgetPassword();
        return api;
    }

    public static ApiMChangePassword getApiMChangePassword() {
        ApiMChangePassword api = new ApiMChangePassword();
        return api;
    }

    public static ApiMLogout getApiMLogout() {
        ApiMLogout api = new ApiMLogout();
        return api;
    }

    /**
     * Builds a common ApiMBindPhone with nothing passed to its constructor.
     */
    public static ApiMBindPhone getApiMBindPhone() {
        ApiMBindPhone api = new ApiMBindPhone();
        return api;
    }

    /**
     * ApiMUserWmCollectList and ApiMOptUserWmCollect are separate classes. The getter for one
     * neither creates nor configures the other.
     */
    public static ApiMUserWmCollectList getApiMUserWmCollectList() {
        ApiMUserWmCollectList api = new ApiMUserWmCollectList();
        return api;
    }

    public static ApiMOptUserWmCollect getApiMOptUserWmCollect() {
        ApiMOptUserWmCollect api = new ApiMOptUserWmCollect();
        return api;
    }

    /**
     * ApiMExportMoney is a different class from ApiWmExportMoney, although both come from the
     * common package. Pick the getter whose return type the calling code expects.
     */
    public static ApiMExportMoney getApiMExportMoney() {
        ApiMExportMoney api = new ApiMExportMoney();
        return api;
    }

    public static ApiMExportMoneyList getApiMExportMoneyList() {
        ApiMExportMoneyList api = new ApiMExportMoneyList();
        return api;
    }

    /**
     * Builds a common ApiMMyMoneyLog, distinct from ApiWmStoreMoneyLog and ApiWmClientCashLogList,
     * which have their own getters.
     */
    public static ApiMMyMoneyLog getApiMMyMoneyLog() {
        ApiMMyMoneyLog api = new ApiMMyMoneyLog();
        return api;
    }

    public static ApiMUserLevelApply getApiMUserLevelApply() {
        ApiMUserLevelApply api = new ApiMUserLevelApply();
        return api;
    }

    /**
     * ApiMRechargeMoney and ApiMStoreRechargeMoney are separate common classes with separate
     * getters, the latter near the end of the class.
     */
    public static ApiMRechargeMoney getApiMRechargeMoney() {
        ApiMRechargeMoney api = new ApiMRechargeMoney();
        return api;
    }

    /**
     * From here the getters mostly build ApiWm-prefixed types, all still from the common package.
     * They are interleaved with ApiM-prefixed ones such as ApiMWmOrderOfDistr and the Pt order
     * types.
     */
    public static ApiWmMyAddressList getApiWmMyAddressList() {
        ApiWmMyAddressList api = new ApiWmMyAddressList();
        return api;
    }

    public static ApiWmDelMyAddress getApiWmDelMyAddress() {
        ApiWmDelMyAddress api = new ApiWmDelMyAddress();
        return api;
    }

    /**
     * ApiWmEditAddress, ApiWmMyAddressList and ApiWmDelMyAddress are three separate classes, each
     * built independently.
     */
    public static ApiWmEditAddress getApiWmEditAddress() {
        ApiWmEditAddress api = new ApiWmEditAddress();
        return api;
    }

    /**
     * ApiWmBeforeAddOrder and ApiWmAddOrder are separate classes. This factory enforces no order
     * between creating one and the other, so any sequence a caller needs is its own to keep.
     */
    public static ApiWmBeforeAddOrder getApiWmBeforeAddOrder() {
        ApiWmBeforeAddOrder api = new ApiWmBeforeAddOrder();
        return api;
    }

    public static ApiWmAddOrder getApiWmAddOrder() {
        ApiWmAddOrder api = new ApiWmAddOrder();
        return api;
    }

    /**
     * ApiWmBeforePay, ApiWmToPay and ApiWmFinishPay are likewise created independently. Calling
     * these getters in any order yields three unrelated objects.
     */
    public static ApiWmBeforePay getApiWmBeforePay() {
        ApiWmBeforePay api = new ApiWmBeforePay();
        return api;
    }

    public static ApiWmToPay getApiWmToPay() {
        ApiWmToPay api = new ApiWmToPay();
        return api;
    }

    public static ApiWmFinishPay getApiWmFinishPay() {
        ApiWmFinishPay api = new ApiWmFinishPay();
        return api;
    }

    /**
     * ApiWmOrderList and ApiWmOrderInfo are separate classes. This getter never returns an
     * ApiWmOrderInfo.
     */
    public static ApiWmOrderList getApiWmOrderList() {
        ApiWmOrderList api = new ApiWmOrderList();
        return api;
    }

    public static ApiWmOrderInfo getApiWmOrderInfo() {
        ApiWmOrderInfo api = new ApiWmOrderInfo();
        return api;
    }

    /**
     * Builds a common ApiWmUpdateOrder, distinct from ApiWmClientOrderEdit, which has its own
     * getter.
     */
    public static ApiWmUpdateOrder getApiWmUpdateOrder() {
        ApiWmUpdateOrder api = new ApiWmUpdateOrder();
        return api;
    }

    public static ApiWmMyMoney getApiWmMyMoney() {
        ApiWmMyMoney api = new ApiWmMyMoney();
        return api;
    }

    /**
     * ApiMWmOrderOfDistr has an ApiM prefix but is imported from the common package, like the
     * ApiWm types around it.
     */
    public static ApiMWmOrderOfDistr getApiMWmOrderOfDistr() {
        ApiMWmOrderOfDistr api = new ApiMWmOrderOfDistr();
        return api;
    }

    /**
     * ApiMPtOrderList, ApiMMyPtOrderList and ApiWmClientPtOrderList are three distinct common
     * classes, each with its own getter.
     */
    public static ApiMPtOrderList getApiMPtOrderList() {
        ApiMPtOrderList api = new ApiMPtOrderList();
        return api;
    }

    public static ApiMPtOrderDetail getApiMPtOrderDetail() {
        ApiMPtOrderDetail api = new ApiMPtOrderDetail();
        return api;
    }

    /**
     * Builds a common ApiMCatchPtOrder, not the xdt ApiMCatchTask returned by getApiMCatchTask.
     */
    public static ApiMCatchPtOrder getApiMCatchPtOrder() {
        ApiMCatchPtOrder api = new ApiMCatchPtOrder();
        return api;
    }

    public static ApiMMyPtOrderList getApiMMyPtOrderList() {
        ApiMMyPtOrderList api = new ApiMMyPtOrderList();
        return api;
    }

    public static ApiMFinishPtOrder getApiMFinishPtOrder() {
        ApiMFinishPtOrder api = new ApiMFinishPtOrder();
        return api;
    }

    /**
     * ApiWmCateList and ApiWmCateSortList are separate classes. Neither getter sorts or fills
     * anything; each only constructs.
     */
    public static ApiWmCateList getApiWmCateList() {
        ApiWmCateList api = new ApiWmCateList();
        return api;
    }

    public static ApiWmCateSortList getApiWmCateSortList() {
        ApiWmCateSortList api = new ApiWmCateSortList();
        return api;
    }

    /**
     * ApiWmStoreCateList differs from ApiMStoreCateList, although both come from the common
     * package. The getter's return type decides which one a caller gets.
     */
    public static ApiWmStoreCateList getApiWmStoreCateList() {
        ApiWmStoreCateList api = new ApiWmStoreCateList();
        return api;
    }

    public static ApiWmStoreList getApiWmStoreList() {
        ApiWmStoreList api = new ApiWmStoreList();
        return api;
    }

    public static ApiWmStoreDetail getApiWmStoreDetail() {
        ApiWmStoreDetail api = new ApiWmStoreDetail();
        return api;
    }

    /**
     * ApiWmStoreCommentList and ApiWmGoodsCommentList are distinct types, and neither getter does
     * more than construct its object.
     */
    public static ApiWmStoreCommentList getApiWmStoreCommentList() {
        ApiWmStoreCommentList api = new ApiWmStoreCommentList();
        return api;
    }

    public static ApiWmGoodsCommentList getApiWmGoodsCommentList() {
        ApiWmGoodsCommentList api = new ApiWmGoodsCommentList();
        return api;
    }

    public static ApiWmStoreGoodsList getApiWmStoreGoodsList() {
        ApiWmStoreGoodsList api = new ApiWmStoreGoodsList();
        return api;
    }

    /**
     * ApiWmAddComment is separate from ApiWmClientToComment and ApiWmClientPtOrderComment, which
     * are built by their own getters below.
     */
    public static ApiWmAddComment getApiWmAddComment() {
        ApiWmAddComment api = new ApiWmAddComment();
        return api;
    }

    public static ApiWmActGoodsList getApiWmActGoodsList() {
        ApiWmActGoodsList api = new ApiWmActGoodsList();
        return api;
    }

    public static ApiWmGoodsDetail getApiWmGoodsDetail() {
        ApiWmGoodsDetail api = new ApiWmGoodsDetail();
        return api;
    }

    /**
     * ApiWmStoreLogin is separate from ApiMLogin, and this factory holds no state that connects
     * the two.
     */
    public static ApiWmStoreLogin getApiWmStoreLogin() {
        ApiWmStoreLogin api = new ApiWmStoreLogin();
        return api;
    }

    /**
     * ApiWmGetMobileMsg is a different common class from ApiMGetMobileMsg. The two getters exist
     * side by side and return unrelated objects.
     */
    public static ApiWmGetMobileMsg getApiWmGetMobileMsg() {
        ApiWmGetMobileMsg api = new ApiWmGetMobileMsg();
        return api;
    }

    public static ApiWmForgetStorePassword getApiWmForgetStorePassword() {
        ApiWmForgetStorePassword api = new ApiWmForgetStorePassword();
        return api;
    }

    public static ApiWmChangeStorePassword getApiWmChangeStorePassword() {
        ApiWmChangeStorePassword api = new ApiWmChangeStorePassword();
        return api;
    }

    public static ApiWmStoreLogout getApiWmStoreLogout() {
        ApiWmStoreLogout api = new ApiWmStoreLogout();
        return api;
    }

    /**
     * ApiWmUpdateStoreInfo, ApiWmGetStoreInfo, ApiWmStoreLoadInfo and ApiWmStoreInfoEdit are four
     * separate classes, each reached through its own getter.
     */
    public static ApiWmUpdateStoreInfo getApiWmUpdateStoreInfo() {
        ApiWmUpdateStoreInfo api = new ApiWmUpdateStoreInfo();
        return api;
    }

    public static ApiWmGetStoreInfo getApiWmGetStoreInfo() {
        ApiWmGetStoreInfo api = new ApiWmGetStoreInfo();
        return api;
    }

    public static ApiWmStoreLoadInfo getApiWmStoreLoadInfo() {
        ApiWmStoreLoadInfo api = new ApiWmStoreLoadInfo();
        return api;
    }

    /**
     * ApiMWaimaiRegist is imported from the common package and is distinct from ApiMRegist. Each
     * getter builds only its own class.
     */
    public static ApiMWaimaiRegist getApiMWaimaiRegist() {
        ApiMWaimaiRegist api = new ApiMWaimaiRegist();
        return api;
    }

    /**
     * The class name ApiWMStoreAddAct has a capital M, unlike ApiWmStoreDelAct below. Its getter
     * copies that spelling, so the call is getApiWMStoreAddAct.
     */
    public static ApiWMStoreAddAct getApiWMStoreAddAct() {
        ApiWMStoreAddAct api = new ApiWMStoreAddAct();
        return api;
    }

    public static ApiWmStoreDelAct getApiWmStoreDelAct() {
        ApiWmStoreDelAct api = new ApiWmStoreDelAct();
        return api;
    }

    public static ApiWmStoreInfoEdit getApiWmStoreInfoEdit() {
        ApiWmStoreInfoEdit api = new ApiWmStoreInfoEdit();
        return api;
    }

    /**
     * Builds a common ApiWmStoreMoneyLog, separate from ApiMMyMoneyLog, which has its own getter.
     */
    public static ApiWmStoreMoneyLog getApiWmStoreMoneyLog() {
        ApiWmStoreMoneyLog api = new ApiWmStoreMoneyLog();
        return api;
    }

    public static ApiWmClientCashLogList getApiWmClientCashLogList() {
        ApiWmClientCashLogList api = new ApiWmClientCashLogList();
        return api;
    }

    /**
     * ApiWmExportMoney is distinct from ApiMExportMoney, although both are common types with
     * separate getters.
     */
    public static ApiWmExportMoney getApiWmExportMoney() {
        ApiWmExportMoney api = new ApiWmExportMoney();
        return api;
    }

    /**
     * ApiWmClientCateList, ApiWmClientCateEdit and ApiWmClientCateDel are separate common classes,
     * each built without reference to the others.
     */
    public static ApiWmClientCateList getApiWmClientCateList() {
        ApiWmClientCateList api = new ApiWmClientCateList();
        return api;
    }

    public static ApiWmClientCateEdit getApiWmClientCateEdit() {
        ApiWmClientCateEdit api = new ApiWmClientCateEdit();
        return api;
    }

    public static ApiWmClientCateDel getApiWmClientCateDel() {
        ApiWmClientCateDel api = new ApiWmClientCateDel();
        return api;
    }

    public static ApiWmClientTagList getApiWmClientTagList() {
        ApiWmClientTagList api = new ApiWmClientTagList();
        return api;
    }

    /**
     * ApiWmClientGoodsList, ApiWmClientGoods, ApiWmClientGoodsEdit, ApiWmClientGoodsOnline and
     * ApiWmClientGoodsDel are five separate classes with five getters.
     */
    public static ApiWmClientGoodsList getApiWmClientGoodsList() {
        ApiWmClientGoodsList api = new ApiWmClientGoodsList();
        return api;
    }

    public static ApiWmClientGoods getApiWmClientGoods() {
        ApiWmClientGoods api = new ApiWmClientGoods();
        return api;
    }

    public static ApiWmClientGoodsEdit getApiWmClientGoodsEdit() {
        ApiWmClientGoodsEdit api = new ApiWmClientGoodsEdit();
        return api;
    }

    public static ApiWmClientGoodsOnline getApiWmClientGoodsOnline() {
        ApiWmClientGoodsOnline api = new ApiWmClientGoodsOnline();
        return api;
    }

    public static ApiWmClientGoodsDel getApiWmClientGoodsDel() {
        ApiWmClientGoodsDel api = new ApiWmClientGoodsDel();
        return api;
    }

    /**
     * Builds a common ApiWmClientGetOrderCnt, which is a different class from ApiWmClientOrderList
     * and is returned unconfigured.
     */
    public static ApiWmClientGetOrderCnt getApiWmClientGetOrderCnt() {
        ApiWmClientGetOrderCnt api = new ApiWmClientGetOrderCnt();
        return api;
    }

    public static ApiWmClientOrderList getApiWmClientOrderList() {
        ApiWmClientOrderList api = new ApiWmClientOrderList();
        return api;
    }

    public static ApiWmClientOrderInfo getApiWmClientOrderInfo() {
        ApiWmClientOrderInfo api = new ApiWmClientOrderInfo();
        return api;
    }

    public static ApiWmClientOrderEdit getApiWmClientOrderEdit() {
        ApiWmClientOrderEdit api = new ApiWmClientOrderEdit();
        return api;
    }

    /**
     * ApiWmClientSchool comes from the common package, unlike the yyps school types the class
     * opens with.
     */
    public static ApiWmClientSchool getApiWmClientSchool() {
        ApiWmClientSchool api = new ApiWmClientSchool();
        return api;
    }

    public static ApiWmClientPtOrderList getApiWmClientPtOrderList() {
        ApiWmClientPtOrderList api = new ApiWmClientPtOrderList();
        return api;
    }

    public static ApiWmClientPtOrderComment getApiWmClientPtOrderComment() {
        ApiWmClientPtOrderComment api = new ApiWmClientPtOrderComment();
        return api;
    }

    public static ApiWmClientToComment getApiWmClientToComment() {
        ApiWmClientToComment api = new ApiWmClientToComment();
        return api;
    }

    /**
     * Builds a common ApiWmClientPtOneKey. The caller sets any needed values after this call.
     */
    public static ApiWmClientPtOneKey getApiWmClientPtOneKey() {
        ApiWmClientPtOneKey api = new ApiWmClientPtOneKey();
        return api;
    }

    /**
     * ApiWmClientPtOrder and ApiWmClientPsOrder differ by one letter but are separate imported
     * classes. Calling the wrong getter returns a type the compiler rejects wherever the other is
     * expected.
     */
    public static ApiWmClientPtOrder getApiWmClientPtOrder() {
        ApiWmClientPtOrder api = new ApiWmClientPtOrder();
        return api;
    }

    public static ApiWmClientPsOrder getApiWmClientPsOrder() {
        ApiWmClientPsOrder api = new ApiWmClientPsOrder();
        return api;
    }

    /**
     * ApiMStoreRechargeMoney is a separate common class from ApiMRechargeMoney, and both getters
     * only construct.
     */
    public static ApiMStoreRechargeMoney getApiMStoreRechargeMoney() {
        ApiMStoreRechargeMoney api = new ApiMStoreRechargeMoney();
        return api;
    }

    /**
     * Last getter in the class. A getter for a new type from any of the three packages needs its
     * own single-type import above and a method with the same construct-and-return shape.
     */
    public static ApiMStoreNotifyList getApiMStoreNotifyList() {
        ApiMStoreNotifyList api = new ApiMStoreNotifyList();
        return api;
    }

}
