/*
 * Gives each listed name a distinct int id, counting from 0 with no gaps up to 158, so there are
 * 159 ids in all. Ids follow ASCII order of the names, so the underscore-led _all comes first and
 * uppercase letters sort before lowercase ones. Every field is public static final int with a
 * literal value, so each is a compile-time constant that javac copies into any class that reads
 * it. Changing a number therefore takes effect only after those classes are recompiled.
 */
package com.prinetra.baselibrary;

/**
 * The class holds no state or methods, only constants. Since ids are dense, a value from 0 to 158
 * maps back to exactly one field, and any other int matches none.
 */
public class BR {
  /**
   * Zero is taken by this name because '_' sorts before every lowercase letter.
   */
  public static final int _all = 0;
  public static final int all_tb_num = 1;
  /**
   * all_tb_num, already_tb_num and tb_num are separate ids even though they share a suffix; only
   * the full name decides the value.
   */
  public static final int already_tb_num = 2;
  public static final int audioProgress = 3;
  public static final int baseInfo = 4;
  public static final int batch = 5;
  public static final int batchBean = 6;
  public static final int bean = 7;
  public static final int cancelTip = 8;
  public static final int catalog = 9;
  public static final int childSelected = 10;
  public static final int chooseTip = 11;
  public static final int click = 12;
  public static final int clickAudio = 13;
  public static final int clickImage = 14;
  public static final int clickResend = 15;
  public static final int clickSender = 16;
  public static final int clickText = 17;
  public static final int clickUnRead = 18;
  public static final int collegeBean = 19;
  public static final int collegeName = 20;
  public static final int collegeScore = 21;
  public static final int commonClick = 22;
  public static final int control = 23;
  public static final int count = 24;
  public static final int course = 25;
  public static final int courseBind = 26;
  public static final int currentKqName = 27;
  public static final int currentZnppBean = 28;
  /**
   * Inserting a new name here in sort order would push data and every later id up by one. Code
   * that stored or compared raw numbers instead of these fields would then point at the wrong
   * name.
   */
  public static final int data = 29;
  public static final int dataCount = 30;
  public static final int degree = 31;
  public static final int dictItem = 32;
  public static final int domain = 33;
  public static final int editable = 34;
  public static final int explainMsg = 35;
  public static final int gkYear = 36;
  public static final int grade = 37;
  public static final int gradeInfo = 38;
  public static final int havePermission = 39;
  public static final int icon = 40;
  /**
   * isAdviceBatch, isAdvise and isAdviseBatch differ by a letter or a suffix yet get three
   * distinct values. A shorter name sorts before any longer name that starts with it, as with
   * isAdvise before isAdviseBatch.
   */
  public static final int isAdviceBatch = 41;
  public static final int isAdvise = 42;
  public static final int isAdviseBatch = 43;
  public static final int isChecked = 44;
  public static final int isEditMode = 45;
  public static final int isEnable = 46;
  public static final int isFirstYear = 47;
  public static final int isForm = 48;
  public static final int isGaoKao = 49;
  public static final int isHaveBatchList = 50;
  public static final int isMajorGroup = 51;
  public static final int isMatch = 52;
  public static final int isNormalKq = 53;
  public static final int isOpenVip = 54;
  public static final int isPass = 55;
  public static final int isProb = 56;
  public static final int isSecondChoiceType = 57;
  public static final int isSpecial = 58;
  public static final int isStuInfoCollect = 59;
  public static final int isSubject = 60;
  public static final int isVolunteer = 61;
  public static final int isWaving = 62;
  /**
   * Because these are constant expressions, they can serve as case labels in a switch on an int
   * id. The compiler rejects two labels with the same value, and this table has none.
   */
  public static final int item = 63;
  public static final int itemNum = 64;
  public static final int itemTitle = 65;
  public static final int itemValue = 66;
  public static final int keyword = 67;
  public static final int kqName = 68;
  public static final int lesson = 69;
  public static final int lessonIMBean = 70;
  public static final int lessonIMBind = 71;
  public static final int likeNum = 72;
  public static final int live = 73;
  public static final int major = 74;
  public static final int majorBean = 75;
  public static final int majorListBean = 76;
  public static final int majorName = 77;
  public static final int majorNum = 78;
  public static final int majorType = 79;
  public static final int maxCount = 80;
  public static final int maxDqCount = 81;
  public static final int maxMajorCount = 82;
  public static final int maxUnivCount = 83;
  public static final int money = 84;
  public static final int name = 85;
  public static final int noMore = 86;
  public static final int normalKqBean = 87;
  public static final int notice = 88;
  public static final int onClick = 89;
  public static final int openZhuanke = 90;
  public static final int order = 91;
  public static final int overtime = 92;
  public static final int pici = 93;
  public static final int piciName = 94;
  public static final int planBean = 95;
  public static final int planInfo = 96;
  public static final int planYear = 97;
  public static final int position = 98;
  public static final int positionStr = 99;
  public static final int price = 100;
  public static final int provinceData = 101;
  public static final int ratio = 102;
  public static final int report = 103;
  public static final int score = 104;
  public static final int searchTip = 105;
  /**
   * The selected family runs 106 to 109 only because of alphabetical order; the numbers carry no
   * grouping of their own.
   */
  public static final int selected = 106;
  public static final int selectedBatch = 107;
  public static final int selectedCount = 108;
  public static final int selectedIds = 109;
  public static final int seniorDq = 110;
  public static final int seniorMajor = 111;
  public static final int seniorType = 112;
  public static final int seniorUniv = 113;
  public static final int showBack = 114;
  public static final int showBottom = 115;
  public static final int showCommit = 116;
  public static final int showDeleteIcon = 117;
  public static final int showExamFormat = 118;
  public static final int showExplain = 119;
  public static final int showIcon = 120;
  public static final int showIndicator = 121;
  public static final int showInput = 122;
  public static final int showLikeIcon = 123;
  public static final int showName = 124;
  public static final int showOneKeyBtn = 125;
  public static final int showRisk = 126;
  public static final int showTime = 127;
  public static final int showTips = 128;
  public static final int showType = 129;
  public static final int showVipTjLayout = 130;
  public static final int skxTitle = 131;
  public static final int specialBean = 132;
  public static final int stateStr = 133;
  public static final int subjectEdit = 134;
  public static final int subjectRange = 135;
  public static final int subjectRangeSecond = 136;
  public static final int task = 137;
  public static final int tbStyle = 138;
  /**
   * tb_num follows tbStyle because 'S' (83) sorts below '_' (95) in ASCII. A case-insensitive
   * order would put them the other way round.
   */
  public static final int tb_num = 139;
  public static final int text = 140;
  public static final int textForUnRead = 141;
  public static final int tip = 142;
  /**
   * tip1 (143) and tip2 (144) come before tipContent (145) because digits sort below uppercase
   * letters. This is also why tips, with a lowercase s, lands after tipExplain at 147.
   */
  public static final int tip1 = 143;
  public static final int tip2 = 144;
  public static final int tipContent = 145;
  public static final int tipExplain = 146;
  public static final int tips = 147;
  public static final int title = 148;
  public static final int topTip = 149;
  public static final int totalNum = 150;
  public static final int type = 151;
  public static final int typeName = 152;
  public static final int typeShow = 153;
  public static final int univ = 154;
  public static final int univBind = 155;
  public static final int userGrade = 156;
  public static final int video = 157;
  /**
   * znppBean holds the highest id, 158. A name sorting after it would take 159, and one sorting
   * before it would move it up.
   */
  public static final int znppBean = 158;
}
