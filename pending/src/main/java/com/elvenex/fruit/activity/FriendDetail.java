/*
 * Shows one friend's profile passed in the launching intent. onCreate sets the layout, creates the
 * image loader, binds views in initViews and then fills them in fillData; that order must hold
 * because fillData uses both the loader and the bound fields. Name, age and gender come straight
 * from the Friend parcel, while head icon and avatar are fetched by URL through ImageLoader, each
 * with its own callback. showDialog builds a fixed-size dialog once and reuses it afterwards.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.net.ApiUrls;
import com.elvenex.fruit.util.DensityUtil;
import com.elvenex.fruit.util.FontUtil;
import com.elvenex.fruit.util.ImageLoader;
import com.elvenex.fruit.model.Friend;

public class FriendDetail extends Activity{
	TextView nameTv;
	TextView ageTv;
	ImageView headIcon;
	ImageView avatarImg;
	TextView doudouTv;
	ImageView genderIcon;
	ImageLoader imageLoader;
	ProgressBar progressBar;
	Dialog detailDialog;
	/**
	 * Besides binding views, sets up the shared header: empty title, left icon wired to go back,
	 * and the right icon and both side texts hidden so only the left icon remains tappable.
	 */
	private void initViews(){
		nameTv = (TextView)findViewById(R.id.name_tv);
		ageTv = (TextView)findViewById(R.id.age_tv);
		doudouTv = (TextView)findViewById(R.id.doudouta);
		headIcon  = (ImageView)findViewById(R.id.head_icon);
		genderIcon = (ImageView)findViewById(R.id.gender_icon);
		avatarImg = (ImageView)findViewById(R.id.img);
		progressBar = (ProgressBar)findViewById(R.id.progress_bar);
		FontUtil.apply(getApplicationContext(), doudouTv);
		doudouTv.setOnClickListener(new DoudouClickListener(this));
		
		TextView headerTitle = (TextView) findViewById(R.id.header_icon_tv);
		headerTitle.setText("");
		findViewById(R.id.header_icon_left)
				.setOnClickListener(new BackClickListener(this));
		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);
		
	}
	private void fillData(){
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// Requires the launching intent to carry a Friend parcel under the key "friend".
		Friend f = extras.getParcelable("friend");
		this.nameTv.setText(f.name);
		this.ageTv.setText(f.age+"");
		// Only the exact string "M" picks the male icon; any other value, including "m", shows the
		// female one.
		if(f.gender.equals("M")){
			this.genderIcon.setImageResource(R.drawable.male);
		}else{
			this.genderIcon.setImageResource(R.drawable.female);
		}
		imageLoader.display(ApiUrls.headIconUrl(f.headIcon), headIcon,new HeadImageCallback(this));
		imageLoader.display(ApiUrls.avatarUrl(f.avatar), avatarImg, new AvatarImageCallback(this));
	}
	final void showDialog() {
		// Created lazily once, so later calls reuse the same dialog and listeners instead of
		// inflating the layout again.
		if (this.detailDialog == null) {
			this.detailDialog = new Dialog(this, R.style.dialog);
			this.detailDialog.setCanceledOnTouchOutside(false);
			this.detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			//1、加载布局
			View v = LayoutInflater.from(this).inflate(R.layout.dou_dialog,
					null);
			this.detailDialog.setContentView(v);
			//2、为按钮设置监听事件
			Window w = detailDialog.getWindow();
			// Size is given in dp and converted to pixels, so the dialog is 320 by 200 dp at any
			// screen density.
			w.setLayout(DensityUtil.dp2px(this, 320),
					DensityUtil.dp2px(this, 200));
			
			Button exitBtn = (Button)v.findViewById(R.id.question_dialog_exit_btn);
			exitBtn.setOnClickListener(new ExitDialogListener(this));
			Button contiuneBtn = (Button)v.findViewById(R.id.question_dialog_contiune_btn);
			contiuneBtn.setOnClickListener(new ContinueDialogListener(this));
			
			TextView loginTitleText = (TextView) v.findViewById(R.id.question_dialog_title_tv);
			
		}
		this.detailDialog.show();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.friend_detail);
		this.imageLoader = new ImageLoader();
		this.initViews();
		this.fillData();
	}
}
