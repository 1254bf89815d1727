/*
 * Shows a lesson room's chat as plain text lines and sends the user's messages to it. The lesson
 * comes from the "BEAN" argument, and its course_guid keys both the list and send requests. Each
 * reply carries the room's messages, and show rebuilds the whole list from them. The list loads
 * once when the view is created and again from onComplete.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_live.R;

import java.util.List;

/**
 * The chat of a live lesson: the messages of the lesson's room, and a message of the user sent to
 * it (the room answers with its messages). A replay shows the chat of its live.
 */
public class LiveVideoChatFragment extends Fragment {
    /**
     * Both endpoints take course_guid; send also takes content and answers with the room's
     * messages, like the list.
     */
    public static final String LIVE_CHAT_LIST = Constants.BASE_URL + "/live_chat_list";
    public static final String LIVE_CHAT_SEND = Constants.BASE_URL + "/live_chat_send";

    /**
     * Read from the arguments in onCreateView; load and send both need it set first.
     */
    private LessonBean lesson;
    private LinearLayout messages;
    private EditText input;

    public static Bundle createArgs(LessonBean lesson) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BEAN", lesson);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_fragment_video_chat, container, false);
        // The argument must be the LessonBean written by createArgs under "BEAN"; load reads its
        // course_guid right after.
        lesson = (LessonBean) getArguments().getSerializable("BEAN");
        messages = view.findViewById(R.id.ll_messages);
        input = view.findViewById(R.id.et_message);
        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // Loads only after lesson and messages are set, since the request and show depend on them.
        load();
        return view;
    }

    /** The video played to its end: the room's messages are read again. */
    public void onComplete() {
        load();
    }

    private void load() {
        OkGo.<BaseBean<List<ChatMessage>>>get(LIVE_CHAT_LIST).tag(this).params("course_guid", lesson.getCourse_guid())
                .execute(new SimpleResponseCallback<BaseBean<List<ChatMessage>>>(getActivity(), false, false, true) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<ChatMessage>>> response) {
                        super.onSimpleSuccess(response);
                        show(response.body().getExtraData());
                    }
                });
    }

    private void send() {
        // Trimmed first, so a message of only spaces is never sent.
        String content = input.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        OkGo.<BaseBean<List<ChatMessage>>>post(LIVE_CHAT_SEND).tag(this).params("course_guid", lesson.getCourse_guid()).params("content", content)
                .execute(new SimpleResponseCallback<BaseBean<List<ChatMessage>>>(getActivity(), false, false, true) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<ChatMessage>>> response) {
                        super.onSimpleSuccess(response);
                        // The input is cleared only after the server accepts the message, so a
                        // failed send keeps the text.
                        input.setText("");
                        show(response.body().getExtraData());
                    }
                });
    }

    private void show(List<ChatMessage> list) {
        // A reply after the view is gone, or with no list, leaves the shown messages as they are.
        if (getView() == null || list == null) {
            return;
        }
        // Rebuilt from scratch each time: a reply of three messages leaves exactly three lines,
        // whatever was shown before.
        messages.removeAllViews();
        for (ChatMessage message : list) {
            TextView line = new TextView(getContext());
            // An opaque ARGB colour, set on every line since the TextViews are created in code.
            line.setTextColor(0xff333333);
            // Each line reads as the nickname, a full-width colon, then the content.
            line.setText(message.nickname + "：" + message.content);
            messages.addView(line);
        }
    }

    /** One message of the room. */
    public static class ChatMessage {
        /**
         * Package-private fields with no accessors; show reads them directly.
         */
        String nickname;
        String content;
    }
}
