/*
 * Hosts the ongoing-consultation chat fragment and drives its input bar. Typed text, a single
 * gallery picture and a tap-to-toggle voice recording each end in a call to one of the fragment's
 * send methods. The fragment is created once from the intent's extras and is found again by its
 * container id after recreation. A non-null recorder means a recording is running; it and its
 * output path are kept between taps, and onDestroy stops a running recording without sending it.
 */
package com.prinetra.university.component_consult.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinetra.university.base.MySimpleActivity;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureGalleryLauncher;
import com.prinetra.university.component_consult.R;
import com.prinetra.university.component_consult.chat.ConsultGoingChatFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The host of the ongoing consultation: ConsultGoingChatFragment with the intent's extras
 * (ConsultGoingChatFragment.createArguments), and the input bar below it: text, a picture from the
 * gallery, and a voice message (tap to record, tap again to send).
 */
public class ConsultGoingChatActivity extends MySimpleActivity {
    /**
     * Request code for the gallery picker, matched in onActivityResult.
     */
    private static final int REQUEST_PICTURE = 188;

    private ConsultGoingChatFragment chatFragment;
    private MediaRecorder recorder;
    /**
     * Path of the current or last recording, handed to the fragment when a recording is sent.
     */
    private String recordPath;

    @Override
    protected int getLayoutId() {
        return R.layout.consult_activity_going_chat;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // After recreation the fragment manager has already restored the fragment, so a second one
        // is not added.
        chatFragment = (ConsultGoingChatFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (chatFragment == null) {
            chatFragment = new ConsultGoingChatFragment();
            // All extras are passed through unchanged as the fragment's arguments.
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, chatFragment).commit();
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText input = findViewById(R.id.et_input);
                // Trimmed, so input of only spaces is not sent and stays in the field.
                String text = input.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    chatFragment.sendText(text);
                    // The field is cleared only after a send.
                    input.setText("");
                }
            }
        });
        findViewById(R.id.tv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single-selection gallery of images only; the result comes back to
                // onActivityResult under REQUEST_PICTURE.
                PictureSelector.create(ConsultGoingChatActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .imageEngine(PictureGalleryLauncher.GlideImageEngine.INSTANCE)
                        .forResult(REQUEST_PICTURE, null);
            }
        });
        findViewById(R.id.tv_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null recorder means idle, so this tap asks for the microphone and starts
                // recording; otherwise the tap ends the recording and sends it.
                if (recorder == null) {
                    new RxPermissions(ConsultGoingChatActivity.this).request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (granted) {
                                startRecording();
                            } else {
                                ToastUtils.showShort("请赋予录音权限");
                            }
                        }
                    });
                } else {
                    stopRecording(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void startRecording() {
        // A new file in the cache directory for each recording, named by the current milliseconds,
        // with an .aac suffix that matches the ADTS output.
        recordPath = new File(getCacheDir(), "consult_voice_" + System.currentTimeMillis() + ".aac").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, output format, encoder, file, prepare,
            // start. Another order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
            ((TextView) findViewById(R.id.tv_voice)).setText("结束录音");
        } catch (IOException | RuntimeException e) {
            // On any failure the recorder is freed and reset to null, and the button text is never
            // changed, so the bar stays idle.
            recorder.release();
            recorder = null;
            ToastUtils.showShort("无法录音");
        }
    }

    private void stopRecording(boolean send) {
        try {
            // stop throws a RuntimeException when no valid audio was captured, as after a very
            // short tap; that recording is then not sent.
            recorder.stop();
        } catch (RuntimeException e) {
            send = false;
        }
        // Released in every case and nulled, so the next tap starts a new recording.
        recorder.release();
        recorder = null;
        ((TextView) findViewById(R.id.tv_voice)).setText("语音");
        if (send) {
            // The fragment receives the path; this method does not delete the file.
            chatFragment.sendAudio(recordPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            // Only the first pick is used, which matches maxSelectNum(1).
            if (!picked.isEmpty()) {
                LocalMedia media = picked.get(0);
                // Uses the compressed copy when the picker made one, otherwise the original path.
                chatFragment.sendImage(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A recording still running at destroy is stopped and released without being sent.
        if (recorder != null) {
            stopRecording(false);
        }
        super.onDestroy();
    }
}
