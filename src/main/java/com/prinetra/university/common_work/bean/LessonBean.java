/*
 * Lesson or live class record filled from JSON, exposing raw fields plus display strings built
 * with String.format. Status text in status_name is converted to and from LESSON_STATUS, and flag
 * fields such as is_zhibo, is_video and is_over hold "1" for true.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prinetra.university.common_work.util.ConfigUtil;

import java.io.Serializable;

public class LessonBean implements Serializable {
	/**
	 * Gson fills course_guid from either course_guid or c_course_guid in the JSON.
	 */
	@SerializedName(alternate = "c_course_guid", value = "course_guid")
	private String course_guid;
	private String classroom_guid;
	private String date;
	private long begintime;
	private long endtime;
	private String etime;
	private String btime;
	private String status_name;
	private String status_name_out;
	private String c_teacher_name;
	private int signup;
	private String is_zhibo;
	private String number;
	public enum LESSON_STATUS {
		TOLIVE("待直播"),
		LIVING("直播中"),
		TOPLAYBACK("待回放"),
		PLAYBACK("回放");

		private final String desc;

		LESSON_STATUS(String desc) {
			this.desc = desc;
		}

		public String getDesc() {
			return desc;
		}

		/**
		 * Returns the constant whose desc equals the text, with the extra label 直播预告 also mapping
		 * to TOLIVE; any other text, or null, gives null.
		 */
		public static LESSON_STATUS findStatus(String desc) {
			LESSON_STATUS[] values = LESSON_STATUS.values();
			for (LESSON_STATUS status : values) {
				if (TextUtils.equals(desc, status.getDesc())) {
					return status;
				}
			}
			if(TextUtils.equals(desc,"直播预告")){
				return TOLIVE;
			}
			return null;
		}

	}

	public LessonBean() {

	}

	public String getAddr() {
		return addr;
	}

	public long getBegintime() {
		return begintime;
	}

	public String getBtime() {
		return btime;
	}
	//讲师：XXX
	public String getC_teacher_name_complete() {
		return String.format("讲师：%s", c_teacher_name);
	}

	public String getClassroom_guid() {
		return classroom_guid;
	}

	public String getCount_signup() {
		return count_signup;
	}

	public String getCourse_guid() {
		return course_guid;
	}

	public String getCourse_title() {
		return course_title;
	}
	//[状态]日期 开始时间 课程标题
	public String getCourse_title_show() {
		return String.format("[%s]%s %s %s", status_name,date, btime, course_title);
	}

	public String getDate() {
		return date;
	}

	/**
	 * Every branch formats the same date btime-etime string; the only different result is an empty
	 * string when is_zhibo is "1" and status_name matches no LESSON_STATUS.
	 */
	public String getDateShow() {
		if (getIsLiving()) {
			LESSON_STATUS status = getStatus();
			if (status == null) {
				return "";
			}
			if (status == LESSON_STATUS.TOLIVE) {
				return String.format("%s %s-%s", date, btime, etime);
			} else {
				return String.format("%s %s-%s", date, btime, etime);
			}
		}
		return String.format("%s %s-%s", date, btime, etime);
	}

	public long getEndtime() {
		return endtime;
	}

	public String getEtime() {
		return etime;
	}

	public String getImg() {
		return img;
	}

	public String getImgUrl() {
		// String concatenation turns a null img into the text null after the prefix.
		return ConfigUtil.getImgUrl() + img;
	}

	public boolean getIsLiving() {
		return TextUtils.equals(is_zhibo, "1");
	}

	public Boolean getIs_last_record() {
		return is_last_record.equals("1");
	}

	public String getIs_over() {
		return is_over;
	}

	public int getIs_pay() {
		return is_pay;
	}

	public String getIs_video() {
		return is_video;
	}

	public String getIs_zhibo() {
		return is_zhibo;
	}

	public String getNumber() {
		return number;
	}
	//29人在上课
	public String getNumberShow() {
		return String.format("%s人在上课", number);
	}

	public String getPrice() {
		return price;
	}
	//￥免费、￥288

	public String getPriceShow() {
		// Only the exact string "0" counts as free; any other value, null included, is formatted
		// literally after ￥.
		return String.format("￥%s", TextUtils.equals(price, "0") ? "免费" : price);
	}

	public int getSignup() {
		return signup;
	}

	public LESSON_STATUS getStatus() {
		return LESSON_STATUS.findStatus(status_name);
	}
	//日期 开始时间-结束时间，全为空时返回空串
	public String getStatusTimeShow() {
		// An empty string comes back only when all three are empty or null; if just some are null,
		// String.format prints them as null, e.g. date "5-1" with no times gives "5-1 null-null".
		if (TextUtils.isEmpty(date) && TextUtils.isEmpty(btime) && TextUtils.isEmpty(etime)) {
			return "";
		}
		return String.format("%s %s-%s", date, btime, etime);
	}
	//日期 开始时间-结束时间
	public String getStatusTimeShow_2() {
		return String.format("%s %s-%s", date, btime, etime);
	}

	public String getStatus_name() {
		return status_name;
	}

	public String getStatus_name_out() {
		return status_name_out;
	}
	//语音、视频
	public String getTypeShow() {
		// Anything other than "1", including null, is treated as audio.
		return TextUtils.equals(is_video, "1") ? "视频" : "语音";
	}

	public boolean isOver() {
		return TextUtils.equals(is_over, "1");
	}

	public boolean isVideo() {
		return TextUtils.equals(is_video, "1");
	}

	public void setIs_pay(int is_pay) {
		this.is_pay = is_pay;
	}

	public void setOver(boolean over) {
		// Stores "1" or "0" so isOver() reads the same flag back.
		is_over = over ? "1" : "0";
	}

	public void setStatus(LESSON_STATUS status) {
		// Only the desc text is stored; getStatus() re-parses it through findStatus, and a null
		// status throws NullPointerException.
		status_name = status.getDesc();
	}

	private String addr;
	private String count_signup;
	private String course_title;
	private int is_pay;
	private String img;
	private String is_video;
	private String is_over;
	private String price;
	private String is_last_record;
}
