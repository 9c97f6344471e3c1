/*
 * Hands out request objects through one static getter per type, so callers can get an instance
 * without naming its constructor. Each getter takes no arguments, calls that type's no-argument
 * constructor and returns the object typed as its exact concrete class. The class has no fields,
 * so the getters share nothing and can be called in any order. Callers must fill in every input on
 * the returned object themselves. The getters are grouped by feature area, and the import list
 * shows which of the three apis packages supplies each type.
 */
package com.daltetia.yyps.proto;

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
 * Static factory for the request objects used across the app. Every getter builds a new instance
 * with `new`, so it never returns null and never hands back a shared or cached object. Whatever a
 * caller sets on one result does not show up on the result of a later call. The imports draw on
 * three packages: com.daltetia.common.proto.apis, com.daltetia.xdt.proto.apis and
 * com.daltetia.yyps.proto.apis. Java rejects two single-type imports with the same simple name, so a
 * class added with a name already imported from another package must be written fully qualified
 * here.
 */
public class ApisFactory {

	/**
	 * Starts the location getters. ApiMCityAll through ApiMStoreCityList are all imported from
	 * com.daltetia.yyps.proto.apis, the apis subpackage next to this class. The return type is the
	 * concrete class, so callers can use its own members without a cast. Widening it to a shared
	 * supertype would push a cast onto every call site.
	 */
	static public ApiMCityAll getApiMCityAll() {
		return new ApiMCityAll();
	}

	/**
	 * ApiMCityList and ApiMCityAll are separate classes. An object from one cannot be assigned to
	 * a variable of the other, so picking the wrong getter fails at compile time rather than at
	 * run time.
	 */
	static public ApiMCityList getApiMCityList() {
		return new ApiMCityList();
	}

	static public ApiMCitySelect getApiMCitySelect() {
		return new ApiMCitySelect();
	}

	static public ApiMCityMatch getApiMCityMatch() {
		return new ApiMCityMatch();
	}

	/**
	 * As with every getter here, no argument reaches the constructor. Any input the request needs
	 * has to be set on the returned object after this call.
	 */
	static public ApiMSchoolNear getApiMSchoolNear() {
		return new ApiMSchoolNear();
	}

	static public ApiMMySchool getApiMMySchool() {
		return new ApiMMySchool();
	}

	static public ApiMCitySchool getApiMCitySchool() {
		return new ApiMCitySchool();
	}

	static public ApiMSchoolBuilding getApiMSchoolBuilding() {
		return new ApiMSchoolBuilding();
	}

	/**
	 * ApiMStoreCityList comes from the yyps apis package, while ApiMStoreCateList and
	 * ApiMMapStoreList below come from the common package. Moving a type between packages means
	 * changing its import line, not this getter.
	 */
	static public ApiMStoreCityList getApiMStoreCityList() {
		return new ApiMStoreCityList();
	}

	// -app
	static public ApiMCreditLogList getApiMCreditLogList() {
		// From here the types are imported from com.daltetia.common.proto.apis. The exception is
		// ApiMWmIndexSearch further down, which comes from the yyps apis package like the location
		// types above.
		return new ApiMCreditLogList();
	}

	static public ApiMUploadFile getApiMUploadFile() {
		return new ApiMUploadFile();
	}

	static public ApiMFeedback getApiMFeedback() {
		// The constructor call is not wrapped in a try. Any exception it throws reaches the caller
		// of the getter unchanged, and the same holds for every getter in the class.
		return new ApiMFeedback();

	}

	static public ApiMSysParams getApiMSysParams() {
		// ApiMSysParams and ApiMSysParamByCode are distinct types with their own getters. Neither
		// getter fills in any lookup input, so the caller sets it on whichever object it gets.
		return new ApiMSysParams();
	}

	static public ApiMSysParamByCode getApiMSysParamByCode() {
		return new ApiMSysParamByCode();

	}

	static public ApiMFocusList getApiMFocusList() {
		return new ApiMFocusList();
	}

	/**
	 * ApiMIndexNotify through ApiMCountNotify build six distinct common-package types.
	 * ApiMAddNotify and ApiMClassNotifyList further down come from the xdt package, so the notify
	 * types use two different imports.
	 */
	static public ApiMIndexNotify getApiMIndexNotify() {
		return new ApiMIndexNotify();
	}

	static public ApiMNotifyList getApiMNotifyList() {
		return new ApiMNotifyList();
	}

	static public ApiMNotify getApiMNotify() {
		return new ApiMNotify();
	}

	static public ApiMDelNotify getApiMDelNotify() {
		return new ApiMDelNotify();
	}

	static public ApiMReadNotify getApiMReadNotify() {
		return new ApiMReadNotify();
	}

	static public ApiMCountNotify getApiMCountNotify() {
		return new ApiMCountNotify();
	}
	
	static public ApiMWmIndexSearch getApiMWmIndexSearch(){
		// ApiMWmIndexSearch is the only type in this run imported from the yyps apis package. A
		// class with the same simple name cannot also be imported from another package.
		return new ApiMWmIndexSearch();
	}
	 
	static public ApiMStoreCateList getApiMStoreCateList(){
		// ApiMStoreCateList is a different class from ApiWmStoreCateList further down, even though
		// the names are close. Both are imported from the common package, and only the ApiM or
		// ApiWm prefix tells the two getters apart.
		return new ApiMStoreCateList();
	}
	
	static public ApiMMapStoreList getApiMMapStoreList(){
		return new ApiMMapStoreList();
	}
	static public ApiMMyCouponList getApiMMyCouponList(){
		// The coupon and ticket getters work like the rest: each call gives a separate object, so
		// a list request and a later fetch request never share state through this factory.
		return new ApiMMyCouponList();
	}
	static public ApiMMyUseCouponList getApiMMyUseCouponList(){
		return new ApiMMyUseCouponList();
	}
	static public ApiMSysTicketList getApiMSysTicketList(){
		return new ApiMSysTicketList();
	}
	static public ApiMGetTicket getApiMGetTicket(){
		return new ApiMGetTicket();
	}
	static public ApiMShareCallback getApiMShareCallback(){
		return new ApiMShareCallback();
	}
	
	
	/***** 己方万能板块 ********/
	static public ApiMAllLostList getApiMAllLostList() {
		// All six getters in this group, ApiMAllLostList through ApiMListEdit, build types
		// imported from com.daltetia.xdt.proto.apis.
		return new ApiMAllLostList();
	}

	static public ApiMLostList getApiMLostList() {
		return new ApiMLostList();
	}

	static public ApiMMyLostList getApiMMyLostList() {
		return new ApiMMyLostList();
	}

	static public ApiMLostDetail getApiMLostDetail() {
		return new ApiMLostDetail();
	}

	static public ApiMLostAdd getApiMLostAdd() {
		return new ApiMLostAdd();
	}

	static public ApiMListEdit getApiMListEdit() {
		// ApiMListEdit is grouped with the lost types and comes from the same xdt import. Its
		// getter name copies the class name exactly, so any rename has to change the import, this
		// method and its callers together.
		return new ApiMListEdit();
	}
	
	/***客户端统计*/
	static public ApiMClientIncomeReport getApiMClientIncomeReport(){
		// The four report getters, income, order, visit and index, build common-package types.
		// Each is a separate class, so a screen that needs several reports calls several getters.
		return new ApiMClientIncomeReport();
	}
	static public ApiMClientOrderReport getApiMClientOrderReport(){
		return new ApiMClientOrderReport();
	}
	static public ApiMClientVisitReport getApiMClientVisitReport(){
		return new ApiMClientVisitReport();
	}
	static public ApiMClientIndexReport getApiMClientIndexReport(){
		return new ApiMClientIndexReport();
	}
	
	
	/***** 己方悬赏板块 ********/
	static public ApiMTaskCateList getApiMTaskCateList() {
		// All seventeen task getters, from ApiMTaskCateList to ApiMTaskDetail, build types
		// imported from com.daltetia.xdt.proto.apis.
		return new ApiMTaskCateList();
	}
	
	static public ApiMTaskCate getApiMTaskCate() {
		return new ApiMTaskCate();
	}
	
	static public ApiMTaskList getApiMTaskList() {
		return new ApiMTaskList();
	}

	static public ApiMCatchTask getApiMCatchTask() {
		return new ApiMCatchTask();
	}

	static public ApiMTaskPowerApply getApiMTaskPowerApply() {
		return new ApiMTaskPowerApply();
	}
	
	static public ApiMSendTask getApiMSendTask() {
		return new ApiMSendTask();
	}

	static public ApiMTaskPay getApiMTaskPay() {
		// ApiMTaskPay, ApiMTaskAddMoney and ApiMTaskDepPay are three separate classes. A flow that
		// goes through more than one of these steps needs one getter call per step, because an
		// object of one type cannot stand in for another.
		return new ApiMTaskPay();
	}
	
	static public ApiMTaskAddMoney getApiMTaskAddMoney() {
		return new ApiMTaskAddMoney();
	}
	
	static public ApiMTaskDepPay getApiMTaskDepPay() {
		return new ApiMTaskDepPay();
	}
	
	static public ApiMMyTask getApiMMyTask() {
		return new ApiMMyTask();
	}

	static public ApiMMySendTask getApiMMySendTask() {
		return new ApiMMySendTask();
	}

	static public ApiMDelMyTask getApiMDelMyTask() {
		return new ApiMDelMyTask();
	}

	static public ApiMAddMyTaskComment getApiMAddMyTaskComment() {
		return new ApiMAddMyTaskComment();
	}

	static public ApiMUpdateMyTask getApiMUpdateMyTask() {
		return new ApiMUpdateMyTask();
	}

	static public ApiMUpdateMyCatch getApiMUpdateMyCatch() {
		return new ApiMUpdateMyCatch();
	}

	static public ApiMUpdateMyCatchImg getApiMUpdateMyCatchImg() {
		// ApiMUpdateMyCatchImg is its own class, apart from ApiMUpdateMyCatch above. Changes made
		// to one returned object do not appear on the other.
		return new ApiMUpdateMyCatchImg();
	}

	static public ApiMTaskDetail getApiMTaskDetail() {
		return new ApiMTaskDetail();
	}

	/***** 我的同学板块 ********/
	static public ApiMSearchUser getApiMSearchUser() {
		// All twenty-five getters in this group, from ApiMSearchUser to ApiMMingXinPianList, build
		// types imported from com.daltetia.xdt.proto.apis.
		return new ApiMSearchUser();
	}
	
	static public ApiMSearchClass getApiMSearchClass() {
		return new ApiMSearchClass();
	}
	
	static public ApiMMyClassList getApiMMyClassList() {
		return new ApiMMyClassList();
	}
	
	static public ApiMClassMatesByGroup getApiMClassMatesByGroup() {
		return new ApiMClassMatesByGroup();
	}
	
	static public ApiMFriendApplyList getApiMFriendApplyList() {
		return new ApiMFriendApplyList();
	}
	
	static public ApiMClassDetail getApiMClassDetail() {
		return new ApiMClassDetail();
	}
	
	static public ApiMMyClassmateList getApiMMyClassmateList() {
		return new ApiMMyClassmateList();
	}
	
	static public ApiMUserInfo getApiMUserInfo() {
		// ApiMUserInfo comes from the xdt package and is a different class from ApiMGetUserInfo,
		// which comes from the common package and is built further down. The two are not
		// interchangeable.
		return new ApiMUserInfo();
	}
	
	static public ApiMAddFriend getApiMAddFriend() {
		return new ApiMAddFriend();
	}
	
	static public ApiMAddFriendEdit getApiMAddFriendEdit() {
		return new ApiMAddFriendEdit();
	}
	
	static public ApiMDelFriend getApiMDelFriend() {
		return new ApiMDelFriend();
	}
	
	static public ApiMCreateClass getApiMCreateClass() {
		return new ApiMCreateClass();
	}
	
	static public ApiMClassDelMemeber getApiMClassDelMemeber() {
		// The method name copies the class name ApiMClassDelMemeber letter for letter. Callers
		// must use that exact spelling, and renaming the class means renaming this getter along
		// with it.
		return new ApiMClassDelMemeber();
	}
	
	static public ApiMClassQuit getApiMClassQuit() {
		return new ApiMClassQuit();
	}
	
	static public ApiMClassJoin getApiMClassJoin() {
		return new ApiMClassJoin();
	}
	
	static public ApiMClassNotifyList getApiMClassNotifyList() {
		return new ApiMClassNotifyList();
	}
	
	static public ApiMAddNotify getApiMAddNotify() {
		return new ApiMAddNotify();
	}
	
	static public ApiMAddClsAct getApiMAddClsAct() {
		return new ApiMAddClsAct();
	}
	
	static public ApiMClsActList getApiMClsActList() {
		return new ApiMClsActList();
	}
	
	static public ApiMClsActApply getApiMClsActApply() {
		return new ApiMClsActApply();
	}
	
	static public ApiMClsActDetail getApiMClsActDetail() {
		return new ApiMClsActDetail();
	}
	
	static public ApiMEditClsManager getApiMEditClsManager() {
		return new ApiMEditClsManager();
	}
	
	static public ApiMAddMingXinPian getApiMAddMingXinPian() {
		// The three MingXinPian getters build separate xdt types. Each call to them gives a new
		// object.
		return new ApiMAddMingXinPian();
	}
	
	static public ApiMMyMingXinPianCnt getApiMMyMingXinPianCnt() {
		return new ApiMMyMingXinPianCnt();
	}
	
	static public ApiMMingXinPianList getApiMMingXinPianList() {
		return new ApiMMingXinPianList();
	}
	
	
	
	/***** 资料编辑及其他 ************/
	static public ApiMGetMobileMsg getApiMGetMobileMsg() {
		// Starts the profile getters, all from the common package. ApiMGetMobileMsg is a different
		// class from ApiWmGetMobileMsg, built in the store section below.
		return new ApiMGetMobileMsg();
	}

	static public ApiMCheckMobileMsg getApiMCheckMobileMsg() {
		return new ApiMCheckMobileMsg();
	}

	static public ApiMRegist getApiMRegist() {
		return new ApiMRegist();
	}

	static public ApiMLogin getApiMLogin() {
		return new ApiMLogin();
	}

	static public ApiMOauthLogin getApiMOauthLogin() {
		// ApiMOauthLogin and ApiMLogin are separate classes. A caller picks one login request type
		// per call, and the factory does not convert between them.
		return new ApiMOauthLogin();
	}

	static public ApiMGetUserInfo getApiMGetUserInfo() {
		return new ApiMGetUserInfo();
	}

	static public ApiMUpdateUser getApiMUpdateUser() {
		return new ApiMUpdateUser();
	}

	static public ApiMEditUser getApiMEditUser() {
		// ApiMEditUser and ApiMUpdateUser above are distinct types from the same package, each
		// with its own getter.
		return new ApiMEditUser();
	}

	static public ApiMForgetPassword getApiMForgetPassword() {
		return new ApiMForgetPassword();
	}

	static public ApiMChangePassword getApiMChangePassword() {
		return new ApiMChangePassword();
	}

	static public ApiMLogout getApiMLogout() {
		return new ApiMLogout();
	}

	static public ApiMBindPhone getApiMBindPhone() {
		return new ApiMBindPhone();
	}
	
	static public ApiMUserWmCollectList getApiMUserWmCollectList(){
		// The two collect getters build unrelated objects. A list request and an update request do
		// not share data through this class.
		return new ApiMUserWmCollectList();
	}
	
	static public ApiMOptUserWmCollect getApiMOptUserWmCollect(){
		return new ApiMOptUserWmCollect();
	}
	
	// 提现
	static public ApiMExportMoney getApiMExportMoney() {
		// ApiMExportMoney is a different class from ApiWmExportMoney in the store section. Both
		// come from the common package, so the getter's prefix decides which one a caller gets.
		return new ApiMExportMoney();
	}
	
	// 提现记录
	static public ApiMExportMoneyList getApiMExportMoneyList() {
		return new ApiMExportMoneyList();
	}
	
	// 我的收入支出明细
	static public ApiMMyMoneyLog getApiMMyMoneyLog() {
		return new ApiMMyMoneyLog();
	}
	
	//用户的积分，用来升级
	static public ApiMUserLevelApply getApiMUserLevelApply() {
		return new ApiMUserLevelApply();
	}
	
	// 充值
	static public ApiMRechargeMoney getApiMRechargeMoney() {
		// ApiMRechargeMoney is separate from ApiMStoreRechargeMoney, which is built at the end of
		// the class.
		return new ApiMRechargeMoney();
	}
	
	
	//-外卖
	//我的收货地址列表
	static public ApiWmMyAddressList getApiWmMyAddressList(){
		// Starts the delivery getters. All their types, including the ApiM-prefixed ones inside
		// this section, are imported from com.daltetia.common.proto.apis.
		return new ApiWmMyAddressList();
	}
	//删除我的地址
	static public ApiWmDelMyAddress getApiWmDelMyAddress(){
		return new ApiWmDelMyAddress();
	}
	//编辑或新增外卖地址
	static public ApiWmEditAddress getApiWmEditAddress(){
		return new ApiWmEditAddress();
	}
	
	//提交前检验订单
	static public ApiWmBeforeAddOrder getApiWmBeforeAddOrder() {
		// ApiWmBeforeAddOrder and ApiWmAddOrder are built independently. Nothing here links the
		// two objects, so any value the second request needs has to be copied in by the caller.
		return new ApiWmBeforeAddOrder();
	}
	
	//生成订单
	static public ApiWmAddOrder getApiWmAddOrder() {
		return new ApiWmAddOrder();
	}
	
	//支付前检查
	static public ApiWmBeforePay getApiWmBeforePay(){
		// The before-pay, to-pay and finish-pay getters return three unrelated objects, and the
		// factory does not check the order they are used in. Any sequence between these steps is
		// up to the calling code.
		return new ApiWmBeforePay();
	}
	//支付 ，生成支付字符串
	static public ApiWmToPay getApiWmToPay(){
		return new ApiWmToPay();
	}
	//支付完成，确定本地订单状态信息
	static public ApiWmFinishPay getApiWmFinishPay(){
		return new ApiWmFinishPay();
	}
	
	//外卖订单列表
	static public ApiWmOrderList getApiWmOrderList(){
		return new ApiWmOrderList();
	}
		
	//外卖订单详情
	static public ApiWmOrderInfo getApiWmOrderInfo(){
		return new ApiWmOrderInfo();
	}
	
	//外卖订单状态变更(申请退单，退单，配送中，完成配送，买家拒收)
	static public ApiWmUpdateOrder getApiWmUpdateOrder(){
		return new ApiWmUpdateOrder();
	}
	
	//我的资金
	static public ApiWmMyMoney getApiWmMyMoney(){
		return new ApiWmMyMoney();
	}

	// 配送员拣货前检验查询
	static public ApiMWmOrderOfDistr getApiMWmOrderOfDistr() {
		// ApiMWmOrderOfDistr carries the ApiM prefix although it sits in the delivery section, and
		// it is imported from the common package.
		return new ApiMWmOrderOfDistr();
	}

	// 拼图任务列表
	static public ApiMPtOrderList getApiMPtOrderList() {
		// The five Pt getters that follow, from list through finish, build ApiM-prefixed
		// common-package classes. These are separate from the ApiWmClientPt types later in the
		// class.
		return new ApiMPtOrderList();
	}

	// 拼图任务详情
	static public ApiMPtOrderDetail getApiMPtOrderDetail() {
		return new ApiMPtOrderDetail();
	}

	// 抢拼图任务
	static public ApiMCatchPtOrder getApiMCatchPtOrder() {
		return new ApiMCatchPtOrder();
	}

	// 拼图我的任务(已抢和已完成)
	static public ApiMMyPtOrderList getApiMMyPtOrderList() {
		return new ApiMMyPtOrderList();
	}

	// 完成拼图任务（本地订单）
	static public ApiMFinishPtOrder getApiMFinishPtOrder() {
		return new ApiMFinishPtOrder();
	}

	// -外卖端客户
	static public ApiWmCateList getApiWmCateList() {
		// Starts the customer-side delivery getters, from ApiWmCateList to ApiWmGoodsDetail. Each
		// returns a new common-package object.
		return new ApiWmCateList();
	}

	static public ApiWmCateSortList getApiWmCateSortList() {
		return new ApiWmCateSortList();
	}

	static public ApiWmStoreCateList getApiWmStoreCateList() {
		return new ApiWmStoreCateList();
	}

	static public ApiWmStoreList getApiWmStoreList() {
		return new ApiWmStoreList();
	}

	static public ApiWmStoreDetail getApiWmStoreDetail() {
		return new ApiWmStoreDetail();
	}

	static public ApiWmStoreCommentList getApiWmStoreCommentList() {
		return new ApiWmStoreCommentList();
	}

	static public ApiWmGoodsCommentList getApiWmGoodsCommentList() {
		return new ApiWmGoodsCommentList();
	}

	static public ApiWmStoreGoodsList getApiWmStoreGoodsList() {
		return new ApiWmStoreGoodsList();
	}

	static public ApiWmAddComment getApiWmAddComment() {
		return new ApiWmAddComment();
	}

	static public ApiWmActGoodsList getApiWmActGoodsList() {
		return new ApiWmActGoodsList();
	}

	static public ApiWmGoodsDetail getApiWmGoodsDetail() {
		return new ApiWmGoodsDetail();
	}

	// -外卖端

	// 商家登陆
	static public ApiWmStoreLogin getApiWmStoreLogin() {
		// Starts the store-side getters, which continue almost to the end of the class.
		// ApiWmStoreLogin and ApiWmStoreLogout are separate classes, so a logout request is a new
		// object with no link to any login object.
		return new ApiWmStoreLogin();
	}

	// 发送验证码
	static public ApiWmGetMobileMsg getApiWmGetMobileMsg() {
		return new ApiWmGetMobileMsg();
	}

	// 忘记密码
	static public ApiWmForgetStorePassword getApiWmForgetStorePassword() {
		return new ApiWmForgetStorePassword();
	}

	// 找回密码,需要验证码
	static public ApiWmChangeStorePassword getApiWmChangeStorePassword() {
		return new ApiWmChangeStorePassword();
	}

	// 商家 退出
	static public ApiWmStoreLogout getApiWmStoreLogout() {
		return new ApiWmStoreLogout();
	}

	// 修改商家备注信息（中文）
	static public ApiWmUpdateStoreInfo getApiWmUpdateStoreInfo() {
		return new ApiWmUpdateStoreInfo();
	}

	// 外卖端获取商家信息
	static public ApiWmGetStoreInfo getApiWmGetStoreInfo() {
		return new ApiWmGetStoreInfo();
	}

	// 第一进来，加载数据
	static public ApiWmStoreLoadInfo getApiWmStoreLoadInfo() {
		return new ApiWmStoreLoadInfo();
	}

	// 商户注册
	static public ApiMWaimaiRegist getApiMWaimaiRegist() {
		// ApiMWaimaiRegist is a different class from ApiMRegist in the profile section.
		// Registering a store and registering a user use different request types.
		return new ApiMWaimaiRegist();
	}
	
	//增加促销活动
	static public ApiWMStoreAddAct getApiWMStoreAddAct() {
		// The class name ApiWMStoreAddAct has an uppercase WM, and the getter copies it. A
		// case-sensitive search for ApiWm will miss it, while its partner ApiWmStoreDelAct below
		// uses the usual casing.
		return new ApiWMStoreAddAct();
	}
	
	//商家删除促销活动
	static public ApiWmStoreDelAct getApiWmStoreDelAct() {
		return new ApiWmStoreDelAct();
	}
	//编辑商家详情
	static public ApiWmStoreInfoEdit getApiWmStoreInfoEdit() {
		return new ApiWmStoreInfoEdit();
	}
	 //商家收入明细
	static public ApiWmStoreMoneyLog getApiWmStoreMoneyLog() {
		return new ApiWmStoreMoneyLog();
	}
	 //客户端 商家 提现申请
	static public ApiWmClientCashLogList getApiWmClientCashLogList() {
		return new ApiWmClientCashLogList();
	}
	 //商家 提现申请
	static public ApiWmExportMoney getApiWmExportMoney() {
		// ApiWmExportMoney and ApiWmClientCashLogList above are distinct types. Placing a request
		// and listing past ones use different objects.
		return new ApiWmExportMoney();
	}
	// 后台商家使用的大类
	static public ApiWmClientCateList getApiWmClientCateList() {
		return new ApiWmClientCateList();
	}

	// 后台商家使用的大类 增加或删除商品大类（后台）
	static public ApiWmClientCateEdit getApiWmClientCateEdit() {
		// The cate list, edit and delete getters each build their own type. The edit and delete
		// requests start empty, and none of them takes values from a list object fetched earlier.
		return new ApiWmClientCateEdit();
	}

	// 删除某个商品大类
	static public ApiWmClientCateDel getApiWmClientCateDel() {
		return new ApiWmClientCateDel();
	}

	// 后台商家使用的商品TAG
	static public ApiWmClientTagList getApiWmClientTagList() {
		return new ApiWmClientTagList();
	}

	// 已有商品列表
	static public ApiWmClientGoodsList getApiWmClientGoodsList() {
		return new ApiWmClientGoodsList();
	}

	// 商品详情
	static public ApiWmClientGoods getApiWmClientGoods() {
		return new ApiWmClientGoods();
	}

	// 添加或修改商品
	static public ApiWmClientGoodsEdit getApiWmClientGoodsEdit() {
		// ApiWmClientGoodsEdit, ApiWmClientGoodsOnline and ApiWmClientGoodsDel are separate
		// classes. Each getter gives a new object, so one goods item needs a fresh request for
		// every operation.
		return new ApiWmClientGoodsEdit();
	}

	// 上下架商品
	static public ApiWmClientGoodsOnline getApiWmClientGoodsOnline() {
		return new ApiWmClientGoodsOnline();
	}
	
	//删除商品
	static public ApiWmClientGoodsDel getApiWmClientGoodsDel() {
		return new ApiWmClientGoodsDel();
	}
	

	// 各个状态的订单数量
	static public ApiWmClientGetOrderCnt getApiWmClientGetOrderCnt() {
		return new ApiWmClientGetOrderCnt();
	}

	// 订单列表
	static public ApiWmClientOrderList getApiWmClientOrderList() {
		return new ApiWmClientOrderList();
	}

	// wm order info
	static public ApiWmClientOrderInfo getApiWmClientOrderInfo() {
		return new ApiWmClientOrderInfo();
	}

	// 订单状态变更(备餐完成，取消订单，延迟配送)
	static public ApiWmClientOrderEdit getApiWmClientOrderEdit() {
		// ApiWmClientOrderEdit is separate from ApiWmClientOrderInfo and ApiWmClientOrderList.
		// Editing an order means building this type and filling it in, not changing an info object
		// that was fetched earlier.
		return new ApiWmClientOrderEdit();
	}

	// 所有的学校
	static public ApiWmClientSchool getApiWmClientSchool() {
		return new ApiWmClientSchool();
	}

	// 拼图 我的 抢单和未抢单列表
	static public ApiWmClientPtOrderList getApiWmClientPtOrderList() {
		// The ApiWmClientPt getters through ApiWmClientPsOrder build common-package classes that
		// are separate from the ApiMPt types in the delivery section.
		return new ApiWmClientPtOrderList();
	}

	// 拼图 评论列表
	static public ApiWmClientPtOrderComment getApiWmClientPtOrderComment() {
		return new ApiWmClientPtOrderComment();
	}

	// 拼图 评论
	static public ApiWmClientToComment getApiWmClientToComment() {
		return new ApiWmClientToComment();
	}

	// 一键配送要数
	static public ApiWmClientPtOneKey getApiWmClientPtOneKey() {
		return new ApiWmClientPtOneKey();
	}

	// 拼图接单
	static public ApiWmClientPtOrder getApiWmClientPtOrder() {
		return new ApiWmClientPtOrder();
	}

	// 拼送完成(评论用*****)
	static public ApiWmClientPsOrder getApiWmClientPsOrder() {
		return new ApiWmClientPsOrder();
	}

	static public ApiMStoreRechargeMoney getApiMStoreRechargeMoney() {
		// The last two getters build common-package types like most of this file. A new getter
		// added here also needs its import at the top, and it must be written fully qualified if
		// its simple name is already imported from another package.
		return new ApiMStoreRechargeMoney();
	}
	
	static public ApiMStoreNotifyList getApiMStoreNotifyList() {
		return new ApiMStoreNotifyList();
	}
}
