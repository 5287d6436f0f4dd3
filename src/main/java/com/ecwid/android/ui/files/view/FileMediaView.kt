/*
 * Wraps a VideoView with a MediaController and exposes three optional callbacks for loading
 * started, loaded and failed. The init block inflates view_file_media, whose root must be a
 * VideoView, and wires the prepared event to MediaPreparedListener and errors to the inner
 * ErrorListener. Callers assign the callbacks after construction.
 */
package com.ecwid.android.ui.files.view

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import com.myeshop.android.R
import app.filesharing.MediaPreparedListener

class FileMediaView(
    context: Context
): FrameLayout(
    context,
    null,
    0,
    0
) {
    lateinit var videoView: VideoView
    lateinit var mediaController: MediaController
    var onMediaLoadingStarted: (() -> Unit)? = null
    var onMediaLoaded: (() -> Unit)? = null
    var onMediaLoadingError: (() -> Unit)? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        val rootView = layoutInflater.inflate(R.layout.view_file_media, this, false)
        addView(rootView)
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // Throws ClassCastException unless view_file_media's root is a VideoView.
        videoView = rootView as VideoView
        mediaController = MediaController(getContext())
        // Anchoring to the video view makes the playback controls appear over it.
        mediaController.setAnchorView(videoView)
        videoView.setMediaController(mediaController)
        videoView.setOnPreparedListener(MediaPreparedListener(this))
        videoView.setOnErrorListener(ErrorListener())
    }

    inner class ErrorListener : MediaPlayer.OnErrorListener {
        override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
            onMediaLoadingError?.invoke()
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            return true
        }
    }
}
