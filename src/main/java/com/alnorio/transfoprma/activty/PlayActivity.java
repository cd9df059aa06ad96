/*
 * Plays numbered audio lessons from the app's assets alongside lyric text. loadFileList reads the
 * lrc and mp3 asset folders, and one index picks a pair from each, so both folders must hold
 * matching files in the same order. playTrack resets the shared MediaPlayer, prepares the mp3
 * asynchronously and hands the lyric text to lrcView. onPrepared sizes the seek bar and starts
 * playback 300 ms later. While progressUpdater stays posted on handler, it passes the play
 * position to lrcView and the seek bar every 300 ms, and the buttons toggle play or step through
 * the list with wrap-around.
 */
package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorio.transfoprma.ad.AdBaseActivity;
import com.alnorio.transfoprma.util.AppUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import me.wcy.lrcview.LrcView;

public class PlayActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.seekBar)
    SeekBar seekBar;

    @BindView(R.id.lrc_view)
    LrcView lrcView;

    @BindView(R.id.btnPlay)
    ImageView btnPlay;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * One player is reused for every track: playTrack resets it, and onDestroy releases it and
     * sets it to null.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    private Handler handler = new Handler();
    private List<String> lrcFiles;
    private List<String> mp3Files;

    /**
     * Index shared by lrcFiles and mp3Files; taken from the "position" extra, or 0 if absent.
     */
    private int currentIndex = 0;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Reposts itself every 300 ms, even while paused, until removed. Only the pause branch of
     * onViewClick and onDestroy remove it.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {

            if (mediaPlayer.isPlaying()) {
                long time = mediaPlayer.getCurrentPosition();
                lrcView.S(time);
                // Progress and max are both in milliseconds, so 45,000 ms into a 90,000 ms track
                // puts the thumb halfway.
                seekBar.setProgress((int) time);
                // The pause icon shows while playing, so the button displays the action a tap
                // would take.
                btnPlay.setBackgroundResource(R.mipmap.pause_icon);
            }
            handler.postDelayed(this, 300);
        }
    };

    private void startPlayback() {
        mediaPlayer.start();
        handler.post(progressUpdater);
    }

    private void onPrepared(MediaPlayer mp) {
        // The seek bar max is the duration in ms, for example 90,000 for a 90-second track.
        // Playback then starts 300 ms later through startPlayback, which also begins the progress
        // updates.
        seekBar.setMax(mediaPlayer.getDuration());
        seekBar.setProgress(0);
        handler.postDelayed(this::startPlayback, 300);
    }

    /**
     * At the end of a track, the lyric position and seek bar go back to 0 and the play icon
     * returns. The player does not advance to the next track.
     */
    private void onCompletion(MediaPlayer mp) {
        lrcView.S(0);
        seekBar.setProgress(0);
        btnPlay.setBackgroundResource(R.mipmap.play_icon);
    }

    private void loadFileList() {
        // If listing throws, the error is only printed, and any list not yet assigned stays null.
        try {
            lrcFiles = Arrays.asList(getAssets().list("lrc"));
            AppUtils.sortByNumericPrefix(lrcFiles);
            mp3Files = Arrays.asList(getAssets().list("mp3"));
            AppUtils.sortByNumericPrefix(mp3Files);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void playCurrent() {
        // One index selects from both lists, so the nth lyric file is paired with the nth mp3; an
        // index outside either list throws here.
        playTrack(lrcFiles.get(currentIndex), mp3Files.get(currentIndex));
    }

    public static void start(Context context, int position) {

        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    private void playTrack(String lrcFileName, String fileName) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        // The title is a fixed prefix plus the lyric file name up to its first dot, so "12.lrc"
        // adds "12". A name without a dot makes indexOf return -1, and substring then throws.
        topBar.setTitle("常用英语口语" + lrcFileName.substring(0, lrcFileName.indexOf(".")));

        try {
            // reset returns a player that held an earlier track to the idle state, which
            // setDataSource requires.
            mediaPlayer.reset();
            // openFd works only for assets stored uncompressed in the APK; the start offset and
            // length select this file inside it.
            AssetFileDescriptor afd = getAssets().openFd("mp3/" + fileName);
            mediaPlayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(),
                    afd.getLength());
            // The player does not need the descriptor once setDataSource returns, so it can be
            // closed here.
            afd.close();

            // Preparation finishes in the background and then calls onPrepared; onCompletion runs
            // when the track ends.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this::onPrepared);
            mediaPlayer.setOnCompletionListener(this::onCompletion);

        } catch (IOException e) {
            e.printStackTrace();
        }

        String lrcFilePath = "lrc/" + lrcFileName;
        String lrcContent = AppUtils.readAssetText(activity, lrcFilePath);

        lrcView.L(lrcContent);
        // Each track installs a fresh listener. When the thumb is released, the player and lrcView
        // both move to the chosen position in ms.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar sb) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar sb) {
                mediaPlayer.seekTo(sb.getProgress());
                lrcView.S(sb.getProgress());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        currentIndex = getIntent().getIntExtra("position", 0);

        loadFileList();
        // Must follow loadFileList, which fills the lists that playCurrent indexes.
        playCurrent();
        loadAd();
        showBanner(bannerView);
    }

    @Override
    protected void onDestroy() {
        // Cancels progressUpdater and any pending startPlayback first, so neither touches the
        // player after it is released below.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer.isPlaying()) mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }

    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.btnPlay:
                // Toggles between play and pause and starts or stops the progress updates to
                // match.
                if (!mediaPlayer.isPlaying()) {
                    btnPlay.setBackgroundResource(R.mipmap.pause_icon);
                    mediaPlayer.start();
                    handler.post(progressUpdater);

                } else {
                    btnPlay.setBackgroundResource(R.mipmap.play_icon);
                    mediaPlayer.pause();
                    handler.removeCallbacks(progressUpdater);
                }
                break;

            case R.id.btnPre:
                // Wraps from the first track to the last: with 10 files, index 0 becomes 9.
                currentIndex = (currentIndex > 0) ? currentIndex - 1 : mp3Files.size() - 1;
                playCurrent();
                break;

            case R.id.btnNext:
                // Wraps from the last track to the first: with 10 files, index 9 becomes 0.
                currentIndex = (currentIndex < mp3Files.size() - 1) ? currentIndex + 1 : 0;
                playCurrent();
                break;
        }
    }
}
