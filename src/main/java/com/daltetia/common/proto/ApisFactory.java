/*
 * Hands out API objects through one static method per class: each method calls that class's
 * no-argument constructor and returns the new object, so callers never name a constructor
 * themselves. The classes come from three packages, com.daltetia.common.proto.apis,
 * com.daltetia.yyps.proto.apis and com.daltetia.xdt.proto.apis, some brought in by import and the
 * rest written with their full package name. No method takes an argument, reads or writes a field,
 * or calls another method here, so there is no shared state and no call order to respect. Every
 * call yields a fresh object, never one kept from an earlier call.
 */
package com.daltetia.common.proto;

import com.daltetia.common.proto.apis.ApiMFeedback;
import com.daltetia.common.proto.apis.ApiMFocusList;
import com.daltetia.common.proto.apis.ApiMSysParamByCode;
import com.daltetia.common.proto.apis.ApiMSysParams;
import com.daltetia.common.proto.apis.ApiMUploadFile;
import com.daltetia.yyps.proto.apis.ApiMCityAll;
import com.daltetia.yyps.proto.apis.ApiMCityList;
import com.daltetia.yyps.proto.apis.ApiMCitySelect;

/**
 * The class declares no constructor, so Java supplies a public no-argument one, but since every
 * member is static, callers use the class name directly and never need an instance. Because the
 * methods touch no fields, calls from several threads do not interfere with each other inside this
 * class; whatever each API constructor does runs on the calling thread.
 */
public class ApisFactory {

    /**
     * Like every method below, this builds a new object on each call rather than handing back a
     * cached one, so two calls give two distinct instances and a caller that needs the same one
     * twice must keep the reference itself. Any exception thrown by the constructor passes
     * straight out to the caller, since nothing here catches it.
     */
    public static ApiMCityAll getApiMCityAll() {
        return new ApiMCityAll();
    }

    public static ApiMCityList getApiMCityList() {
        return new ApiMCityList();
    }

    public static ApiMCitySelect getApiMCitySelect() {
        return new ApiMCitySelect();
    }

    /**
     * From here on most return types are written with their full package name instead of an
     * import. The compiled code is the same either way, and the full name also keeps working if a
     * class with the same simple name from another package is used in this file. The package part
     * of the name is the only place this code shows which package a class comes from.
     */
    public static com.daltetia.yyps.proto.apis.ApiMCityMatch getApiMCityMatch() {
        return new com.daltetia.yyps.proto.apis.ApiMCityMatch();
    }

    /**
     * This and the next four methods build classes from the yyps package, the same package as the
     * city classes above, so everything from getApiMCityAll through getApiMStoreCityList returns a
     * yyps type.
     */
    public static com.daltetia.yyps.proto.apis.ApiMSchoolNear getApiMSchoolNear() {
        return new com.daltetia.yyps.proto.apis.ApiMSchoolNear();
    }

    public static com.daltetia.yyps.proto.apis.ApiMMySchool getApiMMySchool() {
        return new com.daltetia.yyps.proto.apis.ApiMMySchool();
    }

    public static com.daltetia.yyps.proto.apis.ApiMCitySchool getApiMCitySchool() {
        return new com.daltetia.yyps.proto.apis.ApiMCitySchool();
    }

    public static com.daltetia.yyps.proto.apis.ApiMSchoolBuilding getApiMSchoolBuilding() {
        return new com.daltetia.yyps.proto.apis.ApiMSchoolBuilding();
    }

    public static com.daltetia.yyps.proto.apis.ApiMStoreCityList getApiMStoreCityList() {
        return new com.daltetia.yyps.proto.apis.ApiMStoreCityList();
    }

    /**
     * The package switches back to common here. This class is written out in full while the five
     * common classes just below are imported, which shows that either form works for classes of
     * the same package and that the choice has no effect on callers.
     */
    public static com.daltetia.common.proto.apis.ApiMCreditLogList getApiMCreditLogList() {
        return new com.daltetia.common.proto.apis.ApiMCreditLogList();
    }

    /**
     * The five methods from here through getApiMFocusList use the imported simple names; the
     * return type and the constructed class are always the same class, so a caller receives
     * exactly the type it asked for and no subclass or shared object.
     */
    public static ApiMUploadFile getApiMUploadFile() {
        return new ApiMUploadFile();
    }

    public static ApiMFeedback getApiMFeedback() {
        return new ApiMFeedback();
    }

    public static ApiMSysParams getApiMSysParams() {
        return new ApiMSysParams();
    }

    public static ApiMSysParamByCode getApiMSysParamByCode() {
        return new ApiMSysParamByCode();
    }

    public static ApiMFocusList getApiMFocusList() {
        return new ApiMFocusList();
    }

    /**
     * This and the next five methods each return a different notify-named class from the common
     * package. They are independent of one another: getting one does not create, prepare or
     * register any of the others, and a caller may call them in any order or not at all.
     */
    public static com.daltetia.common.proto.apis.ApiMIndexNotify getApiMIndexNotify(){
    	return new com.daltetia.common.proto.apis.ApiMIndexNotify();
    }
    
    public static com.daltetia.common.proto.apis.ApiMNotifyList getApiMNotifyList(){
    	return new com.daltetia.common.proto.apis.ApiMNotifyList();
    }
    
    public static com.daltetia.common.proto.apis.ApiMNotify getApiMNotify(){
    	return new com.daltetia.common.proto.apis.ApiMNotify();
    }
    
    public static com.daltetia.common.proto.apis.ApiMDelNotify getApiMDelNotify(){
    	return new com.daltetia.common.proto.apis.ApiMDelNotify();
    }
    
    public static com.daltetia.common.proto.apis.ApiMReadNotify getApiMReadNotify(){
    	return new com.daltetia.common.proto.apis.ApiMReadNotify();
    }
    
    public static com.daltetia.common.proto.apis.ApiMCountNotify getApiMCountNotify(){
    	return new com.daltetia.common.proto.apis.ApiMCountNotify();
    }
    
    /**
     * This is the only Wm-named class taken from the yyps package; the other Wm-named classes
     * further down all come from the common package, so code that looks a class up by package has
     * to look in yyps for this one.
     */
    public static com.daltetia.yyps.proto.apis.ApiMWmIndexSearch getApiMWmIndexSearch(){
    	return new com.daltetia.yyps.proto.apis.ApiMWmIndexSearch();
    }

    /**
     * ApiMStoreCateList here and ApiWmStoreCateList further down are two separate classes of the
     * common package with separate factory methods; which one a caller gets depends only on which
     * method it calls, since neither method takes an argument that could choose between them.
     */
    public static com.daltetia.common.proto.apis.ApiMStoreCateList getApiMStoreCateList() {
    	return new com.daltetia.common.proto.apis.ApiMStoreCateList();
    }
    
    public static com.daltetia.common.proto.apis.ApiMMapStoreList getApiMMapStoreList()
    {
    	return new com.daltetia.common.proto.apis.ApiMMapStoreList();
    }
    
    /**
     * The two coupon-list methods and the ticket methods after them return four distinct classes;
     * nothing here links one object to another, so any connection between a coupon list and a
     * ticket is left to the classes themselves or their callers.
     */
    public static com.daltetia.common.proto.apis.ApiMMyCouponList getApiMMyCouponList()
    {
    	return new com.daltetia.common.proto.apis.ApiMMyCouponList();
    }
    
    public static com.daltetia.common.proto.apis.ApiMMyUseCouponList getApiMMyUseCouponList()
    {
    	return new com.daltetia.common.proto.apis.ApiMMyUseCouponList();
    }
    
    public static com.daltetia.common.proto.apis.ApiMSysTicketList getApiMSysTicketList()
    {
    	return new com.daltetia.common.proto.apis.ApiMSysTicketList();
    }
    
    public static com.daltetia.common.proto.apis.ApiMGetTicket getApiMGetTicket()
    {
    	return new com.daltetia.common.proto.apis.ApiMGetTicket();
    }
    
    public static com.daltetia.common.proto.apis.ApiMShareCallback getApiMShareCallback()
    {
    	return new com.daltetia.common.proto.apis.ApiMShareCallback();
    }

    /**
     * This is the first method returning a class from the xdt package; the lost-named methods that
     * follow, together with getApiMListEdit, all come from that package as well, and each is
     * written with its full name because none of the xdt classes is imported.
     */
    public static com.daltetia.xdt.proto.apis.ApiMAllLostList getApiMAllLostList() {
        return new com.daltetia.xdt.proto.apis.ApiMAllLostList();
    }

    public static com.daltetia.xdt.proto.apis.ApiMLostList getApiMLostList() {
        return new com.daltetia.xdt.proto.apis.ApiMLostList();
    }

    public static com.daltetia.xdt.proto.apis.ApiMMyLostList getApiMMyLostList() {
        return new com.daltetia.xdt.proto.apis.ApiMMyLostList();
    }

    public static com.daltetia.xdt.proto.apis.ApiMLostDetail getApiMLostDetail() {
        return new com.daltetia.xdt.proto.apis.ApiMLostDetail();
    }

    public static com.daltetia.xdt.proto.apis.ApiMLostAdd getApiMLostAdd() {
        return new com.daltetia.xdt.proto.apis.ApiMLostAdd();
    }

    /**
     * As everywhere in this class, the method name is get followed by the exact simple name of the
     * class it builds, here ApiMListEdit, so a maintainer can find the factory method for any
     * class from its name alone and should keep that pattern when adding one.
     */
    public static com.daltetia.xdt.proto.apis.ApiMListEdit getApiMListEdit() {
        return new com.daltetia.xdt.proto.apis.ApiMListEdit();
    }

    /**
     * These four report classes come from the common package, set between two runs of xdt classes;
     * the position of a method in this file has no effect, since no method depends on another and
     * all of them can be called independently.
     */
    public static com.daltetia.common.proto.apis.ApiMClientIncomeReport getApiMClientIncomeReport() {
        return new com.daltetia.common.proto.apis.ApiMClientIncomeReport();
    }

    public static com.daltetia.common.proto.apis.ApiMClientOrderReport getApiMClientOrderReport() {
        return new com.daltetia.common.proto.apis.ApiMClientOrderReport();
    }

    public static com.daltetia.common.proto.apis.ApiMClientVisitReport getApiMClientVisitReport() {
        return new com.daltetia.common.proto.apis.ApiMClientVisitReport();
    }

    public static com.daltetia.common.proto.apis.ApiMClientIndexReport getApiMClientIndexReport() {
        return new com.daltetia.common.proto.apis.ApiMClientIndexReport();
    }

    /**
     * This starts the longest unbroken run from the xdt package, which lasts through the task,
     * class and friend methods down to getApiMMingXinPianList. Like every method here, these pass
     * nothing to the constructor, so nothing about the caller reaches the new object at creation
     * time.
     */
    public static com.daltetia.xdt.proto.apis.ApiMTaskCateList getApiMTaskCateList() {
        return new com.daltetia.xdt.proto.apis.ApiMTaskCateList();
    }

    public static com.daltetia.xdt.proto.apis.ApiMTaskCate getApiMTaskCate() {
        return new com.daltetia.xdt.proto.apis.ApiMTaskCate();
    }

    public static com.daltetia.xdt.proto.apis.ApiMTaskList getApiMTaskList() {
        return new com.daltetia.xdt.proto.apis.ApiMTaskList();
    }

    public static com.daltetia.xdt.proto.apis.ApiMCatchTask getApiMCatchTask() {
        return new com.daltetia.xdt.proto.apis.ApiMCatchTask();
    }

    public static com.daltetia.xdt.proto.apis.ApiMTaskPowerApply getApiMTaskPowerApply() {
        return new com.daltetia.xdt.proto.apis.ApiMTaskPowerApply();
    }

    public static com.daltetia.xdt.proto.apis.ApiMSendTask getApiMSendTask() {
        return new com.daltetia.xdt.proto.apis.ApiMSendTask();
    }

    /**
     * getApiMTaskPay, getApiMTaskAddMoney and getApiMTaskDepPay return three different classes;
     * the factory keeps no link between them, so a payment object from one method knows nothing of
     * an object returned by the others unless the caller passes data between them.
     */
    public static com.daltetia.xdt.proto.apis.ApiMTaskPay getApiMTaskPay() {
        return new com.daltetia.xdt.proto.apis.ApiMTaskPay();
    }

    public static com.daltetia.xdt.proto.apis.ApiMTaskAddMoney getApiMTaskAddMoney() {
        return new com.daltetia.xdt.proto.apis.ApiMTaskAddMoney();
    }

    public static com.daltetia.xdt.proto.apis.ApiMTaskDepPay getApiMTaskDepPay() {
        return new com.daltetia.xdt.proto.apis.ApiMTaskDepPay();
    }

    public static com.daltetia.xdt.proto.apis.ApiMMyTask getApiMMyTask() {
        return new com.daltetia.xdt.proto.apis.ApiMMyTask();
    }

    public static com.daltetia.xdt.proto.apis.ApiMMySendTask getApiMMySendTask() {
        return new com.daltetia.xdt.proto.apis.ApiMMySendTask();
    }

    public static com.daltetia.xdt.proto.apis.ApiMDelMyTask getApiMDelMyTask() {
        return new com.daltetia.xdt.proto.apis.ApiMDelMyTask();
    }

    public static com.daltetia.xdt.proto.apis.ApiMAddMyTaskComment getApiMAddMyTaskComment() {
        return new com.daltetia.xdt.proto.apis.ApiMAddMyTaskComment();
    }

    public static com.daltetia.xdt.proto.apis.ApiMUpdateMyTask getApiMUpdateMyTask() {
        return new com.daltetia.xdt.proto.apis.ApiMUpdateMyTask();
    }

    public static com.daltetia.xdt.proto.apis.ApiMUpdateMyCatch getApiMUpdateMyCatch() {
        return new com.daltetia.xdt.proto.apis.ApiMUpdateMyCatch();
    }

    /**
     * ApiMUpdateMyCatchImg is a separate class from ApiMUpdateMyCatch just above, each with its
     * own constructor; calling one of the two methods never creates the other object.
     */
    public static com.daltetia.xdt.proto.apis.ApiMUpdateMyCatchImg getApiMUpdateMyCatchImg() {
        return new com.daltetia.xdt.proto.apis.ApiMUpdateMyCatchImg();
    }

    public static com.daltetia.xdt.proto.apis.ApiMTaskDetail getApiMTaskDetail() {
        return new com.daltetia.xdt.proto.apis.ApiMTaskDetail();
    }

    public static com.daltetia.xdt.proto.apis.ApiMSearchUser getApiMSearchUser() {
        return new com.daltetia.xdt.proto.apis.ApiMSearchUser();
    }

    public static com.daltetia.xdt.proto.apis.ApiMSearchClass getApiMSearchClass() {
        return new com.daltetia.xdt.proto.apis.ApiMSearchClass();
    }

    public static com.daltetia.xdt.proto.apis.ApiMMyClassList getApiMMyClassList() {
        return new com.daltetia.xdt.proto.apis.ApiMMyClassList();
    }

    public static com.daltetia.xdt.proto.apis.ApiMClassMatesByGroup getApiMClassMatesByGroup() {
        return new com.daltetia.xdt.proto.apis.ApiMClassMatesByGroup();
    }

    public static com.daltetia.xdt.proto.apis.ApiMFriendApplyList getApiMFriendApplyList() {
        return new com.daltetia.xdt.proto.apis.ApiMFriendApplyList();
    }

    public static com.daltetia.xdt.proto.apis.ApiMClassDetail getApiMClassDetail() {
        return new com.daltetia.xdt.proto.apis.ApiMClassDetail();
    }

    public static com.daltetia.xdt.proto.apis.ApiMMyClassmateList getApiMMyClassmateList() {
        return new com.daltetia.xdt.proto.apis.ApiMMyClassmateList();
    }

    /**
     * ApiMUserInfo here is the xdt class, while getApiMGetUserInfo further down returns a
     * different class from the common package; they are two distinct types, and a caller needs the
     * matching method to get the one it expects.
     */
    public static com.daltetia.xdt.proto.apis.ApiMUserInfo getApiMUserInfo() {
        return new com.daltetia.xdt.proto.apis.ApiMUserInfo();
    }

    public static com.daltetia.xdt.proto.apis.ApiMAddFriend getApiMAddFriend() {
        return new com.daltetia.xdt.proto.apis.ApiMAddFriend();
    }

    public static com.daltetia.xdt.proto.apis.ApiMAddFriendEdit getApiMAddFriendEdit() {
        return new com.daltetia.xdt.proto.apis.ApiMAddFriendEdit();
    }

    public static com.daltetia.xdt.proto.apis.ApiMDelFriend getApiMDelFriend() {
        return new com.daltetia.xdt.proto.apis.ApiMDelFriend();
    }

    public static com.daltetia.xdt.proto.apis.ApiMCreateClass getApiMCreateClass() {
        return new com.daltetia.xdt.proto.apis.ApiMCreateClass();
    }

    /**
     * The method name copies the class name ApiMClassDelMemeber letter for letter, so callers must
     * use exactly that spelling to reach it, and a rename of the class would have to be matched
     * here.
     */
    public static com.daltetia.xdt.proto.apis.ApiMClassDelMemeber getApiMClassDelMemeber() {
        return new com.daltetia.xdt.proto.apis.ApiMClassDelMemeber();
    }

    public static com.daltetia.xdt.proto.apis.ApiMClassQuit getApiMClassQuit() {
        return new com.daltetia.xdt.proto.apis.ApiMClassQuit();
    }

    public static com.daltetia.xdt.proto.apis.ApiMClassJoin getApiMClassJoin() {
        return new com.daltetia.xdt.proto.apis.ApiMClassJoin();
    }

    public static com.daltetia.xdt.proto.apis.ApiMClassNotifyList getApiMClassNotifyList() {
        return new com.daltetia.xdt.proto.apis.ApiMClassNotifyList();
    }

    public static com.daltetia.xdt.proto.apis.ApiMAddNotify getApiMAddNotify() {
        return new com.daltetia.xdt.proto.apis.ApiMAddNotify();
    }

    public static com.daltetia.xdt.proto.apis.ApiMAddClsAct getApiMAddClsAct() {
        return new com.daltetia.xdt.proto.apis.ApiMAddClsAct();
    }

    public static com.daltetia.xdt.proto.apis.ApiMClsActList getApiMClsActList() {
        return new com.daltetia.xdt.proto.apis.ApiMClsActList();
    }

    public static com.daltetia.xdt.proto.apis.ApiMClsActApply getApiMClsActApply() {
        return new com.daltetia.xdt.proto.apis.ApiMClsActApply();
    }

    public static com.daltetia.xdt.proto.apis.ApiMClsActDetail getApiMClsActDetail() {
        return new com.daltetia.xdt.proto.apis.ApiMClsActDetail();
    }

    public static com.daltetia.xdt.proto.apis.ApiMEditClsManager getApiMEditClsManager() {
        return new com.daltetia.xdt.proto.apis.ApiMEditClsManager();
    }

    public static com.daltetia.xdt.proto.apis.ApiMAddMingXinPian getApiMAddMingXinPian() {
        return new com.daltetia.xdt.proto.apis.ApiMAddMingXinPian();
    }

    public static com.daltetia.xdt.proto.apis.ApiMMyMingXinPianCnt getApiMMyMingXinPianCnt() {
        return new com.daltetia.xdt.proto.apis.ApiMMyMingXinPianCnt();
    }

    /**
     * getApiMMingXinPianList is the last method that returns an xdt class; every method after it
     * returns a class from the common package.
     */
    public static com.daltetia.xdt.proto.apis.ApiMMingXinPianList getApiMMingXinPianList() {
        return new com.daltetia.xdt.proto.apis.ApiMMingXinPianList();
    }

    /**
     * From here to the end every class comes from the common package, each written with its full
     * name. ApiMGetMobileMsg here and ApiWmGetMobileMsg further down are two distinct classes,
     * each with its own factory method.
     */
    public static com.daltetia.common.proto.apis.ApiMGetMobileMsg getApiMGetMobileMsg() {
        return new com.daltetia.common.proto.apis.ApiMGetMobileMsg();
    }

    public static com.daltetia.common.proto.apis.ApiMCheckMobileMsg getApiMCheckMobileMsg() {
        return new com.daltetia.common.proto.apis.ApiMCheckMobileMsg();
    }

    /**
     * ApiMRegist and ApiMWaimaiRegist further down are separate classes, as are the login classes
     * ApiMLogin, ApiMOauthLogin and ApiWmStoreLogin; the factory does not choose among them, the
     * caller does by picking the method.
     */
    public static com.daltetia.common.proto.apis.ApiMRegist getApiMRegist() {
        return new com.daltetia.common.proto.apis.ApiMRegist();
    }

    public static com.daltetia.common.proto.apis.ApiMLogin getApiMLogin() {
        return new com.daltetia.common.proto.apis.ApiMLogin();
    }

    public static com.daltetia.common.proto.apis.ApiMOauthLogin getApiMOauthLogin() {
        return new com.daltetia.common.proto.apis.ApiMOauthLogin();
    }

    public static com.daltetia.common.proto.apis.ApiMGetUserInfo getApiMGetUserInfo() {
        return new com.daltetia.common.proto.apis.ApiMGetUserInfo();
    }

    public static com.daltetia.common.proto.apis.ApiMUpdateUser getApiMUpdateUser() {
        return new com.daltetia.common.proto.apis.ApiMUpdateUser();
    }

    public static com.daltetia.common.proto.apis.ApiMEditUser getApiMEditUser() {
        return new com.daltetia.common.proto.apis.ApiMEditUser();
    }

    public static com.daltetia.common.proto.apis.ApiMForgetPassword getApiMForgetPassword() {
        return new com.daltetia.common.proto.apis.ApiMForgetPassword();
    }

    public static com.daltetia.common.proto.apis.ApiMChangePassword getApiMChangePassword() {
        return new com.daltetia.common.proto.apis.ApiMChangePassword();
    }

    public static com.daltetia.common.proto.apis.ApiMLogout getApiMLogout() {
        return new com.daltetia.common.proto.apis.ApiMLogout();
    }

    public static com.daltetia.common.proto.apis.ApiMBindPhone getApiMBindPhone() {
        return new com.daltetia.common.proto.apis.ApiMBindPhone();
    }

    public static com.daltetia.common.proto.apis.ApiMUserWmCollectList getApiMUserWmCollectList() {
        return new com.daltetia.common.proto.apis.ApiMUserWmCollectList();
    }

    public static com.daltetia.common.proto.apis.ApiMOptUserWmCollect getApiMOptUserWmCollect() {
        return new com.daltetia.common.proto.apis.ApiMOptUserWmCollect();
    }

    /**
     * ApiMExportMoney here and ApiWmExportMoney further down are separate classes, just as
     * ApiMRechargeMoney and ApiMStoreRechargeMoney are, so each pair needs its own factory method
     * and neither method stands in for the other.
     */
    public static com.daltetia.common.proto.apis.ApiMExportMoney getApiMExportMoney() {
        return new com.daltetia.common.proto.apis.ApiMExportMoney();
    }

    public static com.daltetia.common.proto.apis.ApiMExportMoneyList getApiMExportMoneyList() {
        return new com.daltetia.common.proto.apis.ApiMExportMoneyList();
    }

    public static com.daltetia.common.proto.apis.ApiMMyMoneyLog getApiMMyMoneyLog() {
        return new com.daltetia.common.proto.apis.ApiMMyMoneyLog();
    }

    public static com.daltetia.common.proto.apis.ApiMUserLevelApply getApiMUserLevelApply() {
        return new com.daltetia.common.proto.apis.ApiMUserLevelApply();
    }

    public static com.daltetia.common.proto.apis.ApiMRechargeMoney getApiMRechargeMoney() {
        return new com.daltetia.common.proto.apis.ApiMRechargeMoney();
    }

    /**
     * The classes from here onward mostly carry the ApiWm prefix without the M, and their factory
     * methods keep that prefix exactly, as in getApiWmMyAddressList, so the naming rule of get
     * plus class name still holds.
     */
    public static com.daltetia.common.proto.apis.ApiWmMyAddressList getApiWmMyAddressList() {
        return new com.daltetia.common.proto.apis.ApiWmMyAddressList();
    }

    public static com.daltetia.common.proto.apis.ApiWmDelMyAddress getApiWmDelMyAddress() {
        return new com.daltetia.common.proto.apis.ApiWmDelMyAddress();
    }

    public static com.daltetia.common.proto.apis.ApiWmEditAddress getApiWmEditAddress() {
        return new com.daltetia.common.proto.apis.ApiWmEditAddress();
    }

    /**
     * The before-add, add, before-pay, to-pay and finish-pay methods are not chained here: each
     * returns an unrelated new object and none checks whether another was called first, so any
     * required order among these steps is kept by the classes or their callers.
     */
    public static com.daltetia.common.proto.apis.ApiWmBeforeAddOrder getApiWmBeforeAddOrder() {
        return new com.daltetia.common.proto.apis.ApiWmBeforeAddOrder();
    }

    public static com.daltetia.common.proto.apis.ApiWmAddOrder getApiWmAddOrder() {
        return new com.daltetia.common.proto.apis.ApiWmAddOrder();
    }

    public static com.daltetia.common.proto.apis.ApiWmBeforePay getApiWmBeforePay() {
        return new com.daltetia.common.proto.apis.ApiWmBeforePay();
    }

    public static com.daltetia.common.proto.apis.ApiWmToPay getApiWmToPay() {
        return new com.daltetia.common.proto.apis.ApiWmToPay();
    }

    public static com.daltetia.common.proto.apis.ApiWmFinishPay getApiWmFinishPay() {
        return new com.daltetia.common.proto.apis.ApiWmFinishPay();
    }

    public static com.daltetia.common.proto.apis.ApiWmOrderList getApiWmOrderList() {
        return new com.daltetia.common.proto.apis.ApiWmOrderList();
    }

    public static com.daltetia.common.proto.apis.ApiWmOrderInfo getApiWmOrderInfo() {
        return new com.daltetia.common.proto.apis.ApiWmOrderInfo();
    }

    public static com.daltetia.common.proto.apis.ApiWmUpdateOrder getApiWmUpdateOrder() {
        return new com.daltetia.common.proto.apis.ApiWmUpdateOrder();
    }

    public static com.daltetia.common.proto.apis.ApiWmMyMoney getApiWmMyMoney() {
        return new com.daltetia.common.proto.apis.ApiWmMyMoney();
    }

    /**
     * ApiMWmOrderOfDistr keeps the ApiM prefix while its neighbours use ApiWm; the method name
     * matches it exactly, so a caller searching only for the ApiWm prefix will not find this one.
     */
    public static com.daltetia.common.proto.apis.ApiMWmOrderOfDistr getApiMWmOrderOfDistr() {
        return new com.daltetia.common.proto.apis.ApiMWmOrderOfDistr();
    }

    /**
     * The five Pt-order methods from here through getApiMFinishPtOrder return distinct classes;
     * getting a detail, catch or finish object does not depend on having got a list object first,
     * since every constructor is called without any input from this class.
     */
    public static com.daltetia.common.proto.apis.ApiMPtOrderList getApiMPtOrderList() {
        return new com.daltetia.common.proto.apis.ApiMPtOrderList();
    }

    public static com.daltetia.common.proto.apis.ApiMPtOrderDetail getApiMPtOrderDetail() {
        return new com.daltetia.common.proto.apis.ApiMPtOrderDetail();
    }

    public static com.daltetia.common.proto.apis.ApiMCatchPtOrder getApiMCatchPtOrder() {
        return new com.daltetia.common.proto.apis.ApiMCatchPtOrder();
    }

    public static com.daltetia.common.proto.apis.ApiMMyPtOrderList getApiMMyPtOrderList() {
        return new com.daltetia.common.proto.apis.ApiMMyPtOrderList();
    }

    public static com.daltetia.common.proto.apis.ApiMFinishPtOrder getApiMFinishPtOrder() {
        return new com.daltetia.common.proto.apis.ApiMFinishPtOrder();
    }

    public static com.daltetia.common.proto.apis.ApiWmCateList getApiWmCateList() {
        return new com.daltetia.common.proto.apis.ApiWmCateList();
    }

    public static com.daltetia.common.proto.apis.ApiWmCateSortList getApiWmCateSortList() {
        return new com.daltetia.common.proto.apis.ApiWmCateSortList();
    }

    public static com.daltetia.common.proto.apis.ApiWmStoreCateList getApiWmStoreCateList() {
        return new com.daltetia.common.proto.apis.ApiWmStoreCateList();
    }

    public static com.daltetia.common.proto.apis.ApiWmStoreList getApiWmStoreList() {
        return new com.daltetia.common.proto.apis.ApiWmStoreList();
    }

    public static com.daltetia.common.proto.apis.ApiWmStoreDetail getApiWmStoreDetail() {
        return new com.daltetia.common.proto.apis.ApiWmStoreDetail();
    }

    public static com.daltetia.common.proto.apis.ApiWmStoreCommentList getApiWmStoreCommentList() {
        return new com.daltetia.common.proto.apis.ApiWmStoreCommentList();
    }

    public static com.daltetia.common.proto.apis.ApiWmGoodsCommentList getApiWmGoodsCommentList() {
        return new com.daltetia.common.proto.apis.ApiWmGoodsCommentList();
    }

    public static com.daltetia.common.proto.apis.ApiWmStoreGoodsList getApiWmStoreGoodsList() {
        return new com.daltetia.common.proto.apis.ApiWmStoreGoodsList();
    }

    public static com.daltetia.common.proto.apis.ApiWmAddComment getApiWmAddComment() {
        return new com.daltetia.common.proto.apis.ApiWmAddComment();
    }

    public static com.daltetia.common.proto.apis.ApiWmActGoodsList getApiWmActGoodsList() {
        return new com.daltetia.common.proto.apis.ApiWmActGoodsList();
    }

    public static com.daltetia.common.proto.apis.ApiWmGoodsDetail getApiWmGoodsDetail() {
        return new com.daltetia.common.proto.apis.ApiWmGoodsDetail();
    }

    /**
     * The store login, message, password and logout methods sit alongside the user-side ones above
     * but return different classes, so code written for ApiMLogin or ApiMChangePassword cannot be
     * handed an object from these methods unless the types are related in code outside this class.
     */
    public static com.daltetia.common.proto.apis.ApiWmStoreLogin getApiWmStoreLogin() {
        return new com.daltetia.common.proto.apis.ApiWmStoreLogin();
    }

    public static com.daltetia.common.proto.apis.ApiWmGetMobileMsg getApiWmGetMobileMsg() {
        return new com.daltetia.common.proto.apis.ApiWmGetMobileMsg();
    }

    public static com.daltetia.common.proto.apis.ApiWmForgetStorePassword getApiWmForgetStorePassword() {
        return new com.daltetia.common.proto.apis.ApiWmForgetStorePassword();
    }

    public static com.daltetia.common.proto.apis.ApiWmChangeStorePassword getApiWmChangeStorePassword() {
        return new com.daltetia.common.proto.apis.ApiWmChangeStorePassword();
    }

    public static com.daltetia.common.proto.apis.ApiWmStoreLogout getApiWmStoreLogout() {
        return new com.daltetia.common.proto.apis.ApiWmStoreLogout();
    }

    public static com.daltetia.common.proto.apis.ApiWmUpdateStoreInfo getApiWmUpdateStoreInfo() {
        return new com.daltetia.common.proto.apis.ApiWmUpdateStoreInfo();
    }

    public static com.daltetia.common.proto.apis.ApiWmGetStoreInfo getApiWmGetStoreInfo() {
        return new com.daltetia.common.proto.apis.ApiWmGetStoreInfo();
    }

    public static com.daltetia.common.proto.apis.ApiWmStoreLoadInfo getApiWmStoreLoadInfo() {
        return new com.daltetia.common.proto.apis.ApiWmStoreLoadInfo();
    }

    public static com.daltetia.common.proto.apis.ApiMWaimaiRegist getApiMWaimaiRegist() {
        return new com.daltetia.common.proto.apis.ApiMWaimaiRegist();
    }

    /**
     * The capital M in getApiWMStoreAddAct follows the class name ApiWMStoreAddAct exactly; Java
     * names are case-sensitive, so a caller writing getApiWmStoreAddAct would not compile, while
     * the next method keeps the lower-case form.
     */
    public static com.daltetia.common.proto.apis.ApiWMStoreAddAct getApiWMStoreAddAct() {
        return new com.daltetia.common.proto.apis.ApiWMStoreAddAct();
    }

    public static com.daltetia.common.proto.apis.ApiWmStoreDelAct getApiWmStoreDelAct() {
        return new com.daltetia.common.proto.apis.ApiWmStoreDelAct();
    }

    public static com.daltetia.common.proto.apis.ApiWmStoreInfoEdit getApiWmStoreInfoEdit() {
        return new com.daltetia.common.proto.apis.ApiWmStoreInfoEdit();
    }

    public static com.daltetia.common.proto.apis.ApiWmStoreMoneyLog getApiWmStoreMoneyLog() {
        return new com.daltetia.common.proto.apis.ApiWmStoreMoneyLog();
    }

    /**
     * The client-named methods from here through getApiWmClientPsOrder all return separate common
     * classes; none takes an id or a type argument, so every goods, category, order or comment
     * variant has its own method rather than one method choosing by parameter.
     */
    public static com.daltetia.common.proto.apis.ApiWmClientCashLogList getApiWmClientCashLogList() {
        return new com.daltetia.common.proto.apis.ApiWmClientCashLogList();
    }

    public static com.daltetia.common.proto.apis.ApiWmExportMoney getApiWmExportMoney() {
        return new com.daltetia.common.proto.apis.ApiWmExportMoney();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientCateList getApiWmClientCateList() {
        return new com.daltetia.common.proto.apis.ApiWmClientCateList();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientCateEdit getApiWmClientCateEdit() {
        return new com.daltetia.common.proto.apis.ApiWmClientCateEdit();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientCateDel getApiWmClientCateDel() {
        return new com.daltetia.common.proto.apis.ApiWmClientCateDel();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientTagList getApiWmClientTagList() {
        return new com.daltetia.common.proto.apis.ApiWmClientTagList();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientGoodsList getApiWmClientGoodsList() {
        return new com.daltetia.common.proto.apis.ApiWmClientGoodsList();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientGoods getApiWmClientGoods() {
        return new com.daltetia.common.proto.apis.ApiWmClientGoods();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientGoodsEdit getApiWmClientGoodsEdit() {
        return new com.daltetia.common.proto.apis.ApiWmClientGoodsEdit();
    }

    /**
     * getApiWmClientGoodsOnline, getApiWmClientGoodsEdit and getApiWmClientGoodsDel each construct
     * their own class; switching between them means calling a different factory method, since one
     * object here is never turned into another.
     */
    public static com.daltetia.common.proto.apis.ApiWmClientGoodsOnline getApiWmClientGoodsOnline() {
        return new com.daltetia.common.proto.apis.ApiWmClientGoodsOnline();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientGoodsDel getApiWmClientGoodsDel() {
        return new com.daltetia.common.proto.apis.ApiWmClientGoodsDel();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientGetOrderCnt getApiWmClientGetOrderCnt() {
        return new com.daltetia.common.proto.apis.ApiWmClientGetOrderCnt();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientOrderList getApiWmClientOrderList() {
        return new com.daltetia.common.proto.apis.ApiWmClientOrderList();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientOrderInfo getApiWmClientOrderInfo() {
        return new com.daltetia.common.proto.apis.ApiWmClientOrderInfo();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientOrderEdit getApiWmClientOrderEdit() {
        return new com.daltetia.common.proto.apis.ApiWmClientOrderEdit();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientSchool getApiWmClientSchool() {
        return new com.daltetia.common.proto.apis.ApiWmClientSchool();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientPtOrderList getApiWmClientPtOrderList() {
        return new com.daltetia.common.proto.apis.ApiWmClientPtOrderList();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientPtOrderComment getApiWmClientPtOrderComment() {
        return new com.daltetia.common.proto.apis.ApiWmClientPtOrderComment();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientToComment getApiWmClientToComment() {
        return new com.daltetia.common.proto.apis.ApiWmClientToComment();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientPtOneKey getApiWmClientPtOneKey() {
        return new com.daltetia.common.proto.apis.ApiWmClientPtOneKey();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientPtOrder getApiWmClientPtOrder() {
        return new com.daltetia.common.proto.apis.ApiWmClientPtOrder();
    }

    public static com.daltetia.common.proto.apis.ApiWmClientPsOrder getApiWmClientPsOrder() {
        return new com.daltetia.common.proto.apis.ApiWmClientPsOrder();
    }
    
    /**
     * This returns ApiMStoreRechargeMoney, a different class from ApiMRechargeMoney further up;
     * both are built the same way, with the no-argument constructor and nothing passed in.
     */
    public static com.daltetia.common.proto.apis.ApiMStoreRechargeMoney getApiMStoreRechargeMoney()
    {
    	return new com.daltetia.common.proto.apis.ApiMStoreRechargeMoney();
    }

    /**
     * This is the last factory method; a new one is added in the same shape, public static with no
     * parameters and a return type equal to the constructed class, with either an import or the
     * full package name for the class.
     */
    public static com.daltetia.common.proto.apis.ApiMStoreNotifyList getApiMStoreNotifyList(){
    	return new com.daltetia.common.proto.apis.ApiMStoreNotifyList();
    }
}
