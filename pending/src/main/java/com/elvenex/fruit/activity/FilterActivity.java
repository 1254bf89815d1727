/*
 * Lets the user pick three filters (origin, variety and price) from a wheel in a bottom dialog,
 * and returns the picks to the caller. onCreate builds the views and the dialog, then loads the
 * three option lists from MyApp. Tapping a filter row opens the wheel at that step, and back and
 * next move between steps 0 to 2 inside the dialog. Done stores the wheel position for the current
 * step and shows its label on the row. The header OK text sends the three stored positions back in
 * an Intent with RESULT_OK.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.MyApp;
import com.elvenex.fruit.adapter.OptionWheelAdapter;
import com.elvenex.fruit.model.ProvinceInfo;
import com.elvenex.fruit.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class FilterActivity extends Activity implements View.OnClickListener
{
	private TextView fromStateText;
	private TextView varietiesStateText;
	private TextView priceStateText;

	private View fromLayout;
	private View varietiesLayout;
	private View priceLayout;

	// wheel view layout
	private Window dialogWindow;
	private Dialog wheelDialog;
	private View wheelLayout;
	private Button nextButton;
	private Button backButton;
	private Button doneButton;
	private WheelView wheelView;
	private OptionWheelAdapter wheelAdapter;

	/**
	 * Which filter the wheel shows: 0 is origin, 1 is variety, 2 is price.
	 */
	private int currentStep;
	private int selectedIndex;

	private List fromOptions;
	private List varietyOptions;
	private List priceOptions;

	/**
	 * These hold wheel positions, not option values, so picking the third province stores 2. Each
	 * stays 0 until its wheel is confirmed, so an unset filter returns as 0, the same as choosing
	 * the first option.
	 */
	private int cidFilter;
	private int typeFilter;
	private int kwordFilter;
	
	/**
	 * Swaps in the options for the step and resets the wheel to the first entry, so a reopened
	 * wheel does not keep the previous step's position.
	 */
	private void showWheel(int step)
	{
		currentStep = step;
		updateNavButtons();
		if (step == 0)
		{
			wheelAdapter.setOptions(fromOptions);
		} else if (step == 1)
		{

			wheelAdapter.setOptions(varietyOptions);
		} else
		{
			wheelAdapter.setOptions(priceOptions);
		}
		wheelView.setCurrentItem(0);
		wheelDialog.show();
	}

	private void updateNavButtons()
	{
		// Disabling next on the last step and back on the first keeps currentStep within 0 to 2
		// when onClick steps it.
		if (currentStep == 2)
		{
			nextButton.setEnabled(false);
		} else
		{
			nextButton.setEnabled(true);
		}
		if (currentStep == 0)
		{
			backButton.setEnabled(false);
		} else
		{
			backButton.setEnabled(true);
		}
	}

	public void initViews()
	{
		TextView okButton = (TextView) findViewById(R.id.header_icon_right_tv);
		okButton.setText(R.string.ok);
		okButton.setOnClickListener(this);

		findViewById(R.id.header_icon_left).setOnClickListener(this);
		TextView centerText = (TextView) findViewById(R.id.header_icon_tv);
		centerText.setText("筛选");

		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);

		fromStateText = (TextView) findViewById(R.id.filter_from_limit_state_tv);
		varietiesStateText = (TextView) findViewById(R.id.filter_varieties_limit_state_tv);
		priceStateText = (TextView) findViewById(R.id.filter_price_limit_state_tv);

		fromLayout = findViewById(R.id.filter_from_layout);
		varietiesLayout = findViewById(R.id.filter_varieties_layout);
		priceLayout = findViewById(R.id.filter_price_layout);

		fromLayout.setOnClickListener(this);
		varietiesLayout.setOnClickListener(this);
		priceLayout.setOnClickListener(this);

		// initialization of wheel view
		wheelLayout = LayoutInflater.from(this).inflate(R.layout.wheel_view,
				null);
		doneButton = (Button) wheelLayout.findViewById(R.id.wheel_done_btn);
		backButton = (Button) wheelLayout.findViewById(R.id.wheel_back_btn);
		nextButton = (Button) wheelLayout.findViewById(R.id.wheel_next_btn);
		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		doneButton.setOnClickListener(this);

		wheelView = (WheelView) wheelLayout.findViewById(R.id.wheelview);

		// The dialog is built once here and reused. It sits at the bottom of the screen at full
		// width, with its own enter and exit animation.
		wheelDialog = new Dialog(this, R.style.wheelview_dialog);
		wheelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		wheelDialog.setContentView(wheelLayout);
		dialogWindow = wheelDialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		dialogWindow.setWindowAnimations(R.style.view_animation);

		wheelAdapter = new OptionWheelAdapter(this);
		wheelView.setViewAdapter(wheelAdapter);
	}

	/**
	 * Copies province names, varieties and prices from MyApp into lists. The order of each list
	 * defines the positions stored in the filter fields.
	 */
	public void loadOptions()
	{
		// 加载产地
		fromOptions = new ArrayList();
		for (int i = 0; i < MyApp.getProvinces().size(); i++)
		{
			fromOptions.add(((ProvinceInfo)MyApp.getProvinces().get(i)).getName());
		}
		// 加载品种
		varietyOptions = new ArrayList();
		for (int i = 0; i < MyApp.getVarieties().length; i++)
		{
			varietyOptions.add(MyApp.getVarieties()[i]);
		}

		// 加载售价
		priceOptions = new ArrayList();
		for (int i = 0; i < MyApp.getPrices().length; i++)
		{
			priceOptions.add(MyApp.getPrices()[i]);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filter);
		initViews();
		loadOptions();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Dismiss a showing wheel dialog so its window does not outlive the activity.
		if (wheelDialog != null && wheelDialog.isShowing())
		{
			wheelDialog.dismiss();
		}
		wheelDialog = null;
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.wheel_back_btn:
			// The step changes before showWheel so the wheel reloads with the neighbouring list.
			// Done on each step confirms only that step.
			currentStep--;
			showWheel(currentStep);
			break;
		case R.id.wheel_next_btn:
			currentStep++;
			showWheel(currentStep);
			break;
		case R.id.filter_from_layout:
			showWheel(0);
			break;
		case R.id.filter_varieties_layout:
			showWheel(1);
			break;
		case R.id.filter_price_layout:
			showWheel(2);
			break;
		case R.id.header_icon_left:
			finish();
			break;
		case R.id.header_icon_right_tv:
			Intent i = new Intent();
			i.putExtra("cid", cidFilter);
			i.putExtra("type",typeFilter);
			i.putExtra("kword",kwordFilter);
			System.out.println(cidFilter+":"+typeFilter+":"+kwordFilter);
			// -1 is Activity.RESULT_OK; cid, type and kword carry the three wheel positions.
			setResult(-1, i);
			finish();
			break;
		case R.id.wheel_done_btn:
			// Store the position for the step that is showing, and show the chosen label on that
			// filter's row.
			selectedIndex = wheelView.getCurrentItem();
			CharSequence c = wheelAdapter.getOption(selectedIndex);
			if (currentStep == 0)
			{
				cidFilter = selectedIndex;
				fromStateText.setText(c);
			} else if (currentStep == 1)
			{
				varietiesStateText.setText(c);
				typeFilter =selectedIndex;
			} else
			{
				priceStateText.setText(c);
				kwordFilter =selectedIndex;
			}
			wheelDialog.dismiss();
			break;
		}
	}
}
