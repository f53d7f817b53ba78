/*
 * Connects each of this module's 141 data-bound layouts to its binding class, and resolves tags
 * and property ids for the Android data binding library. A static SparseIntArray turns an incoming
 * R.layout value into a dense internal index from 1 to 141. getDataBinder splits that index into
 * blocks of fifty and passes it to one of three private switch methods, which check the root
 * view's tag string and construct the matching BindingImpl. getLayoutId runs the reverse path,
 * from tag string to R.layout value, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * property id into its name through InnerBrLookup. Each table is filled once in a static
 * initialiser and only read after that; collectDependencies hands the library three further
 * mappers from other modules.
 */
package com.evrelin.antpool;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.databinding.AccountCoinGridItemBindingImpl;
import com.evrelin.antpool.databinding.AccountListInfoItemBindingImpl;
import com.evrelin.antpool.databinding.ActivityAboutBindingImpl;
import com.evrelin.antpool.databinding.ActivityAlarmAccountBindingImpl;
import com.evrelin.antpool.databinding.ActivityAlarmContactBindingImpl;
import com.evrelin.antpool.databinding.ActivityAlarmContactEditBindingImpl;
import com.evrelin.antpool.databinding.ActivityAlarmMessageBindingImpl;
import com.evrelin.antpool.databinding.ActivityAlarmSettingsBindingImpl;
import com.evrelin.antpool.databinding.ActivityAnnouncementListLayoutBindingImpl;
import com.evrelin.antpool.databinding.ActivityBiometricCheckingBindingImpl;
import com.evrelin.antpool.databinding.ActivityCoinDetailBindingImpl;
import com.evrelin.antpool.databinding.ActivityCreateSubAccountBindingImpl;
import com.evrelin.antpool.databinding.ActivityFeedBackBindingImpl;
import com.evrelin.antpool.databinding.ActivityHashrateRankingBindingImpl;
import com.evrelin.antpool.databinding.ActivityHomeBindingImpl;
import com.evrelin.antpool.databinding.ActivityIncomeCounterBindingImpl;
import com.evrelin.antpool.databinding.ActivityIncomeDetailBindingImpl;
import com.evrelin.antpool.databinding.ActivityLoginBindMailBindingImpl;
import com.evrelin.antpool.databinding.ActivityLoginBindingImpl;
import com.evrelin.antpool.databinding.ActivityLoginSecondVerifyBindingImpl;
import com.evrelin.antpool.databinding.ActivityLoginSmsVerifyBindingImpl;
import com.evrelin.antpool.databinding.ActivityLogoutBindingImpl;
import com.evrelin.antpool.databinding.ActivityMachineCalculatorBindingImpl;
import com.evrelin.antpool.databinding.ActivityMachineIncomeBindingImpl;
import com.evrelin.antpool.databinding.ActivityMachineIncomeDetailsBindingImpl;
import com.evrelin.antpool.databinding.ActivityMessageListBindingImpl;
import com.evrelin.antpool.databinding.ActivityMinerAddGroupBindingImpl;
import com.evrelin.antpool.databinding.ActivityMinerDetailBindingImpl;
import com.evrelin.antpool.databinding.ActivityObserverHomeBindingImpl;
import com.evrelin.antpool.databinding.ActivityPatternCheckingBindingImpl;
import com.evrelin.antpool.databinding.ActivityPatternSettingBindingImpl;
import com.evrelin.antpool.databinding.ActivityResetBindingImpl;
import com.evrelin.antpool.databinding.ActivitySafeSettingBindingImpl;
import com.evrelin.antpool.databinding.ActivityStuttererHomeBindingImpl;
import com.evrelin.antpool.databinding.ActivityStuttererMinerDetailBindingImpl;
import com.evrelin.antpool.databinding.ActivityStuttererStatisticsBindingImpl;
import com.evrelin.antpool.databinding.ActivityWatcherAddBindingImpl;
import com.evrelin.antpool.databinding.ActivityWatcherEditBindingImpl;
import com.evrelin.antpool.databinding.ActivityWatcherListBindingImpl;
import com.evrelin.antpool.databinding.ActivityWatcherScanBindingImpl;
import com.evrelin.antpool.databinding.ActivityWebBindingImpl;
import com.evrelin.antpool.databinding.ActivityWelcomeBindingImpl;
import com.evrelin.antpool.databinding.ActivityWholeStyleBindingImpl;
import com.evrelin.antpool.databinding.AdapterAddressHistoryItemBindingImpl;
import com.evrelin.antpool.databinding.AdapterAlarmAccountBindingImpl;
import com.evrelin.antpool.databinding.AdapterAlarmContactBindingImpl;
import com.evrelin.antpool.databinding.AdapterAlarmMessageBindingImpl;
import com.evrelin.antpool.databinding.AdapterMessageCenterBindingImpl;
import com.evrelin.antpool.databinding.AdapterWatcherModeBindingImpl;
import com.evrelin.antpool.databinding.DialogBindMailLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogChangeLoginTypeBindingImpl;
import com.evrelin.antpool.databinding.DialogCointypeSelectLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogCommonLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogContactBindingImpl;
import com.evrelin.antpool.databinding.DialogCopyDownloadLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogDeleteLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogElectricitySelectLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogIncomeCointypeSelectLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogIncomeDetailLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogIncomePayDetailLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogLoginAccountSelectLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogMachineCalculatorResultBindingImpl;
import com.evrelin.antpool.databinding.DialogMachineIncomeTipsLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogStuttererIncomePayDetailLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogStuttererTipsDialogBindingImpl;
import com.evrelin.antpool.databinding.DialogStuttererYesterdayIncomeLayoutBindingImpl;
import com.evrelin.antpool.databinding.DialogYesterdayIncomeLayoutBindingImpl;
import com.evrelin.antpool.databinding.FragmentCoinDetailBindingImpl;
import com.evrelin.antpool.databinding.FragmentIncomeBindingImpl;
import com.evrelin.antpool.databinding.FragmentLoginEmailOrPhoneBindingImpl;
import com.evrelin.antpool.databinding.FragmentLoginedBindingImpl;
import com.evrelin.antpool.databinding.FragmentMinerBindingImpl;
import com.evrelin.antpool.databinding.FragmentMinerWrapperBindingImpl;
import com.evrelin.antpool.databinding.FragmentMiningMachineIncomeBindingImpl;
import com.evrelin.antpool.databinding.FragmentNotMinerBindingImpl;
import com.evrelin.antpool.databinding.FragmentPoolBindingImpl;
import com.evrelin.antpool.databinding.FragmentSettingBindingImpl;
import com.evrelin.antpool.databinding.FragmentShowAccountBindingImpl;
import com.evrelin.antpool.databinding.FragmentShowCoinBindingImpl;
import com.evrelin.antpool.databinding.FragmentShowIncomeRecvListBindingImpl;
import com.evrelin.antpool.databinding.FragmentShowMinerBindingImpl;
import com.evrelin.antpool.databinding.FragmentShowPayRecvListBindingImpl;
import com.evrelin.antpool.databinding.FragmentSlidingLeftBindingImpl;
import com.evrelin.antpool.databinding.FragmentStuttererIncomeBindingImpl;
import com.evrelin.antpool.databinding.FragmentStuttererMinerBindingImpl;
import com.evrelin.antpool.databinding.FragmentStuttererShowIncomeRecvListBindingImpl;
import com.evrelin.antpool.databinding.FragmentStuttererShowMinerBindingImpl;
import com.evrelin.antpool.databinding.FragmentStuttererStatisticsBindingImpl;
import com.evrelin.antpool.databinding.FragmentStuttererUserPanelBindingImpl;
import com.evrelin.antpool.databinding.FragmentUserPanelBindingImpl;
import com.evrelin.antpool.databinding.FragmentUserPermissionBindingImpl;
import com.evrelin.antpool.databinding.FragmentWatchAddressBindingImpl;
import com.evrelin.antpool.databinding.IncludeAccountToolbarBindingImpl;
import com.evrelin.antpool.databinding.IncludeAlarmEditBindingImpl;
import com.evrelin.antpool.databinding.IncludeBottomFloatLayoutBindingImpl;
import com.evrelin.antpool.databinding.IncludeIcomeInfoLayoutBindingImpl;
import com.evrelin.antpool.databinding.IncludeInputUnitBindingImpl;
import com.evrelin.antpool.databinding.IncomeAuxcoinItemBindingImpl;
import com.evrelin.antpool.databinding.IncomeListInfoItemBindingImpl;
import com.evrelin.antpool.databinding.IncomePayListInfoItemBindingImpl;
import com.evrelin.antpool.databinding.ItemCointypeSelectBindingImpl;
import com.evrelin.antpool.databinding.ItemElectricityfeesSelectBindingImpl;
import com.evrelin.antpool.databinding.ItemIncomeCointypeSelectBindingImpl;
import com.evrelin.antpool.databinding.ItemLoginAccountSelectBindingImpl;
import com.evrelin.antpool.databinding.ItemMachineIncomeBindingImpl;
import com.evrelin.antpool.databinding.ItemPushSwitchLayoutBindingImpl;
import com.evrelin.antpool.databinding.LayoutCoinListHeadItemBindingImpl;
import com.evrelin.antpool.databinding.LayoutCoinListItemBindingImpl;
import com.evrelin.antpool.databinding.LayoutMachineListHeaderItemBindingImpl;
import com.evrelin.antpool.databinding.ListMachineDetailsShowItemHeadBindingImpl;
import com.evrelin.antpool.databinding.ListPoolFeatureItemBindingImpl;
import com.evrelin.antpool.databinding.LoadingLayoutEmptyBindingImpl;
import com.evrelin.antpool.databinding.MachineDetailItemBindingImpl;
import com.evrelin.antpool.databinding.MachineSearchPopupBindingImpl;
import com.evrelin.antpool.databinding.MachineSelectCoinGridItemBindingImpl;
import com.evrelin.antpool.databinding.MinerListInfoItemBindingImpl;
import com.evrelin.antpool.databinding.MinerSearchPopupBindingImpl;
import com.evrelin.antpool.databinding.MinerStuttererListInfoItemBindingImpl;
import com.evrelin.antpool.databinding.MinerStuttererSearchPopupBindingImpl;
import com.evrelin.antpool.databinding.MinerStuttererSearchPopupInsideBindingImpl;
import com.evrelin.antpool.databinding.Page1BindingImpl;
import com.evrelin.antpool.databinding.Page2BindingImpl;
import com.evrelin.antpool.databinding.Page3BindingImpl;
import com.evrelin.antpool.databinding.Page4BindingImpl;
import com.evrelin.antpool.databinding.PatternDialogLoginLayoutBindingImpl;
import com.evrelin.antpool.databinding.PatternDialogTipLayoutBindingImpl;
import com.evrelin.antpool.databinding.PoolDialogScanLayoutBindingImpl;
import com.evrelin.antpool.databinding.PoolDialogTipAuthorizationBindingImpl;
import com.evrelin.antpool.databinding.PoolDialogTipLayoutBindingImpl;
import com.evrelin.antpool.databinding.PoolItemFootviewBindingImpl;
import com.evrelin.antpool.databinding.PoolItemMachineIncomeBindingImpl;
import com.evrelin.antpool.databinding.PoolItemMachineIncomeShareBindingImpl;
import com.evrelin.antpool.databinding.PoolListCoinShowItemBindingImpl;
import com.evrelin.antpool.databinding.PoolListCoinShowItemHeadBindingImpl;
import com.evrelin.antpool.databinding.PoolListMachineShowItemHeadBindingImpl;
import com.evrelin.antpool.databinding.PoolListTopItemBindingImpl;
import com.evrelin.antpool.databinding.RankingCoinItemBindingImpl;
import com.evrelin.antpool.databinding.SelectCoinGridItemBindingImpl;
import com.evrelin.antpool.databinding.StuttererIncomeListInfoItemBindingImpl;
import com.evrelin.antpool.databinding.StuttererIncomePayListInfoItemBindingImpl;
import com.evrelin.antpool.databinding.WatchAddressDelTipLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the library's abstract DataBinderMapper for this module only. Each lookup method
 * answers with null or 0 when an id or tag is not one of the 141 layouts listed below, rather than
 * throwing. The only exceptions come from a layout this class owns whose root view carries a
 * missing or unexpected tag. Adding a layout means touching four places in step: a constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the right block, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so
   * 0 must stay free to mean "not a layout of this module". The indexes run without gaps from 1 to
   * 141 in layout-name order. getDataBinder picks a switch method by integer division, so each
   * constant must sit in the fifty-wide block whose method holds its case. Inserting a layout in
   * the middle therefore shifts every later index and can move cases across method boundaries.
   */
  private static final int LAYOUT_ACCOUNTCOINGRIDITEM = 1;

  private static final int LAYOUT_ACCOUNTLISTINFOITEM = 2;

  private static final int LAYOUT_ACTIVITYABOUT = 3;

  private static final int LAYOUT_ACTIVITYALARMACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYALARMCONTACT = 5;

  private static final int LAYOUT_ACTIVITYALARMCONTACTEDIT = 6;

  private static final int LAYOUT_ACTIVITYALARMMESSAGE = 7;

  private static final int LAYOUT_ACTIVITYALARMSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTLISTLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYBIOMETRICCHECKING = 10;

  private static final int LAYOUT_ACTIVITYCOINDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCREATESUBACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYHASHRATERANKING = 14;

  /**
   * Worked dispatch for this index: 15 - 1 = 14, and 14 / 50 = 0, so getDataBinder sends
   * activity_home to internalGetViewDataBinding0, which holds the case for 15.
   */
  private static final int LAYOUT_ACTIVITYHOME = 15;

  private static final int LAYOUT_ACTIVITYINCOMECOUNTER = 16;

  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  /**
   * activity_login (18) and activity_login_bind_mail (19) share a name prefix but get separate
   * indexes and separate exact tag strings, so a prefix match never lets one layout's view build
   * the other's binding.
   */
  private static final int LAYOUT_ACTIVITYLOGINBINDMAIL = 19;

  private static final int LAYOUT_ACTIVITYLOGINSECONDVERIFY = 20;

  private static final int LAYOUT_ACTIVITYLOGINSMSVERIFY = 21;

  private static final int LAYOUT_ACTIVITYLOGOUT = 22;

  private static final int LAYOUT_ACTIVITYMACHINECALCULATOR = 23;

  private static final int LAYOUT_ACTIVITYMACHINEINCOME = 24;

  private static final int LAYOUT_ACTIVITYMACHINEINCOMEDETAILS = 25;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 26;

  private static final int LAYOUT_ACTIVITYMINERADDGROUP = 27;

  private static final int LAYOUT_ACTIVITYMINERDETAIL = 28;

  private static final int LAYOUT_ACTIVITYOBSERVERHOME = 29;

  private static final int LAYOUT_ACTIVITYPATTERNCHECKING = 30;

  private static final int LAYOUT_ACTIVITYPATTERNSETTING = 31;

  private static final int LAYOUT_ACTIVITYRESET = 32;

  private static final int LAYOUT_ACTIVITYSAFESETTING = 33;

  private static final int LAYOUT_ACTIVITYSTUTTERERHOME = 34;

  private static final int LAYOUT_ACTIVITYSTUTTERERMINERDETAIL = 35;

  private static final int LAYOUT_ACTIVITYSTUTTERERSTATISTICS = 36;

  private static final int LAYOUT_ACTIVITYWATCHERADD = 37;

  private static final int LAYOUT_ACTIVITYWATCHEREDIT = 38;

  private static final int LAYOUT_ACTIVITYWATCHERLIST = 39;

  private static final int LAYOUT_ACTIVITYWATCHERSCAN = 40;

  private static final int LAYOUT_ACTIVITYWEB = 41;

  private static final int LAYOUT_ACTIVITYWELCOME = 42;

  private static final int LAYOUT_ACTIVITYWHOLESTYLE = 43;

  private static final int LAYOUT_ADAPTERADDRESSHISTORYITEM = 44;

  private static final int LAYOUT_ADAPTERALARMACCOUNT = 45;

  private static final int LAYOUT_ADAPTERALARMCONTACT = 46;

  private static final int LAYOUT_ADAPTERALARMMESSAGE = 47;

  private static final int LAYOUT_ADAPTERMESSAGECENTER = 48;

  private static final int LAYOUT_ADAPTERWATCHERMODE = 49;

  /**
   * 50 is the last index of the first block: (50 - 1) / 50 = 0, so dialog_bind_mail_layout must
   * keep its case in internalGetViewDataBinding0. Moving it to a later method without renumbering
   * would make getDataBinder return null for it.
   */
  private static final int LAYOUT_DIALOGBINDMAILLAYOUT = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this and every index up to 100 must have its
   * case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGCHANGELOGINTYPE = 51;

  private static final int LAYOUT_DIALOGCOINTYPESELECTLAYOUT = 52;

  private static final int LAYOUT_DIALOGCOMMONLAYOUT = 53;

  private static final int LAYOUT_DIALOGCONTACT = 54;

  private static final int LAYOUT_DIALOGCOPYDOWNLOADLAYOUT = 55;

  private static final int LAYOUT_DIALOGDELETELAYOUT = 56;

  private static final int LAYOUT_DIALOGELECTRICITYSELECTLAYOUT = 57;

  private static final int LAYOUT_DIALOGINCOMECOINTYPESELECTLAYOUT = 58;

  private static final int LAYOUT_DIALOGINCOMEDETAILLAYOUT = 59;

  private static final int LAYOUT_DIALOGINCOMEPAYDETAILLAYOUT = 60;

  private static final int LAYOUT_DIALOGLOGINACCOUNTSELECTLAYOUT = 61;

  private static final int LAYOUT_DIALOGMACHINECALCULATORRESULT = 62;

  private static final int LAYOUT_DIALOGMACHINEINCOMETIPSLAYOUT = 63;

  private static final int LAYOUT_DIALOGSTUTTERERINCOMEPAYDETAILLAYOUT = 64;

  private static final int LAYOUT_DIALOGSTUTTERERTIPSDIALOG = 65;

  private static final int LAYOUT_DIALOGSTUTTERERYESTERDAYINCOMELAYOUT = 66;

  private static final int LAYOUT_DIALOGYESTERDAYINCOMELAYOUT = 67;

  private static final int LAYOUT_FRAGMENTCOINDETAIL = 68;

  private static final int LAYOUT_FRAGMENTINCOME = 69;

  private static final int LAYOUT_FRAGMENTLOGINEMAILORPHONE = 70;

  private static final int LAYOUT_FRAGMENTLOGINED = 71;

  private static final int LAYOUT_FRAGMENTMINER = 72;

  private static final int LAYOUT_FRAGMENTMINERWRAPPER = 73;

  private static final int LAYOUT_FRAGMENTMININGMACHINEINCOME = 74;

  private static final int LAYOUT_FRAGMENTNOTMINER = 75;

  private static final int LAYOUT_FRAGMENTPOOL = 76;

  private static final int LAYOUT_FRAGMENTSETTING = 77;

  private static final int LAYOUT_FRAGMENTSHOWACCOUNT = 78;

  private static final int LAYOUT_FRAGMENTSHOWCOIN = 79;

  private static final int LAYOUT_FRAGMENTSHOWINCOMERECVLIST = 80;

  private static final int LAYOUT_FRAGMENTSHOWMINER = 81;

  private static final int LAYOUT_FRAGMENTSHOWPAYRECVLIST = 82;

  private static final int LAYOUT_FRAGMENTSLIDINGLEFT = 83;

  private static final int LAYOUT_FRAGMENTSTUTTERERINCOME = 84;

  private static final int LAYOUT_FRAGMENTSTUTTERERMINER = 85;

  private static final int LAYOUT_FRAGMENTSTUTTERERSHOWINCOMERECVLIST = 86;

  private static final int LAYOUT_FRAGMENTSTUTTERERSHOWMINER = 87;

  private static final int LAYOUT_FRAGMENTSTUTTERERSTATISTICS = 88;

  private static final int LAYOUT_FRAGMENTSTUTTERERUSERPANEL = 89;

  private static final int LAYOUT_FRAGMENTUSERPANEL = 90;

  private static final int LAYOUT_FRAGMENTUSERPERMISSION = 91;

  private static final int LAYOUT_FRAGMENTWATCHADDRESS = 92;

  private static final int LAYOUT_INCLUDEACCOUNTTOOLBAR = 93;

  private static final int LAYOUT_INCLUDEALARMEDIT = 94;

  private static final int LAYOUT_INCLUDEBOTTOMFLOATLAYOUT = 95;

  private static final int LAYOUT_INCLUDEICOMEINFOLAYOUT = 96;

  private static final int LAYOUT_INCLUDEINPUTUNIT = 97;

  private static final int LAYOUT_INCOMEAUXCOINITEM = 98;

  private static final int LAYOUT_INCOMELISTINFOITEM = 99;

  /**
   * 100 is the last index of the second block, because (100 - 1) / 50 = 1. The next index, 101,
   * already yields 2.
   */
  private static final int LAYOUT_INCOMEPAYLISTINFOITEM = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so indexes 101 to 141 are handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMCOINTYPESELECT = 101;

  private static final int LAYOUT_ITEMELECTRICITYFEESSELECT = 102;

  private static final int LAYOUT_ITEMINCOMECOINTYPESELECT = 103;

  private static final int LAYOUT_ITEMLOGINACCOUNTSELECT = 104;

  private static final int LAYOUT_ITEMMACHINEINCOME = 105;

  private static final int LAYOUT_ITEMPUSHSWITCHLAYOUT = 106;

  private static final int LAYOUT_LAYOUTCOINLISTHEADITEM = 107;

  private static final int LAYOUT_LAYOUTCOINLISTITEM = 108;

  private static final int LAYOUT_LAYOUTMACHINELISTHEADERITEM = 109;

  private static final int LAYOUT_LISTMACHINEDETAILSSHOWITEMHEAD = 110;

  private static final int LAYOUT_LISTPOOLFEATUREITEM = 111;

  private static final int LAYOUT_LOADINGLAYOUTEMPTY = 112;

  private static final int LAYOUT_MACHINEDETAILITEM = 113;

  private static final int LAYOUT_MACHINESEARCHPOPUP = 114;

  private static final int LAYOUT_MACHINESELECTCOINGRIDITEM = 115;

  private static final int LAYOUT_MINERLISTINFOITEM = 116;

  private static final int LAYOUT_MINERSEARCHPOPUP = 117;

  private static final int LAYOUT_MINERSTUTTERERLISTINFOITEM = 118;

  private static final int LAYOUT_MINERSTUTTERERSEARCHPOPUP = 119;

  private static final int LAYOUT_MINERSTUTTERERSEARCHPOPUPINSIDE = 120;

  /**
   * The four page layouts take consecutive indexes 121 to 124. All four fall in the third block,
   * since (121 - 1) / 50 and (124 - 1) / 50 both give 2.
   */
  private static final int LAYOUT_PAGE1 = 121;

  private static final int LAYOUT_PAGE2 = 122;

  private static final int LAYOUT_PAGE3 = 123;

  private static final int LAYOUT_PAGE4 = 124;

  private static final int LAYOUT_PATTERNDIALOGLOGINLAYOUT = 125;

  private static final int LAYOUT_PATTERNDIALOGTIPLAYOUT = 126;

  private static final int LAYOUT_POOLDIALOGSCANLAYOUT = 127;

  private static final int LAYOUT_POOLDIALOGTIPAUTHORIZATION = 128;

  private static final int LAYOUT_POOLDIALOGTIPLAYOUT = 129;

  private static final int LAYOUT_POOLITEMFOOTVIEW = 130;

  private static final int LAYOUT_POOLITEMMACHINEINCOME = 131;

  private static final int LAYOUT_POOLITEMMACHINEINCOMESHARE = 132;

  private static final int LAYOUT_POOLLISTCOINSHOWITEM = 133;

  private static final int LAYOUT_POOLLISTCOINSHOWITEMHEAD = 134;

  private static final int LAYOUT_POOLLISTMACHINESHOWITEMHEAD = 135;

  private static final int LAYOUT_POOLLISTTOPITEM = 136;

  private static final int LAYOUT_RANKINGCOINITEM = 137;

  private static final int LAYOUT_SELECTCOINGRIDITEM = 138;

  private static final int LAYOUT_STUTTERERINCOMELISTINFOITEM = 139;

  private static final int LAYOUT_STUTTERERINCOMEPAYLISTINFOITEM = 140;

  /**
   * 141 is the highest index and equals the number of layouts. It is also the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys, and the last case of
   * internalGetViewDataBinding2, so these must grow together when a layout is added.
   */
  private static final int LAYOUT_WATCHADDRESSDELTIPLAYOUT = 141;

  /**
   * Keyed by R.layout value, valued by the internal index above. An R.layout value that was never
   * put here reads back as 0, which getDataBinder treats as "not mine". The capacity of 141
   * matches the number of puts, so the array does not need to resize while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(141);

  static {
    // Runs once, when the class is first initialised, before any instance method can read the
    // table. A layout whose constant and switch case exist but whose put is missing would still
    // get null from getDataBinder, because its lookup yields 0. Putting the same R.layout value
    // twice keeps only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_coin_grid_item, LAYOUT_ACCOUNTCOINGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_list_info_item, LAYOUT_ACCOUNTLISTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_account, LAYOUT_ACTIVITYALARMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_contact, LAYOUT_ACTIVITYALARMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_contact_edit, LAYOUT_ACTIVITYALARMCONTACTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_message, LAYOUT_ACTIVITYALARMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_settings, LAYOUT_ACTIVITYALARMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_list_layout, LAYOUT_ACTIVITYANNOUNCEMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometric_checking, LAYOUT_ACTIVITYBIOMETRICCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_detail, LAYOUT_ACTIVITYCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_sub_account, LAYOUT_ACTIVITYCREATESUBACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hashrate_ranking, LAYOUT_ACTIVITYHASHRATERANKING);
    // Pairs activity_home with 15. A later getDataBinder call with this R.layout value reads 15,
    // computes (15 - 1) / 50 = 0 and reaches the activity_home case in the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_counter, LAYOUT_ACTIVITYINCOMECOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind_mail, LAYOUT_ACTIVITYLOGINBINDMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_second_verify, LAYOUT_ACTIVITYLOGINSECONDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_sms_verify, LAYOUT_ACTIVITYLOGINSMSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_calculator, LAYOUT_ACTIVITYMACHINECALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_income, LAYOUT_ACTIVITYMACHINEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_machine_income_details, LAYOUT_ACTIVITYMACHINEINCOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_miner_add_group, LAYOUT_ACTIVITYMINERADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_miner_detail, LAYOUT_ACTIVITYMINERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_observer_home, LAYOUT_ACTIVITYOBSERVERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern_checking, LAYOUT_ACTIVITYPATTERNCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern_setting, LAYOUT_ACTIVITYPATTERNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset, LAYOUT_ACTIVITYRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_setting, LAYOUT_ACTIVITYSAFESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stutterer_home, LAYOUT_ACTIVITYSTUTTERERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stutterer_miner_detail, LAYOUT_ACTIVITYSTUTTERERMINERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stutterer_statistics, LAYOUT_ACTIVITYSTUTTERERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watcher_add, LAYOUT_ACTIVITYWATCHERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watcher_edit, LAYOUT_ACTIVITYWATCHEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watcher_list, LAYOUT_ACTIVITYWATCHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watcher_scan, LAYOUT_ACTIVITYWATCHERSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whole_style, LAYOUT_ACTIVITYWHOLESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_address_history_item, LAYOUT_ADAPTERADDRESSHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_alarm_account, LAYOUT_ADAPTERALARMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_alarm_contact, LAYOUT_ADAPTERALARMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_alarm_message, LAYOUT_ADAPTERALARMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_center, LAYOUT_ADAPTERMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_watcher_mode, LAYOUT_ADAPTERWATCHERMODE);
    // The last entry of the first block. dialog_bind_mail_layout maps to 50, which still divides
    // into block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_mail_layout, LAYOUT_DIALOGBINDMAILLAYOUT);
    // The first entry whose index, 51, lands in block 1. The lookup itself is indifferent to
    // blocks; only the constant's value decides which switch method sees it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_login_type, LAYOUT_DIALOGCHANGELOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cointype_select_layout, LAYOUT_DIALOGCOINTYPESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_layout, LAYOUT_DIALOGCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact, LAYOUT_DIALOGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy_download_layout, LAYOUT_DIALOGCOPYDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_layout, LAYOUT_DIALOGDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_electricity_select_layout, LAYOUT_DIALOGELECTRICITYSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_income_cointype_select_layout, LAYOUT_DIALOGINCOMECOINTYPESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_income_detail_layout, LAYOUT_DIALOGINCOMEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_income_pay_detail_layout, LAYOUT_DIALOGINCOMEPAYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_account_select_layout, LAYOUT_DIALOGLOGINACCOUNTSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_machine_calculator_result, LAYOUT_DIALOGMACHINECALCULATORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_machine_income_tips_layout, LAYOUT_DIALOGMACHINEINCOMETIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stutterer_income_pay_detail_layout, LAYOUT_DIALOGSTUTTERERINCOMEPAYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stutterer_tips_dialog, LAYOUT_DIALOGSTUTTERERTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stutterer_yesterday_income_layout, LAYOUT_DIALOGSTUTTERERYESTERDAYINCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yesterday_income_layout, LAYOUT_DIALOGYESTERDAYINCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_detail, LAYOUT_FRAGMENTCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income, LAYOUT_FRAGMENTINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_email_or_phone, LAYOUT_FRAGMENTLOGINEMAILORPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logined, LAYOUT_FRAGMENTLOGINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_miner, LAYOUT_FRAGMENTMINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_miner_wrapper, LAYOUT_FRAGMENTMINERWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mining_machine_income, LAYOUT_FRAGMENTMININGMACHINEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_miner, LAYOUT_FRAGMENTNOTMINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pool, LAYOUT_FRAGMENTPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_account, LAYOUT_FRAGMENTSHOWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_coin, LAYOUT_FRAGMENTSHOWCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_income_recv_list, LAYOUT_FRAGMENTSHOWINCOMERECVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_miner, LAYOUT_FRAGMENTSHOWMINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_pay_recv_list, LAYOUT_FRAGMENTSHOWPAYRECVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sliding_left, LAYOUT_FRAGMENTSLIDINGLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stutterer_income, LAYOUT_FRAGMENTSTUTTERERINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stutterer_miner, LAYOUT_FRAGMENTSTUTTERERMINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stutterer_show_income_recv_list, LAYOUT_FRAGMENTSTUTTERERSHOWINCOMERECVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stutterer_show_miner, LAYOUT_FRAGMENTSTUTTERERSHOWMINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stutterer_statistics, LAYOUT_FRAGMENTSTUTTERERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stutterer_user_panel, LAYOUT_FRAGMENTSTUTTERERUSERPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_panel, LAYOUT_FRAGMENTUSERPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_permission, LAYOUT_FRAGMENTUSERPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_address, LAYOUT_FRAGMENTWATCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_account_toolbar, LAYOUT_INCLUDEACCOUNTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_alarm_edit, LAYOUT_INCLUDEALARMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bottom_float_layout, LAYOUT_INCLUDEBOTTOMFLOATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_icome_info_layout, LAYOUT_INCLUDEICOMEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_input_unit, LAYOUT_INCLUDEINPUTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income_auxcoin_item, LAYOUT_INCOMEAUXCOINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income_list_info_item, LAYOUT_INCOMELISTINFOITEM);
    // income_pay_list_info_item maps to 100, the top of block 1: (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income_pay_list_info_item, LAYOUT_INCOMEPAYLISTINFOITEM);
    // item_cointype_select maps to 101, where (101 - 1) / 50 = 2 moves dispatch to the third
    // switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cointype_select, LAYOUT_ITEMCOINTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_electricityfees_select, LAYOUT_ITEMELECTRICITYFEESSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_cointype_select, LAYOUT_ITEMINCOMECOINTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_account_select, LAYOUT_ITEMLOGINACCOUNTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_machine_income, LAYOUT_ITEMMACHINEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_switch_layout, LAYOUT_ITEMPUSHSWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coin_list_head_item, LAYOUT_LAYOUTCOINLISTHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coin_list_item, LAYOUT_LAYOUTCOINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_machine_list_header_item, LAYOUT_LAYOUTMACHINELISTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_machine_details_show_item_head, LAYOUT_LISTMACHINEDETAILSSHOWITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_pool_feature_item, LAYOUT_LISTPOOLFEATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout_empty, LAYOUT_LOADINGLAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.machine_detail_item, LAYOUT_MACHINEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.machine_search_popup, LAYOUT_MACHINESEARCHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.machine_select_coin_grid_item, LAYOUT_MACHINESELECTCOINGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miner_list_info_item, LAYOUT_MINERLISTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miner_search_popup, LAYOUT_MINERSEARCHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miner_stutterer_list_info_item, LAYOUT_MINERSTUTTERERLISTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miner_stutterer_search_popup, LAYOUT_MINERSTUTTERERSEARCHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.miner_stutterer_search_popup_inside, LAYOUT_MINERSTUTTERERSEARCHPOPUPINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_1, LAYOUT_PAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_2, LAYOUT_PAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_3, LAYOUT_PAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_4, LAYOUT_PAGE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pattern_dialog_login_layout, LAYOUT_PATTERNDIALOGLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pattern_dialog_tip_layout, LAYOUT_PATTERNDIALOGTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pool_dialog_scan_layout, LAYOUT_POOLDIALOGSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pool_dialog_tip_authorization, LAYOUT_POOLDIALOGTIPAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pool_dialog_tip_layout, LAYOUT_POOLDIALOGTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pool_item_footview, LAYOUT_POOLITEMFOOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pool_item_machine_income, LAYOUT_POOLITEMMACHINEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pool_item_machine_income_share, LAYOUT_POOLITEMMACHINEINCOMESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pool_list_coin_show_item, LAYOUT_POOLLISTCOINSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pool_list_coin_show_item_head, LAYOUT_POOLLISTCOINSHOWITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pool_list_machine_show_item_head, LAYOUT_POOLLISTMACHINESHOWITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pool_list_top_item, LAYOUT_POOLLISTTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_coin_item, LAYOUT_RANKINGCOINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_coin_grid_item, LAYOUT_SELECTCOINGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stutterer_income_list_info_item, LAYOUT_STUTTERERINCOMELISTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stutterer_income_pay_list_info_item, LAYOUT_STUTTERERINCOMEPAYLISTINFOITEM);
    // The final put, index 141. After this entry the table holds exactly 141 keys, one per layout
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_address_del_tip_layout, LAYOUT_WATCHADDRESSDELTIPLAYOUT);
  }

  /**
   * Builds bindings for internal indexes 1 to 50. Each case compares a literal "layout/<name>_0"
   * string with the tag using the literal's equals. A null tag can never reach here, because
   * getDataBinder throws first, and a tag that is not a String, or is a different string, makes
   * equals false. On a match it constructs the binding from the component and the root view;
   * otherwise it throws IllegalArgumentException. The trailing null is reached only for an index
   * outside 1 to 50, which getDataBinder's division keeps from arriving.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch works on the internal index, never on the R.layout value, so the case labels are
    // the small constants declared above.
    switch(internalId) {
      case  LAYOUT_ACCOUNTCOINGRIDITEM: {
        // Worked example: a root view inflated from account_coin_grid_item carries the tag
        // "layout/account_coin_grid_item_0", so equals is true and a binding is built. The same
        // layout id paired with a view tagged "layout/activity_about_0" falls to the throw below.
        if ("layout/account_coin_grid_item_0".equals(tag)) {
          return new AccountCoinGridItemBindingImpl(component, view);
        }
        // Concatenating the tag into the message prints whatever object the view holds, so the
        // exception shows the actual mismatch. The throw also keeps the method from falling
        // through to the next case or to the final null.
        throw new IllegalArgumentException("The tag for account_coin_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTLISTINFOITEM: {
        if ("layout/account_list_info_item_0".equals(tag)) {
          return new AccountListInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_list_info_item is invalid. Received: " + tag);
      }
      // Index 3. The tag literal here is the only thing separating a valid activity_about root
      // from any other view passed with this layout id.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALARMACCOUNT: {
        if ("layout/activity_alarm_account_0".equals(tag)) {
          return new ActivityAlarmAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALARMCONTACT: {
        if ("layout/activity_alarm_contact_0".equals(tag)) {
          return new ActivityAlarmContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALARMCONTACTEDIT: {
        if ("layout/activity_alarm_contact_edit_0".equals(tag)) {
          return new ActivityAlarmContactEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_contact_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALARMMESSAGE: {
        if ("layout/activity_alarm_message_0".equals(tag)) {
          return new ActivityAlarmMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALARMSETTINGS: {
        if ("layout/activity_alarm_settings_0".equals(tag)) {
          return new ActivityAlarmSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANNOUNCEMENTLISTLAYOUT: {
        if ("layout/activity_announcement_list_layout_0".equals(tag)) {
          return new ActivityAnnouncementListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announcement_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIOMETRICCHECKING: {
        if ("layout/activity_biometric_checking_0".equals(tag)) {
          return new ActivityBiometricCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_biometric_checking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOINDETAIL: {
        if ("layout/activity_coin_detail_0".equals(tag)) {
          return new ActivityCoinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESUBACCOUNT: {
        if ("layout/activity_create_sub_account_0".equals(tag)) {
          return new ActivityCreateSubAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_sub_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHASHRATERANKING: {
        if ("layout/activity_hashrate_ranking_0".equals(tag)) {
          return new ActivityHashrateRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hashrate_ranking is invalid. Received: " + tag);
      }
      // Index 15 reaches this case only after getDataBinder computes (15 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMECOUNTER: {
        if ("layout/activity_income_counter_0".equals(tag)) {
          return new ActivityIncomeCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMEDETAIL: {
        if ("layout/activity_income_detail_0".equals(tag)) {
          return new ActivityIncomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
      }
      // activity_login's tag must be exactly "layout/activity_login_0". A view tagged
      // "layout/activity_login_bind_mail_0" fails this check even though the strings share a
      // prefix, because equals compares whole strings.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Index 19, the sibling of the login case above, with its own full tag string.
      case  LAYOUT_ACTIVITYLOGINBINDMAIL: {
        if ("layout/activity_login_bind_mail_0".equals(tag)) {
          return new ActivityLoginBindMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSECONDVERIFY: {
        if ("layout/activity_login_second_verify_0".equals(tag)) {
          return new ActivityLoginSecondVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_second_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSMSVERIFY: {
        if ("layout/activity_login_sms_verify_0".equals(tag)) {
          return new ActivityLoginSmsVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_sms_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUT: {
        if ("layout/activity_logout_0".equals(tag)) {
          return new ActivityLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINECALCULATOR: {
        if ("layout/activity_machine_calculator_0".equals(tag)) {
          return new ActivityMachineCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINEINCOME: {
        if ("layout/activity_machine_income_0".equals(tag)) {
          return new ActivityMachineIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMACHINEINCOMEDETAILS: {
        if ("layout/activity_machine_income_details_0".equals(tag)) {
          return new ActivityMachineIncomeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_income_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINERADDGROUP: {
        if ("layout/activity_miner_add_group_0".equals(tag)) {
          return new ActivityMinerAddGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_miner_add_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINERDETAIL: {
        if ("layout/activity_miner_detail_0".equals(tag)) {
          return new ActivityMinerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_miner_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOBSERVERHOME: {
        if ("layout/activity_observer_home_0".equals(tag)) {
          return new ActivityObserverHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_observer_home is invalid. Received: " + tag);
      }
      // Index 30. Like every case, it builds the binding from the single view it is given; there
      // is no per-case handling of several root views.
      case  LAYOUT_ACTIVITYPATTERNCHECKING: {
        if ("layout/activity_pattern_checking_0".equals(tag)) {
          return new ActivityPatternCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pattern_checking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATTERNSETTING: {
        if ("layout/activity_pattern_setting_0".equals(tag)) {
          return new ActivityPatternSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pattern_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESET: {
        if ("layout/activity_reset_0".equals(tag)) {
          return new ActivityResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFESETTING: {
        if ("layout/activity_safe_setting_0".equals(tag)) {
          return new ActivitySafeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUTTERERHOME: {
        if ("layout/activity_stutterer_home_0".equals(tag)) {
          return new ActivityStuttererHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stutterer_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUTTERERMINERDETAIL: {
        if ("layout/activity_stutterer_miner_detail_0".equals(tag)) {
          return new ActivityStuttererMinerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stutterer_miner_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUTTERERSTATISTICS: {
        if ("layout/activity_stutterer_statistics_0".equals(tag)) {
          return new ActivityStuttererStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stutterer_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHERADD: {
        if ("layout/activity_watcher_add_0".equals(tag)) {
          return new ActivityWatcherAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watcher_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHEREDIT: {
        if ("layout/activity_watcher_edit_0".equals(tag)) {
          return new ActivityWatcherEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watcher_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHERLIST: {
        if ("layout/activity_watcher_list_0".equals(tag)) {
          return new ActivityWatcherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watcher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHERSCAN: {
        if ("layout/activity_watcher_scan_0".equals(tag)) {
          return new ActivityWatcherScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watcher_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Index 42, still in block 0, because (42 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHOLESTYLE: {
        if ("layout/activity_whole_style_0".equals(tag)) {
          return new ActivityWholeStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whole_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERADDRESSHISTORYITEM: {
        if ("layout/adapter_address_history_item_0".equals(tag)) {
          return new AdapterAddressHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_address_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERALARMACCOUNT: {
        if ("layout/adapter_alarm_account_0".equals(tag)) {
          return new AdapterAlarmAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_alarm_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERALARMCONTACT: {
        if ("layout/adapter_alarm_contact_0".equals(tag)) {
          return new AdapterAlarmContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_alarm_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERALARMMESSAGE: {
        if ("layout/adapter_alarm_message_0".equals(tag)) {
          return new AdapterAlarmMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_alarm_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMESSAGECENTER: {
        if ("layout/adapter_message_center_0".equals(tag)) {
          return new AdapterMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWATCHERMODE: {
        if ("layout/adapter_watcher_mode_0".equals(tag)) {
          return new AdapterWatcherModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_watcher_mode is invalid. Received: " + tag);
      }
      // Index 50 is the last case this method can receive, because (50 - 1) / 50 = 0 while 51
      // already divides to 1.
      case  LAYOUT_DIALOGBINDMAILLAYOUT: {
        if ("layout/dialog_bind_mail_layout_0".equals(tag)) {
          return new DialogBindMailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_mail_layout is invalid. Received: " + tag);
      }
    }
    // Only an index outside 1 to 50 gets here. getDataBinder never sends one, so this null is a
    // fallback for callers and not a normal result.
    return null;
  }

  /**
   * Same tag-check-and-construct pattern as internalGetViewDataBinding0, but for internal indexes
   * 51 to 100. getDataBinder chooses it when (index - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: index 51 gives (51 - 1) / 50 = 1, so dialog_change_login_type is the first
      // case of this method.
      case  LAYOUT_DIALOGCHANGELOGINTYPE: {
        if ("layout/dialog_change_login_type_0".equals(tag)) {
          return new DialogChangeLoginTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_login_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOINTYPESELECTLAYOUT: {
        if ("layout/dialog_cointype_select_layout_0".equals(tag)) {
          return new DialogCointypeSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cointype_select_layout is invalid. Received: " + tag);
      }
      // Index 53. The tag string carries the "_layout" that belongs to the layout name itself,
      // followed by the shared "_0" suffix.
      case  LAYOUT_DIALOGCOMMONLAYOUT: {
        if ("layout/dialog_common_layout_0".equals(tag)) {
          return new DialogCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACT: {
        if ("layout/dialog_contact_0".equals(tag)) {
          return new DialogContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOPYDOWNLOADLAYOUT: {
        if ("layout/dialog_copy_download_layout_0".equals(tag)) {
          return new DialogCopyDownloadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_copy_download_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETELAYOUT: {
        if ("layout/dialog_delete_layout_0".equals(tag)) {
          return new DialogDeleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGELECTRICITYSELECTLAYOUT: {
        if ("layout/dialog_electricity_select_layout_0".equals(tag)) {
          return new DialogElectricitySelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_electricity_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCOMECOINTYPESELECTLAYOUT: {
        if ("layout/dialog_income_cointype_select_layout_0".equals(tag)) {
          return new DialogIncomeCointypeSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_income_cointype_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCOMEDETAILLAYOUT: {
        if ("layout/dialog_income_detail_layout_0".equals(tag)) {
          return new DialogIncomeDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_income_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCOMEPAYDETAILLAYOUT: {
        if ("layout/dialog_income_pay_detail_layout_0".equals(tag)) {
          return new DialogIncomePayDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_income_pay_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINACCOUNTSELECTLAYOUT: {
        if ("layout/dialog_login_account_select_layout_0".equals(tag)) {
          return new DialogLoginAccountSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_account_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMACHINECALCULATORRESULT: {
        if ("layout/dialog_machine_calculator_result_0".equals(tag)) {
          return new DialogMachineCalculatorResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_machine_calculator_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMACHINEINCOMETIPSLAYOUT: {
        if ("layout/dialog_machine_income_tips_layout_0".equals(tag)) {
          return new DialogMachineIncomeTipsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_machine_income_tips_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTUTTERERINCOMEPAYDETAILLAYOUT: {
        if ("layout/dialog_stutterer_income_pay_detail_layout_0".equals(tag)) {
          return new DialogStuttererIncomePayDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stutterer_income_pay_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTUTTERERTIPSDIALOG: {
        if ("layout/dialog_stutterer_tips_dialog_0".equals(tag)) {
          return new DialogStuttererTipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stutterer_tips_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTUTTERERYESTERDAYINCOMELAYOUT: {
        if ("layout/dialog_stutterer_yesterday_income_layout_0".equals(tag)) {
          return new DialogStuttererYesterdayIncomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stutterer_yesterday_income_layout is invalid. Received: " + tag);
      }
      // dialog_yesterday_income_layout (67) and dialog_stutterer_yesterday_income_layout (66) have
      // distinct tags, so the tag check keeps the two bindings apart.
      case  LAYOUT_DIALOGYESTERDAYINCOMELAYOUT: {
        if ("layout/dialog_yesterday_income_layout_0".equals(tag)) {
          return new DialogYesterdayIncomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yesterday_income_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOINDETAIL: {
        if ("layout/fragment_coin_detail_0".equals(tag)) {
          return new FragmentCoinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCOME: {
        if ("layout/fragment_income_0".equals(tag)) {
          return new FragmentIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINEMAILORPHONE: {
        if ("layout/fragment_login_email_or_phone_0".equals(tag)) {
          return new FragmentLoginEmailOrPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_email_or_phone is invalid. Received: " + tag);
      }
      // fragment_logined at index 71 has the tag "layout/fragment_logined_0", which is not equal
      // to fragment_login_email_or_phone's tag at index 70.
      case  LAYOUT_FRAGMENTLOGINED: {
        if ("layout/fragment_logined_0".equals(tag)) {
          return new FragmentLoginedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logined is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINER: {
        if ("layout/fragment_miner_0".equals(tag)) {
          return new FragmentMinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_miner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINERWRAPPER: {
        if ("layout/fragment_miner_wrapper_0".equals(tag)) {
          return new FragmentMinerWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_miner_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMININGMACHINEINCOME: {
        if ("layout/fragment_mining_machine_income_0".equals(tag)) {
          return new FragmentMiningMachineIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mining_machine_income is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTMINER: {
        if ("layout/fragment_not_miner_0".equals(tag)) {
          return new FragmentNotMinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_miner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOOL: {
        if ("layout/fragment_pool_0".equals(tag)) {
          return new FragmentPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pool is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWACCOUNT: {
        if ("layout/fragment_show_account_0".equals(tag)) {
          return new FragmentShowAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWCOIN: {
        if ("layout/fragment_show_coin_0".equals(tag)) {
          return new FragmentShowCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWINCOMERECVLIST: {
        if ("layout/fragment_show_income_recv_list_0".equals(tag)) {
          return new FragmentShowIncomeRecvListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_income_recv_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWMINER: {
        if ("layout/fragment_show_miner_0".equals(tag)) {
          return new FragmentShowMinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_miner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWPAYRECVLIST: {
        if ("layout/fragment_show_pay_recv_list_0".equals(tag)) {
          return new FragmentShowPayRecvListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_pay_recv_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDINGLEFT: {
        if ("layout/fragment_sliding_left_0".equals(tag)) {
          return new FragmentSlidingLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sliding_left is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUTTERERINCOME: {
        if ("layout/fragment_stutterer_income_0".equals(tag)) {
          return new FragmentStuttererIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stutterer_income is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUTTERERMINER: {
        if ("layout/fragment_stutterer_miner_0".equals(tag)) {
          return new FragmentStuttererMinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stutterer_miner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUTTERERSHOWINCOMERECVLIST: {
        if ("layout/fragment_stutterer_show_income_recv_list_0".equals(tag)) {
          return new FragmentStuttererShowIncomeRecvListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stutterer_show_income_recv_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUTTERERSHOWMINER: {
        if ("layout/fragment_stutterer_show_miner_0".equals(tag)) {
          return new FragmentStuttererShowMinerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stutterer_show_miner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUTTERERSTATISTICS: {
        if ("layout/fragment_stutterer_statistics_0".equals(tag)) {
          return new FragmentStuttererStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stutterer_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUTTERERUSERPANEL: {
        if ("layout/fragment_stutterer_user_panel_0".equals(tag)) {
          return new FragmentStuttererUserPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stutterer_user_panel is invalid. Received: " + tag);
      }
      // Index 90, separate from fragment_stutterer_user_panel at 89. Each has its own tag literal.
      case  LAYOUT_FRAGMENTUSERPANEL: {
        if ("layout/fragment_user_panel_0".equals(tag)) {
          return new FragmentUserPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPERMISSION: {
        if ("layout/fragment_user_permission_0".equals(tag)) {
          return new FragmentUserPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHADDRESS: {
        if ("layout/fragment_watch_address_0".equals(tag)) {
          return new FragmentWatchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_address is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEACCOUNTTOOLBAR: {
        if ("layout/include_account_toolbar_0".equals(tag)) {
          return new IncludeAccountToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_account_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEALARMEDIT: {
        if ("layout/include_alarm_edit_0".equals(tag)) {
          return new IncludeAlarmEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_alarm_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBOTTOMFLOATLAYOUT: {
        if ("layout/include_bottom_float_layout_0".equals(tag)) {
          return new IncludeBottomFloatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_bottom_float_layout is invalid. Received: " + tag);
      }
      // The tag uses "icome" exactly as in the layout name. The string must match letter for
      // letter with the entry in InnerLayoutIdLookup, or getLayoutId and this check would
      // disagree.
      case  LAYOUT_INCLUDEICOMEINFOLAYOUT: {
        if ("layout/include_icome_info_layout_0".equals(tag)) {
          return new IncludeIcomeInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_icome_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEINPUTUNIT: {
        if ("layout/include_input_unit_0".equals(tag)) {
          return new IncludeInputUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_input_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_INCOMEAUXCOINITEM: {
        if ("layout/income_auxcoin_item_0".equals(tag)) {
          return new IncomeAuxcoinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for income_auxcoin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCOMELISTINFOITEM: {
        if ("layout/income_list_info_item_0".equals(tag)) {
          return new IncomeListInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for income_list_info_item is invalid. Received: " + tag);
      }
      // Index 100 is the last case here, because (100 - 1) / 50 = 1 and 101 moves to the third
      // method.
      case  LAYOUT_INCOMEPAYLISTINFOITEM: {
        if ("layout/income_pay_list_info_item_0".equals(tag)) {
          return new IncomePayListInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for income_pay_list_info_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 100, which getDataBinder does not pass to this
    // method.
    return null;
  }

  /**
   * Handles internal indexes 101 to 141 with the same exact-tag check, and is chosen when (index -
   * 1) / 50 equals 2. At 41 cases it is the smallest of the three blocks, since 141 layouts fill
   * two full blocks of fifty and leave 41.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: index 101 gives (101 - 1) / 50 = 2, so item_cointype_select is the first
      // case of this method.
      case  LAYOUT_ITEMCOINTYPESELECT: {
        if ("layout/item_cointype_select_0".equals(tag)) {
          return new ItemCointypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cointype_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELECTRICITYFEESSELECT: {
        if ("layout/item_electricityfees_select_0".equals(tag)) {
          return new ItemElectricityfeesSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_electricityfees_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCOMECOINTYPESELECT: {
        if ("layout/item_income_cointype_select_0".equals(tag)) {
          return new ItemIncomeCointypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income_cointype_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINACCOUNTSELECT: {
        if ("layout/item_login_account_select_0".equals(tag)) {
          return new ItemLoginAccountSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_account_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMACHINEINCOME: {
        if ("layout/item_machine_income_0".equals(tag)) {
          return new ItemMachineIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_machine_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHSWITCHLAYOUT: {
        if ("layout/item_push_switch_layout_0".equals(tag)) {
          return new ItemPushSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_push_switch_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOINLISTHEADITEM: {
        if ("layout/layout_coin_list_head_item_0".equals(tag)) {
          return new LayoutCoinListHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coin_list_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOINLISTITEM: {
        if ("layout/layout_coin_list_item_0".equals(tag)) {
          return new LayoutCoinListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coin_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMACHINELISTHEADERITEM: {
        if ("layout/layout_machine_list_header_item_0".equals(tag)) {
          return new LayoutMachineListHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_machine_list_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMACHINEDETAILSSHOWITEMHEAD: {
        if ("layout/list_machine_details_show_item_head_0".equals(tag)) {
          return new ListMachineDetailsShowItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_machine_details_show_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTPOOLFEATUREITEM: {
        if ("layout/list_pool_feature_item_0".equals(tag)) {
          return new ListPoolFeatureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_pool_feature_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGLAYOUTEMPTY: {
        if ("layout/loading_layout_empty_0".equals(tag)) {
          return new LoadingLayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_layout_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_MACHINEDETAILITEM: {
        if ("layout/machine_detail_item_0".equals(tag)) {
          return new MachineDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for machine_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MACHINESEARCHPOPUP: {
        if ("layout/machine_search_popup_0".equals(tag)) {
          return new MachineSearchPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for machine_search_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MACHINESELECTCOINGRIDITEM: {
        if ("layout/machine_select_coin_grid_item_0".equals(tag)) {
          return new MachineSelectCoinGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for machine_select_coin_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERLISTINFOITEM: {
        if ("layout/miner_list_info_item_0".equals(tag)) {
          return new MinerListInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for miner_list_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERSEARCHPOPUP: {
        if ("layout/miner_search_popup_0".equals(tag)) {
          return new MinerSearchPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for miner_search_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERSTUTTERERLISTINFOITEM: {
        if ("layout/miner_stutterer_list_info_item_0".equals(tag)) {
          return new MinerStuttererListInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for miner_stutterer_list_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERSTUTTERERSEARCHPOPUP: {
        if ("layout/miner_stutterer_search_popup_0".equals(tag)) {
          return new MinerStuttererSearchPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for miner_stutterer_search_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERSTUTTERERSEARCHPOPUPINSIDE: {
        if ("layout/miner_stutterer_search_popup_inside_0".equals(tag)) {
          return new MinerStuttererSearchPopupInsideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for miner_stutterer_search_popup_inside is invalid. Received: " + tag);
      }
      // The "_0" suffix is appended after the full layout name even when that name already ends in
      // a digit, so page_1 becomes "layout/page_1_0".
      case  LAYOUT_PAGE1: {
        if ("layout/page_1_0".equals(tag)) {
          return new Page1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGE2: {
        if ("layout/page_2_0".equals(tag)) {
          return new Page2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGE3: {
        if ("layout/page_3_0".equals(tag)) {
          return new Page3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_3 is invalid. Received: " + tag);
      }
      // Index 124, the last of the four page layouts. Its tag is "layout/page_4_0", following the
      // same suffix rule.
      case  LAYOUT_PAGE4: {
        if ("layout/page_4_0".equals(tag)) {
          return new Page4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_PATTERNDIALOGLOGINLAYOUT: {
        if ("layout/pattern_dialog_login_layout_0".equals(tag)) {
          return new PatternDialogLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pattern_dialog_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PATTERNDIALOGTIPLAYOUT: {
        if ("layout/pattern_dialog_tip_layout_0".equals(tag)) {
          return new PatternDialogTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pattern_dialog_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POOLDIALOGSCANLAYOUT: {
        if ("layout/pool_dialog_scan_layout_0".equals(tag)) {
          return new PoolDialogScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pool_dialog_scan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POOLDIALOGTIPAUTHORIZATION: {
        if ("layout/pool_dialog_tip_authorization_0".equals(tag)) {
          return new PoolDialogTipAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pool_dialog_tip_authorization is invalid. Received: " + tag);
      }
      case  LAYOUT_POOLDIALOGTIPLAYOUT: {
        if ("layout/pool_dialog_tip_layout_0".equals(tag)) {
          return new PoolDialogTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pool_dialog_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POOLITEMFOOTVIEW: {
        if ("layout/pool_item_footview_0".equals(tag)) {
          return new PoolItemFootviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pool_item_footview is invalid. Received: " + tag);
      }
      case  LAYOUT_POOLITEMMACHINEINCOME: {
        if ("layout/pool_item_machine_income_0".equals(tag)) {
          return new PoolItemMachineIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pool_item_machine_income is invalid. Received: " + tag);
      }
      case  LAYOUT_POOLITEMMACHINEINCOMESHARE: {
        if ("layout/pool_item_machine_income_share_0".equals(tag)) {
          return new PoolItemMachineIncomeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pool_item_machine_income_share is invalid. Received: " + tag);
      }
      // pool_list_coin_show_item (133) and pool_list_coin_show_item_head (134) differ only by a
      // trailing "_head". Their tags differ in the same way, so each view builds only its own
      // binding.
      case  LAYOUT_POOLLISTCOINSHOWITEM: {
        if ("layout/pool_list_coin_show_item_0".equals(tag)) {
          return new PoolListCoinShowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pool_list_coin_show_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POOLLISTCOINSHOWITEMHEAD: {
        if ("layout/pool_list_coin_show_item_head_0".equals(tag)) {
          return new PoolListCoinShowItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pool_list_coin_show_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_POOLLISTMACHINESHOWITEMHEAD: {
        if ("layout/pool_list_machine_show_item_head_0".equals(tag)) {
          return new PoolListMachineShowItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pool_list_machine_show_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_POOLLISTTOPITEM: {
        if ("layout/pool_list_top_item_0".equals(tag)) {
          return new PoolListTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pool_list_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGCOINITEM: {
        if ("layout/ranking_coin_item_0".equals(tag)) {
          return new RankingCoinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_coin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCOINGRIDITEM: {
        if ("layout/select_coin_grid_item_0".equals(tag)) {
          return new SelectCoinGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_coin_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUTTERERINCOMELISTINFOITEM: {
        if ("layout/stutterer_income_list_info_item_0".equals(tag)) {
          return new StuttererIncomeListInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stutterer_income_list_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUTTERERINCOMEPAYLISTINFOITEM: {
        if ("layout/stutterer_income_pay_list_info_item_0".equals(tag)) {
          return new StuttererIncomePayListInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stutterer_income_pay_list_info_item is invalid. Received: " + tag);
      }
      // Index 141, the highest in the table: (141 - 1) / 50 = 2 keeps it in this method.
      case  LAYOUT_WATCHADDRESSDELTIPLAYOUT: {
        if ("layout/watch_address_del_tip_layout_0".equals(tag)) {
          return new WatchAddressDelTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for watch_address_del_tip_layout is invalid. Received: " + tag);
      }
    }
    // Only an index outside 101 to 141 could reach this line, and getDataBinder never sends one
    // here.
    return null;
  }

  /**
   * Turns an R.layout value and its inflated root view into a binding in three steps. First it
   * maps the value to an internal index, then it requires a tag on the view, and finally it picks
   * a switch method by block. An R.layout value from another module reads as 0 and returns null
   * without touching the view, so a combined mapper can go on to other mappers. A layout this
   * module owns with a missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // find which method will have it. -1 is necessary becase layout index is > 0
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value above 0 came from a put in the static block, so this branch is entered only for
    // the 141 layouts of this module.
    if(localizedLayoutId > 0) {
      // The tag is read only after ownership is confirmed, so a tagless view from another module's
      // layout still gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked examples: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0, index 51 gives 50 /
      // 50 = 1, index 100 gives 99 / 50 = 1, index 101 gives 100 / 50 = 2 and index 141 gives 140
      // / 50 = 2. No stored index exceeds 141, so no result above 2 can arise, and such a value
      // would fall out of the switch to null.
      switch((localizedLayoutId - 1) / 50) {
        case  0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, which is the signal to the
    // caller that this mapper does not own it.
    return null;
  }

  /**
   * The overload for a layout given as several root views. It applies the same ownership lookup
   * and tag requirement as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below never runs
    // against an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read in this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. For an owned layout with a tagged first view, and
    // for any layout not in the table, the result is null.
    return null;
  }

  /**
   * The reverse of the tag check in the switch methods. It maps a tag string such as
   * "layout/activity_home_0" to the R.layout value for activity_home, and uses 0 for any tag it
   * does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same value used for an unknown tag, so callers need
    // to check for only one "not found" result.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for a missing key. Using Integer here lets that null be told apart
    // from a real value before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when the value is not null, so an unknown tag yields 0 and does not
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a property id from InnerBrLookup. For example, 23 returns "item" and 0
   * returns "_all". Any id not put into the table, such as 129, returns null, because
   * SparseArray.get gives null for a missing key; the value is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules whose layouts this one does not own. Each call builds a
   * new ArrayList and new mapper instances, so callers can change the returned list without
   * affecting this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's own base-adapter mapper, listed first. The other two entries
    // point to DataBinderMapperImpl classes in the com.evrelin.net and com.evrelin.widget
    // packages.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evrelin.net.DataBinderMapperImpl());
    result.add(new com.evrelin.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class, so Java initialises it on the first read of
   * sKeys, normally from convertBrIdToString. Loading the outer class or calling getDataBinder
   * alone does not fill it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 130 is a sizing hint. The static block fills 129 keys, from 0 to 128.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(130);

    static {
      // Id 0 is named "_all", so a zero id resolves to a name and does not return null.
      sKeys.put(0, "_all");
      sKeys.put(1, "coinItem");
      sKeys.put(2, "childAccountManagerContent");
      sKeys.put(3, "calculatorHashRateUnit");
      sKeys.put(4, "watcherCount");
      sKeys.put(5, "type");
      sKeys.put(6, "alarmSettingVisible");
      sKeys.put(7, "captchaSent");
      sKeys.put(8, "theoreticalIncome");
      sKeys.put(9, "imgToken");
      sKeys.put(10, "pushSwitchData");
      sKeys.put(11, "password");
      sKeys.put(12, "algorithmCoinStr");
      sKeys.put(13, "enable");
      sKeys.put(14, "hashRateUnit");
      sKeys.put(15, "coinHashChartListBean");
      sKeys.put(16, "isCny");
      sKeys.put(17, "alarmSettingContent");
      sKeys.put(18, "pushVisible");
      sKeys.put(19, "minerMoreList");
      sKeys.put(20, "algorithm");
      sKeys.put(21, "theoreticalIncomeCny");
      sKeys.put(22, "auxList");
      // Id 23, "item". Many list-row layouts above may bind a variable of this name, and this
      // table supplies the name for the id.
      sKeys.put(23, "item");
      sKeys.put(24, "isPhone");
      sKeys.put(25, "miningUrl");
      sKeys.put(26, "childAccountManagerVisible");
      sKeys.put(27, "poolHashrateUnit");
      sKeys.put(28, "phone");
      sKeys.put(29, "theoreticalIncomeUsd");
      sKeys.put(30, "isRetainedPrice");
      sKeys.put(31, "items");
      sKeys.put(32, "machineIncomeList");
      sKeys.put(33, "stuttererIncomeDetailList");
      sKeys.put(34, "minPayItemList");
      sKeys.put(35, "poolStatusValue");
      sKeys.put(36, "phoneNo");
      sKeys.put(37, "payMethodStr");
      // The capital W in "WatcherLink" is kept exactly as written, since a name lookup on the
      // string must match it case for case.
      sKeys.put(38, "WatcherLink");
      sKeys.put(39, "currency");
      sKeys.put(40, "isShowLabel");
      sKeys.put(41, "email");
      sKeys.put(42, "incomeImprovePercent");
      sKeys.put(43, "runtimeHashrateValue");
      sKeys.put(44, "timestamp");
      sKeys.put(45, "unitText");
      sKeys.put(46, "payMoreList");
      sKeys.put(47, "imgValue");
      sKeys.put(48, "address");
      sKeys.put(49, "incomeUsd");
      sKeys.put(50, "payList");
      sKeys.put(51, "userId");
      sKeys.put(52, "isUnread");
      sKeys.put(53, "chartTitleData");
      sKeys.put(54, "incomeCny");
      sKeys.put(55, "incomeMoreList");
      sKeys.put(56, "theoreticalIncomeUnit");
      sKeys.put(57, "announcementMoreList");
      sKeys.put(58, "baseInfoData");
      sKeys.put(59, "calculatorData");
      sKeys.put(60, "isChange");
      sKeys.put(61, "poolHashrate");
      sKeys.put(62, "register");
      // Id 63, "data", a generic name distinct from the many more specific "...Data" names in this
      // table such as "chartData" at 73 and "detailData" at 84.
      sKeys.put(63, "data");
      sKeys.put(64, "yesterdayIncomeValue");
      sKeys.put(65, "coinList");
      sKeys.put(66, "hour24HashrateValue");
      sKeys.put(67, "language");
      sKeys.put(68, "accountBalanceValue");
      sKeys.put(69, "versionName");
      sKeys.put(70, "minerList");
      sKeys.put(71, "isChinese");
      sKeys.put(72, "calculatorHashRate");
      sKeys.put(73, "chartData");
      sKeys.put(74, "percentValue");
      sKeys.put(75, "historyIncomeValue");
      sKeys.put(76, "captcha");
      sKeys.put(77, "pushSwitch");
      sKeys.put(78, "contact");
      sKeys.put(79, "captchaTxt");
      sKeys.put(80, "topData");
      sKeys.put(81, "iconUrl");
      sKeys.put(82, "visible");
      sKeys.put(83, "coins");
      sKeys.put(84, "detailData");
      sKeys.put(85, "pushTypeDesc");
      sKeys.put(86, "summaryData");
      sKeys.put(87, "pushType");
      sKeys.put(88, "titleName");
      sKeys.put(89, "bottomTips");
      sKeys.put(90, "hint");
      sKeys.put(91, "calculatorCoinCount");
      sKeys.put(92, "name");
      sKeys.put(93, "coinTypeCategory");
      sKeys.put(94, "mergeRate");
      sKeys.put(95, "coinIncomeData");
      sKeys.put(96, "incomeList");
      sKeys.put(97, "theoreticalIncomeCoinUnit");
      sKeys.put(98, "title");
      sKeys.put(99, "alarmNoticeVisible");
      sKeys.put(100, "calculatorCoinValue");
      sKeys.put(101, "statusVo");
      sKeys.put(102, "poolHashChartData");
      sKeys.put(103, "isNochange");
      sKeys.put(104, "watcherVo");
      sKeys.put(105, "phoneCode");
      sKeys.put(106, "maxRegister");
      sKeys.put(107, "hashRate");
      sKeys.put(108, "value");
      sKeys.put(109, "detailsData");
      sKeys.put(110, "coinTopDetailsData");
      sKeys.put(111, "isShowIcon");
      sKeys.put(112, "ticket");
      sKeys.put(113, "pushStatus");
      sKeys.put(114, "coinDetailsData");
      sKeys.put(115, "label");
      sKeys.put(116, "incomeUnit");
      sKeys.put(117, "message");
      sKeys.put(118, "twofaType");
      sKeys.put(119, "imgUrl");
      sKeys.put(120, "workerStatusSS");
      sKeys.put(121, "hashRateValue");
      sKeys.put(122, "announcementList");
      // The name "mienrLevelInfo" is stored letter for letter. Anything comparing against this
      // name must use the same spelling.
      sKeys.put(123, "mienrLevelInfo");
      sKeys.put(124, "isSingleLine");
      sKeys.put(125, "alarmNoticeContent");
      sKeys.put(126, "coinName");
      sKeys.put(127, "hashChartData");
      // Id 128, "settingVo", is the highest key. Any larger id reads back as null from
      // convertBrIdToString.
      sKeys.put(128, "settingVo");
    }
  }

  /**
   * Holds the tag-string-to-R.layout table that getLayoutId reads, in a nested class so it is
   * filled on first use of sKeys. Its 141 keys are the same strings the three switch methods
   * compare against, so a tag accepted here is also accepted by the matching case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with an initial capacity of 141, one key per layout. Unlike the SparseIntArray
     * above, it is keyed by String, because lookups start from a tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(141);

    static {
      // Round trip: getLayoutId("layout/account_coin_grid_item_0") returns this R.layout value.
      // getDataBinder maps that value to index 1, and internalGetViewDataBinding0 then accepts the
      // same tag string.
      sKeys.put("layout/account_coin_grid_item_0", com.evrelin.antpool.R.layout.account_coin_grid_item);
      sKeys.put("layout/account_list_info_item_0", com.evrelin.antpool.R.layout.account_list_info_item);
      sKeys.put("layout/activity_about_0", com.evrelin.antpool.R.layout.activity_about);
      sKeys.put("layout/activity_alarm_account_0", com.evrelin.antpool.R.layout.activity_alarm_account);
      sKeys.put("layout/activity_alarm_contact_0", com.evrelin.antpool.R.layout.activity_alarm_contact);
      sKeys.put("layout/activity_alarm_contact_edit_0", com.evrelin.antpool.R.layout.activity_alarm_contact_edit);
      sKeys.put("layout/activity_alarm_message_0", com.evrelin.antpool.R.layout.activity_alarm_message);
      sKeys.put("layout/activity_alarm_settings_0", com.evrelin.antpool.R.layout.activity_alarm_settings);
      sKeys.put("layout/activity_announcement_list_layout_0", com.evrelin.antpool.R.layout.activity_announcement_list_layout);
      sKeys.put("layout/activity_biometric_checking_0", com.evrelin.antpool.R.layout.activity_biometric_checking);
      sKeys.put("layout/activity_coin_detail_0", com.evrelin.antpool.R.layout.activity_coin_detail);
      sKeys.put("layout/activity_create_sub_account_0", com.evrelin.antpool.R.layout.activity_create_sub_account);
      sKeys.put("layout/activity_feed_back_0", com.evrelin.antpool.R.layout.activity_feed_back);
      sKeys.put("layout/activity_hashrate_ranking_0", com.evrelin.antpool.R.layout.activity_hashrate_ranking);
      // The reverse of the activity_home pairing, index 15, in the static block above. Both tables
      // must name the same layout for the round trip to succeed.
      sKeys.put("layout/activity_home_0", com.evrelin.antpool.R.layout.activity_home);
      sKeys.put("layout/activity_income_counter_0", com.evrelin.antpool.R.layout.activity_income_counter);
      sKeys.put("layout/activity_income_detail_0", com.evrelin.antpool.R.layout.activity_income_detail);
      sKeys.put("layout/activity_login_0", com.evrelin.antpool.R.layout.activity_login);
      sKeys.put("layout/activity_login_bind_mail_0", com.evrelin.antpool.R.layout.activity_login_bind_mail);
      sKeys.put("layout/activity_login_second_verify_0", com.evrelin.antpool.R.layout.activity_login_second_verify);
      sKeys.put("layout/activity_login_sms_verify_0", com.evrelin.antpool.R.layout.activity_login_sms_verify);
      sKeys.put("layout/activity_logout_0", com.evrelin.antpool.R.layout.activity_logout);
      sKeys.put("layout/activity_machine_calculator_0", com.evrelin.antpool.R.layout.activity_machine_calculator);
      sKeys.put("layout/activity_machine_income_0", com.evrelin.antpool.R.layout.activity_machine_income);
      sKeys.put("layout/activity_machine_income_details_0", com.evrelin.antpool.R.layout.activity_machine_income_details);
      sKeys.put("layout/activity_message_list_0", com.evrelin.antpool.R.layout.activity_message_list);
      sKeys.put("layout/activity_miner_add_group_0", com.evrelin.antpool.R.layout.activity_miner_add_group);
      sKeys.put("layout/activity_miner_detail_0", com.evrelin.antpool.R.layout.activity_miner_detail);
      sKeys.put("layout/activity_observer_home_0", com.evrelin.antpool.R.layout.activity_observer_home);
      sKeys.put("layout/activity_pattern_checking_0", com.evrelin.antpool.R.layout.activity_pattern_checking);
      sKeys.put("layout/activity_pattern_setting_0", com.evrelin.antpool.R.layout.activity_pattern_setting);
      sKeys.put("layout/activity_reset_0", com.evrelin.antpool.R.layout.activity_reset);
      sKeys.put("layout/activity_safe_setting_0", com.evrelin.antpool.R.layout.activity_safe_setting);
      sKeys.put("layout/activity_stutterer_home_0", com.evrelin.antpool.R.layout.activity_stutterer_home);
      sKeys.put("layout/activity_stutterer_miner_detail_0", com.evrelin.antpool.R.layout.activity_stutterer_miner_detail);
      sKeys.put("layout/activity_stutterer_statistics_0", com.evrelin.antpool.R.layout.activity_stutterer_statistics);
      sKeys.put("layout/activity_watcher_add_0", com.evrelin.antpool.R.layout.activity_watcher_add);
      sKeys.put("layout/activity_watcher_edit_0", com.evrelin.antpool.R.layout.activity_watcher_edit);
      sKeys.put("layout/activity_watcher_list_0", com.evrelin.antpool.R.layout.activity_watcher_list);
      sKeys.put("layout/activity_watcher_scan_0", com.evrelin.antpool.R.layout.activity_watcher_scan);
      sKeys.put("layout/activity_web_0", com.evrelin.antpool.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.evrelin.antpool.R.layout.activity_welcome);
      sKeys.put("layout/activity_whole_style_0", com.evrelin.antpool.R.layout.activity_whole_style);
      sKeys.put("layout/adapter_address_history_item_0", com.evrelin.antpool.R.layout.adapter_address_history_item);
      sKeys.put("layout/adapter_alarm_account_0", com.evrelin.antpool.R.layout.adapter_alarm_account);
      sKeys.put("layout/adapter_alarm_contact_0", com.evrelin.antpool.R.layout.adapter_alarm_contact);
      sKeys.put("layout/adapter_alarm_message_0", com.evrelin.antpool.R.layout.adapter_alarm_message);
      sKeys.put("layout/adapter_message_center_0", com.evrelin.antpool.R.layout.adapter_message_center);
      sKeys.put("layout/adapter_watcher_mode_0", com.evrelin.antpool.R.layout.adapter_watcher_mode);
      // The tag for index 50, the last layout of switch block 0. This map has no blocks, so its
      // order does not affect lookups.
      sKeys.put("layout/dialog_bind_mail_layout_0", com.evrelin.antpool.R.layout.dialog_bind_mail_layout);
      // The tag for index 51, whose case lives in internalGetViewDataBinding1. Here it is just
      // another key.
      sKeys.put("layout/dialog_change_login_type_0", com.evrelin.antpool.R.layout.dialog_change_login_type);
      sKeys.put("layout/dialog_cointype_select_layout_0", com.evrelin.antpool.R.layout.dialog_cointype_select_layout);
      sKeys.put("layout/dialog_common_layout_0", com.evrelin.antpool.R.layout.dialog_common_layout);
      sKeys.put("layout/dialog_contact_0", com.evrelin.antpool.R.layout.dialog_contact);
      sKeys.put("layout/dialog_copy_download_layout_0", com.evrelin.antpool.R.layout.dialog_copy_download_layout);
      sKeys.put("layout/dialog_delete_layout_0", com.evrelin.antpool.R.layout.dialog_delete_layout);
      sKeys.put("layout/dialog_electricity_select_layout_0", com.evrelin.antpool.R.layout.dialog_electricity_select_layout);
      sKeys.put("layout/dialog_income_cointype_select_layout_0", com.evrelin.antpool.R.layout.dialog_income_cointype_select_layout);
      sKeys.put("layout/dialog_income_detail_layout_0", com.evrelin.antpool.R.layout.dialog_income_detail_layout);
      sKeys.put("layout/dialog_income_pay_detail_layout_0", com.evrelin.antpool.R.layout.dialog_income_pay_detail_layout);
      sKeys.put("layout/dialog_login_account_select_layout_0", com.evrelin.antpool.R.layout.dialog_login_account_select_layout);
      sKeys.put("layout/dialog_machine_calculator_result_0", com.evrelin.antpool.R.layout.dialog_machine_calculator_result);
      sKeys.put("layout/dialog_machine_income_tips_layout_0", com.evrelin.antpool.R.layout.dialog_machine_income_tips_layout);
      sKeys.put("layout/dialog_stutterer_income_pay_detail_layout_0", com.evrelin.antpool.R.layout.dialog_stutterer_income_pay_detail_layout);
      sKeys.put("layout/dialog_stutterer_tips_dialog_0", com.evrelin.antpool.R.layout.dialog_stutterer_tips_dialog);
      sKeys.put("layout/dialog_stutterer_yesterday_income_layout_0", com.evrelin.antpool.R.layout.dialog_stutterer_yesterday_income_layout);
      sKeys.put("layout/dialog_yesterday_income_layout_0", com.evrelin.antpool.R.layout.dialog_yesterday_income_layout);
      sKeys.put("layout/fragment_coin_detail_0", com.evrelin.antpool.R.layout.fragment_coin_detail);
      sKeys.put("layout/fragment_income_0", com.evrelin.antpool.R.layout.fragment_income);
      sKeys.put("layout/fragment_login_email_or_phone_0", com.evrelin.antpool.R.layout.fragment_login_email_or_phone);
      sKeys.put("layout/fragment_logined_0", com.evrelin.antpool.R.layout.fragment_logined);
      sKeys.put("layout/fragment_miner_0", com.evrelin.antpool.R.layout.fragment_miner);
      sKeys.put("layout/fragment_miner_wrapper_0", com.evrelin.antpool.R.layout.fragment_miner_wrapper);
      sKeys.put("layout/fragment_mining_machine_income_0", com.evrelin.antpool.R.layout.fragment_mining_machine_income);
      sKeys.put("layout/fragment_not_miner_0", com.evrelin.antpool.R.layout.fragment_not_miner);
      sKeys.put("layout/fragment_pool_0", com.evrelin.antpool.R.layout.fragment_pool);
      sKeys.put("layout/fragment_setting_0", com.evrelin.antpool.R.layout.fragment_setting);
      sKeys.put("layout/fragment_show_account_0", com.evrelin.antpool.R.layout.fragment_show_account);
      sKeys.put("layout/fragment_show_coin_0", com.evrelin.antpool.R.layout.fragment_show_coin);
      sKeys.put("layout/fragment_show_income_recv_list_0", com.evrelin.antpool.R.layout.fragment_show_income_recv_list);
      sKeys.put("layout/fragment_show_miner_0", com.evrelin.antpool.R.layout.fragment_show_miner);
      sKeys.put("layout/fragment_show_pay_recv_list_0", com.evrelin.antpool.R.layout.fragment_show_pay_recv_list);
      sKeys.put("layout/fragment_sliding_left_0", com.evrelin.antpool.R.layout.fragment_sliding_left);
      sKeys.put("layout/fragment_stutterer_income_0", com.evrelin.antpool.R.layout.fragment_stutterer_income);
      sKeys.put("layout/fragment_stutterer_miner_0", com.evrelin.antpool.R.layout.fragment_stutterer_miner);
      sKeys.put("layout/fragment_stutterer_show_income_recv_list_0", com.evrelin.antpool.R.layout.fragment_stutterer_show_income_recv_list);
      sKeys.put("layout/fragment_stutterer_show_miner_0", com.evrelin.antpool.R.layout.fragment_stutterer_show_miner);
      sKeys.put("layout/fragment_stutterer_statistics_0", com.evrelin.antpool.R.layout.fragment_stutterer_statistics);
      sKeys.put("layout/fragment_stutterer_user_panel_0", com.evrelin.antpool.R.layout.fragment_stutterer_user_panel);
      sKeys.put("layout/fragment_user_panel_0", com.evrelin.antpool.R.layout.fragment_user_panel);
      sKeys.put("layout/fragment_user_permission_0", com.evrelin.antpool.R.layout.fragment_user_permission);
      sKeys.put("layout/fragment_watch_address_0", com.evrelin.antpool.R.layout.fragment_watch_address);
      sKeys.put("layout/include_account_toolbar_0", com.evrelin.antpool.R.layout.include_account_toolbar);
      sKeys.put("layout/include_alarm_edit_0", com.evrelin.antpool.R.layout.include_alarm_edit);
      sKeys.put("layout/include_bottom_float_layout_0", com.evrelin.antpool.R.layout.include_bottom_float_layout);
      // The key keeps "icome" exactly as in the layout name, matching the literal in the
      // include_icome_info_layout case.
      sKeys.put("layout/include_icome_info_layout_0", com.evrelin.antpool.R.layout.include_icome_info_layout);
      sKeys.put("layout/include_input_unit_0", com.evrelin.antpool.R.layout.include_input_unit);
      sKeys.put("layout/income_auxcoin_item_0", com.evrelin.antpool.R.layout.income_auxcoin_item);
      sKeys.put("layout/income_list_info_item_0", com.evrelin.antpool.R.layout.income_list_info_item);
      sKeys.put("layout/income_pay_list_info_item_0", com.evrelin.antpool.R.layout.income_pay_list_info_item);
      sKeys.put("layout/item_cointype_select_0", com.evrelin.antpool.R.layout.item_cointype_select);
      sKeys.put("layout/item_electricityfees_select_0", com.evrelin.antpool.R.layout.item_electricityfees_select);
      sKeys.put("layout/item_income_cointype_select_0", com.evrelin.antpool.R.layout.item_income_cointype_select);
      sKeys.put("layout/item_login_account_select_0", com.evrelin.antpool.R.layout.item_login_account_select);
      sKeys.put("layout/item_machine_income_0", com.evrelin.antpool.R.layout.item_machine_income);
      sKeys.put("layout/item_push_switch_layout_0", com.evrelin.antpool.R.layout.item_push_switch_layout);
      sKeys.put("layout/layout_coin_list_head_item_0", com.evrelin.antpool.R.layout.layout_coin_list_head_item);
      sKeys.put("layout/layout_coin_list_item_0", com.evrelin.antpool.R.layout.layout_coin_list_item);
      sKeys.put("layout/layout_machine_list_header_item_0", com.evrelin.antpool.R.layout.layout_machine_list_header_item);
      sKeys.put("layout/list_machine_details_show_item_head_0", com.evrelin.antpool.R.layout.list_machine_details_show_item_head);
      sKeys.put("layout/list_pool_feature_item_0", com.evrelin.antpool.R.layout.list_pool_feature_item);
      sKeys.put("layout/loading_layout_empty_0", com.evrelin.antpool.R.layout.loading_layout_empty);
      sKeys.put("layout/machine_detail_item_0", com.evrelin.antpool.R.layout.machine_detail_item);
      sKeys.put("layout/machine_search_popup_0", com.evrelin.antpool.R.layout.machine_search_popup);
      sKeys.put("layout/machine_select_coin_grid_item_0", com.evrelin.antpool.R.layout.machine_select_coin_grid_item);
      sKeys.put("layout/miner_list_info_item_0", com.evrelin.antpool.R.layout.miner_list_info_item);
      sKeys.put("layout/miner_search_popup_0", com.evrelin.antpool.R.layout.miner_search_popup);
      sKeys.put("layout/miner_stutterer_list_info_item_0", com.evrelin.antpool.R.layout.miner_stutterer_list_info_item);
      sKeys.put("layout/miner_stutterer_search_popup_0", com.evrelin.antpool.R.layout.miner_stutterer_search_popup);
      sKeys.put("layout/miner_stutterer_search_popup_inside_0", com.evrelin.antpool.R.layout.miner_stutterer_search_popup_inside);
      // Again the "_0" suffix follows the full name page_1. A lookup for "layout/page_1" without
      // the suffix returns 0.
      sKeys.put("layout/page_1_0", com.evrelin.antpool.R.layout.page_1);
      sKeys.put("layout/page_2_0", com.evrelin.antpool.R.layout.page_2);
      sKeys.put("layout/page_3_0", com.evrelin.antpool.R.layout.page_3);
      sKeys.put("layout/page_4_0", com.evrelin.antpool.R.layout.page_4);
      sKeys.put("layout/pattern_dialog_login_layout_0", com.evrelin.antpool.R.layout.pattern_dialog_login_layout);
      sKeys.put("layout/pattern_dialog_tip_layout_0", com.evrelin.antpool.R.layout.pattern_dialog_tip_layout);
      sKeys.put("layout/pool_dialog_scan_layout_0", com.evrelin.antpool.R.layout.pool_dialog_scan_layout);
      sKeys.put("layout/pool_dialog_tip_authorization_0", com.evrelin.antpool.R.layout.pool_dialog_tip_authorization);
      sKeys.put("layout/pool_dialog_tip_layout_0", com.evrelin.antpool.R.layout.pool_dialog_tip_layout);
      sKeys.put("layout/pool_item_footview_0", com.evrelin.antpool.R.layout.pool_item_footview);
      sKeys.put("layout/pool_item_machine_income_0", com.evrelin.antpool.R.layout.pool_item_machine_income);
      sKeys.put("layout/pool_item_machine_income_share_0", com.evrelin.antpool.R.layout.pool_item_machine_income_share);
      sKeys.put("layout/pool_list_coin_show_item_0", com.evrelin.antpool.R.layout.pool_list_coin_show_item);
      sKeys.put("layout/pool_list_coin_show_item_head_0", com.evrelin.antpool.R.layout.pool_list_coin_show_item_head);
      sKeys.put("layout/pool_list_machine_show_item_head_0", com.evrelin.antpool.R.layout.pool_list_machine_show_item_head);
      sKeys.put("layout/pool_list_top_item_0", com.evrelin.antpool.R.layout.pool_list_top_item);
      sKeys.put("layout/ranking_coin_item_0", com.evrelin.antpool.R.layout.ranking_coin_item);
      sKeys.put("layout/select_coin_grid_item_0", com.evrelin.antpool.R.layout.select_coin_grid_item);
      sKeys.put("layout/stutterer_income_list_info_item_0", com.evrelin.antpool.R.layout.stutterer_income_list_info_item);
      sKeys.put("layout/stutterer_income_pay_list_info_item_0", com.evrelin.antpool.R.layout.stutterer_income_pay_list_info_item);
      // The last of the 141 keys, matching the final put in the static block and the final case of
      // internalGetViewDataBinding2.
      sKeys.put("layout/watch_address_del_tip_layout_0", com.evrelin.antpool.R.layout.watch_address_del_tip_layout);
    }
  }
}
