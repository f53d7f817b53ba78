package obderen.resource;

/**
 * Each constant is an integer key naming one bindable property. Code compares these keys by value,
 * so every number in this class must stay distinct; two names sharing a number could not be told
 * apart.
 */
public class BR {
  /**
   * Zero is kept for _all and is not given to any named property. Passing it as a change key
   * stands for every property at once, so a single notification with it refreshes all bound values
   * instead of just one.
   */
  public static final int _all = 0;

  /**
   * The numbers do not follow the alphabetical order of the names and leave no pattern to extend.
   * A new property must take a number not already used here rather than the next value after its
   * neighbour.
   */
  public static final int WatcherLink = 38;

  /**
   * The constant names must match the property names used in the bindings character for character,
   * including mixed case, since the key is chosen by name and an unmatched spelling refers to
   * nothing.
   */
  public static final int accountBalanceValue = 68;

  public static final int address = 48;

  public static final int alarmNoticeContent = 125;

  public static final int alarmNoticeVisible = 99;

  public static final int alarmSettingContent = 17;

  public static final int alarmSettingVisible = 6;

  public static final int algorithm = 20;

  public static final int algorithmCoinStr = 12;

  public static final int announcementList = 122;

  public static final int announcementMoreList = 57;

  public static final int auxList = 22;

  public static final int baseInfoData = 58;

  public static final int bottomTips = 89;

  public static final int calculatorCoinCount = 91;

  public static final int calculatorCoinValue = 100;

  public static final int calculatorData = 59;

  public static final int calculatorHashRate = 72;

  public static final int calculatorHashRateUnit = 3;

  public static final int captcha = 76;

  public static final int captchaSent = 7;

  public static final int captchaTxt = 79;

  public static final int chartData = 73;

  public static final int chartTitleData = 53;

  public static final int childAccountManagerContent = 2;

  public static final int childAccountManagerVisible = 26;

  public static final int coinDetailsData = 114;

  public static final int coinHashChartListBean = 15;

  public static final int coinIncomeData = 95;

  public static final int coinItem = 1;

  public static final int coinList = 65;

  public static final int coinName = 126;

  public static final int coinTopDetailsData = 110;

  public static final int coinTypeCategory = 93;

  public static final int coins = 83;

  public static final int contact = 78;

  public static final int currency = 39;

  public static final int data = 63;

  public static final int detailData = 84;

  public static final int detailsData = 109;

  public static final int email = 41;

  public static final int enable = 13;

  public static final int hashChartData = 127;

  public static final int hashRate = 107;

  public static final int hashRateUnit = 14;

  public static final int hashRateValue = 121;

  public static final int hint = 90;

  public static final int historyIncomeValue = 75;

  public static final int hour24HashrateValue = 66;

  public static final int iconUrl = 81;

  public static final int imgToken = 9;

  public static final int imgUrl = 119;

  public static final int imgValue = 47;

  public static final int incomeCny = 54;

  public static final int incomeImprovePercent = 42;

  public static final int incomeList = 96;

  public static final int incomeMoreList = 55;

  public static final int incomeUnit = 116;

  public static final int incomeUsd = 49;

  public static final int isChange = 60;

  public static final int isChinese = 71;

  public static final int isCny = 16;

  public static final int isNochange = 103;

  public static final int isPhone = 24;

  public static final int isRetainedPrice = 30;

  public static final int isShowIcon = 111;

  public static final int isShowLabel = 40;

  public static final int isSingleLine = 124;

  public static final int isUnread = 52;

  public static final int item = 23;

  public static final int items = 31;

  public static final int label = 115;

  public static final int language = 67;

  public static final int machineIncomeList = 32;

  public static final int maxRegister = 106;

  public static final int mergeRate = 94;

  public static final int message = 117;

  /**
   * This name is spelled differently from minerList and minerMoreList. It must stay exactly as
   * written, because renaming it changes which property the key refers to.
   */
  public static final int mienrLevelInfo = 123;

  public static final int minPayItemList = 34;

  public static final int minerList = 70;

  public static final int minerMoreList = 19;

  public static final int miningUrl = 25;

  public static final int name = 92;

  public static final int password = 11;

  public static final int payList = 50;

  public static final int payMethodStr = 37;

  public static final int payMoreList = 46;

  public static final int percentValue = 74;

  public static final int phone = 28;

  public static final int phoneCode = 105;

  public static final int phoneNo = 36;

  public static final int poolHashChartData = 102;

  public static final int poolHashrate = 61;

  public static final int poolHashrateUnit = 27;

  public static final int poolStatusValue = 35;

  public static final int pushStatus = 113;

  public static final int pushSwitch = 77;

  public static final int pushSwitchData = 10;

  public static final int pushType = 87;

  public static final int pushTypeDesc = 85;

  public static final int pushVisible = 18;

  public static final int register = 62;

  public static final int runtimeHashrateValue = 43;

  /**
   * This holds the largest number in the class, 128. Keys run from 0 to 128 with no gaps, so 129
   * is the first free value.
   */
  public static final int settingVo = 128;

  public static final int statusVo = 101;

  public static final int stuttererIncomeDetailList = 33;

  public static final int summaryData = 86;

  public static final int theoreticalIncome = 8;

  public static final int theoreticalIncomeCny = 21;

  public static final int theoreticalIncomeCoinUnit = 97;

  public static final int theoreticalIncomeUnit = 56;

  public static final int theoreticalIncomeUsd = 29;

  public static final int ticket = 112;

  public static final int timestamp = 44;

  public static final int title = 98;

  public static final int titleName = 88;

  public static final int topData = 80;

  public static final int twofaType = 118;

  public static final int type = 5;

  public static final int unitText = 45;

  public static final int userId = 51;

  public static final int value = 108;

  public static final int versionName = 69;

  public static final int visible = 82;

  public static final int watcherCount = 4;

  public static final int watcherVo = 104;

  public static final int workerStatusSS = 120;

  public static final int yesterdayIncomeValue = 64;
}
