/*
 * Answers data binding's lookups for this library with fixed results and one table. Both
 * getDataBinder forms return null and getLayoutId returns 0 whatever they are given, so every
 * layout question gets the not-found answer. convertBrIdToString reads a static SparseArray held
 * in a nested class, which the JVM fills from its static block the first time the array is
 * touched. After that the table is only read, so calls from several threads see the same complete
 * contents.
 */
package com.prinetra.baselibrary;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding mapper of this library. The library has no bound layouts, so it makes no binding and
 * knows no layout tag; it only names its binding variables, the ids of its BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Null for every layoutId, known or not; the view argument is never read, so a null view gives
   * the same result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  /**
   * The form for a layout that inflates to several root views behaves the same: null for any id,
   * and the array is not looked at, so an empty or null array cannot fail here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Any tag, null included, maps to 0; Android never assigns 0 to a resource, so 0 cannot be
   * mistaken for a real layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * The name of a BR id, or null for an id outside 0 to 158.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get does a binary search over the sorted keys and gives null on a miss, so
    // negative ids fall into the null case too. For example, 85 returns "name", 158 returns
    // "znppBean", and 159 or -1 returns null.
    return BrIdLookup.brNames.get(localId);
  }

  /**
   * Holding the table in its own class defers the 159 puts until convertBrIdToString first runs;
   * the three other overrides never load it.
   */
  private static class BrIdLookup {
    /**
     * The capacity equals the number of entries, ids 0 through 158. The keys are put in rising
     * order, so each put lands after the last key and the backing arrays never have to grow.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(159);

    static {
      // Id 0 is "_all", the id data binding uses to signal that every property of an observable
      // changed.
      brNames.put(0, "_all");
      brNames.put(1, "all_tb_num");
      brNames.put(2, "already_tb_num");
      brNames.put(3, "audioProgress");
      brNames.put(4, "baseInfo");
      brNames.put(5, "batch");
      brNames.put(6, "batchBean");
      brNames.put(7, "bean");
      brNames.put(8, "cancelTip");
      brNames.put(9, "catalog");
      brNames.put(10, "childSelected");
      brNames.put(11, "chooseTip");
      brNames.put(12, "click");
      brNames.put(13, "clickAudio");
      brNames.put(14, "clickImage");
      brNames.put(15, "clickResend");
      brNames.put(16, "clickSender");
      brNames.put(17, "clickText");
      brNames.put(18, "clickUnRead");
      brNames.put(19, "collegeBean");
      brNames.put(20, "collegeName");
      brNames.put(21, "collegeScore");
      brNames.put(22, "commonClick");
      brNames.put(23, "control");
      brNames.put(24, "count");
      brNames.put(25, "course");
      brNames.put(26, "courseBind");
      brNames.put(27, "currentKqName");
      brNames.put(28, "currentZnppBean");
      brNames.put(29, "data");
      brNames.put(30, "dataCount");
      brNames.put(31, "degree");
      brNames.put(32, "dictItem");
      brNames.put(33, "domain");
      brNames.put(34, "editable");
      brNames.put(35, "explainMsg");
      brNames.put(36, "gkYear");
      brNames.put(37, "grade");
      brNames.put(38, "gradeInfo");
      brNames.put(39, "havePermission");
      brNames.put(40, "icon");
      brNames.put(41, "isAdviceBatch");
      brNames.put(42, "isAdvise");
      brNames.put(43, "isAdviseBatch");
      brNames.put(44, "isChecked");
      brNames.put(45, "isEditMode");
      brNames.put(46, "isEnable");
      brNames.put(47, "isFirstYear");
      brNames.put(48, "isForm");
      brNames.put(49, "isGaoKao");
      brNames.put(50, "isHaveBatchList");
      brNames.put(51, "isMajorGroup");
      brNames.put(52, "isMatch");
      brNames.put(53, "isNormalKq");
      brNames.put(54, "isOpenVip");
      brNames.put(55, "isPass");
      brNames.put(56, "isProb");
      brNames.put(57, "isSecondChoiceType");
      brNames.put(58, "isSpecial");
      brNames.put(59, "isStuInfoCollect");
      brNames.put(60, "isSubject");
      brNames.put(61, "isVolunteer");
      brNames.put(62, "isWaving");
      brNames.put(63, "item");
      brNames.put(64, "itemNum");
      brNames.put(65, "itemTitle");
      brNames.put(66, "itemValue");
      brNames.put(67, "keyword");
      brNames.put(68, "kqName");
      brNames.put(69, "lesson");
      brNames.put(70, "lessonIMBean");
      brNames.put(71, "lessonIMBind");
      brNames.put(72, "likeNum");
      brNames.put(73, "live");
      brNames.put(74, "major");
      brNames.put(75, "majorBean");
      brNames.put(76, "majorListBean");
      brNames.put(77, "majorName");
      brNames.put(78, "majorNum");
      brNames.put(79, "majorType");
      brNames.put(80, "maxCount");
      brNames.put(81, "maxDqCount");
      brNames.put(82, "maxMajorCount");
      brNames.put(83, "maxUnivCount");
      brNames.put(84, "money");
      brNames.put(85, "name");
      brNames.put(86, "noMore");
      brNames.put(87, "normalKqBean");
      brNames.put(88, "notice");
      brNames.put(89, "onClick");
      brNames.put(90, "openZhuanke");
      brNames.put(91, "order");
      brNames.put(92, "overtime");
      brNames.put(93, "pici");
      brNames.put(94, "piciName");
      brNames.put(95, "planBean");
      brNames.put(96, "planInfo");
      brNames.put(97, "planYear");
      brNames.put(98, "position");
      brNames.put(99, "positionStr");
      brNames.put(100, "price");
      brNames.put(101, "provinceData");
      brNames.put(102, "ratio");
      brNames.put(103, "report");
      brNames.put(104, "score");
      brNames.put(105, "searchTip");
      brNames.put(106, "selected");
      brNames.put(107, "selectedBatch");
      brNames.put(108, "selectedCount");
      brNames.put(109, "selectedIds");
      brNames.put(110, "seniorDq");
      brNames.put(111, "seniorMajor");
      brNames.put(112, "seniorType");
      brNames.put(113, "seniorUniv");
      brNames.put(114, "showBack");
      brNames.put(115, "showBottom");
      brNames.put(116, "showCommit");
      brNames.put(117, "showDeleteIcon");
      brNames.put(118, "showExamFormat");
      brNames.put(119, "showExplain");
      brNames.put(120, "showIcon");
      brNames.put(121, "showIndicator");
      brNames.put(122, "showInput");
      brNames.put(123, "showLikeIcon");
      brNames.put(124, "showName");
      brNames.put(125, "showOneKeyBtn");
      brNames.put(126, "showRisk");
      brNames.put(127, "showTime");
      brNames.put(128, "showTips");
      brNames.put(129, "showType");
      brNames.put(130, "showVipTjLayout");
      brNames.put(131, "skxTitle");
      brNames.put(132, "specialBean");
      brNames.put(133, "stateStr");
      brNames.put(134, "subjectEdit");
      brNames.put(135, "subjectRange");
      brNames.put(136, "subjectRangeSecond");
      brNames.put(137, "task");
      brNames.put(138, "tbStyle");
      brNames.put(139, "tb_num");
      brNames.put(140, "text");
      brNames.put(141, "textForUnRead");
      brNames.put(142, "tip");
      // The names run in code-point order and the ids count up through them without a gap: digits
      // sort before capitals, so "tip1" and "tip2" come before "tipContent". A second put with a
      // key already present would replace the earlier name.
      brNames.put(143, "tip1");
      brNames.put(144, "tip2");
      brNames.put(145, "tipContent");
      brNames.put(146, "tipExplain");
      brNames.put(147, "tips");
      brNames.put(148, "title");
      brNames.put(149, "topTip");
      brNames.put(150, "totalNum");
      brNames.put(151, "type");
      brNames.put(152, "typeName");
      brNames.put(153, "typeShow");
      brNames.put(154, "univ");
      brNames.put(155, "univBind");
      brNames.put(156, "userGrade");
      brNames.put(157, "video");
      // 158 is the highest id; one more entry would be the 160th and take the array past its
      // starting capacity.
      brNames.put(158, "znppBean");
    }
  }
}
