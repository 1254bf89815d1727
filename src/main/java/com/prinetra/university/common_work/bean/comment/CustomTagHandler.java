/*
 * Turns four custom tags in HTML text into styled, clickable ranges when this is given to
 * Html.fromHtml as its Html.TagHandler. An opening commentator, receiver, content or
 * content_look_more tag stores the current output length in mMaps under that tag's start key. The
 * matching closing tag reads that length back and covers start to end with a TextAppearanceSpan
 * built from mStyle, plus one of four ClickableSpans made once in the constructor. On a click,
 * each span reads data from tags set on the clicked view, passes it to OnCommentClickListener,
 * then reports the click to SensorsDataAutoTrackHelper.
 */
package com.prinetra.university.common_work.bean.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.xml.sax.XMLReader;

public class CustomTagHandler implements Html.TagHandler {
    /**
     * Keys for View.getTag(int) on the view that shows the text. The click handlers read the
     * comment, position and parent id through these keys, so those values must be set on that view
     * before the user can click.
     */
    public static final int KEY_COMMENTATOR = -2016;
    public static final int KEY_RECEIVER = -20162;
    public static final int KEY_TWO_COMMENT = -20126;
    public static final int LOOK_MORE = -201621;
    public static final int POSITION = -201623;
    public static final int PARENT_ID = -2016234;
    /**
     * Tag names are matched after toLowerCase, so <Commentator> and <commentator> are handled
     * alike.
     */
    public static final String TAG_COMMENTATOR = "commentator";
    public static final String TAG_RECEIVER = "receiver";
    public static final String TAG_CONTENT = "content";
    public static final String TAG_CONTENT_LOOK_MORE = "content_look_more";
    /**
     * Keys into mMaps, one per tag. Only their being distinct matters, since each tag reads back
     * the value stored under its own key.
     */
    public static final int KEY_COMMENTATOR_START = 1;
    public static final int KEY_RECEIVER_START = 11;
    public static final int KEY_CONTENT_START = 21;
    public static final int KEY_CONTENT_LOOK_MORE_START = 31;
    private Context mContext;
    private int mStyle;
    /**
     * Holds the start offset of the latest opening of each tag. A second opening of the same tag
     * before it closes overwrites the first. Each closing tag needs its opening stored here first,
     * because the unboxing into int at close requires a value.
     */
    private HashMap<Integer, Integer> mMaps = new HashMap<>();
    /**
     * Each of these spans is shared by every range of its tag in every text this handler builds,
     * so per-item data has to come from the view's tags, not from the span.
     */
    private ClickableSpan mCommentatorSpan;
    private ClickableSpan mReceiverSpan;
    private ClickableSpan mContentSpan;
    private ClickableSpan mContentLoadMoreSpan;

    /**
     * listener may be null; a click then only reaches the analytics call.
     */
    public CustomTagHandler(final Context context, int style, final OnCommentClickListener listener) {
        this.mContext = context;
        this.mStyle = style;
        mCommentatorSpan = new BaseClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (listener != null) {
                    // getTag returns null when nothing was stored under KEY_TWO_COMMENT, and the
                    // listener then receives null.
                    DetailComment comment = (DetailComment) widget.getTag(KEY_TWO_COMMENT);
                    listener.onCommentatorClick(widget, comment);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        mReceiverSpan = new BaseClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (listener != null) {
                    DetailComment comment = (DetailComment) widget.getTag(KEY_TWO_COMMENT);
                    listener.onReceiverClick(widget, comment);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }


        };
        mContentSpan = new BaseClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (listener != null) {
                    DetailComment comment = (DetailComment) widget.getTag(KEY_TWO_COMMENT);
                    int position = (int) widget.getTag(LOOK_MORE);
                    listener.onContentClick(widget, comment);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            // Content is drawn black instead of in the link colour the other spans use, still
            // without an underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(false);
            }
        };

        mContentLoadMoreSpan = new BaseClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (listener != null) {
                    int position = (int) widget.getTag(LOOK_MORE);
                    int tag_position = (int) widget.getTag(POSITION);
                    String parentId = (String) widget.getTag(PARENT_ID);
                    listener.onLookMoreContentClick(widget, tag_position, parentId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
    }

    /**
     * Default look for the spans here is the paint's link colour with no underline. onClick stays
     * abstract so that each tag supplies its own handler.
     */
    abstract class BaseClickableSpan extends ClickableSpan {
        @Override
        abstract public void onClick(View widget);

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Tags other than these four fall through untouched, so this handler adds nothing for
        // them.
        if (tag.toLowerCase().equals(TAG_COMMENTATOR) || tag.toLowerCase().equals(TAG_RECEIVER) || tag.toLowerCase().equals(TAG_CONTENT) || tag.toLowerCase().equals(TAG_CONTENT_LOOK_MORE)) {
            if (opening) {
                // The length before the tag's text is appended is where its range begins. For
                // example, if the output "Re: " has length 4 when <receiver> opens and "ab" is
                // appended before the close, the close sees length 6 and the span covers offsets 4
                // to 6.
                int length = output.length();
                if (tag.toLowerCase().equals(TAG_COMMENTATOR)) {
                    mMaps.put(KEY_COMMENTATOR_START, length);
                } else if (tag.toLowerCase().equals(TAG_RECEIVER)) {
                    mMaps.put(KEY_RECEIVER_START, length);
                } else if (tag.toLowerCase().equals(TAG_CONTENT)) {
                    mMaps.put(KEY_CONTENT_START, length);
                } else if (tag.toLowerCase().equals(TAG_CONTENT_LOOK_MORE)) {
                    mMaps.put(KEY_CONTENT_LOOK_MORE_START, length);
                }
            } else {
                int end = output.length();
                if (tag.toLowerCase().equals(TAG_COMMENTATOR)) {
                    int start = mMaps.get(KEY_COMMENTATOR_START);
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside
                    // the range. The appearance span is created anew each time, while the
                    // clickable span is the shared instance.
                    output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    output.setSpan(mCommentatorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else if (tag.toLowerCase().equals(TAG_RECEIVER)) {
                    int start = mMaps.get(KEY_RECEIVER_START);
                    output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    output.setSpan(mReceiverSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (tag.toLowerCase().equals(TAG_CONTENT)) {
                    int start = mMaps.get(KEY_CONTENT_START);
                    output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    output.setSpan(mContentSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (tag.toLowerCase().equals(TAG_CONTENT_LOOK_MORE)) {
                    int start = mMaps.get(KEY_CONTENT_LOOK_MORE_START);
                    output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    output.setSpan(mContentLoadMoreSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

    }


    /**
     * Callbacks for the four clickable ranges. The first three receive the comment stored on the
     * view; the look-more callback receives the position and parent id.
     */
    public interface OnCommentClickListener {
        void onCommentatorClick(View widget, DetailComment detailSubService);

        void onReceiverClick(View widget, DetailComment detailSubService);

        void onContentClick(View widget, DetailComment detailSubService);

        void onLookMoreContentClick(View widget, int position, String parentIds);
    }

}
