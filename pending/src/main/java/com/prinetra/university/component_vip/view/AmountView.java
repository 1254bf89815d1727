/*
 * Compound quantity picker: it inflates a layout with a text field between a minus image and a
 * plus image, keeps the count in amount and reports changes through OnAmountChangeListener. Button
 * clicks move amount by one, staying within 1 and maxAmount, and write it to the text. Every text
 * change, whether typed or set in code, runs afterTextChanged, which parses the text back into
 * amount, clamps values above maxAmount and notifies the listener. The constructor calls init
 * before applying sizes from the AmountView styleable attributes, because the child views exist
 * only after inflation.
 */
package com.prinetra.university.component_vip.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.university.component_vip.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private static final String TAG = "AmountView";
    private TextView amountText;
    private ImageView decreaseButton;
    private ImageView increaseButton;
    private int amount = 1;
    /**
     * Upper bound for increments and typed values; it stays Integer.MAX_VALUE until
     * setGoods_storage sets a limit.
     */
    private int maxAmount = Integer.MAX_VALUE;

    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation and view lookup must come first, or the layout-parameter calls below would
        // reach null fields.
        init();
        // Defaults used when the attributes are absent: the buttons wrap their content, the text
        // is 80 pixels wide, and a text size of 0 keeps the size from the layout.
        int btn_width = LayoutParams.WRAP_CONTENT;
        int tv_width = 80;
        int text_size = 0;
        int btn_test_size = 0;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        btn_width = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnWidth, btn_width);
        tv_width = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvWidth, tv_width);
        text_size = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, text_size);
        btn_test_size = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, btn_test_size);
        typedArray.recycle();
        // A single square LayoutParams serves both buttons, so btnWidth sets their width and
        // height alike.
        LayoutParams param_btn = new LayoutParams(btn_width, btn_width);
        decreaseButton.setLayoutParams(param_btn);
        increaseButton.setLayoutParams(param_btn);
        LayoutParams param_tv = new LayoutParams(tv_width, LayoutParams.MATCH_PARENT);
        amountText.setLayoutParams(param_tv);
        // No listener is set yet, so the afterTextChanged call this triggers only stores 1.
        amountText.setText(amount + "");
        if (text_size != 0) {
            amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_amount, this);
        amountText = (TextView) findViewById(R.id.etAmount);
        decreaseButton = (ImageView) findViewById(R.id.btnDecrease);
        increaseButton = (ImageView) findViewById(R.id.btnIncrease);
        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);
        amountText.addTextChangedListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            // Decrement stops at 1 and increment stops at maxAmount. At a bound amount is left
            // unchanged, but the listener below still receives the current value.
            if (amount > 1) {
                amount--;
                amountText.setText(amount + "");
            }
        } else if (id == R.id.btnIncrease) {
            if (amount < maxAmount) {
                amount++;
                amountText.setText(amount + "");
            }
        }
        amountText.clearFocus();
        if (listener != null) {
            listener.onAmountChanged(this, amount);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field is ignored, so clearing the text keeps the previous amount.
        if (s.toString().isEmpty()) {
            return;
        }
        // The text is parsed as an int. Above maxAmount, setText rewrites the field, which
        // re-enters this method and then notifies. Example with maxAmount 5: typing 9 stores 9 and
        // sets the text to 5, and the nested call stores 5 and reports 5.
        amount = Integer.valueOf(s.toString());
        if (amount > maxAmount) {
            amountText.setText(maxAmount + "");
        } else if (listener != null) {
            listener.onAmountChanged(this, amount);
        }
    }

    public int getAmount() {
        return amount;
    }

    /**
     * No range check happens here; the setText call runs afterTextChanged, which clamps to
     * maxAmount and notifies any listener.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        amountText.setText(amount + "");
        this.invalidate();
    }

    public void setGoods_storage(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    public interface OnAmountChangeListener {
        void onAmountChanged(View view, int amount);
    }
}
