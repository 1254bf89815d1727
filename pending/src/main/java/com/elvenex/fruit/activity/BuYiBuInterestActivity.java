/*
 * Runs a 48-question yes/no interest test across four panels: intro, question, test-done and
 * result, switched by visibility. onCreate binds the views and reads the question lines from a raw
 * resource. The intro button calls startTest, and each yes or no click calls nextQuestion; a yes
 * first adds one to the score of the category that owns the current question number. After the
 * last question the done panel appears, and its button calls finishTest, which picks the
 * top-scoring categories and loads their description texts. Back during the questions opens a
 * lazily built exit dialog instead of leaving.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.util.ActivityLauncher;
import com.elvenex.fruit.util.DensityUtil;
import com.elvenex.fruit.util.FontUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class BuYiBuInterestActivity extends Activity implements View.OnClickListener
{
	Dialog exitDialog;

	/**
	 * Question numbers, 1-based, owned by each of the six categories. Across the six arrays every
	 * number from 1 to 48 appears exactly once, so each question scores for one category.
	 */
	private static final int realisticIds[] =
	{ 10, 12, 22, 26, 34, 36, 41, 48 };
	private static final int investigativeIds[] =
	{ 6, 16, 18, 20, 30, 31, 40, 47 };
	private static final int artisticIds[] =
	{ 2, 4, 14, 17, 21, 32, 39, 43 };
	private static final int socialIds[] =
	{ 8, 15, 19, 23, 24, 27, 42, 46 };
	private static final int enterprisingIds[] =
	{ 5, 9, 11, 25, 28, 35, 37, 45 };
	private static final int conventionalIds[] =
	{ 1, 3, 7, 13, 29, 33, 38, 44 };
	/**
	 * Display names in the same index order as score, indexOfCategory and loadResultText:
	 * artistic, conventional, enterprising, investigative, realistic, social. Each starts with a
	 * comma so showResult can join several names and strip the first comma.
	 */
	private static final String types[] =
	{
			",艺术型",
			",传统型",
			",管理型",
			",研究型",
			",现实型",
			",社会型", };
	private String questions[];

	private View infoLayout;
	private View questionLayout;
	private View resultLayout;
	private View testDoneLayout;

	private TextView infoText;
	private Button infoButton;
	private TextView questionTitleText;
	private TextView questionContentText;
	private TextView questionIndexText;
	private Button noButton;
	private Button yesButton;
	private TextView testDoneText;
	private Button testDoneButton;
	private TextView resultTitleText;
	private TextView resultContentText;

	/**
	 * 1-based number of the question on screen. It is 0 before the test starts and
	 * questions.length + 1 once the test is over.
	 */
	private int questionNumber = 0;
	/**
	 * Yes-answer counts per category, indexed 0 to 5 in the order of types.
	 */
	private int score[] = new int[6];

	/**
	 * Maps a 1-based question number to its category index by scanning the arrays in types order.
	 * It returns -1 only for numbers outside 1 to 48.
	 */
	private int indexOfCategory(int n)
	{
		int index = 0;
		for (int i : artisticIds)
		{
			if (i == n)
			{
				return index;
			}
		}
		for (int i : conventionalIds)
		{
			if (i == n)
			{
				return 1;
			}
		}
		for (int i : enterprisingIds)
		{
			if (i == n)
			{
				return 2;
			}
		}
		for (int i : investigativeIds)
		{
			if (i == n)
			{
				return 3;
			}
		}
		for (int i : realisticIds)
		{
			if (i == n)
			{
				return 4;
			}
		}
		for (int i : socialIds)
		{
			if (i == n)
			{
				return 5;
			}
		}
		return -1;
	}

	/**
	 * Reads the whole description for category n in one read, into a buffer sized by available(),
	 * and decodes it with the platform default charset. n follows the types order, so 0 loads the
	 * artistic text and 5 the social text.
	 */
	private String loadResultText(int n)
	{
		InputStream in = null;
		switch (n)
		{
		case 0:
			in = getResources().openRawResource(R.raw.a_type);
			break;
		case 1:
			in = getResources().openRawResource(R.raw.c_type);
			break;
		case 2:
			in = getResources().openRawResource(R.raw.e_type);
			break;
		case 3:
			in = getResources().openRawResource(R.raw.i_type);
			break;
		case 4:
			in = getResources().openRawResource(R.raw.r_type);
			break;
		case 5:
			in = getResources().openRawResource(R.raw.s_type);
			break;
		}
		byte[] b = null;
		try
		{
			b = new byte[in.available()];
			in.read(b);
		} catch (IOException e1)
		{
			e1.printStackTrace();
		} finally
		{
			try
			{
				in.close();
			} catch (IOException e2)
			{
				e2.printStackTrace();
			}
		}
		return new String(b);
	}

	private void showResult()
	{
		// Find the top score first, so that every category that reached it is kept when scores
		// tie.
		int highest = score[0];
		for (int i = 1; i < score.length; i++)
		{
			if (score[i] > highest)
			{
				highest = score[i];
			}
		}
		String typeTemp = "";
		String textTemp = "";
		// Each tied category adds its name and description in index order; for example, scores
		// {5,2,5,1,0,3} give the names for indices 0 and 2. If every answer was no, all six scores
		// are 0 and all six types are listed.
		for (int i = 0; i < score.length; i++)
		{
			if (score[i] == highest)
			{
				typeTemp += types[i];
				textTemp += loadResultText(i) + "\n";
			}
		}
		// Drops the leading comma of the first name, leaving the names separated by commas.
		typeTemp = typeTemp.substring(1);
		resultTitleText.setText("你属于" + typeTemp + "的人");
		resultContentText.setText(textTemp);
	}

	private void startTest()
	{
		infoLayout.setVisibility(View.GONE);
		questionLayout.setVisibility(View.VISIBLE);
		nextQuestion();
	}

	private void nextQuestion()
	{
		// Advance first. The first call moves from 0 to question 1, and the call after question 48
		// reaches 49, which exceeds the 48-slot array and switches to the done panel.
		questionNumber++;
		if (questionNumber > questions.length)
		{
			questionLayout.setVisibility(View.GONE);
			testDoneLayout.setVisibility(View.VISIBLE);
		} else
		{
			updateProgress();
			// questionNumber is 1-based, so question N is read from slot N-1.
			questionContentText.setText(questions[questionNumber - 1]);
		}
	}

	private void updateProgress()
	{
		// Shows the current number in a highlight colour inside fixed title text and as N/48 in
		// the footer. The 48 total is literal text, not taken from questions.length.
		questionTitleText
				.setText(Html
						.fromHtml("<font color=\"#564a56\">第</font><font color=\"#c63435\">"
								+ questionNumber
								+ "</font><font color=\"#564a56\">题</font>"));
		questionIndexText
				.setText(Html
						.fromHtml("<font color=\"#c63435\">"
								+ questionNumber
								+ "</font><font color=\"#ffffff\">/48</font>"));
	}

	private void finishTest()
	{
		testDoneLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);
		showResult();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buyibu_interest);
		initViews();
		loadQuestions();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Dismiss a still-showing dialog so its window does not outlive the activity, then drop
		// the reference.
		if (exitDialog != null && exitDialog.isShowing())
		{
			exitDialog.dismiss();
		}
		exitDialog = null;
	}

	private void showExitDialog()
	{
		// The dialog is built only once, sized to 320 by 240 dip converted to pixels, and reused
		// on later back presses.
		if (exitDialog == null)
		{
			exitDialog = new Dialog(this);
			exitDialog.setCanceledOnTouchOutside(false);
			exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			View dialogView = LayoutInflater.from(this).inflate(
					R.layout.question_dialog, null);
			exitDialog.setContentView(dialogView);
			exitDialog
					.getWindow()
					.setLayout(
							DensityUtil.dipToPx(getApplicationContext(), 320.0F),
							DensityUtil.dipToPx(getApplicationContext(), 240.0F));
			Button exit = (Button) dialogView
					.findViewById(R.id.question_dialog_exit_btn);
			exit.setOnClickListener(new ExitDialogListener2(this));
			Button con = (Button) dialogView
					.findViewById(R.id.question_dialog_contiune_btn);
			con.setOnClickListener(new ContinueDialogListener2(this));
			TextView title = (TextView) dialogView
					.findViewById(R.id.question_dialog_title_tv);
			FontUtil.applyFont(getApplicationContext(), title);
			FontUtil.applyFont(getApplicationContext(), exit);
			FontUtil.applyFont(getApplicationContext(), con);
		}
		exitDialog.show();
	}

	final void handleBackRequest()
	{
		// Only the question panel counts as a test in progress. On the intro, done or result
		// panels, back leaves directly through ActivityLauncher.goBack.
		if (questionLayout.getVisibility() == View.VISIBLE)
		{
			showExitDialog();
		} else
		{
			ActivityLauncher.goBack(this);
		}
	}

	@Override
	public void onBackPressed()
	{
		handleBackRequest();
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

	public void initViews()
	{
		infoLayout = findViewById(R.id.interest_info_layout);
		testDoneLayout = findViewById(R.id.interest_test_done_layout);
		questionLayout = findViewById(R.id.interest_question_layout);
		resultLayout = findViewById(R.id.interest_result_layout);
		infoText = (TextView) findViewById(R.id.interest_info_tv);
		infoButton = (Button) findViewById(R.id.interest_info_btn);
		questionTitleText = (TextView) findViewById(R.id.interest_question_title_tv);
		questionContentText = (TextView) findViewById(R.id.interest_question_content_tv);
		questionIndexText = (TextView) findViewById(R.id.interest_question_bottom_index_tv);
		noButton = (Button) findViewById(R.id.interest_no_btn);
		yesButton = (Button) findViewById(R.id.interest_yes_btn);
		testDoneText = (TextView) findViewById(R.id.interest_test_done_tv);
		testDoneButton = (Button) findViewById(R.id.interest_test_done_btn);
		resultTitleText = (TextView) findViewById(R.id.interest_result_title_tv);
		resultContentText = (TextView) findViewById(R.id.interest_result_content_tv);
		FontUtil.applyFont(getApplicationContext(), infoText);
		FontUtil.applyFont(getApplicationContext(), infoButton);
		FontUtil.applyFont(getApplicationContext(), questionTitleText);
		FontUtil.applyFont(getApplicationContext(), questionContentText);
		FontUtil.applyFont(getApplicationContext(), questionIndexText);
		FontUtil.applyFont(getApplicationContext(), noButton);
		FontUtil.applyFont(getApplicationContext(), yesButton);
		FontUtil.applyFont(getApplicationContext(), testDoneText);
		FontUtil.applyFont(getApplicationContext(), testDoneButton);
		FontUtil.applyFont(getApplicationContext(), resultTitleText);
		FontUtil.applyFont(getApplicationContext(), resultContentText);
		infoButton.setOnClickListener(this);
		noButton.setOnClickListener(this);
		yesButton.setOnClickListener(this);
		testDoneButton.setOnClickListener(this);

		findViewById(R.id.header_icon_left).setOnClickListener(new InterestHeaderListener(this));
		TextView centerText = (TextView) findViewById(R.id.header_icon_tv);
		centerText.setText("");
		// This second click listener on header_icon_left replaces the InterestHeaderListener set
		// above, so InterestHeaderBackListener is the one that handles clicks.
		findViewById(R.id.header_icon_left).setOnClickListener(new InterestHeaderBackListener(this));
		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);
	}

	public void loadQuestions()
	{
		InputStream in = getResources().openRawResource(R.raw.question);
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		int count = 0;
		String line = null;
		questions = new String[48];
		try
		{
			while ((line = reader.readLine()) != null)
			{
				questions[count] = line;
				count++;
			}
		} catch (IOException e)
		{
			e.printStackTrace();
		} finally
		{
			try
			{
				reader.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		int cat = 0;
		switch (v.getId())
		{
		case R.id.interest_info_btn:
			startTest();
			break;
		case R.id.interest_test_done_btn:
			finishTest();
			break;
		case R.id.interest_yes_btn:
			// Look up the category before nextQuestion advances questionNumber. Afterwards the
			// number would name the next question, and on the last question it would be 49, which
			// has no category.
			cat = indexOfCategory(questionNumber);
			nextQuestion();
			if (cat >= 0)
			{
				score[cat]++;
			}
			break;
		case R.id.interest_no_btn:
			nextQuestion();
			break;
		}
	}
}
