/*
 * Shows the detail screen for one message. onCreate inflates the layout, and setupViews binds the
 * three text views and sets up the shared header. populateDetail then fills the views from the
 * title and time extras on the launching Intent. populateDetail must run after setupViews because
 * it writes into the fields that setupViews assigns.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.oidou.gaokao.R;

public class MessageDetailActivity extends Activity {

	private TextView	titleView, timeView;
	private TextView	contentView;

	/**
	 * 初始化头部布局
	 * */
	private void setupViews() {
		titleView = (TextView) findViewById(R.id.title);
		timeView = (TextView) findViewById(R.id.time);
		contentView = (TextView) findViewById(R.id.content);

		((TextView) findViewById(R.id.header_icon_tv)).setText("详情");
		// Only the left header icon stays tappable. The right icon and both header labels are set
		// to INVISIBLE rather than GONE, so they keep their space in the header.
		findViewById(R.id.header_icon_left).setOnClickListener(new MessageDetailBackListener(this));
		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);
	}

	private void populateDetail() {
		Bundle bundle = new Bundle();
		// The Bundle built on the previous line is replaced at once. The getString calls below use
		// the result directly, so the launching Intent must carry extras.
		bundle = getIntent().getExtras();
		String title = bundle.getString("title");
		String time = bundle.getString("time");

		// When an extra is absent, the matching view keeps the text from its layout.
		if (title != null) {
			titleView.setText(title);
		}
		if (time != null) {
			timeView.setText(time);
		}
		// Missing extras become empty strings here. For example, title "A" with no time gives "A:"
		// followed by the fixed body text.
		String text = (title != null ? title : "") + ":" + (time != null ? time : "") + "教育部“2014年全国普通高校招生网上咨询周”" + "活动将于5月8日在“阳光高考”信息平台上" + "正式启动动将于5月8日在" + "“阳光高考”" + "信息平台上正式启动动将于5月8日"
				+ "在“阳光高考”信息平台上正式" + "启动动将于5月8日在“阳光高考”信息平台上正式启动动将于5月8日在“阳光高考”信息平台上正式启动。"
				+ "根据全国各省市考生填报志愿的时间安排，今年网上咨询活动仍分三个阶段举"
				+ "行，第一阶段5月8日至10日；第二阶段" + "6月10日至13日；第三阶段6月23日至27日；每日咨询时间9点至17点。 “高考网上咨询周”活"
				+ "动中，教育部直属高校、“211工程”院校、大多数跨省招生的本科院校及香港地区高校将在线回答问题，另外北京、上海等部分省市将在平台"
				+ "举办省市咨询专场，具体安排届时在平台发布。教育部要求各高等学校要深入实施高校招生“阳光工程”，进一步加强招生信息公开，做好2014年普"
				+ "通高校招生服务和宣传工作,确保信息的准确性和时效性，积极、主动做好网上咨询工作。活动主办单位提醒广大考生和家长，网上咨询前，请先浏览《咨询"
				+ "须知》和各招生单位发布的最新信息，了解更多相关情况，提高咨询效率。";
		contentView.setText(text);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_detail);
		setupViews();
		populateDetail();
	}

}
