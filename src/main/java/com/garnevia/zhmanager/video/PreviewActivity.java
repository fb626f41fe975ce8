/*
 * Plays a live RTSP stream from the "url" intent extra onto a TextureView with the Hikvision
 * player. onCreate gets the player, then initView checks the URL, and two seconds later a handler
 * message starts playback. The blocking start call runs on a worker thread, and results come back
 * through onPlayerStatus, which switches to the UI thread. mPlayerStatus is the shared state:
 * pausing stops a SUCCESS stream and marks it STOPPING, and resuming or a new surface restarts
 * play only from STOPPING.
 */
package com.garnevia.zhmanager.video;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.garnevia.zhmanager.R;

import java.text.MessageFormat;

public class PreviewActivity extends Activity implements HikVideoPlayerCallback,
        TextureView.SurfaceTextureListener {
    private static final String TAG = "PreviewActivity";

    protected TextureView textureView;
    protected ProgressBar progressBar;
    protected TextView playHintText;

    protected Button start;
    protected Button stop;


    private HikVideoPlayer mPlayer;

    private String playUrl;

    /**
     * Changed on the UI thread, apart from startRealPlay calls; status callbacks are posted there
     * before updating it.
     */
    private PlayerStatus mPlayerStatus = PlayerStatus.IDLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.setContentView(R.layout.activity_preview);
        mPlayer = HikVideoPlayerFactory.provideHikVideoPlayer();
        initView();
    }

    private void initView() {
        textureView = this.findViewById(R.id.texture_view);
        progressBar = findViewById(R.id.progress_bar);
        playHintText = findViewById(R.id.result_hint_text);
        playUrl = getIntent().getStringExtra("url");
        // Any URL without the text rtsp is rejected with an error on the hint view, and no surface
        // listener or start message is set up.
        if (!playUrl.contains("rtsp")) {
            playHintText.setError("非法URI");
        } else {
            textureView.setSurfaceTextureListener(this);
            // Message 1 fires after 2000 ms on the main thread; the handler then starts play
            // unless a stream is already up.
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Skips only when already playing, so a LOADING, FAILED or IDLE status still
                    // leads to a fresh start.
                    if (mPlayerStatus != PlayerStatus.SUCCESS) {
                        startRealPlay(textureView.getSurfaceTexture());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a start message still pending, so no stream starts for a closed screen.
        handler.removeMessages(1);
        if (mPlayerStatus == PlayerStatus.SUCCESS) {
            mPlayerStatus = PlayerStatus.IDLE;
            mPlayer.stopPlay();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // It restarts play only when an earlier pause left the status STOPPING, so the first
        // resume does not compete with the delayed start message.
        if (textureView.isAvailable()) {
            Log.e(TAG, "onResume: onSurfaceTextureAvailable");
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (textureView.isAvailable()) {
            Log.e(TAG, "onPause: onSurfaceTextureDestroyed");
            // Reuses the destroy handler to stop a playing stream on pause; the surface itself
            // stays.
            onSurfaceTextureDestroyed(textureView.getSurfaceTexture());
        }
    }

    private void startRealPlay(SurfaceTexture surface) {
        // LOADING is set first, and the progress bar stays up until onPlayerStatus reports back.
        mPlayerStatus = PlayerStatus.LOADING;
        progressBar.setVisibility(View.VISIBLE);
        playHintText.setVisibility(View.GONE);
        // The surface has to be handed to the player before the blocking start call runs on the
        // worker thread.
        mPlayer.setSurfaceTexture(surface);
        //此方法阻塞运行，请放在线程或者AsyncTask中运行
        new Thread(new MyRunnable()).start();
    }

    @WorkerThread
    @Override
    public void onPlayerStatus(@NonNull final Status status, final int errorCode) {
        //在子线程中运行，切回到主线程来修改ui
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every result hides the progress bar; SUCCESS also keeps the screen on while
                // video shows.
                progressBar.setVisibility(View.GONE);
                switch (status) {
                    case SUCCESS:
                        // A stream that opens after the screen is destroyed is stopped at once.
                        if (isDestroyed()) {
                            mPlayer.stopPlay();
                            break;
                        }
                        mPlayerStatus = PlayerStatus.SUCCESS;
                        playHintText.setVisibility(View.GONE);
                        textureView.setKeepScreenOn(true);
                        break;
                    case FAILED:
                        mPlayerStatus = PlayerStatus.FAILED;
                        playHintText.setVisibility(View.VISIBLE);
                        // The error code is shown in hex, so 255 is displayed as ff.
                        playHintText.setText(MessageFormat.format("预览失败，错误码：{0}", Integer.toHexString(errorCode)));
                        break;
                    case EXCEPTION:
                        mPlayerStatus = PlayerStatus.EXCEPTION;
                        playHintText.setVisibility(View.VISIBLE);
                        playHintText.setText(MessageFormat.format("取流发生异常，错误码：{0}", Integer.toHexString(errorCode)));
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Restarts only a stream that a pause or surface loss stopped; the first start comes from
        // the delayed handler message instead.
        if (mPlayerStatus == PlayerStatus.STOPPING) {
            startRealPlay(textureView.getSurfaceTexture());
            Log.d(TAG, "onSurfaceTextureAvailable: startRealPlay");
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mPlayerStatus == PlayerStatus.SUCCESS) {
            mPlayerStatus = PlayerStatus.STOPPING;
            mPlayer.stopPlay();
            Log.d(TAG, "onSurfaceTextureDestroyed: stopPlay");
        }
        // onPause calls this itself and ignores the result; when the TextureView really destroys
        // the surface, true lets it release the SurfaceTexture, and a new one comes with
        // onSurfaceTextureAvailable.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private class MyRunnable implements Runnable {
        public MyRunnable() {

        }

        @Override
        public void run() {
            // startRealPlay blocks until the stream opens or fails; a false result is reported as
            // FAILED with the player's last error, through the same UI path as player callbacks.
            if(!mPlayer.startRealPlay(playUrl,PreviewActivity.this)) {
                PreviewActivity.this.onPlayerStatus(Status.FAILED, mPlayer.getLastError());
            }
        }
    }
}
