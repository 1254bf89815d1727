/*
 * Kotlin no-argument callback that opens the picture gallery on a single LocalMedia. It keeps the
 * activity that launches the gallery and the media to show until invoked.
 */
package com.prinetra.university.component_source.ui.activity;

import com.prinetra.university.common_work.util.pictureLuckUtil.PictureGalleryLauncher;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

class PreviewMediaAction implements Function0<Unit> {
    final SourceExamDetailActivity activity;
    final LocalMedia media;

    PreviewMediaAction(SourceExamDetailActivity activity, LocalMedia media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public Unit invoke() {
        // Index 0 selects the only entry of the one-item list.
        PictureGalleryLauncher.open(activity, 0, Collections.singletonList(media), false);
        return null;
    }
}
