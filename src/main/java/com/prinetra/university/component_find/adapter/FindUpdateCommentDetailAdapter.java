/*
 * Lists the replies of one OneComment in a RecyclerView, one row per entry of its getTwoComment()
 * list. Row 0 is styled as the head entry, with a white background, a bold name and a visible
 * reply button. Later rows get a grey background and no reply button. The adapter holds the
 * comment, a tag handler for the HTML name line, two click listeners, and the context and
 * pageSource that the like classes read through VideoCommentHolder.adapter. Each bind installs a
 * LikeClickListener. That listener runs LikeToggleAction, whose LikeCallback or UnlikeCallback
 * then updates the comment object and the row's like label in place.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.comment.CommentDetailTagHandler;
import com.prinetra.university.common_work.bean.comment.DetailComment;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.util.CommonUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FindUpdateCommentDetailAdapter extends BaseRecyclerAdapter<FindUpdateCommentDetailAdapter.VideoCommentHolder> {
    /**
     * This is the only data source: the item count and every bound row read its getTwoComment()
     * list. A null value yields an empty list.
     */
    private OneComment oneComment;
    private CommentDetailTagHandler tagHandler;
    private CommentActionListener commentClickListener;
    private CommentActionListener replyClickListener;
    /**
     * This field is package-visible because LikeClickListener, LikeToggleAction and the callbacks
     * read it through holder.adapter. LikeClickListener casts it to Activity, so it must be an
     * Activity for like taps to work.
     */
    Context context;
    /**
     * pageSource is passed unchanged to every like and unlike request.
     */
    String pageSource;

    public FindUpdateCommentDetailAdapter(Context context, String pageSource,
                                          OneComment oneComment,  CommentDetailTagHandler tagHandler,
                                          CommentActionListener commentListener,
                                          CommentActionListener replyListener) {
        this.oneComment = oneComment;
        this.pageSource=pageSource;
        this.tagHandler = tagHandler;
        this.context = context;
        this.commentClickListener = commentListener;
        this.replyClickListener = replyListener;
    }

    @Override
    public VideoCommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches the view
        // itself.
        return new VideoCommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_update_comment_detail, parent, false));
    }

    /**
     * setOneComment only stores the new comment and does not refresh any rows by itself.
     */
    public void setOneComment(OneComment oneComment) {
        this.oneComment = oneComment;
    }

    @Override
    public int getItemCount() {
        // For example, a comment with three replies gives 3 rows, and a null oneComment gives 0.
        return oneComment == null ? 0 : oneComment.getTwoComment().size();
    }

    @Override
    public void onBindViewHolder(VideoCommentHolder holder, int position) {
        // The whole OneComment is passed along, and the holder picks its own reply by position.
        holder.bind(oneComment, position);
    }

    public interface CommentActionListener {

        void onItemClick(View view, DetailComment comment, int position);

        void onOneCommentClick(View view, OneComment comment, int position);

    }

    /**
     * The holder fills one reply row. It also acts as its own click listener, but only until bind
     * replaces the row listener.
     */
    public class VideoCommentHolder extends BaseHolder<OneComment> implements View.OnClickListener {
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_reply)
        TextView mTvReply;
        @BindView(R2.id.likeTv)
        TextView mTvLike;
        @BindView(R2.id.iv_head)
        ImageView mIvImg;

        // Lets the like handlers outside this class reach the adapter
        final FindUpdateCommentDetailAdapter adapter = FindUpdateCommentDetailAdapter.this;

        public VideoCommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This listener only reports the click to analytics. Each bind() replaces it with
            // one that also notifies commentClickListener.
            itemView.setOnClickListener(this);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void bind(final OneComment item, final int position) {
            super.bind(item, position);
            // position indexes the reply list directly, so it must lie inside getTwoComment().
            final DetailComment detailComment = item.getTwoComment().get(position);
            // Every styling property is set in both branches, so a recycled row never keeps the
            // head-row look.
            if (position == 0) {
                itemView.setBackgroundColor(ColorUtils.getColor(R.color.white));
                mTvName.getPaint().setFakeBoldText(true);
                mTvReply.setVisibility(View.VISIBLE);
            } else {
                itemView.setBackgroundColor(ColorUtils.getColor(R.color.color_f5f5f5));
                mTvName.getPaint().setFakeBoldText(false);
                mTvReply.setVisibility(View.GONE);
            }
            // This plain nickname is replaced further down by the HTML name line.
            mTvName.setText(detailComment.getNickname());

            // A new listener is created on each bind so that it captures this row's detailComment
            // and position rather than the values from an earlier binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // With no listener registered, the tap is only reported to analytics.
                    if (commentClickListener != null)
                        commentClickListener.onItemClick(itemView, detailComment, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            mTvReply.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // The reply button reports the same comment and position as a row tap, but to
                    // replyClickListener instead.
                    if (replyClickListener != null) {
                        replyClickListener.onItemClick(itemView, detailComment, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            String name;
            // The single-name form is used when there is no receiver, on the head row, when the
            // receiver uid is null, or when someone replies to themselves. For example, row 2
            // replying to another user's uid shows both names joined by 回复.
            if (detailComment.mReceiver == null || position == 0 || detailComment.mReceiver.getUid() == null || detailComment.mReceiver.getUid().equals(detailComment.mCommentator.getUid())) {
                // Names are escaped so that markup inside a nickname stays literal text. The
                // custom commentator and receiver tags are left for tagHandler to render.
                name = String.format("<html><%s>%s</%s></html>",
                        "commentator",
                        Html.escapeHtml(String.valueOf(detailComment.mCommentator.mName)),
                        "commentator");
            } else {
                name = String.format("<html><%s>%s</%s> 回复 <%s>%s</%s>",
                        "commentator",
                        Html.escapeHtml(String.valueOf(detailComment.mCommentator.mName)),
                        "commentator",
                        "receiver",
                        Html.escapeHtml(String.valueOf(detailComment.mReceiver.mName)),
                        "receiver");
            }
            // Html.fromHtml passes the unknown commentator and receiver tags to tagHandler.
            mTvName.setText(Html.fromHtml(name, null, tagHandler));

            if (!ObjectUtils.isEmpty(detailComment.getHead())) {
                String headUrl = detailComment.getHead();
                // A relative path such as "a/b.jpg" gets the ConfigUtil.getImgUrl() base
                // prepended. Any value starting with "http" is used as is.
                if (headUrl != null && !headUrl.startsWith("http")) {
                    headUrl = ConfigUtil.getImgUrl() + headUrl;
                }
                ImageLoaderUtil.getInstance().loadCentercropCircleImage(headUrl, R.drawable.user_default_icon, mIvImg);
            } else {
                // An empty head resets the image so that a recycled row does not keep the previous
                // avatar.
                mIvImg.setImageResource(R.drawable.user_default_icon);
            }
            // getTime is parsed as a long timestamp before it is formatted relative to now.
            mTvTime.setText(CommonUtils.formatRelativeTimeShort(Long.valueOf(detailComment.getTime())));
            mTvContent.setText(CommonUtils.replaceEmojiWithIcons(context,mTvContent,detailComment.getContent()));
            // Both branches below overwrite this text.
            mTvLike.setText("0".equals(detailComment.getZan()) ? "赞" : detailComment.getZan());

            // An isdz value of "0" means not liked. In that state a zero count shows no text next
            // to the grey icon, while the liked state shows the count in the primary colour.
            if ("0".equals(detailComment.getIsdz())) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_normal);
                mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mTvLike.setText("0".equals(detailComment.getZan()) ? "" : detailComment.getZan());
                mTvLike.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_pressed);
                mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mTvLike.setText(detailComment.getZan());
                mTvLike.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            // The listener holds this holder and the current comment. Its callbacks change that
            // comment object and write to mTvLike, not to the adapter's data.
            mTvLike.setOnClickListener(new LikeClickListener(this,detailComment));

            // LinkMovementMethod lets spans produced by tagHandler in the name receive clicks.
            mTvName.setClickable(true);
            mTvName.setMovementMethod(LinkMovementMethod.getInstance());
            // The comment, the position and 0 are stored on the name view under three fixed keys,
            // so any code holding only the view can read them back.
            mTvName.setTag(-20126, detailComment);
            mTvName.setTag(-201623, position);
            mTvName.setTag(-201621, 0);
        }
    }
}
