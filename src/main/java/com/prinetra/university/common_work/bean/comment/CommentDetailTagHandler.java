/*
 * Turns four custom tags in HTML passed to Html.fromHtml into styled, clickable text ranges.
 * handleTag records the output length when a tag opens, keyed in mMaps, and when it closes applies
 * a TextAppearanceSpan built from mStyle plus the matching ClickableSpan from that start to the
 * current length. Each span's onClick reads the data it needs from tags stored on the clicked
 * View, forwards it to the OnCommentClickListener, then reports the click to the Sensors Data
 * tracker. The caller must set those View tags before a click can arrive.
 */
package com.prinetra.university.common_work.bean.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.xml.sax.XMLReader;

public class CommentDetailTagHandler implements Html.TagHandler {
    public static final String TAG_COMMENTATOR = "commentator";
    public static final String TAG_RECEIVER = "receiver";
    public static final String TAG_CONTENT = "content";
    public static final String TAG_CONTENT_LOOK_MORE = "content_look_more";

    /**
     * Negative keys for View tags; POSITION, LOOK_MORE and PARENT_ID are read back in the click
     * handlers.
     */
    public static final int KEY_COMMENTATOR = -2016;
    public static final int KEY_RECEIVER = -20162;
    public static final int LOOK_MORE = -201621;
    public static final int POSITION = -201623;
    public static final int PARENT_ID = -2016234;
    /**
     * Distinct mMaps keys, one per tag, so the open offsets of different tags never overwrite each
     * other.
     */
    public static final int KEY_COMMENTATOR_START = 1;
    public static final int KEY_RECEIVER_START = 11;
    public static final int KEY_CONTENT_START = 21;
    public static final int KEY_CONTENT_LOOK_MORE_START = 31;

    /**
     * One span object per tag kind is shared by every fromHtml call made with this handler.
     */
    private ClickableSpan mCommentatorSpan;
    private ClickableSpan mReceiverSpan;
    private ClickableSpan mContentSpan;

    private int mStyle;

    private Context mContext;

    public interface OnCommentClickListener {
        void onCommentatorClick(View view, DetailComment comment, int position);

        void onReceiverClick(View view, DetailComment comment, int position);

        void onContentClick(View view, DetailComment comment, int position);

        void onLookMoreContentClick(View view, int position, String pid);
    }

    private ClickableSpan mContentLoadMoreSpan;

    /**
     * Maps each KEY_*_START to the output offset where that tag last opened; nested or repeated
     * tags of one kind overwrite it.
     */
    private HashMap<Integer, Integer> mMaps = new HashMap<>();

    public CommentDetailTagHandler(Context context, int style,
                                   final OnCommentClickListener listener) {
        mContext = context;
        mStyle = style;

        mCommentatorSpan = new BaseClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (listener != null) {
                    // -20126 is the key under which the caller stores the DetailComment; POSITION
                    // must hold an Integer, or unboxing throws NullPointerException.
                    DetailComment comment = (DetailComment) widget.getTag(-20126);
                    int position = (int) widget.getTag(POSITION);
                    listener.onCommentatorClick(widget, comment, position);
                }
                // Runs whether or not a listener was given.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };

        mReceiverSpan = new BaseClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (listener != null) {
                    DetailComment comment = (DetailComment) widget.getTag(-20126);
                    int position = (int) widget.getTag(POSITION);
                    listener.onReceiverClick(widget, comment, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

        };

        mContentSpan = new BaseClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (listener != null) {
                    DetailComment comment = (DetailComment) widget.getTag(-20126);
                    // Requires an Integer under LOOK_MORE as well, or the unboxing cast throws
                    // before the listener runs.
                    int comment_id = (int) widget.getTag(LOOK_MORE);
                    int position = (int) widget.getTag(POSITION);
                    listener.onContentClick(widget, comment, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            // Content text is drawn black instead of the link color used by BaseClickableSpan, and
            // without underline.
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
                    int comment_id = (int) widget.getTag(LOOK_MORE);
                    int position = (int) widget.getTag(POSITION);
                    // PARENT_ID must hold a String; it is passed as pid together with the
                    // position.
                    String parent_id = (String) widget.getTag(PARENT_ID);
                    listener.onLookMoreContentClick(widget, position, parent_id);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };

    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Other unknown tags are ignored, so their text is kept without spans.
        if (!(tag.toLowerCase().equals(TAG_COMMENTATOR) || tag.toLowerCase().equals(TAG_RECEIVER) || tag.toLowerCase().equals(TAG_CONTENT) || tag.toLowerCase().equals(TAG_CONTENT_LOOK_MORE))) {
            return;
        }
        if (opening) {
            // Offset before the tag's text is appended, which is the first character of its range.
            int start_index = output.length();

            if (tag.toLowerCase().equals(TAG_COMMENTATOR)) {
                mMaps.put(KEY_COMMENTATOR_START, start_index);
            } else if (tag.toLowerCase().equals(TAG_RECEIVER)) {
                mMaps.put(KEY_RECEIVER_START, start_index);
            } else if (tag.toLowerCase().equals(TAG_CONTENT)) {
                mMaps.put(KEY_CONTENT_START, start_index);
            } else if (tag.toLowerCase().equals(TAG_CONTENT_LOOK_MORE)) {
                mMaps.put(KEY_CONTENT_LOOK_MORE_START, start_index);
            }
        } else {
            // A closing tag whose opening was never seen by this handler unboxes a null start and
            // throws NullPointerException.
            int end_index = output.length();
            if (tag.toLowerCase().equals(TAG_COMMENTATOR)) {
                int start = mMaps.get(KEY_COMMENTATOR_START);
                output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Spannable.setSpan moves an already attached span, so if one tag kind appears
                // twice in a text only its last range stays clickable; the TextAppearanceSpan is
                // new each time and stays on both.
                output.setSpan(mCommentatorSpan, start,
                        end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (tag.toLowerCase().equals(TAG_RECEIVER)) {
                int start = mMaps.get(KEY_RECEIVER_START);
                output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                output.setSpan(mReceiverSpan, start,
                        end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (tag.toLowerCase().equals(TAG_CONTENT)) {
                int start = mMaps.get(KEY_CONTENT_START);
                output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                output.setSpan(mContentSpan, start, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (tag.toLowerCase().equals(TAG_CONTENT_LOOK_MORE)) {
                int start = mMaps.get(KEY_CONTENT_LOOK_MORE_START);
                output.setSpan(new TextAppearanceSpan(mContext, mStyle), start, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                output.setSpan(mContentLoadMoreSpan, start, end_index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Shared base that draws linked text in the paint's link color without underline; subclasses
     * supply onClick.
     */
    abstract class BaseClickableSpan extends ClickableSpan {
        public BaseClickableSpan() {
        }

        @Override
        public abstract void onClick(View widget);

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
