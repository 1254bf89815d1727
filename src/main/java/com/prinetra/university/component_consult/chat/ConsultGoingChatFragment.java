/*
 * Shows one ongoing consultation chat as a RecyclerView whose rows run newest-first from index 0
 * under a reversed vertical layout, with a single loading row kept as the last item so it sits at
 * the top of the screen. Binding that row while IDLE asks the presenter for history, which comes
 * back through showChatMessages and is deduplicated and inserted just before it. Live traffic
 * arrives through onReceiveMessage, which replaces a pending message by client id, prepends a new
 * one, counts unseen arrivals and removes recalled messages. Bubble holders share one audio player
 * and one file loader: a tap resolves the audio key to a URL, result toggles playback, and every
 * holder's progress listener redraws its own seek bar. The IM client is built from the fragment
 * arguments in onCreateView and released in onDestroy, and sendText, sendImage and sendAudio
 * upload where needed before sending through it.
 */
package com.prinetra.university.component_consult.chat;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.DialogAction;
import com.prinetra.baselibrary.utils.temp.DialogUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.audio.AudioPlayer;
import com.prinetra.university.common_work.util.audio.AudioPlayerHelper;
import com.prinetra.university.common_work.util.loader.FileLoader;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureGalleryLauncher;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_consult.R;
import com.prinetra.university.component_consult.bean.IMCustomBean;
import com.prinetra.university.component_consult.bean.IMMsgBean;
import com.prinetra.university.component_consult.bean.IMRecieveBean;
import com.prinetra.university.component_consult.databinding.ConsultGoingChatBinding;
import com.prinetra.university.component_consult.databinding.ItemBubbleOtherBinding;
import com.prinetra.university.component_consult.databinding.ItemBubbleSelfBinding;
import com.prinetra.university.component_consult.databinding.ItemLoadingBinding;
import com.prinetra.university.component_consult.databinding.ItemTipBinding;
import com.prinetra.university.component_consult.mvp.presenter.ConsultGoingChatPresenter;
import com.prinetra.university.component_consult.im.ImReceiveListener;
import com.prinetra.university.component_consult.ui.view.ImMessageSyncView;
import com.prinetra.university.component_consult.viewbean.LoadingBindBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBaseCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the presenter's view, receiving history pages in showChatMessages, and as the IM
 * client's receive listener, registered in onCreateView.
 */
public class ConsultGoingChatFragment extends BaseMvpFragment<ImMessageSyncView, ConsultGoingChatPresenter> implements
        ImMessageSyncView, ImReceiveListener {
    private static final String TAG = "ConsultGoingChatFragment";

    /**
     * Holder for bubble rows whose sender isSelf reports as someone else; it has no resend, recall
     * or long-press handling, and images open through the binding's image click listener.
     */
    class OtherBubbleHolder extends BubbleHolder {

        private ItemBubbleOtherBinding itemBinding;

        @Override
        public void bind(List<ListItem> itemList, ListItem item, int position) {
            super.bind(itemList, item, position);
            IMMsgBean message = (IMMsgBean) item.getData();
            itemBinding.bindMessage(message);

            //设置是否显示时间
            itemBinding.setShowTime(true);
            // The row at position + 1 is the older neighbour, because index 0 holds the newest
            // message; when there is no later row the time stays shown.
            ListItem overlayItem = itemList.size() - 1 > position ? itemList.get(position + 1) : null;
            // A tip or loading neighbour also leaves showTime true, so the time appears on the
            // first bubble after such a row.
            if (overlayItem != null && (overlayItem.getType() == VIEW_TYPE_SELF_BUBBLE || overlayItem.getType() == VIEW_TYPE_OTHER_BUBBLE)) {
                IMMsgBean overlay = (IMMsgBean) overlayItem.getData();
                // The time shows only when this message is more than five minutes (300,000 ms)
                // newer than its neighbour, e.g. insTime 1,000,000 against 600,000 gives a gap of
                // 400,000 and shows it, while a gap of 200,000 hides it.
                itemBinding.setShowTime(DataUtils.str2Long(message.getInsTime()) > DataUtils.str2Long(overlay.getInsTime()) + 5 * 60 * 1000);
            }

            // Type 2 is the only type given a seek bar and duration here; the bar widens in three
            // steps with the recorded seconds, e.g. 25 s falls in the 10 to 39 band and gets
            // dimen_200.
            if (message.getMsgType() == 2) {
                int duration = DataUtils.str2Int(message.getDuration());
                ViewGroup.LayoutParams layoutParams = itemBinding.audioSeekBar.getLayoutParams();
                if (duration < 10) {
                    layoutParams.width = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_80);
                } else if (duration < 40) {
                    layoutParams.width = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_200);
                } else {
                    layoutParams.width = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_400);
                }
                itemBinding.audioSeekBar.setLayoutParams(layoutParams);
            }

        }

        @Override
        public void initBinding(ViewDataBinding binding) {
            // Runs once per holder instance, so the listeners below read the holder's current item
            // when the event fires instead of capturing a message; a recycled holder acts on
            // whatever item it now shows.
            itemBinding = (ItemBubbleOtherBinding) binding;

            itemBinding.setOnAudioClickListener(new ViewClickListener() {
                @Override
                public void onClick(View v) {
                    IMMsgBean message = (IMMsgBean) item.getData();
                    // Hands the content key to the shared loader with this holder as callback; the
                    // holder's work method resolves the key and reports to the loader, and result
                    // takes the resolved URL.
                    fileLoader.load(message.getContent(), OtherBubbleHolder.this);
                }
            });
            // Adds to the listener list of the player shared by every holder, so each bound audio
            // bubble hears every progress tick and has to check whether the tick belongs to its
            // own message.
            audioPlayer.getPlayer().getListeners().add(new AudioPlayer.PlaybackListener() {
                @Override
                public void onProgress(String url, int position, int duration) {
                    IMMsgBean message = (IMMsgBean) item.getData();
                    if (message.getMsgType() != 2) {
                        return;
                    }
                    boolean isPlaying;
                    // Any other URL, or none, resets this bar to zero and hides it, which clears a
                    // bubble whose playback was replaced by another bubble's.
                    if (TextUtils.isEmpty(url) || !TextUtils.equals(url, message.getAudio_url())) {
                        itemBinding.audioSeekBar.setProgress(0);
                        isPlaying = false;
                    } else {
                        // Playback counts as running until position reaches duration; progress is
                        // scaled to the bar range, e.g. position 3,000 of 12,000 ms on a max of
                        // 100 gives 25, and multiplying before dividing matters because the
                        // integer quotient position / duration would be 0 for any partial
                        // position.
                        isPlaying = position < duration;
                        itemBinding.audioSeekBar.setProgress(position * itemBinding.audioSeekBar.getMax() / duration);
                    }
                    itemBinding.playIcon.setSelected(isPlaying);
                    itemBinding.audioSeekBar.setVisibility(isPlaying ? View.VISIBLE : View.INVISIBLE);
                }
            });

            itemBinding.audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user seek; progress set by the playback listener arrives
                    // with fromUser false and is ignored, so it is not fed back into the player.
                    if (fromUser) {
                        IMMsgBean message = (IMMsgBean) item.getData();
                        if (message.getMsgType() != 2) {
                            return;
                        }
                        // Seeking applies only while the shared player is playing this same
                        // message's URL; dragging another bubble's bar moves its thumb without
                        // touching playback.
                        if (audioPlayer.getPlayer().isPlaying() && TextUtils.equals(audioPlayer.getPlayer().getCurrentUrl(), message.getAudio_url())) {
                            // seekTo takes a fraction of the track, e.g. progress 50 of max 100
                            // gives 0.5.
                            audioPlayer.getPlayer().seekTo(progress * 1f / seekBar.getMax());
                            // Both locations are taken in window coordinates, so their difference
                            // is an offset inside the duration bubble's parent, the space its
                            // margins are measured in.
                            int[] seekBarPosition = new int[2];
                            seekBar.getLocationInWindow(seekBarPosition);
                            int[] layoutPosition = new int[2];
                            ((View) itemBinding.durationBubble.getParent()).getLocationInWindow(layoutPosition);
                            itemBinding.durationBubble.setVisibility(View.VISIBLE);
                            // Shown seconds are the whole track seconds scaled by the thumb, e.g.
                            // a 30,000 ms track at progress 50 of 100 gives 30 * 50 / 100 = 15,
                            // followed by a double quote mark.
                            itemBinding.setDurationText(String.format("%s\"", String.valueOf(audioPlayer.getPlayer().getCurrentPlayer().getDuration() / 1000 * progress / seekBar.getMax())));
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemBinding.durationBubble.getLayoutParams();
                            // Places the bubble's bottom edge at the seek bar's top edge.
                            layoutParams.topMargin = seekBarPosition[1] - itemBinding.durationBubble.getHeight() - layoutPosition[1];
                            // Centres the bubble over the thumb: the track is the bar width less a
                            // dimen_10 inset on each side, so the thumb sits at the inset plus
                            // that span times progress / max, minus half the bubble width; e.g. a
                            // 200 px bar with 10 px insets at progress 50 of 100 puts the thumb 10
                            // + 180 * 50 / 100 = 100 px from the bar's left.
                            layoutParams.leftMargin = seekBarPosition[0] - itemBinding.durationBubble.getWidth() / 2 - layoutPosition[0] + CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10) + (seekBar.getWidth() - CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10) * 2) * progress / seekBar.getMax();
                            itemBinding.durationBubble.setLayoutParams(layoutParams);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Hides the bubble when the drag ends; the first fromUser change during the
                    // drag is what shows it.
                    itemBinding.durationBubble.setVisibility(View.INVISIBLE);
                }
            });

            // Image taps open the gallery over every image message in the list, starting at this
            // one.
            itemBinding.setOnImageClickListener(new ViewClickListener() {
                @Override
                public void onClick(View v) {
                    openImagePreview((IMMsgBean) item.getData());
                }
            });
        }

        /**
         * Gives the holder's listeners the enclosing fragment instance.
         */
        final ConsultGoingChatFragment getFragment() {
            return ConsultGoingChatFragment.this;
        }
    }

    /**
     * Holder for bubble rows the local user sent, adding resend for failed sends and a recall
     * action on long press to the audio and time handling it shares with the other holder.
     */
    class SelfBubbleHolder extends BubbleHolder {

        private ItemBubbleSelfBinding itemBinding;

        @Override
        public void bind(List<ListItem> itemList, ListItem item, int position) {
            super.bind(itemList, item, position);
            IMMsgBean message = (IMMsgBean) item.getData();
            itemBinding.bindMessage(message);

            //设置是否显示时间
            itemBinding.setShowTime(true);
            // Same five-minute gap rule as the other holder: the neighbour at position + 1 is
            // older, and a missing or non-bubble neighbour keeps the time visible.
            ListItem overlayItem = itemList.size() - 1 > position ? itemList.get(position + 1) : null;
            if (overlayItem != null && (overlayItem.getType() == VIEW_TYPE_SELF_BUBBLE || overlayItem.getType() == VIEW_TYPE_OTHER_BUBBLE)) {
                IMMsgBean overlay = (IMMsgBean) overlayItem.getData();
                itemBinding.setShowTime(DataUtils.str2Long(message.getInsTime()) > DataUtils.str2Long(overlay.getInsTime()) + 5 * 60 * 1000);
            }

            // Width bands match the other holder: under 10 s dimen_80, under 40 s dimen_200,
            // otherwise dimen_400.
            if (message.getMsgType() == 2) {
                int duration = DataUtils.str2Int(message.getDuration());
                ViewGroup.LayoutParams layoutParams = itemBinding.audioSeekBar.getLayoutParams();
                if (duration < 10) {
                    layoutParams.width = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_80);
                } else if (duration < 40) {
                    layoutParams.width = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_200);
                } else {
                    layoutParams.width = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_400);
                }
                itemBinding.audioSeekBar.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void initBinding(ViewDataBinding binding) {
            itemBinding = (ItemBubbleSelfBinding) binding;
            itemBinding.setOnResendClickListener(new ViewClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the row up by item object at click time, since rows shift down by one
                    // each time a message is prepended.
                    int position = items.indexOf(item);

                    IMMsgBean message = (IMMsgBean) item.getData();
                    // Marks the message SENDING and redraws its row before resending, so the
                    // bubble shows the in-flight state; the same message object goes back to the
                    // client with false as the second argument, where fresh sends pass true.
                    message.setStatus(IMMsgBean.STATUS.SENDING);
                    ConsultGoingChatFragment.this.binding.recyclerView.getAdapter().notifyItemChanged(position);
                    presenter.getImClient().sendMessage(message, false);
                }
            });

            itemBinding.setOnAudioClickListener(new ViewClickListener() {
                @Override
                public void onClick(View v) {
                    IMMsgBean message = (IMMsgBean) item.getData();
                    fileLoader.load(message.getContent(), SelfBubbleHolder.this);
                }
            });

            // Same per-message filter as the other holder's listener; every self audio bubble also
            // registers on the shared player.
            audioPlayer.getPlayer().getListeners().add(new AudioPlayer.PlaybackListener() {
                @Override
                public void onProgress(String url, int position, int duration) {
                    IMMsgBean message = (IMMsgBean) item.getData();
                    if (message.getMsgType() != 2) {
                        return;
                    }
                    boolean isPlaying;
                    if (TextUtils.isEmpty(url) || !TextUtils.equals(url, message.getAudio_url())) {
                        itemBinding.audioSeekBar.setProgress(0);
                        isPlaying = false;
                    } else {
                        isPlaying = position < duration;
                        itemBinding.audioSeekBar.setProgress(position * itemBinding.audioSeekBar.getMax() / duration);
                    }
                    itemBinding.playIcon.setSelected(isPlaying);
                    itemBinding.audioSeekBar.setVisibility(isPlaying ? View.VISIBLE : View.INVISIBLE);
                }
            });

            itemBinding.audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        IMMsgBean message = (IMMsgBean) item.getData();
                        if (message.getMsgType() != 2) {
                            return;
                        }
                        // Seeks only when this bubble's URL is the one the shared player is
                        // playing; duration text and bubble placement follow the same arithmetic
                        // as the other holder.
                        if (audioPlayer.getPlayer().isPlaying() && TextUtils.equals(audioPlayer.getPlayer().getCurrentUrl(), message.getAudio_url())) {
                            audioPlayer.getPlayer().seekTo(progress * 1f / seekBar.getMax());
                            int[] seekBarPosition = new int[2];
                            seekBar.getLocationInWindow(seekBarPosition);
                            int[] layoutPosition = new int[2];
                            ((View) itemBinding.durationBubble.getParent()).getLocationInWindow(layoutPosition);
                            itemBinding.durationBubble.setVisibility(View.VISIBLE);
                            itemBinding.setDurationText(String.format("%s\"", String.valueOf(audioPlayer.getPlayer().getCurrentPlayer().getDuration() / 1000 * progress / seekBar.getMax())));
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemBinding.durationBubble.getLayoutParams();
                            layoutParams.topMargin = seekBarPosition[1] - itemBinding.durationBubble.getHeight() - layoutPosition[1];
                            layoutParams.leftMargin = seekBarPosition[0] - itemBinding.durationBubble.getWidth() / 2 - layoutPosition[0] + CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10) + (seekBar.getWidth() - CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10) * 2) * progress / seekBar.getMax();
                            itemBinding.durationBubble.setLayoutParams(layoutParams);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    itemBinding.durationBubble.setVisibility(View.INVISIBLE);
                }
            });

            // Only type 1 content opens the preview here; taps on other types do nothing, and
            // audio uses its own click listener.
            itemBinding.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IMMsgBean message = (IMMsgBean) item.getData();
                    if (message.getMsgType() == 1) {
                        getFragment().openImagePreview((IMMsgBean) item.getData());
                    }
                }
            });

            itemBinding.contentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    IMMsgBean message = (IMMsgBean) item.getData();
                    // Recall is offered only for SENT messages less than two minutes (120,000 ms)
                    // past insTime, e.g. sent at 1,000,000 and pressed at 1,100,000 gives 100,000
                    // and qualifies; any other case returns false and the long press is not
                    // consumed.
                    if (message.getStatus() == IMMsgBean.STATUS.SENT && System.currentTimeMillis() - DataUtils.str2Long(message.getInsTime()) < 2 * 60 * 1000) {
                        com.prinetra.university.util.DialogUtils.showImOperatePopup(v, "撤回", new ViewClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtils.showConfirmDialog(v.getContext(), null, "撤回该消息?", new DialogAction() {
                                    @Override
                                    public boolean action() {
                                        final IMMsgBean message = (IMMsgBean) item.getData();
                                        // The server recall runs first; only on success is a
                                        // custom message with code 9005 sent to toId, carrying the
                                        // nickname text, the user id and the recalled message id,
                                        // which handleCustomMessage looks for by code and id when
                                        // such a message is received.
                                        presenter.recallMessage(v.getContext(), message.getId(), new SimpleResponseCallback<BaseBean<Void>>(v.getContext()) {
                                            @Override
                                            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                                super.onSimpleSuccess(response);
                                                presenter.getImClient().sendCustomMessage(new IMCustomBean(9005,
                                                        String.format("%s撤回一条消息", UserUtils.getNickname()),
                                                        UserUtils.getUid(), message.getId()), toId);
                                            }
                                        });
                                        return true;
                                    }
                                }, null);
                            }
                        });
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                    return false;
                }
            });
        }

        final ConsultGoingChatFragment getFragment() {
            return ConsultGoingChatFragment.this;
        }
    }

    /**
     * Shared base of both bubble holders that also serves as the file loader callback: work turns
     * a message's content key into a playable URL, and result plays or stops it.
     */
    abstract class BubbleHolder extends BindingHolder implements FileLoader.LoadCallback<String> {
        @Override
        public void work() {
            // Empty content is neither completed nor failed, so the loader gets no answer for that
            // key.
            IMMsgBean message = (IMMsgBean) item.getData();
            if (!TextUtils.isEmpty(message.getContent())) {
                // Content already starting with http is used as its own URL; any other value is a
                // key the presenter looks up, and the full_url of the first returned entry becomes
                // the URL.
                if (message.getContent().startsWith("http")) {
                    fileLoader.complete(message.getContent(), message.getContent());
                } else {
                    presenter.getFileUrl(mActivity, message.getContent(), new SimpleResponseCallback<BaseBean<List<Map<String, String>>>>(mActivity) {
                        @Override
                        public void onSimpleError(Response<BaseBean<List<Map<String, String>>>> response) {
                            super.onSimpleError(response);
                            // A failed lookup is reported to the loader under the same content key
                            // it was requested with.
                            fileLoader.fail(message.getContent());
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<Map<String, String>>>> response) {
                            super.onSimpleSuccess(response);
                            fileLoader.complete(message.getContent(), response.body().getExtraData().get(0).get("full_url"));
                        }
                    });
                }
            }
        }

        @Override
        public void result(String url) {
            IMMsgBean message = (IMMsgBean) item.getData();
            // Stores the URL on the message so the progress listeners, which compare against
            // getAudio_url, recognise this bubble as the one playing.
            message.setAudio_url(url);
            // A tap while anything plays only stops it, even another bubble's audio; a tap while
            // idle stops and then plays this URL, so the bubble works as a play and stop toggle.
            if (audioPlayer.getPlayer().isPlaying()) {
                audioPlayer.getPlayer().stop();
            } else {
                audioPlayer.getPlayer().stop();
                audioPlayer.getPlayer().play(url);

                // The read report is sent only when playback starts on a message still shown as
                // unread; on success the flag is set locally and the row redrawn at its current
                // index.
                if (message.isShowUnRead()) {
                    presenter.markAudioRead(getContext(), message.getId(), new SimpleResponseCallback<BaseBean<Void>>(getActivity(), false, false, false) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                            super.onSimpleSuccess(response);
                            message.setRead();
                            BaseListAdapter adapter = (BaseListAdapter) ConsultGoingChatFragment.this.binding.recyclerView.getAdapter();
                            adapter.notifyItemChanged(adapter.getItems().indexOf(BubbleHolder.this.item));
                        }
                    });
                }
            }
        }
    }

    /**
     * View type ids used both as keys for row layouts and holder factories and as ListItem types;
     * 1 and 2 are the types that messagesOf callers and the neighbour checks treat as message
     * bubbles.
     */
    private static int VIEW_TYPE_SELF_BUBBLE = 1;
    private static int VIEW_TYPE_OTHER_BUBBLE = 2;
    private static int VIEW_TYPE_TIP = 3;
    private static int VIEW_TYPE_LOADING = 4;

    private ConsultGoingChatBinding binding;
    /**
     * Count of unseen incoming messages behind the hint, raised in addIncomingMessage and zeroed
     * when the newest end comes into view or the hint is tapped.
     */
    private int unreadCount = 0;
    /**
     * Peer id from the arguments, used as the target of sends, history loads, recall notices and
     * consult-state updates.
     */
    private String toId;
    /**
     * Resolves message content keys to audio URLs, with a BubbleHolder as the callback for each
     * load.
     */
    private FileLoader<String, String, BubbleHolder> fileLoader;
    private AudioPlayerHelper audioPlayer;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.consult_fragment_consult_going_chat;
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (ConsultGoingChatBinding) getContentViewByBinding(contentView);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both helpers are created before the adapter, because every bubble holder's initBinding
        // adds a listener to this player and loads through fileLoader.
        audioPlayer = new AudioPlayerHelper(getChildFragmentManager());
        fileLoader = new FileLoader<>(this);

        final BaseListAdapter adapter = new BaseListAdapter();

        // Each pair maps a view type to its row layout; the factories below supply the matching
        // holders.
        adapter.setViewTypeLayouts(new int[][]{
                new int[]{VIEW_TYPE_SELF_BUBBLE, R.layout.consult_item_im_bubble_myself},
                new int[]{VIEW_TYPE_OTHER_BUBBLE, R.layout.consult_item_im_bubble_other},
                new int[]{VIEW_TYPE_TIP, R.layout.consult_item_im_bubble_tip},
                new int[]{VIEW_TYPE_LOADING, R.layout.consult_item_im_loading_top}
        });

        adapter.setHolderFactory(VIEW_TYPE_SELF_BUBBLE, new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new SelfBubbleHolder();
            }
        });
        adapter.setHolderFactory(VIEW_TYPE_OTHER_BUBBLE, new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new OtherBubbleHolder();
            }
        });
        adapter.setHolderFactory(VIEW_TYPE_TIP, new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                // Tip rows hold a message whose content is IMCustomBean JSON, as rewritten in
                // buildAdapterItem, and show that bean's content text.
                return new BindingHolder() {
                    private ItemTipBinding tipBinding;

                    @Override
                    public void bind(List<ListItem> itemList, ListItem item, int position) {
                        super.bind(itemList, item, position);
                        IMMsgBean message = (IMMsgBean) item.getData();

                        IMCustomBean tipBean = new Gson().fromJson(message.getContent(), new TypeToken<IMCustomBean>() {
                        }.getType());
                        tipBinding.setTipText(tipBean.getContent());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        tipBinding = (ItemTipBinding) binding;
                    }
                };
            }
        });
        adapter.setHolderFactory(VIEW_TYPE_LOADING, new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private ItemLoadingBinding loadingBinding;

                    @Override
                    public void bind(List<ListItem> itemList, ListItem item, int position) {
                        super.bind(itemList, item, position);
                        LoadingBindBean loadingData = (LoadingBindBean) item.getData();
                        LoadingBindBean.LOADSTATUS status = loadingData.getLoadstatus();
                        // NOMORE switches the row to its end-of-history look.
                        loadingBinding.setNoMore(status == LoadingBindBean.LOADSTATUS.NOMORE);

                        // Only an IDLE row starts a request, and it is marked LOADING first, so
                        // rebinding while scrolling sends no repeat request; insertHistoryMessages
                        // later sets it back to IDLE or to NOMORE.
                        if (status == LoadingBindBean.LOADSTATUS.IDLE) {
                            loadingData.setLoadstatus(LoadingBindBean.LOADSTATUS.LOADING);
                            requestHistory();
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        loadingBinding = (ItemLoadingBinding) binding;
                    }
                };
            }
        });
        // The list starts with just the loading row; it stays the last item, and each history page
        // is inserted in front of it.
        adapter.addItems(ListItem.ofList(VIEW_TYPE_LOADING, Collections.singletonList(new LoadingBindBean())));

        // Reversed layout puts index 0 at the bottom, so the newest message sits at the bottom and
        // the last row, the loading row, at the top.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, true));
        binding.recyclerView.setAdapter(adapter);
        // Tapping the hint clears the count and jumps to the newest message at position 0.
        binding.setOnUnreadClickListener(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                resetUnreadCount();
                binding.recyclerView.scrollToPosition(0);
            }
        });
        // When the list cannot scroll further in direction 1 the newest messages are on screen, so
        // the count is cleared on both scroll and scroll-state changes.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(1)) {
                    resetUnreadCount();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    resetUnreadCount();
                }
            }
        });
    }

    @Override
    public void onReceiveMessage(IMRecieveBean<?> recieveBean) {
        // Only IMMsgBean payloads are handled; any other payload is ignored.
        Object data = recieveBean.getData();
        if (data instanceof IMMsgBean) {
            IMMsgBean curMessage = (IMMsgBean) data;
            // Order matters: a listed message with the same client id that is not yet SENT is
            // replaced in place, otherwise the message is added only when no equal message is
            // listed, and recall handling runs only after a successful add, so a repeated recall
            // notice acts once.
            if (!updateExistingMessage(curMessage)) {
                List<IMMsgBean> messageItems = messagesOf(ListItem.filterByTypes(((BaseListAdapter) binding.recyclerView.getAdapter()).getItems(), Arrays.asList(VIEW_TYPE_SELF_BUBBLE, VIEW_TYPE_OTHER_BUBBLE)));
                if (!containsMessage(messageItems, curMessage)) {
                    boolean success = addIncomingMessage(curMessage);
                    if (success) {
                        handleCustomMessage(curMessage);
                    }
                }
            }

            // Every SENT message from this user, new or an update, is reported to the server and
            // the consult state for toId refreshed; both callbacks ignore the result.
            if (curMessage.getStatus() == IMMsgBean.STATUS.SENT && presenter.getImClient().isSelf(curMessage.getFromId())) {
                presenter.reportMessage(mActivity, curMessage, new ApiBaseCallback<BaseBean<Void>>() {
                    @Override
                    public void afterConvertSuccess(BaseBean<Void> baseBean) {

                    }
                });
            }

            if (curMessage.getStatus() == IMMsgBean.STATUS.SENT && presenter.getImClient().isSelf(curMessage.getFromId())) {
                presenter.updateConsultState(mActivity, toId, new ApiBaseCallback<BaseBean<Void>>() {
                    @Override
                    public void afterConvertSuccess(BaseBean<Void> baseBean) {

                    }
                });
            }
        }
    }

    /**
     * 更新列表中已有的消息
     */
    private boolean updateExistingMessage(IMMsgBean curMessage) {
        // Scans rows for the first message with the same client id; rows holding a LoadingBindBean
        // fail the instanceof check and are skipped, and no match returns false.
        BaseListAdapter adapter = (BaseListAdapter) binding.recyclerView.getAdapter();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            ListItem listItem = adapter.getItems().get(i);
            if (listItem.getData() instanceof IMMsgBean) {
                IMMsgBean message = (IMMsgBean) listItem.getData();
                if (TextUtils.equals(message.getClientMsgId(), curMessage.getClientMsgId())) {
                    // A match already SENT is never overwritten and returns false, so the caller
                    // goes on to the duplicate check.
                    if (message.getStatus() != IMMsgBean.STATUS.SENT) {
                        listItem.setData(curMessage);
                        adapter.notifyItemChanged(i);
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Casts every row's data to IMMsgBean, so callers pass only rows filtered to the two bubble
     * types.
     */
    private static List<IMMsgBean> messagesOf(List<ListItem> items) {
        List<IMMsgBean> messages = new ArrayList<>();
        for (ListItem item : items) {
            messages.add((IMMsgBean) item.getData());
        }
        return messages;
    }

    /**
     * Relies on List.contains, so matching follows IMMsgBean's equals.
     */
    private boolean containsMessage(List<IMMsgBean> messages, IMMsgBean msg) {
        return messages.contains(msg);
    }

    /**
     * 插入新消息
     */
    private boolean addIncomingMessage(IMMsgBean curMessage) {
        BaseListAdapter adapter = (BaseListAdapter) binding.recyclerView.getAdapter();

        final boolean isSelf = presenter.getImClient().isSelf(curMessage.getFromId());
        // atBottom holds while the list can still scroll in direction 1, which with the reversed
        // layout means the newest end is out of view; only then does someone else's message raise
        // the unread count instead of scrolling.
        final boolean atBottom = binding.recyclerView.canScrollVertically(1);

        // A null item, from a type with no row, adds nothing and returns false, which also skips
        // recall handling.
        ListItem item = buildAdapterItem(curMessage);
        if (null != item) {
            adapter.getItems().add(0, item);
            // Every existing row shifts down one index after the prepend, and the full refresh
            // rebinds them all.
            adapter.notifyDataSetChanged();

            if (atBottom && !isSelf) {
                // 弹出提示
                increaseUnreadCount();
            } else {
                // Own messages, and any message while the newest end is in view, scroll straight
                // to the new row.
                binding.recyclerView.scrollToPosition(0);
            }
            return true;
        }
        return false;
    }

    private void handleCustomMessage(IMMsgBean curMessage) {
        // Only a type 99 message whose JSON code is 9005 removes the message it names.
        if (curMessage.getMsgType() == 99) {
            IMCustomBean tipBean = new Gson().fromJson(curMessage.getContent(), new TypeToken<IMCustomBean>() {
            }.getType());
            if (tipBean.getCode() == 9005) {
                removeRecalledMessage(tipBean);
            }
        }
    }

    /**
     * 移除撤回消息
     */
    private void removeRecalledMessage(IMCustomBean tipBean) {
        // Removes the first row whose message id equals the id carried by the tip; the break ends
        // the loop right after, so shifted indices are never read.
        List<ListItem> items = ((BaseListAdapter) binding.recyclerView.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (item.getData() instanceof IMMsgBean) {
                if (TextUtils.equals(((IMMsgBean) item.getData()).getId(), tipBean.getId())) {
                    items.remove(i);
                    binding.recyclerView.getAdapter().notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    private void increaseUnreadCount() {
        unreadCount += 1;
        refreshUnreadHint();
    }

    private void resetUnreadCount() {
        unreadCount = 0;
        refreshUnreadHint();
    }

    private void refreshUnreadHint() {
        // A zero count clears the hint text; a positive count is formatted with a Chinese locale.
        if (unreadCount > 0) {
            binding.setUnreadHint(String.format(Locale.CHINESE, "%d条新消息", unreadCount));
        } else {
            binding.setUnreadHint(null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Reads the keys written by createArguments; the client is set up and this fragment
        // registered as its listener before the view is returned.
        toId = getArguments().getString("toId");
        String ip = getArguments().getString("ip");
        String key = getArguments().getString("socket_dk");
        String token = getArguments().getString("token");
        presenter.initImClient(getContext(), ip, key, token);
        presenter.getImClient().setReceiveListener(this);

        return view;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the IM client created in onCreateView.
        presenter.releaseImClient();
    }

    @Override
    public ConsultGoingChatPresenter initPresenter() {
        return new ConsultGoingChatPresenter();
    }

    @Override
    public void showChatMessages(List<IMMsgBean> data) {
        // History is filtered against bubbles already listed, so a page that overlaps live
        // messages adds no copies.
        List<IMMsgBean> messageItems = messagesOf(ListItem.filterByTypes(((BaseListAdapter) binding.recyclerView.getAdapter()).getItems(), Arrays.asList(VIEW_TYPE_SELF_BUBBLE, VIEW_TYPE_OTHER_BUBBLE)));
        List<IMMsgBean> uniqueMessages = removeDuplicates(messageItems, data);
        insertHistoryMessages(uniqueMessages);
    }

    /**
     * Returns a copy of the second list without the entries found in the first; neither input list
     * is changed.
     */
    private List<IMMsgBean> removeDuplicates(List<IMMsgBean> duplicator, List<IMMsgBean> of) {
        List<IMMsgBean> newData = new ArrayList<>(of);
        Iterator<IMMsgBean> iterator = newData.iterator();
        while (iterator.hasNext()) {
            IMMsgBean message = iterator.next();
            if (containsMessage(duplicator, message)) {
                iterator.remove();
            }
        }
        return newData;
    }

    private void insertHistoryMessages(List<IMMsgBean> data) {
        List<ListItem> adapterItems = new ArrayList<>();
        for (IMMsgBean message : data) {
            ListItem adapterItem = buildAdapterItem(message);
            if (null != adapterItem) {
                adapterItems.add(adapterItem);
            }
        }

        BaseListAdapter adapter = (BaseListAdapter) binding.recyclerView.getAdapter();
        // Precondition: the last row is the loading row, whose data is cast without a check; its
        // status becomes IDLE when at least one new message survived, so the next bind loads
        // again, or NOMORE when none did, including a page made only of duplicates.
        int position = adapter.getItems().size() - 1;
        LoadingBindBean loadingData = (LoadingBindBean) adapter.getItems().get(position).getData();
        loadingData.setLoadstatus(data.size() > 0 ? LoadingBindBean.LOADSTATUS.IDLE : LoadingBindBean.LOADSTATUS.NOMORE);

        // Inserting at that index keeps the loading row last, so in the reversed layout the page
        // appears above the rows already listed.
        adapter.getItems().addAll(position, adapterItems);
        adapter.notifyDataSetChanged();
    }

    private ListItem buildAdapterItem(IMMsgBean message) {
        ListItem listItem = null;
        boolean isSelf = presenter.getImClient().isSelf(message.getFromId());

        // Types 0, 1 and 2 become a bubble on the sender's side; type 99 becomes a tip only with
        // code 9005, and every other case returns null, so the message is dropped from the list.
        if (message.getMsgType() == 0 || message.getMsgType() == 1 || message.getMsgType() == 2) {
            listItem = ListItem.of(isSelf ? VIEW_TYPE_SELF_BUBBLE : VIEW_TYPE_OTHER_BUBBLE, message);
        } else if (message.getMsgType() == 99) {
            IMCustomBean tipBean = new Gson().fromJson(message.getContent(), new TypeToken<IMCustomBean>() {
            }.getType());
            if (tipBean.getCode() == 9005) {
                if (presenter.getImClient().isSelf(message.getFromId())) {
                    tipBean.setContent("你撤回了一条消息");
                } else {
                    tipBean.setContent("对方撤回了一条消息");
                }
                // The content is rewritten as JSON with wording chosen by sender, so the tip row
                // shows the local phrasing rather than the text the sender put in.
                message.setContent(new Gson().toJson(tipBean));
                listItem = ListItem.of(VIEW_TYPE_TIP, message);
            }
        }

        return listItem;
    }

    private void requestHistory() {
        presenter.loadHistory(mActivity, toId);
    }

    /**
     * Builds the argument bundle under the keys that onCreateView and sendAudio read back.
     */
    public static Bundle createArguments(String toId, String ip, String dk, String token, String uploadToken) {
        Bundle bundle = new Bundle();
        bundle.putString("toId", toId);
        bundle.putString("ip", ip);
        bundle.putString("socket_dk", dk);
        bundle.putString("token", token);
        bundle.putString("upload_token", uploadToken);
        return bundle;
    }

    /*事件处理*/

    private void openImagePreview(IMMsgBean message) {
        // Collects image messages (type 1) in list order, newest first, then reverses them so the
        // gallery runs oldest to newest; the tapped message's index in that reversed list is the
        // start page.
        List<IMMsgBean> pictureMessages = new ArrayList<>();

        BaseListAdapter adapter = (BaseListAdapter) binding.recyclerView.getAdapter();
        for (ListItem adapterItem : adapter.getItems()) {
            if (adapterItem.getData() instanceof IMMsgBean) {
                IMMsgBean msg = (IMMsgBean) adapterItem.getData();
                if (msg.getMsgType() == 1) {
                    pictureMessages.add(msg);
                }
            }
        }

        Collections.reverse(pictureMessages);

        List<LocalMedia> pictures = new ArrayList<>();
        for (IMMsgBean msg : pictureMessages) {
            LocalMedia media = new LocalMedia();
            media.setPath(msg.getContentForImg());
            pictures.add(media);
        }

        IBaseApplication.getInstance().handleActivityPicture = true;
        PictureGalleryLauncher.open(mActivity, pictureMessages.indexOf(message), pictures);
    }

    public void sendText(String text) {
        // Nothing is sent when the client has not been created.
        if (null != presenter.getImClient()) {
            IMMsgBean message = presenter.getImClient().createMessage(text, toId, 0);
            presenter.getImClient().sendMessage(message, true);
        }
    }

    public void sendImage(String localPath) {
        // The suffix is the text after the last dot, e.g. photo.png gives png; with no dot, or a
        // dot only at index 0, it stays jpeg.
        int index = localPath.lastIndexOf(".");
        String suffix = "jpeg";
        if (index > 0) {
            suffix = localPath.substring(index + 1);
        }
        // The whole file is read into memory and Base64 encoded for the upload request.
        String base64 = Base64.encodeToString(FileIOUtils.readFile2BytesByStream(localPath), Base64.DEFAULT);
        presenter.uploadImage(mActivity, 1, base64, suffix, new SimpleResponseCallback<BaseBean<Map<String, String>>>(mActivity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                super.onSimpleSuccess(response);
                if (null != presenter.getImClient()) {
                    // On upload success the returned uri becomes the content of a type 1 message
                    // to toId.
                    IMMsgBean message = presenter.getImClient().createMessage(response.body().getExtraData().get("uri"), toId, 1);
                    presenter.getImClient().sendMessage(message, true);
                }
            }
        });
    }

    public void sendAudio(final String localPath) {
        // A MediaPlayer is prepared here only to read the recording's length; finally releases it
        // on every path, and the length is copied into a final int so the upload callback does not
        // need the player.
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(localPath);
            player.prepare();
            // Integer seconds: 900 ms gives 0, which is rejected as too short, while 1,500 ms
            // gives 1.
            final int duration = player.getDuration() / 1000;
            if (duration < 1) {
                ToastUtils.showShort("说话时间太短");
            } else {
                // The upload token from the arguments is passed with the file; the fid of the
                // first returned entry becomes the type 2 message content, with the seconds
                // attached for the bubble width.
                presenter.uploadAudio(mActivity, getArguments().getString("upload_token"), localPath,
                        new SimpleResponseCallback<BaseBean<List<Map<String, String>>>>(mActivity) {
                            @Override
                            public void onSimpleSuccess(Response<BaseBean<List<Map<String, String>>>> response) {
                                super.onSimpleSuccess(response);
                                if (null != presenter.getImClient()) {
                                    final IMMsgBean message = presenter.getImClient().createMessage(response.body().getExtraData().get(0).get("fid"), toId, 2);
                                    message.setDuration(String.valueOf(duration));
                                    presenter.getImClient().sendMessage(message, true);
                                }
                            }
                        });
            }
        } catch (IOException e) {
            // A failure in reading or preparing the file shows a toast and sends nothing.
            e.printStackTrace();
            ToastUtils.showShort("语音发送失败");
        } finally {
            player.release();
        }
    }
}
